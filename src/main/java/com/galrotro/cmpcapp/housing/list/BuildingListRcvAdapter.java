/*
 * Shows building search results as tappable rows in the item_search_history layout. A tap stores
 * the building in the build_history preference list as name/id. It then posts the building on
 * OkBus under a code chosen from the from value the activity copied into the bean, and closes the
 * activity.
 */
package com.galrotro.cmpcapp.housing.list;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.base.event.OkBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.BuildingBean;
import com.galrotro.cmpcapp.bean.HouseSearchBean;
import com.galrotro.template.utils.SPUtils;

public class BuildingListRcvAdapter extends BaseQuickAdapter<BuildingBean> {
    private Activity context;
    public static final String TAG = "CustomerList";
    public BuildingListRcvAdapter(Activity context) {
        // Starts with no data; BuildingListActivity fills it through setNewData on each search
        // result.
        super(context, R.layout.item_search_history, null);
        this.context = context;
    }

    private int getColorWithCC(int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final BuildingBean bean) {
        Log.e(TAG, "convert: "+bean.getName() );
        baseViewHolder.setText(R.id.tv,bean.getName());
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored as name/id, the form BuildingListActivity splits on "/" to rebuild its
                // history list.
                SPUtils.insertHistory(App.getInstance(),"build_history",bean.getName()+"/"+bean.getId());
                // from values are compared with equals on the literal, so a null or unrecognised
                // from falls through to the last branch and posts code 32.
                if ("HousingFragment".equals(bean.getFrom())) {
                    // opened from HousingFragment: no event is posted, the history entry is enough
                } else if ("CustomerScreenActivity".equals(bean.getFrom())) {
                    // This caller gets a new HouseSearchBean holding just the id and name, while
                    // the other posting branches send the BuildingBean itself.
                    HouseSearchBean houseSearchBean = new HouseSearchBean();
                    houseSearchBean.setId(bean.getId());
                    houseSearchBean.setName(bean.getName());
                    OkBus.getInstance().onEvent(64, houseSearchBean);
                } else if ("CustomerAddActivity".equals(bean.getFrom())) {
                    OkBus.getInstance().onEvent(57, bean);
                } else if ("HouseScreenActivity".equals(bean.getFrom())) {
                    OkBus.getInstance().onEvent(65, bean);
                } else{
                    OkBus.getInstance().onEvent(32, bean);
                }
                // The activity closes on every branch, including the HousingFragment one that
                // posts nothing.
                context.finish();
            }
        });
    }
}
