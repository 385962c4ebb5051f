package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

/**
 * One message of a module. param is a JSON string whose shape depends on the module.
 */
public class MessageBean extends ApiResponse<MessageBean> {

    private String id;
    private String module;
    private String param;
    private String status;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getParam() {
        return param;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

}
