/*
 * Binds the achievement time screen's views to the activity's fields and routes its clicks to the
 * activity. bind looks up each id in source, casts the view to the field's type and stores it on
 * target. iv_back, tv_sure, ll_year, ll_start and ll_end all call target.onViewClicked with the
 * clicked view, and the activity tells them apart by id. unbind clears the seven view fields.
 */
package com.galrotro.cmpcapp.my.achievement;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class AchievementTimeActivity$$ViewBinder<T extends AchievementTimeActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the given description when the id is absent from source, so
		// every id bound here must exist in the inflated layout.
		view = finder.findRequiredView(source, R.id.v, "field 'v'");
		target.v = (View) view;
		view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
		target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
		// DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
		// quick double tap on back or sure calls onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
		target.tvSure = (TextView) finder.castView(view, R.id.tv_sure, "field 'tvSure'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
		target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
		view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear'");
		target.tvYear = (TextView) finder.castView(view, R.id.tv_year, "field 'tvYear'");
		view = finder.findRequiredView(source, R.id.tv_start, "field 'tvStart'");
		target.tvStart = (TextView) finder.castView(view, R.id.tv_start, "field 'tvStart'");
		view = finder.findRequiredView(source, R.id.tv_end, "field 'tvEnd'");
		target.tvEnd = (TextView) finder.castView(view, R.id.tv_end, "field 'tvEnd'");
		// The three row containers get only a click handler and no field, so unbind has nothing to
		// clear for them.
		view = finder.findRequiredView(source, R.id.ll_year, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.ll_start, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.ll_end, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.v = null;
		target.ivBack = null;
		target.tvSure = null;
		target.rlTitle = null;
		target.tvYear = null;
		target.tvStart = null;
		target.tvEnd = null;
	}
}
