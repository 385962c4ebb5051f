/*
 * Pairs a section header string with the list of city rows under it. Both fields are plain get and
 * set with no copying, so the caller's list object is stored and returned as is.
 */
package com.galrotro.cmpcapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 城市选择列表的一组：type 是分组标题 (拼音首字母或"当前定位城市")，bean 是该组的城市。
 * 整个列表通过 SPUtils.putBean 保存，所以要可序列化。
 */
public class HomeCityChooseBean implements Serializable {

    private String type;
    private List<NewAreaListBean> bean;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<NewAreaListBean> getBean() {
        return bean;
    }

    public void setBean(List<NewAreaListBean> bean) {
        this.bean = bean;
    }
}
