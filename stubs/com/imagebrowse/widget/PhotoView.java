// Small stand-in for the imagebrowse PhotoView, written from the app's calls.
package com.imagebrowse.widget;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** This view's place on screen, its size and scale type. */
    public ImageInfo getInfo() {
        int[] loc = new int[2];
        getLocationOnScreen(loc);
        RectF rect = new RectF(loc[0], loc[1], loc[0] + getWidth(), loc[1] + getHeight());
        ScaleType st = getScaleType();
        return new ImageInfo(rect, getWidth(), getHeight(), st == null ? null : st.name());
    }
}
