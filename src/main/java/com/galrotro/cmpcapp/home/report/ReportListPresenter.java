/*
 * Builds request maps for the report list and the organisation tree, sends them to the
 * repositories, and reports each result to the view along with the page or level it was asked for.
 * The progress dialog wraps only the organisation request.
 */
package com.galrotro.cmpcapp.home.report;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.OrgBean;
import com.galrotro.cmpcapp.bean.ReportPositionBean;
import com.galrotro.cmpcapp.data.ReportDataSource;
import com.galrotro.cmpcapp.data.ReportRepository;
import com.galrotro.cmpcapp.data.SystemDataSource;
import com.galrotro.cmpcapp.data.SystemRepository;
import com.galrotro.template.utils.TextUtils;

import java.util.Map;

public class ReportListPresenter extends BaseImlPresenter implements ReportListContact.Presenter {
    public String TAG = getClass().getSimpleName();
    public ReportListContact.View mView;
    public ReportDataSource mDataSource;
    private SystemDataSource mSystemDataSource;

    public ReportListPresenter(Context context, ReportListContact.View view) {
        mDataSource = new ReportRepository(context);
        mSystemDataSource = new SystemRepository(context);

        mView = view;

    }

    @Override
    public void searchPositions(String sendDate, int currentPage, String key, String longnumber, String remark) {
        // Pages hold 15 rows, the same size the view checks for a full page.
        Map<String, Object> map = getBaseMap(15,currentPage);
        map.remove("personId");
        map.put("sendDate",sendDate);
        map.put("key",key);
        map.put("longnumber",longnumber);
        // An empty type, or the "不限" value, adds no filter; one of the three listed types is sent
        // as an exact remark, and any other type excludes all three.
        if (!TextUtils.isEmpty(remark)&&!"不限".equals(remark)){
            if ("打卡".equals(remark)||"看房".equals(remark)||"会议".equals(remark)){
                map.put("remark",remark);
            }else {
                map.put("remarkNotin",new String[]{"打卡","看房","会议"});
            }
        }
        mDataSource.searchPositions(map, new ReportDataSource.DataRequestListener<ReportPositionBean>() {
            @Override
            public void onComplete(ReportPositionBean entity) {
                // Passes back the page that was requested, so the view knows whether to replace
                // the rows or append them.
                mView.onLoadListSuccess(entity.getRows(), currentPage);
            }

            @Override
            public void onFail() {
                mView.onLoadListFailure(currentPage);
            }
        });
    }

    @Override
    public void getOrg(String orgId, int index) {
        Map<String, Object> map = getBaseMap();
        map.remove("personId");
        map.put("orgId", orgId);
        // The dialog opens before the request and closes on both success and failure.
        mView.showDialog();
        mSystemDataSource.getOrg(map, new SystemDataSource.DataRequestListener<OrgBean>() {
            @Override
            public void onComplete(OrgBean entity) {
                mView.hideDialog();
                // The level is passed back so the view can tell which popup level to fill.
                mView.onLoadOrg(entity.getRows(), index);
            }

            @Override
            public void onFail() {
                mView.hideDialog();
            }
        });
    }
}
