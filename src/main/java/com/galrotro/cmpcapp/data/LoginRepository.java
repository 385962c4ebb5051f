/*
 * Sends login, logout, position-list and person-detail requests and passes each reply to a
 * listener. Each method calls the inherited post itself, so login becomes login/login and
 * getPositions becomes login/getPositions. Two overloads of to adapt the two listener types,
 * LoginDataSource's and MyDataSource's, and the compiler picks one by the parameter's declared
 * type.
 */
package com.galrotro.cmpcapp.data;

import android.content.Context;

import com.galrotro.cmpcapp.bean.LoginBean;
import com.galrotro.cmpcapp.bean.PersonDetailBean;
import com.galrotro.cmpcapp.bean.PositionListBean;
import com.galrotro.template.api.ApiResponse;
import com.galrotro.template.api.RequestListener;

import java.util.Map;

/**
 * Requests from this repository go to paths under login/.
 */
public class LoginRepository extends BaseRepository implements LoginDataSource {

    public LoginRepository(Context context) {
        super(context);
        setUrl("login/");
    }

    @Override
    public void login(Map<String, Object> map, final LoginDataSource.DataRequestListener listener) {
        post(map, LoginBean.class, to(listener));
    }

    @Override
    public void loginOut(Map<String, Object> map, final LoginDataSource.DataRequestListener listener) {
        // loginOut asks for Object.class, so its reply reaches the listener without a bean.
        post(map, Object.class, to(listener));
    }

    @Override
    public void getPositions(Map<String, Object> map, final MyDataSource.DataRequestListener listener) {
        // getPositions and detailPerson take a MyDataSource listener, so the to call here resolves
        // at compile time to the overload for that type.
        post(map, PositionListBean.class, to(listener));
    }

    @Override
    public void detailPerson(Map<String, Object> map, final MyDataSource.DataRequestListener listener) {
        post(map, PersonDetailBean.class, to(listener));
    }

    /** The person's calls hand on to MyDataSource's listener type, as the login ones do. */
    private static RequestListener to(final MyDataSource.DataRequestListener listener) {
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

    /** Hands a reply on to the data source's listener. On failure the ApiResponse is dropped. */
    private static RequestListener to(final LoginDataSource.DataRequestListener listener) {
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
