/*
 * Renders institution rows in a RecyclerView using the same item_notice layout as the notice list.
 * The empty convert override does nothing; onBindViewHolder binds through the base adapter and
 * then through myConvert. A tap opens a regulation detail page keyed by the item id.
 */
package com.galrotro.cmpcapp.home;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanlaza.TRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.Institution;

import java.util.HashMap;

public class HomeRuleRcvAdapter extends BaseQuickAdapter<Institution> {
    private Context context;

    /**
     * The list starts as null until data is set. The context is stored for the divider colour
     * lookup.
     */
    public HomeRuleRcvAdapter(Context context) {
        super(context, R.layout.item_notice, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Institution bean) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        // The holder position indexes getData() directly, with no offset.
        myConvert((BaseViewHolder) holder, getData().get(positions), positions);
    }

    private void myConvert(BaseViewHolder baseViewHolder, Institution bean, int position) {
        View view = baseViewHolder.getView(R.id.line);
        // The final row's divider is white; with 3 rows, positions 0 and 1 use line_color and
        // position 2 is white.
        view.setBackgroundColor(position == getData().size() - 1 ? Color.WHITE : ContextCompat.getColor(context, R.color.line_color));
        // The title is set as-is; unlike the notice adapter, it is not trimmed.
        baseViewHolder.setText(R.id.tv, bean.getTitle());
        String time = bean.getCreateDate();
        try {
            // Turns "YYYY-MM-DD..." into "YYYY/MM/DD". A null or too-short date is caught, and the
            // recycled tv_time then shows its previous text.
            String substring = time.substring(0, 10).replaceAll("-", "/");
            baseViewHolder.setText(R.id.tv_time, substring);
        } catch (Exception e) {
            e.printStackTrace();
        }
        baseViewHolder.setText(R.id.tv_type, bean.getPartName());
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item id is wrapped in a nested map under "regulationId" and sent with a
                // fixed title and relative url to the "web" route.
                DataExtra extra = new DataExtra(new HashMap<String, Object>());
                HashMap<String, Object> data_s = new HashMap<>();
                data_s.put("regulationId", bean.getId());
                extra.add("Data_s", data_s);
                extra.add("title", "规章制度详情");
                extra.add("url", "/regulationSystem/regulationDetail.html");
                TRouter.go("web", extra.build());
            }
        });

    }

    public static final String TAG = "HomeRcvAdapter";
}
