/*
 * Links the web activity's view fields to the views found by id in the source, and sends clicks on
 * the back button, search icon and both choose bars to the activity's single onViewClicked handler
 * through debouncing listeners. bind looks up every view as required, so a layout without any one
 * of these ids fails during bind, and the quoted field text names the missing field. Fields typed
 * as plain View take the found view without a cast. unbind clears every field that bind set, so
 * the activity stops holding the views.
 */
package com.galrotro.cmpcapp.web;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class WebActivity$$ViewBinder<T extends com.galrotro.cmpcapp.web.WebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup must pair the id with the field that the activity declares for it; the text is
    // used only to describe a failure.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id view fills the field v, while the id v further down fills the field line; keep the
    // two apart when editing.
    view = finder.findRequiredView(source, R.id.view, "field 'v'");
    target.v = view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_check, "field 'tv_check'");
    target.tv_check = finder.castView(view, R.id.tv_check, "field 'tv_check'");
    view = finder.findRequiredView(source, R.id.v, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.ll_choose1, "field 'll_choose1' and method 'onViewClicked'");
    target.ll_choose1 = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_choose1, "field 'tv_choose1'");
    target.tv_choose1 = finder.castView(view, R.id.tv_choose1, "field 'tv_choose1'");
    view = finder.findRequiredView(source, R.id.ll_choose2, "field 'll_choose2' and method 'onViewClicked'");
    target.ll_choose2 = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_choose2, "field 'tv_choose2'");
    target.tv_choose2 = finder.castView(view, R.id.tv_choose2, "field 'tv_choose2'");
    view = finder.findRequiredView(source, R.id.rl_choose, "field 'rl_choose'");
    target.rl_choose = view;
  }

  @Override
  public void unbind(T target) {
    // Must mirror bind: a field added there needs a matching null here.
    target.tvTitle = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.webView = null;
    target.ivSearch = null;
    target.v = null;
    target.rv = null;
    target.tv_check = null;
    target.line = null;
    target.ll_choose1 = null;
    target.tv_choose1 = null;
    target.ll_choose2 = null;
    target.tv_choose2 = null;
    target.rl_choose = null;
  }
}
