package com.galrotro.cmpcapp.bean;

/**
 * A customer relation row as sent in "rows" by addCustomerInfo. No caller fills it yet.
 */
public class ConnectPostBean {
}
