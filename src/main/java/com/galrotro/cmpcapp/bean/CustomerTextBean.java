package com.galrotro.cmpcapp.bean;

/**
 * A label and its value, shown as one row of the customer request list.
 */
public class CustomerTextBean {
    private String name;
    private String value;

    public CustomerTextBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
