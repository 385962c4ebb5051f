/*
 * Builds each request from the base map plus the month and switches CallHttpManager to the new
 * server. It then asks the RankDataSource for person or department rankings and passes the rows to
 * the view as type 0 or 1. Only the person request shows and hides the progress dialog.
 */
package com.galrotro.cmpcapp.home.ranking;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.RankingBean;
import com.galrotro.cmpcapp.data.RankDataSource;
import com.galrotro.cmpcapp.data.RankRepository;
import com.galrotro.template.api.CallHttpManager;

import java.util.Map;

public class RankingPresenter  extends BaseImlPresenter implements RankingContact.Presenter{
    public String TAG = this.getClass().getSimpleName();

    public RankingContact.View mView;
    public RankDataSource mDataSource;

    public RankingPresenter(Context context, RankingContact.View view) {
        mDataSource = new RankRepository(context);
        mView = view;
    }


    @Override
    public void rankingByPerson(String month) {
        Map<String, Object> node = getBaseMap();
        node.put("month", month);
        // The server switch is set statically on CallHttpManager before every request.
        CallHttpManager.setIsNewServer(true);
        // The dialog is hidden on both outcomes: after the view handles the list on success, and
        // before the failure callback on failure.
        mView.showDialog();
        mDataSource.rankingByPerson(node, new RankDataSource.DataRequestListener<RankingBean>() {
            @Override
            public void onComplete(RankingBean data) {
                mView.onLoadListSuccess(0, data.getRows());
                mView.hideDialog();
            }

            @Override
            public void onFail() {
                mView.hideDialog();
                mView.onLoadListFailure(0);
            }
        });
    }

    @Override
    public void rankingByOrg(String month) {
        Map<String, Object> node = getBaseMap();
        node.put("month", month);
        CallHttpManager.setIsNewServer(true);
        // No dialog is shown here, so when both requests run together the dialog follows the
        // person request only.
        mDataSource.rankingByOrg(node, new RankDataSource.DataRequestListener<RankingBean>() {
            @Override
            public void onComplete(RankingBean data) {
                mView.onLoadListSuccess(1, data.getRows());
            }

            @Override
            public void onFail() {
                mView.onLoadListFailure(1);
            }
        });
    }


}
