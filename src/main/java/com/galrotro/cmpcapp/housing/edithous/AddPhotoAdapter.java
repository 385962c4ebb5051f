/*
 * Shows a grid of photo tiles for editing. A PhotoBean whose URL is "add" becomes an add-photo
 * tile, and any other URL is loaded as a web image. Binding goes through onBindViewHolder into
 * convertmy so the row position is known, because the base convert callback gets no position.
 * Close and tile clicks go out through the AddPhotoCallBack set with setPhotoCallBack, and drag
 * and swipe gestures reorder or delete items in the adapter's data list.
 */
package com.galrotro.cmpcapp.housing.edithous;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.PhotoBean;
import com.galrotro.cmpcapp.housing.edithous.helper.MyItemTouchCallback;
import com.galrotro.cmpcapp.manager.ImageManager;
import com.imagebrowse.widget.PhotoView;

import java.util.Collections;

public class AddPhotoAdapter extends BaseQuickAdapter<PhotoBean> implements MyItemTouchCallback.ItemTouchAdapter {
    public static final String TAG = "CustomerList";

    /**
     * Receives tile actions: deleteCallBack when a tile's close button is tapped, and
     * selectCallBack with the tile's PhotoView and bind-time position when the tile itself is
     * tapped.
     */
    interface AddPhotoCallBack{
        void deleteCallBack(PhotoBean bean);
       void selectCallBack(PhotoBean bean, PhotoView imageView,int position);
    }
    private Context context;
    AddPhotoCallBack callBack;

    /**
     * Passes null as the initial data list and uses the item_add_photo layout for every row.
     */
    public AddPhotoAdapter(Context context) {
        super(context,R.layout.item_add_photo,null);
        this.context = context;
    }
    public void setPhotoCallBack(AddPhotoCallBack callBack){
        this.callBack=callBack;
    }
    private int getColorWithCC(int colorId) {
        return ContextCompat.getColor(context, colorId);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position) {
       super.onBindViewHolder(holder, position);
        convertmy((BaseViewHolder) holder, getData().get(position),position);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, PhotoBean bean) {

    }

    /**
     * Position 0 is the only row whose layout_home_image is shown, and for a real photo it is also
     * the only one showing layout_fm; an "add" tile hides both its close button and layout_fm.
     */
    public void convertmy(BaseViewHolder baseViewHolder, PhotoBean bean, int positions) {
        if (positions==0){
            baseViewHolder.setVisible(R.id.layout_home_image,true);
        }else {
            baseViewHolder.setVisible(R.id.layout_home_image,false);
        }
        PhotoView imageView=(PhotoView)baseViewHolder.getView(R.id.layout_imagebg);
        ImageView imageClose=  (ImageView)baseViewHolder.getView(R.id.layout_close);
        RelativeLayout layoutFM=(RelativeLayout) baseViewHolder.getView(R.id.layout_fm);
        if ("add".equals(bean.getUrl())){
            Glide.with(context)
                    .load(R.mipmap.add_photo_add_icon)
                    .into(imageView);
            imageClose.setVisibility(View.GONE);
            layoutFM.setVisibility(View.GONE);
        }else {
            ImageManager.getInstance().loadImageWithWeb(context, bean.getUrl(), imageView, false, "http://203.0.113.10:8081/");

            imageClose.setVisibility(View.VISIBLE);
            layoutFM.setVisibility(View.GONE);
            if (positions==0){
                layoutFM.setVisibility(View.VISIBLE);
            }
        }

        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.deleteCallBack(bean);
            }
        });
        baseViewHolder.setOnClickListener(R.id.layout_main, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.selectCallBack(bean,imageView,positions);
            }
        });
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
       // A move from or into the last slot is ignored, so with four items nothing can enter or
       // leave index 3.
       if (fromPosition==(getData().size()-1)||toPosition==(getData().size()-1)){

       }else {
           // Adjacent swaps shift the item one step at a time; moving 1 to 3 swaps (1,2) then
           // (2,3), so the old items 2 and 3 each slide up one place.
           if (fromPosition < toPosition) {
               for (int i = fromPosition; i < toPosition; i++) {
                   Collections.swap(getData(), i, i + 1);
               }
           } else {
               for (int i = fromPosition; i > toPosition; i--) {
                   Collections.swap(getData(), i, i - 1);
               }
           }
           notifyItemMoved(fromPosition, toPosition);
       }

    }

    /**
     * Removes the swiped item from the data list and animates its removal at that position.
     */
    @Override
    public void onSwiped(int position) {
        getData().remove(position);
        notifyItemRemoved(position);
    }
}
