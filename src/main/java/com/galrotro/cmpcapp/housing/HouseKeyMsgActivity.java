/*
 * Screen that inflates activity_house_key_msg; initView sets up nothing further.
 */
package com.galrotro.cmpcapp.housing;

import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;

public class HouseKeyMsgActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_house_key_msg;
    }

    @Override
    public void initView() {

    }
}
