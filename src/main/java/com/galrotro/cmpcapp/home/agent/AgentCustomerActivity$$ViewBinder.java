/*
 * ButterKnife view binder for the customer list screen. bind looks up each required view in source
 * by id, casts it into the matching field on the activity, and routes the back and add buttons to
 * target.onViewClicked through debouncing listeners. unbind nulls the same fields, so the target's
 * fields must stay non-private for this class to reach them.
 */
package com.galrotro.cmpcapp.home.agent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;
import com.liaoinstan.springview.widget.SpringView;

public class AgentCustomerActivity$$ViewBinder<T extends AgentCustomerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string is
    // used in that error message; v is kept as a plain View with no cast.
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    target.v = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // A DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so one
    // quick double tap cannot fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search icon, the text field and the delete icon are bound as fields only; no click
    // handlers are attached to them here.
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.et, "field 'et'");
    target.et = finder.castView(view, R.id.et, "field 'et'");
    view = finder.findRequiredView(source, R.id.iv_deleted, "field 'ivDeleted'");
    target.ivDeleted = finder.castView(view, R.id.iv_deleted, "field 'ivDeleted'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.sv = finder.castView(view, R.id.sv, "field 'sv'");
  }

  /**
   * Clears every field that bind set, so the activity no longer holds references to the views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.v = null;
    target.ivBack = null;
    target.ivAdd = null;
    target.ivSearch = null;
    target.et = null;
    target.ivDeleted = null;
    target.llSearch = null;
    target.rv = null;
    target.sv = null;
  }
}
