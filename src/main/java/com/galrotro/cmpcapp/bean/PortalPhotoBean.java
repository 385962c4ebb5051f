/*
 * Holds only the picture path, read through a getter and filled by response parsing.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

/**
 * 首页轮播图的一张图片，path 为服务器上的相对路径。
 */
public class PortalPhotoBean extends ApiResponse<PortalPhotoBean> {

    private String path;

    public String getPath() {
        return path;
    }
}
