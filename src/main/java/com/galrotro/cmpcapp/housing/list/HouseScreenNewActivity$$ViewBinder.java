/*
 * Wires the filter screen's layout into HouseScreenNewActivity's view fields and sends clicks on
 * its selector rows, back arrow, reset and submit buttons to the activity's single onViewClicked
 * handler. bind looks up each id in the source through the finder, casts it to the field's
 * declared type, and attaches a debouncing click listener wherever the activity handles clicks. A
 * missing id or a wrong view type makes bind fail at once, not later. unbind clears the same
 * fields, and they stay null until bind has run.
 */
package com.galrotro.cmpcapp.housing.list;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

/**
 * Binding and unbinding act on the same set of fields, so a field added to one method has to be
 * added to the other; the ll_wt row is the one view that gets a listener without a field.
 */
public class HouseScreenNewActivity$$ViewBinder<T extends HouseScreenNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder hides whether source is an activity or a view. The text passed with each lookup
   * only appears in the failure message when the id is missing from the inflated layout, and it
   * names the field or method that needed it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // v and the four line views are stored without castView because their fields are declared as
    // plain View; the activity uses v as the anchor for several popups.
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    target.v = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // This row both fills a field and forwards clicks, so the lookup names both in its failure
    // text, while the castView that follows names only the field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been handed off, so a fast double tap on submit or reset reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every listener here forwards to the same onViewClicked, which switches on the clicked
        // view's id, so the view must be passed through unchanged.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = finder.castView(view, R.id.ll_city, "field 'llCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = finder.castView(view, R.id.ll_area, "field 'llArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_building, "field 'tvBuilding'");
    target.tvBuilding = finder.castView(view, R.id.tv_building, "field 'tvBuilding'");
    view = finder.findRequiredView(source, R.id.ll_building, "field 'llBuilding' and method 'onViewClicked'");
    target.llBuilding = finder.castView(view, R.id.ll_building, "field 'llBuilding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each RecyclerView field is cast to the exact type the activity declares. rvRoom and rvUse
    // are MyRecyclerView, so a layout that used a plain RecyclerView for those ids would fail the
    // cast here.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_use, "field 'tvUse'");
    target.tvUse = finder.castView(view, R.id.tv_use, "field 'tvUse'");
    view = finder.findRequiredView(source, R.id.ll_use, "field 'llUse' and method 'onViewClicked'");
    target.llUse = finder.castView(view, R.id.ll_use, "field 'llUse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_floorNum, "field 'tvHouseFloorNum'");
    target.tvHouseFloorNum = finder.castView(view, R.id.tv_house_floorNum, "field 'tvHouseFloorNum'");
    view = finder.findRequiredView(source, R.id.ll_house_floorNum, "field 'llHouseFloorNum' and method 'onViewClicked'");
    target.llHouseFloorNum = finder.castView(view, R.id.ll_house_floorNum, "field 'llHouseFloorNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_key, "field 'tvKey'");
    target.tvKey = finder.castView(view, R.id.tv_key, "field 'tvKey'");
    view = finder.findRequiredView(source, R.id.ll_key, "field 'llKey' and method 'onViewClicked'");
    target.llKey = finder.castView(view, R.id.ll_key, "field 'llKey'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_acreage, "field 'tvAcreage'");
    target.tvAcreage = finder.castView(view, R.id.tv_acreage, "field 'tvAcreage'");
    view = finder.findRequiredView(source, R.id.et_min_acreage, "field 'etMinAcreage'");
    target.etMinAcreage = finder.castView(view, R.id.et_min_acreage, "field 'etMinAcreage'");
    view = finder.findRequiredView(source, R.id.et_max_acreage, "field 'etMaxAcreage'");
    target.etMaxAcreage = finder.castView(view, R.id.et_max_acreage, "field 'etMaxAcreage'");
    // The acreage and price range views use two different custom classes, and the activity later
    // calls reSet on both of them.
    view = finder.findRequiredView(source, R.id.rsv_acreage, "field 'rsvAcreage'");
    target.rsvAcreage = finder.castView(view, R.id.rsv_acreage, "field 'rsvAcreage'");
    view = finder.findRequiredView(source, R.id.et_min_price, "field 'etMinPrice'");
    target.etMinPrice = finder.castView(view, R.id.et_min_price, "field 'etMinPrice'");
    view = finder.findRequiredView(source, R.id.et_max_price, "field 'etMaxPrice'");
    target.etMaxPrice = finder.castView(view, R.id.et_max_price, "field 'etMaxPrice'");
    view = finder.findRequiredView(source, R.id.tv_price1, "field 'tvPrice1'");
    target.tvPrice1 = finder.castView(view, R.id.tv_price1, "field 'tvPrice1'");
    view = finder.findRequiredView(source, R.id.rsv_price, "field 'rsvPrice'");
    target.rsvPrice = finder.castView(view, R.id.rsv_price, "field 'rsvPrice'");
    view = finder.findRequiredView(source, R.id.tv_housing_type, "field 'tvHousingType'");
    target.tvHousingType = finder.castView(view, R.id.tv_housing_type, "field 'tvHousingType'");
    view = finder.findRequiredView(source, R.id.ll_housing_type, "field 'llHousingType' and method 'onViewClicked'");
    target.llHousingType = finder.castView(view, R.id.ll_housing_type, "field 'llHousingType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.room_line, "field 'roomLine'");
    target.roomLine = view;
    view = finder.findRequiredView(source, R.id.rv_room, "field 'rvRoom'");
    target.rvRoom = finder.castView(view, R.id.rv_room, "field 'rvRoom'");
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field named line is bound from the rv_line id, and the activity shows and hides it
    // together with the building chips.
    view = finder.findRequiredView(source, R.id.rv_line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.city_line, "field 'cityLine'");
    target.cityLine = view;
    view = finder.findRequiredView(source, R.id.rv_city, "field 'rvCity'");
    target.rvCity = finder.castView(view, R.id.rv_city, "field 'rvCity'");
    view = finder.findRequiredView(source, R.id.tv_wt, "field 'tvWt'");
    target.tvWt = finder.castView(view, R.id.tv_wt, "field 'tvWt'");
    view = finder.findRequiredView(source, R.id.use_line, "field 'useLine'");
    target.useLine = view;
    view = finder.findRequiredView(source, R.id.rv_use, "field 'rvUse'");
    target.rvUse = finder.castView(view, R.id.rv_use, "field 'rvUse'");
    // ll_wt is looked up only to attach the listener, so its failure text names just the method.
    view = finder.findRequiredView(source, R.id.ll_wt, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views. The
   * activity must not read these fields after unbind.
   */
  @Override public void unbind(T target) {
    target.v = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.tvCity = null;
    target.llCity = null;
    target.tvArea = null;
    target.llArea = null;
    target.tvBuilding = null;
    target.llBuilding = null;
    target.rv = null;
    target.tvUse = null;
    target.llUse = null;
    target.tvHouseFloorNum = null;
    target.llHouseFloorNum = null;
    target.tvKey = null;
    target.llKey = null;
    target.tvAcreage = null;
    target.etMinAcreage = null;
    target.etMaxAcreage = null;
    target.rsvAcreage = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.tvPrice1 = null;
    target.rsvPrice = null;
    target.tvHousingType = null;
    target.llHousingType = null;
    target.roomLine = null;
    target.rvRoom = null;
    target.tvReset = null;
    target.tvPost = null;
    target.line = null;
    target.cityLine = null;
    target.rvCity = null;
    target.tvWt = null;
    target.useLine = null;
    target.rvUse = null;
  }
}
