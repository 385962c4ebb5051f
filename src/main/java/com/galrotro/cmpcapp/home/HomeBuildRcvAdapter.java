/*
 * Lists market listings with the garden name, date, a sale or rent label and a one-line summary,
 * and opens the listing's detail web page on tap. onBindViewHolder runs the base binding first,
 * then myConvert with the position, which is needed to colour the last row's divider. The
 * two-argument convert is empty, so all row content comes from myConvert.
 */
package com.galrotro.cmpcapp.home;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanlaza.TRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.data.MarketBean;

import java.util.HashMap;

public class HomeBuildRcvAdapter extends BaseQuickAdapter<MarketBean> {
    public static final String TAG = "HomeRcvAdapter";
    private Context context;

    public HomeBuildRcvAdapter(Context context) {
        super(context, R.layout.item_bulid, null);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        myConvert((BaseViewHolder) holder, getData().get(positions), positions);
    }

    private void myConvert(BaseViewHolder baseViewHolder, final MarketBean  bean, int position) {
        View view = baseViewHolder.getView(R.id.line);
        // the last item's divider is drawn white
        view.setBackgroundColor(position == getData().size() - 1 ? -1 : ContextCompat.getColor(context, R.color.line_color));
        baseViewHolder.setText(R.id.tv_name, bean.getGarden());
        String createTime = bean.getCreateTime();
        try {
            // Keeps the first ten characters and swaps dashes for slashes, so "yyyy-MM-dd
            // HH:mm:ss" shows as "yyyy/MM/dd". A null or shorter createTime throws, the exception
            // is caught, and the time text is left as it was.
            String substring = createTime.substring(0, 10);
            baseViewHolder.setText(R.id.tv_time, substring.replaceAll("-", "/"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getType() must not be null. Types ending in "_SALE" are sales with the price in 万, all
        // others rentals in 元.
        boolean sale = bean.getType().endsWith("_SALE");
        baseViewHolder.setText(R.id.tv_type, sale ? "出售" : "出租");
        // For example, a sale of 89 ㎡ with 3 bedrooms, 2 living rooms, 1 bathroom and price 120
        // reads "出售  89㎡  3房2厅1卫  120万".
        baseViewHolder.setText(R.id.tv, (sale ? "出售" : "出租") + "  " + bean.getBuildArea() + "㎡" + "  " + bean.getBedRoom() + "房"
                + bean.getLivingRoom() + "厅"
                + bean.getBathRoom() + "卫" + "  " + bean.getPrice() + (sale ? "万" : "元"));

        // The detail page learns which listing was tapped from its id under "perfectId" inside the
        // "Data_s" map.
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataExtra extra = new DataExtra(new HashMap<String, Object>());
                HashMap<String, Object> objectObjectHashMap = new HashMap<>();
                objectObjectHashMap.put("perfectId", bean.getId());
                extra.add("Data_s", objectObjectHashMap);
                extra.add("title", "靓盘急客详情");
                extra.add("url", "/perfectSale/perfectSaleDetail.html");
                TRouter.go("web", extra.build());
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MarketBean bean) {
    }

}
