/*
 * Turns the activity's requests into calls on two repositories built from the given context. The
 * image upload goes to SystemRepository, and the person record and position list go to
 * LoginRepository. Each call starts from getBaseMap, adds its own keys, and passes its result to
 * the view through the matching PersonMsgContact.View callback; nothing is cached here.
 */
package com.galrotro.cmpcapp.my;

import android.content.Context;
import android.util.Log;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.PersonDetailBean;
import com.galrotro.cmpcapp.bean.PositionListBean;
import com.galrotro.cmpcapp.data.LoginDataSource;
import com.galrotro.cmpcapp.data.LoginRepository;
import com.galrotro.cmpcapp.data.MyDataSource;
import com.galrotro.cmpcapp.data.SystemDataSource;
import com.galrotro.cmpcapp.data.SystemRepository;
import com.galrotro.template.api.CallHttpManager;
import com.google.gson.Gson;

import java.util.Map;

public class PersonMsgPresenter extends BaseImlPresenter implements PersonMsgContact.Presenter {

	public SystemDataSource mDataSource;
	public LoginDataSource mLoginDataSource;
	public PersonMsgContact.View mView;
	public String TAG = getClass().getSimpleName();

	public PersonMsgPresenter(Context context, PersonMsgContact.View view) {
		mDataSource = new SystemRepository(context);
		mLoginDataSource = new LoginRepository(context);
		this.mView = view;
	}

	@Override
	public void uploadImage(String path, String base64, String suffix) {
		Map<String, Object> node = getBaseMap();
		node.put("base64", base64);
		node.put("suffix", suffix);
		// The JSON string is built only for the log line; the map itself is what gets sent.
		Gson gson = new Gson();
		String s = gson.toJson(node);
		Log.e(TAG, "uploadImage: " + s);
		mDataSource.uploadImage(node, new SystemDataSource.DataRequestListener() {
			@Override
			public void onComplete(Object entity) {
				mView.onLoadDataSuccess(entity);
			}

			@Override
			public void onFail() {

			}
		});
	}

	@Override
	public void detailPerson(String id) {
		Map<String, Object> node = getBaseMap();
		// The detail request names the person by id alone, so the base map's personId key is
		// removed. getPositions keeps that key alongside id.
		node.remove("personId");
		node.put("id", id);
		// Sets a static flag on CallHttpManager before the request, so its value is shared by
		// every caller of that class.
		CallHttpManager.setIsNewServer(true);
		mLoginDataSource.detailPerson(node, new MyDataSource.DataRequestListener<PersonDetailBean>() {
			@Override
			public void onComplete(PersonDetailBean entity) {
				mView.onLoadPersonDataSuccess(entity);
			}

			@Override
			public void onFail() {

			}
		});
	}

	@Override
	public void getPositions(String id) {
		Map<String, Object> node = getBaseMap();
		node.put("id", id);
		CallHttpManager.setIsNewServer(true);
		mLoginDataSource.getPositions(node, new MyDataSource.DataRequestListener<PositionListBean>() {
			@Override
			public void onComplete(PositionListBean entity) {
				// Only the rows list is passed on. The activity treats null or empty rows as
				// having no position.
				mView.onLoadPositionDataSuccess(entity.getRows());
			}

			@Override
			public void onFail() {

			}
		});
	}
}
