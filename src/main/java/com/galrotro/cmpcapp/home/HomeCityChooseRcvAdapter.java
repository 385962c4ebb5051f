/*
 * Shows one group of cities per item, with the group's type as a header and a nested list of its
 * cities. Each bind gives the row's inner RecyclerView a new layout manager and a new
 * HomeCityListRcvAdapter filled with the group's beans. Because of this, a recycled row never
 * keeps the previous group's cities.
 */
package com.galrotro.cmpcapp.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.HomeCityChooseBean;
import com.galrotro.cmpcapp.ui.weight.CustomLinearLayoutManager;

public class HomeCityChooseRcvAdapter extends BaseQuickAdapter<HomeCityChooseBean> {
    public static final String TAG = "HomeRcvAdapter";
    private Context context;

    public HomeCityChooseRcvAdapter(Context context) {
        super(context, R.layout.item_home_city_choose, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeCityChooseBean bean) {
        baseViewHolder.setText(R.id.tv_sort, bean.getType());
        RecyclerView rv = baseViewHolder.getView(R.id.rv);
        rv.setLayoutManager(new CustomLinearLayoutManager(context));
        HomeCityListRcvAdapter adapter = new HomeCityListRcvAdapter(context);
        rv.setAdapter(adapter);
        adapter.setNewData(bean.getBean());
    }
}
