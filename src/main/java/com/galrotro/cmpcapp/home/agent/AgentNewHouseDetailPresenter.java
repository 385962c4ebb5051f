/*
 * Loads a project's detail and its photo list through AgentRepository. Each request starts from
 * getBaseMap, adds the id and shows the view's progress dialog. It then reports success or failure
 * to the view and hides the dialog in either case.
 */
package com.galrotro.cmpcapp.home.agent;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.HpjDetailBean;
import com.galrotro.cmpcapp.bean.ProjectPhotoBean;
import com.galrotro.cmpcapp.data.AgentDataSource;
import com.galrotro.cmpcapp.data.AgentRepository;
import com.galrotro.template.api.CallHttpManager;

import java.util.Map;

public class AgentNewHouseDetailPresenter extends BaseImlPresenter implements AgentNewHouseDetailContact.Presenter {
    public static final String TAG = "AgentListPresenter";

    public AgentDataSource mDataSource;
    public AgentNewHouseDetailContact.View mView;//声明视图对象……
    public AgentNewHouseDetailPresenter(Context context, AgentNewHouseDetailContact.View view) {
        mDataSource = new AgentRepository(context);
        mView = view;
    }

    @Override
    public void detail(String id) {
        Map<String, Object> map = getBaseMap();
        map.put("id", id);
        mView.showDialog();
        mDataSource.detail(map, new AgentDataSource.DataRequestListener<HpjDetailBean>() {

            @Override
            public void onComplete(HpjDetailBean entity) {
                mView.onLoadDataSuccess(entity);
                mView.hideDialog();
            }

            @Override
            public void onFail() {
                mView.onLoadDateFailure();
                mView.hideDialog();
            }
        });
    }

    @Override
    public void projectPhotos(String id) {
        Map<String, Object> map = getBaseMap();
        // The photo request drops any personId that the base map carries, so only the remaining
        // base fields and the id are sent.
        map.remove("personId");
        map.put("id", id);
        mView.showDialog();
        // The static new-server switch on CallHttpManager is set only before the photo request;
        // detail() does not touch it.
        CallHttpManager.setIsNewServer(true);
        mDataSource.projectPhotos(map, new AgentDataSource.DataRequestListener<ProjectPhotoBean>() {

            @Override
            public void onComplete(ProjectPhotoBean entity) {
                // The view gets the bean's rows list rather than the wrapper bean itself.
                mView.onLoadPhotoSuccess(entity.getRows());
                mView.hideDialog();
            }

            @Override
            public void onFail() {
                mView.onLoadDateFailure();
                mView.hideDialog();
            }
        });
    }
}
