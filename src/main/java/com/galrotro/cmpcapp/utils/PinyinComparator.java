/*
 * Orders NewAreaListBean objects by their key. Any other argument type fails with
 * ClassCastException, and a null key on the first argument throws NullPointerException.
 */
package com.galrotro.cmpcapp.utils;

import com.galrotro.cmpcapp.bean.NewAreaListBean;

import java.util.Comparator;

/**
 * 地区比较器
 */
public class PinyinComparator implements Comparator<Object> {

	@Override
	public int compare(Object o1, Object o2) {
		NewAreaListBean bean1 = (NewAreaListBean) o1;
		NewAreaListBean bean2 = (NewAreaListBean) o2;
		//按 key 的字母顺序排序
		int flag = bean1.getKey().compareTo(bean2.getKey());
		return flag;
	}
}
