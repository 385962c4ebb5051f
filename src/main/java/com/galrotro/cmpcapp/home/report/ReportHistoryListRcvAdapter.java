/*
 * Fills each item_search_history row with one string of the list. A tap on a row's item view logs
 * that string and posts it over OkBus with event code 96. The two annotated hook methods run when
 * the adapter is attached to and detached from a RecyclerView.
 */
package com.galrotro.cmpcapp.home.report;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.app.annotation.javassist.BusRegister;
import com.app.annotation.javassist.BusUnRegister;
import com.base.event.OkBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;

public class ReportHistoryListRcvAdapter extends BaseQuickAdapter<String> {
    public static final String TAG = "CustomerList";
    private Context context;

    public ReportHistoryListRcvAdapter(Context context) {
        // The adapter is created with a null data list.
        super(context, R.layout.item_search_history, null);
        this.context = context;
    }

    private int getColorWithCC(int id) {
        return ContextCompat.getColor(context, id);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final String s) {
        baseViewHolder.setText(R.id.tv, s);
        // Each row's listener captures its own final s, so a tap posts that row's text and not a
        // later one's.
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "onClick: "+ s);
                OkBus.getInstance().onEvent(96, s);
            }
        });


    }

    /**
     * Empty body; it exists to carry the annotation and is called from onAttachedToRecyclerView.
     */
    @BusRegister
    public void onClickStart() {
    }

    @BusUnRegister
    public void onClickFinish() {
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Start runs on attach and finish on detach, pairing the two hooks per RecyclerView the
        // adapter joins.
        onClickStart();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        onClickFinish();
    }

}
