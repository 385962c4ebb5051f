/*
 * Connects HouseSearchResultActivity's annotated fields to views in the inflated layout and routes
 * clicks on the search icon, sort bar and filter bar to the activity's single onViewClicked
 * handler. bind must run after the layout exists and before the fields are used, and unbind clears
 * the same seven fields so the activity no longer holds the views.
 */
package com.galrotro.cmpcapp.housing.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;
import com.liaoinstan.springview.widget.SpringView;

public class HouseSearchResultActivity$$ViewBinder<T extends HouseSearchResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws, naming the quoted field, when the id is absent, so
    // every view bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    target.v = view;
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = (ImageView) finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a fast double tap starts only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (RecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
    // The id is sv but the target field is spring_recipes_page, and the quoted name is the one
    // reported if the lookup fails.
    view = finder.findRequiredView(source, R.id.sv, "field 'spring_recipes_page'");
    target.spring_recipes_page = (SpringView) finder.castView(view, R.id.sv, "field 'spring_recipes_page'");
    view = finder.findRequiredView(source, R.id.et, "field 'et'");
    target.et = (EditText) finder.castView(view, R.id.et, "field 'et'");
    view = finder.findRequiredView(source, R.id.rl_sort, "field 'rlSort' and method 'onViewClicked'");
    target.rlSort = (RelativeLayout) finder.castView(view, R.id.rl_sort, "field 'rlSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_screen, "field 'rlScreen' and method 'onViewClicked'");
    target.rlScreen = (RelativeLayout) finder.castView(view, R.id.rl_screen, "field 'rlScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls each field that bind set, and removes none of the click listeners.
    target.v = null;
    target.ivSearch = null;
    target.rv = null;
    target.spring_recipes_page = null;
    target.et = null;
    target.rlSort = null;
    target.rlScreen = null;
  }
}
