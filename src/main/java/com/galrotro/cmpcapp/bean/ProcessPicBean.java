package com.galrotro.cmpcapp.bean;

/**
 * One attachment picture of a process, parsed from the page's JSON array.
 */
public class ProcessPicBean {

    private String url;

    public String getUrl() {
        return url;
    }

}
