/*
 * Wires the views of ReportSearchActivity's layout into the activity's fields and sends clicks on
 * three of them to its single onViewClicked handler, which tells them apart by view id. bind looks
 * up each id with findRequiredView, so a layout missing any of the six ids fails while binding
 * instead of leaving a field null. unbind clears the same six fields. The quoted strings only
 * describe the field or method in the error raised when a lookup or cast fails.
 */
package com.galrotro.cmpcapp.home.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class ReportSearchActivity$$ViewBinder<T extends ReportSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et, "field 'et'");
        target.et = (EditText) finder.castView(view, R.id.et, "field 'et'");
        view = finder.findRequiredView(source, R.id.iv_deleted, "field 'ivDeleted' and method 'onViewClicked'");
        target.ivDeleted = (ImageView) finder.castView(view, R.id.iv_deleted, "field 'ivDeleted'");
        // ButterKnife's debouncing listener ignores a click that comes right after another
        // debounced click, so quick double taps run the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        // rlTitle is declared as a plain View, so no cast is needed here.
        target.rlTitle = view;
        view = finder.findRequiredView(source, R.id.iv_deleted_history, "field 'ivDeletedHistory' and method 'onViewClicked'");
        target.ivDeletedHistory = (ImageView) finder.castView(view, R.id.iv_deleted_history, "field 'ivDeletedHistory'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = (RecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
        view = finder.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = (TextView) finder.castView(view, R.id.tv_btn, "field 'tvBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the references lets the destroyed layout be released. bind must run again
        // before any of these fields is used.
        target.et = null;
        target.ivDeleted = null;
        target.rlTitle = null;
        target.ivDeletedHistory = null;
        target.rv = null;
        target.tvBtn = null;
    }
}
