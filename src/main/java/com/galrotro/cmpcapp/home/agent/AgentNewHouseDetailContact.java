/*
 * Contract between the new-house detail screen and its presenter. The presenter asks for a
 * project's detail and its photos by id. The view gets results, failures and progress-dialog
 * toggles.
 */
package com.galrotro.cmpcapp.home.agent;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.HpjDetailBean;
import com.galrotro.cmpcapp.bean.ProjectPhotoBean;

import java.util.List;

public class AgentNewHouseDetailContact {

    interface Presenter extends BasePresenter {
        void detail(String id);

        void projectPhotos(String id);
    }

    public interface View extends BaseView {

        void hideDialog();

        void showDialog();

        void onLoadDataSuccess(HpjDetailBean detail);

        void onLoadPhotoSuccess(List<ProjectPhotoBean> projectPhotoBeans);

        /**
         * One failure callback is shared by both the detail request and the photo request.
         */
        void onLoadDateFailure();
    }

}
