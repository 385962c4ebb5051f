/*
 * Binds the edit-house screen's views from a layout into an EditHousActivity. bind looks up each
 * view by id, stores it in the matching field of the target and, for the views that need it, sets
 * a click listener that calls target.onViewClicked. Every such listener goes to that one method,
 * which tells the views apart by id. unbind only clears the fields. The click listeners stay on
 * the views and keep their reference to the target.
 */
package com.galrotro.cmpcapp.housing.edithous;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.galrotro.cmpcapp.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.youth.banner.Banner;

/**
 * Parameterised on the activity type so it can also bind subclasses of EditHousActivity.
 */
public class EditHousActivity$$ViewBinder<T extends EditHousActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is used only to name the field or method in the error raised when
        // the view is absent.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView converts the found view to the type of the target field. A layout view of a
        // different type fails here, not later when the activity uses the field.
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The debouncing listener drops a click that arrives before the previous debounced click
        // has been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The owner list is bound both as a field and as a click target.
        view = finder.findRequiredView(source, R.id.listview, "field 'listview' and method 'onViewClicked'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The scroll view is bound with no listener. The activity uses it only to scroll to the
        // bottom after adding an owner row.
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.textView_lp, "field 'textViewLp' and method 'onViewClicked'");
        target.textViewLp = finder.castView(view, R.id.textView_lp, "field 'textViewLp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.textView_dz, "field 'textViewDz' and method 'onViewClicked'");
        target.textViewDz = finder.castView(view, R.id.textView_dz, "field 'textViewDz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.textView_lc, "field 'textViewLc' and method 'onViewClicked'");
        target.textViewLc = finder.castView(view, R.id.textView_lc, "field 'textViewLc'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.textView_fh, "field 'textViewFh' and method 'onViewClicked'");
        target.textViewFh = finder.castView(view, R.id.textView_fh, "field 'textViewFh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two ids are bound as EditText fields with no listener, because the user types
        // price and area into them directly.
        view = finder.findRequiredView(source, R.id.textView_sj, "field 'textViewSj'");
        target.textViewSj = finder.castView(view, R.id.textView_sj, "field 'textViewSj'");
        view = finder.findRequiredView(source, R.id.textView_mj, "field 'textViewMj'");
        target.textViewMj = finder.castView(view, R.id.textView_mj, "field 'textViewMj'");
        // The six selection text views only display values. Taps are caught by the layout_* rows
        // bound further down.
        view = finder.findRequiredView(source, R.id.mk2_select_hx, "field 'mk2SelectHx'");
        target.mk2SelectHx = finder.castView(view, R.id.mk2_select_hx, "field 'mk2SelectHx'");
        view = finder.findRequiredView(source, R.id.mk2_select_cq, "field 'mk2SelectCq'");
        target.mk2SelectCq = finder.castView(view, R.id.mk2_select_cq, "field 'mk2SelectCq'");
        view = finder.findRequiredView(source, R.id.mk2_select_pq, "field 'mk2SelectPq'");
        target.mk2SelectPq = finder.castView(view, R.id.mk2_select_pq, "field 'mk2SelectPq'");
        view = finder.findRequiredView(source, R.id.mk2_select_wylx, "field 'mk2SelectWylx'");
        target.mk2SelectWylx = finder.castView(view, R.id.mk2_select_wylx, "field 'mk2SelectWylx'");
        view = finder.findRequiredView(source, R.id.mk2_select_zx, "field 'mk2SelectZx'");
        target.mk2SelectZx = finder.castView(view, R.id.mk2_select_zx, "field 'mk2SelectZx'");
        view = finder.findRequiredView(source, R.id.mk2_select_fplx, "field 'mk2SelectFplx'");
        target.mk2SelectFplx = finder.castView(view, R.id.mk2_select_fplx, "field 'mk2SelectFplx'");
        // The map view is bound as a field only. The activity forwards its lifecycle calls to it.
        view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
        target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
        view = finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
        // rlAdd is declared as a plain View, so no cast is needed and the found view is stored as
        // it is.
        target.rlAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Two image containers are bound. The activity shows one or the other depending on whether
        // any photos exist.
        view = finder.findRequiredView(source, R.id.Layout_updat_image, "field 'layout_update'");
        target.layout_update = finder.castView(view, R.id.Layout_updat_image, "field 'layout_update'");
        view = finder.findRequiredView(source, R.id.Layout_updat_image_more, "field 'layout_update_more'");
        target.layout_update_more = finder.castView(view, R.id.Layout_updat_image_more, "field 'layout_update_more'");
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.tv_img_position, "field 'tvImgPosition'");
        target.tvImgPosition = finder.castView(view, R.id.tv_img_position, "field 'tvImgPosition'");
        // The top and bottom photo icons both open the photo screen through the same handler
        // branch.
        view = finder.findRequiredView(source, R.id.house_updata_image, "field 'houseUpdataImage' and method 'onViewClicked'");
        target.houseUpdataImage = finder.castView(view, R.id.house_updata_image, "field 'houseUpdataImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.house_updata_image_bottom, "field 'houseUpdataImageBottom' and method 'onViewClicked'");
        target.houseUpdataImageBottom = finder.castView(view, R.id.house_updata_image_bottom, "field 'houseUpdataImageBottom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.house_updata_count, "field 'houseUpdataCount'");
        target.houseUpdataCount = finder.castView(view, R.id.house_updata_count, "field 'houseUpdataCount'");
        view = finder.findRequiredView(source, R.id.Layout_show_image, "field 'LayoutShowImage'");
        target.LayoutShowImage = finder.castView(view, R.id.Layout_show_image, "field 'LayoutShowImage'");
        view = finder.findRequiredView(source, R.id.tv_price_type, "field 'tvPriceType'");
        target.tvPriceType = finder.castView(view, R.id.tv_price_type, "field 'tvPriceType'");
        view = finder.findRequiredView(source, R.id.textView_zj, "field 'textView_zj'");
        target.textView_zj = finder.castView(view, R.id.textView_zj, "field 'textView_zj'");
        view = finder.findRequiredView(source, R.id.tv_price_rent, "field 'tvPriceRent'");
        target.tvPriceRent = finder.castView(view, R.id.tv_price_rent, "field 'tvPriceRent'");
        // This id and the ones after it get a click listener but have no field in the activity, so
        // unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.tv_post, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These rows wrap the mk2Select* text views, and their clicks open pickers or show
        // read-only notices.
        view = finder.findRequiredView(source, R.id.layout_hx, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_cq, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_pq, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_wylx, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_zx, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_fplx, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The rent-period row and the map row below it also route to onViewClicked.
        view = finder.findRequiredView(source, R.id.rl_rent, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_dt, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.listview = null;
        target.scrollView = null;
        target.textViewLp = null;
        target.textViewDz = null;
        target.textViewLc = null;
        target.textViewFh = null;
        target.textViewSj = null;
        target.textViewMj = null;
        target.mk2SelectHx = null;
        target.mk2SelectCq = null;
        target.mk2SelectPq = null;
        target.mk2SelectWylx = null;
        target.mk2SelectZx = null;
        target.mk2SelectFplx = null;
        target.mMapView = null;
        target.rlAdd = null;
        target.layout_update = null;
        target.layout_update_more = null;
        target.banner = null;
        target.tvImgPosition = null;
        target.houseUpdataImage = null;
        target.houseUpdataImageBottom = null;
        target.houseUpdataCount = null;
        target.LayoutShowImage = null;
        target.tvPriceType = null;
        target.textView_zj = null;
        target.tvPriceRent = null;
    }
}
