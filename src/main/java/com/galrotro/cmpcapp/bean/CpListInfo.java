package com.galrotro.cmpcapp.bean;

/**
 * A contact handed to the contact screen: the contact (null for a new one), its position in the
 * list (-1 opens it read-only) and whether it is new.
 */
public class CpListInfo {
    private CpListBean bean;
    private int position;
    private boolean isNew;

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

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }
}
