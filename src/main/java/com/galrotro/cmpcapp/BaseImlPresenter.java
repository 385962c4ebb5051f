package com.galrotro.cmpcapp;

import com.galrotro.template.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives each request the logged-in person's keys, and the paging keys for lists (pages start at 1).
 */
public class BaseImlPresenter {

    public Map<String, Object> getBaseMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("personId", SPUtils.getUserId(App.getInstance()));
        map.put("userId", SPUtils.getUserId(App.getInstance()));
        map.put("accessToken", SPUtils.getAccessToken(App.getInstance()));
        return map;
    }

    public Map<String, Object> getBaseMap(int pageSize, int page) {
        Map<String, Object> map = getBaseMap();
        map.put("pageSize", pageSize);
        map.put("page", page);
        return map;
    }
}
