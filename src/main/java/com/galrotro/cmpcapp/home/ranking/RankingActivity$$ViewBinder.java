/*
 * Binds the ranking screen's views to the activity's fields. For each view id it looks the view up
 * in the source and casts it to the field's type. The four tappable views (back, person tab,
 * department tab and month) also get a click listener that routes to target.onViewClicked. unbind
 * clears the same ten fields to null, so bind must run before the activity reads any of them.
 */
package com.galrotro.cmpcapp.home.ranking;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class RankingActivity$$ViewBinder<T extends RankingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The debouncing listener keeps a quick double tap from calling onViewClicked twice before
        // the first click is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson' and method 'onViewClicked'");
        target.tvPerson = (TextView) finder.castView(view, R.id.tv_person, "field 'tvPerson'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_org, "field 'tvOrg' and method 'onViewClicked'");
        target.tvOrg = (TextView) finder.castView(view, R.id.tv_org, "field 'tvOrg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are only stored in fields and have no click handler.
        view = (View) finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = (TextView) finder.castView(view, R.id.tv1, "field 'tv1'");
        view = (View) finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
        target.tv3 = (TextView) finder.castView(view, R.id.tv3, "field 'tv3'");
        view = (View) finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.tv2 = (TextView) finder.castView(view, R.id.tv2, "field 'tv2'");
        view = (View) finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
        target.tvTip = (TextView) finder.castView(view, R.id.tv_tip, "field 'tvTip'");
        view = (View) finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = (RecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
        // The empty view is kept as a plain View, so no cast is needed.
        view = (View) finder.findRequiredView(source, R.id.empty, "field 'empty'");
        target.empty = view;
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views, so any later use of
        // them throws NullPointerException.
        target.ivBack = null;
        target.tvPerson = null;
        target.tvOrg = null;
        target.tvTime = null;
        target.tv1 = null;
        target.tv3 = null;
        target.tv2 = null;
        target.tvTip = null;
        target.rv = null;
        target.empty = null;
    }
}
