/*
 * Declares the view callbacks the garden search screen implements and the presenter call that
 * starts a keyword query, whose results return through onLoadDataSuccess.
 */
package com.galrotro.cmpcapp.housing.list;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.GardenBean;

import java.util.List;

public class GardenListContact {

    interface View extends BaseView{
        void hideDialog();

        void onLoadDataSuccess(List<GardenBean> rows, int currentPage);

        void showDialog();
    }

    interface Presenter extends BasePresenter {
        void queryGardenByKey(String cityCode,String keyWord, int currentPage);
    }
}
