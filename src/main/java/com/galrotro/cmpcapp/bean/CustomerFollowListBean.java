/*
 * One class serves as both the row and the reply. Alongside each row's content, createTime,
 * follower and customer, it carries year and currentPage. All fields are read-only, and the nested
 * Person, Org and Customer are separate from CustomerDetailBean's types of the same names.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

import java.io.Serializable;

/**
 * 客户跟进列表. The reply holds rows of follow records plus the year and page they belong to.
 */
public class CustomerFollowListBean extends ApiResponse<CustomerFollowListBean> {

    private String year;
    /**
     * An int, so it stays 0 unless the reply fills it.
     */
    private int currentPage;
    private String content;
    private long createTime;
    private Person person;
    private Customer customer;

    public String getYear() {
        return year;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Person getPerson() {
        return person;
    }

    public Customer getCustomer() {
        return customer;
    }

    /**
     * 跟进人
     */
    public static class Person implements Serializable {
        private String name;
        /**
         * photo is what this Person has over the one in CustomerDetailBean.
         */
        private String photo;
        private Org org;

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public Org getOrg() {
            return org;
        }

    }

    public static class Org implements Serializable {
        private String name;

        public String getName() {
            return name;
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

    }
}
