/*
 * Gives named access to a SharedPreferences file of the running application. The file is reopened
 * on every call through the static application instance, so a Profile can only be used once that
 * instance's onCreate has set it. Each getter returns the stored value, or the given default when
 * the key is absent.
 */
package com.android.support.compat;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.support.SupportApplication;

import java.util.Set;

/**
 * A named store of settings, kept in the current application's SharedPreferences. Each put writes
 * at once and returns whether the write succeeded.
 */
public class Profile {
    private final String mName;

    private Profile(String name) {
        mName = name;
    }

    public static Profile get(String name) {
        return new Profile(name);
    }

    /**
     * Looked up per call rather than cached; a Profile itself holds only the file name.
     */
    private SharedPreferences preferences() {
        return SupportApplication.getApplication().getSharedPreferences(mName, Context.MODE_PRIVATE);
    }

    public Boolean put(String key, int value) {
        return preferences().edit().putInt(key, value).commit();
    }

    public Boolean put(String key, long value) {
        return preferences().edit().putLong(key, value).commit();
    }

    public Boolean put(String key, boolean value) {
        return preferences().edit().putBoolean(key, value).commit();
    }

    public Boolean put(String key, Set<String> value) {
        return preferences().edit().putStringSet(key, value).commit();
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences().getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public Set<String> getStringSet(String key, Set<String> defValue) {
        return preferences().getStringSet(key, defValue);
    }

    /**
     * Commits synchronously like the puts, but the commit result is not returned to the caller.
     */
    public void remove(String key) {
        preferences().edit().remove(key).commit();
    }
}
