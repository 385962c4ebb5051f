/*
 * Wires MeetHouseActivity to its layout. bind looks up each required view in the source by id and
 * casts it into the matching activity field. For each clickable id it attaches a listener that
 * passes the clicked view to the one onViewClicked(View) handler, which tells the cases apart by
 * view.getId(). unbind clears the six field references but leaves the click listeners on the
 * views. bind must run before the activity reads any of these fields, since they stay null until
 * then.
 */
package com.galrotro.cmpcapp.home.agent;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class MeetHouseActivity$$ViewBinder<T extends com.galrotro.cmpcapp.home.agent.MeetHouseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each findRequiredView call throws when the id is
    // missing from the layout, so a renamed or removed id breaks binding instead of leaving a
    // field null.
    View view;
    view = finder.findRequiredView(source, R.id.textView_kh_input, "field 'textViewKhInput'");
    target.textViewKhInput = finder.castView(view, R.id.textView_kh_input, "field 'textViewKhInput'");
    // textViewTimeSelect is both a field and a click target, and the description names both uses
    // so that a failed lookup reports each.
    view = finder.findRequiredView(source, R.id.textView_time_select, "field 'textViewTimeSelect' and method 'onViewClicked'");
    target.textViewTimeSelect = finder.castView(view, R.id.textView_time_select, "field 'textViewTimeSelect'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap on the time field opens one picker rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.iv_choose1, "field 'ivChoose1'");
    target.ivChoose1 = finder.castView(view, R.id.iv_choose1, "field 'ivChoose1'");
    view = finder.findRequiredView(source, R.id.iv_choose2, "field 'ivChoose2'");
    target.ivChoose2 = finder.castView(view, R.id.iv_choose2, "field 'ivChoose2'");
    view = finder.findRequiredView(source, R.id.tv_select2, "field 'tvSelect2'");
    target.tvSelect2 = finder.castView(view, R.id.tv_select2, "field 'tvSelect2'");
    view = finder.findRequiredView(source, R.id.tv_customer_follow_content, "field 'tvCustomerFollowContent' and method 'onViewClicked'");
    target.tvCustomerFollowContent = finder.castView(view, R.id.tv_customer_follow_content, "field 'tvCustomerFollowContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });

    // The remaining five ids have no field and only route clicks, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.ll_choose1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.ll_choose2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.tv_post, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.rl_customer, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });

  }

  @Override
  public void unbind(T target) {
    target.textViewKhInput = null;
    target.textViewTimeSelect = null;
    target.ivChoose1 = null;
    target.ivChoose2 = null;
    target.tvSelect2 = null;
    target.tvCustomerFollowContent = null;
  }
}
