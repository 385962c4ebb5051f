/*
 * Binds the search-result screen's views to CustomerSearchResultActivity fields and sends clicks
 * on the add, search, sort and screen controls to its single onViewClicked(View) handler. bind
 * looks up each id in source through findRequiredView, which fails when a required id is absent,
 * then casts to the field's type where that type is narrower than View. unbind nulls every field
 * that bind set, so the activity stops holding the views after teardown.
 */
package com.galrotro.cmpcapp.customer.list;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class CustomerSearchResultActivity$$ViewBinder<T extends com.galrotro.cmpcapp.customer.list.CustomerSearchResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // v is declared as plain View, so it is assigned directly without castView.
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    target.v = view;
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    // Each listener passes the clicked view on, so onViewClicked tells the four controls apart by
    // id; the debouncing base class suppresses rapid repeat clicks.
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
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    // The description names spring_recipes_page rather than sv because it has to match the field
    // name in the message reported for a missing view.
    view = finder.findRequiredView(source, R.id.sv, "field 'spring_recipes_page'");
    target.spring_recipes_page = finder.castView(view, R.id.sv, "field 'spring_recipes_page'");
    view = finder.findRequiredView(source, R.id.et, "field 'et'");
    target.et = finder.castView(view, R.id.et, "field 'et'");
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
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; the click listeners stay attached to the views.
    target.v = null;
    target.ivAdd = null;
    target.ivSearch = null;
    target.rv = null;
    target.spring_recipes_page = null;
    target.et = null;
    target.rlSort = null;
    target.rlScreen = null;
  }
}
