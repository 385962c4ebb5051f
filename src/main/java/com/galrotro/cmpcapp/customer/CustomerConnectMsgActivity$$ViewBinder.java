/*
 * Connects CustomerConnectMsgActivity's annotated fields to the views of its layout and its back
 * arrow to the click handler. bind finds each required view by id, casts it to the field's type
 * and stores it on the target. unbind clears the same twelve fields afterwards.
 */
package com.galrotro.cmpcapp.customer;

import android.view.View;

import butterknife.ButterKnife;

import com.galrotro.cmpcapp.R;

public class CustomerConnectMsgActivity$$ViewBinder<T extends com.galrotro.cmpcapp.customer.CustomerConnectMsgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tv_country, "field 'tvCountry'");
    target.tvCountry = finder.castView(view, R.id.tv_country, "field 'tvCountry'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.tv_id_card, "field 'tvIdCard'");
    target.tvIdCard = finder.castView(view, R.id.tv_id_card, "field 'tvIdCard'");
    view = finder.findRequiredView(source, R.id.tv_relation, "field 'tvRelation'");
    target.tvRelation = finder.castView(view, R.id.tv_relation, "field 'tvRelation'");
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'");
    target.tvTel = finder.castView(view, R.id.tv_tel, "field 'tvTel'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    // The field is a plain View, so no cast is needed.
    target.v = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Repeat taps are suppressed. The handler takes no arguments, so the clicked view is not
    // passed on.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
  }

  /**
   * Nulls every field bound above. The back arrow keeps its listener on the view itself.
   */
  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvSex = null;
    target.tvCountry = null;
    target.tvMobile = null;
    target.tvIdCard = null;
    target.tvRelation = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.v = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.rlTitle = null;
  }
}
