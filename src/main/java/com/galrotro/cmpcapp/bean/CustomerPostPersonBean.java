package com.galrotro.cmpcapp.bean;

/**
 * A person sent by id.
 */
public class CustomerPostPersonBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
