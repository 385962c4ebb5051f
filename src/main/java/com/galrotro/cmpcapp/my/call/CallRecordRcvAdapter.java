/*
 * Binds call records into item_call_record rows that show the call time, the customer name and the
 * contact name, and forwards a tap on a row to an optional Callback. The adapter starts with no
 * data, so rows appear only once data is handed to the base adapter.
 */
package com.galrotro.cmpcapp.my.call;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CallRecordBean;

public class CallRecordRcvAdapter extends BaseQuickAdapter<CallRecordBean> {

    public static final String TAG = "CallRecordRcvAdapter";
    private Context context;

    public CallRecordRcvAdapter(Context context){
        // The data list passed to the base adapter is null, so the list starts empty.
        super(context, R.layout.item_call_record, null);
        this.context = context;
    }

    /**
     * May stay null, and in that case taps on rows are ignored.
     */
    private Callback callback;

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder,
                           final CallRecordBean bean) {

        // Each field sits in its own try, so a missing extended attribute, customer or contact
        // clears only that text instead of failing the whole row.
        try {
            baseViewHolder.setText(R.id.tv_time, bean.getExtendedAttrib().getCallTimeFormat());
        }catch (Exception e){
            baseViewHolder.setText(R.id.tv_time, "");
            e.printStackTrace();
        }

        try {
            baseViewHolder.setText(R.id.tv_name, bean.getCust().getName());
        }catch (Exception e){
            baseViewHolder.setText(R.id.tv_name, "");
            e.printStackTrace();
        }

        try {
            baseViewHolder.setText(R.id.tv_customer, bean.getCon().getName());
        }catch (Exception e){
            baseViewHolder.setText(R.id.tv_customer, "");
            e.printStackTrace();
        }

        // The listener captures this row's bean, and each rebind replaces it, so a tap always
        // reports the record currently shown.
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) callback.onclick(bean);
            }
        });

    }

    public interface Callback {
        void onclick(CallRecordBean bean);
    }
}
