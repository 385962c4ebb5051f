/*
 * Connects the report list screen's layout views to the activity's fields and click handler. bind
 * looks up each view by id in source, casts it to the field's type and assigns it; the back,
 * search and three filter-row views also get a listener that forwards to onViewClicked. unbind
 * sets every one of those fields back to null, so the activity keeps no view references and must
 * not touch them afterwards.
 */
package com.galrotro.cmpcapp.home.report;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class ReportListActivity$$ViewBinder<T extends ReportListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once when the activity binds. Each findRequiredView fails with the quoted description
     * if the layout lacks that id, so every id listed here must exist in the layout.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // v is kept as a plain View, so it needs no cast.
        view = finder.findRequiredView(source, R.id.v, "field 'v'");
        target.v = view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The debouncing listener ignores a second click posted before the first is handled, so a
        // quick double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = finder.castView(view, R.id.rv, "field 'rv'");
        view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
        target.sv = finder.castView(view, R.id.sv, "field 'sv'");
        view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_choose1, "field 'tvChoose1'");
        target.tvChoose1 = finder.castView(view, R.id.tv_choose1, "field 'tvChoose1'");
        view = finder.findRequiredView(source, R.id.iv_choose1, "field 'ivChoose1'");
        target.ivChoose1 = finder.castView(view, R.id.iv_choose1, "field 'ivChoose1'");
        // The filter rows take clicks on their container, so a tap anywhere in the row reaches
        // onViewClicked, not only a tap on its label or icon.
        view = finder.findRequiredView(source, R.id.ll_choose1, "field 'llChoose1' and method 'onViewClicked'");
        target.llChoose1 = finder.castView(view, R.id.ll_choose1, "field 'llChoose1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_choose2, "field 'tvChoose2'");
        target.tvChoose2 = finder.castView(view, R.id.tv_choose2, "field 'tvChoose2'");
        view = finder.findRequiredView(source, R.id.iv_choose2, "field 'ivChoose2'");
        target.ivChoose2 = finder.castView(view, R.id.iv_choose2, "field 'ivChoose2'");
        view = finder.findRequiredView(source, R.id.ll_choose2, "field 'llChoose2' and method 'onViewClicked'");
        target.llChoose2 = finder.castView(view, R.id.ll_choose2, "field 'llChoose2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The third filter row binds only an icon and its container; its label is tvTime, which
        // the date picker fills.
        view = finder.findRequiredView(source, R.id.iv_choose3, "field 'ivChoose3'");
        target.ivChoose3 = finder.castView(view, R.id.iv_choose3, "field 'ivChoose3'");
        view = finder.findRequiredView(source, R.id.ll_choose3, "field 'llChoose3' and method 'onViewClicked'");
        target.llChoose3 = finder.castView(view, R.id.ll_choose3, "field 'llChoose3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
        target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    }

    /**
     * Nulls the same fields that bind set, including those without a click listener.
     */
    @Override public void unbind(T target) {
        target.v = null;
        target.tvTitle = null;
        target.ivBack = null;
        target.rlTitle = null;
        target.tvTime = null;
        target.rv = null;
        target.sv = null;
        target.ivSearch = null;
        target.tvChoose1 = null;
        target.ivChoose1 = null;
        target.llChoose1 = null;
        target.tvChoose2 = null;
        target.ivChoose2 = null;
        target.llChoose2 = null;
        target.ivChoose3 = null;
        target.llChoose3 = null;
        target.llTime = null;
    }
}
