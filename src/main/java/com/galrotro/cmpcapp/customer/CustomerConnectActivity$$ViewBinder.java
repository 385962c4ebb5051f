/*
 * Connects CustomerConnectActivity's annotated fields and click handler to the views of its
 * layout. bind looks up each view by id in source, casts it to the field's type and stores it on
 * the target. The five clickable views (back arrow, country row, relation row, sex row and submit
 * label) each get a listener that passes the clicked view to target.onViewClicked, which switches
 * on its id. unbind clears every field it set, so bind must come first and unbind is only
 * meaningful afterwards.
 */
package com.galrotro.cmpcapp.customer;

import android.view.View;

import butterknife.ButterKnife;

import com.galrotro.cmpcapp.R;

/**
 * Typed on T so the same binder serves CustomerConnectActivity or any subclass, and every field it
 * writes must be visible from this package.
 */
public class CustomerConnectActivity$$ViewBinder<T extends com.galrotro.cmpcapp.customer.CustomerConnectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field is a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    target.v = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the method because this view also drives the click
    // handler bound just below.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap on back or submit
    // reaches onViewClicked once rather than twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.start1, "field 'start1'");
    target.start1 = finder.castView(view, R.id.start1, "field 'start1'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.start2, "field 'start2'");
    target.start2 = finder.castView(view, R.id.start2, "field 'start2'");
    view = finder.findRequiredView(source, R.id.tv_country, "field 'tvCountry'");
    target.tvCountry = finder.castView(view, R.id.tv_country, "field 'tvCountry'");
    view = finder.findRequiredView(source, R.id.more1, "field 'more1'");
    target.more1 = finder.castView(view, R.id.more1, "field 'more1'");
    // The country row, relation row and sex row below all route to the same onViewClicked. The
    // activity tells them apart by view.getId(), so these ids must match the case labels there.
    view = finder.findRequiredView(source, R.id.ll_country, "field 'llCountry' and method 'onViewClicked'");
    target.llCountry = finder.castView(view, R.id.ll_country, "field 'llCountry'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_id_card, "field 'etIdCard'");
    target.etIdCard = finder.castView(view, R.id.et_id_card, "field 'etIdCard'");
    view = finder.findRequiredView(source, R.id.start4, "field 'start4'");
    target.start4 = finder.castView(view, R.id.start4, "field 'start4'");
    view = finder.findRequiredView(source, R.id.tv_relation, "field 'tvRelation'");
    target.tvRelation = finder.castView(view, R.id.tv_relation, "field 'tvRelation'");
    view = finder.findRequiredView(source, R.id.more2, "field 'more2'");
    target.more2 = finder.castView(view, R.id.more2, "field 'more2'");
    view = finder.findRequiredView(source, R.id.ll_relation, "field 'llRelation' and method 'onViewClicked'");
    target.llRelation = finder.castView(view, R.id.ll_relation, "field 'llRelation'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.more3, "field 'more3'");
    target.more3 = finder.castView(view, R.id.more3, "field 'more3'");
    view = finder.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = finder.castView(view, R.id.ll_sex, "field 'llSex'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.start6, "field 'start6'");
    target.start6 = finder.castView(view, R.id.start6, "field 'start6'");
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'");
    target.etMobile = finder.castView(view, R.id.et_mobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.et_tel, "field 'etTel'");
    target.etTel = finder.castView(view, R.id.et_tel, "field 'etTel'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    // Submit label: the same single handler, whose case for this id validates the form and posts
    // the result.
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls all 23 fields set in bind so the activity no longer holds its views. The click listeners
   * stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.v = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.start1 = null;
    target.etName = null;
    target.start2 = null;
    target.tvCountry = null;
    target.more1 = null;
    target.llCountry = null;
    target.etIdCard = null;
    target.start4 = null;
    target.tvRelation = null;
    target.more2 = null;
    target.llRelation = null;
    target.tvSex = null;
    target.more3 = null;
    target.llSex = null;
    target.start6 = null;
    target.etMobile = null;
    target.etTel = null;
    target.etAddress = null;
    target.tvPost = null;
  }
}
