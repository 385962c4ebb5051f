/*
 * Adds one boolean flag, false until setClick(true) is called, to an ApiResponse typed by itself.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

public class MyRemindListBean extends ApiResponse<MyRemindListBean> {
    private boolean isClick;

    /**
     * Under bean naming rules these accessors define a property called click, not isClick.
     */
    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
