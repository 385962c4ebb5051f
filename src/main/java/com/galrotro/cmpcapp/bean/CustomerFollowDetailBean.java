package com.galrotro.cmpcapp.bean;

/**
 * 跟进详情. The screens that ask for it show the record handed to them, so no field is read.
 */
public class CustomerFollowDetailBean {
}
