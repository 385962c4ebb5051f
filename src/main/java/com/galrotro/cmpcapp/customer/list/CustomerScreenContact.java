/*
 * Contract that pairs a Presenter, which asks for dictionary or area data, with a View that
 * receives the rows the presenter gets back.
 */
package com.galrotro.cmpcapp.customer.list;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.DictBean;
import com.galrotro.cmpcapp.bean.NewAreaListBean;

import java.util.List;

public class CustomerScreenContact {
    interface Presenter extends BasePresenter {
        /**
         * 获取单个字典数据
         */
        void searchDict(String dictMapCd);

        /**
         * 获取多个字典数据
         */
        void searchDicts();

        /**
         * cityCode narrows the area list to one city.
         */
        void areaList(String cityCode);
    }

    interface View extends BaseView {


        /**
         * 显示字典数据
         */
        void onLoadDataSuccess(List<DictBean> dictBeen, String dict);

        /**
         * Receives the rows of the area response.
         */
        void onLoadAreaDataSuccess(List<NewAreaListBean> rows);
    }
}
