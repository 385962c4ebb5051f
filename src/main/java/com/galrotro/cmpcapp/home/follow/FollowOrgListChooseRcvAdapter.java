/*
 * Shows a vertical list in which each row holds its own nested RecyclerView, filled with one
 * ArrayList of ChooseBean. Each bind creates a new FollowOrgChooseRcvAdapter for the row and tells
 * it the row index. Binding runs through the overridden onBindViewHolder. It calls the base
 * binding first, then a three-argument convert that also receives the row position.
 */
package com.galrotro.cmpcapp.home.follow;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.app.annotation.javassist.BusRegister;
import com.app.annotation.javassist.BusUnRegister;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.utils.ViewUtil;

import java.util.ArrayList;

public class FollowOrgListChooseRcvAdapter extends BaseQuickAdapter<ArrayList<ChooseBean>> {
    public static final String TAG = "CustomerList";
    private Context context;
    private int position;


    public FollowOrgListChooseRcvAdapter(Context context) {
        super(context, R.layout.item_org_list, null);
        this.context = context;
    }

    private int getColorWithCC(int id) {
        return ContextCompat.getColor(context, id);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ArrayList<ChooseBean> bean) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The base class only passes the item to the two-argument convert, so the position is read
        // here. It is then handed to the overload, which needs it for the background colour and
        // the inner adapter's index.
        convert((BaseViewHolder) holder, getData().get(position),position);
    }

    protected void convert(BaseViewHolder baseViewHolder, ArrayList<ChooseBean> bean,int position) {
        RecyclerView rv = baseViewHolder.getView(R.id.rv);
        // Row 0 gets a white background and every later row gets line_color, so the first list
        // stands apart from the rest.
        ViewUtil.setViewBgColor(context, rv, position == 0 ? R.color.white_color : R.color.line_color);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter and layout manager are created on every bind, so a recycled row never
        // keeps the previous row's inner data or index.
        FollowOrgChooseRcvAdapter adapter = new FollowOrgChooseRcvAdapter(context);
        adapter.setIndex(position);
        rv.setAdapter(adapter);
        adapter.setNewData(bean);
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
this.onClickStart();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.onClickFinish();
    }

    public int getPosition() {
        return position;
    }
}
