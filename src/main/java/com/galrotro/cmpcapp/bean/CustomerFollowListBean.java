package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

import java.io.Serializable;

/**
 * 客户跟进列表. The reply holds rows of follow records plus the year and page they belong to.
 */
public class CustomerFollowListBean extends ApiResponse<CustomerFollowListBean> {

    private String year;
    private int currentPage;
    private String content;
    private long createTime;
    private Person person;
    private Customer customer;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * 跟进人
     */
    public static class Person implements Serializable {
        private String name;
        private String photo;
        private Org org;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public Org getOrg() {
            return org;
        }

        public void setOrg(Org org) {
            this.org = org;
        }

    }

    public static class Org implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * 被跟进的客户
     */
    public static class Customer implements Serializable {
        private String contactPersonName;

        public String getContactPersonName() {
            return contactPersonName;
        }

        public void setContactPersonName(String contactPersonName) {
            this.contactPersonName = contactPersonName;
        }

    }
}
