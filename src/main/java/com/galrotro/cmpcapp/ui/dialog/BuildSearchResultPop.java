/*
 * Shows a list of BuildingBean items in a drop-down popup anchored under a given view. The caller
 * stores the list with setList; position and dict are only kept for the caller. showPopupWindow
 * inflates the layout and fills a RecyclerView through an adapter that is created once and reused.
 * It then builds a new CustomPopWindow on each show.
 */
package com.galrotro.cmpcapp.ui.dialog;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.BuildingBean;
import com.galrotro.cmpcapp.housing.list.BuildingListRcvAdapter;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选择菜单
 */

public class BuildSearchResultPop {

    private CustomPopWindow popupWindow;
    private BuildingListRcvAdapter adapter;
    private Activity context;
    private int position;
    private String dict;
    /**
     * Starts empty, so showing the popup before setList displays no rows. setList replaces this
     * reference rather than copying the list.
     */
    private List<BuildingBean> list = new ArrayList<>();

    public BuildSearchResultPop(Activity context) {
        this.context = context;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * 设置字典名名称
     *
     * @param dict
     */
    public void setDict(String dict) {
        this.dict = dict;
    }

    public void setList(List<BuildingBean> list){
        this.list = list;
    }

    public void showPopupWindow(View view) {

        //处理popWindow 显示内容
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choose, null);
        handleLogic(contentView);

        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // On N and above, the height is the space below the anchor. Example: heightPixels 1920 and
        // an anchor whose visible bottom is at 400 give 1520 px. Older versions keep WRAP_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            Resources resources = view.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            height = dm.heightPixels - rect.bottom;
        }

        //创建并显示popWindow
        popupWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, height)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.5f)
                .create()
                .showAsDropDown(view, 0, 0);

    }

    private void handleLogic(View view) {
        RecyclerView rv = view.findViewById(R.id.rv);
        View v = view.findViewById(R.id.v);
        v.setVisibility(View.GONE);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // Created on the first show and kept, so later shows reuse it and setNewData swaps in the
        // current list.
        if(adapter == null){
            adapter = new BuildingListRcvAdapter(context);
        }
        rv.setAdapter(adapter);
        adapter.setNewData(list);


        v = view.findViewById(R.id.v);
        if(v != null){
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // popupWindow is read when the click happens, so it refers to the window built
                    // after handleLogic returns in showPopupWindow.
                    popupWindow.dissmiss();
                }
            });
        }
    }

    public interface CallBack{
        void onShow();
    }
}
