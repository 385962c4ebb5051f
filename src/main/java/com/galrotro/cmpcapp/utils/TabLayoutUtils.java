/*
 * Reaches into the TabLayout's first child, the strip that holds the tab views, and gives each tab
 * zero padding, an equal weighted width and the converted margins.
 */
package com.galrotro.cmpcapp.utils;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Narrows the tab indicator of a TabLayout by giving every tab view left and right margins (dp).
 */
public class TabLayoutUtils {

    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Returns without change when there is no tab strip to work on.
        if (tabs == null || tabs.getChildCount() == 0) {
            return;
        }
        View child = tabs.getChildAt(0);
        if (!(child instanceof LinearLayout)) {
            return;
        }
        LinearLayout llTab = (LinearLayout) child;
        // Uses the system display metrics, e.g. 10dp at density 3 gives 30px; the cast truncates.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View tab = llTab.getChildAt(i);
            tab.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 shares the strip equally among the tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            tab.setLayoutParams(params);
            tab.invalidate();
        }
    }
}
