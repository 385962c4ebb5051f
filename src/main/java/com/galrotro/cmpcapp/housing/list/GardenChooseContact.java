/*
 * Defines the picker's view and presenter contract: the presenter loads one level (units by
 * garden, floors by building, rooms by floor) and returns the rows through onLoadDataSuccess,
 * together with the type they belong to.
 */
package com.galrotro.cmpcapp.housing.list;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.GardenBean;

import java.util.List;

public class GardenChooseContact {
  interface View extends BaseView {
    void showDialog();

    void hideDialog();

    void onLoadDataSuccess(List<GardenBean> rows, String type);
  }

  interface Presenter extends BasePresenter {

    void getFloorByBuildId(String id);

    void getRoomByFloorId(String id);

    void getBuildingByGardenId(String gardenId, String type, String parentId);
  }

}
