/*
 * Lists the cities of one group. Tapping a name stores the city code and name in preferences, then
 * posts event 52 with the bean, which CityChooseActivity turns into closing the screen.
 */
package com.galrotro.cmpcapp.home;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.base.event.OkBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.NewAreaListBean;
import com.galrotro.template.utils.SPUtils;

public class HomeCityListRcvAdapter extends BaseQuickAdapter<NewAreaListBean> {
    public static final String TAG = "HomeRcvAdapter";
    private Context context;

    public HomeCityListRcvAdapter(Context context) {
        super(context, R.layout.item_home_city_list, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final NewAreaListBean bean) {
        baseViewHolder.setText(R.id.tv, bean.getName());

        baseViewHolder.setOnClickListener(R.id.tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city is saved before the event is sent, so anything reacting to event 52 can
                // already read the new city from SPUtils.
                SPUtils.setCityId(App.getInstance(), bean.getCityCode());
                SPUtils.setCityName(App.getInstance(), bean.getName());
                Log.e(TAG, "onResume: " + bean.getName());
                // The tapped bean travels with the event as its payload.
                OkBus.getInstance().onEvent(52, bean);

            }
        });
    }
}
