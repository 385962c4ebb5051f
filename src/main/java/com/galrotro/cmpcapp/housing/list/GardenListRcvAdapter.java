/*
 * Lists garden search results by name and handles a tap on a row. A tap records the garden in the
 * "build_history" preference entry as "name/id", the format the search screen splits when it shows
 * history. The tap then routes on the row's from value: four known callers open the
 * "garden_choose" route with the garden's id and name, "CustomerAddActivity" gets the bean on
 * event 57, and any other value, null included, gets it on event 32. The hosting activity is
 * finished after every branch.
 */
package com.galrotro.cmpcapp.housing.list;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.lanlaza.TRouter;
import com.base.event.OkBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.GardenBean;
import com.galrotro.cmpcapp.bean.GardenScreenBean;
import com.galrotro.template.utils.SPUtils;

import java.util.HashMap;

public class GardenListRcvAdapter extends BaseQuickAdapter<GardenBean> {
    private Activity context;
    public static final String TAG = "CustomerList";

    public GardenListRcvAdapter(Activity activity) {
        // The list starts with no data; rows arrive through setNewData.
        super(activity, R.layout.item_search_history, null);
        this.context = activity;
    }

    private int getColorWithCC(int colorId) {
        return ContextCompat.getColor(this.context, colorId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GardenBean bean) {
        Log.e(TAG, "convert: " + bean.getName());
        helper.setText(R.id.tv, bean.getName());
        helper.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
                // Saved before routing, so the entry is in place when the search screen rebuilds
                // its history.
                SPUtils.insertHistory(App.getInstance(), "build_history", bean.getName() + "/" + bean.getId());
                // The constant is compared first, so a null from falls through to the final branch
                // without an exception.
                if ("HousingFragment".equals(bean.getFrom())) {
                    // The four routed branches build the same extras, with a GardenScreenBean
                    // carrying the same id and name. Only the "Data_s" value differs, naming the
                    // caller.
                    dataExtra.add("Data_s","HousingFragment");
                    dataExtra.add("type", "RIDGEPOLE");
                    dataExtra.add("Id",bean.getId());
                    dataExtra.add("name",bean.getName());

                    GardenScreenBean gardenScreenBean = new GardenScreenBean();
                    gardenScreenBean.setGardenId(bean.getId());
                    gardenScreenBean.setGardenName(bean.getName());
                    dataExtra.add("garden_screen_bean",gardenScreenBean);

                    TRouter.go("garden_choose", dataExtra.build());
                }else if("CustomerScreenActivity".equals(bean.getFrom())){
                    dataExtra.add("Data_s","CustomerScreenActivity");
                    dataExtra.add("type", "RIDGEPOLE");
                    dataExtra.add("Id",bean.getId());
                    dataExtra.add("name",bean.getName());

                    GardenScreenBean gardenScreenBean = new GardenScreenBean();
                    gardenScreenBean.setGardenId(bean.getId());
                    gardenScreenBean.setGardenName(bean.getName());
                    dataExtra.add("garden_screen_bean",gardenScreenBean);

                    TRouter.go("garden_choose", dataExtra.build());
                }else if("CustomerAddActivity".equals(bean.getFrom())){
                    // This caller gets the bean directly instead of opening the chooser.
                    OkBus.getInstance().onEvent(57, bean);
                }else if("HouseScreenActivity".equals(bean.getFrom())){
                    dataExtra.add("Data_s","HouseScreenActivity");
                    dataExtra.add("type", "RIDGEPOLE");
                    dataExtra.add("Id",bean.getId());
                    dataExtra.add("name",bean.getName());

                    GardenScreenBean gardenScreenBean = new GardenScreenBean();
                    gardenScreenBean.setGardenId(bean.getId());
                    gardenScreenBean.setGardenName(bean.getName());
                    dataExtra.add("garden_screen_bean",gardenScreenBean);

                    TRouter.go("garden_choose", dataExtra.build());
                }else if("HomeSearchActivity".equals(bean.getFrom())){
                    dataExtra.add("Data_s","HomeSearchActivity");
                    dataExtra.add("type", "RIDGEPOLE");
                    dataExtra.add("Id",bean.getId());
                    dataExtra.add("name",bean.getName());

                    GardenScreenBean gardenScreenBean = new GardenScreenBean();
                    gardenScreenBean.setGardenId(bean.getId());
                    gardenScreenBean.setGardenName(bean.getName());
                    dataExtra.add("garden_screen_bean",gardenScreenBean);

                    TRouter.go("garden_choose", dataExtra.build());
                }
                else {
                    OkBus.getInstance().onEvent(32, bean);
                }
                // Runs after every branch, closing the search screen whether it routed onward or
                // posted an event.
                context.finish();
            }
        });
    }

}
