/*
 * Looks up each view the reminder screen uses by its resource id and stores it in the activity's
 * matching field. The post button, the back arrow and the time row also get a click listener that
 * forwards to onViewClicked. bind must run before any of these fields is read. unbind sets the
 * same fields back to null so the activity stops holding the views once it is torn down.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class CustomerRemindActivity$$ViewBinder<T extends CustomerRemindActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error when the layout lacks the id, and the message names the
    // field and method given here, so a missing view fails at bind time instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    // The debouncing listener ignores a click that lands right after another one, so a double tap
    // on post does not send the reminder twice. All three clickable views call the same
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // v and llRemind are stored without a cast because their fields are declared as plain View.
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    target.v = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.rl_result, "field 'rlResult' and method 'onViewClicked'");
    target.rlResult = finder.castView(view, R.id.rl_result, "field 'rlResult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et, "field 'et'");
    target.et = finder.castView(view, R.id.et, "field 'et'");
    // castView returns the type of the target field, so ivShowtitle is used as a TextView even
    // though its name suggests an image.
    view = finder.findRequiredView(source, R.id.iv_showtitle, "field 'ivShowtitle'");
    target.ivShowtitle = finder.castView(view, R.id.iv_showtitle, "field 'ivShowtitle'");
    view = finder.findRequiredView(source, R.id.ll_remind, "field 'llRemind'");
    target.llRemind = view;
  }

  @Override public void unbind(T target) {
    target.tvPost = null;
    target.v = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.tvName = null;
    target.ivMore = null;
    target.rlResult = null;
    target.et = null;
    target.ivShowtitle = null;
    target.llRemind = null;
  }
}
