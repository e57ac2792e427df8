/*
 * Gathers what a registration sends: app version, device model and unique number, the emailed
 * code, account and password, and two int codes for source and method. Every field has only a
 * setter, so nothing in the class reads them back.
 */
package com.telvadex.wisdompen.entity;

/**
 * Request of user/register.
 */
public class RegisterReqEntity {
    private String appVersion;
    private String deviceModel;
    private String deviceUniqueNo;
    private String registerCode;     //注册验证码
    private String userAccount;
    private String userPassword;
    /**
     * An int code kept at 0 unless setUserRegisterSource is called.
     */
    private int userRegisterSource;
    private int userRegisterWay;     //注册方式 2:邮箱

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceUniqueNo(String deviceUniqueNo) {
        this.deviceUniqueNo = deviceUniqueNo;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public void setUserRegisterSource(int userRegisterSource) {
        this.userRegisterSource = userRegisterSource;
    }

    public void setUserRegisterWay(int userRegisterWay) {
        this.userRegisterWay = userRegisterWay;
    }
}
