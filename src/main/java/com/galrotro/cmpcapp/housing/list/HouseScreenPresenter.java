/*
 * Serves the screen contract by turning each request into a parameter map, sending it to a system
 * or house repository built from the given context, and passing the rows of the reply to the view.
 * areaList starts from the base parameter map, while searchDict sends only the dictionary code and
 * returns it to the view along with the rows.
 */
package com.galrotro.cmpcapp.housing.list;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.DictBean;
import com.galrotro.cmpcapp.bean.NewAreaListBean;
import com.galrotro.cmpcapp.data.HouseDataSource;
import com.galrotro.cmpcapp.data.HouseRepository;
import com.galrotro.cmpcapp.data.SystemDataSource;
import com.galrotro.cmpcapp.data.SystemRepository;

import java.util.HashMap;
import java.util.Map;

public class HouseScreenPresenter extends BaseImlPresenter implements HouseScreenContact.Presenter {


	public static final String TAG = "CustomerPresenter";
	public HouseScreenContact.View mView;
	public SystemDataSource mDataSource;
	public HouseDataSource mHouseDataSource;

	public HouseScreenPresenter(Context context, HouseScreenContact.View view) {
		mDataSource = new SystemRepository(context);
		mHouseDataSource = new HouseRepository(context);
		mView = view;
	}


	@Override
	public void areaList() {
		Map<String, Object> node = getBaseMap();
		// userId is removed from the base map, so the area request carries every other base key
		// but not the user.
		node.remove("userId");
		mHouseDataSource.areaList(node, new HouseDataSource.DataRequestListener<NewAreaListBean>() {
			@Override
			public void onComplete(NewAreaListBean entity) {
				mView.onLoadAreaDataSuccess(entity.getRows());
			}

			@Override
			public void onFail() {

			}
		});
	}

	@Override
	public void searchDict(final String dictMapCd) {
		Map<String, Object> node = new HashMap<>();
		node.put("dictMapCd", dictMapCd);
		mDataSource.searchDict(node, new SystemDataSource.DataRequestListener<DictBean>() {
			@Override
			public void onComplete(DictBean entity) {
				mView.onLoadDataSuccess(entity.getRows(), dictMapCd);
			}

			@Override
			public void onFail() {

			}
		});
	}


	@Override
	public void searchDicts() {

	}
}
