/*
 * Wires MessageDetailActivity's views after its layout is set. bind looks up the recycler, title
 * and pull-to-refresh views by id and stores them in the target's fields. It routes taps on the
 * title and on the back button to onViewClicked through debouncing listeners. findRequiredView
 * fails if an id is absent from the layout. unbind clears the three field references, but the
 * click listeners stay on the views.
 */
package com.galrotro.cmpcapp.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;
import com.liaoinstan.springview.widget.SpringView;

public class MessageDetailActivity$$ViewBinder<T extends MessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sv, "field 'springView'");
    target.springView = finder.castView(view, R.id.sv, "field 'springView'");
    // The back button has no field; it is looked up only to attach the click listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rv = null;
    target.tvTitle = null;
    target.springView = null;
  }
}
