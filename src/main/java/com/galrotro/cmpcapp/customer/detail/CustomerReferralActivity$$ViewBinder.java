/*
 * Binds CustomerReferralActivity's view fields to its layout and sends three clicks to
 * onViewClicked: the back icon, the rl row and the post button. bind finds each required id in
 * source, casts it where the field is typed, and stores it; unbind clears all eleven fields again.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

@SuppressWarnings("ALL")
public class CustomerReferralActivity$$ViewBinder<T extends com.galrotro.cmpcapp.customer.detail.CustomerReferralActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the method, so an error about a missing view also
    // mentions the click binding.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener ignores clicks that come right after one another, so a double tap
    // on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    // rl is stored as a plain View but still gets a click listener, because onViewClicked handles
    // R.id.rl as well.
    view = finder.findRequiredView(source, R.id.rl, "field 'rl' and method 'onViewClicked'");
    target.rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // line is stored as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    // etRatio is the text field whose content onViewClicked sends as the split proportion.
    view = finder.findRequiredView(source, R.id.et_ratio, "field 'etRatio'");
    target.etRatio = finder.castView(view, R.id.et_ratio, "field 'etRatio'");
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    // A debounced listener on the post button keeps a double tap from submitting the same referral
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.tv1 = null;
    target.ivMore = null;
    target.rl = null;
    target.line = null;
    target.tv2 = null;
    target.etRatio = null;
    target.tvPost = null;
    target.tvName = null;
  }
}
