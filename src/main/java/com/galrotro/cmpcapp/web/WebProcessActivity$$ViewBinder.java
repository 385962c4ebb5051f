/*
 * Binds nine views of WebProcessActivity from its layout and wires click handling. bind finds each
 * view by id and fails if it is missing. It casts a view only where its field is not a plain View,
 * then stores it on the target. The five clickable views (the person and org tabs, the back icon
 * and the two post buttons) all route to target.onViewClicked, which tells them apart by id.
 * unbind sets every field back to null.
 */
package com.galrotro.cmpcapp.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class WebProcessActivity$$ViewBinder<T extends WebProcessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        view = finder.findRequiredView(source, R.id.web1, "field 'web1'");
        target.web1 = finder.castView(view, R.id.web1, "field 'web1'");
        view = finder.findRequiredView(source, R.id.web2, "field 'web2'");
        target.web2 = finder.castView(view, R.id.web2, "field 'web2'");
        view = finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson' and method 'onViewClicked'");
        target.tvPerson = finder.castView(view, R.id.tv_person, "field 'tvPerson'");
        // DebouncingOnClickListener drops repeated taps that come in quick succession before
        // forwarding a click to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_org, "field 'tvOrg' and method 'onViewClicked'");
        target.tvOrg = finder.castView(view, R.id.tv_org, "field 'tvOrg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll is stored for the activity only and gets no click listener.
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = view;
        // tv_post and tv_post2 are declared as plain View, so they are stored without castView.
        view = finder.findRequiredView(source, R.id.tv_post, "field 'tv_post' and method 'onViewClicked'");
        target.tv_post = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_post2, "field 'tv_post2' and method 'onViewClicked'");
        target.tv_post2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.view = null;
        target.web1 = null;
        target.web2 = null;
        target.tvPerson = null;
        target.tvOrg = null;
        target.ivBack = null;
        target.ll = null;
        target.tv_post = null;
        target.tv_post2 = null;
    }
}
