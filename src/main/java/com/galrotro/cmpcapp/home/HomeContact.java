/*
 * Declares the contract between the home screen's view and its presenter. The Presenter offers
 * query methods that take page numbers, city and area codes, categories or keys. The View offers
 * success callbacks that carry bean lists, and for dictionaries and unread counts the key or type
 * they belong to.
 */
package com.galrotro.cmpcapp.home;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.AgentListBean;
import com.galrotro.cmpcapp.bean.BillBean;
import com.galrotro.cmpcapp.bean.DictBean;
import com.galrotro.cmpcapp.bean.Institution;
import com.galrotro.cmpcapp.bean.NewAreaListBean;
import com.galrotro.cmpcapp.bean.NoticeBean;
import com.galrotro.cmpcapp.bean.PortalPhotoBean;
import com.galrotro.cmpcapp.bean.SearchBasicBean;
import com.galrotro.cmpcapp.data.MarketBean;

import java.util.List;

public class HomeContact {
    /**
     * Package-private, so only types in this package can implement or use this interface; the same
     * holds for Presenter.
     */
    interface View extends BaseView {
        /**
         * The key is handed back with the list, so one callback can tell results for different
         * keys apart.
         */
        void onLoadDictSuccess(List<DictBean> bean, String key);
        void onLoadBaseDictSuccess(List<SearchBasicBean> bean, String key);

        void onLoadPortalPhoto(List<PortalPhotoBean> beans);

        void onLoadListSuccess(List<AgentListBean> data, int currentPage);

        void onLoadAreaDataSuccess(List<NewAreaListBean> beans);

        void onLoadMarketSuccess(List<MarketBean> beans);

        void onLoadNoticeSuccess(List<NoticeBean> beans);

        void onLoadBillSuccess(List<BillBean> beans);

        void onLoadInstitutionSuccess(List<Institution> beans);

        void onLoadNotReadSuccess(int i, String type);
    }

    interface Presenter extends BasePresenter {

        void searchBasicdata(String key);

        void getPortalPhotos();

        void searchDict(String category);

        void hpjQuery(int page, String cityCode, String areaCode, String id, String part);

        void areaList(String cityCode);

        void marketQuery(int pageIndex);

        void noticeQuery(int pageIndex);

        void billQuery(int pageIndex);

        void institutionQuery(int pageIndex);

        void countProcess();

        void countNotRead(String type);
    }
}
