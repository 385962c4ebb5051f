package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

/**
 * One base-data entry (e.g. a notice column or a regulation category): its id and name.
 */
public class BaseDataBean extends ApiResponse<BaseDataBean> {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
