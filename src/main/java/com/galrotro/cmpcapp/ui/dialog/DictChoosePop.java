/*
 * Shows a bottom popup with a single-choice list built from a dictionary name, then posts the
 * picked row on the OkBus event bus. A caller first calls setDict or its three-argument overload,
 * optionally setEvent, showTitle and setPhoneList, and then showPopupWindow. setDict fills the
 * parallel nameList and keyList, and handleLogic turns them into ChooseBean rows whose positions
 * match their indexes. The adapter remembers the selected index, and the confirm or call button
 * reads it back to pick a bean from list. getDefault and getLast build a bean from the first or
 * last pair without showing anything.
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
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.ui.toast.ToastUtil;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;

public class DictChoosePop {
    private Context context;
    private CustomPopWindow popupWindow;
    /**
     * Rows of the current showing. The list is cleared and rebuilt on each show, and this same
     * list object is handed to the adapter, so click handlers can index it with the adapter's
     * position.
     */
    private ArrayList<ChooseBean> list = new ArrayList<>();
    /**
     * keyList and nameList are parallel: entry i of each describes row i. keyList must hold at
     * least as many entries as nameList, because handleLogic reads keyList.get(i) for every name
     * index.
     */
    private ArrayList<String> keyList = new ArrayList<>();
    private ArrayList<String> nameList = new ArrayList<>();
    /**
     * Phone numbers matched by index to rows; read only when dict is dict_phone.
     */
    private ArrayList<String> phoneList = new ArrayList<>();
    private String dict;
    /**
     * Created on the first show and reused afterwards, so its phone or plain variant is fixed by
     * the dict in force at that first show.
     */
    private CustomerChooseRcvAdapter adapter;
    //本页传出事件
    private int event = 33;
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

    public DictChoosePop(Context context) {
        this.context = context;
    }

    /**
     * 传参
     *
     * @param event 本页传出事件
     */
    public void setEvent(int event) {
        this.event = event;
    }

    /**
     * Chooses the name and key lists for a dictionary name. Fixed choices are built inline, some
     * use the cached lists below, and any unmatched name falls back to the AppUtils enum key and
     * value lists. A null dict throws NullPointerException at the first equals call.
     */
    public void setDict(String dict) {
        this.dict = dict;
        if (dict.equals("CustomerSource")) {
            // Keys come from getCustomerSourceEnumValueList and names from getEnumValueList, both
            // for CustomerSourceBase rather than for the dict string itself.
            keyList = AppUtils.getCustomerSourceEnumValueList("CustomerSourceBase");
            nameList = AppUtils.getEnumValueList("CustomerSourceBase");
        } else if (dict.equals("dict_price") || dict.equals("dict_area")) {
            // price and area keep the current lists
        } else if (dict.equals("dict_floor")) {
            prepareFloor();
            // Plain reference assignment, so the cached floor lists become the live lists without
            // copying.
            keyList = floorKey;
            nameList = floor;
        } else if (dict.equals("dict_key")) {
            prepareKey();
            keyList = key;
            nameList = keyName;
        } else if (dict.equals("dict_report_type")) {
            ArrayList<String> objects = new ArrayList<>();
            objects.add("打卡");
            objects.add("看房");
            objects.add("会议");
            objects.add("自定义");
            // The same list serves as both names and keys, so the key posted for a report type
            // equals its display text.
            nameList = objects;
            keyList = objects;
        } else if (dict.equals("RoomNumberType")) {
            prepareRoomNumType();
            // Names come from the enum lookup, while keys are the fixed strings 1 to 6. The enum
            // must therefore supply no more than six names, since each name index is looked up in
            // keyList.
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
            // Keys pair by position: the first name gets key 1 and the second gets key 0.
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
        } else if (dict.equals("rentPaymentType")) {
            ArrayList<String> objects = new ArrayList<>();
            objects.add("年");
            objects.add("季");
            objects.add("月");
            nameList = objects;
            ArrayList<String> objects1 = new ArrayList<>();
            objects1.add("YEAR");
            objects1.add("SEASON");
            objects1.add("MONTH");
            keyList = objects1;
        } else {
            // Fallback for any other dict; both lists come from AppUtils, and their order must
            // match so that the index pairing holds.
            keyList = AppUtils.getEnumKeyList(dict);
            nameList = AppUtils.getEnumValueList(dict);
        }
    }

    /**
     * Keeps the caller's lists as given, with no copy, so any changes the caller makes to them
     * later show up on the next showPopupWindow.
     */
    public void setDict(String dict, ArrayList<String> keys, ArrayList<String> names) {
        this.dict = dict;
        keyList = keys;
        nameList = names;
    }

    public void setPhoneList(ArrayList<String> list) {
        phoneList = list;
    }

    /**
     * Returns the first pair as a bean at position 0 without opening the popup. On an empty
     * nameList, ArrayList.get throws IndexOutOfBoundsException.
     */
    public ChooseBean getDefault() {
        return new ChooseBean(nameList.get(0), keyList.get(0), dict, 0);
    }

    public ChooseBean getLast() {
        // The last index comes from nameList's size and is used for both lists. For dict_floor
        // that index is 4, which gives name 30层以上, key 30 and position 4.
        return new ChooseBean(nameList.get(nameList.size() - 1), keyList.get(nameList.size() - 1), dict, nameList.size() - 1);
    }

    /**
     * handleLogic shows a non-null title above the list. A title starting with 请选择要联系的 also
     * switches the adapter to phone mode.
     */
    public void showTitle(String title) {
        this.title = title;
    }

    private void prepareRoomNumType() {
        // The size check fills the list only once, so repeated setDict calls do not append
        // duplicate keys.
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
        // Only floor's size is checked, so floor and floorKey are filled together and stay at five
        // entries each.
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
        // Guarded by keyName alone, so key and keyName are filled together once and stay at two
        // entries each.
        if (keyName.size() == 0) {
            key.add("1");
            key.add("2");

            keyName.add("有(钥匙编号)");
            keyName.add("无(钥匙编号)");
        }
    }


    /**
     * Inflates a fresh content view on every call, wires it through handleLogic, and then builds
     * the popup and shows it at the bottom of parent's window. The click listeners read
     * popupWindow only when clicked, which comes after the assignment below, so wiring the view
     * first works.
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
        ViewUtil.setViewBgColor(context, v.findViewById(R.id.tv_post), R.color.app_blue);
        if (title != null) {
            TextView tv_pop_title = (TextView) v.findViewById(R.id.tv_pop_title);
            tv_pop_title.setVisibility(View.VISIBLE);
            tv_pop_title.setText(title);
        }
        // Rebuilding the rows on each show means a setDict call between shows takes effect.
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
        // Phone number i goes on row i, so phoneList must not be longer than the row list.
        if (dict.equals("dict_phone")) {
            for (int i = 0; i < phoneList.size(); i++) {
                list.get(i).setPhoneNum(phoneList.get(i));
            }
        }
        rv.setLayoutManager(new LinearLayoutManager(context));
        if (adapter == null) {
            if (dict.equals("dict_phone")) {
                adapter = new CustomerChooseRcvAdapter(context, true);
            } else
                adapter = new CustomerChooseRcvAdapter(context);
        }
        // Clears the remembered selection so each show starts with no row chosen. The call button
        // treats -1 as nothing picked.
        adapter.setPosition(-1);
        rv.setAdapter(adapter);
        adapter.setNewData(list);
        // Phone mode depends on the title text rather than on dict.
        if (title != null && title.startsWith("请选择要联系的")) {
            adapter.setPhone(true);
        } else {
            adapter.setPhone(false);
        }
        // dict_phone swaps the confirm view for the phone controls; every other dict shows the
        // confirm view and hides them.
        if ("dict_phone".equals(dict)) {
            v.findViewById(R.id.tv_post).setVisibility(View.GONE);
            v.findViewById(R.id.ll_phone).setVisibility(View.VISIBLE);
        } else {
            v.findViewById(R.id.tv_post).setVisibility(View.VISIBLE);
            v.findViewById(R.id.ll_phone).setVisibility(View.GONE);
        }
        v.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dissmiss();
            }
        });

        // Posts the selected row under event 80, or shows a toast when no row has been picked
        // since this show began.
        v.findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter != null) {
                    int position = adapter.getPosition();
                    if (position == -1) {
                        ToastUtil.showShort(context, "请选择拨打的电话");
                    } else
                        OkBus.getInstance().onEvent(80, list.get(position));
                }
            }
        });

        // Posts the selected bean on the bus and then dismisses the popup. Any exception from the
        // lookup or the post is caught and printed, and the dismiss still runs. dict_phone uses
        // event 80; any other dict uses the event field, which stays 33 unless setEvent changed
        // it.
        v.findViewById(R.id.tv_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (adapter == null)
                        return;
                    int position = adapter.getPosition();
                    if ("dict_phone".equals(dict)) {
                        OkBus.getInstance().onEvent(80, list.get(position));
                    } else
                        OkBus.getInstance().onEvent(event, list.get(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popupWindow.dissmiss();
            }
        });

        // The layout may lack a view with id v, so it is null-checked before a tap listener that
        // closes the popup is attached.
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
