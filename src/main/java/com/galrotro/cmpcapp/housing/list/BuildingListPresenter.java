/*
 * Runs keyword searches for buildings through HouseRepository and passes the rows back to the
 * view. Each non-empty keyword is recorded as the latest before the request goes out. The reply
 * callback compares its own keyword with that record, so only replies for the newest search reach
 * onLoadDataSuccess, while failures are passed on without that check.
 */
package com.galrotro.cmpcapp.housing.list;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.BuildingBean;
import com.galrotro.cmpcapp.data.HouseDataSource;
import com.galrotro.cmpcapp.data.HouseRepository;
import com.galrotro.template.utils.TextUtils;

import java.util.Map;

public class BuildingListPresenter extends BaseImlPresenter implements BuildingListContact.Presenter {
    public static final String TAG = "BuildingListPresenter";
    /**
     * Last keyword sent; empty keywords never overwrite it.
     */
    private String mLatestKeyWord;
    public BuildingListContact.View mView;
    public HouseDataSource mDataSource;

    public BuildingListPresenter(Context context, BuildingListContact.View houseScreenView) {
        mDataSource = new HouseRepository(context);
        mView = houseScreenView;
    }

    @Override
    public void intentionalBuilding(String cityCode,final String keyWord,final int currentPage){
        // An empty keyword sends no request, and the view gets no callback at all.
        if (!TextUtils.isEmpty(keyWord)){
            mLatestKeyWord = keyWord;
            Map<String,Object> map = getBaseMap(15,currentPage);
            map.put("cityCode",cityCode);
            map.put("keyword",keyWord);
            map.put("statu","1");

            mDataSource.intentionalBuilding(map, new HouseDataSource.DataRequestListener<BuildingBean>() {
                @Override
                public void onComplete(BuildingBean buildingBeen) {
                    // Replies for older keywords may arrive after newer ones. The view shows
                    // only the reply for the latest keyword.
                    if (!keyWord.equals(mLatestKeyWord)) {
                        return;
                    }
                    // currentPage is the page this request asked for, passed through unchanged.
                    mView.onLoadDataSuccess(buildingBeen.getRows(), currentPage);
                }

                @Override
                public void onFail() {
                    // Failures are not filtered by keyword, so a failed older request still
                    // reaches the view.
                    mView.onLoadFailure();
                }
            });
        }
    }

}
