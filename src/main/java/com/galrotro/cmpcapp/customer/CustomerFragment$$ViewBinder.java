/*
 * Binds the customer fragment's layout views to its fields and sends their clicks to one handler.
 * bind looks up each required view by id and casts it to the field's type where the field is
 * typed. For the six clickable views it also installs a listener that calls target.onViewClicked.
 * unbind clears the same ten fields, so the fields are only valid between a bind and the matching
 * unbind.
 */
package com.galrotro.cmpcapp.customer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class CustomerFragment$$ViewBinder<T extends CustomerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout, so every listed view must exist
    // in the inflated layout. The description string names the field and method for that failure
    // message.
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    // All six listeners call the same onViewClicked, which tells the views apart by id. The
    // debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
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
    view = finder.findRequiredView(source, R.id.tv, "field 'tv' and method 'onViewClicked'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_deleted, "field 'ivDeleted' and method 'onViewClicked'");
    // ivDeleted and ll are declared as plain View, so no cast is needed.
    target.ivDeleted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = view;
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the view references after the fragment's views go away. The fields
    // must not be used again until the next bind.
    target.ivAdd = null;
    target.ivSearch = null;
    target.tabLayout = null;
    target.vp = null;
    target.llSearch = null;
    target.rlSort = null;
    target.rlScreen = null;
    target.tv = null;
    target.ivDeleted = null;
    target.ll = null;
  }
}
