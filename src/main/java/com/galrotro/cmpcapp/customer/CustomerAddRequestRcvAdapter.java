/*
 * Binds the rows of a customer request form and opens the pickers behind them. Each row is an
 * EditBean, and its display name decides both its layout and what a tap does. Names are matched
 * against string resources, and the order in stringIds is also the index into the option tables
 * msgNameList and msgKeyList. Tapping a picker row calls showPopupWindow, which inflates a popup
 * and has handleLogic fill it from those tables through the shared list. The confirm button posts
 * the chosen ChooseBean or MultipleChooseBean on OkBus; it does not write back to the row. setPo,
 * setSalePrice and a confirmed property type swap table entries, so later popups show the new
 * options.
 */
package com.galrotro.cmpcapp.customer;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlaza.TRouter;
import com.base.event.OkBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.EditBean;
import com.galrotro.cmpcapp.bean.MultipleChooseBean;
import com.galrotro.cmpcapp.ui.dialog.DictChoosePop;
import com.galrotro.cmpcapp.ui.weight.FlowLayoutManager;
import com.galrotro.cmpcapp.utils.AppUtils;
import com.example.zhouwei.library.CustomPopWindow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Most fields are state shared between convert, the popup it opens and that popup's listeners, so
 * one popup's choices can change what the next one lists.
 */
public class CustomerAddRequestRcvAdapter extends BaseQuickAdapter<EditBean> {
    public static final String TAG = "CustomerList";
    private Context context;
    /**
     * Row labels in a fixed order. A label's position here is the index of its option tables in
     * msgNameList and msgKeyList, and the type passed to setMultipleData. Index 4 holds a null
     * table, and index 7 has no table at all, because the lists hold seven entries.
     */
    private int[] stringIds = {
            R.string.customer_add_request_s1,
            R.string.customer_add_request_s2,
            R.string.customer_add_request_s3,
            R.string.customer_add_request_s4,
            R.string.customer_add_request_s5,
            R.string.customer_add_request_s6,
            R.string.customer_add_request_s7,
            R.string.customer_add_request_s8
    };
    /**
     * Single-choice adapter, created by the first popup that needs it and reused afterwards;
     * reSetList and the confirm button read it.
     */
    private CustomerChooseRcvAdapter adapter;
    /**
     * Option labels for each stringIds index. It runs parallel to msgKeyList: entry i of a table
     * here names key i of the matching table there.
     */
    private ArrayList<ArrayList<String>> msgNameList = new ArrayList<>();
    /**
     * Option keys for each stringIds index, either enum keys or "min/max" strings; index 4 is
     * null.
     */
    private ArrayList<ArrayList<String>> msgKeyList = new ArrayList<>();

    /**
     * Multi-choice adapter for the sub-type and direction popups, kept across showings.
     */
    private CustomerMultipleChooseRcvAdapter multipleAdapter;

    /**
     * ChooseBean options of the open popup. It is cleared and refilled in place, so an adapter
     * given it keeps seeing the same object. setMultipleData maps click flags back onto it by
     * index.
     */
    private ArrayList<ChooseBean> list = new ArrayList<>();
    /**
     * Key of the property type last confirmed in the popup.
     */
    private String using;
    /**
     * When set, it is passed to the location route as Data_s; when null, the route opens with no
     * extras.
     */
    private String cityCode;

    /**
     * context is assigned before prepareData, because prepareData reads its labels from it.
     */
    public CustomerAddRequestRcvAdapter(Context context) {
        super(context, R.layout.item_customer_add, null);
        this.context = context;
        dictChoosePop = new DictChoosePop(context);

        prepareData();

        String key = AppUtils.getEnumKeyList("PropertyType").get(0);

        Log.e(TAG, "CustomerAddRequestRcvAdapter: " + key);

        ArrayList<String> pType = AppUtils.getEnumKeyList(AppUtils.getEnumKeyList("PropertyType").get(0));
        for (int i = 0; i < pType.size(); i++) {
            Log.e(TAG, "CustomerAddRequestRcvAdapter: " + pType.get(i));
        }

        // If any lookup in this block throws, both lists keep only what was added before it, and a
        // stack trace is the only trace of the failure.
        try {

            // Seven entries in stringIds order: property type, price, area, floor, a null for the
            // region row, sub-types of the first property type, and direction. Price starts on the
            // rent tables, which matches isSalePrice starting false.
            msgKeyList.add(AppUtils.getEnumKeyList("PropertyType"));
            msgKeyList.add(rentPriceKey);
            msgKeyList.add(areaKey);
            msgKeyList.add(floorKey);
            // The region row opens a separate screen, so index 4 holds no options.
            msgKeyList.add(null);
            // Sub-types default to those of the first property type until setPo or a confirmed
            // property type replaces index 5.
            msgKeyList.add(AppUtils.getEnumKeyList(AppUtils.getEnumKeyList("PropertyType").get(0)));
            msgKeyList.add(AppUtils.getEnumKeyList("Direction"));

            msgNameList.add(AppUtils.getEnumValueList("PropertyType"));
            msgNameList.add(rentPrice);
            msgNameList.add(area);
            msgNameList.add(floor);
            msgNameList.add(null);
            msgNameList.add(AppUtils.getEnumValueList(AppUtils.getEnumKeyList("PropertyType").get(0)));
            msgNameList.add(AppUtils.getEnumValueList("Direction"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Points the sub-type tables at the property type whose display name is s. The loop keeps the
     * last matching index, and a name that isn't found leaves pos at 0, the first type. For
     * example, if s is the third PropertyType value, index 5 gets the key and value lists stored
     * under the third type key.
     */
    public void setPo(String s) {
        int pos = 0;
        ArrayList<String> array = AppUtils.getEnumValueList("PropertyType");
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).equals(s)) {
                pos = i;
            }
        }

        //物业类型刷新
        msgKeyList.set(5, AppUtils.getEnumKeyList(AppUtils.getEnumKeyList("PropertyType").get(pos)));
        msgNameList.set(5, AppUtils.getEnumValueList(AppUtils.getEnumKeyList("PropertyType").get(pos)));


    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Option tables for the price, area and floor popups. Each label list is parallel to its key
     * list, and each key is a "min/max" pair. isSalePrice decides whether index 1 uses the sale or
     * the rent pair.
     */
    ArrayList<String> salePrice = new ArrayList<>();
    ArrayList<String> rentPrice = new ArrayList<>();
    ArrayList<String> salePriceKey = new ArrayList<>();
    ArrayList<String> rentPriceKey = new ArrayList<>();

    ArrayList<String> area = new ArrayList<>();
    ArrayList<String> areaKey = new ArrayList<>();

    ArrayList<String> floor = new ArrayList<>();
    ArrayList<String> floorKey = new ArrayList<>();

    /**
     * Fills four price bands of each kind, four area bands and three floor bands. Floor keys run
     * from high to low, so the first floor label pairs with "19/35" and the last with "1/8".
     */
    private void prepareData() {
        salePrice.add(context.getString(R.string.customer_price_s1));
        salePrice.add(context.getString(R.string.customer_price_s2));
        salePrice.add(context.getString(R.string.customer_price_s3));
        salePrice.add(context.getString(R.string.customer_price_s4));

        rentPrice.add(context.getString(R.string.customer_rent_price_s1));
        rentPrice.add(context.getString(R.string.customer_rent_price_s2));
        rentPrice.add(context.getString(R.string.customer_rent_price_s3));
        rentPrice.add(context.getString(R.string.customer_rent_price_s4));

        salePriceKey.add("0/500000");
        salePriceKey.add("500000/800000");
        salePriceKey.add("800000/1200000");
        salePriceKey.add("1200000/2000000");

        rentPriceKey.add("0/2000");
        rentPriceKey.add("2000/5000");
        rentPriceKey.add("5000/10000");
        rentPriceKey.add("10000/15000");


        area.add(context.getString(R.string.customer_acreage_s1));
        area.add(context.getString(R.string.customer_acreage_s2));
        area.add(context.getString(R.string.customer_acreage_s3));
        area.add(context.getString(R.string.customer_acreage_s4));

        areaKey.add("0/50");
        areaKey.add("50/70");
        areaKey.add("70/90");
        areaKey.add("90/110");


        floor.add(context.getString(R.string.customer_floor_s1));
        floor.add(context.getString(R.string.customer_floor_s2));
        floor.add(context.getString(R.string.customer_floor_s3));

        floorKey.add("19/35");
        floorKey.add("9/18");
        floorKey.add("1/8");
    }

    /**
     * Resolves a color resource id to a color int through ContextCompat and this adapter's
     * context.
     */
    private int getColorWithCC(int color) {
        return ContextCompat.getColor(context, color);
    }

    /**
     * Binds one row in three passes over its name: whether the required marker shows, which widget
     * the row uses, and what a tap does. For a row with a null name only the label is set, plus
     * the value when it is non-null; everything else stays as the recycled view had it.
     */
    @Override
    protected void convert(BaseViewHolder helper, EditBean item) {
        helper.setText(R.id.tv, item.getName());

        // A null value leaves tv_value showing whatever the recycled view last held.
        if (item.getValue() != null) {
            helper.setText(R.id.tv_value, item.getValue());
        }

        if (item.getName() != null) {
            // The marker is hidden for labels s1, s3, s4 and s7 and shown for every other named
            // row.
            if (!item.getName().equals(context.getString(R.string.customer_add_request_s1)) &&
                    !item.getName().equals(context.getString(R.string.customer_add_request_s3)) &&
                    !item.getName().equals(context.getString(R.string.customer_add_request_s4)) &&
                    !item.getName().equals(context.getString(R.string.customer_add_request_s7))) {
                helper.setVisible(R.id.tv_need, true);
            } else {
                helper.setVisible(R.id.tv_need, false);
            }
        }


        if (item.getName() != null) {
            // Text-entry rows show only the EditText, and the s8 label also gets an input hint.
            if (item.getName().equals(context.getString(R.string.customer_add_msg_s7)) || item.getName().equals(context.getString(R.string.customer_add_msg_s8))) {
                helper.setVisible(R.id.iv_more, false);
                helper.setVisible(R.id.tv_value, false);
                helper.setVisible(R.id.et, true);
                helper.setVisible(R.id.rv, false);
                if (item.getName().equals(context.getString(R.string.customer_add_msg_s8))) {
                    ((EditText) helper.getView(R.id.et)).setHint("请输入营业执照");
                }

            } else if (item.getName().equals(context.getString(R.string.customer_add_request_s5)) || item.getName().equals(context.getString(R.string.customer_add_request_s6))
                    || item.getName().equals(context.getString(R.string.customer_add_request_s7)) || item.getName().equals(context.getString(R.string.customer_add_request_s8))) {
                // Labels s5 to s8 show their chosen values as a chip list under the row when the
                // item has any; otherwise the list is hidden.
                helper.setVisible(R.id.v, true);

                if (item.getMultipleValue() != null && item.getMultipleValue().size() > 0) {
                    helper.setVisible(R.id.rv, true);

                    RecyclerView rv = null;
                    // The row's list view is also kept in rv1 to rv4, picked by label.
                    if (item.getName().equals(context.getString(R.string.customer_add_request_s5))) {
                        rv = rv1 = (RecyclerView) helper.getView(R.id.rv);
                    } else if (item.getName().equals(context.getString(R.string.customer_add_request_s6))) {
                        rv = rv2 = (RecyclerView) helper.getView(R.id.rv);
                    } else if (item.getName().equals(context.getString(R.string.customer_add_request_s7))) {
                        rv = rv3 = (RecyclerView) helper.getView(R.id.rv);
                    } else if (item.getName().equals(context.getString(R.string.customer_add_request_s8))) {
                        rv = rv4 = (RecyclerView) helper.getView(R.id.rv);
                    }
                    if (rv != null) {
                        rv.setLayoutManager(new FlowLayoutManager(context, true));
                        ValueEditAdapter adapter = new ValueEditAdapter(context);
                        rv.setAdapter(adapter);
                        item.setAdapter(adapter);
                        // The chips edit a clone of the multiple values, so deleting a chip
                        // changes the copy, not the original list. ArrayList.clone is shallow, so
                        // both lists share the same ChooseBean objects. Every bind starts again
                        // from a fresh clone.
                        item.setMultipleValueCope((ArrayList<ChooseBean>) item.getMultipleValue().clone());
                        adapter.setNewData(item.getMultipleValueCope());
                        adapter.setCallBack(new ValueEditAdapter.EditCallBack() {
                            @Override
                            public void deleteCallBack(ChooseBean bean) {
                                // ArrayList.remove(Object) finds the bean through equals. When the
                                // last chip goes, code 37 is posted on OkBus.
                                item.getMultipleValueCope().remove(bean);
                                item.getAdapter().notifyDataSetChanged();

                                if (item.getMultipleValueCope().size() == 0) {
                                    OkBus.getInstance().onEvent(37);
                                }
                            }
                        });
                    }
                } else {
                    helper.setVisible(R.id.rv, false);
                }
            } else {
                // Plain picker rows show the arrow and the value text and hide the entry widgets.
                helper.setVisible(R.id.v, false);
                helper.setVisible(R.id.iv_more, true);
                helper.setVisible(R.id.tv_value, true);
                helper.setVisible(R.id.et, false);
                helper.setVisible(R.id.rv, false);
            }
        }


        if (item.getName() != null) {

            // Labels at stringIds 0, 1, 2, 3, 5 and 6 open an option popup. The listener sits on
            // the whole item, whose tv supplies the label that showPopupWindow matches.
            if (item.getName().equals(context.getString(stringIds[0])) || item.getName().equals(context.getString(stringIds[1])) ||
                    item.getName().equals(context.getString(stringIds[2])) || item.getName().equals(context.getString(stringIds[3])) ||
                    item.getName().equals(context.getString(stringIds[5])) ||
                    item.getName().equals(context.getString(stringIds[6]))) {

                helper.setOnClickListener(R.id.item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPopupWindow(v);
                    }
                });
            } else if (item.getName().equals(context.getString(stringIds[4]))) {
                //地区
                helper.setOnClickListener(R.id.item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends cityCode as Data_s when it is known; otherwise the route opens
                        // bare.
                        if (cityCode != null) {
                            HashMap<String, Object> map = new HashMap<>();
                            DataExtra dataExtra = new DataExtra(map);
                            dataExtra.add("Data_s", cityCode);
                            TRouter.go("customer_location", dataExtra.build());
                        } else {
                            TRouter.go("customer_location");
                        }
                    }
                });
            } else {
                //楼盘
                helper.setOnClickListener(R.id.item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every other named row, including stringIds 7 and the text-entry labels,
                        // routes to house_building with "CustomerAddActivity" as Data_s.
                        DataExtra extra = new DataExtra(new HashMap<String, Object>());
                        extra.add("Data_s", "CustomerAddActivity");
                        TRouter.go("house_building", extra.build());
                    }
                });
            }
        }
    }

    DictChoosePop dictChoosePop;
    private RecyclerView rv1, rv2, rv3, rv4;

    /**
     * The popup shown last. Listeners built in handleLogic dismiss through this field, so they act
     * on whichever popup is current when they are clicked.
     */
    private CustomPopWindow popupWindow;

    /**
     * Range inputs of the open popup. handleLogic sets them for price, area and floor, and the
     * confirm listener reads them.
     */
    private EditText etMin, etMax;

    /**
     * Reads the tapped row's label from its tv to choose the popup. Price, area and floor get the
     * range layout with min and max fields; the others get the plain choice layout. handleLogic
     * must run on the inflated view before the builder shows it, because it wires the listeners
     * and fills the list.
     */
    private void showPopupWindow(View anchorView) {
        TextView tv = anchorView.findViewById(R.id.tv);
        String name = tv.getText().toString();
        int layoutId = R.layout.dialog_choose_half;
        if (name.equals(context.getString(stringIds[1]))|| name.equals(context.getString(stringIds[2]))||
                name.equals(context.getString(stringIds[3]))) {
            layoutId = R.layout.dialog_range_choose;
        }

        // 创建并显示popWindow
        final View contentView = LayoutInflater.from(context).inflate(layoutId, null);

        handleLogic(contentView, name);

        // Full width and content height, anchored at the bottom, with the background dimmed to
        // half brightness while the popup is open.
        popupWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f) // 控制亮度
                .create()
                .showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 处理弹窗的逻辑
     *
     * @param contentView 弹窗View
     */
    public void handleLogic(View contentView, String name) {
        // list is shared with both adapters, so clearing it here also empties the data of the
        // previous popup.
        if (list != null) {
            list.clear();
        }
        // The layout's optional view v closes the popup when tapped.
        if (contentView.findViewById(R.id.v) != null) {
            contentView.findViewById(R.id.v).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dissmiss();
                }
            });
        }
        // Price popup: the fields accept only digits and dots, and the two toggles switch index 1
        // between the rent and sale tables and reload the open list.
        if (name.equals(context.getString(stringIds[1]))) {
            //最小值和最大值
            etMin = contentView.findViewById(R.id.et_min);
            etMax = contentView.findViewById(R.id.et_max);

            etMax.setKeyListener(DigitsKeyListener.getInstance("1234567890."));
            etMin.setKeyListener(DigitsKeyListener.getInstance("1234567890."));

            ((TextView) contentView.findViewById(R.id.tv_type)).setText(R.string.diy_price);
            ((TextView) contentView.findViewById(R.id.tv_unit)).setText(R.string.price);
            contentView.findViewById(R.id.ll).setVisibility(View.VISIBLE);

            ((TextView) contentView.findViewById(R.id.tv_select1)).setText("单价");
            ((TextView) contentView.findViewById(R.id.tv_select2)).setText("总价");

            ImageView iv_choose1 = contentView.findViewById(R.id.iv_choose1);
            ImageView iv_choose2 = contentView.findViewById(R.id.iv_choose2);
            // Toggle 1 stands for the rent table and toggle 2 for the sale table; the icons start
            // on whichever one isSalePrice says index 1 holds.
            if (isSalePrice) {
                iv_choose1.setImageResource(R.drawable.icon_un_selected);
                iv_choose2.setImageResource(R.drawable.icon_selected);
            } else {
                iv_choose1.setImageResource(R.drawable.icon_selected);
                iv_choose2.setImageResource(R.drawable.icon_un_selected);
            }

            contentView.findViewById(R.id.ll_choose1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iv_choose1.setImageResource(R.drawable.icon_selected);
                    iv_choose2.setImageResource(R.drawable.icon_un_selected);

                    // The swap outlives this popup: msgKeyList keeps it until the other toggle or
                    // setSalePrice changes it.
                    msgKeyList.set(1, rentPriceKey);
                    msgNameList.set(1, rentPrice);
                    isSalePrice = false;
                    reSetList(1);
                }
            });

            contentView.findViewById(R.id.ll_choose2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iv_choose1.setImageResource(R.drawable.icon_un_selected);
                    iv_choose2.setImageResource(R.drawable.icon_selected);

                    msgKeyList.set(1, salePriceKey);
                    msgNameList.set(1, salePrice);
                    isSalePrice = true;

                    reSetList(1);
                }
            });
        } else if (name.equals(context.getString(stringIds[2]))) {
            //最小值和最大值
            etMin = contentView.findViewById(R.id.et_min);
            etMax = contentView.findViewById(R.id.et_max);

            etMax.setKeyListener(DigitsKeyListener.getInstance("1234567890."));
            etMin.setKeyListener(DigitsKeyListener.getInstance("1234567890."));

            ((TextView) contentView.findViewById(R.id.tv_type)).setText(R.string.diy_acreage);
            ((TextView) contentView.findViewById(R.id.tv_unit)).setText(R.string.acreage_en);
            contentView.findViewById(R.id.ll).setVisibility(View.VISIBLE);

            ImageView iv_choose1 = contentView.findViewById(R.id.iv_choose1);
            ImageView iv_choose2 = contentView.findViewById(R.id.iv_choose2);

            // Area toggles only change their icons; the area tables stay as they are.
            contentView.findViewById(R.id.ll_choose1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iv_choose1.setImageResource(R.drawable.icon_selected);
                    iv_choose2.setImageResource(R.drawable.icon_un_selected);
                }
            });

            contentView.findViewById(R.id.ll_choose2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iv_choose1.setImageResource(R.drawable.icon_un_selected);
                    iv_choose2.setImageResource(R.drawable.icon_selected);
                }
            });
        } else if (name.equals(context.getString(stringIds[3]))) {
            //自定义楼层
            etMin = contentView.findViewById(R.id.et_min);
            etMax = contentView.findViewById(R.id.et_max);

            // Floor fields accept digits and a minus sign but no dot, and the toggle row is
            // hidden.
            etMax.setKeyListener(DigitsKeyListener.getInstance("1234567890-"));
            etMin.setKeyListener(DigitsKeyListener.getInstance("1234567890-"));

            //最小值和最大值
            ((TextView) contentView.findViewById(R.id.tv_type)).setText(R.string.diy_floor);
            ((TextView) contentView.findViewById(R.id.tv_unit)).setText(R.string.floor);
            contentView.findViewById(R.id.ll).setVisibility(View.GONE);
        }
        RecyclerView rv = contentView.findViewById(R.id.rv);


        // Maps the label back to its stringIds index. A label that doesn't match falls back to 0,
        // the property type tables.
        int pos = 0;
        if (name.equals(context.getString(stringIds[0]))) {
            pos = 0;
        } else if (name.equals(context.getString(stringIds[1]))) {
            pos = 1;
        } else if (name.equals(context.getString(stringIds[2]))) {
            pos = 2;
        } else if (name.equals(context.getString(stringIds[3]))) {
            pos = 3;
        } else if (name.equals(context.getString(stringIds[5]))) {
            pos = 5;
        } else if (name.equals(context.getString(stringIds[6]))) {
            pos = 6;
        }

        // Each option becomes a ChooseBean carrying its label, its key and its index in the table.
        // The confirm button later finds it again by that index.
        for (int i = 0; i < msgNameList.get(pos).size(); i++) {
            ChooseBean bean = new ChooseBean();
            bean.setName(msgNameList.get(pos).get(i));
            bean.setKey(msgKeyList.get(pos).get(i));
            bean.setPosition(i);
            list.add(bean);
        }


        rv.setLayoutManager(new LinearLayoutManager(context));

        // Sub-type and direction allow several picks, so they use the multi-choice adapter; the
        // rest use the single-choice one.
        if (name.equals(context.getString(stringIds[5])) || name.equals(context.getString(stringIds[6]))) {
            if (multipleAdapter == null) {
                multipleAdapter = new CustomerMultipleChooseRcvAdapter(context);
            }
            rv.setAdapter(multipleAdapter);
            multipleAdapter.setNewData(list);
        } else {
            if (adapter == null) {
                adapter = new CustomerChooseRcvAdapter(context);
            }
            rv.setAdapter(adapter);
            adapter.setNewData(list);
        }


        // Confirm button. Choices at indexes 5 and 6 go through setMultipleData. For the others,
        // the adapter's selected index picks a bean from list, the bean's type is set to the row's
        // stringIds index, and the bean is posted with code 17.
        contentView.findViewById(R.id.tv_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (name.equals(context.getString(stringIds[5]))) {
                    setMultipleData(name, 5);
                } else if (name.equals(context.getString(stringIds[6]))) {
                    setMultipleData(name, 6);
                } else {
                    if (adapter == null) {
                        return;
                    }
                    // Index of the selected option in list. The range branches below read it even
                    // when they end up sending a typed range.
                    int position = adapter.getPosition();


                    if (name.equals(context.getString(stringIds[0]))) {
                        list.get(position).setType(0);

                        // Confirming a property type also stores its key and reloads the sub-type
                        // tables for the type at that same index, so the sub-type popup then lists
                        // matching options.
                        try {
                            using = list.get(position).getKey();
                            msgKeyList.set(5, AppUtils.getEnumKeyList(AppUtils.getEnumKeyList("PropertyType").get(position)));
                            msgNameList.set(5, AppUtils.getEnumValueList(AppUtils.getEnumKeyList("PropertyType").get(position)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (name.equals(context.getString(stringIds[1]))) {
                        list.get(position).setType(1);
                        // Typed bounds win over the list choice only when both fields are
                        // non-empty; with either field empty, the selected band is sent instead.
                        if (etMax.getText().length() > 0 && etMin.getText().length() > 0) {
                            ChooseBean bean = new ChooseBean();
                            bean.setName(etMin.getText().toString() + "-" + etMax.getText().toString() + "万");
                            // Input is in 万, so it is multiplied by 10000. For example, min "50" and
                            // max "80" give "500000/800000", the same format as salePriceKey.
                            bean.setKey(toWanKey(etMin.getText().toString()) + "/" + toWanKey(etMax.getText().toString()));
                            bean.setType(1);
                            // The custom bean goes out with type 1, and the popup closes here, so
                            // the list bean below is never sent.
                            OkBus.getInstance().onEvent(17, bean);

                            popupWindow.dissmiss();
                            return;
                        }
                    } else if (name.equals(context.getString(stringIds[2]))) {
                        list.get(position).setType(2);
                        if (etMax.getText().length() > 0 && etMin.getText().length() > 0) {
                            ChooseBean bean = new ChooseBean();
                            bean.setName(etMin.getText().toString() + "-" + etMax.getText().toString() + "m²");
                            // Area keys keep the typed text unchanged, with no unit scaling.
                            bean.setKey(etMin.getText().toString() + "/" + etMax.getText().toString());
                            bean.setType(2);
                            OkBus.getInstance().onEvent(17, bean);

                            popupWindow.dissmiss();
                            return;
                        }
                    } else if (name.equals(context.getString(stringIds[3]))) {
                        list.get(position).setType(3);
                        if (etMax.getText().length() > 0 && etMin.getText().length() > 0) {
                            ChooseBean bean = new ChooseBean();
                            bean.setName(etMin.getText().toString() + "-" + etMax.getText().toString() + "层");
                            // Floor keys keep the typed text too: "-2" and "3" give the key
                            // "-2/3".
                            bean.setKey(etMin.getText().toString() + "/" + etMax.getText().toString());
                            bean.setType(3);
                            OkBus.getInstance().onEvent(17, bean);


                            popupWindow.dissmiss();
                            return;
                        }
                    }


                    // Reached only when no typed range was sent: the option itself goes out, with
                    // its type already set above.
                    OkBus.getInstance().onEvent(17, list.get(position));
                }

                // Multi-choice confirms also close here; the range branches return after their own
                // dismiss.
                popupWindow.dissmiss();
            }
        });
    }

    /**
     * Set by the price toggles and by setSalePrice; the price popup reads it to choose which icon
     * starts selected.
     */
    private boolean isSalePrice;

    /**
     * Whether the price row holds total prices (the sale tables) rather than unit prices.
     */
    public boolean isSalePrice() {
        return isSalePrice;
    }

    /**
     * Moves index 1 onto the sale or the rent tables without opening a popup, so the next price
     * popup lists that set.
     */
    public void setSalePrice(boolean sale) {
        isSalePrice = sale;
        msgKeyList.set(1, sale ? salePriceKey : rentPriceKey);
        msgNameList.set(1, sale ? salePrice : rentPrice);
    }

    /**
     * Rebuilds list from table pos while a popup is open and gives it to the single-choice
     * adapter. adapter is set by then, because handleLogic creates it for the price popup before
     * its toggles can be tapped.
     */
    private void reSetList(int pos) {
        if (list != null) {
            list.clear();
        }

        for (int i = 0; i < msgNameList.get(pos).size(); i++) {
            ChooseBean bean = new ChooseBean();
            bean.setName(msgNameList.get(pos).get(i));
            bean.setKey(msgKeyList.get(pos).get(i));
            bean.setPosition(i);
            list.add(bean);
        }
        adapter.setNewData(list);
    }

    /**
     * Moves the decimal point four places to the right, so "1.5" becomes "15000" and "80" becomes
     * "800000". The key listener still lets through text such as "1.2.3" or ".", which BigDecimal
     * rejects; in that case four zeros are appended, giving "1.2.30000".
     */
    private String toWanKey(String text) {
        try {
            return new BigDecimal(text).movePointRight(4).toPlainString();
        } catch (NumberFormatException e) {
            return text + "0000";
        }
    }

    /**
     * Collects the options whose flag is set in the multi-choice adapter, pairing flag i with list
     * entry i: flags true, false, true pick entries 0 and 2. The result is posted as a
     * MultipleChooseBean with code 18, but only when name is the label at stringIds[type]. Nothing
     * is sent before any multi-choice popup has been opened.
     */
    public void setMultipleData(String name, int type) {
        if (multipleAdapter != null) {
            boolean[] arraySale = multipleAdapter.getClickArray();
            ArrayList<ChooseBean> listSale = new ArrayList<>();
            for (int i = 0; i < arraySale.length; i++) {
                if (arraySale[i]) {
                    listSale.add(list.get(i));
                }
            }

            MultipleChooseBean bean = new MultipleChooseBean();
            bean.setType(type);
            bean.setList(listSale);

            if (name.equals(context.getString(stringIds[type]))) {
                OkBus.getInstance().onEvent(18, bean);
            }
        }
    }
}
