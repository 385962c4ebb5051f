/*
 * Generated view binding for the area list screen: bind looks up each required view by id, casts
 * it and stores it in the activity's package-visible field, and unbind clears the same fields. The
 * back icon and the post text both route their clicks to the activity's single onViewClicked
 * handler, which then branches on the view id.
 */
package com.galrotro.cmpcapp.customer.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class CustomerAreaListActivity$$ViewBinder<T extends com.galrotro.cmpcapp.customer.list.CustomerAreaListActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when a view is missing from the layout, so
   * every one of the six ids must exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    target.v = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked, so a double
    // tap cannot finish the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulling the fields releases the view references held by the activity; bind must run again
   * before they are used.
   */
  @Override public void unbind(T target) {
    target.v = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.rv = null;
    target.tvPost = null;
  }
}
