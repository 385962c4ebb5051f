/*
 * Connects CustomerDetailActivity's view fields to the views in its layout and sends clicks on
 * eight of them to the activity's single onViewClicked handler. bind looks up each view by
 * resource id through the ButterKnife Finder. Each required lookup fails with the quoted field
 * description when the view is absent. bind then casts the view to the field's type and stores it
 * on the target. unbind later nulls every field that bind set, so the target holds the views only
 * between the two calls.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

/**
 * Generic over T so the same bindings serve any subclass of CustomerDetailActivity. The fields are
 * written directly, so they cannot be private in the activity.
 */
public class CustomerDetailActivity$$ViewBinder<T extends CustomerDetailActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Fields declared as plain View take the found view without castView, since no narrower type
    // has to be checked.
    View view = (View) finder.findRequiredView(source, R.id.v, "field 'v'");
    target.v = (View) view;

    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView fails with the description when the layout's widget is not a TextView. Changing the
    // widget type in the layout XML needs the field type changed to match.
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");

    // The description names both the field and the method because this one view feeds the field
    // and the click binding. A missing view reports both.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method " +
        "'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Every clickable view calls the same handler, which tells the views apart by
        // view.getId(). A new clickable id also needs a case in that switch.
        target.onViewClicked(view);
      }
    });

    view = (View) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");

    view = (View) finder.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method " +
        "'onViewClicked'");
    target.llFollow = (LinearLayout) finder.castView(view, R.id.ll_follow, "field 'llFollow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    view = (View) finder.findRequiredView(source, R.id.ll_referral, "field 'llReferral' and " +
        "method 'onViewClicked'");
    target.llReferral = (LinearLayout) finder.castView(view, R.id.ll_referral, "field 'llReferral'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    view = (View) finder.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method " +
        "'onViewClicked'");
    target.llEdit = (LinearLayout) finder.castView(view, R.id.ll_edit, "field 'llEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    view = (View) finder.findRequiredView(source, R.id.ll_remind, "field 'llRemind' and method " +
        "'onViewClicked'");
    target.llRemind = (LinearLayout) finder.castView(view, R.id.ll_remind, "field 'llRemind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    view = (View) finder.findRequiredView(source, R.id.ll_connect, "field 'llConnect' and " +
        "method 'onViewClicked'");
    target.llConnect = (LinearLayout) finder.castView(view, R.id.ll_connect, "field 'llConnect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    view = (View) finder.findRequiredView(source, R.id.customer_tab, "field 'customerTab'");
    target.customerTab = (LinearLayout) finder.castView(view, R.id.customer_tab, "field 'customerTab'");

    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");

    view = (View) finder.findRequiredView(source, R.id.tv_intention_type, "field " +
        "'tvIntentionType'");
    target.tvIntentionType = (TextView) finder.castView(view, R.id.tv_intention_type, "field " +
        "'tvIntentionType'");

    view = (View) finder.findRequiredView(source, R.id.tv_customer_purpose, "field " +
        "'tvCustomerPurpose'");
    target.tvCustomerPurpose = (TextView) finder.castView(view, R.id.tv_customer_purpose, "field " +
        "'tvCustomerPurpose'");

    view = (View) finder.findRequiredView(source, R.id.tv_customer_state, "field " +
        "'tvCustomerState'");
    target.tvCustomerState = (TextView) finder.castView(view, R.id.tv_customer_state, "field " +
        "'tvCustomerState'");

    view = (View) finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) finder.castView(view, R.id.ll, "field 'll'");

    view = (View) finder.findRequiredView(source, R.id.tv_customer_type, "field 'tvCustomerType'");
    target.tvCustomerType = (TextView) finder.castView(view, R.id.tv_customer_type, "field 'tvCustomerType'");

    view = (View) finder.findRequiredView(source, R.id.tv_customer_source, "field " +
        "'tvCustomerSource'");
    target.tvCustomerSource = (TextView) finder.castView(view, R.id.tv_customer_source, "field " +
        "'tvCustomerSource'");

    view = (View) finder.findRequiredView(source, R.id.custom_msg, "field 'customMsg'");
    target.customMsg = (LinearLayout) finder.castView(view, R.id.custom_msg, "field 'customMsg'");

    view = (View) finder.findRequiredView(source, R.id.tv_public_level, "field 'tvPublicLevel'");
    target.tvPublicLevel = (TextView) finder.castView(view, R.id.tv_public_level, "field 'tvPublicLevel'");

    view = (View) finder.findRequiredView(source, R.id.custom_lv, "field 'customLv'");
    target.customLv = (LinearLayout) finder.castView(view, R.id.custom_lv, "field 'customLv'");

    // The three RecyclerViews are only stored here. initView gives each one its layout manager and
    // adapter.
    view = (View) finder.findRequiredView(source, R.id.rv_request, "field 'rvRequest'");
    target.rvRequest = (RecyclerView) finder.castView(view, R.id.rv_request, "field 'rvRequest'");

    view = (View) finder.findRequiredView(source, R.id.rv_msg, "field 'rvMsg'");
    target.rvMsg = (RecyclerView) finder.castView(view, R.id.rv_msg, "field 'rvMsg'");

    view = (View) finder.findRequiredView(source, R.id.v_blue, "field 'vBlue'");
    target.vBlue = (View) view;

    // Both iv_more and tv_more are wired to onViewClicked, where they share a single case.
    view = (View) finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method " +
        "'onViewClicked'");
    target.ivMore = (ImageView) finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    view = (View) finder.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method " +
        "'onViewClicked'");
    target.tvMore = (TextView) finder.castView(view, R.id.tv_more, "field 'tvMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    view = (View) finder.findRequiredView(source, R.id.rv_record, "field 'rvRecord'");
    target.rvRecord = (RecyclerView) finder.castView(view, R.id.rv_record, "field 'rvRecord'");

    view = (View) finder.findRequiredView(source, R.id.tv_connect, "field 'tvConnect'");
    target.tvConnect = (TextView) finder.castView(view, R.id.tv_connect, "field 'tvConnect'");

    // The empty view is bound last. The activity hides it after the first response that carries
    // data.
    view = (View) finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = (View) view;
  }

  @Override
  public void unbind(T target) {
    target.v = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.llFollow = null;
    target.llReferral = null;
    target.llEdit = null;
    target.llRemind = null;
    target.llConnect = null;
    target.customerTab = null;
    target.tvName = null;
    target.tvIntentionType = null;
    target.tvCustomerPurpose = null;
    target.tvCustomerState = null;
    target.ll = null;
    target.tvCustomerType = null;
    target.tvCustomerSource = null;
    target.customMsg = null;
    target.tvPublicLevel = null;
    target.customLv = null;
    target.rvRequest = null;
    target.rvMsg = null;
    target.vBlue = null;
    target.ivMore = null;
    target.tvMore = null;
    target.rvRecord = null;
    target.tvConnect = null;
    target.empty = null;
  }
}
