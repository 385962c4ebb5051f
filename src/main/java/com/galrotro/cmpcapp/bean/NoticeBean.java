/*
 * Carries one notice with its id, title, date and department, all as strings filled by parsing.
 * The date stays text, so any caller that needs to compare or reformat it must parse it itself.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

/**
 * 一条公告 (notice/): 标题、发布日期 (yyyy-MM-dd HH:mm:ss)、发布部门。
 */
public class NoticeBean extends ApiResponse<NoticeBean> {

    private String id;
    private String title;
    private String createDate;
    private String partName;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getPartName() {
        return partName;
    }
}
