/*
 * Binds the call record screen's title bar, tab strip and pager to the activity's fields, and
 * wires the back icon to onViewClicked, which takes no argument in this screen. bind finds each id
 * in source and casts the view to the field's type; unbind clears all six fields.
 */
package com.galrotro.cmpcapp.my.call;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class CallRecordActivity$$ViewBinder<T extends CallRecordActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.v, "field 'v'");
		target.v = (View) view;
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		// findRequiredView fails with this description if the layout lacks iv_back. The debouncing
		// listener drops repeated taps until the main thread re-enables clicks, so back runs once.
		view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
		target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
		target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
		// The tab strip and pager are bound separately here; the activity links them after
		// binding.
		view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
		target.tabLayout = (TabLayout) finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
		view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
		target.vp = (ViewPager) finder.castView(view, R.id.vp, "field 'vp'");
	}

	@Override
	public void unbind(T target) {
		target.v = null;
		target.tvTitle = null;
		target.ivBack = null;
		target.rlTitle = null;
		target.tabLayout = null;
		target.vp = null;
	}
}
