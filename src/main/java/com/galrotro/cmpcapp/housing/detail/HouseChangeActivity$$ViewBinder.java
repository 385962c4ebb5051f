/*
 * Wires HouseChangeActivity's layout views into its fields and sends taps on the back arrow, post
 * button, two toggle images and two option rows to the activity's single onViewClicked handler.
 * bind looks up each id through the ButterKnife Finder, which fails if a required view is absent.
 * It casts the view to the field's type and attaches a DebouncingOnClickListener to the clickable
 * ones. unbind clears the same eleven fields. bind must run after the layout exists and before any
 * bound field is read.
 */
package com.galrotro.cmpcapp.housing.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class HouseChangeActivity$$ViewBinder<T extends HouseChangeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found once into the shared local, so the listener is attached to exactly the view
   * stored in the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener swallows a click that arrives before the previous one has been
    // posted back, which guards against quick double taps reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.rl_new_sale, "field 'rlNewSale' and method 'onViewClicked'");
    target.rlNewSale = finder.castView(view, R.id.rl_new_sale, "field 'rlNewSale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_new_rent, "field 'rlNewRent' and method 'onViewClicked'");
    target.rlNewRent = finder.castView(view, R.id.rl_new_rent, "field 'rlNewRent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv1 and tv2 get no listener; they are the labels the toggle handling recolours.
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    // iv1 is the sale toggle and iv2 the rent toggle; both forward their taps to onViewClicked,
    // which flips the matching flag.
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field set in bind, so the activity stops referencing the views; the listeners stay
   * on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.rlNewSale = null;
    target.rlNewRent = null;
    target.etContent = null;
    target.tvPost = null;
    target.tv1 = null;
    target.tv2 = null;
    target.iv1 = null;
    target.iv2 = null;
  }
}
