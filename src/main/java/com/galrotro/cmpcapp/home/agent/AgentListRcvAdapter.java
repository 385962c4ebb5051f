/*
 * Binds each agent listing row: the title, picture, address and commission text, plus the first
 * project contact's phone and name. A tap routes to AGENT_NEW_HOUSE_DETAIL with the listing under
 * "Data_s". The base adapter calls convert for each row it binds, so every text view here is
 * written on each bind.
 */
package com.galrotro.cmpcapp.home.agent;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlaza.TRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.AgentListBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.manager.ImageManager;
import com.galrotro.template.utils.TextUtils;

import java.util.HashMap;

public class AgentListRcvAdapter extends BaseQuickAdapter<AgentListBean> {
    public static final String TAG = "CustomerList";
    private Context context;


    public AgentListRcvAdapter(Context context) {
        super(context, R.layout.item_agent_rcv_list, null);
        this.context = context;
    }

    private int getColorWithCC(@ColorRes int resId) {
        return ContextCompat.getColor(context, resId);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, final AgentListBean houseBean) {
        ImageView imageV = (ImageView) baseViewHolder.getView(R.id.item_image);
        TextView textViewTitle = (TextView) baseViewHolder.getView(R.id.item_title);
        TextView textViewName = (TextView) baseViewHolder.getView(R.id.item_name);
        TextView textViewContext = (TextView) baseViewHolder.getView(R.id.item_context);
        TextView textViewCooperation = (TextView) baseViewHolder.getView(R.id.item_cooperation);
        TextView textViewTel = (TextView) baseViewHolder.getView(R.id.item_tel);
        textViewTitle.setText(houseBean.getSpreadName());
        // Loads the first picture into the row's image, passing R.drawable.bitmap as the default
        // image.
        ImageManager.getInstance().loadDefauleWebImage(context, houseBean.getFirstPicpath(), imageV, R.drawable.bitmap);
        // Set only when the address isn't empty; otherwise the view is cleared.
        if (!TextUtils.isEmpty(houseBean.getAddr()))
            textViewContext.setText(houseBean.getAddr());
        else
            textViewContext.setText("");
        // Builds the commission label from the amount; for example, an amount of 3 gives "佣金3%".
        textViewCooperation.setText("佣金" + houseBean.getAmount() + "%");
        // Phone and name are cleared first because rows are reused. Without this, a row with no
        // contact would keep the previous row's values.
        textViewTel.setText("");
        textViewName.setText("");
        // Only the first contact in the project list is shown. Its phone is wrapped in full-width
        // parentheses, so 12345 becomes "（12345）", and each field is set only when it is not
        // empty.
        if (houseBean.getProjectManList().size() > 0) {
            if (!TextUtils.isEmpty(houseBean.getProjectManList().get(0).getPerson().getPhone()))
                textViewTel.setText("（" + houseBean.getProjectManList().get(0).getPerson().getPhone() + "）");
            if (!TextUtils.isEmpty(houseBean.getProjectManList().get(0).getPerson().getName()))
                textViewName.setText(houseBean.getProjectManList().get(0).getPerson().getName());
        }
        // The listener is set again on every bind and captures this row's bean, so a tap opens the
        // listing that is currently shown.
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                DataExtra dataExtra = new DataExtra(map);
                dataExtra.add("Data_s", houseBean);
                TRouter.go("AGENT_NEW_HOUSE_DETAIL", dataExtra.build());
            }
        });
    }


}
