/*
 * Holds the state of one form row: its label, a single text value or a list of chosen items, a
 * working list of choices, the adapter, list bean and position the row is tied to, and flags for
 * editing and showing. Each field has a getter and a setter except show, which has only a getter
 * and so keeps its starting value.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.cmpcapp.customer.ValueEditAdapter;

import java.util.ArrayList;

/**
 * One row of the customer forms: a label, its value or chosen values, and the state of the row.
 * multipleValueCope is the working copy the chips edit; it starts empty.
 */
public class EditBean {

    private String name;
    private String value;
    /**
     * Unlike the working copy below, this list stays null until setMultipleValue is called, so
     * callers must check it before iterating.
     */
    private ArrayList<ChooseBean> multipleValue;
    /**
     * setMultipleValueCope replaces this list object rather than copying into it, so the caller's
     * list and this row then share the same list.
     */
    private ArrayList<ChooseBean> multipleValueCope = new ArrayList<>();
    private ValueEditAdapter adapter;
    private CpListBean bean;
    private int position;
    /**
     * Rows start editable; setCanEdit(false) is the only way to lock one.
     */
    private boolean canEdit = true;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ArrayList<ChooseBean> getMultipleValue() {
        return multipleValue;
    }

    public void setMultipleValue(ArrayList<ChooseBean> multipleValue) {
        this.multipleValue = multipleValue;
    }

    public ArrayList<ChooseBean> getMultipleValueCope() {
        return multipleValueCope;
    }

    public void setMultipleValueCope(ArrayList<ChooseBean> multipleValueCope) {
        this.multipleValueCope = multipleValueCope;
    }

    public ValueEditAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ValueEditAdapter adapter) {
        this.adapter = adapter;
    }

    public CpListBean getBean() {
        return bean;
    }

    public void setBean(CpListBean bean) {
        this.bean = bean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * There is no setter, so every row reports true from isShow.
     */
    private boolean show = true;

    public boolean isShow() {
        return show;
    }
}
