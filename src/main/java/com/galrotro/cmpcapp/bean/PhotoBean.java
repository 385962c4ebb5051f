package com.galrotro.cmpcapp.bean;

import java.io.Serializable;

/**
 * One picture url and its position in a picture list.
 */
public class PhotoBean implements Serializable {

    private String url;
    private int position;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
