/*
 * Fills NewHouseDetailActivity's twelve view fields by looking up each id in the source and
 * casting it to the field's declared type, then makes iv_back call the no-argument onViewClicked.
 * The listener ignores the clicked view, which is why it matches a handler that takes no
 * parameter. unbind clears those twelve fields but not the iv_back listener.
 */
package com.galrotro.cmpcapp.home.agent;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class NewHouseDetailActivity$$ViewBinder<T extends com.galrotro.cmpcapp.home.agent.NewHouseDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // iv is cast to the slider layout type declared on the field, so a layout whose iv element is
    // some other view class fails here at bind time.
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv_img_position, "field 'tvImgPosition'");
    target.tvImgPosition = finder.castView(view, R.id.tv_img_position, "field 'tvImgPosition'");
    view = finder.findRequiredView(source, R.id.tv_price1, "field 'tvPrice1'");
    target.tvPrice1 = finder.castView(view, R.id.tv_price1, "field 'tvPrice1'");
    view = finder.findRequiredView(source, R.id.tv_price2, "field 'tvPrice2'");
    target.tvPrice2 = finder.castView(view, R.id.tv_price2, "field 'tvPrice2'");
    view = finder.findRequiredView(source, R.id.tv_where, "field 'tvWhere'");
    target.tvWhere = finder.castView(view, R.id.tv_where, "field 'tvWhere'");
    view = finder.findRequiredView(source, R.id.tv_structure, "field 'tvStructure'");
    target.tvStructure = finder.castView(view, R.id.tv_structure, "field 'tvStructure'");
    view = finder.findRequiredView(source, R.id.tv_area1, "field 'tvArea1'");
    target.tvArea1 = finder.castView(view, R.id.tv_area1, "field 'tvArea1'");
    view = finder.findRequiredView(source, R.id.tv_area2, "field 'tvArea2'");
    target.tvArea2 = finder.castView(view, R.id.tv_area2, "field 'tvArea2'");
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor'");
    target.tvFloor = finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
    view = finder.findRequiredView(source, R.id.tv_other_count, "field 'tvOtherCount'");
    target.tvOtherCount = finder.castView(view, R.id.tv_other_count, "field 'tvOtherCount'");
    view = finder.findRequiredView(source, R.id.tv_garden_name, "field 'tvGardenName'");
    target.tvGardenName = finder.castView(view, R.id.tv_garden_name, "field 'tvGardenName'");
    view = finder.findRequiredView(source, R.id.tv_garden_address, "field 'tvGardenAddress'");
    target.tvGardenAddress = finder.castView(view, R.id.tv_garden_address, "field 'tvGardenAddress'");
    // iv_back has no field, only a listener, but a missing iv_back id still fails binding.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Debouncing drops a repeat tap that arrives while the first is still being handled, so one
    // double tap does not reach finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked();
      }
    });

  }

  /**
   * Only the fields are cleared; after this the activity must not touch any of them.
   */
  @Override
  public void unbind(T target) {
    target.iv = null;
    target.tvImgPosition = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.tvWhere = null;
    target.tvStructure = null;
    target.tvArea1 = null;
    target.tvArea2 = null;
    target.tvFloor = null;
    target.tvOtherCount = null;
    target.tvGardenName = null;
    target.tvGardenAddress = null;
  }
}
