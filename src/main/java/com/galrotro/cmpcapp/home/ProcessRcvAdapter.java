/*
 * Shows a list of ChooseBean options as selectable items in which the option at position 0 acts as
 * "all". Choosing it clears every other choice, and choosing any other option clears it. Clicks
 * change the isClick flags of the beans in getData directly and then refresh the whole list.
 * getClickArray reads the flags back in list order.
 */
package com.galrotro.cmpcapp.home;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.utils.ViewUtil;

import java.util.ArrayList;

public class ProcessRcvAdapter extends BaseQuickAdapter<ChooseBean> {
    public static final String TAG = "ProcessRcvAdapter";
    private Context context;

    public ProcessRcvAdapter(Context context) {
        super(context, R.layout.item_process_choose, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ChooseBean bean) {
        baseViewHolder.setText(R.id.tv, bean.getName());

        View tv = baseViewHolder.getView(R.id.tv);
        // The background colour comes only from the bean's isClick flag, so a refresh after a
        // click redraws every row from the shared data.
        if (bean.isClick()) {
            ViewUtil.setViewBgColor(context, tv, R.color.color_process_click);
        } else {
            ViewUtil.setViewBgColor(context, tv, R.color.color_white_f6);
        }


        baseViewHolder.setOnClickListener(R.id.tv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<ChooseBean> data = (ArrayList<ChooseBean>) getData();
                // This checks the bean's own position field but clears index 0, so the "all"
                // option must be both position 0 and first in the list. Example: with flags
                // [true,false,false], tapping item 2 gives [false,false,true], and tapping it
                // again gives all false.
                if (bean.getPosition() == 0) {
                    //选中全部选项以后，剔除其他所有已选选项
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setClick(i == 0);
                    }
                } else {
                    //选中了其他选项，要剔除第一个选项的选中状态
                    data.get(0).setClick(false);
                    bean.setClick(!bean.isClick());
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns one flag per item in current list order. An empty list gives an empty array.
     */
    public boolean[] getClickArray(){
        ArrayList<ChooseBean> data = (ArrayList<ChooseBean>) getData();
        boolean[] booleans = new boolean[data.size()];
        for (int i = 0; i < data.size(); i++) {
            booleans[i] = data.get(i).isClick();
        }
        return booleans;
    }
}
