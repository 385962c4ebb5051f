package com.galrotro.cmpcapp.bean;

/**
 * One search-history entry: the name shown, the id of the estate or building it stands for (empty
 * for a bare keyword) and the screen the search was opened from.
 */
public class HouseSearchBean {

    private String name;
    private String id;
    private String from;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
