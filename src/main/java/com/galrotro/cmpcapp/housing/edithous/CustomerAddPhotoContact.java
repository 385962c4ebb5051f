/*
 * Pairs a presenter that uploads a base64 image with its format against a view that receives the
 * upload result.
 */
package com.galrotro.cmpcapp.housing.edithous;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;

public class CustomerAddPhotoContact {

    interface Presenter extends BasePresenter {
        void uploadImage(String token, String base64, String formate);

    }

    interface View extends BaseView {
        void onLoadDataSuccess(Object file);
    }
}
