/*
 * Connects HouseMoreMsgActivity's fields to the views of its layout and disconnects them again.
 * bind looks up each id in source, casts the view to the field's type and stores it on the target.
 * It runs in the order the fields are declared. The back icon is the only view that also gets a
 * click listener, which forwards to the activity's onViewClicked. Every lookup is required, so
 * bind must run after the layout is in place, or the first absent id stops it with an error naming
 * the field. unbind nulls the same sixteen fields so the activity keeps no view references after
 * unbinding.
 */
package com.galrotro.cmpcapp.housing.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class HouseMoreMsgActivity$$ViewBinder<T extends HouseMoreMsgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is stored on the target right after it
    // is found.
    View view;
    // The field is a plain View, so no castView step is needed. The quoted text only feeds the
    // error message when the id is absent.
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    target.v = (View) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the method because this one view serves as a bound
    // field and a click target.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // ButterKnife's debouncing listener ignores extra taps that arrive in quick succession, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining lookups follow the same find-then-cast pattern, with the cast type taken from
    // each field's declaration.
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_ban, "field 'tvBan'");
    target.tvBan = (TextView) finder.castView(view, R.id.tv_ban, "field 'tvBan'");
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor'");
    target.tvFloor = (TextView) finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
    view = finder.findRequiredView(source, R.id.tv_room_number, "field 'tvRoomNumber'");
    target.tvRoomNumber = (TextView) finder.castView(view, R.id.tv_room_number, "field 'tvRoomNumber'");
    view = finder.findRequiredView(source, R.id.tv_city_code, "field 'tvCityCode'");
    target.tvCityCode = (TextView) finder.castView(view, R.id.tv_city_code, "field 'tvCityCode'");
    view = finder.findRequiredView(source, R.id.tv_area_code, "field 'tvAreaCode'");
    target.tvAreaCode = (TextView) finder.castView(view, R.id.tv_area_code, "field 'tvAreaCode'");
    view = finder.findRequiredView(source, R.id.tv_decoration, "field 'tvDecoration'");
    target.tvDecoration = (TextView) finder.castView(view, R.id.tv_decoration, "field 'tvDecoration'");
    view = finder.findRequiredView(source, R.id.tv_listing_type, "field 'tvListingType'");
    target.tvListingType = (TextView) finder.castView(view, R.id.tv_listing_type, "field 'tvListingType'");
    view = finder.findRequiredView(source, R.id.tv_property_type, "field 'tvPropertyType'");
    target.tvPropertyType = (TextView) finder.castView(view, R.id.tv_property_type, "field 'tvPropertyType'");
    view = finder.findRequiredView(source, R.id.tv_orientation, "field 'tvOrientation'");
    target.tvOrientation = (TextView) finder.castView(view, R.id.tv_orientation, "field 'tvOrientation'");
    view = finder.findRequiredView(source, R.id.tv_room_tructural, "field 'tvRoomTructural'");
    target.tvRoomTructural = (TextView) finder.castView(view, R.id.tv_room_tructural, "field 'tvRoomTructural'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, and this list must stay in step with bind when
    // views are added or removed.
    target.v = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.tvBan = null;
    target.tvFloor = null;
    target.tvRoomNumber = null;
    target.tvCityCode = null;
    target.tvAreaCode = null;
    target.tvDecoration = null;
    target.tvListingType = null;
    target.tvPropertyType = null;
    target.tvOrientation = null;
    target.tvRoomTructural = null;
    target.tvName = null;
    target.tvPhone = null;
  }
}
