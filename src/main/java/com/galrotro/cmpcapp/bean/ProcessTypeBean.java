package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

/**
 * One process type: its key (id) and name.
 */
public class ProcessTypeBean extends ApiResponse<ProcessTypeBean> {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
