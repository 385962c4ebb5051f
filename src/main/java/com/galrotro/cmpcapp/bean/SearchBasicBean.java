/*
 * One 基础资料 entry is carried as an ApiResponse of its own type; its base id, name and number can be
 * read here but not set.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

/**
 * 基础资料 (searchBasicdata) 的一项：名称、基础资料 id 与编号。
 */
public class SearchBasicBean extends ApiResponse<SearchBasicBean> {

    private String baseId;
    private String name;
    private String number;

    public String getBaseId() {
        return baseId;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
