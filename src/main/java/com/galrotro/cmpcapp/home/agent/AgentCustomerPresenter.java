/*
 * Fetches one page of customers matching a search key and passes the rows to the view. The data
 * source is built from the context when the presenter is constructed, and the view is kept for the
 * callback.
 */
package com.galrotro.cmpcapp.home.agent;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.CustBean;
import com.galrotro.cmpcapp.data.AgentDataSource;
import com.galrotro.cmpcapp.data.AgentRepository;
import com.galrotro.template.api.CallHttpManager;

import java.util.Map;

public class AgentCustomerPresenter extends BaseImlPresenter implements AgentCustomerContact.Presenter {
    public static final String TAG = "AgentListPresenter";
    public AgentDataSource mDataSource;
    public AgentCustomerContact.View mView;


    public AgentCustomerPresenter(Context mContext, AgentCustomerContact.View mView) {
        mDataSource = new AgentRepository(mContext);
        this.mView = mView;
    }


    @Override
    public void queryCust(int currentPage, String key) {
        // Pages hold 15 rows. The userId entry is removed from the base map before the key is
        // added, so this query does not carry it.
        Map<String, Object> node = getBaseMap(15, currentPage);
        node.remove("userId");
        node.put("key", key);
        // This is a flag on the shared HTTP manager, so callers in this package set it again right
        // before each request.
        CallHttpManager.setIsNewServer(true);
        mDataSource.queryCust(node, new AgentDataSource.DataRequestListener<CustBean>() {


            @Override
            public void onComplete(CustBean entity) {
                // Only the rows list of the response is handed on; the failure callback leaves the
                // view as it is.
                mView.onLoadListSuccess(entity.getRows());
            }

            @Override
            public void onFail() {

            }
        });
    }


}
