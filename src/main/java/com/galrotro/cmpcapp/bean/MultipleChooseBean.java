package com.galrotro.cmpcapp.bean;

import java.util.ArrayList;

/**
 * The rows ticked in a multiple choice popup, posted on OkBus; name is the popup title.
 */
public class MultipleChooseBean {
    private String name;
    private String dict;
    private int type;
    private ArrayList<ChooseBean> list = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDict() {
        return dict;
    }

    public void setDict(String dict) {
        this.dict = dict;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<ChooseBean> getList() {
        return list;
    }

    public void setList(ArrayList<ChooseBean> list) {
        this.list = list;
    }
}
