/*
 * Shows ChooseBean items as deletable tags whose text is the prefix from setUse followed by each
 * bean's name. Tapping a row's delete icon hands that bean to the EditCallBack. The adapter
 * removes nothing itself, so the host decides how to change the data. setCallBack must be called
 * before any delete tap is handled.
 */
package com.galrotro.cmpcapp.customer;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;

/**
 * 删除适配器
 *
 */
public class ValueEditAdapter extends BaseQuickAdapter<ChooseBean> {
    public static final String TAG = "ValueEditAdapter";
    private Context context;
    /**
     * Starts empty, so names show without a prefix; a new prefix appears only on rows bound after
     * setUse.
     */
    private String use="";
    private EditCallBack callBack;
    public void setCallBack(EditCallBack callBack) {
        this.callBack = callBack;
    }

    public ValueEditAdapter(Context context) {
        super(context, R.layout.item_multiple_value, null);
        this.context = context;
    }

    private int getColorWithCC(@ColorRes int color) {
        return ContextCompat.getColor(context, color);
    }

    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        this.use = use;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ChooseBean bean) {
        // The prefix and name are joined directly with no separator, so any spacing must be part
        // of the prefix.
        baseViewHolder.setText(R.id.tv, getUse()+bean.getName());
        baseViewHolder.setOnClickListener(R.id.iv_deleted, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.deleteCallBack(bean);
            }
        });
    }

    /**
     * Implemented by the host to act on a delete tap; it receives the bean bound to that row.
     */
    public interface EditCallBack{
        void deleteCallBack(ChooseBean bean);
    }
}
