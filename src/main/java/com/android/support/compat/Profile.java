package com.android.support.compat;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.support.SupportApplication;

import java.util.Set;

/**
 * A named store of settings, kept in the application's SharedPreferences. Each put writes at once
 * and returns whether the write succeeded.
 */
public class Profile {
    private final SharedPreferences mPreferences;

    private Profile(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public static Profile get(String name) {
        return new Profile(SupportApplication.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public Boolean put(String key, int value) {
        return mPreferences.edit().putInt(key, value).commit();
    }

    public Boolean put(String key, long value) {
        return mPreferences.edit().putLong(key, value).commit();
    }

    public Boolean put(String key, boolean value) {
        return mPreferences.edit().putBoolean(key, value).commit();
    }

    public Boolean put(String key, Set<String> value) {
        return mPreferences.edit().putStringSet(key, value).commit();
    }

    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return mPreferences.getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public Set<String> getStringSet(String key, Set<String> defValue) {
        return mPreferences.getStringSet(key, defValue);
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).commit();
    }
}
