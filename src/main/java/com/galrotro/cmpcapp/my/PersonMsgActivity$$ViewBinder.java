/*
 * Binds the person-detail screen's layout views to the activity's fields and sends their clicks to
 * it. bind looks up each view id in source through the finder, casts the view to the field's type
 * and stores it on the target. Seven of the views also get a debounced click listener that
 * forwards to the target's single onViewClicked handler, which then picks the action by view id.
 * unbind clears every field that bind set, so the target stops holding the views; it leaves the
 * click listeners in place.
 */
package com.galrotro.cmpcapp.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;
import com.imagebrowse.widget.PhotoView;

/**
 * The type parameter lets this binder fill any subclass of PersonMsgActivity, because it only
 * touches fields and the click handler declared on that class.
 */
public class PersonMsgActivity$$ViewBinder<T extends PersonMsgActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup. Each result is used by the cast and, where needed,
		// by the listener before the next lookup overwrites it.
		View view;
		// findRequiredView throws instead of returning null when the id is missing from source,
		// and puts the quoted description in the message. A layout that lacks any of these ids
		// therefore fails at bind time rather than later in initView or setData. v is stored
		// uncast as a plain View.
		view = finder.findRequiredView(source, R.id.v, "field 'v'");
		target.v = view;
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		// castView checks the found view against the field's declared type. Changing a widget's
		// class in the layout without also changing the field fails here.
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
		target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
		target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
		view = finder.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'onViewClicked'");
		target.saveButton = finder.castView(view, R.id.save_button, "field 'saveButton'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		// iv is cast to PhotoView. The activity reads its getInfo() when it opens the zoom viewer,
		// so the layout must use that widget under this id.
		view = finder.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
		target.iv = finder.castView(view, R.id.iv, "field 'iv'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
		target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
		view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
		target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
		view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'");
		target.tvBirthday = finder.castView(view, R.id.tv_birthday, "field 'tvBirthday'");
		// The et_job_no, et_org and et_job ids are stored in fields whose names start with tv. Ids
		// and field names are matched only through these calls, so a rename must keep this line
		// and the activity's @Bind in agreement.
		view = finder.findRequiredView(source, R.id.et_job_no, "field 'tvJobNo'");
		target.tvJobNo = finder.castView(view, R.id.et_job_no, "field 'tvJobNo'");
		view = finder.findRequiredView(source, R.id.et_org, "field 'tvOrg'");
		target.tvOrg = finder.castView(view, R.id.et_org, "field 'tvOrg'");
		view = finder.findRequiredView(source, R.id.et_job, "field 'tvJob'");
		target.tvJob = finder.castView(view, R.id.et_job, "field 'tvJob'");
		view = finder.findRequiredView(source, R.id.tv_join_time, "field 'tvJoinTime'");
		target.tvJoinTime = finder.castView(view, R.id.tv_join_time, "field 'tvJoinTime'");
		view = finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'");
		target.etMobile = finder.castView(view, R.id.et_mobile, "field 'etMobile'");
		view = finder.findRequiredView(source, R.id.et_short_tel, "field 'etShortTel'");
		target.etShortTel = finder.castView(view, R.id.et_short_tel, "field 'etShortTel'");
		view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
		target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.ll_short_phone, "field 'llShortPhone' and method 'onViewClicked'");
		target.llShortPhone = finder.castView(view, R.id.ll_short_phone, "field 'llShortPhone'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.et_other_connect, "field 'etOtherConnect'");
		target.etOtherConnect = finder.castView(view, R.id.et_other_connect, "field 'etOtherConnect'");
		view = finder.findRequiredView(source, R.id.ll_other_connect, "field 'llOtherConnect' and method 'onViewClicked'");
		target.llOtherConnect = finder.castView(view, R.id.ll_other_connect, "field 'llOtherConnect'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.et_work_phone, "field 'etWorkPhone'");
		target.etWorkPhone = finder.castView(view, R.id.et_work_phone, "field 'etWorkPhone'");
		view = finder.findRequiredView(source, R.id.ll_work_phone, "field 'llWorkPhone' and method 'onViewClicked'");
		target.llWorkPhone = finder.castView(view, R.id.ll_work_phone, "field 'llWorkPhone'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.v = null;
		target.tvTitle = null;
		target.ivBack = null;
		target.rlTitle = null;
		target.saveButton = null;
		target.iv = null;
		target.tvName = null;
		target.tvSex = null;
		target.tvBirthday = null;
		target.tvJobNo = null;
		target.tvOrg = null;
		target.tvJob = null;
		target.tvJoinTime = null;
		target.etMobile = null;
		target.etShortTel = null;
		target.llPhone = null;
		target.llShortPhone = null;
		target.etOtherConnect = null;
		target.llOtherConnect = null;
		target.etWorkPhone = null;
		target.llWorkPhone = null;
	}
}
