package com.galrotro.cmpcapp.bean;

/**
 * A reference to another record by its id, sent as a nested object (e.g. {"id": "..."}).
 * Room listing references also carry the listing's stopFlag.
 */
public class IdBean {

    private String id;
    private String stopFlag;

    public IdBean() {
    }

    public IdBean(String id) {
        this.id = id;
    }

    public IdBean(String id, String stopFlag) {
        this.id = id;
        this.stopFlag = stopFlag;
    }
}
