/*
 * Holds the signed-in user's profile as a lazily created process-wide singleton. Callers store a
 * UserEntity with setInfo, then read its fields through getters that return null while no entity
 * is set. getUserId also requires the "isLogin" flag in shared preferences to be true, so the id
 * can be null even when an entity is present.
 */
package com.galrotro.cmpcapp.manager;

import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.bean.UserEntity;
import com.galrotro.template.utils.SPUtils;
import com.galrotro.template.utils.TextUtils;

public class AccountManager {
    private static AccountManager manager;
    private UserEntity entity;

    /**
     * Creates the instance on first call; initInstance can also be called directly, which replaces
     * any existing instance and drops its entity.
     */
    public static AccountManager getInstance() {
        if (manager == null) initInstance();
        return manager;
    }

    public static void initInstance() {
        manager = new AccountManager();
    }

    public void updateAccount() {
    }

    public void setInfo(UserEntity entity) {
        this.entity = entity;
    }

    public UserEntity getInfo() {
        return entity;
    }

    public String getToken() {
        return null == entity ? null : entity.getAccessToken();
    }

    public String getUserId() {
        return null != entity && checkSPLoginState() ? entity.getUserId() : null;
    }

    /**
     * 检验缓存中的登录状态
     */
    private boolean checkSPLoginState() {
        // The default of false makes a missing preference count as logged out.
        boolean is_login = (boolean) SPUtils.get(App.getInstance(), "isLogin", false);

        if (!is_login) updateAccount();

        return is_login;
    }

    public String getUserName() {
        return null == entity ? null : entity.getNickname();
    }

    public String getHeadImage() {
        return null == entity ? null : entity.getHeadImage();
    }

    public String getAcount() {
        return null == entity ? null : entity.getAccount();
    }

    public String getTotalDrafts() {
        return null == entity ? null : entity.getTotalDrafts();
    }

    public void setTotalDrafts() {
        if (entity != null) {
            // Increments the draft count stored as text: an empty count becomes "1", and "4"
            // becomes "5"; a non-numeric value makes parseInt throw NumberFormatException.
            int i = TextUtils.isEmpty(entity.getTotalDrafts()) ? 1 : Integer.parseInt(entity.getTotalDrafts()) + 1;
            entity.setTotalDrafts("" + i + "");
            updateAccount();
        }
    }

    public boolean isMyUserId(String userId) {
        // An empty id is never treated as the current user; otherwise it is compared with
        // getUserId, which is null when logged out, so the result is then false.
        return TextUtils.isEmpty(userId) ? false : userId.equals(getUserId());
    }

    public String getName() {
        // Falls back to the account name when the nickname is empty, e.g. nickname "" and account
        // "a1" gives "a1".
        return TextUtils.isEmpty(getUserName()) ? getAcount() : getUserName();
    }
}
