package com.galrotro.cmpcapp.bean;

import java.util.List;

/**
 * 字典项: name, code and the code of its parent entry. The reply to a dictionary query holds its
 * entries in rows. It keeps its own rows instead of extending ApiResponse, whose int code would
 * clash with the dictionary's string code.
 */
public class DictBean {

    private String name;
    private String code;
    private String upCode;
    private List<DictBean> rows;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getUpCode() {
        return upCode;
    }

    public List<DictBean> getRows() {
        return rows;
    }
}
