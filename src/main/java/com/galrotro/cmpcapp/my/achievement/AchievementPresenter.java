/*
 * Builds the achievement query and relays its result. queryAchPF fills the base parameter map with
 * the year and range, shows the view's dialog, and asks the repository for the data. On success
 * the rows go to the view before the dialog is hidden. On failure only the dialog is hidden.
 */
package com.galrotro.cmpcapp.my.achievement;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.AchievementBean;
import com.galrotro.cmpcapp.data.RankDataSource;
import com.galrotro.cmpcapp.data.RankRepository;
import com.galrotro.template.api.CallHttpManager;

import java.util.Map;

public class AchievementPresenter extends BaseImlPresenter implements AchievementContact.Presenter {
    public static final String TAG = "HousePresenter";
    public RankDataSource mDataSource;
    public AchievementContact.View mView;

    public AchievementPresenter(Context context, AchievementContact.View view) {
        mDataSource = new RankRepository(context);
        mView = view;
    }


    @Override
    public void queryAchPF(String year, String startDay, String endDay) {
        CallHttpManager.setIsNewServer(true);
        Map<String, Object> map = getBaseMap();
        // personId is dropped from the base map before the period keys are added, so the request
        // carries only the remaining base entries plus year, startDay and endDay.
        map.remove("personId");
        map.put("year", year);
        map.put("startDay", startDay);
        map.put("endDay", endDay);
        mView.showDialog();
        mDataSource.queryAchPF(map, new RankDataSource.DataRequestListener<AchievementBean>() {
            @Override
            public void onComplete(AchievementBean entity) {
                // The rows are delivered before hideDialog, so the view fills its totals and list
                // while the dialog is still up.
                mView.onLoadDataSuccess(entity.getRows());
                mView.hideDialog();
            }

            @Override
            public void onFail() {
                mView.hideDialog();
            }
        });
    }
}
