/*
 * Pairs a presenter that starts dictionary and area lookups with a view that receives their rows.
 * onLoadDataSuccess also gets back the dictionary code that was requested, so one view can tell
 * several dictionaries apart.
 */
package com.galrotro.cmpcapp.housing.list;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.DictBean;
import com.galrotro.cmpcapp.bean.NewAreaListBean;

import java.util.List;

public class HouseScreenContact {

    interface Presenter extends BasePresenter {

        public void searchDict(String types);

        public void searchDicts();

        public void areaList();


    }

    interface View extends BaseView {
        void onLoadDataSuccess(List<DictBean> amountTypes, String dictMapCd);

        void onLoadAreaDataSuccess(List<NewAreaListBean> rows);
    }
}
