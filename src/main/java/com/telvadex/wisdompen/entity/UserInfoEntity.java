/*
 * Extends the reply envelope with the logged-in user's profile and credentials. One deserialized
 * object therefore carries both the result code and the user data. Most fields have a getter and a
 * setter, but userPsw and verificationCode are set-only. penName starts as a fixed label rather
 * than null.
 */
package com.telvadex.wisdompen.entity;

/**
 * 登录用户信息, stored by OverallData.setUserInfo.
 */
public class UserInfoEntity extends BaseEntity {
    private int userId;
    private String userName;
    private String userEmail;
    private String userMob;
    private String userPsw;
    private String verificationCode;
    private String wxId;
    private String token;
    private String userHeadImageUrl;
    private String userSchoolName;
    private String userClassName;
    private String neteaseAccId;
    private String neteaseToken;
    /**
     * Initialized to a non-null label, so getPenName returns it until setPenName replaces it.
     */
    private String penName = "未连接笔";

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserMob() {
        return userMob;
    }

    public void setUserMob(String userMob) {
        this.userMob = userMob;
    }


    /**
     * Set-only: nothing in this class returns the stored password.
     */
    public void setUserPsw(String userPsw) {
        this.userPsw = userPsw;
    }


    /**
     * Also set-only; the code is kept but never returned here.
     */
    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserHeadImageUrl() {
        return userHeadImageUrl;
    }

    public void setUserHeadImageUrl(String userHeadImageUrl) {
        this.userHeadImageUrl = userHeadImageUrl;
    }

    public String getUserSchoolName() {
        return userSchoolName;
    }

    public void setUserSchoolName(String userSchoolName) {
        this.userSchoolName = userSchoolName;
    }

    public String getUserClassName() {
        return userClassName;
    }

    public void setUserClassName(String userClassName) {
        this.userClassName = userClassName;
    }

    public String getNeteaseAccId() {
        return neteaseAccId;
    }

    public void setNeteaseAccId(String neteaseAccId) {
        this.neteaseAccId = neteaseAccId;
    }

    public String getNeteaseToken() {
        return neteaseToken;
    }

    public void setNeteaseToken(String neteaseToken) {
        this.neteaseToken = neteaseToken;
    }

    public String getPenName() {
        return penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    @Override
    public String toString() {
        // Includes only the id, name, email and mobile; token, password, account ids and the other
        // fields are left out of the text.
        return "UserInfoEntity{userId=" + userId + ", userName=" + userName + ", userEmail=" + userEmail + ", userMob=" + userMob + "}";
    }
}
