/*
 * Pairs the building search screen with its presenter: the view receives dialog toggles and search
 * results, and the presenter takes a city code, keyword and page number for one search.
 */
package com.galrotro.cmpcapp.housing.list;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.BuildingBean;

import java.util.List;

public class BuildingListContact {

	 interface View extends BaseView {

		void hideDialog();

		void onLoadDataSuccess(List<BuildingBean> list, int currentPage);

		void onLoadFailure();

		void showDialog();
	}

	 interface Presenter extends BasePresenter {

		void intentionalBuilding(String cityCode, String keyWord, int currentPage);
	}
}
