/*
 * Renders the home shortcut boxes, each with a name and a local logo resource, and routes a tap by
 * the box's adapter position rather than by its bean. onBindViewHolder is overridden to pass the
 * position into the three-argument convert, where the click handler uses it. The empty
 * two-argument convert is not used on this path.
 */
package com.galrotro.cmpcapp.home;

import android.content.Context;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lanlaza.TRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.HomeHeadBean;
import com.galrotro.template.ui.toast.ToastUtil;

import java.util.HashMap;

public class HomeBoxRcvAdapter extends BaseQuickAdapter<HomeHeadBean> {
    public static final String TAG = "HomeRcvAdapter";
    private Context context;

    public HomeBoxRcvAdapter(Context context) {
        super(context, R.layout.item_home_box, null);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int positions) {
        // The base class's binding is not invoked, so the row gets only what the three-argument
        // convert sets.
        convert((BaseViewHolder) holder, getData().get(positions), positions);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeHeadBean bean) {
    }

    protected void convert(BaseViewHolder baseViewHolder, HomeHeadBean bean, final int positions) {
        baseViewHolder.setText(R.id.tv, bean.getName());
        ImageView iv = baseViewHolder.getView(R.id.iv);
        iv.setImageResource(bean.getLogo());
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
                HashMap<String, String> objectObjectHashMap = new HashMap<String, String>();
                // Position 0 opens the tools web page, 1 the address report after a GPS check, 2
                // the report list and 3 the follow screen; any other position does nothing.
                switch (positions) {
                    case 0:
                        dataExtra.add("Data_s", objectObjectHashMap);
                        dataExtra.add("title", "房产工具");
                        dataExtra.add("url", "/tools/toolsIndex.html");
                        TRouter.go("web", dataExtra.build());
                        break;
                    case 1:
                        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                        // Without a location service, a toast is shown and the handler returns
                        // without navigating.
                        if (locationManager == null) {
                            ToastUtil.showShort(context, "gps模块异常");
                            return;
                        }
                        // With GPS switched off, the user is asked to enable it and no screen
                        // opens; this break ends the handler just as the return above does.
                        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            ToastUtil.showShort(context, "为了更好的为您服务，请您打开您的GPS!");
                            break;
                        }
                        TRouter.go("report_address");
                        break;
                    case 2:
                        TRouter.go("report_list");
                        break;
                    case 3:
                        TRouter.go("follow");
                        break;
                }
            }
        });
    }
}
