/*
 * Shows a bottom popup with a multi-choice list for a dictionary name and posts every ticked row
 * together on the OkBus bus. setDict fills the parallel nameList and keyList, either from AppUtils
 * enum lists or, for RoomNumberType, from enum names paired with the fixed keys 1 to 6.
 * showPopupWindow inflates the layout, and handleLogic builds one ChooseBean per name and hands
 * the list to the multi-choice adapter. On confirm, the adapter's boolean click array picks rows
 * by index, and they are wrapped in a MultipleChooseBean posted with event id 34.
 */
package com.galrotro.cmpcapp.ui.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.MultipleChooseBean;
import com.galrotro.cmpcapp.customer.CustomerMultipleChooseRcvAdapter;
import com.galrotro.cmpcapp.utils.AppUtils;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;

public class DictMultipleChoosePop {
    private Context context;
    private CustomPopWindow popupWindow;
    /**
     * Rows of the current show, rebuilt each time; the confirm handler indexes them with the
     * adapter's click array.
     */
    private ArrayList<ChooseBean> list = new ArrayList<>();
    private ArrayList<String> keyList = new ArrayList<>();
    private ArrayList<String> nameList = new ArrayList<>();
    private String dict;
    /**
     * Created once on the first show and given new data on each later show.
     */
    private CustomerMultipleChooseRcvAdapter adapter;

    ArrayList<String> roomNumName = new ArrayList<>();
    ArrayList<String> roomNumKey = new ArrayList<>();

    ArrayList<String> roomNumTypeList = new ArrayList<>();

    public DictMultipleChoosePop(Context context) {
        this.context = context;
    }

    /**
     * RoomNumberType gets enum names with fixed numeric keys; any other name takes both lists from
     * AppUtils. A null dict throws NullPointerException at equals.
     */
    public void setDict(String dict) {
        this.dict = dict;
        if (dict.equals("RoomNumberType")) {
            prepareRoomNumType();
            nameList = AppUtils.getEnumValueList(dict);
            // The six fixed keys cap the enum at six names, since handleLogic reads keyList.get(i)
            // for every name.
            keyList = roomNumTypeList;
        } else {
            keyList = AppUtils.getEnumKeyList(dict);
            nameList = AppUtils.getEnumValueList(dict);
        }
    }

    private void prepareRoomNumType() {
        // The size check fills the six keys only once across repeated setDict calls.
        if (roomNumTypeList.size() == 0) {
            roomNumTypeList.add("1");
            roomNumTypeList.add("2");
            roomNumTypeList.add("3");
            roomNumTypeList.add("4");
            roomNumTypeList.add("5");
            roomNumTypeList.add("6");
        }
    }

    /**
     * Inflates a new content view per call and wires it before the popup exists. The confirm
     * listener reads popupWindow only when tapped, after it is assigned here.
     */
    public void showPopupWindow(View parent) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choose, null);
        handleLogic(contentView);

        popupWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f)
                .create()//创建PopupWindow
                .showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void handleLogic(View v) {
        // Clearing before the rebuild keeps rows from a previous show out of this one.
        if (list != null)
            list.clear();
        RecyclerView rv = (RecyclerView) v.findViewById(R.id.rv);
        for (int i = 0; i < nameList.size(); i++) {
            ChooseBean bean = new ChooseBean();
            bean.setName(nameList.get(i));
            bean.setKey(keyList.get(i));
            bean.setDict(dict);
            bean.setPosition(i);
            list.add(bean);
        }
        rv.setLayoutManager(new LinearLayoutManager(context));
        if (adapter == null) {
            adapter = new CustomerMultipleChooseRcvAdapter(context);
        }
        rv.setAdapter(adapter);
        adapter.setNewData(list);
        v.findViewById(R.id.tv_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (adapter == null)
                        return;
                    // Entry i marks row i as ticked, so the array must not be longer than list for
                    // the lookups to succeed.
                    boolean[] clickArray = adapter.getClickArray();
                    ArrayList<ChooseBean> postList = new ArrayList<>();
                    for (int i = 0; i < clickArray.length; i++) {
                        if (clickArray[i]) {
                            postList.add(list.get(i));
                        }
                    }
                    // The dict travels with the picks, so one listener can tell which dictionary
                    // they belong to. With nothing ticked, an empty list is still posted.
                    MultipleChooseBean bean = new MultipleChooseBean();
                    bean.setDict(dict);
                    bean.setList(postList);
                    OkBus.getInstance().onEvent(34, bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try, so the popup closes even when building or posting the result
                // throws.
                popupWindow.dissmiss();
            }
        });
    }
}
