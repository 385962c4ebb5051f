/*
 * Lists a listing's owners as editable name and phone rows. Each bind sets the labels, disables
 * both inputs when the owner bean is not editable, shows a masked phone number, and attaches
 * watchers that write typed text back into that same bean. Masked text contains "*", and the phone
 * watcher skips any text with "*". As a result, the full number stored in the bean survives the
 * masked display.
 */
package com.galrotro.cmpcapp.housing.edithous;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.RoomlistingDetailBean;
import com.galrotro.template.ui.toast.ToastUtil;

public class EditAdapter extends BaseQuickAdapter<RoomlistingDetailBean.OwnersBean> {
    public static final String TAG = "CustomerList";

    private Context context;


    public EditAdapter(Context context) {
        super(context, R.layout.item_edit_house, null);
        this.context = context;
    }

    private int getColorWithCC(int colorId) {
        return ContextCompat.getColor(context, colorId);
    }


    /**
     * The holder is marked non-recyclable, so the watchers added in convertmy stay with the row
     * they were bound for instead of being reused for another owner.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int positions) {
        super.onBindViewHolder(holder, positions);
        holder.setIsRecyclable(false);
        convertmy((BaseViewHolder) holder, getData().get(positions), positions);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomlistingDetailBean.OwnersBean bean) {

    }

    public void convertmy(BaseViewHolder baseViewHolder, final RoomlistingDetailBean.OwnersBean bean, int positions) {
        final EditText tvTitle_input = (EditText) baseViewHolder.getView(R.id.tv_title_input);
        final EditText second_input = (EditText) baseViewHolder.getView(R.id.tv_second_title_input);
        TextView tvTitle = (TextView) baseViewHolder.getView(R.id.tv_title);
        TextView second = (TextView) baseViewHolder.getView(R.id.tv_second_title);
        tvTitle.setText("业主姓名");
        second.setText("业主手机");
        // Only the non-editable case changes state by disabling both inputs; an editable bean
        // keeps whatever enabled state the view already has.
        if (bean.isCanEdit()){

        }else {
            tvTitle_input.setEnabled(false);
            second_input.setEnabled(false);
        }

        // Focus in shows the full stored number for editing; focus out masks it again by prefix
        // and length, and any other length is left shown in full.
        second_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                EditText second_input = (EditText) view;
                if (b) {
                    //获得焦点
                    second_input.setText(bean.getPhoneNumber());

                } else {
                    //失去焦点
                    if (bean.getPhoneNumber().startsWith("0")){
                        // With a leading 0, 11 digits keep 4 and 3, so "01012345678" becomes
                        // "0101****678"; 10 digits keep 4 and 2, so "0101234567" becomes
                        // "0101****67".
                        if (bean.getPhoneNumber().length() == 11) {
                            String phone = bean.getPhoneNumber().replaceAll("(\\d{4})\\d{4}(\\d{3})", "$1****$2");
                            second_input.setText(phone);
                        }else if (bean.getPhoneNumber().length() == 10){
                            String phone = bean.getPhoneNumber().replaceAll("(\\d{4})\\d{4}(\\d{2})", "$1****$2");
                            second_input.setText(phone);
                        }
                    }else {
                        // Otherwise 11 digits keep 3 and 4, as "13812345678" to "138****5678", and
                        // 10 digits keep 3 and 3, as "2123456789" to "212****789".
                        if (bean.getPhoneNumber().length() == 11) {
                            String phone = bean.getPhoneNumber().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                            second_input.setText(phone);
                        }else if (bean.getPhoneNumber().length() == 10){
                            String phone = bean.getPhoneNumber().replaceAll("(\\d{3})\\d{4}(\\d{3})", "$1****$2");
                            second_input.setText(phone);
                        }
                    }

                }
            }
        });

        // These initial setText calls run before this bind's watchers are attached, so filling the
        // fields does not write back into the bean.
        tvTitle_input.setText(bean.getName());
        // A non-empty phoneNumberHide is shown as given. Otherwise only an 11-digit number
        // starting with 0 or 1 is masked, other lengths with those prefixes leave the field
        // untouched, and a non-empty number with any other first digit shows a toast and clears
        // the field.
        if (TextUtils.isEmpty(bean.getPhoneNumberHide())) {
            if (bean.getPhoneNumber().startsWith("0")){
                if (bean.getPhoneNumber().length() == 11) {
                    String phone = bean.getPhoneNumber().replaceAll("(\\d{4})\\d{4}(\\d{3})", "$1****$2");
                    second_input.setText(phone);
                }
            }else {
                if (bean.getPhoneNumber().startsWith("1")){
                    if (bean.getPhoneNumber().length() == 11) {
                        String phone = bean.getPhoneNumber().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                        second_input.setText(phone);
                    }
                    } else if (!TextUtils.isEmpty(bean.getPhoneNumber())){
                    ToastUtil.showShort(context, "请输入正确的号码");
                    second_input.setText("");
                }
            }
        } else {
            second_input.setText(bean.getPhoneNumberHide());
        }

        tvTitle_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                bean.setName("" + charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        second_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Masked text such as "138****5678" is skipped, so only unmasked text, whether
                // typed or restored on focus, replaces the stored number.
                if (!charSequence.toString().contains("*")) {
                    bean.setPhoneNumber("" + charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
