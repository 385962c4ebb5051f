/*
 * Binds a project's house-type entries into a RecyclerView list. Each row shows a caption built
 * from rooms, halls and build area, and a floor-plan image loaded through ImageManager. Tapping a
 * row routes to the house-type detail page with the entry's Id. All binding runs from
 * onBindViewHolder through convertmy, so the base adapter's convert hook does nothing.
 */
package com.galrotro.cmpcapp.home.agent;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lanlaza.TRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.HpjDetailBean;
import com.galrotro.cmpcapp.manager.ImageManager;
import com.imagebrowse.widget.PhotoView;

import java.util.HashMap;

public class AgentNewHouseDetailAdapter extends BaseQuickAdapter<HpjDetailBean.HouseTypeBean> {
    public static final String TAG = "CustomerList";
    private Context context;

    AddPhotoCallBack callBack;

    public AgentNewHouseDetailAdapter(Context context) {
        // Passing null as the data list starts the adapter with no rows; items come from whatever
        // list the base adapter is given later.
        super(context, R.layout.item_add_agent_detail_photo, null);
        this.context = context;
    }

    public void setPhotoCallBack(AddPhotoCallBack callBack) {
        this.callBack = callBack;
    }

    private int getColorWithCC(int colorId) {
        return ContextCompat.getColor(context, colorId);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        super.onBindViewHolder(holder, i);
        // Position i is used directly as the index into getData(), so rows and data items must
        // line up one to one.
        convertmy((BaseViewHolder) holder, getData().get(i), i);
    }

    /**
     * Deliberately empty: the base class still calls this, but binding is done in convertmy so
     * that it also receives the position.
     */
    @Override
    protected void convert(BaseViewHolder helper, HpjDetailBean.HouseTypeBean item) {

    }

    public void convertmy(BaseViewHolder holder, final HpjDetailBean.HouseTypeBean bean, final int postion) {
        TextView tvTitle = holder.getView(R.id.layout_home_image);
        // For example, rooms 3, halls 2 and build area 89 give the caption "3室2厅89㎡".
        String s = bean.getRooms() + "室" + bean.getHalls() + "厅" + bean.getBuildArea() + "㎡";
        tvTitle.setText(s);
        PhotoView photoView = holder.getView(R.id.layout_imagebg);
        // The bean holds a path that getWebAbsoluteUrl turns into a full URL before the image is
        // loaded.
        String url = ImageManager.getInstance().getWebAbsoluteUrl(bean.getHouseTypePath());
        ImageManager.getInstance().loadImage(mContext,url,photoView);
        Log.e(TAG, "convertmy: "+bean.getHouseTypePath() );
        holder.setOnClickListener(R.id.layout_main, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry's Id is sent twice: once at the top level and once inside the nested
                // map stored under "Data_s", together with a title and a page path.
                HashMap<String, Object> data = new HashMap<>();
                data.put("Id", bean.getId());
                DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
                dataExtra.add("Id", bean.getId());
                dataExtra.add("Data_s", data);
                dataExtra.add("title", "户型详情");
                dataExtra.add("url", "/agentRelated/houseTypeDetail.html");
                TRouter.go("house_type_detail", dataExtra.build());

            }
        });
    }

    interface AddPhotoCallBack {
        void selectCallBack(HpjDetailBean.HouseTypeBean bean, PhotoView holder, int position);
    }

}
