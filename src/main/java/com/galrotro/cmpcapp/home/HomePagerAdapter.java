/*
 * Shows a fixed list of page views in a ViewPager, using each view itself as the page key. Pages
 * are added to and removed from the container, while the list keeps every view for reuse.
 */
package com.galrotro.cmpcapp.home;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A ViewPager adapter over ready-made page views, one page per view.
 */
public class HomePagerAdapter extends PagerAdapter {
    private List<View> views;

    public HomePagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list gives no pages instead of throwing.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so matching is plain identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A view can still have a parent from an earlier instantiation, and addView throws for a
        // child that already has one, so it is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the container loses the view; it stays in the list and is added back when its page
        // returns.
        container.removeView((View) object);
    }
}
