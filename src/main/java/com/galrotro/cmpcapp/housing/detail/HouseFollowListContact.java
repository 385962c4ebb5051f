/*
 * Declares the follow-list contract: a paged request per follow sort, answered with that sort's
 * rows and its tab index.
 */
package com.galrotro.cmpcapp.housing.detail;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.HouseFollowListBean;

import java.util.List;

public class HouseFollowListContact {
    interface View extends BaseView  {
        /**
         * type is the tab position 0 to 4, matching the order of the activity's types array.
         */
        void onLoadListSuccess(List<HouseFollowListBean> list, int type);
    }

    interface Presenter extends BasePresenter {
        void roomfollowList(int page, String cityCode,
                            String areaCode,
                            String fId,
                            String followSort);
    }

}
