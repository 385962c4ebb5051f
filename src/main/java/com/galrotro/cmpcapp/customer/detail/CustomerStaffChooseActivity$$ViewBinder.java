/*
 * Finds each view the staff picker uses by id and stores it in the activity's field. The back
 * arrow and post button get a debouncing listener that calls onViewClicked. bind must run before
 * the list, search box, SpringView or empty view is used. unbind nulls every field it set.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;
import com.liaoinstan.springview.widget.SpringView;

public class CustomerStaffChooseActivity$$ViewBinder<T extends CustomerStaffChooseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the field when the id is absent, so a layout without
    // one of these views fails here and not later with a null field.
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    target.v = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Both listeners call the same onViewClicked, which picks the action by view id. The debounce
    // drops a second tap that follows too closely, so post cannot send the chosen staff twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv, et and sv are cast to the RecyclerView, EditText and SpringView types of their fields,
    // which the activity needs for adapters, text listeners and refresh hooks.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.et, "field 'et'");
    target.et = finder.castView(view, R.id.et, "field 'et'");
    view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.sv = finder.castView(view, R.id.sv, "field 'sv'");
    // empty stays a plain View; the activity only toggles its visibility.
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = view;
  }

  @Override public void unbind(T target) {
    target.v = null;
    target.ivBack = null;
    target.ivSearch = null;
    target.rlTitle = null;
    target.tvPost = null;
    target.rv = null;
    target.et = null;
    target.sv = null;
    target.empty = null;
  }
}
