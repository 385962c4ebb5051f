package com.galrotro.cmpcapp.ui.weight;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A scrollable TabLayout whose tabs are as wide as their text: resetTabParams drops the minimum
 * tab width so many short titles fit side by side.
 */
public class SlidingTabLayout extends TabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Call after the tabs are added: every tab gets wrap_content width, no minimum width and a
     * 12dp padding on each side.
     */
    public void resetTabParams() {
        if (getChildCount() == 0 || !(getChildAt(0) instanceof LinearLayout)) {
            return;
        }
        LinearLayout strip = (LinearLayout) getChildAt(0);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 0;
            tab.setLayoutParams(params);
            tab.setMinimumWidth(0);
            tab.setPadding(padding, tab.getPaddingTop(), padding, tab.getPaddingBottom());
        }
        requestLayout();
    }
}
