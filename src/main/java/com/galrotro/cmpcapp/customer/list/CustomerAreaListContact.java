/*
 * Contract for the area list: the presenter loads areas for a city code and the view receives the
 * resulting rows.
 */
package com.galrotro.cmpcapp.customer.list;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.NewAreaListBean;

import java.util.List;

public class CustomerAreaListContact {
    interface View extends BaseView {
        void onLoadAreaDataSuccess(List<NewAreaListBean> list);
    }

    interface Presenter extends BasePresenter {
        void areaList(String code);
    }
}
