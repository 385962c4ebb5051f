/*
 * Holds a single photo url for a project, read through its only getter.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

/**
 * 新房项目的一张图片。
 */
public class ProjectPhotoBean extends ApiResponse<ProjectPhotoBean> {

    private String photoUrl;

    public String getPhotoUrl() {
        return photoUrl;
    }
}
