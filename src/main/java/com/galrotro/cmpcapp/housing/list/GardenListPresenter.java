/*
 * Turns a keyword into a garden query for a city and hands the rows of the reply to the view. Each
 * request records its keyword in mLatestKeyWord before it is sent, and the reply callback compares
 * against it. A reply is delivered only while its keyword is still the latest one sent.
 */
package com.galrotro.cmpcapp.housing.list;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.GardenBean;
import com.galrotro.cmpcapp.data.GardenDataSource;
import com.galrotro.cmpcapp.data.GardenRepository;
import com.galrotro.template.api.CallHttpManager;
import com.galrotro.template.utils.TextUtils;

import java.util.Map;

public class GardenListPresenter extends BaseImlPresenter implements GardenListContact.Presenter {

    public GardenListContact.View mView;
    public GardenDataSource mDataSource;
    public static final String TAG = "BuildingListPresenter";
    /**
     * Written on the caller's thread and read in the reply callback; holds the keyword of the most
     * recent request.
     */
    private String mLatestKeyWord;

    public GardenListPresenter(Context context, GardenListContact.View view) {
        mDataSource = new GardenRepository(context);
        this.mView = view;
    }

    @Override
    public void queryGardenByKey(String cityCode, final String keyWord, final int currentPage) {
        // An empty keyword sends nothing and leaves mLatestKeyWord as it was. A reply for the last
        // non-empty keyword can therefore still reach the view after the field is cleared.
        if (!TextUtils.isEmpty(keyWord)) {
            mLatestKeyWord = keyWord;
            // Request parameters start from the base map built with the given page, and the city,
            // keyword and status are added to it.
            Map<String, Object> node = getBaseMap(15, currentPage);
            node.put("cityCode", cityCode);
            node.put("keyword", keyWord);
            node.put("statu", "1");
            CallHttpManager.setIsNewServer(true);
            mDataSource.queryGardenByKey(node, new GardenDataSource.DataRequestListener<GardenBean>() {
                @Override
                public void onComplete(GardenBean entity) {
                    // Replies for older keywords may arrive after newer ones. The view shows
                    // only the reply for the latest keyword.
                    if (!keyWord.equals(mLatestKeyWord)) {
                        return;
                    }
                    // currentPage is the value captured when the request was made, not any later
                    // one.
                    mView.onLoadDataSuccess(entity.getRows(),currentPage);
                }

                @Override
                public void onFail() {

                }
            });
        }
    }
}
