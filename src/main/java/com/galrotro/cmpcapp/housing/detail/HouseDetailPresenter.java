/*
 * Builds request maps from getBaseMap plus each method's arguments, sends them through a
 * HouseRepository and passes typed results back to the detail view. Only roomlistingDetail and
 * updateSubscription show the progress dialog. The favourite and call-number requests run without
 * it and report to the view only on success. The statu argument is always sent under the key
 * stopFlag.
 */
package com.galrotro.cmpcapp.housing.detail;

import android.content.Context;
import android.util.Log;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.CallNumberBean;
import com.galrotro.cmpcapp.bean.DialPhoneBean;
import com.galrotro.cmpcapp.bean.RoomlistingDetailBean;
import com.galrotro.cmpcapp.data.HouseDataSource;
import com.galrotro.cmpcapp.data.HouseRepository;
import com.google.gson.Gson;

import java.util.Map;

public class HouseDetailPresenter extends BaseImlPresenter implements HouseDetailContact.Presenter {


	/**
	 * Log tag used by updateSubscription's request dump.
	 */
	public static final String TAG = "CustomerPresenter";
	public HouseDataSource mDataSource;
	public HouseDetailContact.View mView;
	//构造器

	public HouseDetailPresenter(Context context, HouseDetailContact.View view) {
		mDataSource = new HouseRepository(context);
		mView = view;
	}

	/**
	 * 房源详情
	 */
	@Override
	public void roomlistingDetail(String cityCode, String statu, String id, String areaCode) {
		Map<String, Object> map = getBaseMap();
		map.put("cityCode", cityCode);
		map.put("stopFlag", statu);
		map.put("id", id);
		map.put("areaCode", areaCode);

		mView.showDialog();
		mDataSource.roomlistingDetail(map, new HouseDataSource.DataRequestListener<RoomlistingDetailBean>() {
			@Override
			public void onComplete(RoomlistingDetailBean entity) {
				// The view gets the detail before the dialog is dismissed, so it can fill the
				// screen while the progress indicator is still up.
				mView.onLoadDataSuccess(entity);
				mView.hideDialog();
			}


			@Override
			public void onFail() {
				mView.hideDialog();
			}
		});
	}


	@Override
	public void favoriteRoomlist(String cityCode, String statu, String id) {
		Map<String, Object> map = getBaseMap();
		map.put("cityCode", cityCode);
		map.put("stopFlag", statu);
		map.put("id", id);


		mDataSource.favoriteRoomlist(map, new HouseDataSource.DataRequestListener<RoomlistingDetailBean>() {
			@Override
			public void onComplete(RoomlistingDetailBean entity) {
				mView.onLoadDataFavoriteSuccess(entity);
			}

			@Override
			public void onFail() {

			}
		});
	}

	@Override
	public void getCallNumber() {
		Map<String, Object> map = getBaseMap();
		mDataSource.getCallNumber(map, new HouseDataSource.DataRequestListener<CallNumberBean>() {
			@Override
			public void onComplete(CallNumberBean entity) {
				mView.onLoadCallNumberSuccess(entity.getRows());
			}

			@Override
			public void onFail() {

			}
		});
	}

	@Override
	public void dialPhone(String callerShowNumber, String callerNumber, String calledShowNumber, String calledNumber) {


	}

	@Override
	public void updateSubscription(String callerShowNumber,String callerNumber,String calledShowNumber,String calledNumber,String subsId) {
		Map<String,Object> map = getBaseMap();
		// personId from the base map is removed before the phone fields are added, so it is not
		// part of this request.
		map.remove("personId");
		map.put("callerShowNumber",callerShowNumber);
		map.put("callerNumber",callerNumber);
		map.put("calledShowNumber",calledShowNumber);
		map.put("calledNumber",calledNumber);
		map.put("subsId",subsId);
		String json  = new Gson().toJson(map);


		Log.e(TAG, "updateSubscription: "+json);

		//显示进度条
		mView.showDialog();
		mDataSource.updateSubscription(map, new HouseDataSource.DataRequestListener<DialPhoneBean>() {
			@Override
			public void onComplete(DialPhoneBean entity) {
				String code = entity.getCode();
				// Only the exact string OK counts as success; any other code, null included, goes
				// to onDialFailure.
				if("OK".equals(code)){
					mView.onDialSuccess();
				}else {
					mView.onDialFailure();
				}
			}

			@Override
			public void onFail() {
				// A failed request hides the dialog and then reports the same failure callback as
				// a non-OK code.
				mView.hideDialog();
				mView.onDialFailure();
			}
		});
	}
}
