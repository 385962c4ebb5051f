/*
 * Fills a header view's TextViews with one row of a two-dimensional title table, optionally hides
 * further views, and records each TextView's width. Instances are configured through TitleBuilder,
 * whose setters store values and whose create call runs build.
 */
package com.galrotro.cmpcapp.utils;

import android.view.View;
import android.widget.TextView;

public class Title {

    private String[][] Titles;
    private View head;
    private int[] tvList;
    private int status;
    private boolean hideCondition;
    private int[] hideViewIds;
    private int[] widthList;

    /**
     * Requires tvList, head and Titles to be set, and row Titles[status] to have at least
     * tvList.length entries; for example, status 1 with two ids writes Titles[1][0] and
     * Titles[1][1].
     */
    private void build() {
        widthList = new int[tvList.length];
        for (int i = 0 ; i<tvList.length;i++){
            TextView tv = ((TextView) head.findViewById(tvList[i]));
            tv.setText(Titles[status][i]);
            // getWidth reports 0 if the header has not been laid out yet.
            widthList[i] = tv.getWidth();
        }
        if (hideViewIds != null){
            for (int i = 0 ; i <hideViewIds.length;i++){
                // With hideCondition false, no view is hidden, even if ids are given.
                if (hideCondition)
                    head.findViewById(hideViewIds[i]).setVisibility(View.GONE);
            }
        }
    }

    public int[] getWidthList() {
        return widthList;
    }

    public static class TitleBuilder {
        Title title = new Title();

        public TitleBuilder setTitles(String[][] Titles) {
            title.Titles = Titles;
            return this;
        }

        public TitleBuilder setHeadView(View head) {
            title.head = head;
            return this;
        }

        public TitleBuilder setStatus(int status) {
            title.status = status;
            return this;
        }

        public TitleBuilder setTvIdList(int[] tvList) {
            title.tvList = tvList;
            return this;
        }

        public TitleBuilder setHideCondition(boolean hideCondition) {
            title.hideCondition = hideCondition;
            return this;
        }

        public TitleBuilder setHideViewIds(int[] hideViewIds) {
            title.hideViewIds = hideViewIds;
            return this;
        }

        public Title create() {
            title.build();
            return title;
        }
    }
}
