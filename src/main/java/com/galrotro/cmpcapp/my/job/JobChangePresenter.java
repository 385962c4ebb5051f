/*
 * Sends a job-position switch request and reports the result to the view. switchPosition takes the
 * base request map, adds the positionId and passes it to the system repository. On completion it
 * calls the view's onSwitchSuccess.
 */
package com.galrotro.cmpcapp.my.job;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.data.SystemDataSource;
import com.galrotro.cmpcapp.data.SystemRepository;

import java.util.Map;

public class JobChangePresenter extends BaseImlPresenter implements JobChangeContact.Presenter {


    public String TAG = getClass().getSimpleName();

    public SystemDataSource mDataSource;
    public JobChangeContact.View mView;

    public JobChangePresenter(Context context, JobChangeContact.View view) {

        mDataSource = new SystemRepository(context);
        mView = view;

    }

    @Override
    public void switchPosition(String positionId) {
        Map<String, Object> node = getBaseMap();
        node.put("positionId", positionId);
        mDataSource.switchPosition(node, new SystemDataSource.DataRequestListener() {
            @Override
            public void onComplete(Object entity) {
                mView.onSwitchSuccess();
            }

            // Failure is not forwarded, so the view hears only of success and stays open
            // otherwise.
            @Override
            public void onFail() {

            }
        });
    }


}
