/*
 * Plain mutable row: every field has a getter and setter. The four-argument constructor fills only
 * name, key, dict and position.
 */
package com.galrotro.cmpcapp.bean;

import java.io.Serializable;

/**
 * One row of a choice list: the shown name, the key sent to the server, the dictionary it came
 * from and its row position. Kept inside ConditionBean, so it is Serializable.
 */
public class ChooseBean implements Serializable {
    private String name;
    private String key;
    private String dict;
    private int position;
    /**
     * id is kept apart from key; the two are independent strings.
     */
    private String id;
    /**
     * index is separate from position, and setting one never changes the other.
     */
    private int index;
    private int type;
    private String parKey;
    /**
     * click and single are flags that start false and change only through their setters.
     */
    private boolean click;
    private boolean single;
    private String phoneNum;

    /**
     * Leaves every field at its default: strings null, ints 0, booleans false.
     */
    public ChooseBean() {
    }

    /**
     * The other seven fields keep their defaults. new ChooseBean("A", "k", "d", 2) has position 2
     * but index 0 and type 0, with id and parKey null.
     */
    public ChooseBean(String name, String key, String dict, int position) {
        this.name = name;
        this.key = key;
        this.dict = dict;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDict() {
        return dict;
    }

    public void setDict(String dict) {
        this.dict = dict;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getParKey() {
        return parKey;
    }

    public void setParKey(String parKey) {
        this.parKey = parKey;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public boolean isSingle() {
        return single;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
