/*
 * Shows a single-column drop-down of ChooseBean items below an anchor, using a reused
 * OrgListRcvAdapter whose item taps close the popup through its CallBack. The caller supplies the
 * items with setList before showPopupWindow. An optional view with id v acts as a tinted backdrop
 * that also closes the popup.
 */
package com.galrotro.cmpcapp.ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;

public class OrgListPop {
    private CustomPopWindow popupWindow;
    private OrgListRcvAdapter adapter;
    private String dict;
    private ArrayList<ChooseBean> list = new ArrayList<>();
    private Context context;
    private int position;


    public OrgListPop(Context context) {
        this.context = context;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setDict(String dict) {
        this.dict = dict;
    }

    /**
     * Stores the caller's list by reference; the adapter receives this same list on every show.
     */
    public void setList(ArrayList<ChooseBean> list) {
        this.list = list;
    }

    /**
     * Returns the first item and throws IndexOutOfBoundsException when the list is empty.
     */
    public ChooseBean getDefault() {
        return list.get(0);
    }

    public void showPopupWindow(View view) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choose, null);

        handleLogic(contentView);

        int height;
        // On API 24 and above the height is the screen height minus the anchor's visible bottom;
        // older versions use -2, the value of WRAP_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            view.getGlobalVisibleRect(visibleFrame);

            height = view.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
        } else {
            height = -2;
        }
        popupWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(-1, height)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.5f)
                .create()
                .showAsDropDown(view, 0, 0);
    }

    private void handleLogic(View view) {
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter and its dismiss callback are set up once; the callback reads popupWindow
        // only when an item is tapped, by which time showPopupWindow has assigned it.
        if (adapter == null) {
            adapter = new OrgListRcvAdapter(context);
            adapter.setCallBack(new OrgListRcvAdapter.CallBack() {
                @Override
                public void dismiss() {
                    popupWindow.dissmiss();
                }
            });
        }
        rv.setAdapter(adapter);
        adapter.setNewData(list);

        View v = view.findViewById(R.id.v);
        // The layout may lack this view, so it is looked up and configured only when present.
        if (v != null) {
            v.setBackgroundColor(ContextCompat.getColor(context, R.color.main_dialog_color_bg));
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dissmiss();
                }
            });
        }
    }

    public interface CallBack {
        void onShow();
    }


}
