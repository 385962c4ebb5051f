/*
 * Wires FollowDetailActivity's fields to the views in its layout, and clears them again on unbind.
 * bind looks up each required view by id, casts it to the field's type and stores it on the
 * target. The back button also gets a debounced listener that calls onViewClicked. unbind nulls
 * the same ten fields, and bind must have run before initView reads any of them.
 */
package com.galrotro.cmpcapp.home.follow;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class FollowDetailActivity$$ViewBinder<T extends com.galrotro.cmpcapp.home.follow.FollowDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null, so a layout missing any of these ids
    // fails here at bind time.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on back reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_org_name, "field 'tvOrgName'");
    target.tvOrgName = finder.castView(view, R.id.tv_org_name, "field 'tvOrgName'");
    view = finder.findRequiredView(source, R.id.tv_owner_Name, "field 'tvOwnerName'");
    target.tvOwnerName = finder.castView(view, R.id.tv_owner_Name, "field 'tvOwnerName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tv_description, "field 'tvDescription'");
    view = finder.findRequiredView(source, R.id.ll_tag, "field 'llTag'");
    // llTag is declared as a plain View, so it is stored without a cast.
    target.llTag = view;
    view = finder.findRequiredView(source, R.id.tv_tag_tip, "field 'tvTagTip'");
    target.tvTagTip = finder.castView(view, R.id.tv_tag_tip, "field 'tvTagTip'");
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
    target.tvTag = finder.castView(view, R.id.tv_tag, "field 'tvTag'");
  }

  /**
   * Only the fields are cleared here. The click listener set in bind stays on the back view.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.tvOrgName = null;
    target.tvOwnerName = null;
    target.tvTime = null;
    target.tvDescription = null;
    target.llTag = null;
    target.tvTagTip = null;
    target.tvTag = null;
  }
}
