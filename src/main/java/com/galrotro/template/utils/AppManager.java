/*
 * One shared map keyed by tag; insertion order is kept, and adding a tag already present replaces
 * its screen in the same position.
 */
package com.galrotro.template.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Live screens by tag.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Map<String, Object> activities = new LinkedHashMap<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(String tag, Object activity) {
        activities.put(tag, activity);
    }

    public void removeActivity(String tag) {
        activities.remove(tag);
    }
}
