/*
 * Declares the contract between the profile screen and its presenter: the presenter fetches person
 * details and positions, and hands each result back through the matching view callback.
 */
package com.galrotro.cmpcapp.my;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.PersonDetailBean;
import com.galrotro.cmpcapp.bean.PositionListBean;

import java.util.List;

public class MyContact {
    interface View extends BaseView {

        void onLoadPersonDataSuccess(PersonDetailBean entity);

        void onLoadPositionDataSuccess(List<PositionListBean> rows);
    }

    interface Presenter extends BasePresenter {

        void detailPerson();

        void getPositions();
    }
}
