package com.galrotro.cmpcapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A city, region or area row of the areaList reply (areaType 1 city, 2 region, 3 area); the reply
 * itself is parsed into one of these holding rows and total. key (pinyin), first, position and
 * click are set on the client.
 * Its String code clashes with ApiResponse's int code, so it carries rows/total itself instead of
 * extending ApiResponse.
 */
public class NewAreaListBean implements Serializable {
    private String areaId;
    private String code;
    private String cityCode;
    private String name;
    private int areaType;
    private String key;
    private String first;
    private int position;
    private boolean click;
    private List<NewAreaListBean> rows;
    private int total;

    public String getAreaId() {
        return areaId;
    }

    public String getCode() {
        return code;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getName() {
        return name;
    }

    public int getAreaType() {
        return areaType;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public List<NewAreaListBean> getRows() {
        return rows;
    }
}
