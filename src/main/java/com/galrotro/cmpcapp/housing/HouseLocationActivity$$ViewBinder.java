/*
 * Binds the views of HouseLocationActivity's layout to the activity's fields by resource id and
 * routes clicks on the back and post views to its onViewClicked. Each lookup uses the same finder
 * and source, and each view is cast to the field's declared type. unbind drops every reference
 * that bind set, so the activity holds no views after it runs.
 */
package com.galrotro.cmpcapp.housing;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class HouseLocationActivity$$ViewBinder<T extends com.galrotro.cmpcapp.housing.HouseLocationActivity>
    implements ButterKnife.ViewBinder<T> {
        @Override
        public void bind(final ButterKnife.Finder finder, final T target, Object source) {
            View view;
            view = finder.findRequiredView(source, R.id.v, "field 'v'");
            target.v = view;
            view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
            target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
            view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
            target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
            // DebouncingOnClickListener swallows a second click that arrives right after the
            // first, so a fast double tap on back or post calls onViewClicked only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View p0) {
                target.onViewClicked(p0);
              }
            });
            view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
            target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
            view = finder.findRequiredView(source, R.id.rv_city, "field 'rvCity'");
            target.rvCity = (RecyclerView) finder.castView(view, R.id.rv_city, "field 'rvCity'");
            view = finder.findRequiredView(source, R.id.rv_region, "field 'rvRegion'");
            target.rvRegion = (RecyclerView) finder.castView(view, R.id.rv_region, "field 'rvRegion'");
            view = finder.findRequiredView(source, R.id.rv_area, "field 'rvArea'");
            target.rvArea = (RecyclerView) finder.castView(view, R.id.rv_area, "field 'rvArea'");
            view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
            target.rl = (RelativeLayout) finder.castView(view, R.id.rl, "field 'rl'");
            view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
            target.tvPost = (TextView) finder.castView(view, R.id.tv_post, "field 'tvPost'");
            // Shares onViewClicked with the back view; the handler tells the two apart by view id.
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
            target.tvTitle = null;
            target.ivBack = null;
            target.rlTitle = null;
            target.rvCity = null;
            target.rvRegion = null;
            target.rvArea = null;
            target.rl = null;
            target.tvPost = null;
          }
      }
