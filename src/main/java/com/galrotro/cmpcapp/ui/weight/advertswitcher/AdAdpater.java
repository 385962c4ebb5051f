/*
 * Feeds BillBean items to an advert switcher through IAdvertAdapter. The caller sizes the rotation
 * with getCount, inflates blank views with makeView, then fills one view per item with getItem and
 * bindView. Tapping a bound view routes to a web page for that item's id.
 */
package com.galrotro.cmpcapp.ui.weight.advertswitcher;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanlaza.TRouter;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.BillBean;
import com.galrotro.cmpcapp.bean.DataExtra;

import java.util.HashMap;
import java.util.List;

public class AdAdpater implements IAdvertAdapter<BillBean> {
    private Context mContext;
    private List<BillBean> mDatas;

    public AdAdpater(Context context, List<BillBean> datas) {

        mContext=context;
        mDatas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as zero items, so no position should be passed to getItem.
        return mDatas==null?0:mDatas.size();
    }

    @Override
    public BillBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public View makeView() {
        return LayoutInflater.from(mContext).inflate(R.layout.item_text_switch, null);
    }

    @Override
    public void bindView(View view,BillBean data) {
        TextView mTv = (TextView) view.findViewById(R.id.tv);
        // The HTML is parsed and then flattened to plain text, so markup is stripped rather than
        // styled.
        mTv.setText(Html.fromHtml(data.getContent()).toString());
        mTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DataExtra data1 = new DataExtra(new HashMap<String, Object>());
                HashMap<String, Object> map = new HashMap<>();
                // The item id travels nested inside the Data_s map, next to the page title and
                // relative url.
                map.put("goodNewsId", data.getId());
                data1.add("Data_s", map);
                data1.add("title", "喜报详情");
                data1.add("url", "/goodNews/newsDetail.html");
                TRouter.go("web", data1.build());
            }
        });
    }
}
