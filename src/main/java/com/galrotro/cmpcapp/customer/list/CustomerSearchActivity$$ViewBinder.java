/*
 * Binds the views of CustomerSearchActivity for ButterKnife. bind finds each required view by id,
 * casts it to the field's type and stores it on target. The clear-text icon, the clear-history
 * icon and tv_btn each get a debounced listener that forwards to target.onViewClicked. unbind
 * nulls all six fields.
 */
package com.galrotro.cmpcapp.customer.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrotro.cmpcapp.R;

public class CustomerSearchActivity$$ViewBinder<T extends CustomerSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the layout lacks this id.
        view = finder.findRequiredView(source, R.id.et, "field 'et'");
        target.et = finder.castView(view, R.id.et, "field 'et'");
        // The description covers both the field and the click method for error messages.
        view = finder.findRequiredView(source, R.id.iv_deleted, "field 'ivDeleted' and method 'onViewClicked'");
        target.ivDeleted = finder.castView(view, R.id.iv_deleted, "field 'ivDeleted'");
        // Passes the clicked view on so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        // rlTitle is declared as a plain View, so it is stored without a cast.
        target.rlTitle = view;
        view = finder.findRequiredView(source, R.id.iv_deleted_history, "field 'ivDeletedHistory' and method 'onViewClicked'");
        target.ivDeletedHistory = finder.castView(view, R.id.iv_deleted_history, "field 'ivDeletedHistory'");
        // Same forwarding as above, for the clear-history icon.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = finder.castView(view, R.id.rv, "field 'rv'");
        view = finder.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = finder.castView(view, R.id.tv_btn, "field 'tvBtn'");
        // tv_btn forwards the same way; onViewClicked tells the three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only field references are cleared; listeners stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.et = null;
        target.ivDeleted = null;
        target.rlTitle = null;
        target.ivDeletedHistory = null;
        target.rv = null;
        target.tvBtn = null;
    }
}
