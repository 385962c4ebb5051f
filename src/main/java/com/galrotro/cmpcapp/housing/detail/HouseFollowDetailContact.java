/*
 * Declares a view and presenter pair that loads one follow-up's detail by city code, area code and
 * id, and returns a CustomerFollowDetailBean.
 */
package com.galrotro.cmpcapp.housing.detail;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.CustomerFollowDetailBean;

public class HouseFollowDetailContact {
    interface View extends BaseView  {
        void onLoadDataSuccess(CustomerFollowDetailBean bean);
    }

    interface Presenter extends BasePresenter {
        void roomfollowList(String cityCode,
                        String areaCode,
                        String id);
    }

}
