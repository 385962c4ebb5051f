/*
 * Binds the follow-up detail screen's views into the activity's fields and clears them again on
 * unbind. Every view is looked up with findRequiredView, whose description string appears in the
 * error when the id is absent, and is then cast to the field's type. Only the back arrow gets a
 * click handler, which calls the no-argument onViewClicked through a DebouncingOnClickListener.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class CustomerFollowDetailActivity$$ViewBinder<T extends com.galrotro.cmpcapp.customer.detail.CustomerFollowDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is independent of the others, but the first missing id throws before any later
   * field is set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The target method takes no View, so the clicked view p0 is not passed on.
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
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_tag_name, "field 'tvTagName'");
    target.tvTagName = finder.castView(view, R.id.tv_tag_name, "field 'tvTagName'");
    // llType is a LinearLayout whose visibility the activity sets from the type extra.
    view = finder.findRequiredView(source, R.id.ll_type, "field 'llType'");
    target.llType = finder.castView(view, R.id.ll_type, "field 'llType'");
    view = finder.findRequiredView(source, R.id.tv_tag_tip, "field 'tvTagTip'");
    target.tvTagTip = finder.castView(view, R.id.tv_tag_tip, "field 'tvTagTip'");
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
    target.tvTag = finder.castView(view, R.id.tv_tag, "field 'tvTag'");
    view = finder.findRequiredView(source, R.id.ll_tag, "field 'llTag'");
    target.llTag = finder.castView(view, R.id.ll_tag, "field 'llTag'");
  }

  /**
   * Sets each of the thirteen fields bound in bind back to null so the activity no longer holds
   * its views. The back arrow's listener stays on the view itself.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.tvOrgName = null;
    target.tvOwnerName = null;
    target.tvTime = null;
    target.tvDescription = null;
    target.tvType = null;
    target.tvTagName = null;
    target.llType = null;
    target.tvTagTip = null;
    target.tvTag = null;
    target.llTag = null;
  }
}
