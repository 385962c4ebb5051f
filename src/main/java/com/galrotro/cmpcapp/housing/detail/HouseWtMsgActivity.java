/*
 * Screen that only supplies the activity_house_wt_msg layout, with an empty initView, so the
 * layout shows unchanged.
 */
package com.galrotro.cmpcapp.housing.detail;

import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;

public class HouseWtMsgActivity  extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_house_wt_msg;
    }

    @Override
    public void initView() {
    }
}
