/*
 * Lists the available sort orders and marks the one saved in the stored condition for the "type"
 * extra. initView pairs each display name with the field key at the same index, records that index
 * as the bean's position, and selects the matching entry before handing the list to
 * CustomerSortRcvAdapter. The adapter saves any new choice.
 */
package com.galrotro.cmpcapp.customer.list;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.ConditionBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.template.utils.SPUtils;

import java.util.ArrayList;

public class CustomerSortActivity extends BaseActivity {
    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Extra(value = "type")
    public String key;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_sort;
    }

    @Override
    public void initView() {

        // names and sortName are parallel arrays: entry i of one describes entry i of the other,
        // so both must keep the same length and order.
        String[] names = {getString(R.string.order_field_new_follow),  getString(R.string.order_field_public_level),
               getString(R.string.order_field_new_create)};
        
        String[] sortName ={"","PUBLICLEVEL","createTime"};
        // The result is null when nothing has been stored under key.
        ConditionBean condition = (ConditionBean) SPUtils.getCondition(App.getInstance(), key);
        rv.setLayoutManager(new LinearLayoutManager(this));
        CustomerSortRcvAdapter adapter = new CustomerSortRcvAdapter(this);
        adapter.setKey(key);
        rv.setAdapter(adapter);
        ArrayList<ChooseBean> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            ChooseBean bean = new ChooseBean();
            bean.setName(names[i]);
            bean.setKey(sortName[i]);
            // The position is the list index; the adapter uses it to find the tapped item in its
            // data.
            bean.setPosition(i);
            list.add(bean);
        }
        // With no stored condition or no order field, the first entry is selected; otherwise each
        // entry whose key equals the stored field is marked, e.g. "createTime" selects index 2,
        // and an unknown value selects none.
        if (condition==null||condition.getOrderField()==null){
            list.get(0).setClick(true);
        } else {
            String orderField = condition.getOrderField();
            for (int i = 0; i < names.length; i++) {
                if (sortName[i].equals(orderField)) {
                    list.get(i).setClick(true);
                }
            }
        }
        adapter.setNewData(list);

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
