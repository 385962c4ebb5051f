/*
 * Collects a customer record in three lists (basic info, purchase requirements and contacts),
 * optionally prefilled from an existing record, and sends it through the presenter as a create or
 * an update. Each list pairs the display rows held by its adapter with a parallel "post" list of
 * raw keys at matching indices. Choices made in popups and other screens come back as bus
 * messages, and call() routes each one to a handler that writes both lists. On submit, the
 * multi-select rows are re-read from the adapter, ranges are split into from/to parts, and
 * required fields are checked in order, with the first gap shown as a toast.
 */
package com.galrotro.cmpcapp.customer;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.app.annotation.javassist.Bus;
import com.lanlaza.TRouter;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.BelongPerson;
import com.galrotro.cmpcapp.bean.BuildingBean;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.CpListBean;
import com.galrotro.cmpcapp.bean.CpListInfo;
import com.galrotro.cmpcapp.bean.CustomerDetailBean;
import com.galrotro.cmpcapp.bean.CustomerSourcePostBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.EditBean;
import com.galrotro.cmpcapp.bean.LocationBean;
import com.galrotro.cmpcapp.bean.MultipleChooseBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.DictChoosePop;
import com.galrotro.cmpcapp.ui.weight.CustomLinearLayoutManager;
import com.galrotro.cmpcapp.utils.AppUtils;
import com.galrotro.cmpcapp.utils.SoftHideKeyBoardUtil;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered with OkBus for nine message codes in onCreate and removed in onDestroy; every
 * delivery arrives through call().
 */
public class CustomerAddActivity extends BaseActivity implements CustomerAddContact.View, Event {


	/**
	 * Record used to prefill the form; it is read only when type is 1.
	 */
	@Extra("Data_s")
	public CustomerDetailBean editBean;
	@Bind(R.id.iv_back)
	ImageView ivBack;
	@Bind(R.id.rl_title)
	RelativeLayout rlTitle;
	@Bind(R.id.rv_base_msg)
	RecyclerView rvBaseMsg;
	@Bind(R.id.rv_request)
	RecyclerView rvRequest;
	@Bind(R.id.rv_connect)
	SwipeMenuRecyclerView rvConnect;
	@Bind(R.id.tv_post)
	TextView tvPost;
	@Bind(R.id.rl_add)
	View rlAdd;
	@Bind(R.id.ll_add)
	View llAdd;
	@Bind(R.id.v)
	View v;
	@Bind(R.id.tv_type)
	TextView tvType;
	@Bind(R.id.et_company_name)
	EditText etCompanyName;
	@Bind(R.id.et_name)
	EditText etName;
	@Bind(R.id.ll_company)
	View llCompany;
	/**
	 * A value of 1 selects edit mode, which sets the title, prefills the form, calls update and
	 * fires the edit success event; any other value adds a new customer.
	 */
	@Extra("type")
	public int type;
	@Bind(R.id.tv_title)
	TextView tvTitle;
	/**
	 * Nine raw values sent on submit, filled by setData as 0 info type, 1 level, 2 purpose, 3
	 * source as JSON, 4 intention, 5 state, 6 name, 7 licence and 8 company name.
	 */
	private ArrayList<String> msgPostList = new ArrayList<>();
	/**
	 * Display rows for the basic info; row i shows msgPostList index i + 1.
	 */
	private ArrayList<EditBean> msgList = new ArrayList<>();
	/**
	 * Eight raw requirement values, one per requestList row: 0 property type, 1 price range, 2
	 * area range, 3 floor range, 4 city, 5 layouts, 6 directions and 7 buildings.
	 */
	private ArrayList<String> requestPostList = new ArrayList<>();
	private ArrayList<EditBean> requestList = new ArrayList<>();
	private ArrayList<EditBean> connectList = new ArrayList<>();
	/**
	 * Contact beans sent on submit, kept index-aligned with connectList (the adapter's rows), so
	 * adds, edits and swipe-deletes change both lists at the same position.
	 */
	private ArrayList<CpListBean> connectPostList = new ArrayList<>();
	private CustomerAddRcvAdapter msgAdapter;
	private CustomerAddRequestRcvAdapter requestAdapter;
	private CustomerAddConnectRcvAdapter connectAdapter;
	private ArrayList<ChooseBean> layouts = new ArrayList<>();
	private ArrayList<ChooseBean> directions = new ArrayList<>();
	/**
	 * Chosen areas and locations shown in request row 4.
	 */
	private ArrayList<ChooseBean> locationList = new ArrayList<>();
	private ArrayList<ChooseBean> buildingList = new ArrayList<>();
	/**
	 * Nine label ids; setMsg uses only the first seven and then drops the first of those.
	 */
	private int[] msgS = new int[]{R.string.customer_add_msg_s1,
			R.string.customer_add_msg_s2,
			R.string.customer_add_msg_s3,
			R.string.customer_add_msg_s4,
			R.string.customer_add_msg_s5,
			R.string.customer_add_msg_s6,
			R.string.customer_add_msg_s7,
			R.string.customer_add_msg_s8,
			R.string.customer_add_msg_s9
	};
	private int[] requestS = new int[]{R.string.customer_add_request_s1,
			R.string.customer_add_request_s2,
			R.string.customer_add_request_s3,
			R.string.customer_add_request_s4,
			R.string.customer_add_request_s5,
			R.string.customer_add_request_s6,
			R.string.customer_add_request_s7,
			R.string.customer_add_request_s8
	};
	/**
	 * Rebuilt from locationList by resetLocation: areaCode holds the type 2 entries and
	 * locationCode all others.
	 */
	private ArrayList<String> areaCode = new ArrayList<>();
	private ArrayList<String> locationCode = new ArrayList<>();
	/**
	 * buildingName.get(i) is the name for buildingCode.get(i); both lists are filled and cleared
	 * together.
	 */
	private ArrayList<String> buildingCode = new ArrayList<>();
	private ArrayList<String> buildingName = new ArrayList<>();
	private CustomerAddPresenter mPresenter;
	private DictChoosePop dictChoosePop;
	private boolean isPerson = true;//是否个人
	/**
	 * City id taken from the last location choice; it is cleared once the location row empties.
	 */
	private String intentionCity;

	@Override
	public int getLayoutId() {
		return R.layout.activity_customer_add;
	}

	@Override
	public void initView() {
		// The three setX calls must come before setData, because setData writes into the adapters
		// and lists they create.
		SoftHideKeyBoardUtil.assistActivity(this);
		dictChoosePop = new DictChoosePop(this);
		mPresenter = new CustomerAddPresenter(this, this);
		setMsg();
		setRequest();
		setConnect();
		if (type == 1) {
			tvTitle.setText("编辑客户");
			setData(editBean);
		}
		ViewUtil.requestFocus(rlTitle);
	}

	/**
	 * Copies the record into the post lists, display rows and adapters. Any exception raised
	 * inside, such as from a null field, is printed and leaves the form partly filled.
	 */
	private void setData(CustomerDetailBean editBean) {
		try {
			Log.e(TAG, "setData: " + editBean.getCustomerType());
			for (int i = 0; i < AppUtils.getEnumKeyList("InfoType").size(); i++) {
				Log.e(TAG, "setData: " + AppUtils.getEnumKeyList("InfoType").get(i));
			}
			// The first "InfoType" enum key counts as an individual; any other key shows the
			// company fields.
			setIsPerson(AppUtils.getEnumKeyList("InfoType").get(0).equals(editBean.getInfoType()));

			Log.e(TAG, "setData: " + editBean.getIntentionCity());
			intentionCity = editBean.getIntentionCity();
			requestAdapter.setCityCode(intentionCity);
			msgAdapter.setCustomerName(editBean.getName());
			msgPostList.set(0, editBean.getInfoType());
			msgPostList.set(1, editBean.getPublicLevel());
			msgPostList.set(2, editBean.getCustomerPurposeKey());
			// Stored as JSON so the submit handler can parse it back into a
			// CustomerSourcePostBean.
			msgPostList.set(3, new Gson().toJson(editBean.getCustomerSource()));
			msgPostList.set(4, editBean.getIntentionType());
			msgPostList.set(5, editBean.getCustomerState());
			msgPostList.set(6, editBean.getName());
			msgPostList.set(7, editBean.getBusinessLicence());
			msgPostList.set(8, editBean.getCompanyName());

			tvType.setText(AppUtils.getEnumValue("InfoType", editBean.getInfoType()));
			// Display rows sit one below their post index, so row 0 shows post index 1, the level.
			msgList.get(0).setValue(AppUtils.getEnumValue("CustomerPublicLevel", editBean.getPublicLevel()));
			msgList.get(1).setValue(AppUtils.getEnumValue("CustomerPurpose", editBean.getCustomerPurpose()));
			msgList.get(2).setValue(editBean.getCustomerSource().getName());
			msgList.get(3).setValue(AppUtils.getEnumValue("IntentionType", editBean.getIntentionType()));
			msgList.get(4).setValue(AppUtils.getEnumValue("CustomerState", editBean.getCustomerState()));
			msgList.get(5).setValue(editBean.getName());
			if (msgList.size() > 7) {
				msgList.get(7).setValue(editBean.getBusinessLicence());
				msgList.get(8).setValue(editBean.getCompanyName());
			}
			etCompanyName.setText(editBean.getCompanyName());
			etName.setText(editBean.getBusinessLicence());

			requestPostList.set(0, editBean.getPropertyType());
			// The shown range ("from-to", total or else unit price), which the submit handler splits.
			requestAdapter.setSalePrice(editBean.getTotalPriceFrom() != null || editBean.getTotalPriceTo() != null);
			requestPostList.set(1, AppUtils.parsePrice(editBean.getTotalPriceFrom(), editBean.getTotalPriceTo(), editBean.getPriceFrom(), editBean.getPriceTo(), false));
			requestPostList.set(2, AppUtils.parseArea(editBean.getAreaFrom(), editBean.getAreaTo()));
			requestPostList.set(3, AppUtils.parseFloor(editBean.getFloorFrom(), editBean.getFloorTo()));

			ArrayList<ChooseBean> areaChooseBean = editBean.getAreaChooseBean();
			for (int i = 0; i < areaChooseBean.size(); i++) {
				ChooseBean chooseBean = areaChooseBean.get(i);
				Log.e(TAG, "setData: chooseBean--" + chooseBean.getKey());
				// Type 2 marks an area and anything else a location, the same split that
				// resetLocation uses.
				if (chooseBean.getType() == 2) {
					areaCode.add(chooseBean.getKey());
				} else {
					locationCode.add(chooseBean.getKey());
				}
			}
			locationList = areaChooseBean;
			layouts = editBean.getLayoutChooseBean();
			directions = editBean.getDirectionsChooseBean();
			requestAdapter.setPo(AppUtils.getEnumValue("PropertyType", editBean.getPropertyType()));
			requestList.get(0).setValue(AppUtils.getEnumValue("PropertyType", editBean.getPropertyType()));
			requestList.get(1).setValue(AppUtils.parsePrice(editBean.getTotalPriceFrom(), editBean.getTotalPriceTo(), editBean.getPriceFrom(), editBean.getPriceTo(), false));
			requestList.get(2).setValue(AppUtils.parseArea(editBean.getAreaFrom(), editBean.getAreaTo()));
			requestList.get(3).setValue(AppUtils.parseFloor(editBean.getFloorFrom(), editBean.getFloorTo()));
			requestList.get(4).setMultipleValue(editBean.getAreaChooseBean());
			requestList.get(5).setMultipleValue(editBean.getLayoutChooseBean());
			requestList.get(6).setMultipleValue(editBean.getDirectionsChooseBean());
			requestList.get(7).setMultipleValue(editBean.getHouseChooseBean());
			msgAdapter.setNewData(msgList);
			requestAdapter.setNewData(requestList);
			ArrayList<ArrayList<String>> lists = new ArrayList<>();
			List<CustomerDetailBean.CpBean> cpList = editBean.getCpList();
			// Built alongside connectPostList so the two stay index-aligned; it replaces the field
			// only after the loop finishes.
			ArrayList<EditBean> connectList = new ArrayList<>();
			if (cpList != null && cpList.size() > 0) {
				for (int i = 0; i < cpList.size(); i++) {
					// Each contact becomes eight strings in a fixed order (name, country, idcard,
					// relation, sex, mobile, tel, address), which are handed to
					// CpListBean.setData.
					ArrayList<String> tempList = new ArrayList<>();
					CustomerDetailBean.CpBean cpBean = cpList.get(i);
					tempList.add(cpBean.getName());
					tempList.add(cpBean.getCountry());
					tempList.add(cpBean.getIdcard());
					tempList.add(cpBean.getRelation());
					tempList.add(cpBean.getSex());
					tempList.add(cpBean.getMobile());
					tempList.add(cpBean.getTel());
					tempList.add(cpBean.getAddress());
					lists.add(tempList);
					CpListBean cpListBean = new CpListBean();
					cpListBean.setData(lists.get(i));
					connectPostList.add(cpListBean);
					EditBean listBean = new EditBean();
					listBean.setBean(cpListBean);
					listBean.setName(cpListBean.getName());
					connectList.add(listBean);
				}
			}
			// Exactly one add control is visible: rlAdd once contacts exist, llAdd when there are
			// none.
			if (connectList.size() > 0) {
				rlAdd.setVisibility(View.VISIBLE);
				llAdd.setVisibility(View.GONE);
			} else {
				llAdd.setVisibility(View.VISIBLE);
				rlAdd.setVisibility(View.GONE);
			}
			this.connectList = connectList;
			connectAdapter.setNewData(connectList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setMsg() {
		ArrayList<EditBean> editBeen = new ArrayList<>();
		// With nine ids the loop covers i 0 to 6, giving seven rows, and the remove(0) below
		// leaves six. msgPostList still gets nine slots, so licence and company name have slots
		// but no rows.
		for (int i = 0; i < msgS.length - 2; i++) {
			EditBean editBean = new EditBean();
			editBean.setName(getString(msgS[i]));
			editBeen.add(editBean);
		}
		rvBaseMsg.setLayoutManager(new CustomLinearLayoutManager(this));
		msgAdapter = new CustomerAddRcvAdapter(this);
		rvBaseMsg.setAdapter(msgAdapter);
		msgList = editBeen;
		for (int i = 0; i < msgS.length; i++) {
			msgPostList.add(null);
		}
		msgList.remove(0);
		msgAdapter.setNewData(msgList);
	}

	public void setRequest() {
		ArrayList<EditBean> editBeen = new ArrayList<>();
		for (int i = 0; i < requestS.length; i++) {
			EditBean editBean = new EditBean();
			editBean.setName(getString(requestS[i]));
			// Row 0 starts out showing "住宅", with the post key "APARTMENT" set below, so the
			// property type is prefilled; the other seven post slots start as null.
			if (i == 0) {
				editBean.setValue("住宅");
			}
			editBeen.add(editBean);
		}
		rvRequest.setLayoutManager(new CustomLinearLayoutManager(this));
		requestAdapter = new CustomerAddRequestRcvAdapter(this);

		rvRequest.setAdapter(requestAdapter);
		requestList = editBeen;
		for (int i = 0; i < requestList.size(); i++) {
			requestPostList.add(null);
			if (i == 0) {
				requestPostList.set(0, "APARTMENT");
			}
		}
		requestAdapter.setNewData(requestList);

	}

	public void setConnect() {
		ArrayList<EditBean> editBeen = new ArrayList<>();
		rvConnect.setLayoutManager(new CustomLinearLayoutManager(this));
		connectAdapter = new CustomerAddConnectRcvAdapter(this);
		rvConnect.setLayoutManager(new CustomLinearLayoutManager(this));
		// The swipe creator and the item listener give each contact row its delete action.
		rvConnect.setSwipeMenuCreator(swipeMenuCreator);
		rvConnect.setSwipeMenuItemClickListener(mMenuItemClickListener);
		rvConnect.setAdapter(connectAdapter);
		connectList = editBeen;
		connectAdapter.setNewData(connectList);

	}

	@OnClick({R.id.iv_back, R.id.tv_post, R.id.rl_add, R.id.ll_add, R.id.ll_type})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.tv_post:
				// The multi-select rows may have been edited inside the adapter, so their copy
				// lists are read back into buildingList, locationList, layouts and directions
				// before anything is sent.
				resetBuilding();
				resetLocation();
				resetLayouts();
				resetDirections();
				// The name is kept by the adapter rather than delivered by a bus message, so it is
				// read at submit time.
				msgPostList.set(6, msgAdapter.getCustomerName());
				// Licence and company name are sent only for "COMPANY"; otherwise they are nulled
				// so text left in the hidden fields is not sent.
				if ("COMPANY".equals(msgPostList.get(0))) {
					msgPostList.set(7, etName.getText().toString());
					msgPostList.set(8, etCompanyName.getText().toString());
				} else {
					msgPostList.set(7, null);
					msgPostList.set(8, null);
				}
				requestPostList.set(4, intentionCity);
				// getChooseStr joins the keys with commas, so keys A and B give "A,B", and an
				// empty list gives "不限".
				requestPostList.set(5, getChooseStr(layouts));
				requestPostList.set(6, getChooseStr(directions));
				requestPostList.set(7, getListStr(buildingCode));

				String creator = "张三";
				// Builds one BelongPerson whose creator and person share the same fixed name, id
				// and number.
				BelongPerson belongPerson = new BelongPerson();
				belongPerson.setName(creator);

				BelongPerson.CreatorBean creatorBean = new BelongPerson.CreatorBean();
				creatorBean.setName(creator);
				creatorBean.setId("666");
				creatorBean.setNumber("12530");
				belongPerson.setCreator(creatorBean);

				BelongPerson.PersonBean personBean = new BelongPerson.PersonBean();
				personBean.setName(creator);
				personBean.setId("666");
				personBean.setNumber("12530");
				belongPerson.setPerson(personBean);
				ArrayList<BelongPerson> persons = new ArrayList<>();
				persons.add(belongPerson);

				// These empty arrays stay in place if a range is null and the split throws, and
				// getArrayStr then yields "" for both ends.
				String[] price1 = new String[0];
				String[] area1 = new String[0];
				String[] floor1 = new String[0];
				try {
					Log.e(TAG, "onViewClicked: 1 " + requestPostList.get(1));
					Log.e(TAG, "onViewClicked: 2 " + requestPostList.get(2));
					Log.e(TAG, "onViewClicked: 3 " + requestPostList.get(3));
					// Both "-" and "/" separate the two ends, so "100-200" becomes {"100","200"};
					// floors split on "/" only.
					price1 = requestPostList.get(1).replace("-", "/").split("/");
					area1 = requestPostList.get(2).replace("-", "/").split("/");
					floor1 = requestPostList.get(3).split("/");

					// A value made only of separators splits into no parts ("/" gives length 0),
					// so it is replaced by two empty ends.
					if (price1.length == 0) {
						price1 = new String[]{"", ""};
					}
					if (area1.length == 0) {
						area1 = new String[]{"", ""};
					}
					if (floor1.length == 0) {
						floor1 = new String[]{"", ""};
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				String[] price = price1;
				String[] area = area1;
				String[] floor = floor1;
				// A null slot yields null here, but the checks below stop the submit before it is
				// used.
				CustomerSourcePostBean customerSourcePostBean = new Gson().fromJson(msgPostList.get(3), CustomerSourcePostBean.class);
				ArrayList<String> msgToast = new ArrayList<>();
				msgToast.add("请选择客户类型");
				msgToast.add("请选择客户级别");
				msgToast.add("请选择购房目的");
				msgToast.add("请选择客户来源");
				msgToast.add("请选择客户意向");
				msgToast.add("请选择状态");
				msgToast.add("请填写客户姓名");
				// Company name is checked before the seven basic fields; the first failing check
				// shows its toast and returns.
				if ("COMPANY".equals(msgPostList.get(0))) {
					if (TextUtils.isEmpty(etCompanyName.getText().toString())) {
						showToast("请填写企业名称");
						return;
					}
				}
				// msgToast index i matches msgPostList index i, so the seven checks cover indices
				// 0 to 6.
				for (int i = 0; i < msgToast.size(); i++) {
					if (checkMsg(msgPostList.get(i))) {
						showToast(msgToast.get(i));
						return;
					}
				}
				ArrayList<String> requestToast = new ArrayList<>();
				requestToast.add("请选择房屋用途");
				requestToast.add("请选择意向价格");
				requestToast.add("请选择意向面积");
				requestToast.add("请选择意向楼层");
				requestToast.add("请选择意向位置");
				requestToast.add("请选择意向房型");
				requestToast.add("请选择意向朝向");
				requestToast.add("请选择意向楼盘");

				for (int i = 0; i < requestToast.size(); i++) {

					Log.e(TAG, "onViewClicked: " + TextUtils.isEmpty(msgPostList.get(i)));
					// Only indices 1, 4, 5 and 7 are checked (price, city, layouts, buildings).
					// Indices 5 and 7 hold joined strings that read "不限" rather than empty when
					// nothing is chosen.
					if (i != 0 && i != 2 && i != 3 && i != 6) {
						if (checkMsg(requestPostList.get(i))) {
							showToast(requestToast.get(i));
							return;
						}
					}
				}
				// At least one contact is required.
				if (connectPostList.size() == 0) {
					showToast("请添加联系人");
					return;
				}
				try {
					// Edit also sends the record's id and "PRIVATE"; apart from that, both calls
					// take the same arguments in the same order.
					if (type == 1) {
						mPresenter.update(msgPostList.get(0),
								msgPostList.get(1),
								msgPostList.get(2),
								customerSourcePostBean,
								msgPostList.get(4),
								msgPostList.get(5),
								msgPostList.get(6),
								msgPostList.get(7),
								msgPostList.get(8),
								requestPostList.size() > 0 ? requestPostList.get(0) : "",
								requestAdapter.isSalePrice() ? getArrayStr(price, 0) : null,
								getArrayStr(price, 1),
								getArrayStr(price, 0),
								getArrayStr(price, 1),
								getArrayStr(area, 0),
								getArrayStr(area, 1),
								getArrayStr(floor, 0),
								getArrayStr(floor, 1),
								intentionCity,
								getListStr(areaCode),
								getListStr(locationCode).equals("不限") ? "" : getListStr(locationCode),
								getChooseStr(layouts),
								getChooseStr(directions),
								getListStr(buildingCode),
								getListStr(buildingName),
								persons,
								connectPostList,
								editBean.getId(),
								"PRIVATE");
					} else {
						mPresenter.createPrivate(msgPostList.get(0),
								msgPostList.get(1),
								msgPostList.get(2),
								customerSourcePostBean,
								msgPostList.get(4),
								msgPostList.get(5),
								msgPostList.get(6),
								msgPostList.get(7),
								msgPostList.get(8),
								requestPostList.size() > 0 ? requestPostList.get(0) : "",
								requestAdapter.isSalePrice() ? getArrayStr(price, 0) : null,
								getArrayStr(price, 1),
								getArrayStr(price, 0),
								getArrayStr(price, 1),
								getArrayStr(area, 0),
								getArrayStr(area, 1),
								getArrayStr(floor, 0),
								getArrayStr(floor, 1),
								intentionCity,
								getListStr(areaCode),
								getListStr(locationCode).equals("不限") ? "" : getListStr(locationCode),
								getChooseStr(layouts),
								getChooseStr(directions),
								getListStr(buildingCode),
								getListStr(buildingName),
								persons,
								connectPostList);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.ll_type:
				// Opens the info type picker; the choice comes back as message 33 to onDictChoose.
				dictChoosePop.setDict("InfoType");
				dictChoosePop.showPopupWindow(view);
				break;
			case R.id.rl_add:
			case R.id.ll_add:
				HashMap<String, Object> map = new HashMap<>();
				CpListInfo cpListInfo = new CpListInfo();
				cpListInfo.setBean(null);
				cpListInfo.setNew(true);
				// The new contact's position is connectList.size(), so onConnectChange appends it
				// at the end when message 23 returns.
				cpListInfo.setPosition(connectList.size());
				DataExtra dataExtra = new DataExtra(map);
				dataExtra.add("Data_s", cpListInfo);
				TRouter.go("customer_connect", dataExtra.build());
				break;
		}
	}

	private boolean checkMsg(String b) {
		return TextUtils.isEmpty(b);
	}

	/**
	 * Missing positions give "": {"100"} with i = 1 returns "".
	 */
	private String getArrayStr(String[] arr, int i) {
		return arr.length > i ? arr[i] : "";
	}

	/**
	 * Joins with commas, so {"a","b"} gives "a,b", and an empty list gives "不限". Submit maps that
	 * "不限" to "" for locationCode only.
	 */
	public String getListStr(ArrayList<String> list) {
		String listStr = "不限";
		for (int i = 0; i < list.size(); i++) {
			if (i == 0) {
				listStr = list.get(i);
			} else {
				listStr = listStr + "," + list.get(i);
			}
		}
		return listStr;
	}

	public String getChooseStr(ArrayList<ChooseBean> list) {
		String listStr = "不限";
		for (int i = 0; i < list.size(); i++) {
			if (i == 0) {
				listStr = list.get(i).getKey();
			} else {
				listStr = listStr + "," + list.get(i).getKey();
			}
		}
		return listStr;
	}

	@Bus(9)
	public void onCustomerTypeChoose(ChooseBean bean) {
		int index = bean.getType();
		// The bean's type is the msgPostList index; msgList row is one lower (info type has no row).
		msgPostList.set(index, bean.getKey());
		if (index > 0) {
			msgList.get(index - 1).setValue(bean.getName());
			// Refreshes from the changed row down to the end of the list.
			msgAdapter.notifyItemRangeChanged(index - 1, msgList.size());
		}
	}

	@Bus(17)
	public void onCustomerRequestTypeChoose(ChooseBean bean) {
		Log.e(TAG, "onCustomerRequestTypeChoose: " + bean.getName());
		Log.e(TAG, "onCustomerRequestTypeChoose: " + bean.getKey());
		// The bean type is both the requestPostList index and the requestList row.
		int index = bean.getType();
		// A new property type clears the room pattern row (index 5), both its post value and its
		// shown selections.
		if (index == 0) {
			requestPostList.set(5, "");
			requestList.get(5).setMultipleValue(new ArrayList<>());
			requestList.get(5).setMultipleValueCope(new ArrayList<>());
		}
		requestPostList.set(index, bean.getKey());
		requestList.get(index).setValue(bean.getName());

		requestAdapter.notifyItemRangeChanged(index, requestList.size());
	}

	@Bus(18)
	public void onCustomerMultipleChoose(MultipleChooseBean bean) {
		ArrayList<ChooseBean> list = bean.getList();
		// Type 5 stores the list as layouts; any other type stores it as directions. Either way
		// the list is shown in the row numbered by the type.
		if (bean.getType() == 5) {
			layouts = list;
		} else {
			directions = list;
		}
		requestList.get(bean.getType()).setMultipleValue(list);
		requestAdapter.notifyItemRangeChanged(bean.getType(), requestList.size());
	}

	@Bus(19)
	public void onCustomerLocationChoose(LocationBean bean) {
		Log.e(TAG, "onCustomerLocationChoose: " + new Gson().toJson(bean));
		// Sets the city and resyncs the code lists from row 4 before adding the new choice.
		intentionCity = bean.getCityId();
		Log.e(TAG, "onCustomerLocationChoose: " + intentionCity);
		requestAdapter.setCityCode(intentionCity);
		resetLocation();
		ChooseBean chooseBean = new ChooseBean();
		chooseBean.setClick(true);
		// A location name gives a location entry (type 3) labelled with the area and location
		// names; otherwise the entry is an area (type 2). A code already present turns the entry
		// to null, and a null entry is never appended.
		if (bean.getLocationName() != null) {
			chooseBean.setName(bean.getAreaName() + bean.getLocationName());
			chooseBean.setKey(bean.getLocationId());
			chooseBean.setType(3);
			if (!locationCode.contains(bean.getLocationId())) {
				locationCode.add(bean.getLocationId());
			} else {
				chooseBean = null;
			}
		} else {
			chooseBean.setType(2);
			chooseBean.setName(bean.getAreaName());
			chooseBean.setKey(bean.getAreaId());
			if (!areaCode.contains(bean.getAreaId())) {
				areaCode.add(bean.getAreaId());
			} else {
				chooseBean = null;
			}
		}

		if (locationList.size() > 0) {
			boolean contain = true;
			for (int i = 0; i < locationList.size(); i++) {
				if (chooseBean != null) {
					if (!chooseBean.getName().equals(locationList.get(i).getName())) {
						contain = false;
					}
				}
			}
			if (!contain) {
				locationList.add(chooseBean);
			}
		} else {
			if (chooseBean != null) {
				locationList.add(chooseBean);
			}
		}
		// Row 4 shows the whole list and is refreshed from there to the end.
		requestList.get(4).setMultipleValue(locationList);
		requestAdapter.notifyItemRangeChanged(4, requestList.size());
	}

	@Bus(57)
	public void onBuildingChoose(BuildingBean bean) {
		resetBuilding();
		ChooseBean chooseBean = new ChooseBean();
		chooseBean.setName(bean.getName());
		chooseBean.setKey(bean.getId());
		chooseBean.setClick(true);
		Log.e(TAG, "onBuildingChoose: " + bean.getId());
		// Same dedupe as for locations: an id already in buildingCode is not added again, and
		// buildingName grows in step with buildingCode.
		if (!buildingCode.contains(bean.getId())) {
			buildingCode.add(bean.getId());
			buildingName.add(bean.getName());
		} else {
			chooseBean = null;
		}

		if (buildingList.size() > 0) {
			boolean contain = true;
			for (int i = 0; i < buildingList.size(); i++) {
				if (chooseBean != null) {
					if (!chooseBean.getName().equals(buildingList.get(i).getName())) {
						contain = false;
					}
				}
			}
			if (!contain) {
				buildingList.add(chooseBean);
			}
		} else {
			if (chooseBean != null) {
				buildingList.add(chooseBean);
			}
		}
		requestList.get(7).setMultipleValue(buildingList);
		requestAdapter.notifyItemRangeChanged(7, requestList.size());
	}

	private void resetLocation() {
		// The adapter's row 4 copy list is the source here; the code lists are cleared and rebuilt
		// from it, with type 2 going to areaCode and all others to locationCode.
		locationList = requestAdapter.getData().get(4).getMultipleValueCope();
		areaCode.clear();
		locationCode.clear();
		for (int i = 0; i < locationList.size(); i++) {
			ChooseBean chooseBean = locationList.get(i);
			Log.e(TAG, "chooseBean: " + chooseBean.getName());
			Log.e(TAG, "chooseBean: getKey ->" + chooseBean.getKey());
			Log.e(TAG, "chooseBean: getType ->" + chooseBean.getType());
			if (chooseBean.getType() == 2) {
				areaCode.add(chooseBean.getKey());
			} else {
				locationCode.add(chooseBean.getKey());
			}
		}
	}

	@Bus(37)
	public void onIntentionCityChange() {
		// Once every location has been removed from row 4, the city is dropped, both here and in
		// the adapter.
		locationList = requestAdapter.getData().get(4).getMultipleValueCope();
		if (locationList.size() == 0) {
			intentionCity = null;
			requestAdapter.setCityCode(null);
		}
	}

	private void resetLayouts() {
		layouts = requestAdapter.getData().get(5).getMultipleValueCope();
	}

	private void resetDirections() {
		directions = requestAdapter.getData().get(6).getMultipleValueCope();
	}

	private void resetBuilding() {
		// Rebuilds buildingCode and buildingName in step from row 7's copy list.
		buildingList = requestAdapter.getData().get(7).getMultipleValueCope();
		buildingCode.clear();
		buildingName.clear();
		for (int i = 0; i < buildingList.size(); i++) {
			ChooseBean chooseBean = buildingList.get(i);
			buildingCode.add(chooseBean.getKey());
			buildingName.add(chooseBean.getName());
		}
	}


	@Bus(23)
	public void onConnectChange(CpListInfo cpListInfo) {
		// New contacts are appended to connectList and inserted into connectPostList at their
		// position; edits replace both lists at that position. The add controls then toggle as in
		// setData.
		int position = cpListInfo.getPosition();
		EditBean editBean = new EditBean();
		editBean.setBean(cpListInfo.getBean());
		editBean.setName(cpListInfo.getBean().getName());
		if (cpListInfo.isNew()) {
			editBean.setPosition(cpListInfo.getPosition());
			connectList.add(editBean);
			connectAdapter.notifyDataSetChanged();
			connectPostList.add(position, cpListInfo.getBean());
		} else {
			connectList.set(position, editBean);
			connectAdapter.notifyItemChanged(position, connectList.size());
			connectPostList.set(position, cpListInfo.getBean());
			Log.e(TAG, "onConnectChange: " + cpListInfo.getBean().toString());
		}
		if (connectPostList.size() == 0) {
			llAdd.setVisibility(View.VISIBLE);
			rlAdd.setVisibility(View.GONE);
		} else {
			rlAdd.setVisibility(View.VISIBLE);
			llAdd.setVisibility(View.GONE);
		}

	}

	@Override
	public void onPostSuccess() {
		// Edit fires bus event 25 and add fires event 39, then the screen closes.
		if (type == 1) {
			OkBus.getInstance().onEvent(25);
			showToast("编辑成功");
		} else {
			OkBus.getInstance().onEvent(39);
			showToast("添加成功");
		}
		finish();
	}

	@Override
	public void showDialog() {
		// Posted to the UI thread so the call works even when made off the main thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showProgressDialog();
			}
		});
	}

	@Override
	public void hideDialog() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				dismissProgressDialog();
			}
		});
	}

	private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
		@Override
		public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
			//设置删除按钮宽高
			int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
			int height = ViewGroup.LayoutParams.MATCH_PARENT;
			SwipeMenuItem deleteItem = new SwipeMenuItem(CustomerAddActivity.this)
					.setBackground(R.drawable.selector_red)
					.setImage(R.mipmap.ic_action_delete)
					.setText("删除")
					.setTextColor(Color.WHITE)
					.setWidth(width)
					.setHeight(height);
			swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧
		}
	};
	private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
		@Override
		public void onItemClick(SwipeMenuBridge menuBridge) {
			menuBridge.closeMenu();
			int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
			// Removes the swiped row from connectPostList and connectList at the same position to
			// keep them aligned, then reloads the adapter and toggles the add controls.
			connectPostList.remove(adapterPosition);
			connectList.remove(adapterPosition);
			Log.e(TAG, "onItemClick: " + connectPostList.size());
			connectAdapter.setNewData(connectList);
			connectAdapter.notifyItemRangeChanged(0, connectList.size());
			if (connectPostList.size() == 0) {
				llAdd.setVisibility(View.VISIBLE);
				rlAdd.setVisibility(View.GONE);
			} else {
				llAdd.setVisibility(View.GONE);
				rlAdd.setVisibility(View.VISIBLE);
			}
		}
	};

	@Bus(33)
	private void onDictChoose(ChooseBean bean) {
		// Dictionary names map first to msgPostList indices 0 to 5; any other name falls through
		// to requestList indices 0 to 3.
		int index = -1;
		switch (bean.getDict()) {
			case "InfoType":
				index = 0;
				setIsPerson(bean.getKey().equals(AppUtils.getEnumKeyList("InfoType").get(0)));
				tvType.setText(bean.getName());
				break;
			case "CustomerPublicLevel":
				index = 1;
				break;
			case "CustomerPurpose":
				index = 2;
				break;
			case "CustomerSource":
				index = 3;
				break;
			case "IntentionType":
				index = 4;
				break;
			case "CustomerState":
				index = 5;
				break;
		}
		if (index != -1) {
			msgPostList.set(index, bean.getKey());
			// the info type is shown in tvType and has no row in msgList
			if (index > 0) {
				msgList.get(index - 1).setValue(bean.getName());
				msgAdapter.notifyItemRangeChanged(index - 1, msgList.size());
			}
		} else {
			index = -1;
			switch (bean.getDict()) {
				case "PropertyType":
					index = 0;
					break;
				case "dict_price":
					index = 1;
					break;
				case "dict_area":
					index = 2;
					break;
				case "dict_floor":
					index = 3;
					break;
			}
			// As with message 17, a new property type clears the room pattern row.
			if (index == 0) {
				requestPostList.set(5, "");
				requestList.get(5).setMultipleValue(new ArrayList<>());
				requestList.get(5).setMultipleValueCope(new ArrayList<>());
			}
			requestPostList.set(index, bean.getKey());
			requestList.get(index).setValue(bean.getName());
			requestAdapter.notifyItemRangeChanged(index, requestList.size());
		}
	}

	@Bus(34)
	private void onDictMultipleChoose(MultipleChooseBean bean) {
		// "RoomPattern" fills row 5 and layouts; "Direction" fills row 6 and directions.
		int index = 0;
		ArrayList<ChooseBean> list = bean.getList();
		switch (bean.getDict()) {
			case "RoomPattern":
				index = 5;
				layouts = list;
				break;
			case "Direction":
				index = 6;
				directions = list;
				break;
		}
		requestList.get(index).setMultipleValue(list);
		requestAdapter.notifyItemRangeChanged(index, requestList.size());
	}

	private void setIsPerson(boolean b) {
		// Individuals hide the company block, and company types show it.
		llCompany.setVisibility(b ? View.GONE : View.VISIBLE);

	}


	@Override
	public void call(Message msg) {
		// Routes each bus code to its handler, casting msg.obj to the type that handler expects;
		// any other code is ignored.
		switch (msg.what) {
			case 23:
				onConnectChange((CpListInfo) msg.obj);
				break;
			case 9:
				onCustomerTypeChoose((ChooseBean) msg.obj);
				break;
			case 17:
				onCustomerRequestTypeChoose((ChooseBean) msg.obj);
				break;
			case 18:
				onCustomerMultipleChoose((MultipleChooseBean) msg.obj);
				break;
			case 19:
				onCustomerLocationChoose((LocationBean) msg.obj);
				break;
			case 57:
				onBuildingChoose((BuildingBean) msg.obj);
				break;
			case 37:
				onIntentionCityChange();
				break;
			case 33:
				onDictChoose((ChooseBean) msg.obj);
				break;
			case 34:
				onDictMultipleChoose((MultipleChooseBean) msg.obj);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers the same nine codes that call() handles; onDestroy removes each of them.
		OkBus.getInstance().register(9, this, -1);
		OkBus.getInstance().register(17, this, -1);
		OkBus.getInstance().register(18, this, -1);
		OkBus.getInstance().register(19, this, -1);
		OkBus.getInstance().register(57, this, -1);
		OkBus.getInstance().register(37, this, -1);
		OkBus.getInstance().register(23, this, -1);
		OkBus.getInstance().register(33, this, -1);
		OkBus.getInstance().register(34, this, -1);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		OkBus.getInstance().unRegister(9);
		OkBus.getInstance().unRegister(17);
		OkBus.getInstance().unRegister(18);
		OkBus.getInstance().unRegister(19);
		OkBus.getInstance().unRegister(57);
		OkBus.getInstance().unRegister(37);
		OkBus.getInstance().unRegister(23);
		OkBus.getInstance().unRegister(33);
		OkBus.getInstance().unRegister(34);
	}
}
