package com.galrotro.cmpcapp.my.set;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;

/**
 * 关于我们: the app's name and version.
 */
public class AboutAppActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.core_about_app);
        ((TextView) findViewById(R.id.tv_app_name)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.core_version, getVersionName()));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private String getVersionName() {
        try {
            String name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
