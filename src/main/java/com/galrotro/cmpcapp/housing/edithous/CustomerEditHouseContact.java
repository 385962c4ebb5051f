/*
 * Declares what the listing-edit presenters expect from their screens and what those screens can
 * ask of the presenters. The nested interfaces are package-private, so only classes in this
 * package can implement them. Screens show and hide a progress dialog around requests and take any
 * reply through one untyped callback.
 */
package com.galrotro.cmpcapp.housing.edithous;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.RoomlistingDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract between the listing edit screen (and the photo screen) and their presenters.
 */
public class CustomerEditHouseContact {

    /**
     * The photo screen implements this View as well, so onLoadDataSuccess takes an Object and each
     * screen checks the type it expects, as AddPhotoActivity does with UploadImageBean.
     */
    interface View extends BaseView {
        void showDialog();

        void hideDialog();

        /**
         * Receives the parsed reply of whichever request the presenter made, with no type
         * attached.
         */
        void onLoadDataSuccess(Object bean);
    }

    interface Presenter extends BasePresenter {
        /**
         * Takes every listing field as a String, along with owners, image paths and the rent and
         * sale contact persons.
         */
        void editRoomlisting(String cityCode, String statu, String id, String areaCode, String price,
                             String buildArea, String bedRoom, String parentAreaId, String areaId, String propertyType, String decoration, String listingType,
                             List<RoomlistingDetailBean.OwnersBean> owners, ArrayList<String> listingImage, RoomlistingDetailBean.PersonBean rentPerson,
                             RoomlistingDetailBean.PersonBean salePerson, String garden_name, String floorNum, String roomNumber, String livingRoom);

        /**
         * Differs from editRoomlisting in its parameters: it adds rent, rentPaymentType,
         * roompattern, mapx and mapy and does not take bedRoom.
         */
        void editRoomlistingIgnoreNull(String cityCode, String statu, String id, String areaCode, String price, String rent, String rentPaymentType,
                                       String buildArea, String roompattern, String parentAreaId, String areaId, String propertyType, String decoration, String listingType,
                                       List<RoomlistingDetailBean.OwnersBean> owners, ArrayList<String> listingImage, RoomlistingDetailBean.PersonBean rentPerson, RoomlistingDetailBean.PersonBean salePerson,
                                       String garden_name, String floorNum, String roomNumber, String livingRoom, String mapx, String mapy);
    }
}
