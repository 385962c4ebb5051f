/*
 * Shows a small wrap-content drop-down with three text options below an anchor and reports the
 * tapped one over OkBus. The dict string set beforehand picks which option is drawn in the
 * highlight color. Each option's listener posts event 33 with its index and then closes the popup.
 * setDict must be called before showPopupWindow for the highlight to appear, because it is read
 * only while the content view is built.
 */
package com.galrotro.cmpcapp.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.customer.CustomerChooseRcvAdapter;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;

public class HomeSearchChoosePop {
    private CustomPopWindow popupWindow;
    private CustomerChooseRcvAdapter adapter;
    private String dict;
    private ArrayList<ChooseBean> list = new ArrayList<>();
    private ArrayList<String> keyList = new ArrayList<>();
    private ArrayList<String> nameList = new ArrayList<>();
    ArrayList<String> floor = new ArrayList<>();
    ArrayList<String> floorKey = new ArrayList<>();
    ArrayList<String> keyName = new ArrayList<>();
    ArrayList<String> key = new ArrayList<>();
    ArrayList<String> roomNumTypeList = new ArrayList<>();
    private Context context;
    private String title;

    public HomeSearchChoosePop(Context context) {
        this.context = context;
    }

    public void setDict(String dict) {
        this.dict = dict;
    }

    public void setDict(String dict, ArrayList<String> keyList, ArrayList<String> valueList) {
        this.dict = dict;
        this.keyList = keyList;
        this.nameList = valueList;
    }

    public void showTitle(String title) {
        this.title = title;
    }

    public void showPopupWindow(View view) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_search_type, null);

        handleLogic(contentView);

        popupWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(-2, -2)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.5f)
                .create()
                .showAsDropDown(view, 0, 0);
    }

    private void handleLogic(View view) {
        // A null dict skips highlighting, and a dict matching none of the three labels also leaves
        // every option in its default color.
        if (dict != null)
            switch (dict) {
                case "客源":
                    setTextColor(view, R.id.tv1);
                    break;
                case "房源":
                    setTextColor(view, R.id.tv2);
                    break;
                case "通讯录":
                    setTextColor(view, R.id.tv3);
                    break;
                default:
                    break;
            }
        // Indices 0, 1 and 2 follow the order tv1, tv2, tv3 and are the values that receivers of
        // event 33 get.
        view.findViewById(R.id.tv1).setOnClickListener(new MyClickListener(0));
        view.findViewById(R.id.tv2).setOnClickListener(new MyClickListener(1));
        view.findViewById(R.id.tv3).setOnClickListener(new MyClickListener(2));
    }

    public void setTextColor(View view, int id) {
        TextView tv = (TextView) view.findViewById(id);
        ViewUtil.setTextColor(context, tv, R.color.app_blue);
    }

    /**
     * Non-static inner class so onClick can reach the enclosing popupWindow, which showPopupWindow
     * has assigned by the time any tap arrives.
     */
    class MyClickListener implements View.OnClickListener {
        int position;

        public MyClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            OkBus.getInstance().onEvent(33, position);
            popupWindow.dissmiss();
        }
    }
}
