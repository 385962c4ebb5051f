/*
 * A read-only bill row except for setContent, which lets a caller replace the content after
 * parsing. id, title and createDate stay strings with no parsing here.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

/**
 * A good-news bill of the bill/query reply.
 */
public class BillBean extends ApiResponse<BillBean> {
    private String id;
    private String title;
    private String content;
    private String createDate;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate;
    }
}
