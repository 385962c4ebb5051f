/*
 * Adapter for an editable form of customer contact fields, one EditBean per row, identified by
 * comparing the row label with eight label strings loaded from resources. Binding happens in
 * onBindViewHolder through customConvert rather than in convert. Labels at indexes 0, 2, 5, 6 and
 * 7 are typed into an EditText, whose watcher copies the text into the bean and into one of the
 * fields s1 to s5. Labels at indexes 1, 3 and 4 show a value text and open a dictionary popup when
 * tapped. Rows whose bean is not editable get a disabled input with no arrow and no required mark.
 */
package com.galrotro.cmpcapp.customer.list;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.EditBean;
import com.galrotro.cmpcapp.customer.CustomerChooseRcvAdapter;
import com.galrotro.cmpcapp.customer.MyTextWatcher;
import com.galrotro.cmpcapp.ui.dialog.DictChoosePop;

import java.util.ArrayList;

public class CustomerConnectRcvAdapter extends BaseQuickAdapter<EditBean> {
    public static final String TAG = "CustomerList";
    private Context context;
    /**
     * One popup instance is shared by every row; each tap sets its dictionary key before showing
     * it.
     */
    private DictChoosePop dictChoosePop;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private CustomerChooseRcvAdapter adapter;
    private ArrayList<ChooseBean> list = new ArrayList<>();
    /**
     * Indexes 0 to 7 follow the resource order added in the constructor, and every label
     * comparison in customConvert depends on that order.
     */
    private ArrayList<String> names = new ArrayList<>();
    private String s1;
    private String s2;
    private String s3;
    private String s4;
    private String s5;
    private EditText et1;
    private EditText et2;
    private EditText et3;
    private EditText et4;
    private EditText et5;

    public CustomerConnectRcvAdapter(Context context) {
        super(context, R.layout.item_customer_add, null);
        this.context = context;
        this.dictChoosePop = new DictChoosePop(context);
        names.add(context.getString(R.string.customer_add_connect_s1));
        names.add(context.getString(R.string.customer_add_connect_s2));
        names.add(context.getString(R.string.customer_add_connect_s3));
        names.add(context.getString(R.string.customer_add_connect_s4));
        names.add(context.getString(R.string.customer_add_connect_s5));
        names.add(context.getString(R.string.customer_add_connect_s6));
        names.add(context.getString(R.string.customer_add_connect_s7));
        names.add(context.getString(R.string.customer_add_connect_s8));
    }

    private int getColorWithCC(int c) {
        return ContextCompat.getColor(context, c);
    }

    /**
     * The watcher is also stored as the EditText's tag so the next bind of a recycled view can
     * find and remove it.
     */
    private void addWatcher(EditText et, TextWatcher watcher) {
        et.addTextChangedListener(watcher);
        et.setTag(R.id.et, watcher);
    }

    /**
     * Left empty on purpose of the binding flow: onBindViewHolder does all the work so that it can
     * pass the adapter position along.
     */
    @Override
    protected void convert(BaseViewHolder helper, EditBean bean) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        BaseViewHolder helper = (BaseViewHolder) holder;
        // The position passed in indexes getData directly, so it must be within the data size.
        EditBean bean = getData().get(positions);
        customConvert(helper, bean, positions);
    }

    /**
     * Rebinds one row: label, input text, visibility of the arrow, value text and required mark,
     * the row click action and a fresh text watcher.
     */
    private void customConvert(BaseViewHolder helper, final EditBean bean, int positions) {
        helper.setText(R.id.tv, bean.getName());
        EditText etView = (EditText) helper.getView(R.id.et);
        Object oldWatcher = etView.getTag(R.id.et);
        // The old watcher must be removed before the text is set below; otherwise setting the text
        // would fire a watcher that still writes into the bean previously shown in this recycled
        // view.
        if (oldWatcher instanceof TextWatcher) {
            etView.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        String s = bean.getValue();
        // This branch is taken only when a row sits at the same index as its label in names, for
        // example the label names.get(3) at position 3; then the value goes to both the value text
        // and the input.
        if ((bean.getName().equals(names.get(0)) && positions == 0) || (bean.getName().equals(names.get(1)) && positions == 1)
                || (bean.getName().equals(names.get(2)) && positions == 2) || (bean.getName().equals(names.get(3)) && positions == 3)
                || (bean.getName().equals(names.get(4)) && positions == 4) || (bean.getName().equals(names.get(5)) && positions == 5)
                || (bean.getName().equals(names.get(6)) && positions == 6) ||
                (bean.getName().equals(names.get(7)) && positions == 7)) {
            helper.setText(R.id.tv_value, s);
            helper.setText(R.id.et, s);
        } else {
            helper.setText(R.id.et, bean.getValue());
        }

        // Non-editable rows still show their value but cannot be typed into or opened.
        if (!bean.isCanEdit()) {
            helper.getView(R.id.et).setEnabled(false);
            helper.setVisible(R.id.iv_more, false);
            helper.setVisible(R.id.tv_need, false);
        } else {
            helper.getView(R.id.et).setEnabled(true);
            helper.setVisible(R.id.tv_need, true);
            if (bean.getName().equals(names.get(0)) || bean.getName().equals(names.get(2)) || bean.getName().equals(names.get(5)) || bean.getName().equals(names.get(6)) || bean.getName().equals(names.get(7))) {//手机号码、固定号码、地址等可直接编辑
                helper.setVisible(R.id.iv_more, false);
                helper.setVisible(R.id.tv_value, false);
                helper.setVisible(R.id.et, true);
                // An empty listener replaces any picker click left on a recycled view that earlier
                // showed a popup row.
                helper.setOnClickListener(R.id.item, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                if (bean.getName().equals(names.get(0))) {
                    et1 = ((EditText) helper.getView(R.id.et));
                    // The watcher reads et1, the last EditText bound for this label, and writes
                    // both into s1 and into the captured bean, so the typed value survives
                    // recycling.
                    addWatcher(et1, new MyTextWatcher() {
                        @Override
                        public void afterTextChanged(Editable editable) {
                            s1 = et1.getText().toString();
                            bean.setValue(s1);
                        }
                    });
                } else if (bean.getName().equals(names.get(2))) {//证件号码
                    et2 = ((EditText) helper.getView(R.id.et));
                    // Each typed field sets its own hint because recycled inputs keep the hint of
                    // whatever row they showed before.
                    et2.setHint("请输入证件号");
                    addWatcher(et2, new MyTextWatcher() {
                        @Override
                        public void afterTextChanged(Editable editable) {
                            s2 = et2.getText().toString();
                            bean.setValue(s2);
                        }
                    });
                } else if (bean.getName().equals(names.get(5))) {
                    // Label index 5 maps to et3 and s3, not to a field numbered after the label
                    // index.
                    et3 = ((EditText) helper.getView(R.id.et));
                    et3.setHint("请输入手机号码");
                    addWatcher(et3, new MyTextWatcher() {
                        @Override
                        public void afterTextChanged(Editable editable) {
                            s3 = et3.getText().toString();
                            bean.setValue(s3);
                        }
                    });
                } else if (bean.getName().equals(names.get(6))) {
                    // Label index 6 maps to et4 and s4.
                    et4 = ((EditText) helper.getView(R.id.et));
                    et4.setHint("请输入固话号码");
                    addWatcher(et4, new MyTextWatcher() {
                        @Override
                        public void afterTextChanged(Editable editable) {
                            s4 = et4.getText().toString();
                            bean.setValue(s4);
                        }
                    });
                } else if (bean.getName().equals(names.get(7))) {
                    // Label index 7 maps to et5 and s5.
                    et5 = ((EditText) helper.getView(R.id.et));
                    et5.setHint("请输入详细住址");
                    addWatcher(et5, new MyTextWatcher() {
                        @Override
                        public void afterTextChanged(Editable editable) {
                            s5 = et5.getText().toString();
                            bean.setValue(s5);
                        }
                    });
                }
            } else {
                // Picker rows show the value text and an arrow instead of the input; the value
                // itself comes from the bean set above.
                helper.setVisible(R.id.iv_more, true);
                helper.setVisible(R.id.tv_value, true);
                helper.setVisible(R.id.et, false);
                helper.setOnClickListener(R.id.item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label is read back from the tapped row's own text view, so the
                        // choice follows what the row displays at tap time.
                        TextView tv = (TextView) v.findViewById(R.id.tv);
                        String sss = tv.getText().toString();
                        if (names.get(1).equals(sss)) {//国籍
                            // Each picker label selects one dictionary key, "Country",
                            // "CustomerRelation" or "sex"; a label matching none of the three does
                            // nothing.
                            dictChoosePop.setDict("Country");
                            dictChoosePop.showPopupWindow(v);
                        } else if (names.get(3).equals(sss)) {//关系
                            dictChoosePop.setDict("CustomerRelation");
                            dictChoosePop.showPopupWindow(v);
                        } else if (names.get(4).equals(sss)) {//性别
                            dictChoosePop.setDict("sex");
                            dictChoosePop.showPopupWindow(v);
                        }
                    }
                });
            }
        }
    }

    /**
     * s1 to s5 hold the latest text typed into the matching fields; they stay null until a watcher
     * fires or a setter runs.
     */
    public String getS1() {
        return s1;
    }

    public String getS2() {
        return s2;
    }

    public String getS3() {
        return s3;
    }

    public String getS4() {
        return s4;
    }

    public String getS5() {
        return s5;
    }

    /**
     * The setters only change the stored strings; they do not update any bean or input on screen.
     */
    public void setS1(String s1) {
        this.s1 = s1;
    }

    public void setS2(String s2) {
        this.s2 = s2;
    }

    public void setS3(String s3) {
        this.s3 = s3;
    }

    public void setS4(String s4) {
        this.s4 = s4;
    }

    public void setS5(String s5) {
        this.s5 = s5;
    }
}
