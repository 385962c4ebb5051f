/*
 * Wires the views of a BuildingListActivity layout into its fields and sends clicks to its
 * onViewClicked handler, then clears those fields on unbind. bind looks up each id under the given
 * source with findRequiredView, casts it where the field has a narrower type, and attaches a
 * DebouncingOnClickListener to the three clickable ids. unbind nulls the same eight fields that
 * bind set and leaves the click listeners on the views.
 */
package com.galrotro.cmpcapp.housing.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class BuildingListActivity$$ViewBinder<T extends com.galrotro.cmpcapp.housing.list.BuildingListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when an id is missing, so every id here
    // must exist in the layout; the string only names the field in that failure message.
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    target.v = view;
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = (TextView) finder.castView(view, R.id.tv_btn, "field 'tvBtn'");
    // All three click listeners forward to the same onViewClicked, which tells them apart by view
    // id; debouncing drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.et, "field 'et'");
    target.et = (EditText) finder.castView(view, R.id.et, "field 'et'");
    view = finder.findRequiredView(source, R.id.iv_deleted, "field 'ivDeleted' and method 'onViewClicked'");
    target.ivDeleted = (ImageView) finder.castView(view, R.id.iv_deleted, "field 'ivDeleted'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (RecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = view;
    view = finder.findRequiredView(source, R.id.rv_search, "field 'rvSearch'");
    target.rvSearch = (RecyclerView) finder.castView(view, R.id.rv_search, "field 'rvSearch'");
    // iv_deleted_history is bound only for its click, so the activity keeps no field for it and
    // unbind has nothing to clear.
    view = finder.findRequiredView(source, R.id.iv_deleted_history, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.v = null;
    target.tvBtn = null;
    target.et = null;
    target.ivDeleted = null;
    target.rlTitle = null;
    target.rv = null;
    target.empty = null;
    target.rvSearch = null;
  }
}
