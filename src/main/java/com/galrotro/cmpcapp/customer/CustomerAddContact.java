/*
 * Pairs the customer screen's view with its presenter: the view reports a finished submit and
 * shows or hides a dialog, while the presenter offers three ways to send customer data. Neither
 * interface has an access modifier, so only classes in this package can implement or name them.
 */
package com.galrotro.cmpcapp.customer;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.BelongPerson;
import com.galrotro.cmpcapp.bean.ConnectPostBean;
import com.galrotro.cmpcapp.bean.CpListBean;
import com.galrotro.cmpcapp.bean.CustomerSourcePostBean;

import java.util.ArrayList;

/**
 * Contract between the add/edit customer screen and its presenter.
 */
public class CustomerAddContact {
    /**
     * Nested in a class, this interface is implicitly static, so an implementer needs no
     * CustomerAddContact instance.
     */
    interface View extends BaseView {
        /**
         * 提交成功
         */
        void onPostSuccess();

        /**
         * showDialog and hideDialog take no arguments, so the view decides what the dialog shows;
         * nothing in the contract ties a hide to an earlier show.
         */
        void showDialog();

        void hideDialog();
    }

    /**
     * addCustomerInfo takes contacts as ConnectPostBean rows, while createPrivate takes the source
     * as a CustomerSourcePostBean plus BelongPerson and CpListBean lists. update has
     * createPrivate's parameters in the same order followed by id and type, so keeping the two in
     * step means editing both signatures. Every range arrives as a From/To pair of strings.
     */
    interface Presenter extends BasePresenter {
        /**
         * 新建客户
         */
        void addCustomerInfo(String type, String publicLevel, String customerPurpose, String customerSource,
                             String intentionType, String customerState, String name, String businessLicence,
                             String propertyType, String totalPriceFrom, String totalPriceTo,
                             String areaFrom, String areaTo, String floorFrom, String floorTo,
                             String intentionArea, String layouts, String directions, String housesName,
                             ArrayList<ConnectPostBean> rows);

        /**
         * 新增私客
         */
        void createPrivate(String infoType, String publicLevel, String customerPurpose, CustomerSourcePostBean customerSource,
                           String intentionType, String customerState, String name, String businessLicence,
                           String companyName, String propertyType, String totalPriceFrom, String totalPriceTo,
                           String priceFrom, String priceTo, String areaFrom, String areaTo, String floorFrom,
                           String floorTo, String intentionCity, String intentionRegion, String intentionArea,
                           String layouts, String directions, String housesId, String housesName,
                           ArrayList<BelongPerson> belongPerson, ArrayList<CpListBean> cpList);

        /**
         * 更新私客信息
         */
        void update(String infoType, String publicLevel, String customerPurpose, CustomerSourcePostBean customerSource,
                    String intentionType, String customerState, String name, String businessLicence,
                    String companyName, String propertyType, String totalPriceFrom, String totalPriceTo,
                    String priceFrom, String priceTo, String areaFrom, String areaTo, String floorFrom,
                    String floorTo, String intentionCity, String intentionRegion, String intentionArea,
                    String layouts, String directions, String housesId, String housesName,
                    ArrayList<BelongPerson> belongPerson, ArrayList<CpListBean> cpList, String id, String type);
    }
}
