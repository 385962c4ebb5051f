/*
 * Wires HomeFragment's view fields and its click handler to the views of a source layout. bind
 * looks up each id through the Finder, casts the view to the field's type, stores it on the
 * target, and attaches click listeners. unbind clears the same fields. Six ids (ll_city, ll_search
 * and more1 to more4) all send clicks to target.onViewClicked, which tells them apart by view id.
 */
package com.galrotro.cmpcapp.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.ui.weight.MyRecyclerView;
import com.galrotro.cmpcapp.ui.weight.advertswitcher.AdvertSwitcher;
import com.galrotro.cmpcapp.ui.weight.scrollView.NewObservableScrollView;
import com.imagebrowse.widget.PhotoView;
import com.youth.banner.Banner;

/**
 * The binder is generic over T, so it also accepts subclasses of HomeFragment. It writes the
 * target's fields directly, so those fields must stay non-private and keep these exact names.
 */
public class HomeFragment$$ViewBinder<T extends com.galrotro.cmpcapp.home.HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each findRequiredView result is used straight away,
    // before the next assignment overwrites it.
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so every id here
    // must exist in the layout being bound. castView fails in the same way when the found view has
    // a different type.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (Banner) finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.pv, "field 'pv'");
    target.pv = (PhotoView) finder.castView(view, R.id.pv, "field 'pv'");
    // Fields declared as plain View (v and view_top) are stored without a cast.
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    target.v = view;
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = (TextView) finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.iv_city, "field 'ivCity'");
    target.ivCity = (ImageView) finder.castView(view, R.id.iv_city, "field 'ivCity'");
    // ll_city is both a stored field and a click source. Its description names both, and the same
    // view receives the listener below.
    view = finder.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = (LinearLayout) finder.castView(view, R.id.ll_city, "field 'llCity'");
    // Each listener is a new anonymous DebouncingOnClickListener that captures the final target.
    // doClick forwards the clicked view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = (ImageView) finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = (TextView) finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = (RelativeLayout) finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.rv_head, "field 'rvHead'");
    target.rvHead = (RecyclerView) finder.castView(view, R.id.rv_head, "field 'rvHead'");
    view = finder.findRequiredView(source, R.id.rv_box, "field 'rvBox'");
    target.rvBox = (RecyclerView) finder.castView(view, R.id.rv_box, "field 'rvBox'");
    view = finder.findRequiredView(source, R.id.rv_good_news, "field 'rvGoodNews'");
    target.rvGoodNews = (MyRecyclerView) finder.castView(view, R.id.rv_good_news, "field 'rvGoodNews'");
    view = finder.findRequiredView(source, R.id.rv_notice, "field 'rvNotice'");
    target.rvNotice = (MyRecyclerView) finder.castView(view, R.id.rv_notice, "field 'rvNotice'");
    view = finder.findRequiredView(source, R.id.rv_rule, "field 'rvRule'");
    target.rvRule = (MyRecyclerView) finder.castView(view, R.id.rv_rule, "field 'rvRule'");
    view = finder.findRequiredView(source, R.id.rv_build, "field 'rvBuild'");
    target.rvBuild = (MyRecyclerView) finder.castView(view, R.id.rv_build, "field 'rvBuild'");
    view = finder.findRequiredView(source, R.id.rv_agent, "field 'rvAgent'");
    target.rvAgent = (MyRecyclerView) finder.castView(view, R.id.rv_agent, "field 'rvAgent'");
    view = finder.findRequiredView(source, R.id.text_switcher, "field 'textSwitchView'");
    target.textSwitchView = (AdvertSwitcher) finder.castView(view, R.id.text_switcher, "field 'textSwitchView'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = (RelativeLayout) finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.sv = (NewObservableScrollView) finder.castView(view, R.id.sv, "field 'sv'");
    view = finder.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.view_top = view;
    // From here on the views are click sources only. Nothing is stored on the target, so unbind
    // has nothing to clear for them, and their listeners stay on the views.
    view = finder.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more4, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the fragment keeps no view
   * references after unbinding. Click listeners are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.banner = null;
    target.pv = null;
    target.v = null;
    target.tvCity = null;
    target.ivCity = null;
    target.llCity = null;
    target.ivSearch = null;
    target.tv = null;
    target.rlHead = null;
    target.rvHead = null;
    target.rvBox = null;
    target.rvGoodNews = null;
    target.rvNotice = null;
    target.rvRule = null;
    target.rvBuild = null;
    target.rvAgent = null;
    target.textSwitchView = null;
    target.rlTop = null;
    target.sv = null;
    target.view_top = null;
  }
}
