package com.torbelio.kh.building.utils;

import android.app.Activity;

import com.torbelio.kh.building.base.PermissionsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are alive, in the order they were created, so that code without a
 * screen at hand (masters, view models) can reach the one on top.
 */
public class ActivityCollector {
    private static final ActivityCollector instance = new ActivityCollector();
    private final List<PermissionsActivity> activities = new ArrayList<>();

    private ActivityCollector() {
    }

    public static ActivityCollector getInstance() {
        return instance;
    }

    public void addActivity(PermissionsActivity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * Drops the activity from the list; called as it is destroyed.
     */
    public void finishActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The last created activity still alive, or null when there is none.
     */
    public PermissionsActivity getTopActivity() {
        if (activities.isEmpty()) {
            return null;
        }
        return activities.get(activities.size() - 1);
    }

    /**
     * The newest live activity of the given class, or null.
     */
    public Activity getActivity(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass().equals(cls)) {
                return activities.get(i);
            }
        }
        return null;
    }
}
