/*
 * Binds the rows of the customer-add form from EditBean items, each with a label and an optional
 * value. Three rows, named by customer_add_msg_s7, s8 and s9, hide the value text and arrow and
 * show an inline EditText instead. Each change to that text is copied into customerName,
 * businessLicence or companyName, which callers read through the getters. Rows whose name matches
 * one of the six strings in names open the shared DictChoosePop on tap. Each EditText keeps its
 * current TextWatcher in its R.id.et tag, so rebinding a recycled view swaps the watcher instead
 * of stacking a second one.
 */
package com.galrotro.cmpcapp.customer;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.EditBean;
import com.galrotro.cmpcapp.ui.dialog.DictChoosePop;

import java.util.ArrayList;

public class CustomerAddRcvAdapter extends BaseQuickAdapter<EditBean> {
    public static final String TAG = "CustomerList";
    private Context context;
    /**
     * One popup serves every picker row, so the dictionary set by the last setDict call stays in
     * it until the next call.
     */
    private DictChoosePop dictChoosePop;
    private ArrayList<ArrayList<String>> msgNameList = new ArrayList<>();
    private ArrayList<ArrayList<String>> msgKeyList = new ArrayList<>();
    private ArrayList<ChooseBean> list = new ArrayList<>();
    private CustomerChooseRcvAdapter adapter;
    /**
     * Each of these holds the EditText most recently bound for its row and is reassigned on every
     * bind of that row.
     */
    private EditText et1;  //姓名
    private EditText et2;  //营业执照
    private EditText et3;  //公司名称
    /**
     * These are written only by the text watchers, so they stay null until the user types in the
     * field or setCustomerName is called.
     */
    private String customerName;
    private String businessLicence;
    private String companyName;
    /**
     * The six picker labels, in a fixed order: indexes 1 to 5 map to dictionary keys in the click
     * handler, and index 0 sets none.
     */
    private ArrayList<String> names = new ArrayList<>();
    public CustomerAddRcvAdapter(Context context) {
        super(context, R.layout.item_customer_add, null);
        this.context = context;
        dictChoosePop = new DictChoosePop(context);
        names.add(context.getString(R.string.customer_add_msg_s1));
        names.add(context.getString(R.string.customer_add_msg_s2));
        names.add(context.getString(R.string.customer_add_msg_s3));
        names.add(context.getString(R.string.customer_add_msg_s4));
        names.add(context.getString(R.string.customer_add_msg_s5));
        names.add(context.getString(R.string.customer_add_msg_s6));
    }

    private int getColorWithCC(int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * A view may come back from the recycler with the watcher of an earlier row still attached.
     * Removing it first stops typing in one row from also overwriting another row's field. If the
     * tag is absent or not a TextWatcher, nothing is removed.
     */
    private void clearWatcher(EditText et) {
        Object old = et.getTag(R.id.et);
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
        }
    }

    /**
     * The watcher is saved in the tag so that the next clearWatcher on this view can find and
     * remove it.
     */
    private void addWatcher(EditText et, TextWatcher watcher) {
        et.addTextChangedListener(watcher);
        et.setTag(R.id.et, watcher);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final EditBean bean) {

        baseViewHolder.setVisible(R.id.item,bean.isShow());
        baseViewHolder.setText(R.id.tv, bean.getName());
        if (bean.getValue()!= null) {
            baseViewHolder.setText(R.id.tv_value, bean.getValue() );
        }
        if (bean.getName() != null) {
            // Only the s8 row (business licence) hides tv_need; every other named row shows it.
            if (bean.getName().equals(context.getString(R.string.customer_add_msg_s8))) {
                baseViewHolder.setVisible(R.id.tv_need,false);
            } else {
                baseViewHolder.setVisible(R.id.tv_need,true);
            }
            if (bean.getName().equals(context.getString(R.string.customer_add_msg_s7))||
                    bean.getName().equals(context.getString(R.string.customer_add_msg_s8))||
                    bean.getName().equals(context.getString(R.string.customer_add_msg_s9))) {
                baseViewHolder.setVisible(R.id.iv_more,false);
                baseViewHolder.setVisible(R.id.tv_value,false);

                baseViewHolder.setVisible(R.id.et,true);
                if (bean.getName().equals(context.getString(R.string.customer_add_msg_s7))) {
                    et1 = baseViewHolder.getView(R.id.et);
                    clearWatcher(et1);
                    // The text is restored after the old watcher is removed and before the new one
                    // is added, so binding does not fire a watcher. As a result customerName is
                    // not filled from bean.getValue() by binding alone.
                    et1.setText(bean.getValue() != null ? bean.getValue() : "");
                    et1.setHint("请输入客户姓名");
                    addWatcher(et1, new MyTextWatcher() {
                        @Override
                        public void afterTextChanged(Editable editable) {
                            // The whole current text is copied on every change, so the field
                            // always holds the latest input.
                            customerName = et1.getText().toString();
                        }
                    });
                }else if (bean.getName().equals(context.getString(R.string.customer_add_msg_s8))) {
                    et2 = baseViewHolder.getView(R.id.et);
                    clearWatcher(et2);
                    et2.setText(bean.getValue() != null ? bean.getValue() : "");
                    et2.setHint("请输入营业执照");
                    addWatcher(et2, new MyTextWatcher() {
                        @Override
                        public void afterTextChanged(Editable editable) {
                            businessLicence = et2.getText().toString();
                        }
                    });
                }
                else if (bean.getName().equals(context.getString(R.string.customer_add_msg_s9))) {
                    et3 = baseViewHolder.getView(R.id.et);
                    clearWatcher(et3);
                    et3.setText(bean.getValue() != null ? bean.getValue() : "");
                    et3.setHint("请输入企业名称");
                    addWatcher(et3, new MyTextWatcher() {
                        @Override
                        public void afterTextChanged(Editable editable) {
                            companyName = et3.getText().toString();
                        }
                    });
                }
            } else {
                // Rows other than the three text rows show the value text and arrow, and hide the
                // editor and the v view.
                baseViewHolder.setVisible(R.id.iv_more,true);
                baseViewHolder.setVisible(R.id.tv_value,true);
                baseViewHolder.setVisible(R.id.et,false);
                baseViewHolder.setVisible(R.id.v,false);
            }
        }
        if (bean.getName()!=null) {
            // The six picker rows share one listener, which picks the dictionary by name before
            // showing the popup.
            if (bean.getName().equals(names.get(0))||bean.getName().equals(names.get(1))||
                    bean.getName().equals(names.get(2))||bean.getName().equals(names.get(3))||
                    bean.getName().equals(names.get(4))||bean.getName().equals(names.get(5))) {
                baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 按条目名称选择要查询的字典表
                        if (bean.getName().equals(names.get(1))) {
                            dictChoosePop.setDict("CustomerPublicLevel");
                        }else if (bean.getName().equals(names.get(2))) {
                            dictChoosePop.setDict("CustomerPurpose");
                        }else if (bean.getName().equals(names.get(3))) {
                            dictChoosePop.setDict("CustomerSource");
                        }else if (bean.getName().equals(names.get(4))) {
                            dictChoosePop.setDict("IntentionType");
                        }else if (bean.getName().equals(names.get(5))) {
                            dictChoosePop.setDict("CustomerState");
                        }
                        dictChoosePop.showPopupWindow(view);
                    }
                });
            } else {
                // Setting an empty listener replaces one a recycled view may still carry from a
                // picker row, so tapping a non-picker row does nothing.
                baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
        }

    }

    public String getCustomerName() {
        return customerName;
    }

    /**
     * Lets a caller seed the name, since binding an existing value does not set it.
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getBusinessLicence() {
        return businessLicence;
    }

    public String getCompanyName() {
        return companyName;
    }
}
