package com.galrotro.cmpcapp.bean;

import java.util.ArrayList;

/**
 * One level of the organisation chooser on the address book page: its organisations and the index chosen (-1 for none).
 */
public class MailOrgBean {

    private int position;
    private ArrayList<ChooseBean> list;
    private int selected = -1;

    public void setPosition(int position) {
        this.position = position;
    }

    public ArrayList<ChooseBean> getList() {
        return list;
    }

    public void setList(ArrayList<ChooseBean> list) {
        this.list = list;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

}
