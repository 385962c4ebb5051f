/*
 * Shows garden history entries as rows of names and, when a row is tapped, hands the garden to the
 * screen named by the entry's from value. That screen is reached in one of three ways: an OkBus
 * event carrying a BuildingBean built from the entry's name, id and from; a route to garden_choose
 * with the garden packed into a DataExtra; or, for HousingFragment, nothing at all. After any of
 * these the host activity is finished. The activity given to the constructor serves both as the
 * context and as the screen to close. The attach and detach overrides call the two bus-annotated
 * hooks so that they follow the list's lifetime.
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
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.BuildingBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.GardenBean;
import com.galrotro.cmpcapp.bean.GardenScreenBean;

import java.util.HashMap;

public class HouseGardenHistoryListRcvAdapter extends BaseQuickAdapter<GardenBean> {


    public static final String TAG = "CustomerList";
    /**
     * Host activity, used for colour lookup and finished after every row click, so it must be the
     * screen that shows this list.
     */
    private Activity context;

    public HouseGardenHistoryListRcvAdapter(Activity context) {
        // The adapter starts with null data, so rows appear only after a list is set, each laid
        // out with item_search_history.
        super(context, R.layout.item_search_history, null);
        this.context = context;
    }


    private int getColorWithCC(int color) {
        return ContextCompat.getColor(context, color);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final GardenBean bean) {
        baseViewHolder.setText(R.id.tv, bean.getName());
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "onClick: " + bean);
                // The BuildingBean is built on every click, but only the event branches send it.
                BuildingBean buildingBean = new BuildingBean();
                buildingBean.setName(bean.getName());
                buildingBean.setId(bean.getId());
                buildingBean.setFrom(bean.getFrom());
                // Dispatch matches from exactly and case-sensitively, with the literal first so
                // null is allowed; a null or unknown origin falls to the final else and posts
                // event 32.
                if ("HousingFragment".equals(bean.getFrom())) {
                    // the housing list only closes this screen
                } else if ("CustomerScreenActivity".equals(bean.getFrom())) {

                    OkBus.getInstance().onEvent(64, buildingBean);
                } else if ("CustomerAddActivity".equals(bean.getFrom())) {

                    OkBus.getInstance().onEvent(57, buildingBean);
                } else if ("HouseScreenActivity".equals(bean.getFrom())) {
                    // The garden goes out twice, as the plain Id and name extras and inside a
                    // GardenScreenBean under garden_screen_bean; type is fixed to RIDGEPOLE and
                    // Data_s records the origin.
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


                } else {

                    OkBus.getInstance().onEvent(32, buildingBean);
                }
                // This runs after every branch, including the empty HousingFragment one, so each
                // tap closes the host activity once the event or route has been issued.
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
        // Each attach calls the start hook and each detach calls the finish hook, so the two hooks
        // stay paired with the list's attachment.
        onClickStart();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        onClickFinish();
    }
}
