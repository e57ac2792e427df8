/*
 * Holds the fields of a request to bind a mobile number: account, code, mobile number, password,
 * device identifier and login way. Callers fill each field through its setter and read it back
 * through its getter, and no value is checked or derived in between.
 */
package com.telvadex.wisdompen.entity;

public class BindingMobileReqEntity {

	/**
     * Code           验证码               String     否      
     * UserAccount    用户账号 如果有请一定要填写 （四个注册入口的特殊标识）    String     是      
     * UserMob        手机号             String     是      
     * UserPassword   用户密码             String     是      
     * LoginWay	    登陆方式 0手机号登陆1 邮箱登陆             Int32      否      
     * DeviceUniqueNo	设备标识         String     是     
     */
    private String userAccount;
    /**
     * Like the other String fields, code stays null until its setter runs, and the getter returns
     * whatever was last stored, null included.
     */
    private String code;
    private String userMob;
    private String userPassword;
    private String deviceUniqueNo;
    /**
     * As a primitive int, loginWay defaults to 0, never null, so an instance whose way was never
     * set reads as 0, the mobile-login value in the list above.
     */
    private int loginWay;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeviceUniqueNo() {
        return deviceUniqueNo;
    }

    public void setDeviceUniqueNo(String deviceUniqueNo) {
        this.deviceUniqueNo = deviceUniqueNo;
    }

    public int getLoginWay() {
        return loginWay;
    }

    public void setLoginWay(int loginWay) {
        this.loginWay = loginWay;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserMob() {
        return userMob;
    }

    public void setUserMob(String userMob) {
        this.userMob = userMob;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }
}
