package com.galrotro.cmpcapp.bean;

/**
 * Reply of an image upload: the stored image's path.
 */
public class UploadImageBean {

    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

}
