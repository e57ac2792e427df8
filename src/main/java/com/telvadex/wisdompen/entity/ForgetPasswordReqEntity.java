/*
 * Bundles the verification code, account, new password and recovery method for a password reset.
 * Every field is set-only in this class.
 */
package com.telvadex.wisdompen.entity;

/**
 * Request of user/forgetPassword.
 */
public class ForgetPasswordReqEntity {
    private String code;         //验证码
    private String userAccount;
    private String userPassword; //新密码
    /**
     * An int, so it stays 0 when setUserForgetWay is never called.
     */
    private int userForgetWay;   //找回方式 2:邮箱

    public void setCode(String code) {
        this.code = code;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public void setUserForgetWay(int userForgetWay) {
        this.userForgetWay = userForgetWay;
    }
}
