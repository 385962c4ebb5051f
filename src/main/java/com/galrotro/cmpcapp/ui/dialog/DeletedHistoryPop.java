/*
 * Confirmation popup for deleting history, shown centred over a background dimmed to 0.5.
 * showPopupWindow builds a new CustomPopWindow each time. The sure and cancel buttons record the
 * choice in isDelete and then dismiss, and the dismiss listener passes isDelete to the
 * DismissCallBack. A callback must be set with setCallBack before the popup can close.
 */
package com.galrotro.cmpcapp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.galrotro.cmpcapp.R;
import com.example.zhouwei.library.CustomPopWindow;

/**
 * 删除历史记录确认弹窗
 */

public class DeletedHistoryPop {

    private CustomPopWindow popupWindow;
    /**
     * Shared between the button listeners and the dismiss listener; it is true only when sure was
     * pressed during the current show.
     */
    private boolean isDelete;
    private Context context;
    private String dict;
    private DismissCallBack callBack;

    public DeletedHistoryPop(Context context) {
        this.context = context;
    }

    /**
     * 设置字典名名称
     *
     * @param dict
     */
    public void setDict(String dict) {
        this.dict = dict;
    }

    public void showPopupWindow(View view) {
        //处理popWindow 显示内容
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_deleted_history, null);
        handleLogic(contentView);
        // The reset can come after handleLogic, because button clicks can only arrive once the
        // window is shown below.
        isDelete = false;

        //创建并显示popWindow
        popupWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // callBack is used without a null check, so setCallBack must be called
                        // before any dismissal; this runs for every way the window closes.
                        callBack.dismissCallBack(isDelete);
                    }
                })
                .create()
                .showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    private void handleLogic(View view) {
        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isDelete is set before dismissing so the dismiss listener reports the button's
                // choice. Dismissing by outside touch or back leaves it false, as it is reset on
                // every show.
                isDelete = false;
                popupWindow.dissmiss();
            }
        });

        View sure = view.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDelete = true;
                popupWindow.dissmiss();
            }
        });
    }

    /**
     * The caller implements this; it receives true only when the sure button closed the window.
     */
    public interface DismissCallBack {
        void dismissCallBack(boolean isDelete);
    }

    public void setCallBack(DismissCallBack callBack) {
        this.callBack = callBack;
    }
}
