/*
 * A staff row is an ApiResponse of its own type whose id, name and number are read-only, while
 * position and click can be set after the row arrives.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

/**
 * 人员 (staff list row). position and click are kept by the chooser list.
 */
public class StaffBean extends ApiResponse<StaffBean> {

    private String id;
    private String name;
    private String number;
    /**
     * position starts at 0 and click at false, the Java field defaults, until a setter changes
     * them.
     */
    private int position;
    private boolean click;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
