package com.galrotro.cmpcapp.bean;

/**
 * One entry of the home page's head or box grid: its label, icon and unread count.
 */
public class HomeHeadBean {

    private String name;
    private int logo;
    private int noRead;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public int getNoRead() {
        return noRead;
    }

    public void setNoRead(int noRead) {
        this.noRead = noRead;
    }

}
