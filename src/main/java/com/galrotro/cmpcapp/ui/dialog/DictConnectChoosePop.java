/*
 * Shows a bottom popup with a single-choice list built from a dictionary name and posts the chosen
 * row on the OkBus bus under the fixed event id 55. Callers set the dictionary through either
 * setDict overload, optionally set a title, and then call showPopupWindow. setDict fills the
 * parallel nameList and keyList, and handleLogic turns them into ChooseBean rows indexed by
 * position. The confirm view reads the adapter's selected position to pick a row; beyond that,
 * only the optional v view is wired, and it only dismisses.
 */
package com.galrotro.cmpcapp.ui.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.customer.CustomerChooseRcvAdapter;
import com.galrotro.cmpcapp.utils.AppUtils;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;

public class DictConnectChoosePop {
    private Context context;
    private CustomPopWindow popupWindow;
    /**
     * Rows rebuilt on each show and shared with the adapter, so the confirm handler can index them
     * by the adapter's position.
     */
    private ArrayList<ChooseBean> list = new ArrayList<>();
    /**
     * Parallel to nameList by index; it needs at least as many entries as nameList, because each
     * row reads keyList.get(i).
     */
    private ArrayList<String> keyList = new ArrayList<>();
    private ArrayList<String> nameList = new ArrayList<>();
    private String dict;
    /**
     * Built once on the first show and reused on later shows with fresh data.
     */
    private CustomerChooseRcvAdapter adapter;
    //有标题
    private String title;

    ArrayList<String> salePrice = new ArrayList<>();
    ArrayList<String> rentPrice = new ArrayList<>();
    ArrayList<String> salePriceKey = new ArrayList<>();
    ArrayList<String> rentPriceKey = new ArrayList<>();

    ArrayList<String> area = new ArrayList<>();
    ArrayList<String> areaKey = new ArrayList<>();

    ArrayList<String> floor = new ArrayList<>();
    ArrayList<String> floorKey = new ArrayList<>();

    ArrayList<String> keyName = new ArrayList<>();
    ArrayList<String> key = new ArrayList<>();

    ArrayList<String> roomNumTypeList = new ArrayList<>();

    public DictConnectChoosePop(Context context) {
        this.context = context;
    }

    /**
     * Picks the name and key lists for a dictionary name. Fixed sets are built inline, floor, key
     * and room-number choices use cached lists, and any other name falls back to AppUtils enum
     * lists. A null dict throws NullPointerException at the first equals.
     */
    public void setDict(String dict) {
        this.dict = dict;
        if (dict.equals("CustomerSource")) {
            // Both lookups use CustomerSourceBase, not the dict string: keys come from the
            // customer-source value list and names from the enum value list.
            keyList = AppUtils.getCustomerSourceEnumValueList("CustomerSourceBase");
            nameList = AppUtils.getEnumValueList("CustomerSourceBase");
        } else if (dict.equals("dict_price") || dict.equals("dict_area")) {
            // price and area keep the current lists
        } else if (dict.equals("dict_floor")) {
            prepareFloor();
            keyList = floorKey;
            nameList = floor;
        } else if (dict.equals("dict_key")) {
            prepareKey();
            keyList = key;
            nameList = keyName;
        } else if (dict.equals("RoomNumberType")) {
            prepareRoomNumType();
            // Enum names are paired with the fixed keys 1 to 6, so the enum must give no more than
            // six names for handleLogic's index lookups to succeed.
            nameList = AppUtils.getEnumValueList(dict);
            keyList = roomNumTypeList;
        } else if (dict.equals("sex")) {
            ArrayList<String> objects = new ArrayList<>();
            objects.add("男");
            objects.add("女");
            nameList = objects;
            ArrayList<String> objects1 = new ArrayList<>();
            objects1.add("MAN");
            objects1.add("WOMAN");
            keyList = objects1;
        } else if (dict.equals("dict_remind")) {
            ArrayList<String> objects = new ArrayList<>();
            objects.add("房源提醒");
            objects.add("客源提醒");
            nameList = objects;
            ArrayList<String> objects1 = new ArrayList<>();
            // Position pairing: the first name maps to key 1 and the second to key 0.
            objects1.add("1");
            objects1.add("0");
            keyList = objects1;
        } else if (dict.equals("buyIntention")) {
            ArrayList<String> objects = new ArrayList<>();
            objects.add("意向强烈");
            objects.add("意向一般");
            objects.add("无意向");
            nameList = objects;
            ArrayList<String> objects1 = new ArrayList<>();
            objects1.add("STRONG");
            objects1.add("NORMAL");
            objects1.add("NO");
            keyList = objects1;
        } else {
            keyList = AppUtils.getEnumKeyList(dict);
            nameList = AppUtils.getEnumValueList(dict);
        }
    }

    /**
     * Stores the caller's lists by reference, so later changes the caller makes to them are seen
     * on the next show.
     */
    public void setDict(String dict, ArrayList<String> keys, ArrayList<String> names) {
        this.dict = dict;
        keyList = keys;
        nameList = names;
    }

    /**
     * First pair as a bean at position 0; an empty nameList makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public ChooseBean getDefault() {
        return new ChooseBean(nameList.get(0), keyList.get(0), dict, 0);
    }

    public ChooseBean getLast() {
        // The index is nameList.size() - 1 for both lists. For dict_floor, 5 - 1 = 4 gives 30层以上
        // with key 30.
        return new ChooseBean(nameList.get(nameList.size() - 1), keyList.get(nameList.size() - 1), dict, nameList.size() - 1);
    }

    public void showTitle(String title) {
        this.title = title;
    }

    private void prepareRoomNumType() {
        // Filled only while empty, so repeated setDict calls reuse the six keys instead of
        // appending more.
        if (roomNumTypeList.size() == 0) {
            roomNumTypeList.add("1");
            roomNumTypeList.add("2");
            roomNumTypeList.add("3");
            roomNumTypeList.add("4");
            roomNumTypeList.add("5");
            roomNumTypeList.add("6");
        }
    }

    private void prepareFloor() {
        // Guarded by floor alone, so both floor lists are filled in one pass and keep equal
        // lengths.
        if (floor.size() == 0) {
            floor.add("不限");
            floor.add("1-10层");
            floor.add("10-20层");
            floor.add("20-30层");
            floor.add("30层以上");

            floorKey.add("Unlimited");
            floorKey.add("1/10");
            floorKey.add("10/20");
            floorKey.add("20/30");
            floorKey.add("30");
        }
    }

    private void prepareKey() {
        // Both key lists are filled together on the first call only, two entries each.
        if (keyName.size() == 0) {
            key.add("1");
            key.add("2");

            keyName.add("有(钥匙编号)");
            keyName.add("无(钥匙编号)");
        }
    }


    /**
     * Inflates a new content view per call and wires it before building the popup. Listeners read
     * popupWindow at click time, after it is assigned here.
     */
    public void showPopupWindow(View parent) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_half, null);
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
        if (title != null) {
            TextView tv_pop_title = (TextView) v.findViewById(R.id.tv_pop_title);
            tv_pop_title.setVisibility(View.VISIBLE);
            tv_pop_title.setText(title);
        }
        // Clearing before the rebuild keeps rows from a previous show from piling up.
        if (list != null)
            list.clear();
        RecyclerView rv = (RecyclerView) v.findViewById(R.id.rv);
        // Row i takes name i and key i; its position is i, which the adapter's selected index
        // later maps back to.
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
            adapter = new CustomerChooseRcvAdapter(context);
        }
        rv.setAdapter(adapter);
        adapter.setNewData(list);
        // Posts the selected row under event 55, then dismisses the popup. Exceptions from the
        // lookup or the post are caught and printed, so the dismiss still runs.
        v.findViewById(R.id.tv_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (adapter == null)
                        return;
                    int position = adapter.getPosition();
                    OkBus.getInstance().onEvent(55, list.get(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popupWindow.dissmiss();
            }
        });

        // The v view is optional in the layout; when present, tapping it closes the popup without
        // posting.
        View iv_v = v.findViewById(R.id.v);
        if (iv_v != null)
            iv_v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dissmiss();
                }
            });
    }
}
