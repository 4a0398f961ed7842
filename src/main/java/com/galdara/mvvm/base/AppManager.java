package com.galdara.mvvm.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Stack;

/**
 * The stack of open activities, newest on top.
 */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /** Finishes every activity whose class is not one of keep (the module shells pass their own class). */
    public void finishActivityTopExActivity(Class<?>... keep) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!Arrays.asList(keep).contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }

    public void AppExit() {
        finishAllActivity();
    }
}
