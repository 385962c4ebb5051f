/*
 * Connects a ReportContentActivity's view fields to views found through the Finder in source and
 * routes clicks on the back, post and ll views to the target's single onViewClicked handler. bind
 * must run once the views exist in source, since every lookup is required; unbind later clears the
 * fields it set.
 */
package com.galrotro.cmpcapp.home.report;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class ReportContentActivity$$ViewBinder<T extends ReportContentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description in its error when the id is absent from
        // source, so every view listed here must exist in the layout.
        view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.v, "field 'v'");
        // Assigned without castView because the field is declared as a plain View.
        target.v = view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // One lookup serves both the field and the listener, which is why the description names
        // both.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0)
                        ;
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
        target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0)
                        ;
                    }
                }
        );
        // This id has no field on the target, only a click listener, so nothing for it is cleared
        // in unbind.
        view = finder.findRequiredView(source, R.id.ll, "method 'onViewClicked'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0)
                        ;
                    }
                }
        );
    }

    @Override
    public void unbind(T target) {
        // Only fields are nulled; the click listeners set in bind stay attached to their views.
        target.etContent = null;
        target.tvNum = null;
        target.v = null;
        target.tvTitle = null;
        target.ivBack = null;
        target.rlTitle = null;
        target.tvPost = null;
    }
}
