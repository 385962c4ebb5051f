/*
 * Every field has a getter and setter, so a row can be built locally as well as parsed from a
 * reply.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

/**
 * 分销客户：id、姓名、电话；click 只是列表里的选中标记。
 */
public class CustBean extends ApiResponse<CustBean> {

    private String id;
    private String customerName;
    private String customerPhone;
    /**
     * Starts false and changes only through setClick; nothing here ties it to the other fields.
     */
    private boolean click;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
