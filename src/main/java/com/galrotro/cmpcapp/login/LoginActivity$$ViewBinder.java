/*
 * Connects LoginActivity's five view fields to the views in its layout, which it looks up through
 * the Finder. Clicks on the two clear icons and on the submit text all go to the activity's one
 * onViewClicked handler, which tells them apart by view id. bind must run before the activity
 * reads any of these fields. unbind sets them back to null.
 */
package com.galrotro.cmpcapp.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, and the method where there is one, that needs this
    // view; it becomes part of the message when the view cannot be found.
    view = finder.findRequiredView(source, R.id.et_job_no, "field 'etJobNo'");
    target.etJobNo = finder.castView(view, R.id.et_job_no, "field 'etJobNo'");
    view = finder.findRequiredView(source, R.id.iv_no_deleted, "field 'ivNoDeleted' and method 'onViewClicked'");
    target.ivNoDeleted = finder.castView(view, R.id.iv_no_deleted, "field 'ivNoDeleted'");
    // ButterKnife's debouncing listener drops rapid repeat taps before they reach onViewClicked,
    // so a double tap on submit does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.iv_pw_deleted, "field 'ivPwDeleted' and method 'onViewClicked'");
    target.ivPwDeleted = finder.castView(view, R.id.iv_pw_deleted, "field 'ivPwDeleted'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind only clears the field references. The click listeners set in bind stay attached to the
   * views.
   */
  @Override
  public void unbind(T target) {
    target.etJobNo = null;
    target.ivNoDeleted = null;
    target.etPassword = null;
    target.ivPwDeleted = null;
    target.tvPost = null;
  }
}
