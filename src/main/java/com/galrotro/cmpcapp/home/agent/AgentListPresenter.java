/*
 * Builds a paged query for agent listings and forwards each result to the view, tagged with a tab
 * index. After the request completes, the part code it sent is matched again to choose that index.
 * This way the response reaches the tab that asked for it even when several tabs load at the same
 * time.
 */
package com.galrotro.cmpcapp.home.agent;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.AgentListBean;
import com.galrotro.cmpcapp.data.AgentDataSource;
import com.galrotro.cmpcapp.data.AgentRepository;

import java.util.Map;

public class AgentListPresenter extends BaseImlPresenter implements AgentListContact.Presenter {
    public static final String TAG = "AgentListPresenter";
    public AgentDataSource mDataSource;
    public AgentListContact.View mView;


    public AgentListPresenter(Context mContext, AgentListContact.View mView) {
        mDataSource = new AgentRepository(mContext);
        this.mView = mView;
    }


    @Override
    public void query(int currentPage, String cityCode, String areaCode, String fId,String customerFollowSortType) {
        // Pages hold 15 rows, the size the activity checks against to decide whether more may
        // follow. The userId entry is removed from the base map.
        Map<String, Object> node = getBaseMap(15, currentPage);
        node.remove("userId");
        node.put("cityCode", cityCode);
        node.put("id", fId);
        // Only listings with status EFFECTIVE are requested, and part carries the tab's code from
        // the activity's types array.
        node.put("status", "EFFECTIVE");
        node.put("part", customerFollowSortType);
        mDataSource.query(node, new AgentDataSource.DataRequestListener<AgentListBean>() {


            @Override
            public void onComplete(AgentListBean entity) {
                // The part code captured from the call decides the index. The four codes follow
                // the order of the activity's types, so the first code gives 0 and the fourth
                // gives 3. A code that matches none of them leaves the index at 0.
                int type = 0;
                switch (customerFollowSortType) {
                    case "c25500aa-c422-4115-9c15-717701d9f948":
                        type = 0;
                        break;
                    case "47da2741-058a-4b30-8376-3035874864aa":
                        type = 1;
                        break;
                    case "975e817f-03d8-45b4-9f5c-6810df816946":
                        type = 2;
                        break;
                    case "42431bf1-2266-4286-bc9d-85444d9c0e5a":
                        type = 3;
                        break;
                }
                // Only the rows list of the response reaches the view; the failure callback does
                // nothing.
                mView.onLoadListSuccess(entity.getRows(),type);
            }

            @Override
            public void onFail() {

            }
        });
    }


}
