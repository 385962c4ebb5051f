/*
 * Pairs the callbacks the person-detail screen implements with the presenter requests that drive
 * them. Each presenter method reports its result through the matching View method.
 */
package com.galrotro.cmpcapp.my;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.PersonDetailBean;
import com.galrotro.cmpcapp.bean.PositionListBean;

import java.util.List;

public class PersonMsgContact {

	interface View extends BaseView {
		void onLoadDataSuccess(Object bean);

		void onLoadPersonDataSuccess(PersonDetailBean bean);

		void onLoadPositionDataSuccess(List<PositionListBean> list);
	}

	interface Presenter extends BasePresenter {
		void uploadImage(String path, String base64, String suffix);

		void detailPerson(String id);

		void getPositions(String id);
	}
}
