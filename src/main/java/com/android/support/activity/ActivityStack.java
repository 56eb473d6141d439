/*
 * Keeps one shared record of the activities the process has open, filled by the lifecycle
 * callbacks it receives once the application registers it. Creation pushes and destruction
 * removes, wherever the activity sits. So getCurrentActivity returns the most recently created
 * activity that is still open, which need not be the one in front. The other callbacks do nothing.
 */
package com.android.support.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

/**
 * The open activities, oldest first: each is pushed when created and removed when destroyed.
 */
public class ActivityStack implements Application.ActivityLifecycleCallbacks {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final Stack<Activity> mActivityStack = new Stack<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /**
     * The activity created last that is still open, or null.
     */
    public Activity getCurrentActivity() {
        return mActivityStack.isEmpty() ? null : mActivityStack.peek();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivityStack.push(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes the first equal entry from any position, not just the top; an activity that was
        // never pushed is ignored.
        mActivityStack.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
