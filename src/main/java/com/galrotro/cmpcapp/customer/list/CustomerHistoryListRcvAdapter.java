/*
 * Adapter for search history entries: each row shows one stored string and, when tapped, logs it
 * and posts it on OkBus as event 20 so a listener elsewhere can act on the chosen entry. The
 * BusRegister and BusUnRegister marked methods are called when the adapter attaches to and
 * detaches from its RecyclerView.
 */
package com.galrotro.cmpcapp.customer.list;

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

public class CustomerHistoryListRcvAdapter extends BaseQuickAdapter<String> {
    public static final String TAG = "CustomerList";
    private Context context;

    public CustomerHistoryListRcvAdapter(Context context) {
        super(context, R.layout.item_search_history, null);
        this.context = context;
    }

    private int getColorWithCC(int c) {
        return ContextCompat.getColor(context, c);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String bean) {
        helper.setText(R.id.tv, bean);
        // The listener is rebuilt on every bind, so the posted string always matches the text
        // currently shown in the row.
        helper.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClick: " + bean);
                OkBus.getInstance().onEvent(20, bean);
            }
        });
    }

    @BusRegister
    public void onClickStart() {

    }

    @BusUnRegister
    public void onClickFinish() {

    }

    /**
     * Attachment triggers the BusRegister-marked call; the matching BusUnRegister call happens on
     * detach below.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        onClickStart();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        onClickFinish();
    }
}
