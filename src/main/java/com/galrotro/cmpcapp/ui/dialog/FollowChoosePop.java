/*
 * Shows a drop-down list of choices below an anchor view, built from a dictionary name. setDict
 * fills two parallel lists, display labels and keys, from fixed tables, from AppUtils enum lists
 * or from lists the caller supplies. showPopupWindow then inflates the layout, turns each
 * label/key pair into a ChooseBean and hands the beans to a reused FollowChooseRcvAdapter. setDict
 * and any showTitle call must come before showPopupWindow, because both are read only while the
 * content view is built. Every dismissal runs the optional DismissCallBack, whether it comes
 * through the library or through dismiss().
 */
package com.galrotro.cmpcapp.ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.home.follow.FollowChooseRcvAdapter;
import com.galrotro.cmpcapp.utils.AppUtils;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;

public class FollowChoosePop {
    private CustomPopWindow popupWindow;
    private FollowChooseRcvAdapter adapter;
    private String dict;
    private ArrayList<ChooseBean> list = new ArrayList<>();
    private ArrayList<String> keyList = new ArrayList<>();
    private ArrayList<String> nameList = new ArrayList<>();

    private Context context;
    private String title;

    public FollowChoosePop(Context context) {
        this.context = context;
    }

    public void setDict(String dict) {
        this.dict = dict;
        // Each fixed table below replaces both lists with fresh instances, so earlier contents are
        // never mixed in; a null dict throws here.
        if (dict.equals("follow_statistics_time")) {
            ArrayList<String> nameList = new ArrayList<>();
            nameList.add("今天");
            nameList.add("昨天");
            nameList.add("本周");
            nameList.add("上周");
            nameList.add("本月");
            nameList.add("上月");
            this.nameList = nameList;

            ArrayList<String> keyList = new ArrayList<>();
            keyList.add("day");
            keyList.add("day/last");
            keyList.add("period");
            keyList.add("period/last");
            keyList.add("month");
            keyList.add("month/last");
            this.keyList = keyList;

        } else if (dict.equals("follow_type")) {
            ArrayList<String> nameList = new ArrayList<>();
            nameList.add("按个人汇总");
            nameList.add("按部门汇总");
            this.nameList = nameList;

            ArrayList<String> keyList = new ArrayList<>();
            keyList.add("byperson");
            keyList.add("byorg");
            this.keyList = keyList;

        } else if (dict.equals("jobStatus")) {
            ArrayList<String> nameList = new ArrayList<>();
            nameList.add("全部");
            nameList.add("在职");
            nameList.add("未入职");
            this.nameList = nameList;

            ArrayList<String> keyList = new ArrayList<>();
            keyList.add("");
            keyList.add("ONDUTY");
            keyList.add("NOTONDUTY");
            this.keyList = keyList;

        } else if (dict.equals("dict_report_type")) {
            ArrayList<String> list = new ArrayList<>();
            list.add("不限");
            list.add("打卡");
            list.add("看房");
            list.add("会议");
            list.add("其他");
            // Keys and labels are the same list object here, so each key equals its label and a
            // later change to one list shows in the other.
            keyList = nameList = list;

        } else {
            // Any other dict name falls back to the AppUtils enum lists, then a leading empty key
            // and its label are inserted at index 0, except for RoomlistingFollowSort.
            keyList = AppUtils.getEnumKeyList(dict);
            nameList = AppUtils.getEnumValueList(dict);
            if (!dict.equals("RoomlistingFollowSort")) {
                keyList.add(0, "");
                nameList.add(0, "不限");
            }
            // remove(Object) drops the first equal element from each list. Keys and labels are
            // removed in matching pairs so the indices stay aligned, and a value that is not
            // present leaves its list unchanged.
            if (dict.equals("CustomerFollowSort")) {
                keyList.remove("HASSTOODUP");
                nameList.remove("已成交");
                keyList.remove("REMOVE_BELONGPERSON");
                nameList.remove("删除合作或转介人");
            }
        }
    }

    /**
     * Uses the given lists as they are, without a leading entry; they are stored by reference, so
     * later changes by the caller show up in the next showPopupWindow.
     */
    public void setDict(String dict, ArrayList<String> keyList, ArrayList<String> valueList) {
        this.dict = dict;
        this.keyList = keyList;
        this.nameList = valueList;
    }

    public void showTitle(String title) {
        this.title = title;
    }

    public void showPopupWindow(View view) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_home_follow_choose, null);

        handleLogic(contentView);

        // On API 24 and above the height is the screen height minus the bottom of the anchor's
        // visible rectangle, so the popup fills the space below the anchor: a 1920-pixel screen
        // with an anchor ending at 300 gives 1620. Older versions pass -1, the value of
        // MATCH_PARENT.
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
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (callBack != null) {
                            callBack.dismissCallBack();
                        }
                    }
                })
                .create()
                .showAsDropDown(view, 0, 0);
    }

    private void handleLogic(View view) {
        view.findViewById(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dissmiss();
            }
        });
        // An empty listener makes ll_choose clickable, so it consumes its own taps instead of
        // passing them on.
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

        if (list != null)
            list.clear();
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        // Loops over nameList and reads keyList at the same index, so a shorter keyList throws
        // IndexOutOfBoundsException; each bean also records the dict and its own index.
        for (int i = 0; i < nameList.size(); i++) {
            ChooseBean projectType = new ChooseBean();
            projectType.setName(nameList.get(i));
            projectType.setKey(keyList.get(i));
            projectType.setDict(dict);
            projectType.setPosition(i);
            this.list.add(projectType);
        }

        rv.setLayoutManager(new LinearLayoutManager(context));
        // Created once and reused across shows; it receives the rebuilt list each time.
        if (adapter == null)
            adapter = new FollowChooseRcvAdapter(context);
        rv.setAdapter(adapter);
        adapter.setNewData(this.list);
    }

    private DismissCallBack callBack;

    public void setCallBack(DismissCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Throws if called before showPopupWindow, since popupWindow is still null then.
     */
    public void dismiss(){
        popupWindow.dissmiss();
    }

    public interface DismissCallBack {
        void dismissCallBack();
    }
}
