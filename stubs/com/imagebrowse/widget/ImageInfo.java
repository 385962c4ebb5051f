// Small stand-in for the imagebrowse ImageInfo holder, written from the app's calls.
package com.imagebrowse.widget;

import android.graphics.RectF;

import java.io.Serializable;

/** Where a thumbnail sat on screen when it was tapped. */
public class ImageInfo implements Serializable {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public int width;
    public int height;
    public String scaleType;

    public ImageInfo(RectF rect, int width, int height, String scaleType) {
        if (rect != null) {
            left = rect.left;
            top = rect.top;
            right = rect.right;
            bottom = rect.bottom;
        }
        this.width = width;
        this.height = height;
        this.scaleType = scaleType;
    }
}
