/*
 * Links the customer search-result list to a presenter that fetches one page by tag, keyword, sort
 * field and filters, then reports either that page or a failure back.
 */
package com.galrotro.cmpcapp.customer.list;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.CustomerListBean;

import java.util.List;

/**
 * Contract between the customer search-result list and its presenter.
 */
public class CustomerSearchResultContact {
    interface View extends BaseView {
        /**
         * page comes back with the rows so the view knows which page they belong to.
         */
        void onLoadListSuccess(List<CustomerListBean> list, int page);

        /**
         * The failure callback carries nothing, so the view cannot show why loading failed.
         */
        void onLoadListFailure();
    }

    interface Presenter extends BasePresenter {
        /**
         * Only page is numeric; every filter, ranges included, is passed as a string.
         */
        void customerListNew(int page, String tag, String keyWord, String orderField, String cityCode,
                             String areaCode, String gardenName, String roomAreaFrom, String roomAreaTo,
                             String priceFrom, String priceTo, String using);
    }
}
