/*
 * Renders each ChooseBean as a text row with a check icon and remembers the last tapped row for
 * ScreenChoosePop's buttons. Tapping a row clears every bean's click flag, sets it on the tapped
 * bean, stores that bean's position and redraws, so at most one row is marked. The bus register
 * and unregister hooks run when the adapter attaches to and detaches from a RecyclerView.
 */
package com.galrotro.cmpcapp.ui.dialog;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.annotation.javassist.BusRegister;
import com.app.annotation.javassist.BusUnRegister;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;

import java.util.ArrayList;

public class ScreenChooseRcvAdapter extends BaseQuickAdapter<ChooseBean> {
    private Context context;


    public ScreenChooseRcvAdapter(Context context) {
        super(context,R.layout.item_multiple_choose,null);
        this.context=context;
    }
    private int getColorWithCC(@ColorRes int colorResId) {
        return ContextCompat.getColor(context,colorResId);
    }
    @Override
    protected void convert(final BaseViewHolder helper, final ChooseBean bean) {
        ((TextView)helper.getView(R.id.tv)).setTextSize(16);
        // Blue text and the selected icon mark the clicked bean; single-choice beans hide the icon
        // entirely.
        helper.setTextColor(R.id.tv,bean.isClick()?getColorWithCC(R.color.app_blue):getColorWithCC(R.color.sort_choose));
        helper.setImageResource(R.id.iv,bean.isClick()? R.drawable.icon_multiple_selected:R.drawable.icon_multiple_un_selected);
        helper.setVisible(R.id.iv,!bean.isSingle());
        helper.setText(R.id.tv,bean.getName());
        helper.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<ChooseBean>  list= (ArrayList<ChooseBean>) getData();
                for (int i = 0; i < getItemCount(); i++) {
                    list.get(i).setClick(false);
                }
                // Indexes by bean.getPosition, which relies on each position matching the bean's
                // list index as ScreenChoosePop assigns it.
                list.get(bean.getPosition()).setClick(true);
                position=bean.getPosition();
                notifyDataSetChanged();        }
        });
    }
    public static final String TAG = "CustomerList";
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
    /**
     * Defaults to 0 until a row is tapped and keeps its value across setNewData calls.
     */
    private int position;
    public int getPosition(){
        return position;}
}
