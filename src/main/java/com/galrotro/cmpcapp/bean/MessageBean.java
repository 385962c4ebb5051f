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

    public void setId(String id) {
        this.id = id;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
