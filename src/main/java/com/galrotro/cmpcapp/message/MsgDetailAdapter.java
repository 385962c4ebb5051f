package com.galrotro.cmpcapp.message;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.MessageBean;
import com.galrotro.template.utils.TextUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Rows of one message module. Each row shows the text carried in the message's param JSON and its
 * time. With the menu shown (change and referral requests), a request that is still open gets
 * 拒绝/同意 buttons; a handled one shows its state instead.
 */
public class MsgDetailAdapter extends BaseQuickAdapter<MessageBean> {

    public static final String TAG = "MsgDetailAdapter";

    private boolean showMenu;
    private callBack callBack;

    public MsgDetailAdapter(Context context) {
        super(context, R.layout.item_message, null);
    }

    public void setShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
        notifyDataSetChanged();
    }

    public void setCallBack(callBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MessageBean bean) {
        baseViewHolder.setText(R.id.tv_content, getText(bean.getParam()));
        baseViewHolder.setText(R.id.tv_time, bean.getCreateTime() == null ? "" : bean.getCreateTime());

        String status = bean.getStatus();
        boolean handled = "ACCEPT".equals(status) || "REFUSE".equals(status);
        baseViewHolder.setVisible(R.id.ll_menu, showMenu && !handled);
        baseViewHolder.setVisible(R.id.tv_status, showMenu && handled);
        if (handled) {
            baseViewHolder.setText(R.id.tv_status, "ACCEPT".equals(status) ? "已同意" : "已拒绝");
        }

        baseViewHolder.setOnClickListener(R.id.tv_agree, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) callBack.keyToAgreeButton(bean, true);
            }
        });
        baseViewHolder.setOnClickListener(R.id.tv_refuse, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) callBack.keyToAgreeButton(bean, false);
            }
        });
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) callBack.toDetail(bean);
            }
        });
    }

    /**
     * The text of a message: the "content" (or else "title") member of its param JSON, or the
     * param itself when it is not a JSON object holding either.
     */
    private String getText(String param) {
        if (TextUtils.isEmpty(param)) {
            return "";
        }
        try {
            JsonElement element = new JsonParser().parse(param);
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                for (String key : new String[]{"content", "title"}) {
                    if (object.has(key) && !object.get(key).isJsonNull()) {
                        return object.get(key).getAsString();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    public interface callBack {
        /**
         * accept is true for 同意 and false for 拒绝.
         */
        void keyToAgreeButton(MessageBean bean, boolean accept);

        void toDetail(MessageBean bean);
    }
}
