/*
 * Binds the profile fragment's views to its fields and wires their clicks, then clears those
 * fields on unbind. bind looks up each view by id from the given source and casts it to the
 * field's type. For clickable rows it attaches a debouncing listener that forwards to one of the
 * fragment's two onViewClicked overloads. The fragment calls bind after inflating its layout and
 * unbind when its view is destroyed, so the fields are set only between those calls.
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

public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The field is declared as a plain View, so no cast is needed; findRequiredView fails if
        // the id is absent from the inflated layout, and its message names the field.
        view = finder.findRequiredView(source, R.id.v, "field 'v'");
        target.v = view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        // castView checks the found view against the field's declared type, so a layout change
        // that turns tv_title into another kind of widget fails here rather than at first use.
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = finder.castView(view, R.id.iv, "field 'iv'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
        target.tv = finder.castView(view, R.id.tv, "field 'tv'");
        view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
        target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
        view = finder.findRequiredView(source, R.id.tv_org_name, "field 'tvOrgName'");
        target.tvOrgName = finder.castView(view, R.id.tv_org_name, "field 'tvOrgName'");
        // The message names both the field and the method because this one view feeds both, so a
        // missing view breaks both bindings at once.
        view = finder.findRequiredView(source, R.id.rl_msg, "field 'rlMsg' and method 'onViewClicked'");
        target.rlMsg = finder.castView(view, R.id.rl_msg, "field 'rlMsg'");
        // DebouncingOnClickListener runs doClick for the first click and ignores further clicks
        // until that one has been dispatched, so a quick double tap opens only one screen.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The message row uses the no-argument overload, which opens the person detail
                // screen directly instead of going through the id switch.
                target.onViewClicked(                );
            }
        });
        view = finder.findRequiredView(source, R.id.ll_my_mail_list, "field 'llMyMailList' and method 'onViewClicked'");
        target.llMyMailList = finder.castView(view, R.id.ll_my_mail_list, "field 'llMyMailList'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so the shared handler can pick the destination
                // from its id.
                target.onViewClicked(                p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_my_commission, "field 'llMyCommission' and method 'onViewClicked'");
        target.llMyCommission = finder.castView(view, R.id.ll_my_commission, "field 'llMyCommission'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(                p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_my_achievement, "field 'llMyAchievement' and method 'onViewClicked'");
        target.llMyAchievement = finder.castView(view, R.id.ll_my_achievement, "field 'llMyAchievement'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(                p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_my_remind, "field 'llMyRemind' and method 'onViewClicked'");
        target.llMyRemind = finder.castView(view, R.id.ll_my_remind, "field 'llMyRemind'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(                p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_my_history, "field 'llMyHistory' and method 'onViewClicked'");
        target.llMyHistory = finder.castView(view, R.id.ll_my_history, "field 'llMyHistory'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(                p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_my_switch, "field 'llMySwitch' and method 'onViewClicked'");
        target.llMySwitch = finder.castView(view, R.id.ll_my_switch, "field 'llMySwitch'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(                p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_my_set, "field 'llMySet' and method 'onViewClicked'");
        target.llMySet = finder.castView(view, R.id.ll_my_set, "field 'llMySet'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(                p0);
            }
        });
        // This row has no field, only a click listener, so the fragment never holds a reference to
        // it and unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.ll_my_phone, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(                p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls every bound field so the fragment drops its view references; the listeners stay on
        // the views themselves, and code that touches these fields afterwards meets null.
        target.v = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.iv = null;
        target.tvName = null;
        target.tv = null;
        target.ivMore = null;
        target.tvOrgName = null;
        target.rlMsg = null;
        target.llMyMailList = null;
        target.llMyCommission = null;
        target.llMyAchievement = null;
        target.llMyRemind = null;
        target.llMyHistory = null;
        target.llMySwitch = null;
        target.llMySet = null;
    }
}
