/*
 * Builds a HashMap of extras fluently: start from one key/value pair or an existing map, chain add
 * calls, then build returns that same map; getExtra is the one-pair shortcut.
 */
package com.galrotro.cmpcapp.bean;

import java.util.HashMap;

public class DataExtra {

    private HashMap<String, Object> map = new HashMap<>();

    public DataExtra(String k, Object v) {
        map.put(k, v);
    }

    public DataExtra(HashMap<String, Object> map) {
        this.map = map;
    }

    public DataExtra add(String k, Object v) {
        map.put(k, v);
        return this;
    }

    public HashMap build() {
        return map;
    }

    public static HashMap getExtra(String k, Object v) {
        return new DataExtra(k, v).build();
    }
}
