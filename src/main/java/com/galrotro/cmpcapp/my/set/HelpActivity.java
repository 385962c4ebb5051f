/*
 * Help screen that only supplies its layout to BaseActivity and sets up nothing in initView.
 */
package com.galrotro.cmpcapp.my.set;

import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;

/**
 * 帮助
 */
public class HelpActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initView() {

    }
}
