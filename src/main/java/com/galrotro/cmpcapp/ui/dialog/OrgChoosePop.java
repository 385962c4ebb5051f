/*
 * Shows a drop-down that lays out organisation levels side by side, one column per level, through
 * a horizontal RecyclerView. Eight level lists are created up front and kept in listPosition.
 * setListWithPosition replaces one level's list and rebuilds the visible list from level 0 through
 * that level, so deeper levels vanish. Confirming with tv_post posts OkBus event 51 and closes the
 * popup. Both close paths inside the layout run the optional DismissCallBack.
 */
package com.galrotro.cmpcapp.ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.home.follow.FollowOrgListChooseRcvAdapter;
import com.galrotro.cmpcapp.ui.weight.CustomLinearLayoutManager;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;

public class OrgChoosePop {
    private CustomPopWindow popupWindow;
    private FollowOrgListChooseRcvAdapter adapter;
    private String dict;
    /**
     * The levels currently shown, in order; each element is the same list object held in
     * listPosition, not a copy.
     */
    private ArrayList<ArrayList<ChooseBean>> list = new ArrayList<>();
    private ArrayList<String> keyList = new ArrayList<>();
    private ArrayList<String> nameList = new ArrayList<>();
    private Context context;
    private String title;


    private ArrayList<ChooseBean> list1 = new ArrayList<>();
    private ArrayList<ChooseBean> list2 = new ArrayList<>();
    private ArrayList<ChooseBean> list3 = new ArrayList<>();
    private ArrayList<ChooseBean> list4 = new ArrayList<>();
    private ArrayList<ChooseBean> list5 = new ArrayList<>();
    private ArrayList<ChooseBean> list6 = new ArrayList<>();
    private ArrayList<ChooseBean> list7 = new ArrayList<>();
    private ArrayList<ChooseBean> list8 = new ArrayList<>();
    /**
     * Holds eight slots after construction, one per level, and set() keeps that size, so valid
     * positions run from 0 to 7.
     */
    private ArrayList<ArrayList<ChooseBean>> listPosition = new ArrayList<>();

    public OrgChoosePop(Context context) {
        this.context = context;
        addListPosition(list1, list2, list3, list4, list5, list6, list7, list8);
    }

    public void setDict(String dict) {
        this.dict = dict;
    }


    /**
     * Needs showPopupWindow first, since it refreshes the adapter, and a position outside 0 to 7
     * throws IndexOutOfBoundsException. With position 2, slot 2 takes the new list and the view
     * shows slots 0, 1 and 2, dropping any deeper level shown before.
     */
    public void setListWithPosition(ArrayList<ChooseBean> list, int position) {
        Log.e("orgPop", "setListWithPosition: " + position);
        listPosition.set(position, list);
        this.list.clear();
        for (int i = 0; i < position + 1; i++) {
            this.list.add(listPosition.get(i));
        }
        Log.e("orgPop", "setListWithPosition: list--" + this.list.size());
        adapter.setNewData(this.list);
        adapter.notifyDataSetChanged();
    }

    public void showTitle(String title) {
        this.title = title;
    }

    public void showPopupWindow(View view) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_home_org_choose, null);

        handleLogic(contentView);

        // On API 24 and above the popup takes the space between the anchor's visible bottom and
        // the screen bottom; older versions pass -1, the value of MATCH_PARENT.
        int height;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            view.getGlobalVisibleRect(visibleFrame);
            height = view.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
        } else {
            height = -1;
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
        // No dismiss listener is set on the builder, so the callback runs only for closes through
        // ll or tv_post, which call it themselves.
        view.findViewById(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dissmiss();
                if (callBack != null)
                    callBack.dismissCallBack();
            }
        });
        view.findViewById(R.id.ll_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        if (title != null) {
            TextView tv_pop_title = (TextView) view.findViewById(R.id.tv_pop_title);
            tv_pop_title.setVisibility(View.VISIBLE);
            tv_pop_title.setText(title);
        }

        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        // A horizontal, non-reversed layout puts level 0 on the left and each deeper level to its
        // right.
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(context);
        customLinearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        customLinearLayoutManager.setReverseLayout(false);
        rv.setLayoutManager(customLinearLayoutManager);

        if (adapter == null)
            adapter = new FollowOrgListChooseRcvAdapter(context);
        rv.setAdapter(adapter);
        // Passes the shared level list, so levels set before showing appear at once.
        adapter.setNewData(list);
        view.findViewById(R.id.tv_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while posting is printed and swallowed, so the popup still closes
                // and the callback still runs; a null adapter returns early without closing.
                try {
                    if (adapter == null) {
                        return;
                    }
                    adapter.getPosition();
                    OkBus.getInstance().onEvent(51);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popupWindow.dissmiss();
                if (callBack != null)
                    callBack.dismissCallBack();
            }
        });


    }

    private DismissCallBack callBack;

    public void setCallBack(DismissCallBack callBack) {
        this.callBack = callBack;
    }

    public interface DismissCallBack {
        void dismissCallBack();
    }

    /**
     * Null arguments are skipped, so the slot count equals the number of non-null lists passed;
     * the constructor passes eight.
     */
    private void addListPosition(ArrayList<ChooseBean>... lists) {
        listPosition.clear();
        for (int i = 0; i < lists.length; i++) {
            if (lists[i] != null)
                listPosition.add(lists[i]);
        }
    }

}
