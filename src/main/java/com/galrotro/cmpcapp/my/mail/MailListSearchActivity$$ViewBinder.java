/*
 * Looks up each required view in the source by its resource id, casts it to the type of the
 * matching field on MailListSearchActivity and stores it there. The clear-text button, the
 * clear-history button and the text button also get a click listener that forwards to
 * onViewClicked, where the view id picks the action. unbind nulls the same six fields so the
 * activity stops referencing the views.
 */
package com.galrotro.cmpcapp.my.mail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class MailListSearchActivity$$ViewBinder<T extends MailListSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks this id, so
    // renaming an id in the layout breaks binding here.
    view = finder.findRequiredView(source, R.id.et, "field 'et'");
    target.et = finder.castView(view, R.id.et, "field 'et'");
    view = finder.findRequiredView(source, R.id.iv_deleted, "field 'ivDeleted' and method 'onViewClicked'");
    target.ivDeleted = finder.castView(view, R.id.iv_deleted, "field 'ivDeleted'");
    // The debouncing listener guards against rapid repeated clicks, so a quick double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    // rlTitle is declared as a plain View, so the found view is stored without a cast.
    target.rlTitle = view;
    view = finder.findRequiredView(source, R.id.iv_deleted_history, "field 'ivDeletedHistory' and method 'onViewClicked'");
    target.ivDeletedHistory = finder.castView(view, R.id.iv_deleted_history, "field 'ivDeletedHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = finder.castView(view, R.id.tv_btn, "field 'tvBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.et = null;
    target.ivDeleted = null;
    target.rlTitle = null;
    target.ivDeletedHistory = null;
    target.rv = null;
    target.tvBtn = null;
  }
}
