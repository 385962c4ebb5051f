/*
 * Binds ChooseBean items to single-choice rows, drawing the selected row's text in the highlight
 * color and the others in the normal color. A tap clears every selection flag, selects the tapped
 * bean, remembers its position and refreshes all rows. It then posts OkBus event 33 with the bean
 * and asks the CallBack to dismiss.
 */
package com.galrotro.cmpcapp.ui.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.annotation.javassist.BusRegister;
import com.app.annotation.javassist.BusUnRegister;
import com.base.event.OkBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;

import java.util.ArrayList;

public class OrgListRcvAdapter extends BaseQuickAdapter<ChooseBean> {
    public static final String TAG = "CustomerList";
    private Context context;
    private int position;

    public OrgListRcvAdapter(Context context) {
        super(context, R.layout.item_condition, null);
        this.context = context;
    }

    public interface CallBack {
        void dismiss();
    }

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private int getColorWithCC(int id) {
        return ContextCompat.getColor(context, id);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ChooseBean Bean) {
        baseViewHolder.setTextColor(R.id.tv, Bean.isClick() ? getColorWithCC(R.color.app_blue) : getColorWithCC(R.color.sort_choose));

        baseViewHolder.setText(R.id.tv, Bean.getName());

        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Indexes the data by the bean's own position field, so that field must match the
                // bean's index in the adapter's list or the wrong row is selected.
                ArrayList<ChooseBean> list = (ArrayList<ChooseBean>) getData();
                for (int i = 0; i < getItemCount(); i++) {
                    list.get(i).setClick(false);
                }
                list.get(Bean.getPosition()).setClick(true);

                // Kept for getPosition, so callers can read the last tapped index.
                position = Bean.getPosition();
                notifyDataSetChanged();
                OkBus.getInstance().onEvent(33, Bean);
                if (callBack != null) {
                    callBack.dismiss();
                }
            }
        });
    }

    @BusRegister
    public void onClickStart() {

    }

    @BusUnRegister
    public void onClickFinish() {

    }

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

    public int getPosition() {
        return position;
    }
}
