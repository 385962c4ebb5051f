/*
 * Declares the follow-detail contract: the presenter requests one follow-up by city code, id and
 * follow type, and the view receives the loaded detail bean.
 */
package com.galrotro.cmpcapp.home.follow;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.CustomerFollowDetailBean;

public class FollowDetailContact {
    interface View extends BaseView{

        void onLoadDataSuccess(CustomerFollowDetailBean p);

    }

    interface Presenter extends BasePresenter{

        void customerFollowDetail(String cityCode,String id,String followType);
    }
}
