/*
 * Binds the fragment's nine view fields to views found under a source object, and sends clicks
 * from five of them to the fragment's onViewClicked. bind looks up each id as a required view,
 * casts it to the field's type where needed, and adds a debouncing click listener to the five ids
 * the fragment lists in its @OnClick. unbind sets the same nine fields to null so the fragment
 * keeps no references once its layout is gone.
 */
package com.galrotro.cmpcapp.housing;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class HousingFragment$$ViewBinder<T extends HousingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method, so the error raised for a
    // missing required view says which binding failed.
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap opens at most one routed screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv, "field 'tv' and method 'onViewClicked'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.rl_sort, "field 'rlSort' and method 'onViewClicked'");
    target.rlSort = finder.castView(view, R.id.rl_sort, "field 'rlSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_screen, "field 'rlScreen' and method 'onViewClicked'");
    target.rlScreen = finder.castView(view, R.id.rl_screen, "field 'rlScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_deleted, "field 'ivDeleted' and method 'onViewClicked'");
    // No cast is made here because ivDeleted is declared as a plain View.
    target.ivDeleted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll gets no click listener because it is not one of the ids in the fragment's @OnClick.
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (View) view;
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, in the same order.
    target.ivSearch = null;
    target.tv = null;
    target.llSearch = null;
    target.tabLayout = null;
    target.vp = null;
    target.rlSort = null;
    target.rlScreen = null;
    target.ivDeleted = null;
    target.ll = null;
  }
}
