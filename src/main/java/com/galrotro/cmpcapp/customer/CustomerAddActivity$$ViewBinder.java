/*
 * Binds each view in the customer add/edit layout to its matching field on the target activity by
 * resource id. Five of these views get debounced click listeners that all call the activity's
 * onViewClicked, which tells them apart by view id. bind must run after the layout is attached to
 * source, and unbind then drops the field references.
 */
package com.galrotro.cmpcapp.customer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class CustomerAddActivity$$ViewBinder<T extends CustomerAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted description
    // goes into the message. A removed or renamed view therefore fails at bind time instead of
    // surfacing later as a null field.
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    target.v = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView casts to the field's declared type, so a layout view of the wrong class fails here.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debounced listener drops rapid repeat taps, so one tap leads to a single onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.rv_base_msg, "field 'rvBaseMsg'");
    target.rvBaseMsg = finder.castView(view, R.id.rv_base_msg, "field 'rvBaseMsg'");
    view = finder.findRequiredView(source, R.id.rv_request, "field 'rvRequest'");
    target.rvRequest = finder.castView(view, R.id.rv_request, "field 'rvRequest'");
    view = finder.findRequiredView(source, R.id.rv_connect, "field 'rvConnect'");
    target.rvConnect = finder.castView(view, R.id.rv_connect, "field 'rvConnect'");
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName'");
    target.etCompanyName = finder.castView(view, R.id.et_company_name, "field 'etCompanyName'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.ll_company, "field 'llCompany'");
    target.llCompany = view;
    // ll_type has no field, only a click handler, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls every bound field so the activity no longer holds its views; the click listeners stay
    // attached to the views themselves.
    target.v = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.rvBaseMsg = null;
    target.rvRequest = null;
    target.rvConnect = null;
    target.tvPost = null;
    target.rlAdd = null;
    target.llAdd = null;
    target.tvType = null;
    target.etCompanyName = null;
    target.etName = null;
    target.llCompany = null;
  }
}
