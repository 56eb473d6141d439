package com.android.support;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.android.support.activity.ActivityStack;

/**
 * Application base: keeps the instance for static access, tracks the activities in ActivityStack and
 * hands each process's start to onProcessCreate, once per process.
 */
public abstract class SupportApplication extends Application {
    private static SupportApplication sApplication;

    public static SupportApplication getApplication() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());
        int pid = Process.myPid();
        onProcessCreate(pid, processName(pid));
    }

    public abstract void onProcessCreate(int pid, String processName);

    /**
     * The main process carries the package name; the others add ":name" to it.
     */
    public boolean isMainProcess(String processName) {
        return getPackageName().equals(processName);
    }

    private String processName(int pid) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return getPackageName();
    }
}
