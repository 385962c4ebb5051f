package com.galrotro.cmpcapp.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gap between RecyclerView items, in pixels. By default every item gets the gap on its top except
 * the first. setBottomDecoration puts it under every item instead; setCenterDecoration splits it
 * between the two sides of each item (for grids).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private boolean bottomDecoration;
    private boolean centerDecoration;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    public void setBottomDecoration(boolean bottomDecoration) {
        this.bottomDecoration = bottomDecoration;
    }

    public void setCenterDecoration(boolean centerDecoration) {
        this.centerDecoration = centerDecoration;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (centerDecoration) {
            outRect.left = space / 2;
            outRect.right = space / 2;
            outRect.top = space / 2;
            outRect.bottom = space / 2;
        } else if (bottomDecoration) {
            outRect.bottom = space;
        } else if (position != 0) {
            outRect.top = space;
        }
    }
}
