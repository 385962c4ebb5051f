/*
 * Shows a row of organisation-level selectors, each a quarter of the screen wide, labelled with
 * the name of its selected ChooseBean or "请选择" when nothing valid is selected. Tapping an item
 * that has options hands that item's list and position to a single shared OrgListPop and shows the
 * popup anchored on the item. The item whose position equals the popup's stored position is drawn
 * blue with its underline visible. Binding runs through the three-argument convert because
 * onBindViewHolder passes the position in; the library's two-argument override does nothing.
 * getIndex exposes the popup's position so callers can tell which level is being chosen.
 */
package com.galrotro.cmpcapp.my.mail;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.MailOrgBean;
import com.galrotro.cmpcapp.ui.dialog.OrgListPop;
import com.galrotro.template.ui.toast.ToastUtil;

import java.util.ArrayList;

/**
 * 组织架构
 */

public class MailOrgRcvAdapter extends BaseQuickAdapter<MailOrgBean> {


    public static final String TAG = "CustomerList";

    private Context context;

    /**
     * One popup is shared by every item, and its position is the only record of which level is
     * currently highlighted.
     */
    private OrgListPop orgListPop;
    private int width;

    public MailOrgRcvAdapter(Context context) {
        super(context, R.layout.item_mail_org, null);

        orgListPop = new OrgListPop(context);
        orgListPop.setDict("dict_org");

        this.context = context;


        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        final float xdpi = dm.density;
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        // Each item is a quarter of the screen width; on a 1080-pixel-wide screen that is 270
        // pixels, so four levels fill one row.
        width = screenWidth / 4;
    }

    public int getIndex() {
        return orgListPop.getPosition();
    }

    private int getColorWithCC(@ColorRes int clolerRes) {
        return ContextCompat.getColor(context, clolerRes);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int positions) {
        // After the base class binds, the position-aware convert runs with the item at this
        // position; the base class's own call lands in the empty two-argument override.
        super.onBindViewHolder(holder, positions);
        convert((BaseViewHolder) holder, getData().get(positions), positions);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MailOrgBean beans) {

    }

    protected void convert(BaseViewHolder baseViewHolder, final MailOrgBean bean, final int positions) {

        ArrayList<ChooseBean> list = bean.getList();

        int selected = bean.getSelected();

        // Every bind sets the colour explicitly, because recycled holders may still show the
        // highlight of a previously bound item.
        if (positions == orgListPop.getPosition()) {
            setColor(baseViewHolder.getView(R.id.item), true);
        } else {
            setColor(baseViewHolder.getView(R.id.item), false);
        }

        // The label needs a non-empty list and a selected index in the range 0 to size minus 1; -1
        // means nothing is chosen yet.
        if (list.size() > 0 && selected < list.size() && selected != -1) {

            String name = "";
            // Names longer than five characters keep their first two and last two characters, so a
            // seven-character name "ABCDEFG" is shown as "AB...FG".
            if (list.get(selected).getName().length() > 5) {
                String temp = list.get(selected).getName();
                name = temp.substring(0, 2) + "..." + temp.substring(temp.length() - 2);
            } else {
                name = list.get(selected).getName();
            }

            baseViewHolder.setText(R.id.tv, name);
        } else {
            baseViewHolder.setText(R.id.tv, "请选择");
        }

        //item 的布局


        final View item = baseViewHolder.getView(R.id.item);
        // The width is reapplied on every bind, so recycled item views always have the
        // quarter-screen width.
        ViewGroup.LayoutParams layoutParams = item.getLayoutParams();
        layoutParams.width = width;
        item.setLayoutParams(layoutParams);

        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                final ArrayList<ChooseBean> list = bean.getList();
                // The popup opens only when there are options; notifyDataSetChanged after
                // setPosition rebinds every item, so the tapped item turns blue and the previous
                // one reverts.
                if (list.size() > 0) {

                    orgListPop.setList(list);
                    orgListPop.setPosition(positions);
                    orgListPop.showPopupWindow(v);

                    MailOrgRcvAdapter.this.notifyDataSetChanged();
                } else {

                    // With no options, the first level does nothing, while any later level shows a
                    // toast asking for the upper-level department to be chosen first.
                    if (positions != 0) {
                        ToastUtil.showShort(context, "请先选择上一级部门");
                        return;
                    }

                }
            }
        });

    }

    /**
     * Toggles three things together: the text colour, the arrow icon and the underline, which is
     * VISIBLE when highlighted and GONE otherwise.
     */
    private void setColor(View v, boolean isBlue) {
        if (isBlue) {
            TextView tvTitle = (TextView) v.findViewById(R.id.tv);
            tvTitle.setTextColor(getColorWithCC(R.color.app_blue));
            ((ImageView) v.findViewById(R.id.iv)).setImageResource(R.drawable.icon_pull_down_blue);
            v.findViewById(R.id.line).setVisibility(View.VISIBLE);
        } else {
            TextView tvTitle = (TextView) v.findViewById(R.id.tv);
            tvTitle.setTextColor(getColorWithCC(R.color.black_color));
            ((ImageView) v.findViewById(R.id.iv)).setImageResource(R.drawable.icon_pull_down);
            v.findViewById(R.id.line).setVisibility(View.GONE);
        }

    }
}
