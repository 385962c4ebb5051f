/*
 * Holds an access token with a user's id, nickname, head image, account and draft count, all
 * read-only except the draft count.
 */
package com.galrotro.cmpcapp.bean;

public class UserEntity {
    private String accessToken;
    private String userId;
    private String nickname;
    private String headImage;
    private String account;
    /**
     * The draft count is kept as text, not a number, and is the only field with a setter, so it
     * can be changed after the rest is filled.
     */
    private String totalDrafts;

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getAccount() {
        return account;
    }

    public String getTotalDrafts() {
        return totalDrafts;
    }

    public void setTotalDrafts(String totalDrafts) {
        this.totalDrafts = totalDrafts;
    }
}
