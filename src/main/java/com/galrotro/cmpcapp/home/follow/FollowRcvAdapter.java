/*
 * Binds HomeHeadBean items into item_home_follow rows. The name text is set to a fixed string
 * whatever the bean holds, and tapping a row only writes an error-level log entry.
 */
package com.galrotro.cmpcapp.home.follow;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.HomeHeadBean;

public class FollowRcvAdapter extends BaseQuickAdapter<HomeHeadBean> {
    public static final String TAG = "HomeRcvAdapter";
    private Context context;


    public FollowRcvAdapter(Context context) {
        super(context, R.layout.item_home_follow, null);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, final HomeHeadBean bean) {
        baseViewHolder.setText(R.id.tv_name, "张三丰");
        // The click handler writes a log entry and does nothing else; it neither navigates nor
        // changes state.
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClick: FOLLOW_DETAIL");
            }
        });

    }
}
