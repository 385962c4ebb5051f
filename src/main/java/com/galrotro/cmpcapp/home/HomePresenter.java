/*
 * Loads the home screen's data. Each query builds a parameter map from the inherited getBaseMap
 * and sends it to one of three repositories with an anonymous listener. On success the listener
 * passes the rows or counts to mView. On failure nothing is called, so the view gets no signal and
 * keeps whatever state it had. Several methods send back their own argument (dictionary code,
 * number, flag, page) so that one view callback can serve many requests.
 */
package com.galrotro.cmpcapp.home;

import android.content.Context;
import android.util.Log;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.AgentListBean;
import com.galrotro.cmpcapp.bean.BillBean;
import com.galrotro.cmpcapp.bean.DictBean;
import com.galrotro.cmpcapp.bean.Institution;
import com.galrotro.cmpcapp.bean.NewAreaListBean;
import com.galrotro.cmpcapp.bean.NoReadBean;
import com.galrotro.cmpcapp.bean.NoticeBean;
import com.galrotro.cmpcapp.bean.PortalPhotoBean;
import com.galrotro.cmpcapp.bean.SearchBasicBean;
import com.galrotro.cmpcapp.data.CustomerDataSource;
import com.galrotro.cmpcapp.data.CustomerRepository;
import com.galrotro.cmpcapp.data.HomeDataSource;
import com.galrotro.cmpcapp.data.HomeRepository;
import com.galrotro.cmpcapp.data.HouseDataSource;
import com.galrotro.cmpcapp.data.HouseRepository;
import com.galrotro.cmpcapp.data.MarketBean;
import com.galrotro.cmpcapp.data.SystemDataSource;
import com.galrotro.cmpcapp.data.SystemRepository;
import com.galrotro.cmpcapp.utils.DataUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The Context passed in is used only to build the repositories. The view must be ready to receive
 * callbacks as soon as any query method is called.
 */
public class HomePresenter extends BaseImlPresenter implements HomeContact.Presenter {
    public CustomerDataSource mDataSource;
    public SystemDataSource systemDataSource;
    /**
     * Despite the name, this field holds the HomeDataSource interface type; its value is a
     * HomeRepository.
     */
    public HomeDataSource homeRepository;
    public HomeContact.View mView;
    private HouseDataSource houseDataSource;
    /**
     * Resolved at runtime from the actual class, so a subclass would log under its own simple
     * name.
     */
    public String TAG = getClass().getSimpleName();

    public HomePresenter(Context context, HomeContact.View view) {
        mDataSource = new CustomerRepository(context);
        systemDataSource = new SystemRepository(context);
        homeRepository = new HomeRepository(context);
        houseDataSource = new HouseRepository(context);
        mView = view;
    }

    @Override
    public void searchDict(final String dictMapCd) {
        final Map<String, Object> map = new HashMap<>();
        map.put("dictMapCd", dictMapCd);
        systemDataSource.searchDict(map, new SystemDataSource.DataRequestListener<DictBean>() {
            @Override
            public void onComplete(DictBean entity) {
                // entity.getRows() is called with no null check, so a null entity from the
                // repository would throw here.
                mView.onLoadDictSuccess(entity.getRows(), dictMapCd);
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    public void searchBasicdata(final String number) {
        Map<String, Object> map = new HashMap<>();
        map.put("number", number);
        systemDataSource.searchBasicdata(map, new SystemDataSource.DataRequestListener<SearchBasicBean>() {
            @Override
            public void onComplete(SearchBasicBean entity) {
                // The number is sent back with the rows, so the view can match each reply to its
                // request.
                mView.onLoadBaseDictSuccess(entity.getRows(), number);
                Log.e(TAG, "onComplete: " + "searchBasicData");
            }

            @Override
            public void onFail() {
            }
        });
    }

    @Override
    public void billQuery(int page) {
        Map<String, Object> map = getBaseMap(100, page);
        // Drops personId, which getBaseMap may add, so this request is not scoped to that key;
        // countNotRead is the only query that keeps it.
        map.remove("personId");
        // The window ends today in yyyy-MM-dd form. startDate is derived by DataUtils from that
        // string with an offset of 7, and both bounds go into the request.
        final String right = DataUtils.getCurrentDate("yyyy-MM-dd");
        String left = DataUtils.getSpecifiedDayBefore(right, "yyyy-MM-dd", 7);
        Log.e(TAG, "billQuery: " + left);
        Log.e(TAG, "billQuery: " + right);
        map.put("startDate", left);
        map.put("endDate", right);
        // Uses query with a "bill/" path, while notices and institutions go through queryFL with a
        // map that has no page in it.
        homeRepository.query(map, "bill/", BillBean.class, new HomeDataSource.DataRequestListener<BillBean>() {
            @Override
            public void onComplete(BillBean entity) {
                mView.onLoadBillSuccess(entity.getRows());
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    public void noticeQuery(int page) {
        Map<String, Object> map = getBaseMap();
        map.remove("personId");
        // The page argument is not added to this map; getBaseMap() is called with no arguments.
        homeRepository.queryFL(map, "notice/", NoticeBean.class, new HomeDataSource.DataRequestListener<NoticeBean>() {
            @Override
            public void onComplete(NoticeBean entity) {
                mView.onLoadNoticeSuccess(entity.getRows());
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    public void institutionQuery(int page) {
        Map<String, Object> map = getBaseMap();
        map.remove("personId");
        // Same flow as noticeQuery, but with the "institution/" path and the Institution type.
        homeRepository.queryFL(map, "institution/", Institution.class, new HomeDataSource.DataRequestListener<Institution>() {
            @Override
            public void onComplete(Institution entity) {
                mView.onLoadInstitutionSuccess(entity.getRows());
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    public void marketQuery(int page) {
        // Passes 4 and the page to getBaseMap, unlike the 100 used for bills.
        Map<String, Object> map = getBaseMap(4, page);
        map.remove("personId");
        homeRepository.query(map, "market/", MarketBean.class, new HomeDataSource.DataRequestListener<MarketBean>() {
            @Override
            public void onComplete(MarketBean entity) {
                mView.onLoadMarketSuccess(entity.getRows());
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    public void hpjQuery(final int page, String cityCode, String areaCode, String id,
            final String part) {
        // page goes back to onLoadListSuccess so the view can tell a first page from a later one.
        Map<String, Object> map = getBaseMap(10, page);
        // personId is removed before the filter keys are added, so a caller cannot supply it
        // through these arguments.
        map.remove("personId");
        map.put("cityCode", cityCode);
        map.put("id", id);
        // status is always "EFFECTIVE"; callers cannot change it.
        map.put("status", "EFFECTIVE");
        map.put("part", part);
        homeRepository.query(map, "hpj/", AgentListBean.class, new HomeDataSource
                .DataRequestListener<AgentListBean>() {
            @Override
            public void onComplete(AgentListBean entity) {
                // every part currently loads the rows the same way
                switch (part) {
                    // All listed values fall through to default. A null part
                    // throws NullPointerException when the switch runs.
                    case "975e817f-03d8-45b4-9f5c-6810df816946":
                    case "47da2741-058a-4b30-8376-3035874864aa":
                    case "c25500aa-c422-4115-9c15-717701d9f948":
                    case "42431bf1-2266-4286-bc9d-85444d9c0e5a":
                    default:
                        // page is final so it can reach this callback after the asynchronous
                        // reply.
                        mView.onLoadListSuccess(entity.getRows(), page);
                }

            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    public void countNotRead(final String flag) {
        Map<String, Object> map = getBaseMap();
        homeRepository.countNotRead(map, flag, new HomeDataSource.DataRequestListener<NoReadBean>() {
            @Override
            public void onComplete(NoReadBean entity) {
                // The flag is passed back as the key so one view callback can serve several
                // counters.
                mView.onLoadNotReadSuccess(entity.getCount(), flag);
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    public void areaList(String cityCode) {
        Map<String, Object> map = getBaseMap();
        map.remove("personId");
        // Goes to houseDataSource, not homeRepository, so area rows come from the house
        // repository.
        map.put("cityCode", cityCode);
        houseDataSource.areaList(map, new HouseDataSource.DataRequestListener<NewAreaListBean>() {
            @Override
            public void onComplete(NewAreaListBean entity) {
                mView.onLoadAreaDataSuccess(entity.getRows());
            }

            @Override
            public void onFail() {

            }
        });
    }


    @Override
    public void countProcess() {
        Map<String, Object> map = getBaseMap();
        map.remove("personId");
        homeRepository.countProcess(map, new HomeDataSource.DataRequestListener<NoReadBean>() {
            @Override
            public void onComplete(NoReadBean entity) {
                // Reuses onLoadNotReadSuccess with the fixed key "countProcess" and reads
                // PERSONSUBMITCOUNT, not count. A countNotRead call with flag "countProcess" would
                // therefore reach the view looking the same.
                mView.onLoadNotReadSuccess(entity.getPERSONSUBMITCOUNT(), "countProcess");
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    public void getPortalPhotos() {
        Map<String, Object> map = getBaseMap();
        map.remove("personId");
        homeRepository.getPortalPhotos(map, new HomeDataSource.DataRequestListener<PortalPhotoBean>() {
            @Override
            public void onComplete(PortalPhotoBean entity) {
                // Portal photo rows are passed straight to the view with no filtering.
                mView.onLoadPortalPhoto(entity.getRows());
            }

            @Override
            public void onFail() {

            }
        });
    }
}
