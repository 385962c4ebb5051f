/*
 * Shows one person's details and lets the user open their photo full screen, pick and upload a new
 * photo, and call any of four listed numbers. initView creates a PersonMsgPresenter and shows a
 * record passed in the extras at once. When an id extra is present, it also asks the presenter for
 * the person record and the position list. Both answers return asynchronously through the
 * PersonMsgContact.View callbacks, and setData runs from whichever one finds the other half
 * already present. Calls go through checkPhone, which lets CallPhone run only once the CALL_PHONE
 * runtime permission is held, and phoneNumber keeps the number across the permission prompt. A
 * picked image is scaled, Base64-encoded and uploaded, and the returned path replaces the photo.
 */
package com.galrotro.cmpcapp.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.PersonDetailBean;
import com.galrotro.cmpcapp.bean.PhotoBean;
import com.galrotro.cmpcapp.bean.PositionListBean;
import com.galrotro.cmpcapp.bean.UploadImageBean;
import com.galrotro.cmpcapp.manager.ImageManager;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.utils.AppUtils;
import com.galrotro.cmpcapp.utils.SoftHideKeyBoardUtil;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.TextUtils;
import com.imagebrowse.ImageBrowseDialogFragment;
import com.imagebrowse.widget.ImageInfo;
import com.imagebrowse.widget.PhotoView;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class PersonMsgActivity extends BaseActivity implements PersonMsgContact.View {

	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.iv_back)
	ImageView ivBack;
	@Bind(R.id.rl_title)
	RelativeLayout rlTitle;
	@Bind(R.id.save_button)
	TextView saveButton;
	@Bind(R.id.v)
	View v;
	@Bind(R.id.iv)
	PhotoView iv;
	@Bind(R.id.tv_name)
	TextView tvName;
	@Bind(R.id.tv_sex)
	TextView tvSex;
	@Bind(R.id.tv_birthday)
	TextView tvBirthday;
	@Bind(R.id.et_job_no)
	TextView tvJobNo;
	@Bind(R.id.et_org)
	TextView tvOrg;
	@Bind(R.id.et_job)
	TextView tvJob;
	@Bind(R.id.tv_join_time)
	TextView tvJoinTime;
	@Bind(R.id.et_mobile)
	TextView etMobile;
	@Bind(R.id.et_short_tel)
	TextView etShortTel;
	@Bind(R.id.ll_phone)
	LinearLayout llPhone;
	@Bind(R.id.ll_short_phone)
	LinearLayout llShortPhone;
	@Bind(R.id.et_other_connect)
	TextView etOtherConnect;
	@Bind(R.id.ll_other_connect)
	LinearLayout llOtherConnect;
	@Bind(R.id.et_work_phone)
	TextView etWorkPhone;
	@Bind(R.id.ll_work_phone)
	LinearLayout llWorkPhone;
	/**
	 * initView reads these three fields, so whatever fills them from the intent extras under the
	 * quoted keys must do so before it runs.
	 */
	@Extra("Data_s")
	public PersonDetailBean personDetailBean;
	@Extra("job")
	public String job;
	@Extra("Id")
	public String id;
	private PersonMsgPresenter mPresenter;
	/**
	 * Stays false until the person record arrives from the network. While only a record from the
	 * extras is shown, the four call rows do nothing.
	 */
	private boolean isCanCall;
	private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
	/**
	 * The click handler sets this just before checkPhone. CallPhone reads it later, possibly only
	 * after the permission dialog answers in onRequestPermissionsResult.
	 */
	private String phoneNumber;
	/**
	 * Request code that links the picker result in onActivityResult back to goToSelectImage.
	 */
	final int REQUEST_IMAGE = 2;
	private Bitmap bitmap;

	@Override
	public int getLayoutId() {
		return R.layout.activity_person_msg;
	}

	@Override
	public void initView() {
		mPresenter = new PersonMsgPresenter(this, this);
		SoftHideKeyBoardUtil.assistActivity(this);
		ViewUtil.requestFocus(rlTitle);
		// Both requests go out together and can answer in either order. The callbacks handle this
		// by rendering only when the other half is already present.
		if (id != null) {
			mPresenter.detailPerson(id);
			mPresenter.getPositions(id);
		}
		// A record passed in the extras is shown straight away, with job as given, which may be
		// null. It is redrawn when the network answers.
		if (personDetailBean != null)
			setData(personDetailBean);
	}


	@OnClick({R.id.iv_back, R.id.ll_phone, R.id.iv, R.id.save_button, R.id.ll_short_phone, R.id.ll_other_connect, R.id.ll_work_phone})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.ll_phone:
				// Any exception while reading the text or placing the call is printed and dropped,
				// so a failed call leaves the screen unchanged. The same guard wraps the other
				// three number rows.
				try {
					if (isCanCall && !TextUtils.isEmpty(etMobile.getText().toString())) {
						phoneNumber = etMobile.getText().toString();
						checkPhone();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.iv:
				// The photo path comes from the record, so a tap before any record is known is
				// ignored.
				if (personDetailBean != null) {
					ArrayList<ImageInfo> imgImageInfos = new ArrayList<>();//大图大小
					ArrayList<String> imgageList = new ArrayList<>();//大图数据
					List<PhotoBean> photoList = new ArrayList<>();//小图列表
					// The viewer takes parallel lists. Here each list holds one entry: the full
					// URL of the person's photo, paired with the PhotoView's current info, and
					// index 0 selects it.
					PhotoBean pb = new PhotoBean();
					pb.setUrl(ImageManager.getInstance().getWebAbsoluteUrl(personDetailBean.getPhoto()));
					pb.setPosition(0);
					photoList.add(pb);
					for (int i = 0; i < photoList.size(); i++) {
						PhotoBean b = photoList.get(i);
						imgImageInfos.add(iv.getInfo());
						imgageList.add(b.getUrl());
					}
					ImageBrowseDialogFragment.enterZoomImageView((FragmentActivity) mContext, //fragmentActivity
							iv,                             //点击的ImageView
							imgImageInfos,                  //缓存图片信息
							imgageList,                     //打开地址列表
							0);                             //当前点击的位置
				}
				break;
			case R.id.save_button:
				goToSelectImage();
				break;
			case R.id.ll_short_phone:
				try {
					if (isCanCall && !TextUtils.isEmpty(etShortTel.getText().toString())) {
						phoneNumber = etShortTel.getText().toString();
						checkPhone();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.ll_other_connect:
				try {
					if (isCanCall && !TextUtils.isEmpty(etOtherConnect.getText().toString())) {
						phoneNumber = etOtherConnect.getText().toString();
						checkPhone();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.ll_work_phone:
				try {
					if (isCanCall && !TextUtils.isEmpty(etWorkPhone.getText().toString())) {
						phoneNumber = etWorkPhone.getText().toString();
						checkPhone();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
		}
	}

	//检查电话权限
	private void checkPhone() {
		// There are three outcomes. If the permission is already granted, the call is placed at
		// once. If it was denied before and the rationale flag is set, a toast is shown and this
		// app's system settings page opens instead of a prompt. Otherwise the system prompt
		// appears and its answer arrives in onRequestPermissionsResult under request code 1.
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.CALL_PHONE)
				!= PackageManager.PERMISSION_GRANTED) {

			if (ActivityCompat.shouldShowRequestPermissionRationale(this,
					Manifest.permission.CALL_PHONE)) {
				showToast("请授权");
				// 直接跳到应用设置页面
				Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				Uri uri = Uri.fromParts("package", getPackageName(), null);
				intent.setData(uri);
				startActivity(intent);
			} else {
				ActivityCompat.requestPermissions(this,
						new String[]{Manifest.permission.CALL_PHONE},
						MY_PERMISSIONS_REQUEST_CALL_PHONE);
			}
		} else {
			//执行拨打电话
			CallPhone();
		}

	}

	//拨打电话
	private void CallPhone() {
		// ACTION_CALL dials without asking the user to confirm, which is why this is only reached
		// after the CALL_PHONE check. For example, phoneNumber 12345 gives the URI tel:12345; the
		// text is used as typed, with no trimming.
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_CALL);//拨打电话的动作
		Uri data = Uri.parse("tel:" + phoneNumber);//设置拨打的数据和类型
		intent.setData(data);
		startActivity(intent);
	}

	private void goToSelectImage() {
		// Opens the picker with the camera option and a limit of one image. The result returns to
		// onActivityResult under REQUEST_IMAGE.
		Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
		// 是否显示调用相机拍照
		intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
		// 最大图片选择数量
		intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
		// 设置模式
		intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
		startActivityForResult(intent, REQUEST_IMAGE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// resultCode is not checked. The upload is skipped only when data is null or its path list
		// is null or empty. Only the first path is used: it is shrunk through getLocahostBitmap,
		// encoded to Base64 and sent with suffix png and a null path.
		if (requestCode == REQUEST_IMAGE) {
			if (data != null) {
				List<String> path = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
				if (path != null && path.size() > 0) {
					mPresenter.uploadImage(null, AppUtils.bitmapToBase64(getLocahostBitmap(path.get(0))), "png");
				}
			}
		}
	}

	private Bitmap getLocahostBitmap(String path) {
		bitmap = AppUtils.getSmallBitmap(path);
		return AppUtils.getSmallBitmap(path);
	}

	@Override
	public void onLoadDataSuccess(Object bean) {
		// Only the upload request reports here, so the cast holds. The returned image path is
		// drawn as a circle into iv, with the default head drawable passed along.
		UploadImageBean b = (UploadImageBean) bean;
		ImageManager.getInstance().loadCircleImage(this, b.getImagePath(), iv, R.drawable.icon_default_head);
	}

	@Override
	public void onLoadPersonDataSuccess(PersonDetailBean bean) {
		// Storing the record lets a later positions answer redraw the screen and lets the photo
		// tap use it. Calls are enabled from this point on.
		personDetailBean = bean;
		isCanCall = true;

		// job is still null only if neither the extra nor the positions answer has supplied it. In
		// that case onLoadPositionDataSuccess does the drawing.
		if (job != null)
			setData(bean);

	}

	@Override
	public void onLoadPositionDataSuccess(List<PositionListBean> list) {
		// The first position's name is used. An empty or null list gives an empty string instead
		// of null, so a record that arrives later still renders.
		if (list != null && list.size() > 0) {
			job = list.get(0).getPosition().getName();
		} else {
			job = "";
		}
		if (personDetailBean != null) {
			setData(personDetailBean);
		}
	}

	private void setData(PersonDetailBean bean) {
		if (bean != null) {
			tvName.setText(bean.getName());
			// Only the exact value MAN maps to the first label; any other value, including null,
			// shows the second.
			tvSex.setText("MAN".equals(bean.getSex()) ? "男" : "女");
			String birthday = "";
			try {
				// The birthday is shown as month and day. For 1990-3-7 the month is padded to 03
				// and the day stays 7. A null date, or one with fewer than three parts, throws, is
				// caught and leaves the field empty.
				String[] split = bean.getBirthdayEn().split("-");
				if (split[1].length() == 1) split[1] = "0" + split[1];
				birthday = split[1] + "月" + split[2] + "日";
			} catch (Exception e) {
				e.printStackTrace();
			}
			tvBirthday.setText(birthday);
			tvJobNo.setText(bean.getNumber());
			etMobile.setText(bean.getPhone());
			etShortTel.setText(bean.getShortNumber());
			tvJob.setText(job);
			String joinTime = "";
			try {
				// Keeps only the date part of a timestamp. 2018-05-20 10:30:00 splits into 2018,
				// 05 and 20 10:30:00, and the first two characters of the last part give
				// 2018-05-20. A null value or a third part shorter than two characters is caught
				// and leaves the field empty.
				String[] time = bean.getInnerDate().split("-");
				joinTime = time[0] + "-" + time[1] + "-" + time[2].substring(0, 2);
			} catch (Exception e) {
				e.printStackTrace();
			}
			tvJoinTime.setText(joinTime);
			etOtherConnect.setText(bean.getOtherConnect());
			etWorkPhone.setText(bean.getWorkPhone());
			// A record without an org throws here and is caught. tvOrg then keeps its earlier
			// text, and the photo below still loads.
			try {
				tvOrg.setText(bean.getOrg().getName());
			} catch (Exception e) {
				e.printStackTrace();
			}
			ImageManager.getInstance().loadImageWithWeb(this, bean.getPhoto(), iv, true);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
	                                       String permissions[], int[] grantResults) {
		switch (requestCode) {

			case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
				// An empty result array, as when the prompt is interrupted, is treated the same as
				// a refusal.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					CallPhone();
				} else {
					showToast("授权失败！");
				}
				break;
			}
		}
	}
}
