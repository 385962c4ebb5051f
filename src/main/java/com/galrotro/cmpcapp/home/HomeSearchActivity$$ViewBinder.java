/*
 * Connects HomeSearchActivity's fields to the views in its inflated layout through ButterKnife,
 * and detaches them again. bind looks up fourteen views by id and stores each in the matching
 * package-private field. It also gives nine of them a click listener that forwards to the
 * activity's single onViewClicked handler, where the view id picks the action. unbind clears the
 * same fourteen fields, so it pairs with an earlier bind on the same target.
 */
package com.galrotro.cmpcapp.home;

import android.view.View;

import butterknife.ButterKnife;

import com.galrotro.cmpcapp.R;

/**
 * T is bound to HomeSearchActivity or a subclass, so the binder can write the activity's
 * non-private fields directly.
 */
public class HomeSearchActivity$$ViewBinder<T extends com.galrotro.cmpcapp.home.HomeSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field in its third argument when the
        // layout has no view with that id, so every id listed here must exist in the layout. v and
        // empty stay typed as plain View and need no cast.
        view = finder.findRequiredView(source, R.id.v, "field 'v'");
        target.v = view;
        view = finder.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
        // castView converts the view to the field's declared type, here TextView. A layout view of
        // another type makes binding fail with the same field description, rather than failing
        // later when the field is used.
        target.tvBtn = finder.castView(view, R.id.tv_btn, "field 'tvBtn'");
        // DebouncingOnClickListener shares one enabled flag across all its instances and
        // re-enables it on the next main-thread post. Two taps landing before that post, even on
        // different views bound below, reach onViewClicked only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.ll_choose, "field 'llChoose' and method 'onViewClicked'");
        target.llChoose = finder.castView(view, R.id.ll_choose, "field 'llChoose'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // et gets a click listener as well as its text role. The activity acts on that tap only
        // when searchType is 1, when the field has been made non-focusable.
        view = finder.findRequiredView(source, R.id.et, "field 'et' and method 'onViewClicked'");
        target.et = finder.castView(view, R.id.et, "field 'et'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_deleted, "field 'ivDeleted' and method 'onViewClicked'");
        target.ivDeleted = finder.castView(view, R.id.iv_deleted, "field 'ivDeleted'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.iv_deleted_history, "field 'ivDeletedHistory' and method 'onViewClicked'");
        target.ivDeletedHistory = finder.castView(view, R.id.iv_deleted_history, "field 'ivDeletedHistory'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = finder.castView(view, R.id.rv, "field 'rv'");
        view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
        target.empty = view;
        // llPop is the option panel. Its listener lets a tap on the panel itself toggle it closed.
        view = finder.findRequiredView(source, R.id.ll_pop, "field 'llPop' and method 'onViewClicked'");
        target.llPop = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // tv1, tv2 and tv3 are the options inside llPop. Every click lands in the same handler,
        // which tells them apart by getId.
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
        target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
        target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the view tree. Listeners set in
        // bind stay on the views themselves.
        target.v = null;
        target.tvBtn = null;
        target.tvType = null;
        target.llChoose = null;
        target.et = null;
        target.ivDeleted = null;
        target.rlTitle = null;
        target.ivDeletedHistory = null;
        target.rv = null;
        target.empty = null;
        target.llPop = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
    }
}
