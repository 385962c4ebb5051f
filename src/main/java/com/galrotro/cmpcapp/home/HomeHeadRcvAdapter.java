/*
 * Draws the home header's icon grid, each icon with a name, a logo resource and an unread badge,
 * and opens a screen chosen by the icon's position when it is tapped. onBindViewHolder runs the
 * base binding and then the three-argument convert, which needs the position for that choice; the
 * two-argument convert stays empty. Web targets receive a DataExtra carrying "Data_s", "title" and
 * "url". Every "web_fragment" target also gets a "type" array of string resource ids.
 */
package com.galrotro.cmpcapp.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lanlaza.TRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.HomeHeadBean;

import java.util.HashMap;

public class HomeHeadRcvAdapter extends BaseQuickAdapter<HomeHeadBean> {
    public static final String TAG = "HomeRcvAdapter";
    /**
     * Passed unchanged as the "type" extra for position 1; perfectInts fills the same role for
     * position 2.
     */
    int[] processInts = new int[]{R.string.str_process_attesting_s1, R.string.str_process_attesting_s2,R.string.str_process_attesting_s3, R.string.str_process_attesting_s4};
    int[] perfectInts = new int[]{R.string.str_perfect_sale_s1, R.string.str_perfect_sale_s2,R.string.str_perfect_sale_s3,R.string.str_perfect_sale_s4};
    private Context context;

    public HomeHeadRcvAdapter(Context context) {
        super(context, R.layout.item_home_head, null);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        convert((BaseViewHolder) holder, getData().get(positions), positions);
    }

    protected void convert(BaseViewHolder baseViewHolder, HomeHeadBean bean, final int positions) {
        // The badge is visible only for a positive unread count, while its text is set in every
        // case; a count of 0 sets the text "0" on a hidden badge.
        baseViewHolder.setVisible(R.id.tv_no_read, bean.getNoRead() > 0);
        baseViewHolder.setText(R.id.tv_no_read, String.valueOf(bean.getNoRead()));
        baseViewHolder.setText(R.id.tv, bean.getName());
        ImageView iv = baseViewHolder.getView(R.id.iv);
        iv.setImageResource(bean.getLogo());
        // The listener sits on the icon view alone, so a tap on the name text does not navigate.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
                // A new map is built on every tap; it stays empty except for the "status" entry
                // set for positions 1 and 2.
                HashMap<String, String> objectObjectHashMap = new HashMap<String, String>();
                // Positions 0 and 3 open native routes with no extras. Positions 1, 2, 5 and 6
                // open "web_fragment" with a type array, which is empty for 5 and 6. Positions 4
                // and 7 open "web". Any position above 7 does nothing.
                switch (positions) {
                    case 0:
                        TRouter.go("AgentListActivity");
                        break;
                    case 1:
                        // The slash-separated status values go to the page as one string and are
                        // not split here.
                        objectObjectHashMap.put("status", "SUBMIT/REJECT/APPROVED/ ");
                        dataExtra.add("Data_s", objectObjectHashMap);
                        dataExtra.add("title", "流程");
                        dataExtra.add("type", processInts);
                        dataExtra.add("url", "/processAttesting/processIndex.html");
                        TRouter.go("web_fragment", dataExtra.build());
                        break;
                    case 2:
                        objectObjectHashMap.put("status", "PANEL_SALE/PANEL_RENT/CUSTOMER_SALE/CUSTOMER_RENT");
                        dataExtra.add("Data_s", objectObjectHashMap);
                        dataExtra.add("title", "靓盘急客");
                        dataExtra.add("type", perfectInts);
                        dataExtra.add("url", "/perfectSale/perfectSale.html");
                        TRouter.go("web_fragment", dataExtra.build());
                        break;
                    case 3:
                        TRouter.go("ranking");
                        break;
                    case 4:
                        dataExtra.add("Data_s", objectObjectHashMap);
                        dataExtra.add("title", "喜报");
                        dataExtra.add("url", "/goodNews/goodNews.html");
                        TRouter.go("web", dataExtra.build());
                        break;
                    case 5:
                        dataExtra.add("Data_s", objectObjectHashMap);
                        dataExtra.add("title", "公告");
                        dataExtra.add("type", new int[0]);
                        dataExtra.add("url", "/announcement/announcement.html");
                        TRouter.go("web_fragment", dataExtra.build());
                        break;
                    case 6:
                        dataExtra.add("Data_s", objectObjectHashMap);
                        dataExtra.add("title", "规章制度");
                        dataExtra.add("type", new int[0]);
                        dataExtra.add("url", "/regulationSystem/regulationSystem.html");
                        TRouter.go("web_fragment", dataExtra.build());
                        break;
                    case 7:
                        dataExtra.add("Data_s", objectObjectHashMap);
                        dataExtra.add("title", "通讯录");
                        dataExtra.add("url", "/personMessage/adressList.html");
                        TRouter.go("web", dataExtra.build());
                        break;

                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeHeadBean bean) {
    }
}
