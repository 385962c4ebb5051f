/*
 * Connects FollowStatisticsActivity's view fields to the inflated layout for ButterKnife. bind
 * looks up each id in source, casts it where the field is typed, and stores it in the target. It
 * also routes taps on iv_back to the activity's onViewClicked. unbind clears each field that bind
 * set, so the views are not held after unbinding.
 */
package com.galrotro.cmpcapp.home.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class FollowStatisticsActivity$$ViewBinder<T extends com.galrotro.cmpcapp.home.follow.FollowStatisticsActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // No cast is needed here, because the target field is a plain View.
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    target.v = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // findRequiredView throws if the id is absent. The description names both the field and the
    // click method, so that error points at both uses of iv_back.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener ignores taps that arrive while an earlier one is still being
    // handled. This keeps a burst of taps from calling onViewClicked, and so finish, several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_org_name, "field 'tvOrgName'");
    target.tvOrgName = finder.castView(view, R.id.tv_org_name, "field 'tvOrgName'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_new, "field 'tvNew'");
    target.tvNew = finder.castView(view, R.id.tv_new, "field 'tvNew'");
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow'");
    target.tvFollow = finder.castView(view, R.id.tv_follow, "field 'tvFollow'");
    view = finder.findRequiredView(source, R.id.tv_new_customer, "field 'tvNewCustomer'");
    target.tvNewCustomer = finder.castView(view, R.id.tv_new_customer, "field 'tvNewCustomer'");
    view = finder.findRequiredView(source, R.id.tv_customer_follow, "field 'tvCustomerFollow'");
    target.tvCustomerFollow = finder.castView(view, R.id.tv_customer_follow, "field 'tvCustomerFollow'");
    view = finder.findRequiredView(source, R.id.tv_new_key, "field 'tvNewKey'");
    target.tvNewKey = finder.castView(view, R.id.tv_new_key, "field 'tvNewKey'");
    view = finder.findRequiredView(source, R.id.tv_agent, "field 'tvAgent'");
    target.tvAgent = finder.castView(view, R.id.tv_agent, "field 'tvAgent'");
    view = finder.findRequiredView(source, R.id.tv_img, "field 'tvImg'");
    target.tvImg = finder.castView(view, R.id.tv_img, "field 'tvImg'");
    view = finder.findRequiredView(source, R.id.tv_view, "field 'tvView'");
    target.tvView = finder.castView(view, R.id.tv_view, "field 'tvView'");
  }

  @Override
  public void unbind(T target) {
    // The fields are cleared in the same order they are bound in bind. A view added to bind needs
    // a matching null here.
    target.v = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.tvOrgName = null;
    target.tvName = null;
    target.tvNew = null;
    target.tvFollow = null;
    target.tvNewCustomer = null;
    target.tvCustomerFollow = null;
    target.tvNewKey = null;
    target.tvAgent = null;
    target.tvImg = null;
    target.tvView = null;
  }
}
