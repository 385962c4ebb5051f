/*
 * Connects each view of the customer detail layout to a field of CustomerNewDetailActivity and
 * routes clicks to its onViewClicked. bind looks each id up in the given source, casts the view to
 * the field's type and stores it on the target. Seven views get a listener that forwards to the
 * same onViewClicked, which tells them apart by view id. unbind sets every bound field back to
 * null so the activity stops holding the views. bind must run before the activity reads any of
 * these fields, and after unbind they are null again.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

/**
 * The fields are package-private, so this binder has to sit in the same package as the activity;
 * the type parameter lets it fill a subclass too, since it only touches fields declared on
 * CustomerNewDetailActivity.
 */
public class CustomerNewDetailActivity$$ViewBinder<T extends CustomerNewDetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws instead of returning null when the id is absent from source, and the
   * quoted description names the field or method so the error says which binding broke; source is
   * whatever the finder searches, such as the activity or a view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // v and empty are typed as plain View, so they are assigned without castView; every other
    // field goes through castView, which checks the found view against the field's declared type.
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    target.v = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and onViewClicked because this one lookup serves the
    // field assignment and the click listener attached just below.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the current one, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // onViewClicked receives the clicked view and branches on its id, which is what lets every
        // listener in bind share it.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_public_level, "field 'tvPublicLevel'");
    target.tvPublicLevel = finder.castView(view, R.id.tv_public_level, "field 'tvPublicLevel'");
    view = finder.findRequiredView(source, R.id.tv_intention_type, "field 'tvIntentionType'");
    target.tvIntentionType = finder.castView(view, R.id.tv_intention_type, "field 'tvIntentionType'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_customer_purpose, "field 'tvCustomerPurpose'");
    target.tvCustomerPurpose = finder.castView(view, R.id.tv_customer_purpose, "field 'tvCustomerPurpose'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.tv_build_area, "field 'tvBuildArea'");
    target.tvBuildArea = finder.castView(view, R.id.tv_build_area, "field 'tvBuildArea'");
    view = finder.findRequiredView(source, R.id.tv_customer_source, "field 'tvCustomerSource'");
    target.tvCustomerSource = finder.castView(view, R.id.tv_customer_source, "field 'tvCustomerSource'");
    view = finder.findRequiredView(source, R.id.tv_customer_state, "field 'tvCustomerState'");
    target.tvCustomerState = finder.castView(view, R.id.tv_customer_state, "field 'tvCustomerState'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.custom_msg, "field 'customMsg'");
    target.customMsg = finder.castView(view, R.id.custom_msg, "field 'customMsg'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.tv_garden_name, "field 'tvGardenName'");
    target.tvGardenName = finder.castView(view, R.id.tv_garden_name, "field 'tvGardenName'");
    view = finder.findRequiredView(source, R.id.tv_room, "field 'tvRoom'");
    target.tvRoom = finder.castView(view, R.id.tv_room, "field 'tvRoom'");
    view = finder.findRequiredView(source, R.id.custom_lv, "field 'customLv'");
    target.customLv = finder.castView(view, R.id.custom_lv, "field 'customLv'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onViewClicked'");
    target.llFollow = finder.castView(view, R.id.ll_follow, "field 'llFollow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_referral_image, "field 'llReferralImage'");
    target.llReferralImage = finder.castView(view, R.id.ll_referral_image, "field 'llReferralImage'");
    view = finder.findRequiredView(source, R.id.ll_referral_title, "field 'llReferralTitle'");
    target.llReferralTitle = finder.castView(view, R.id.ll_referral_title, "field 'llReferralTitle'");
    view = finder.findRequiredView(source, R.id.ll_referral, "field 'llReferral' and method 'onViewClicked'");
    target.llReferral = finder.castView(view, R.id.ll_referral, "field 'llReferral'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onViewClicked'");
    target.llEdit = finder.castView(view, R.id.ll_edit, "field 'llEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_remind, "field 'llRemind' and method 'onViewClicked'");
    target.llRemind = finder.castView(view, R.id.ll_remind, "field 'llRemind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_connect, "field 'tvConnect'");
    target.tvConnect = finder.castView(view, R.id.tv_connect, "field 'tvConnect'");
    view = finder.findRequiredView(source, R.id.ll_connect, "field 'llConnect' and method 'onViewClicked'");
    target.llConnect = finder.castView(view, R.id.ll_connect, "field 'llConnect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.customer_tab, "field 'customerTab'");
    target.customerTab = finder.castView(view, R.id.customer_tab, "field 'customerTab'");
    // empty stays shown until onLoadDataSuccess hides it after detail data arrives.
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = view;
    // ll_more has no field on the activity; it is looked up only to attach the click listener, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the fields bind assigned; code in the activity must not use them afterwards
   * because they are null.
   */
  @Override public void unbind(T target) {
    target.v = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.tvName = null;
    target.tvPublicLevel = null;
    target.tvIntentionType = null;
    target.tvPrice = null;
    target.tvCustomerPurpose = null;
    target.ll = null;
    target.tvBuildArea = null;
    target.tvCustomerSource = null;
    target.tvCustomerState = null;
    target.ll2 = null;
    target.customMsg = null;
    target.tvLocation = null;
    target.tvGardenName = null;
    target.tvRoom = null;
    target.customLv = null;
    target.tabLayout = null;
    target.vp = null;
    target.llContent = null;
    target.llFollow = null;
    target.llReferralImage = null;
    target.llReferralTitle = null;
    target.llReferral = null;
    target.llEdit = null;
    target.llRemind = null;
    target.tvConnect = null;
    target.llConnect = null;
    target.customerTab = null;
    target.empty = null;
  }
}
