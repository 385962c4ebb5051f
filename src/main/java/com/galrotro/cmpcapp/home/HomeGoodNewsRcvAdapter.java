/*
 * Lists good-news entries with an HTML-rendered title and a shortened timestamp. Tapping an entry
 * opens the news detail web page, passing its id as "goodNewsId".
 */
package com.galrotro.cmpcapp.home;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.lanlaza.TRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.BillBean;
import com.galrotro.cmpcapp.bean.DataExtra;

import java.util.HashMap;

public class HomeGoodNewsRcvAdapter extends BaseQuickAdapter<BillBean> {
    public static final String TAG = "HomeRcvAdapter";
    private Context context;

    public HomeGoodNewsRcvAdapter(Context context) {
        super(context, R.layout.item_good_news, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final BillBean bean) {
        // Html.fromHtml renders markup in the title as styled text instead of showing the tags.
        baseViewHolder.setText(R.id.tv, Html.fromHtml(bean.getTitle()));
        String createDate = bean.getCreateDate();
        try {
            // Keeping the first two pieces of the split on ':' drops the seconds, so "yyyy-MM-dd
            // HH:mm:ss" shows as "yyyy-MM-dd HH:mm". A null date, or one with no colon, throws
            // here or on split[1]; the exception is caught and the time text is left unchanged.
            String[] split = createDate.split(":");
            baseViewHolder.setText(R.id.tv_time, split[0] + ":" + split[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
                HashMap<String, Object> objectObjectHashMap = new HashMap<>();
                objectObjectHashMap.put("goodNewsId", bean.getId());
                dataExtra.add("Data_s", objectObjectHashMap);
                dataExtra.add("title", "喜报详情");
                dataExtra.add("url", "/goodNews/newsDetail.html");
                TRouter.go("web", dataExtra.build());
            }
        });
    }
}
