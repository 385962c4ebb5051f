/*
 * Requests one page of bookings for a booking status and project through AgentRepository. The
 * status is then mapped back to the activity's tab index, and the view is given that index, the
 * rows and the page number.
 */
package com.galrotro.cmpcapp.home.agent;

import android.content.Context;
import android.util.Log;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.BookBean;
import com.galrotro.cmpcapp.data.AgentDataSource;
import com.galrotro.cmpcapp.data.AgentRepository;
import com.galrotro.template.api.CallHttpManager;
import com.google.gson.Gson;

import java.util.Map;

public class AgentToWatchListPresenter extends BaseImlPresenter implements AgentToWatchListContact.Presenter {
    public static final String TAG = "AgentListPresenter";

    public AgentDataSource mDataSource;
    public AgentToWatchListContact.View mView;//声明视图对象……
    public AgentToWatchListPresenter(Context context, AgentToWatchListContact.View view) {
        mDataSource = new AgentRepository(context);
        mView = view;
    }

    @Override
    public void queryBook(final String keyword, final String bookingCarStatus, final int currentPage, String id) {
        // A page size of 15 is what the activity compares against to decide whether more pages
        // exist.
        Map<String, Object> map = getBaseMap(15, currentPage);
        // userId from the base map is dropped; the project id is sent under "project" instead.
        map.remove("userId");
        map.put("keyword", keyword);
        map.put("bookingCarStatus", bookingCarStatus);
        map.put("project", id);
        mView.showDialog();
        CallHttpManager.setIsNewServer(true);
        Gson gson = new Gson();
        // Logs the full request map as JSON.
        Log.e(TAG, "gson: " + gson.toJson(map));
        mDataSource.queryBook(map, new AgentDataSource.DataRequestListener<BookBean>() {
            @Override
            public void onComplete(BookBean entity) {
                int type = 0;
                // Switching on a String requires a non-null status; the activity always passes a
                // value from its typeList.
                switch (bookingCarStatus) {
                    case "ACCEPTED"://ACCEPTED是认领待提交。
                        // Any status outside the three cases also keeps type 0, which is the first
                        // tab.
                        type = 0;
                        break;
                    case "DEAL"://DEAL是已提交、已审核待带看和已签约的信息。
                        type = 1;
                        break;
                    case "SHOWUP"://SHOWUP是带看完的信息
                        type = 2;
                        break;
                }
                // The dialog is hidden before the rows are delivered.
                mView.hideDialog();
                mView.onLoadListSuccess(entity.getRows(), type, currentPage);
            }

            @Override
            public void onFail() {
                // Failure only hides the dialog; the tab keeps its previous rows and page number.
                mView.hideDialog();
            }
        });
    }
}
