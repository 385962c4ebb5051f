/*
 * Shows each report entry as a card with the person's name, send date, organisation, a
 * fixed-colour tag and a circular photo, and opens the report address screen with that entry when
 * the card is tapped.
 */
package com.galrotro.cmpcapp.home.report;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlaza.TRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.ReportPositionBean;
import com.galrotro.cmpcapp.manager.ImageManager;
import com.galrotro.cmpcapp.utils.ViewUtil;

import java.util.HashMap;

public class ReportListRcvAdapter extends BaseQuickAdapter<ReportPositionBean> {
    private Context context;

    public ReportListRcvAdapter(Context context) {
        // Starts with no data; the activity fills it through setNewData and addData.
        super(context, R.layout.item_report_list, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReportPositionBean bean) {
        helper.setText(R.id.tv_name, bean.getPERSON_NAME());
        helper.setText(R.id.tv_time, bean.getSENDDATE());
        helper.setText(R.id.tv_org_name, bean.getPERSON_ORG());

        // The tag gets the same colours on every bind, whatever the entry holds.
        TextView tvFollow = helper.getView(R.id.tv);
        ViewUtil.setViewBgColor(context, tvFollow, R.color.card_report_bg);
        ViewUtil.setTextColor(context, tvFollow, R.color.card_report_text);
        // The tap passes the bound entry under "Data_s" and true under "type".
        helper.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataExtra dataExtra=new DataExtra(new HashMap<String, Object>());
                dataExtra.add("type",true);
                dataExtra.add("Data_s",bean);
                TRouter.go("report_address",dataExtra.build());
            }
        });
        ImageView imageView = helper.getView(R.id.iv);
        // Loads the photo into a circle, using the placeholder drawable until it arrives or when
        // none is given.
        ImageManager.getInstance().loadDefauleCircleWebImage(context, bean.getPERSON_PHOTO(), imageView, R.drawable.button_bg_pic_180);
    }
}
