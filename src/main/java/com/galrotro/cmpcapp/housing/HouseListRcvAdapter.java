/*
 * Binds room listings to list rows. Each row shows labels in a nested horizontal list, a rent or
 * sale price with its unit, a cover image, a garden and room summary, and the area, property type
 * and listing date. A row whose type is 1 shows rental figures; any other type shows sale figures.
 * A rounded placeholder bitmap is loaded asynchronously in the constructor and shared by every
 * row's image request. A click records browse history in SPUtils preferences, as a list of visit
 * dates plus one room list per date, then opens the "house_detail" route through TRouter.
 */
package com.galrotro.cmpcapp.housing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.lanlaza.TRouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.RoomListBean;
import com.galrotro.cmpcapp.manager.ImageManager;
import com.galrotro.cmpcapp.ui.weight.GlideRoundTransform;
import com.galrotro.cmpcapp.utils.AppUtils;
import com.galrotro.cmpcapp.utils.BrowseHistoryUtil;
import com.galrotro.cmpcapp.utils.DataUtils;
import com.galrotro.template.ui.toast.ToastUtil;
import com.galrotro.template.utils.SPUtils;
import com.galrotro.template.utils.TextUtils;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class HouseListRcvAdapter extends BaseQuickAdapter<RoomListBean> {
    public static final String TAG = "CustomerList";
    private Context context;
    /**
     * Null until Glide delivers the rounded bitmap, so rows bound before then pass a null
     * placeholder to ImageManager.
     */
    private BitmapDrawable placeHolderImg;

    public HouseListRcvAdapter(Context context) {
        super(context, R.layout.item_house_list, null);
        this.context = context;
        loadImageSimpleTarget(context,R.drawable.bitmap);
    }


    public HouseListRcvAdapter(Context context, int layoutId) {
        super(context, layoutId, null);
        this.context = context;
        loadImageSimpleTarget(context,R.drawable.bitmap);
    }

    private void loadImageSimpleTarget(Context context, int imgId) {
        // Glide loads asynchronously, and onResourceReady fires later on the main thread, which is
        // why the placeholder field can still be null during the first binds.
        Glide.with(context).load(imgId) .asBitmap() .transform(new BitmapTransformation[]{new GlideRoundTransform(context)}) .into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
               placeHolderImg  = new BitmapDrawable(HouseListRcvAdapter.this.context.getResources(), resource);
            }
        });
    }

    //根据id返回Color
    private int getColorWithCC(int id) {
        return ContextCompat.getColor(context, id);
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, final RoomListBean item) {

        if(item!=null){



            RecyclerView rv=viewHolder.getView(R.id.rv);
            // A new label adapter is built on each bind. Rows without extended attributes have
            // the label adapter cleared.
            if(item.getExtendedAttrib()!=null){
                Log.e(TAG, "getExtendedAttrib: "+new Gson().toJson(item.getExtendedAttrib()));
                rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false));
                HouseLableRcvAdapter adapter = new HouseLableRcvAdapter(context);
                rv.setAdapter(adapter);
                adapter.setNewData(item.getExtendedAttrib().getLable());
            }else {
                // Rows are recycled, so without clearing the adapter a row with no extended
                // attributes would keep the previous item's labels.
                rv.setAdapter(null);
            }




            // These null checks let layouts passed to the second constructor leave out the rent
            // views.
            if(viewHolder.getView(R.id.tv_rent_price1)!=null){
                viewHolder.setText(R.id.tv_rent_price1,item.getRent());
            }
            if(viewHolder.getView(R.id.tv_rent_price2)!=null){
                String unit =  "月";
                if(item.getRentPaymentType()!=null){
                    // Any other payment type, and null, keeps the monthly unit 月; SEASON gives 季
                    // and YEAR gives 年.
                    switch (item.getRentPaymentType()) {
                        case "SEASON":
                            unit="季";
                            break;
                        case "YEAR":
                            unit="年";
                            break;
                    }
                }
                viewHolder.setText(R.id.tv_rent_price2, String.format("元/%s",unit));
            }
            // A failing image load is caught, so the rest of the row still binds.
            try {

                ImageView imageView = viewHolder.getView(R.id.iv);
                ImageManager.getInstance().loadImageWithRound(context,item.getPiccoverScene(),imageView,placeHolderImg);
                Log.e(TAG, "convert: "+item.getPiccoverScene());

            }catch (Exception e){
                e.printStackTrace();
            }

            viewHolder.setText(R.id.tv_name, item.getGardenName());

            DecimalFormat df = new DecimalFormat("0.00");
            // checkStr adds two spaces after a non-empty building name and drops an empty one. For
            // example, build "A", room "101", rooms 3, 2 and 1, and area 89.5 give "A  101  3*2*1
            // 89.50㎡".
            viewHolder.setText(R.id.tv_house_name, checkStr(item.getBuildName())+item.getRoomNumber()+"  "+item.getBedRoom()+"*"+item.getLivingRoom()+"*"+item.getBathRoom()+"  "+df.format(item.getBuildArea())+"㎡" );
            // A non-numeric rent or price throws inside this try. The remaining price fields are
            // skipped, but the date and click handler below still bind.
            try {
                if (item.getType() == 1) {
                    viewHolder.setVisible(R.id.tv_single_price, false);

                    // Rent is parsed as a double and cut toward zero, so "2500.80" shows as
                    // "2500".
                    viewHolder.setText(R.id.tv_price1, String.valueOf((long) Double.parseDouble(item.getRent())));
                    String unit =  "月";
                    if(item.getRentPaymentType()!=null){
                        switch (item.getRentPaymentType()) {
                            case "SEASON":
                                unit="季";
                                break;
                            case "YEAR":
                                unit="年";
                                break;
                        }
                    }
                    viewHolder.setText(R.id.tv_price2, String.format("元/%s",unit));
                }else {
                    viewHolder.setVisible(R.id.tv_single_price, true);
                    // Price per square metre is truncated to int; for example, price "1500000"
                    // over area 100 shows "15000元/㎡". An area of 0 makes the double division
                    // Infinity, which the int cast turns into Integer.MAX_VALUE instead of an
                    // exception.
                    viewHolder.setText(R.id.tv_single_price,((int) (Double.parseDouble(item.getPrice())/item.getBuildArea()))+"元/㎡");
                    // The cast binds before the division, so the price becomes a long and is
                    // divided by 10000 as an integer: 1580000 becomes "158", and fractions are
                    // dropped.
                    viewHolder.setText(R.id.tv_price1, String.valueOf((long) Double.parseDouble(item.getPrice())/10000));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            String dateStr="";
            //房源放置日期
            if (item.getType() == 1) {

                long rentReceiveDate = item.getRentReceiveDate();
                // A date of 0 means none. dateStr stays empty, so no listing-date suffix is added.
                if (rentReceiveDate != 0) {

                    // The stored value is epoch milliseconds, formatted as an eight-digit
                    // year-month-day string.
                    dateStr = DataUtils.dateFormat(new Date(rentReceiveDate), "yyyyMMdd");
                }

            }else {
                long saleReceiveDate = item.getSaleReceiveDate();
                if (saleReceiveDate != 0) {
                    dateStr = DataUtils.dateFormat(new Date(saleReceiveDate), "yyyyMMdd");
                }
            }

            if(!TextUtils.isEmpty(dateStr)){
                dateStr=dateStr+"放盘";
            }

            // Empty parts are dropped by checkStr and the date comes last, so a missing area or
            // property type leaves no stray spacing.
            viewHolder.setText(R.id.tv_statues, checkStr(item.getAreaName())+checkStr(AppUtils.getEnumValue("PropertyType",item.getPropertyType()))+dateStr);

            viewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e(TAG, "onClick: id-->" + item.getId());
                    Log.e(TAG, "onClick: has" +alreadyHasHistory(item.getId()) );
                    // A room already in the month's history is updated in place and not added
                    // again.
                    if(alreadyHasHistory(item.getId())){
                        BrowseHistoryUtil.updateBrowseHistory(item);
                    }else {
                        // Today's key links the two stores: the date is added once to the
                        // "browse_history_date" list, and today's rooms are saved under
                        // "browse_history" plus that date.
                        String date = DataUtils.getCurrentDate("yyyy-MM-dd");
                        //保存浏览记录
                        ArrayList<String> bean1 = (ArrayList<String>) SPUtils.getBean(App.getInstance(), "browse_history_date");
                        if (bean1 == null) {
                            bean1 = new ArrayList<>();
                        }
                        if (!bean1.contains(date)) {
                            //如果日期集合里面没有当前日期的话，需要添加当前日期,否则不处理
                            bean1.add(date);
                            SPUtils.putBean(App.getInstance(), "browse_history_date", bean1);
                        }

                        ArrayList<RoomListBean> bean2 = BrowseHistoryUtil.getBrowseTodayHistory();
                        if (bean2 == null) {
                            bean2 = new ArrayList<>();
                            bean2.add(item);
                        } else {
                            // The newest visit goes first in today's list.
                            bean2.add(0, item);
                        }

                        //最近浏览集合添加元素后再保存一次
                        SPUtils.putBean(App.getInstance(), "browse_history" + date, bean2);

                    }

                    HashMap<String, Object> hashMap = new HashMap<>();
                    DataExtra bundle = new DataExtra(hashMap);
                    // The whole item is passed to the detail route under the "Data_s" key.
                    bundle.add("Data_s",item);

                    TRouter.go("house_detail",bundle.build());

                }
            });


        }else {
            // For a null item, only the click handler is set. The other views keep whatever a
            // recycled holder showed before.
            viewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ToastUtil.showShort(context,"该数据为异常数据");
                }
            });
        }
    }

    /**
     * Returns "" for null or empty input, otherwise the text with two trailing spaces as a
     * separator.
     */
    private String checkStr(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            return str + "  ";
        }
    }

    /**
     * 判断是否已有该浏览记录
     */

    private boolean alreadyHasHistory(String id) {

        // Scans the whole month history comparing ids, and keeps scanning after a match. id.equals
        // is called on the argument, so the id must not be null.
        boolean result = false;
        ArrayList<RoomListBean> browseMonthHistory = BrowseHistoryUtil.getBrowseMonthHistory();

        for (int i = 0; i < browseMonthHistory.size(); i++) {
            if(id.equals(browseMonthHistory.get(i).getId())){
                result=true;
            }
        }

       return result;

    }

}
