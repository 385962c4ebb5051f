/*
 * Ties CustomerScreenActivity's view fields and click handling to its inflated layout. bind looks
 * up each required view by resource id, casts it to the field's declared type and stores it on the
 * target. Eight of the views (back icon, city, area, building, use and room-type rows, reset and
 * confirm) also get a click listener, and each one forwards to the single target.onViewClicked,
 * which branches on the view id. bind must run after the layout is inflated and before the
 * activity reads any field; unbind later drops the references.
 */
package com.galrotro.cmpcapp.customer.list;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

/**
 * The type bound on T lets bind assign the package-private fields of CustomerScreenActivity, or of
 * a subclass, directly.
 */
public class CustomerScreenActivity$$ViewBinder<T extends com.galrotro.cmpcapp.customer.list.CustomerScreenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // v and the two divider views are kept as plain View and skip castView. Every other field goes
    // through castView, which fails if the found view is not of the field's declared type.
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    target.v = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops a quick second click, so a double tap reaches onViewClicked
    // once. The callback uses the final target captured by bind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = finder.castView(view, R.id.ll_area, "field 'llArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_building, "field 'tvBuilding'");
    target.tvBuilding = finder.castView(view, R.id.tv_building, "field 'tvBuilding'");
    view = finder.findRequiredView(source, R.id.ll_building, "field 'llBuilding' and method 'onViewClicked'");
    target.llBuilding = finder.castView(view, R.id.ll_building, "field 'llBuilding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field named line is bound to the rv_line id, and houseLine further down is bound to
    // rv_house_line. Field names and ids differ here, so search by id when editing the layout.
    view = finder.findRequiredView(source, R.id.rv_line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_use, "field 'tvUse'");
    target.tvUse = finder.castView(view, R.id.tv_use, "field 'tvUse'");
    view = finder.findRequiredView(source, R.id.ll_use, "field 'llUse' and method 'onViewClicked'");
    target.llUse = finder.castView(view, R.id.ll_use, "field 'llUse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType'");
    target.tvHouseType = finder.castView(view, R.id.tv_house_type, "field 'tvHouseType'");
    view = finder.findRequiredView(source, R.id.ll_house_type, "field 'llHouseType' and method 'onViewClicked'");
    target.llHouseType = finder.castView(view, R.id.ll_house_type, "field 'llHouseType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_house_line, "field 'houseLine'");
    target.houseLine = view;
    view = finder.findRequiredView(source, R.id.rv_house, "field 'rvHouse'");
    target.rvHouse = finder.castView(view, R.id.rv_house, "field 'rvHouse'");
    view = finder.findRequiredView(source, R.id.tv_acreage, "field 'tvAcreage'");
    target.tvAcreage = finder.castView(view, R.id.tv_acreage, "field 'tvAcreage'");
    view = finder.findRequiredView(source, R.id.et_min_acreage, "field 'etMinAcreage'");
    target.etMinAcreage = finder.castView(view, R.id.et_min_acreage, "field 'etMinAcreage'");
    view = finder.findRequiredView(source, R.id.et_max_acreage, "field 'etMaxAcreage'");
    target.etMaxAcreage = finder.castView(view, R.id.et_max_acreage, "field 'etMaxAcreage'");
    // Both sliders are cast to their custom classes, RangeSelectionView and
    // RangeSelectionPriceView, so the layout must declare exactly those types at these ids.
    view = finder.findRequiredView(source, R.id.rsv_acreage, "field 'rsvAcreage'");
    target.rsvAcreage = finder.castView(view, R.id.rsv_acreage, "field 'rsvAcreage'");
    view = finder.findRequiredView(source, R.id.et_min_price, "field 'etMinPrice'");
    target.etMinPrice = finder.castView(view, R.id.et_min_price, "field 'etMinPrice'");
    view = finder.findRequiredView(source, R.id.et_max_price, "field 'etMaxPrice'");
    target.etMaxPrice = finder.castView(view, R.id.et_max_price, "field 'etMaxPrice'");
    view = finder.findRequiredView(source, R.id.rsv_price, "field 'rsvPrice'");
    target.rsvPrice = finder.castView(view, R.id.rsv_price, "field 'rsvPrice'");
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each listener is attached right after its own lookup because the local view is reused for
    // the next id. Moving a setOnClickListener below a later findRequiredView would attach it to
    // the wrong view.
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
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
    target.line = null;
    target.rv = null;
    target.tvUse = null;
    target.llUse = null;
    target.tvHouseType = null;
    target.llHouseType = null;
    target.houseLine = null;
    target.rvHouse = null;
    target.tvAcreage = null;
    target.etMinAcreage = null;
    target.etMaxAcreage = null;
    target.rsvAcreage = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.rsvPrice = null;
    target.tvReset = null;
    target.tvPost = null;
  }
}
