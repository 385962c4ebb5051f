/*
 * Connects the search screen's views to the activity. Each id is looked up as a required view,
 * cast to the field's type and stored. The clear, clear-history and button views get debounced
 * click listeners that all call the same onViewClicked(View), which tells them apart by view id.
 * unbind sets every field back to null, so the activity no longer holds the views.
 */
package com.galrotro.cmpcapp.home.agent;

import android.view.View;

import com.galrotro.cmpcapp.R;

public class AgentToWatchSearchActivity$$ViewBinder<T extends AgentToWatchSearchActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et, "field 'et'");
    target.et = finder.castView(view, R.id.et, "field 'et'");
    view = finder.findRequiredView(source, R.id.iv_deleted, "field 'ivDeleted' and method 'onViewClicked'");
    target.ivDeleted = finder.castView(view, R.id.iv_deleted, "field 'ivDeleted'");
    // The debouncing listener ignores further clicks until the first one has been processed on the
    // main thread. A quick double tap therefore calls onViewClicked only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    // rl_title is stored as a plain View, so it needs no cast.
    target.rlTitle = view;
    view = finder.findRequiredView(source, R.id.iv_deleted_history, "field 'ivDeletedHistory' and method 'onViewClicked'");
    target.ivDeletedHistory = finder.castView(view, R.id.iv_deleted_history, "field 'ivDeletedHistory'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = finder.castView(view, R.id.tv_btn, "field 'tvBtn'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.et = null;
    target.ivDeleted = null;
    target.rlTitle = null;
    target.ivDeletedHistory = null;
    target.rv = null;
    target.tvBtn = null;
  }
}
