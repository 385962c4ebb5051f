/*
 * Shows a full-screen, bottom-anchored multiple-choice popup whose rows come from a dictionary of
 * keys and names, and publishes the checked rows on the OkBus event bus. setDict fills the
 * parallel key and name lists and setTitle sets the heading and title-specific behaviour; both
 * must run before showPopupWindow, which inflates the layout, builds one ChooseBean per name in
 * handleLogic and opens the window. Confirming maps the adapter's checked flags back onto the bean
 * list by index and sends event 34 with a MultipleChooseBean. The adapter is created once and
 * reused, while the bean list is rebuilt on each show.
 */
package com.galrotro.cmpcapp.ui.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.MultipleChooseBean;
import com.galrotro.cmpcapp.customer.CustomerMultipleChooseRcvAdapter;
import com.galrotro.cmpcapp.utils.AppUtils;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;

public class ScreenMultipleChoosePop {
    private CustomPopWindow popupWindow;
    private Context context;
    /**
     * Rows for the current show; index i here must match index i of the adapter's click array.
     */
    private ArrayList<ChooseBean> list = new ArrayList<>();
    /**
     * Parallel to nameList: handleLogic pairs keyList.get(i) with nameList.get(i), so keyList
     * needs at least as many entries as nameList or building the rows throws.
     */
    private ArrayList<String> keyList = new ArrayList<>();
    private ArrayList<String> nameList = new ArrayList<>();
    private String title;
    private String dict;
    private CallBack callBack;
    ArrayList<String> roomNumName = new ArrayList<>();
    ArrayList<String> roomNumKey = new ArrayList<>();
    ArrayList<String> roomNumTypeList = new ArrayList<>();
    private TextView tv_post;

    public ScreenMultipleChoosePop(Context context) {
        this.context = context;
    }

    private int num;
    private CustomerMultipleChooseRcvAdapter adapter;

    /**
     * dict must be non-null, since it is compared with equals. For the room-number dictionary the
     * keys are the fixed strings "1" to "6", and an extra first row with an empty key and the name
     * "不限" is added, so six names give seven rows.
     */
    public void setDict(String dict) {
        Log.e("ScreenMultipleChoosePop", "setDict: " + dict);
        this.dict = dict;
        if (dict.equals("RoomNumberType")) {
            prepareRoomNumType();
            nameList = AppUtils.getEnumValueList(dict);
            // Copied so that the insert at index 0 below changes only keyList and leaves
            // roomNumTypeList at six entries across repeated calls.
            keyList = new ArrayList<>(roomNumTypeList);
        } else {
            keyList = AppUtils.getEnumKeyList(dict);
            nameList = AppUtils.getEnumValueList(dict);
        }
        if (dict.equals("RoomNumberType")) {
            keyList.add(0, "");
            nameList.add(0, "不限");
        }
    }

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Fills only when empty, so repeated setDict calls do not append a second run of "1" to "6".
     */
    private void prepareRoomNumType() {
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
     * handleLogic wires the inflated view before the window is built, so listeners and rows are
     * ready when it appears. The window fills the parent, dims the background to half brightness
     * and closes on an outside touch; every dismissal passes null to the callback, never a bean.
     */
    public void showPopupWindow(final View view) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_screen_choose, null);
        handleLogic(contentView);
        popupWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f) // 控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (callBack != null) {
                            callBack.onDismiss(null);
                        }
                    }
                })
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void handleLogic(View view) {
        ViewUtil.setViewBgColor(context, view.findViewById(R.id.tv_post), R.color.app_blue);
        if ("房型".equals(title)) {
            TextView tv_post_ = view.findViewById(R.id.tv_post);
            tv_post_.setText("下一步");
        }
        TextView tv_pop_title = view.findViewById(R.id.tv_title);
        if (title != null) {
            tv_pop_title.setText(title);
        } else {
            tv_pop_title.setText("");
        }
        // Cleared rather than replaced, so the adapter keeps receiving the same list instance on
        // later shows.
        if (list != null) {
            list.clear();
        }
        RecyclerView rv = view.findViewById(R.id.rv);
        for (int i = 0; i < nameList.size(); i++) {
            ChooseBean bean = new ChooseBean();
            bean.setName(nameList.get(i));
            bean.setKey(keyList.get(i));
            bean.setDict(dict);
            bean.setPosition(i);
            list.add(bean);
        }
        view.findViewById(R.id.tv_sure).setVisibility(View.VISIBLE);
        tv_post = view.findViewById(R.id.tv_post);
        tv_post.setText(R.string.str_next);
        tv_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack == null) {
                    return;
                }
                if (adapter == null) {
                    return;
                }
                adapter.getClickArray();
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (adapter == null) {
                        return;
                    }
                    // Rows are picked by index: a click array of {false, true, true} selects list
                    // entries 1 and 2. An exception here is only printed.
                    boolean[] clickArray = adapter.getClickArray();
                    ArrayList<ChooseBean> chooseList = new ArrayList<>();
                    for (int i = 0; i < clickArray.length; i++) {
                        if (clickArray[i])
                            chooseList.add(list.get(i));
                    }
                    MultipleChooseBean bean = new MultipleChooseBean();
                    bean.setName(title);
                    bean.setDict(dict);
                    // Type 1 is set only by this confirm button; the tv_post handler below sends
                    // its bean without a type.
                    bean.setType(1);
                    bean.setList(chooseList);
                    OkBus.getInstance().onEvent(34, bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Outside the try block, so the popup closes even when building or sending the
                // event failed.
                popupWindow.dissmiss();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter, and any callback on it, is made only on the first show; later shows reuse
        // it with the rebuilt list.
        if (adapter == null) {
            adapter = new CustomerMultipleChooseRcvAdapter(context);
            // Only for the title "用途" does the post button follow the value the adapter reports: 0
            // or 1 keeps it blue and clickable, while 2 or more switches it to the reject colour
            // and makes it unclickable.
            if ("用途".equals(title)) {
                adapter.setCallBack(new CustomerMultipleChooseRcvAdapter.CallBack() {
                    @Override
                    public void onChoose(int statue) {
                        num = statue;
                        if (statue <= 1) {
                            ViewUtil.setViewBgColor(context, tv_post, R.color.app_blue);
                            tv_post.setClickable(true);
                        } else {
                            tv_post.setClickable(false);
                            ViewUtil.setViewBgColor(context, tv_post, R.color.color_msg_reject);
                        }
                    }
                });
            }
        }
        rv.setAdapter(adapter);
        adapter.setNewData(list);
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dissmiss();
            }
        });
        // Publishes the same checked rows as the confirm button, and leaves the popup open when
        // the title is "用途".
        view.findViewById(R.id.tv_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (adapter == null) {
                        return;
                    }
                    boolean[] clickArray = adapter.getClickArray();
                    ArrayList<ChooseBean> chooseList = new ArrayList<>();
                    for (int i = 0; i < clickArray.length; i++) {
                        if (clickArray[i])
                            chooseList.add(list.get(i));
                    }
                    MultipleChooseBean bean = new MultipleChooseBean();
                    bean.setName(title);
                    bean.setDict(dict);
                    bean.setList(chooseList);
                    OkBus.getInstance().onEvent(34, bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!"用途".equals(title))
                    popupWindow.dissmiss();
            }
        });
    }

    /**
     * popupWindow is assigned only in showPopupWindow, so this must not run before the first show.
     */
    public void dismiss() {
        popupWindow.dissmiss();
    }

    public interface CallBack {
        void onDismiss(ChooseBean bean);
    }

    /**
     * adapter exists only after the first showPopupWindow; calling this earlier throws a
     * NullPointerException.
     */
    public void refreshData() {
        adapter.setNewData(list);
    }
}
