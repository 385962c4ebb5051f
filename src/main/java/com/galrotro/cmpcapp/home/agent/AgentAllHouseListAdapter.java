/*
 * Binds each house-type entry to a list row showing its area, price per square metre, a
 * rooms/halls/toilets title and an image fetched through ImageManager. Tapping a row routes to
 * "house_type_detail" and passes the entry's Id, a title and a page path. The row is filled in
 * onBindViewHolder, which calls convertmy with the position, so the library's convert hook is left
 * empty. The photo callback interface and its setter only store a listener.
 */
package com.galrotro.cmpcapp.home.agent;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlaza.TRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.HpjDetailBean;
import com.galrotro.cmpcapp.bean.PhotoBean;
import com.galrotro.cmpcapp.manager.ImageManager;
import com.imagebrowse.widget.PhotoView;

import java.util.HashMap;

/**
 * Adapter over HpjDetailBean.HouseTypeBean rows that does its own binding from onBindViewHolder
 * instead of the library's convert hook.
 */
public class AgentAllHouseListAdapter extends BaseQuickAdapter<HpjDetailBean.HouseTypeBean> {


    public static final String TAG = "AgentAllHouseListAdapter";
    /**
     * Listener set through setPhotoCallBack; null until the setter is called.
     */
    AddPhotoCallBack callBack;
    /**
     * Context used for colour lookups; inside convertmy a local TextView named context shadows it,
     * so image loading there goes through the inherited mContext instead.
     */
    private Context context;


    /**
     * Starts with a null data list and the item_agent_all_house_list row layout; rows arrive later
     * through the base adapter's data methods.
     */
    public AgentAllHouseListAdapter(Context context) {
        super(context, R.layout.item_agent_all_house_list, null);
        this.context = context;
    }


    private int getColorWithCC(int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        final BaseViewHolder viewHolder = (BaseViewHolder) holder;
        final HpjDetailBean.HouseTypeBean bean = getData().get(positions);
        convertmy(viewHolder, bean, positions);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HpjDetailBean.HouseTypeBean o) {

    }

    /**
     * Writes the text fields, starts the image load and attaches the click handler for one row;
     * the positions argument is not read here.
     */
    public void convertmy(BaseViewHolder baseViewHolder, final HpjDetailBean.HouseTypeBean bean, int positions) {


        final TextView title = (TextView) baseViewHolder.getView(R.id.item_title);
        final TextView context = (TextView) baseViewHolder.getView(R.id.item_context);
        final TextView price = (TextView) baseViewHolder.getView(R.id.item_price);
        // Area is shown as "面积：" plus the raw value plus ㎡; e.g. a build area of 89 gives
        // "面积：89㎡".
        context.setText("面积：" + bean.getBuildArea() + "㎡");
        price.setText(bean.getValPrice() + "元/平米");
        // The title joins the three counts with their unit characters, e.g. rooms 3, halls 2,
        // toilets 1 give "3室2厅1卫".
        String s = bean.getRooms() + "室" + bean.getHalls() + "厅" + bean.getToilets() + "卫";
        title.setText(s);
        final ImageView view = (ImageView) baseViewHolder.getView(R.id.item_image);

        // The stored house-type path goes through getWebAbsoluteUrl before loading, so the bean
        // can hold a path rather than a full URL.
        String pathname = ImageManager.getInstance().getWebAbsoluteUrl(bean.getHouseTypePath());
        ImageManager.getInstance().loadImage(mContext, pathname, view, R.drawable.bitmap);

        // The click is attached to the whole row (R.id.item), and the listener captures this row's
        // bean, so a recycled row gets a new listener on each bind.
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Id is sent twice, once at top level and once inside the "Data_s" map,
                // alongside the page title and the relative page path for the detail screen.
                DataExtra dataIntent = new DataExtra(new HashMap<String, Object>());
                HashMap<String, Object> data_s = new HashMap<>();
                data_s.put("Id", bean.getId());
                dataIntent.add("Id",bean.getId());
                dataIntent.add("Data_s", data_s);
                dataIntent.add("title", "户型详情");
                dataIntent.add("url", "/agentRelated/houseTypeDetail.html");
                TRouter.go("house_type_detail", dataIntent.build());
            }
        });

    }


    public void setPhotoCallBack(AddPhotoCallBack callBack) {
        this.callBack = callBack;
    }


    /**
     * Callback contract with one method for selecting a photo together with its view and one for
     * deleting a photo.
     */
    interface AddPhotoCallBack {
        void selectCallBack(PhotoBean bean, PhotoView photoView);

        void deleteCallBack(PhotoBean bean);
    }

}
