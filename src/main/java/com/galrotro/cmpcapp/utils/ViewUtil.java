package com.galrotro.cmpcapp.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

/**
 * Small view helpers: focus, text colour and background colour that keeps a shape background's
 * corners.
 */
public class ViewUtil {

    /**
     * Moves focus to the view (e.g. a title bar), taking it away from any EditText.
     */
    public static void requestFocus(View view) {
        if (view == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    public static void setTextColor(Context context, TextView textView, int colorRes) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public static void setViewBgColor(Context context, View view, int colorRes) {
        setViewBgColorInt(view, ContextCompat.getColor(context, colorRes));
    }

    /**
     * color is a string Color.parseColor accepts, e.g. "#FF6A00".
     */
    public static void setViewBgColor(View view, String color) {
        setViewBgColorInt(view, Color.parseColor(color));
    }

    private static void setViewBgColorInt(View view, int color) {
        if (view == null) {
            return;
        }
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            // mutate so that other views sharing the drawable keep their colour
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }

    /**
     * The width in pixels of text drawn with paint.
     */
    public static float getTextWidth(Paint paint, String text) {
        return text == null ? 0 : paint.measureText(text);
    }
}
