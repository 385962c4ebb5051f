/*
 * Connects each field of HouseDetailActivity to its view in the activity's layout and routes
 * clicks on fourteen of those views to the one onViewClicked handler; unbind later clears the same
 * fields. bind walks the ids one after another. For each id it looks the view up as required,
 * casts it to the field's declared type when that type is narrower than View, and attaches a
 * debouncing click listener to the ids that have one. Each lookup is required, so a layout missing
 * any listed id throws at that id, and the fields after it are never assigned. unbind nulls every
 * field that bind set.
 */
package com.galrotro.cmpcapp.housing.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.galrotro.cmpcapp.R;
import com.imagebrowse.widget.PhotoView;
import com.youth.banner.Banner;

/**
 * Generic over T so it also binds subclasses of the activity. It writes their fields directly,
 * which works because those fields are package-private and this binder sits in the same package.
 */
public class HouseDetailActivity$$ViewBinder<T extends HouseDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every id, so each setOnClickListener always lands on the view
        // found just before it.
        View view;
        // The description string only feeds the error text when the id is absent. It names both
        // the field and the click method, so a failure points at the annotation that needs the
        // view.
        view = finder.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onViewClicked'");
        // castView checks the found view against the field's type, so a layout that puts a
        // different widget under this id fails here instead of at a later use in the activity.
        target.llFollow = finder.castView(view, R.id.ll_follow, "field 'llFollow'");
        // The debouncing listener ignores further clicks until the main thread has posted back, so
        // a fast double tap does not open two screens or send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click listener forwards to the same method, which tells the sources apart
                // by view id. A new clickable view therefore needs a case in onViewClicked as well
                // as a binding here.
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.ll_referral, "field 'llReferral' and method 'onViewClicked'");
        target.llReferral = finder.castView(view, R.id.ll_referral, "field 'llReferral'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onViewClicked'");
        target.llEdit = finder.castView(view, R.id.ll_edit, "field 'llEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.ll_remind, "field 'llRemind' and method 'onViewClicked'");
        target.llRemind = finder.castView(view, R.id.ll_remind, "field 'llRemind'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.ll_connect, "field 'llConnect' and method 'onViewClicked'");
        target.llConnect = finder.castView(view, R.id.ll_connect, "field 'llConnect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // customerTab is bound for field access only and gets no listener.
        view = finder.findRequiredView(source, R.id.customer_tab, "field 'customerTab'");
        target.customerTab = finder.castView(view, R.id.customer_tab, "field 'customerTab'");
        // Back is bound with a listener. onViewClicked lets it through even before the detail has
        // loaded.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
        target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_img_position, "field 'tvImgPosition'");
        target.tvImgPosition = finder.castView(view, R.id.tv_img_position, "field 'tvImgPosition'");
        view = finder.findRequiredView(source, R.id.tv_garden_name, "field 'tvGardenName'");
        target.tvGardenName = finder.castView(view, R.id.tv_garden_name, "field 'tvGardenName'");
        // The field tvPrice is bound to the id tv_price1. The two names differ, so a rename must
        // change both the annotation and this line.
        view = finder.findRequiredView(source, R.id.tv_price1, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price1, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType'");
        target.tvHouseType = finder.castView(view, R.id.tv_house_type, "field 'tvHouseType'");
        view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
        target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
        view = finder.findRequiredView(source, R.id.tv_ban, "field 'tvBan'");
        target.tvBan = finder.castView(view, R.id.tv_ban, "field 'tvBan'");
        view = finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor'");
        target.tvFloor = finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
        view = finder.findRequiredView(source, R.id.tv_room_number, "field 'tvRoomNumber'");
        target.tvRoomNumber = finder.castView(view, R.id.tv_room_number, "field 'tvRoomNumber'");
        view = finder.findRequiredView(source, R.id.tv_rent_price1, "field 'tvRentPrice1'");
        target.tvRentPrice1 = finder.castView(view, R.id.tv_rent_price1, "field 'tvRentPrice1'");
        view = finder.findRequiredView(source, R.id.tv_decoration, "field 'tvDecoration'");
        target.tvDecoration = finder.castView(view, R.id.tv_decoration, "field 'tvDecoration'");
        view = finder.findRequiredView(source, R.id.tv_listing_type, "field 'tvListingType'");
        target.tvListingType = finder.castView(view, R.id.tv_listing_type, "field 'tvListingType'");
        view = finder.findRequiredView(source, R.id.tv_property_type, "field 'tvPropertyType'");
        target.tvPropertyType = finder.castView(view, R.id.tv_property_type, "field 'tvPropertyType'");
        view = finder.findRequiredView(source, R.id.tv_area_code, "field 'tvAreaCode'");
        target.tvAreaCode = finder.castView(view, R.id.tv_area_code, "field 'tvAreaCode'");
        // The more-message text opens a web page in onViewClicked, so it carries a listener like
        // the row views below it.
        view = finder.findRequiredView(source, R.id.tv_more_msg, "field 'tvMoreMsg' and method 'onViewClicked'");
        target.tvMoreMsg = finder.castView(view, R.id.tv_more_msg, "field 'tvMoreMsg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The rl_ rows are declared as plain View, so they are assigned without castView and any
        // widget type under these ids is accepted.
        view = finder.findRequiredView(source, R.id.rl_more_key_msg, "field 'rlMoreKeyMsg' and method 'onViewClicked'");
        target.rlMoreKeyMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rl_more_visit_room, "field 'rlMoreVisitRoom' and method 'onViewClicked'");
        target.rlMoreVisitRoom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rl_wt, "field 'rlWt' and method 'onViewClicked'");
        target.rlWt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // vBlue is stored as plain View with no listener.
        view = finder.findRequiredView(source, R.id.v_blue, "field 'vBlue'");
        target.vBlue = view;
        view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
        target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The record list is bound without a layout manager or adapter; initView sets both on it.
        view = finder.findRequiredView(source, R.id.rv_record, "field 'rvRecord'");
        target.rvRecord = finder.castView(view, R.id.rv_record, "field 'rvRecord'");
        // The map field is cast to MapView. The activity forwards onCreate and onDestroy to it and
        // takes its map object in initView.
        view = finder.findRequiredView(source, R.id.iv_map, "field 'ivMap'");
        target.ivMap = finder.castView(view, R.id.iv_map, "field 'ivMap'");
        view = finder.findRequiredView(source, R.id.ll_referral_image, "field 'llReferralImage'");
        target.llReferralImage = finder.castView(view, R.id.ll_referral_image, "field 'llReferralImage'");
        view = finder.findRequiredView(source, R.id.ll_referral_title, "field 'llReferralTitle'");
        target.llReferralTitle = finder.castView(view, R.id.ll_referral_title, "field 'llReferralTitle'");
        view = finder.findRequiredView(source, R.id.tv_sale, "field 'tvSale'");
        target.tvSale = finder.castView(view, R.id.tv_sale, "field 'tvSale'");
        view = finder.findRequiredView(source, R.id.tv_rent, "field 'tvRent'");
        target.tvRent = finder.castView(view, R.id.tv_rent, "field 'tvRent'");
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
        view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
        target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
        view = finder.findRequiredView(source, R.id.tv_key, "field 'tvKey'");
        target.tvKey = finder.castView(view, R.id.tv_key, "field 'tvKey'");
        view = finder.findRequiredView(source, R.id.tv_property, "field 'tvProperty'");
        target.tvProperty = finder.castView(view, R.id.tv_property, "field 'tvProperty'");
        // The banner is bound here. Its listeners, image loader and images are set on each load in
        // the activity's setData.
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.tv_price_type, "field 'tvPriceType'");
        target.tvPriceType = finder.castView(view, R.id.tv_price_type, "field 'tvPriceType'");
        view = finder.findRequiredView(source, R.id.tv_wt, "field 'tv_wt'");
        target.tv_wt = finder.castView(view, R.id.tv_wt, "field 'tv_wt'");
        view = finder.findRequiredView(source, R.id.pv, "field 'pv'");
        target.pv = finder.castView(view, R.id.pv, "field 'pv'");
        // The field is named empty while its id is view_empty. The activity hides it, together
        // with iv_back_empty, once a detail load completes.
        view = finder.findRequiredView(source, R.id.view_empty, "field 'empty'");
        target.empty = view;
        // A second back control, stored as plain View. It shares the click method so the screen
        // can be closed from the empty state before any data arrives.
        view = finder.findRequiredView(source, R.id.iv_back_empty, "field 'iv_back_empty' and method 'onViewClicked'");
        target.iv_back_empty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rvLabel gets its horizontal layout manager and adapter from the activity only when the
        // detail carries extended attributes.
        view = finder.findRequiredView(source, R.id.rv_label, "field 'rvLabel'");
        target.rvLabel = finder.castView(view, R.id.rv_label, "field 'rvLabel'");
    }

    @Override
    public void unbind(T target) {
        target.llFollow = null;
        target.llReferral = null;
        target.llEdit = null;
        target.llRemind = null;
        target.llConnect = null;
        target.customerTab = null;
        target.ivBack = null;
        target.ivCollect = null;
        target.tvImgPosition = null;
        target.tvGardenName = null;
        target.tvPrice = null;
        target.tvHouseType = null;
        target.tvArea = null;
        target.tvBan = null;
        target.tvFloor = null;
        target.tvRoomNumber = null;
        target.tvRentPrice1 = null;
        target.tvDecoration = null;
        target.tvListingType = null;
        target.tvPropertyType = null;
        target.tvAreaCode = null;
        target.tvMoreMsg = null;
        target.rlMoreKeyMsg = null;
        target.rlMoreVisitRoom = null;
        target.rlWt = null;
        target.vBlue = null;
        target.ivMore = null;
        target.tvMore = null;
        target.rvRecord = null;
        target.ivMap = null;
        target.llReferralImage = null;
        target.llReferralTitle = null;
        target.tvSale = null;
        target.tvRent = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tvKey = null;
        target.tvProperty = null;
        target.banner = null;
        target.tvPriceType = null;
        target.tv_wt = null;
        target.pv = null;
        target.empty = null;
        target.iv_back_empty = null;
        target.rvLabel = null;
    }
}
