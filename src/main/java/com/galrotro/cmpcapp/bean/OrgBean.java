package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

/**
 * One organisation: id, name and its long number (the path of ids from the top).
 */
public class OrgBean extends ApiResponse<OrgBean> {

    private String id;
    private String name;
    private String longNumber;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLongNumber() {
        return longNumber;
    }

}
