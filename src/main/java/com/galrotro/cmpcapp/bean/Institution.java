/*
 * Carries one rule entry with its id, title, creation date and department name, all as strings.
 * The fields have only getters, so they are filled by response parsing, and the date is kept as
 * unparsed text.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

/**
 * 一条规章制度 (institution/): 与公告同样的字段。
 */
public class Institution extends ApiResponse<Institution> {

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
