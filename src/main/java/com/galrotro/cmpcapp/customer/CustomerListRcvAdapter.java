/*
 * Renders one row per customer in a tab's list and opens that customer's detail screen on tap.
 * convert fills the row with the name and phone, houses, purpose, level, source, price range, days
 * without follow-up and an intention badge. The risky lookups sit in try blocks, so a failure in
 * one block leaves the other fields set. The area label comes from parseAreaList, which keeps the
 * part of each area name after its second dash, and ParseIntentionStr, which joins those parts
 * with commas.
 */
package com.galrotro.cmpcapp.customer;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lanlaza.TRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.CustomerDetailBean;
import com.galrotro.cmpcapp.bean.CustomerListBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.utils.AppUtils;
import com.galrotro.template.utils.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomerListRcvAdapter extends BaseQuickAdapter<CustomerListBean> {

    public static final String TAG="CustomerList";
    private Context context;
    private Paint mPaint;

    public CustomerListRcvAdapter(Context context) {
        // Starts with no data; the fragment fills it through setNewData and addData.
        super(context, R.layout.item_customer_list, null);
        this.context = context;
        mPaint = new Paint();
        mPaint.setTextSize(16.0F);
    }

    private int getColorWithCC(int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CustomerListBean bean) {
        // Name and phone share one label. If it is over 25 characters before the closing
        // parenthesis, it keeps the first 23 plus "...)", so 30 characters become 27. Otherwise a
        // ")" is simply appended.
        String tvName = bean.getContactPersonName() + "(" + bean.getCustomerTel();
        if (tvName.length() > 25)
            tvName = tvName.substring(0, 23) + "...)";
        else
            tvName += ")";
        helper.setText(R.id.tv_name, tvName);
        try {
            // Commas in the houses list are shown as slashes. Any failure here, such as a missing
            // name, leaves the field blank.
            helper.setText(R.id.tv_house_name,
                    bean.getHousesName().replace(",", "/"));
        } catch (Exception e) {
            helper.setText(R.id.tv_house_name, "");
            e.printStackTrace();
        }

        try {
            String tv1 = AppUtils.getEnumValue("CustomerPurpose",bean.getCustomerPurpose());
            // A level that already contains the suffix character is kept as it is; otherwise the
            // suffix is appended, so "A" becomes "A级".
            String tv2 = bean.getPublicLevel().contains("级") ? bean.getPublicLevel() : bean.getPublicLevel() + "级";
            // An empty purpose or level falls back to the fixed placeholder label.
            tv1 = TextUtils.isEmpty(tv1) ? "未知" : tv1;
            helper.setText(R.id.tv3, tv1);
            tv2 = TextUtils.isEmpty(tv2) ? "未知" : tv2;
            helper.setText(R.id.tv1, tv2);
            helper.setText(R.id.tv2, !TextUtils.isEmpty(bean.getCustomerSource().getName()) ? bean.getCustomerSource().getName() : "未知");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String tv_price1;
        if (!TextUtils.isEmpty(bean.getPrice()) && Double.parseDouble(bean.getPrice()) > 10000) {
            tv_price1 = (int) Double.parseDouble(bean.getPrice()) / 10000 + "万";
        } else {
            tv_price1 = bean.getPrice() + "元";
        }
        helper.setText(R.id.tv_price1,  AppUtils.parsePrice(bean.getTotalPriceFrom(),bean.getTotalPriceTo(),bean.getPriceFrom(),bean.getPriceTo(),true));
        helper.setText(R.id.tv_days, "无跟进" + bean.getDays() + "天");
        // BUY and RENT each get their own text, color and card background. Any other or null type
        // clears the text and background, so a reused row shows no leftover badge.
        if(bean.getIntentionType()!=null){
            TextView view = helper.getView(R.id.tv_statues);
            switch (bean.getIntentionType()){
                case "BUY":
                    helper.setText(R.id.tv_statues,"求购");
                    helper.setTextColor(R.id.tv_statues, getColorWithCC(R.color.card_buy_text));
                    view.setBackground(ContextCompat.getDrawable(context,R.drawable.card_green));
                    break;
                case "RENT":
                    helper.setText(R.id.tv_statues,"求租");
                    helper.setTextColor(R.id.tv_statues, getColorWithCC(R.color.card_rent_text));
                    view.setBackground(ContextCompat.getDrawable(context,R.drawable.card_red));
                    break;
                default:
                    helper.setText(R.id.tv_statues,"");
                    view.setBackground(null);
                    break;
            }
        } else {
            helper.setText(R.id.tv_statues,"");
            helper.getView(R.id.tv_statues).setBackground(null);
        }

        // The listener captures this row's bean, so each tap opens the customer the row was bound
        // to.
        helper.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                DataExtra dataExtra = new DataExtra(map);
                dataExtra.add("Id", bean.getId()+"");
                String type ="";
                // Maps the tab index back to the fragment's typeList values. An index outside 0 to
                // 2 leaves type empty.
                switch (bean.getType()){
                    case 0:
                        type="PRIVATE";
                        break;
                    case 1:
                        type="PUBLIC";
                        break;
                    case 2:
                        type="REFERRAL";
                        break;
                }
                dataExtra.add("type",type);
                Log.e(TAG, "onClick: "+type);
                // The detail route receives the customer's id, list type and city code.
                dataExtra.add("Data_s",bean.getCityCode());
                TRouter.go("customer_detail", dataExtra.build());
            }
        });

        try {
            ArrayList<ChooseBean> list = parseAreaList(bean);
            String str = ParseIntentionStr(list);
            // Labels over 15 characters are cut to 12 plus "...", so 20 characters become 15.
            if(str.length()>15){
                str=str.substring(0,12);
                str+="...";
            }
            helper.setText(R.id.tv_address, str.replace(",", "/"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Joins the names with commas. An empty list, or names that join to an empty string, gives a
     * fixed placeholder.
     */
    private String ParseIntentionStr(ArrayList<ChooseBean> list) {
        String parseStr = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == 0)
                parseStr += list.get(i).getName();
            else
                parseStr = parseStr + "," + list.get(i).getName();
        }
        if (TextUtils.isEmpty(parseStr))
            parseStr = "不限";
        return parseStr;
    }

    private ArrayList<ChooseBean> parseAreaList(CustomerListBean customer) {
        ArrayList<ChooseBean> list = new ArrayList<>();
        ChooseBean item;
        CustomerDetailBean.areaListBean areabean;
        ArrayList<CustomerDetailBean.areaListBean> areaList = customer.getAreaList();
        if (areaList != null)
            for (int i = 0; i < areaList.size(); i++) {
                areabean = areaList.get(i);
                // Keeps only the segments after the first two dash-separated parts, joined with no
                // separator: "a-b-c-d" gives "cd". Names with three or fewer parts give no entry
                // past the second part, and an empty result is skipped.
                String[] arr = areabean.getDisplayName().split("-");
                String name = "";
                for (int j = 0; j < arr.length; j++) {
                    if (j > 1) {
                        name += arr[j];
                    }
                }
                Log.e(TAG, "parseAreaList: "+name);
                if (!TextUtils.isEmpty(name)) {
                    item = new ChooseBean();
                    item.setName(name);
                    item.setKey(areabean.getId());
                    item.setType(areabean.getAreaType());
                    list.add(item);
                }
            }
        return list;
    }

}
