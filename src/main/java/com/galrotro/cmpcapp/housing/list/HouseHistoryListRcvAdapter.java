/*
 * Shows house search history entries as rows of names and decides what a tapped entry does from
 * two inputs: the isToBuild flag and the entry's from value. With isToBuild true, an entry from
 * HousingFragment, HouseScreenActivity or HomeSearchActivity is routed to garden_choose with the
 * garden packed into a DataExtra. Entries from CustomerScreenActivity and CustomerAddActivity get
 * OkBus events, and anything else posts event 32. With isToBuild false, the name is saved as
 * keyword A of the stored HousingFragment condition and posted on events 40 and 89. Either way,
 * the host activity is finished after the tap.
 */
package com.galrotro.cmpcapp.housing.list;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.app.annotation.javassist.BusRegister;
import com.app.annotation.javassist.BusUnRegister;
import com.lanlaza.TRouter;
import com.base.event.OkBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.BuildingBean;
import com.galrotro.cmpcapp.bean.ConditionBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.GardenScreenBean;
import com.galrotro.cmpcapp.bean.HouseSearchBean;
import com.galrotro.template.utils.SPUtils;

import java.util.HashMap;

public class HouseHistoryListRcvAdapter extends BaseQuickAdapter<HouseSearchBean> {


    public static final String TAG = "CustomerList";
    private Activity context;
    /**
     * Defaults to true, so routing by origin applies unless the owner calls setToBuild(false); the
     * flag is read at click time, so a change also affects rows already bound.
     */
    private boolean isToBuild = true;

    public HouseHistoryListRcvAdapter(Activity context) {
        super(context, R.layout.item_search_history, null);
        this.context = context;

    }

    public boolean isToBuild() {
        return isToBuild;
    }

    public void setToBuild(boolean toBuild) {
        isToBuild = toBuild;
    }

    private int getColorWithCC(int color) {
        return ContextCompat.getColor(context, color);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final HouseSearchBean bean) {
        baseViewHolder.setText(R.id.tv, bean.getName());
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isToBuild) {
                    Log.e(TAG, "onClick: " + bean);
                    BuildingBean buildingBean = new BuildingBean();
                    buildingBean.setName(bean.getName());
                    buildingBean.setId(bean.getId());
                    buildingBean.setFrom(bean.getFrom());
                    // The three garden_choose branches differ only in Data_s, which is set to the
                    // matching origin name; type is always RIDGEPOLE, and the id and name go both
                    // as plain extras and inside a GardenScreenBean.
                    if ("HousingFragment".equals(bean.getFrom())) {
                        DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
                        dataExtra.add("Data_s", "HousingFragment");
                        dataExtra.add("type", "RIDGEPOLE");
                        dataExtra.add("Id", bean.getId());
                        dataExtra.add("name", bean.getName());
                        GardenScreenBean gardenScreenBean = new GardenScreenBean();
                        gardenScreenBean.setGardenId(bean.getId());
                        gardenScreenBean.setGardenName(bean.getName());
                        dataExtra.add("garden_screen_bean", gardenScreenBean);
                        TRouter.go("garden_choose", dataExtra.build());
                    } else if ("CustomerScreenActivity".equals(bean.getFrom())) {

                        // This branch posts the HouseSearchBean itself rather than the
                        // BuildingBean, so a receiver of event 64 gets a HouseSearchBean from this
                        // adapter but a BuildingBean from the garden adapter.
                        OkBus.getInstance().onEvent(64, bean);
                    } else if ("CustomerAddActivity".equals(bean.getFrom())) {

                        OkBus.getInstance().onEvent(57, buildingBean);
                    } else if ("HouseScreenActivity".equals(bean.getFrom())) {
                        DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
                        dataExtra.add("Data_s", "HouseScreenActivity");
                        dataExtra.add("type", "RIDGEPOLE");
                        dataExtra.add("Id", bean.getId());
                        dataExtra.add("name", bean.getName());
                        GardenScreenBean gardenScreenBean = new GardenScreenBean();
                        gardenScreenBean.setGardenId(bean.getId());
                        gardenScreenBean.setGardenName(bean.getName());
                        dataExtra.add("garden_screen_bean", gardenScreenBean);
                        TRouter.go("garden_choose", dataExtra.build());


                    } else if ("HomeSearchActivity".equals(bean.getFrom())) {
                        DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
                        dataExtra.add("Data_s", "HomeSearchActivity");
                        dataExtra.add("type", "RIDGEPOLE");
                        dataExtra.add("Id", bean.getId());
                        dataExtra.add("name", bean.getName());
                        GardenScreenBean gardenScreenBean = new GardenScreenBean();
                        gardenScreenBean.setGardenId(bean.getId());
                        gardenScreenBean.setGardenName(bean.getName());
                        dataExtra.add("garden_screen_bean", gardenScreenBean);
                        TRouter.go("garden_choose", dataExtra.build());
                    } else {

                        // Also reached when from is null or matches none of the names above.
                        OkBus.getInstance().onEvent(32, buildingBean);
                    }
                } else {
                    // Loads the saved HousingFragment condition, replaces only keyWordA with the
                    // tapped name and writes it back before the events fire; the other fields of
                    // the condition keep their stored values.
                    ConditionBean condition = (ConditionBean) SPUtils.getCondition(App.getInstance(), "HousingFragment");
                    condition.setKeyWordA(bean.getName());
                    SPUtils.putCondition(App.getInstance(), "HousingFragment", condition);
                    // The same name goes out on two event codes, 40 and then 89.
                    OkBus.getInstance().onEvent(40, bean.getName());
                    OkBus.getInstance().onEvent(89, bean.getName());
                }
                // Runs on both the isToBuild and the keyword path, so every tap closes the host
                // activity.
                context.finish();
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
}
