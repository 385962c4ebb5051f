/*
 * Pairs the house-type detail presenter, which fetches one type by id, with the view callbacks it
 * drives: delivering the result and showing or hiding the progress dialog.
 */
package com.galrotro.cmpcapp.home.agent;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.DetailHouseTypeBean;

public class HouseTypeDetailContact {


    interface Presenter extends BasePresenter {

        void detailHouseType(String id);

    }

    public interface View extends BaseView {

        void onLoadListSuccess(DetailHouseTypeBean o);

        void showDialog();

        void hideDialog();


    }

}
