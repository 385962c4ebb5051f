/*
 * Declares the contract between the follow-up entry screen and its presenter: one post call in,
 * and success and progress callbacks out.
 */
package com.galrotro.cmpcapp.housing.detail;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;

public class HouseFollowContact {

    interface View extends BaseView {
       void onPostSuccess();
        void showDialog( );
        void hideDialog( );

    }

    interface Presenter extends BasePresenter {
      /**
       * HouseFollowActivity passes followType as fId and followResult as result.
       */
      void addRoomfollow(String cityCode,
                         String areaCode,
                         String fId,
                         String result,
                         String memo,
                         String id,
                         String statu);
    }
}
