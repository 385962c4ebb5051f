package com.galrotro.cmpcapp.bean;

/**
 * Unread message count of one message module.
 */
public class CountNotReadBean {

    private String module;
    private int count;

    public String getModule() {
        return module;
    }

    public int getCount() {
        return count;
    }

}
