/*
 * Edits a listing's photo list before handing it back to the edit screen. initView copies the
 * incoming photos into a fresh list that ends with a single add tile and wires the adapter, the
 * tile callbacks and drag handling. Choosing pictures starts uploads through the presenter, and
 * each successful reply comes back through onLoadDataSuccess, which inserts the photo in front of
 * the add tile. getPhotos is the single place that strips the tile and numbers the photos, and the
 * count line, the preview and the post event all use it. Every change to the list has to keep the
 * add tile as the last entry.
 */
package com.galrotro.cmpcapp.housing.edithous;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.PhotoBean;
import com.galrotro.cmpcapp.bean.UploadImageBean;
import com.galrotro.cmpcapp.housing.edithous.helper.MyItemTouchCallback;
import com.galrotro.cmpcapp.manager.ImageManager;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.utils.AppUtils;
import com.galrotro.template.utils.TextUtils;
import com.imagebrowse.ImageBrowseDialogFragment;
import com.imagebrowse.widget.ImageInfo;
import com.imagebrowse.widget.PhotoView;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 房源图片管理: shows the listing's photos in a grid with an add tile at the end. Photos are added
 * from the gallery (each one is uploaded and its server path kept), removed with the close button
 * or a swipe, and reordered by long-press dragging; the first photo is the cover. tv_post sends the
 * list back on OkBus 23 and closes the screen; back closes it without sending anything.
 */
public class AddPhotoActivity extends BaseActivity implements CustomerEditHouseContact.View {

    @Bind(R.id.v)
    View v;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_post)
    TextView tvPost;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.rv)
    RecyclerView rv;

    /**
     * The photos the edit screen holds now (PhotoBean items), set by TRouter before initView.
     */
    @Extra("LAST_PHOTO_ACTIVITY")
    public List lastPhotoList;

    /**
     * Request code for the picker; onActivityResult acts only on results carrying this code.
     */
    private static final int REQUEST_IMAGE = 2;
    /**
     * Url of the add tile.
     */
    private static final String ADD = "add";
    /**
     * Holds the working list, whose last element must be the add tile: inserts go in front of it
     * and MyItemTouchCallback keeps it from moving.
     */
    private AddPhotoAdapter adapter;
    private CustomerAddPhotoPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_photo;
    }

    @Override
    public void initView() {
        tvTitle.setText("房源图片");
        // The presenter has to exist before any picker result arrives, since onActivityResult
        // uploads through it.
        mPresenter = new CustomerAddPhotoPresenter(this, this);
        List<PhotoBean> list = new ArrayList<>();
        if (lastPhotoList != null) {
            for (Object o : lastPhotoList) {
                // Drops an incoming add tile and anything that is not a PhotoBean. Only the url is
                // copied into a new bean, so the caller's beans are left untouched and any other
                // fields they had are not carried over.
                if (o instanceof PhotoBean && !ADD.equals(((PhotoBean) o).getUrl())) {
                    PhotoBean pb = new PhotoBean();
                    pb.setUrl(((PhotoBean) o).getUrl());
                    list.add(pb);
                }
            }
        }
        // The add tile is always the last entry; the adapter keeps it in place.
        PhotoBean add = new PhotoBean();
        add.setUrl(ADD);
        list.add(add);

        adapter = new AddPhotoAdapter(this);
        adapter.setPhotoCallBack(new AddPhotoAdapter.AddPhotoCallBack() {
            @Override
            public void deleteCallBack(PhotoBean bean) {
                // Removes the bean by identity and redraws the whole grid; notifyDataSetChanged
                // does not reach the onItemRangeRemoved observer below, so the count is refreshed
                // here as well.
                adapter.getData().remove(bean);
                adapter.notifyDataSetChanged();
                updateCount();
            }

            @Override
            public void selectCallBack(PhotoBean bean, PhotoView imageView, int position) {
                // Tapping the add tile opens the picker, and any other tile opens the preview.
                if (ADD.equals(bean.getUrl())) {
                    goToSelectImage();
                } else {
                    showPhoto(imageView, position);
                }
            }
        });
        // Three columns; the grid manager makes MyItemTouchCallback allow dragging in four
        // directions with no swiping.
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(adapter);
        adapter.setNewData(list);
        // The adapter is the drag target, so reordering changes the same list that getPhotos
        // reads.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new MyItemTouchCallback(adapter));
        itemTouchHelper.attachToRecyclerView(rv);
        // Removals the adapter reports as a range also refresh the count line.
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updateCount();
            }
        });
        updateCount();
    }

    /**
     * The photos without the add tile, numbered in their current order.
     */
    private ArrayList<PhotoBean> getPhotos() {
        // Renumbers on every call: for [a, b, add], a gets position 0 and b gets position 1, so a
        // drag shows up as new numbers the next time this runs.
        ArrayList<PhotoBean> photos = new ArrayList<>();
        for (PhotoBean bean : adapter.getData()) {
            if (!ADD.equals(bean.getUrl())) {
                bean.setPosition(photos.size());
                photos.add(bean);
            }
        }
        return photos;
    }

    private void updateCount() {
        // The text shows the number of real photos, never counting the add tile.
        tvCount.setText("已上传" + getPhotos().size() + "张图片，长按可拖动排序，第一张为封面");
    }

    private void goToSelectImage() {
        Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        // Up to nine pictures can be chosen per pick, with the camera offered; nothing here limits
        // the total number of photos.
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 9);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    private void showPhoto(PhotoView imageView, int position) {
        ArrayList<ImageInfo> imgImageInfos = new ArrayList<>();
        ArrayList<String> imgageList = new ArrayList<>();
        ArrayList<PhotoBean> photos = getPhotos();
        // Every entry reuses the tapped view's ImageInfo, and the stored paths are turned into
        // full addresses. The tapped position matches an index in getPhotos because the add tile
        // comes last.
        for (int i = 0; i < photos.size(); i++) {
            imgImageInfos.add(imageView.getInfo());
            imgageList.add(ImageManager.getInstance().getAbsoluteUrl(photos.get(i).getUrl()));
        }
        ImageBrowseDialogFragment.enterZoomImageView(this, imageView, imgImageInfos, imgageList, position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every chosen picture is downscaled, Base64-encoded and uploaded on its own; each upload
        // that succeeds adds one photo in onLoadDataSuccess.
        if (requestCode == REQUEST_IMAGE && data != null) {
            // A picker result with no data, such as a cancelled pick, is skipped by the check
            // above.
            List<String> paths = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            if (paths != null) {
                for (String path : paths) {
                    // Each picture is tried on its own, so one that fails to read shows a toast
                    // and the rest still upload.
                    try {
                        mPresenter.uploadImage(null, AppUtils.bitmapToBase64(AppUtils.getSmallBitmap(path)), "png");
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("图片读取失败");
                    }
                }
            }
        }
    }

    /**
     * An upload finished: the returned server path is added just before the add tile.
     */
    @Override
    public void onLoadDataSuccess(Object file) {
        // A missing reply, one of another type, or one with an empty image path counts as a failed
        // upload.
        if (file instanceof UploadImageBean && !TextUtils.isEmpty(((UploadImageBean) file).getImagePath())) {
            PhotoBean pb = new PhotoBean();
            pb.setUrl(((UploadImageBean) file).getImagePath());
            List<PhotoBean> data = adapter.getData();
            // Inserts at size - 1, just before the add tile: [a, add] has size 2, so the new photo
            // goes in at 1, giving [a, new, add]. Math.max keeps the index at 0 if the list is
            // empty.
            data.add(Math.max(0, data.size() - 1), pb);
            adapter.notifyDataSetChanged();
            updateCount();
        } else {
            showToast("上传失败");
        }
    }

    @Override
    public void showDialog() {
        // Posting to the UI thread lets the dialog be shown from whatever thread the presenter
        // calls on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgressDialog();
            }
        });
    }

    @Override
    public void hideDialog() {
        // Dismissal is posted to the UI thread in the same way as showing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_post:
                // Sends the renumbered photos without the add tile as event 23, then closes; back
                // closes the screen without sending anything.
                OkBus.getInstance().onEvent(23, getPhotos());
                finish();
                break;
        }
    }
}
