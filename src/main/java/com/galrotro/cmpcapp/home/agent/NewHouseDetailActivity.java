/*
 * Shows a new-house detail page. initView fills an auto-cycling image slider from four fixed image
 * addresses and writes fixed text into the detail fields. The slider's page listener keeps a
 * position label in step. onStart and onStop start and stop automatic cycling, so it runs only
 * while the screen is visible. iv_back closes the screen.
 */
package com.galrotro.cmpcapp.home.agent;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.RoomlistingDetailBean;
import com.galrotro.cmpcapp.housing.detail.HouseDetailPresenter;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

/**
 * 新房详情
 */
public class NewHouseDetailActivity extends BaseActivity {

    @Bind(R.id.iv)
    com.daimajia.slider.library.SliderLayout iv;
    @Bind(R.id.tv_img_position)
    TextView tvImgPosition;
    @Bind(R.id.tv_price1)
    TextView tvPrice1;
    @Bind(R.id.tv_price2)
    TextView tvPrice2;
    @Bind(R.id.tv_where)
    TextView tvWhere;
    @Bind(R.id.tv_structure)
    TextView tvStructure;
    @Bind(R.id.tv_area1)
    TextView tvArea1;
    @Bind(R.id.tv_area2)
    TextView tvArea2;
    @Bind(R.id.tv_floor)
    TextView tvFloor;
    @Bind(R.id.tv_other_count)
    TextView tvOtherCount;
    @Bind(R.id.tv_garden_name)
    TextView tvGardenName;
    @Bind(R.id.tv_garden_address)
    TextView tvGardenAddress;

    private HouseDetailPresenter presenter;
    private RoomlistingDetailBean detailBean;
    private String areaCode;
    private String cityCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_house_detail;
    }

    @Override
    public void initView() {
        addAdView();
        setData(null);
    }

    /**
     * Each image becomes its own slider page in array order, so page position i shows url_maps[i]
     * and its click toast reports i + 1.
     */
    private void addAdView() {
        String[] url_maps = {
                "http://i5qiniu.mtime.cn/mg/2016/12/04/143436.93575096.jpg",
                "http://img5.mtime.cn/mg/2016/11/21/144656.57866103.jpg",
                "http://img5.mtime.cn/mg/2016/10/09/112424.73820873.jpg",
                "http://img5.mtime.cn/mg/2016/11/11/143347.84705153.jpg"
        };
        //设置指示器位置
        iv.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        //设置是否显示标识
        iv.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        // Sets the auto-cycle interval, passed as 2000; cycling itself only begins in onStart.
        iv.setDuration(2000);
        for (int i = 0; i < url_maps.length; i++) {
            DefaultSliderView textSliderView = new DefaultSliderView(this);
            textSliderView
                    .description(null)
                    .image(url_maps[i]);
            iv.addSlider(textSliderView);
            // The loop index is copied to a final local so the anonymous listener can capture it.
            // Each page keeps its own number; for example, the third slider toasts 3.
            final int finalI = i;
            textSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                @Override
                public void onSliderClick(BaseSliderView slider) {
                    showToast("点击了图片" + (finalI + 1));
                }
            });
        }
        iv.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so page 0 reads 1/4. The total 4 is a literal, not
                // url_maps.length, so changing the image count means changing it too.
                tvImgPosition.setText((position + 1) + "/" + 4);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Writes fixed display text into each of the ten detail fields.
     */
    private void setData(RoomlistingDetailBean detailBean) {
        tvPrice1.setText("待定");
        tvPrice2.setText("待定");
        tvWhere.setText("东南");
        tvStructure.setText("混合结构");
        tvArea1.setText("98㎡");
        tvArea2.setText("98㎡");
        tvFloor.setText("4/25层");
        tvOtherCount.setText("2套");
        tvGardenName.setText("昌盛时代广场");
        tvGardenAddress.setText("所属楼盘:龙岗-龙岗中心城 碧桂园翡翠湾");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and the iv_back click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cycling is tied to visibility: it starts here and stops in onStop, so the slider does
        // not advance while the screen is hidden.
        iv.startAutoCycle();
    }

    @Override
    protected void onStop() {
        super.onStop();
        iv.stopAutoCycle();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
