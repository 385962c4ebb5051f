/*
 * Binds the follow-up form's views into the activity's fields, attaches click handlers, and clears
 * those fields on unbind. Each lookup uses findRequiredView, whose description string names the
 * field and method in its error, and castView converts the view to the field's type. The post
 * button, back arrow and result row all forward clicks to the single onViewClicked(View), which
 * tells them apart by id. DebouncingOnClickListener filters out rapid repeated clicks.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class CustomerFollowActivity$$ViewBinder<T extends com.galrotro.cmpcapp.customer.detail.CustomerFollowActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run after the layout is inflated, because findRequiredView throws on a missing id instead
   * of leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // v is held as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    target.v = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer'");
    target.tvCustomer = finder.castView(view, R.id.tv_customer, "field 'tvCustomer'");
    view = finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'");
    target.tvResult = finder.castView(view, R.id.tv_result, "field 'tvResult'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.rl_result, "field 'rlResult' and method 'onViewClicked'");
    target.rlResult = finder.castView(view, R.id.rl_result, "field 'rlResult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EditText field et is bound to the id tv_customer_follow_content, and its text becomes
    // the follow-up content that is posted.
    view = finder.findRequiredView(source, R.id.tv_customer_follow_content, "field 'et'");
    target.et = finder.castView(view, R.id.tv_customer_follow_content, "field 'et'");
  }

  /**
   * Nulls all eleven fields bound above so the activity no longer holds its views. The click
   * listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvPost = null;
    target.v = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.tvName = null;
    target.tvCustomer = null;
    target.tvResult = null;
    target.ivMore = null;
    target.rlResult = null;
    target.et = null;
  }
}
