/*
 * Connects each view field of the house-detail screen to the view with the matching id inside
 * source, and wires five of those views to the target's shared click handler. Every lookup is
 * required, so bind must run after the layout is inflated: a missing id makes findRequiredView
 * fail with the quoted field description instead of leaving the field null. unbind later clears
 * the same twenty-seven fields so the target no longer holds the views. It does not detach the
 * click listeners set in bind.
 */
package com.galrotro.cmpcapp.home.agent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;
import com.imagebrowse.widget.PhotoView;
import com.youth.banner.Banner;

/**
 * T is bounded by the activity so the binder can write the activity's package-private view fields
 * directly.
 */
public class AgentNewHouseDetailActivity$$ViewBinder<T extends AgentNewHouseDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reusable local holds each looked-up view just long enough to cast it into its field and,
    // for clickable views, to attach a listener.
    View view;
    view = finder.findRequiredView(source, R.id.rv_record, "field 'rvRecord'");
    // castView converts the plain View to the field's declared type, here RecyclerView. A view of
    // another class at this id fails here with the given description rather than at first use.
    target.rvRecord = finder.castView(view, R.id.rv_record, "field 'rvRecord'");
    view = finder.findRequiredView(source, R.id.tv_garden_name, "field 'tvGardenName'");
    target.tvGardenName = finder.castView(view, R.id.tv_garden_name, "field 'tvGardenName'");
    view = finder.findRequiredView(source, R.id.tv_register_name, "field 'tvRegisterName'");
    target.tvRegisterName = finder.castView(view, R.id.tv_register_name, "field 'tvRegisterName'");
    // The id tv_price1 feeds the field tvPrice. The description names the field, so an error
    // reports tvPrice, not the id.
    view = finder.findRequiredView(source, R.id.tv_price1, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price1, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.address_TextView, "field 'addressTextView'");
    target.addressTextView = finder.castView(view, R.id.address_TextView, "field 'addressTextView'");
    view = finder.findRequiredView(source, R.id.tv_img_position, "field 'tvImgPosition'");
    target.tvImgPosition = finder.castView(view, R.id.tv_img_position, "field 'tvImgPosition'");
    view = finder.findRequiredView(source, R.id.scroll_layout, "field 'scrollLayout'");
    target.scrollLayout = finder.castView(view, R.id.scroll_layout, "field 'scrollLayout'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.layout_context, "field 'layoutContext'");
    target.layoutContext = finder.castView(view, R.id.layout_context, "field 'layoutContext'");
    view = finder.findRequiredView(source, R.id.rl_more_key_msg, "field 'rl_more_key_msg'");
    // rl_more_key_msg, line and rl_more_line are declared as plain View, so the found view is
    // stored as it is, with no cast.
    target.rl_more_key_msg = view;
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.pv, "field 'pv'");
    target.pv = finder.castView(view, R.id.pv, "field 'pv'");
    view = finder.findRequiredView(source, R.id.rl_more_line, "field 'rl_more_line'");
    target.rl_more_line = view;
    // The description names both the field and onViewClicked because this one view serves both
    // purposes. The same pattern repeats for the other four clickable ids.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener collapses rapid repeated taps into one doClick, so a double tap
    // does not run onViewClicked twice. The listener captures target, which is why target is
    // declared final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // All five listeners forward to the same method, and onViewClicked tells them apart by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    // ivCollect is bound but given no listener here, so bind attaches no click behavior to it.
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'");
    view = finder.findRequiredView(source, R.id.tv_price_pr, "field 'tvPricePr'");
    target.tvPricePr = finder.castView(view, R.id.tv_price_pr, "field 'tvPricePr'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.more_button, "field 'moreButton' and method 'onViewClicked'");
    target.moreButton = finder.castView(view, R.id.more_button, "field 'moreButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_button_left, "field 'bottomButtonLeft' and method 'onViewClicked'");
    target.bottomButtonLeft = finder.castView(view, R.id.bottom_button_left, "field 'bottomButtonLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_button_right, "field 'bottomButtonRight' and method 'onViewClicked'");
    target.bottomButtonRight = finder.castView(view, R.id.bottom_button_right, "field 'bottomButtonRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_button, "field 'bottomButton' and method 'onViewClicked'");
    target.bottomButton = finder.castView(view, R.id.bottom_button, "field 'bottomButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottom_layout, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.tv_min_sale, "field 'tv_min_sale'");
    target.tv_min_sale = finder.castView(view, R.id.tv_min_sale, "field 'tv_min_sale'");
    view = finder.findRequiredView(source, R.id.tv_max_sale, "field 'tv_max_sale'");
    target.tv_max_sale = finder.castView(view, R.id.tv_max_sale, "field 'tv_max_sale'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_merit, "field 'tvMerit'");
    target.tvMerit = finder.castView(view, R.id.tv_merit, "field 'tvMerit'");
    view = finder.findRequiredView(source, R.id.tv_memo, "field 'tvMemo'");
    target.tvMemo = finder.castView(view, R.id.tv_memo, "field 'tvMemo'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields only drops the target's references. The listeners set in bind stay on
    // the views and still reference target for as long as those views live.
    target.rvRecord = null;
    target.tvGardenName = null;
    target.tvRegisterName = null;
    target.tvPrice = null;
    target.addressTextView = null;
    target.tvImgPosition = null;
    target.scrollLayout = null;
    target.layoutTitle = null;
    target.layoutContext = null;
    target.rl_more_key_msg = null;
    target.line = null;
    target.pv = null;
    target.rl_more_line = null;
    target.ivBack = null;
    target.ivCollect = null;
    target.tvPricePr = null;
    target.tvArea = null;
    target.moreButton = null;
    target.bottomButtonLeft = null;
    target.bottomButtonRight = null;
    target.bottomButton = null;
    target.bottomLayout = null;
    target.tv_min_sale = null;
    target.tv_max_sale = null;
    target.banner = null;
    target.tvMerit = null;
    target.tvMemo = null;
  }
}
