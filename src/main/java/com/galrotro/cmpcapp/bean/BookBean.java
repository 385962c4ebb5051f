/*
 * All server fields are read-only strings. type is the one field with a setter and stays 0 until
 * it is set.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

/**
 * 一条预约带看：客户姓名、电话、状态名、时间、反馈和购买意向；type 为所在标签页 (0/1/2)，只在界面里使用。
 */
public class BookBean extends ApiResponse<BookBean> {

    private int type;
    private String id;
    private String name;
    private String phone;
    private String statusName;
    /**
     * time is kept as the server's string; nothing here parses it.
     */
    private String time;
    private String feedback;
    private String buyIntentionName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTime() {
        return time;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getBuyIntentionName() {
        return buyIntentionName;
    }
}
