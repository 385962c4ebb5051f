/*
 * Defines the contract for the location picker: the presenter loads area rows for optional codes,
 * and the view receives them.
 */
package com.galrotro.cmpcapp.customer.detail;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.NewAreaListBean;

import java.util.List;

@SuppressWarnings("ALL")
public class CustomerLocationContact {
    public interface View extends BaseView {
        void onLoadDataSuccess(List<NewAreaListBean> data);
    }

    interface Presenter extends BasePresenter {
        void areaList(String cityId, String areaId);
    }
}
