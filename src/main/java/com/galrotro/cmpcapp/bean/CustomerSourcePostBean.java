package com.galrotro.cmpcapp.bean;

/**
 * 客户来源 as sent in customerSource. It is read with Gson from the JSON of
 * CustomerDetailBean.CustomerSource or of a CustomerSource dictionary choice, so the field names
 * are the same: id, name, number.
 */
public class CustomerSourcePostBean {
    private String id;
    private String name;
    private String number;
}
