/*
 * Shows a full-screen popup anchored to the bottom of the window, with a dimmed background and a
 * text field, and hands the typed text to a CallBack. handleLogic keeps a reference to the
 * EditText. The back button closes the popup, while the post button only reports the text and
 * leaves the popup open until dismiss() or the back button closes it.
 */
package com.galrotro.cmpcapp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;

public class KeyNumberPop {
    private CustomPopWindow popupWindow;
    private ScreenChooseRcvAdapter adapter;
    private String dict;
    private ArrayList<ChooseBean> list = new ArrayList<>();
    private ArrayList<String> keyList = new ArrayList<>();
    private ArrayList<String> nameList = new ArrayList<>();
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
    private Context context;
    private String title;
    private CallBack callBack;
    /**
     * Assigned when the content view is inflated, so it stays null until showPopupWindow runs.
     */
    private EditText et;

    public KeyNumberPop(Context context) {
        this.context = context;

    }

    public void setDict(String dict) {
        this.dict = dict;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Needs a prior showPopupWindow, because popupWindow is null before that.
     */
    public void dismiss() {
        popupWindow.dissmiss();
    }

    public void showPopupWindow(View view) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_house_key_number, null);

        handleLogic(contentView);
        popupWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(-1, -1)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void handleLogic(View view) {
        et = (EditText) view.findViewById(R.id.et);
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dissmiss();
            }
        });
        view.findViewById(R.id.tv_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the current text, which may be empty, each time post is tapped; nothing
                // is sent when no callback is set, and the popup is not closed here.
                if (callBack != null&&et!=null){
                    callBack.onDismiss(et.getText().toString());
                }
            }
        });

    }

    public interface CallBack {
        void onDismiss(String key);
    }
}
