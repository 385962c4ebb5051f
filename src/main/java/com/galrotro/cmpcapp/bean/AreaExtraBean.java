/*
 * Wraps one list of AreaListBean items, which is null until setList stores the given reference.
 */
package com.galrotro.cmpcapp.bean;

import java.util.List;

public class AreaExtraBean {

    private List<AreaListBean> list;

    public List<AreaListBean> getList() {
        return list;
    }

    public void setList(List<AreaListBean> list) {
        this.list = list;
    }

}
