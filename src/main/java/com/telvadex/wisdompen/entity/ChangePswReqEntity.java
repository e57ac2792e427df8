/*
 * Carries the user id with the old and new password for a password change. Only the new password
 * can be read back here.
 */
package com.telvadex.wisdompen.entity;

/**
 * Request of user/modifyPassword.
 */
public class ChangePswReqEntity {
    /**
     * An int, so it stays 0 unless setUserId is called.
     */
    private int userId;
    private String userPassword;    //原密码
    private String userNewPassword; //新密码

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getUserNewPassword() {
        return userNewPassword;
    }

    public void setUserNewPassword(String userNewPassword) {
        this.userNewPassword = userNewPassword;
    }
}
