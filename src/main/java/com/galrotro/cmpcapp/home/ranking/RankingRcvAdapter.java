/*
 * Renders ranking rows with their 1-based place, name and price in yuan, and highlights the first
 * three places. onBindViewHolder is overridden to pass the position, which convert does not
 * receive, so convert is left empty.
 */
package com.galrotro.cmpcapp.home.ranking;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.RankingBean;
import com.galrotro.cmpcapp.utils.ViewUtil;

public class RankingRcvAdapter extends BaseQuickAdapter<RankingBean> {
    private Context context;


    public RankingRcvAdapter(Context context) {
        super(context, R.layout.item_ranking, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingBean item) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position both indexes getData() and sets the displayed place.
        convertWithPosition((BaseViewHolder) holder, getData().get(position), position);
    }


    private void convertWithPosition(BaseViewHolder helper, RankingBean item, int position) {
        // Position 0 is shown as "1".
        helper.setText(R.id.tv_num, String.valueOf(position + 1));

        TextView textView = helper.getView(R.id.tv_num);

        // the top three places get a highlighted badge
        if (position <= 2) {
            ViewUtil.setTextColor(context, textView, R.color.white_color);
            ViewUtil.setViewBgColor(context, textView, R.color.card_self_text);
        } else {
            ViewUtil.setTextColor(context, textView, R.color.black_color);
            ViewUtil.setViewBgColor(context, textView, R.color.white_color);
        }

        helper.setText(R.id.tv_name, item.getName());
        // The price is shown with the "元" suffix, for example "120元".
        helper.setText(R.id.tv_money, item.getPrice() + "元");
    }


}
