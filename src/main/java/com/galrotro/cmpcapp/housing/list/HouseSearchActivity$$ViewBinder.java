/*
 * Connects HouseSearchActivity's annotated fields to the views in its layout and wires up click
 * handling. bind looks up each id through the Finder, which requires the view to exist, casts it
 * to the field's type and stores it on the target. The clear-text icon, the history delete icon
 * and the text button all forward clicks to the single onViewClicked method, which tells them
 * apart by view id. unbind sets every bound field to null, so the activity keeps no view
 * references afterwards.
 */
package com.galrotro.cmpcapp.housing.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class HouseSearchActivity$$ViewBinder<T extends com.galrotro.cmpcapp.housing.list.HouseSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et, "field 'et'");
    target.et = finder.castView(view, R.id.et, "field 'et'");
    view = finder.findRequiredView(source, R.id.iv_deleted, "field 'ivDeleted' and method 'onViewClicked'");
    target.ivDeleted = finder.castView(view, R.id.iv_deleted, "field 'ivDeleted'");
    // DebouncingOnClickListener ignores a click that follows another one right away, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    // rlTitle is stored without a cast because its field is declared as a plain View.
    target.rlTitle = view;
    view = finder.findRequiredView(source, R.id.iv_deleted_history, "field 'ivDeletedHistory' and method 'onViewClicked'");
    target.ivDeletedHistory = finder.castView(view, R.id.iv_deleted_history, "field 'ivDeletedHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = finder.castView(view, R.id.tv_btn, "field 'tvBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.et = null;
    target.ivDeleted = null;
    target.rlTitle = null;
    target.ivDeletedHistory = null;
    target.rv = null;
    target.tvBtn = null;
  }
}
