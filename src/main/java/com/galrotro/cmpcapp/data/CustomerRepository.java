/*
 * Sends customer requests for lists, follow-ups, details, creation, update, referral and staff
 * lookup, and passes each reply to a CustomerDataSource listener. Every method calls the inherited
 * post itself, so the request path is customer/ plus that method's name, for example
 * customer/customerFollowListSort. createPrivate, createFollow, customerReferral, referral,
 * addCustomerInfo and update ask for Object.class, so their replies are not mapped to a bean.
 */
package com.galrotro.cmpcapp.data;

import android.content.Context;

import com.galrotro.cmpcapp.bean.CustomerDetailBean;
import com.galrotro.cmpcapp.bean.CustomerFollowDetailBean;
import com.galrotro.cmpcapp.bean.CustomerFollowListBean;
import com.galrotro.cmpcapp.bean.CustomerListBean;
import com.galrotro.cmpcapp.bean.StaffBean;
import com.galrotro.template.api.ApiResponse;
import com.galrotro.template.api.RequestListener;

import java.util.Map;

/**
 * Customer calls go to paths under customer/ followed by the method name.
 */
public class CustomerRepository extends BaseRepository implements CustomerDataSource {

    public CustomerRepository(Context context) {
        super(context);
        setUrl("customer/");
    }

    /**
     * 客户列表
     */
    @Override
    public void customerList(Map<String, Object> map, final CustomerDataSource.DataRequestListener listener) {
        post(map, CustomerListBean.class, to(listener));
    }

    /**
     * 客户跟进列表
     */
    @Override
    public void customerFollowList(Map<String, Object> map, final CustomerDataSource.DataRequestListener listener) {
        // customerFollowList and customerFollowListSort parse to the same CustomerFollowListBean,
        // so a change to that bean affects both.
        post(map, CustomerFollowListBean.class, to(listener));
    }

    /**
     * 新增私客
     */
    @Override
    public void createPrivate(Map<String, Object> map, final CustomerDataSource.DataRequestListener listener) {
        // Object.class here means the reply reaches the listener without being mapped to a
        // customer bean.
        post(map, Object.class, to(listener));
    }

    /**
     * 新增跟进
     */
    @Override
    public void createFollow(Map<String, Object> map, final CustomerDataSource.DataRequestListener listener) {
        post(map, Object.class, to(listener));
    }

    /**
     * 客户详情
     */
    @Override
    public void customerDetail(Map<String, Object> map, final CustomerDataSource.DataRequestListener listener) {
        // customerDetail and customerFollowDetail use different beans, CustomerDetailBean and
        // CustomerFollowDetailBean, even though both fetch one record.
        post(map, CustomerDetailBean.class, to(listener));
    }

    /**
     * 跟进详情
     */
    @Override
    public void customerFollowDetail(Map<String, Object> map, final CustomerDataSource.DataRequestListener listener) {
        post(map, CustomerFollowDetailBean.class, to(listener));
    }

    /**
     * 按排序查询客户跟进
     */
    @Override
    public void customerFollowListSort(Map<String, Object> map, final CustomerDataSource.DataRequestListener listener) {
        post(map, CustomerFollowListBean.class, to(listener));
    }

    /**
     * 客户转介
     */
    @Override
    public void customerReferral(Map<String, Object> map, final CustomerDataSource.DataRequestListener listener) {
        post(map, Object.class, to(listener));
    }

    /**
     * 同意转介
     */
    @Override
    public void referral(Map<String, Object> map, final CustomerDataSource.DataRequestListener listener) {
        // referral and customerReferral differ only in path; both post the caller's map unchanged
        // and ask for Object.class.
        post(map, Object.class, to(listener));
    }

    /**
     * 新建客户
     */
    @Override
    public void addCustomerInfo(Map<String, Object> map, final CustomerDataSource.DataRequestListener listener) {
        post(map, Object.class, to(listener));
    }

    /**
     * 更新私客信息
     */
    @Override
    public void update(Map<String, Object> map, final CustomerDataSource.DataRequestListener listener) {
        post(map, Object.class, to(listener));
    }

    /**
     * 查询人员
     */
    @Override
    public void queryPersons(Map<String, Object> map, final CustomerDataSource.DataRequestListener listener) {
        // queryPersons is the only call here that parses to StaffBean.
        post(map, StaffBean.class, to(listener));
    }

    /** Hands a reply on to the data source's listener. On failure the ApiResponse is dropped. */
    private static RequestListener to(final CustomerDataSource.DataRequestListener listener) {
        // A new adapter is made for each call, so no listener is shared between requests.
        return new RequestListener() {
            @Override
            public void onComplete(Object data) {
                listener.onComplete(data);
            }

            @Override
            public void onFailure(ApiResponse result) {
                listener.onFail();
            }
        };
    }
}
