/*
 * Generated ButterKnife binder for the photo screen. bind finds each required view in source
 * through finder, casts it to the field's type and stores it on the target, and attaches debounced
 * click listeners to back and post, both sending the click to onViewClicked. unbind clears the
 * same seven fields.
 */
package com.galrotro.cmpcapp.housing.edithous;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

/**
 * Binds the photo screen's views. Back and post go to onViewClicked.
 */
public class AddPhotoActivity$$ViewBinder<T extends AddPhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so a
    // layout without one of these ids cannot bind.
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    target.v = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against the field's type, naming the field if the cast fails.
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener ignores repeated taps that come too fast, so one quick double tap
    // does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = (TextView) finder.castView(view, R.id.tv_post, "field 'tvPost'");
    // Post shares the same handler as back; onViewClicked branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = (TextView) finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    // The grid that AddPhotoActivity fills in initView; binding has to run before that.
    target.rv = (RecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
  }

  /**
   * Views are released by nulling the fields; the click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.v = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvPost = null;
    target.rlTitle = null;
    target.tvCount = null;
    target.rv = null;
  }
}
