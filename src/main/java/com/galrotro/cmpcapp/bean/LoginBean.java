/*
 * Holds a login result of three Strings on an ApiResponse typed by LoginBean. The userId field is
 * exposed only through getPersonId and setPersonId.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

public class LoginBean extends ApiResponse<LoginBean> {

    private String accessToken;
    private String cityCode;
    private String userId;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Reads userId despite the accessor's name, so code that reflects on fields sees userId, while
     * code using accessors sees a personId property.
     */
    public String getPersonId() {
        return userId;
    }

    public void setPersonId(String personId) {
        this.userId = personId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

}
