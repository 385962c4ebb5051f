/*
 * Connects ToWatchHouseActivity's layout to its fields and its click handler. bind looks up each
 * view by id in source and stores it in the matching field of target. For the clickable views it
 * also installs a listener that forwards to target.onViewClicked, and unbind clears the stored
 * fields again. bind must run once the activity's layout is in place, and both methods must stay
 * in step with the @Bind and @OnClick annotations on the activity.
 */
package com.galrotro.cmpcapp.home.agent;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class ToWatchHouseActivity$$ViewBinder<T extends ToWatchHouseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener below is attached to whatever view
    // it holds at that moment. Moving a lookup away from its setOnClickListener call would wire
    // the listener to the wrong view.
    View view;
    // findRequiredView throws an exception naming this description when the id is absent from
    // source, so every id used here must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    // castView casts to the declared type of tvPost, a TextView, and reports the description
    // string if the cast fails.
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    // DebouncingOnClickListener drops any click that arrives before the reset it posts to the view
    // has run, so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    // v, ll_time and ll_buy_intent are plain View fields, so they take the found view without
    // castView.
    target.v = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.textView_kh_input, "field 'textViewKhInput'");
    target.textViewKhInput = finder.castView(view, R.id.textView_kh_input, "field 'textViewKhInput'");
    view = finder.findRequiredView(source, R.id.iv_choose1, "field 'ivChoose1'");
    target.ivChoose1 = finder.castView(view, R.id.iv_choose1, "field 'ivChoose1'");
    view = finder.findRequiredView(source, R.id.ll_choose1, "field 'llChoose1' and method 'onViewClicked'");
    target.llChoose1 = finder.castView(view, R.id.ll_choose1, "field 'llChoose1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_choose2, "field 'ivChoose2'");
    target.ivChoose2 = finder.castView(view, R.id.iv_choose2, "field 'ivChoose2'");
    view = finder.findRequiredView(source, R.id.tv_select2, "field 'tvSelect2'");
    target.tvSelect2 = finder.castView(view, R.id.tv_select2, "field 'tvSelect2'");
    view = finder.findRequiredView(source, R.id.ll_choose2, "field 'llChoose2' and method 'onViewClicked'");
    target.llChoose2 = finder.castView(view, R.id.ll_choose2, "field 'llChoose2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_customer_follow_content, "field 'tvCustomerFollowContent' and method 'onViewClicked'");
    target.tvCustomerFollowContent = finder.castView(view, R.id.tv_customer_follow_content, "field 'tvCustomerFollowContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_time_select, "field 'textViewTimeSelect' and method 'onViewClicked'");
    target.textViewTimeSelect = finder.castView(view, R.id.textView_time_select, "field 'textViewTimeSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_buy_intention, "field 'tv_buy_intention'");
    target.tv_buy_intention = finder.castView(view, R.id.tv_buy_intention, "field 'tv_buy_intention'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'll_time'");
    target.ll_time = view;
    view = finder.findRequiredView(source, R.id.ll_buy_intent, "field 'll_buy_intent' and method 'onViewClicked'");
    target.ll_buy_intent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_customer only gets a listener and has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rl_customer, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are nulled here. The listeners set in bind are not removed and keep their
    // reference to target.
    target.tvPost = null;
    target.v = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.textViewKhInput = null;
    target.ivChoose1 = null;
    target.llChoose1 = null;
    target.ivChoose2 = null;
    target.tvSelect2 = null;
    target.llChoose2 = null;
    target.tvCustomerFollowContent = null;
    target.textViewTimeSelect = null;
    target.tv_buy_intention = null;
    target.ll_time = null;
    target.ll_buy_intent = null;
  }
}
