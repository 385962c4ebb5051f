/*
 * Shows a full-screen drop-down popup holding a three-column grid of selectable entries, built
 * from parallel name and key lists tagged with one dict string. setDict must be called before the
 * first showPopupWindow, because the entries are created only while the backing list is empty and
 * are reused on later shows. The confirm button collects the entries flagged in the adapter's
 * click array, posts them on OkBus and closes the popup. The clear button resets the selection to
 * the first entry. Any dismissal runs the optional DismissCallBack.
 */
package com.galrotro.cmpcapp.ui.dialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.home.ProcessRcvAdapter;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;

public class ProcessChoosePop {

    private Context context;
    private CustomPopWindow popupWindow;
    /**
     * Entries shown in the grid; filled on the first show and then kept, so later changes to the
     * name and key lists do not reach it.
     */
    private ArrayList<ChooseBean> list = new ArrayList<>();
    private ProcessRcvAdapter adapter;

    private DismissCallBack callBack;
    private String title;
    private ArrayList<String> keyList = new ArrayList<>();
    private ArrayList<String> nameList = new ArrayList<>();
    /**
     * Index i here pairs with index i in keys; both arrays have 18 entries.
     */
    private String[] names = {
            "不限",
            "开ID申请",
            "入职申请",
            "转正申请",
            "晋升/降职",
            "离职申请",
            "请假申请",
            "易耗品申请",
            "用章/用证",
            "用车申请",
            "数据更改",
            "三级交易批单",
            "二级交易批单",
            "佣金打折单",
            "交易解约单",
            "项目立项申请",
            "项目变更申请",
            "重新分成单"
    };

    /**
     * Each key is its own index written as a string, from 0 to 17.
     */
    private String[] keys = {
            "0",
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "10",
            "11",
            "12",
            "13",
            "14",
            "15",
            "16",
            "17"
    };
    private String dict;

    public ProcessChoosePop(Context context) {
        this.context = context;
    }

    /**
     * Loads the built-in names and keys, clearing whatever the lists held before.
     */
    public void setDict(String dict) {
        this.dict = dict;
        addNameList(names);
        addKeyList(keys);
    }

    /**
     * Uses the given lists directly rather than copying them; keyList must have at least as many
     * entries as nameList, or building the grid throws IndexOutOfBoundsException.
     */
    public void setDict(String dict, ArrayList<String> keyList, ArrayList<String> nameList) {
        this.dict = dict;
        this.keyList = keyList;
        this.nameList = nameList;
    }

    public void showTitle(String title) {
        this.title = title;
    }

    public void showPopupWindow(View view) {
        // A new content view and window are built on each call and popupWindow is overwritten, so
        // dismiss acts on the most recent one.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_process_choose, null);
        handleLogic(contentView);
        popupWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f) // 控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Runs on every dismissal, whether it comes from the confirm button, from
                        // dismiss(), or from a touch outside the focusable, outside-touchable
                        // window.
                        if (callBack != null) {
                            callBack.dismissCallBack();
                        }
                    }
                }).create()
                .showAsDropDown(view, 0, 0);
    }

    private void handleLogic(View view) {

        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter survives between shows, so it is created only once.
        if (adapter == null) {
            adapter = new ProcessRcvAdapter(context);
        }
        rv.setAdapter(adapter);
        // Built only while empty, so calling setDict after the first show does not change the
        // grid.
        if (list.size() == 0) {
            for (int i = 0; i < nameList.size(); i++) {
                ChooseBean bean = new ChooseBean();
                bean.setName(nameList.get(i));
                bean.setKey(keyList.get(i));
                bean.setDict(dict);
                bean.setPosition(i);
                list.add(bean);
            }
        }
        adapter.setNewData(list);
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean[] clickArray = adapter.getClickArray();
                ArrayList<ChooseBean> chooseBean = new ArrayList<>();
                // Index i of the click array is matched to list entry i, so the chosen entries
                // come back in grid order.
                for (int i = 0; i < clickArray.length; i++) {
                    if (clickArray[i]) {
                        chooseBean.add(list.get(i));
                    }
                }
                // The chosen entries, possibly none, are published under OkBus event id 53 for
                // whatever subscribes to that id.
                OkBus.getInstance().onEvent(53,chooseBean);
                popupWindow.dissmiss();
            }
        });
        view.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // reset selection to only the first ("不限") entry
                for (int i = 0; i < list.size(); i++) {
                    // This changes the beans' own flags, not the adapter's click array;
                    // notifyDataSetChanged below then redraws the grid.
                    list.get(i).setClick(i == 0);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void setCallBack(DismissCallBack callBack) {
        this.callBack = callBack;
    }

    public interface DismissCallBack {
        void dismissCallBack();
    }

    /**
     * Must follow showPopupWindow, because popupWindow stays null until the first show.
     */
    public void dismiss() {
        popupWindow.dissmiss();
    }

    /**
     * Replaces the contents of nameList in place, so a list passed to setDict is changed too.
     */
    public void addNameList(String... name) {
        nameList.clear();
        for (int i = 0; i < name.length; i++) {
            nameList.add(name[i]);
        }
    }

    /**
     * Works the same way for keyList; despite the parameter name, the values are keys.
     */
    public void addKeyList(String... name) {
        keyList.clear();
        for (int i = 0; i < name.length; i++) {
            keyList.add(name[i]);
        }
    }
}
