/*
 * Turns the follow screen's query parameters into request maps and sends them to four
 * repositories. It reports the results back to FollowContact.View. Each query shows the view's
 * dialog before the request and hides it in both callbacks. Failures from the three list queries
 * reach onLoadDataFailure with a code that says which query failed: 0 for statistics, 1 for
 * houses, 2 for customers. An org lookup that fails only hides the dialog.
 */
package com.galrotro.cmpcapp.home.follow;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.CountProcessBean;
import com.galrotro.cmpcapp.bean.CustomerFollowListBean;
import com.galrotro.cmpcapp.bean.HouseFollowListBean;
import com.galrotro.cmpcapp.bean.OrgBean;
import com.galrotro.cmpcapp.data.CustomerDataSource;
import com.galrotro.cmpcapp.data.CustomerRepository;
import com.galrotro.cmpcapp.data.FollowDataSource;
import com.galrotro.cmpcapp.data.FollowRepository;
import com.galrotro.cmpcapp.data.HouseDataSource;
import com.galrotro.cmpcapp.data.HouseRepository;
import com.galrotro.cmpcapp.data.SystemDataSource;
import com.galrotro.cmpcapp.data.SystemRepository;
import com.galrotro.cmpcapp.utils.DataUtils;
import com.galrotro.template.api.CallHttpManager;

import java.util.Map;

public class FollowPresenter extends BaseImlPresenter implements FollowContact.Presenter {
    public static final String TAG = "CustomerPresenter";
    private FollowContact.View mView;

    private FollowDataSource mDataSource;
    private HouseDataSource mHouseDataSource;
    private CustomerDataSource mCustomerDataSource;
    private SystemDataSource mSystemDataSource;

    public FollowPresenter(Context _mContext, FollowContact.View view) {

        this.mDataSource = new FollowRepository(_mContext);
        this.mHouseDataSource = new HouseRepository(_mContext);
        this.mCustomerDataSource = new CustomerRepository(_mContext);
        this.mSystemDataSource = new SystemRepository(_mContext);
        this.mView = view;

    }

    @Override
    public void countProcess(String orgId, String tjmx, String type, String showDay, String startDay, String endDay, String showMonth, int currentPage, String keyWord) {

        // The statistics query passes 15 with the page to getBaseMap, while the two list queries
        // pass 10. Removing personId makes orgId the only scope sent.
        final Map<String, Object> node = getBaseMap(15, currentPage);
        node.remove("personId");
        node.put("orgId", orgId);
        node.put("tjmx", tjmx);
        node.put("key", keyWord);

    // The "/last" variants move the dates back and fold type into its base value. For example,
    // "day/last" sends showDay one day earlier and "period/last" moves both bounds back 7 days.
    // Any other type adds no date keys and is sent unchanged. A null type throws
    // NullPointerException, because Java's switch on a String does that.
    switch (type) {
        case "day":
            node.put("showDay", showDay);
            break;
        case "day/last":
            node.put("showDay", DataUtils.getSpecifiedDayBefore(showDay, "yyyy-MM-dd", 1));
            type = "day";
            break;
        case "period":
            node.put("startDay", startDay);
            node.put("endDay", endDay);
            break;
        case "period/last":
            String s = DataUtils.getSpecifiedDayBefore(startDay, "yyyy-MM-dd", 7);
            String s2 = DataUtils.getSpecifiedDayBefore(endDay, "yyyy-MM-dd", 7);
            node.put("startDay", s);
            node.put("endDay", s2);
            type = "period";
            break;
        case "month":
            node.put("showMonth", showMonth);
            break;
        case "month/last":
            // showMonth is replaced by what DataUtils.getLastDate returns for it, and type becomes
            // "month".
            node.put("showMonth", DataUtils.getLastDate(showMonth));
            type = "month";
            break;
    }
// This is put after the switch so that the normalised type is sent. Because type is reassigned, it
// cannot be captured by the callbacks below.
node.put("type",type);
        // Of the shown queries, only this one sets the flag before its request. The other queries
        // leave it as it is.
        CallHttpManager.setIsNewServer(true);
        mView.showDialog();

        mDataSource.countProcess(node, new FollowDataSource.DataRequestListener<CountProcessBean>() {
            @Override
            public void onComplete(CountProcessBean entity) {
                // The view gets the rows together with the page and tjmx the caller asked for.
                // These are effectively final parameters captured by the callback.
                mView.onLoadDataSuccess(entity.getRows(), currentPage, tjmx);
                mView.hideDialog();
            }

            @Override
            public void onFail() {
                mView.onLoadDataFailure(0);
                mView.hideDialog();
            }
        });

    }

    @Override
    public void roomfollowListSort(String cityCode, String followSort, String orgId, int currentPage, String keyWord) {
        final Map<String, Object> node = getBaseMap(10, currentPage);
        node.remove("personId");
        node.put("cityCode", cityCode);
        node.put("followSort", followSort);
        // Sorting is fixed ascending. The sort field comes from the caller's followSort.
        node.put("orderBy", "asc");
        node.put("orgId", orgId);
        node.put("keyWord", keyWord);

        mView.showDialog();

        mHouseDataSource.roomfollowListSort(node, new HouseDataSource.DataRequestListener<HouseFollowListBean>() {
            @Override
            public void onComplete(HouseFollowListBean entity) {
                mView.onLoadHouseDataSuccess(entity.getRows(), followSort, currentPage);
                mView.hideDialog();
            }

            @Override
            public void onFail() {
                mView.onLoadDataFailure(1);
                mView.hideDialog();
            }
        });

    }

    @Override
    public void customerFollowListSort(String cityCode, String followSort, String orgId, int currentPage, String keyWord) {

        final Map<String, Object> node = getBaseMap(10, currentPage);
        node.remove("personId");
        node.put("cityCode", cityCode);
        // Unlike the house query, the customer query sends the caller's followSort under the key
        // "tag".
        node.put("tag", followSort);
        node.put("orderBy", "asc");
        node.put("orgId", orgId);
        node.put("keyWord", keyWord);

        mView.showDialog();

        mCustomerDataSource.customerFollowListSort(node, new CustomerDataSource.DataRequestListener<CustomerFollowListBean>() {
            @Override
            public void onComplete(CustomerFollowListBean entity) {
                mView.onLoadCustomerDataSuccess(entity.getRows(), followSort, currentPage);
                mView.hideDialog();
            }

            @Override
            public void onFail() {
                mView.onLoadDataFailure(2);
                mView.hideDialog();
            }
        });
    }


    @Override
    public void getOrg(String orgId, final int index) {
        // The no-argument getBaseMap is used, so no page value is passed for the org lookup.
        final Map<String, Object> node = getBaseMap();
        node.remove("personId");
        node.put("orgId", orgId);
        mView.showDialog();
        mSystemDataSource.getOrg(node, new SystemDataSource.DataRequestListener<OrgBean>() {
            @Override
            public void onComplete(OrgBean entity) {
                // The dialog is hidden before the rows are delivered. index is echoed back so the
                // view can place the rows.
                mView.hideDialog();
                mView.onLoadOrg(entity.getRows(), index);
            }

            @Override
            public void onFail() {
                mView.hideDialog();
            }
        });
    }


}
