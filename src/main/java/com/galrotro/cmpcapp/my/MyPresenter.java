/*
 * Fetches the current person's details and positions through the data source and passes each
 * successful result to the view. Both requests build the base parameters, move the personId entry
 * to the key id, and switch the HTTP manager to the new server before sending.
 */
package com.galrotro.cmpcapp.my;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.PersonDetailBean;
import com.galrotro.cmpcapp.bean.PositionListBean;
import com.galrotro.cmpcapp.data.MyDataSource;
import com.galrotro.cmpcapp.data.MyRepository;
import com.galrotro.template.api.CallHttpManager;

import java.util.Map;

public class MyPresenter extends BaseImlPresenter implements MyContact.Presenter {
    public MyDataSource mDataSource;
    public MyContact.View mView;
    public String TAG = this.getClass().getSimpleName();

    public MyPresenter(Context context, MyContact.View mView) {
        this.mDataSource = new MyRepository(context);
        this.mView = mView;
    }

    @Override
    public void detailPerson() {
        Map<String, Object> baseMap = getBaseMap();
        // remove and put together rename the key, so the request carries id instead of personId.
        String personId = (String) baseMap.remove("personId");
        baseMap.put("id", personId);
        CallHttpManager.setIsNewServer(true);
        mDataSource.detailPerson(baseMap, new MyDataSource.DataRequestListener<PersonDetailBean>() {
            @Override
            public void onComplete(PersonDetailBean entity) {
                mView.onLoadPersonDataSuccess(entity);
            }

            @Override
            public void onFail() {
            }
        });
    }

    @Override
    public void getPositions() {
        Map<String, Object> baseMap = getBaseMap();
        String personId = (String) baseMap.remove("personId");
        baseMap.put("id", personId);
        CallHttpManager.setIsNewServer(true);
        mDataSource.getPositions(baseMap, new MyDataSource.DataRequestListener<PositionListBean>() {
            @Override
            public void onComplete(PositionListBean entity) {
                // The list reply arrives as one wrapper object; only its rows are passed to the
                // view.
                mView.onLoadPositionDataSuccess(entity.getRows());
            }

            @Override
            public void onFail() {
            }
        });

    }
}
