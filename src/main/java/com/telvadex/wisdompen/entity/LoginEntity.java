package com.telvadex.wisdompen.entity;

/**
 * UserAccount        邮箱或手机号 登陆所使用           String     是      
 * UserAccount        用户账号 四个注册入口            String     是      
 * UserPassword       密码                      String     是      
 * LoginWay           登陆方式 0：手机号 1：邮箱        Int32      否      
 * CodeType           验证码有效时长 1:60分钟            Int32      否      
 * UserEmail          用户邮箱                    string     是      
 * UserMob            用户手机号                   string     是      
 * LoginCode          登陆验证码                   String     是      
 * UserNewPassword    新密码                      String     是      
 * UserNewEmail       新的邮箱账号                 String     是      
 * UserNewMob         新的手机号码                 String     是      
 * Code               新的验证码                   String     是      
 * UserRegisterSource 0:手机注冊 1:邮箱注冊 2:第三方注冊1 3:第三方注冊2 4:第三方注冊3 5:第三方注冊4    Int        是              
 * SendWay            发送验证码方式 0:短信验证码 1:邮箱验证码      Int        否              
 * CodeSource         验证码来源 0:邮箱  1:手机号            Int     是              
 * UserLoginSource    用户登入系统 1:用户中心 2:名师工作室 3:用户中心2 4:用户中心3 5:用户中心4   Int        是              
 */
public class LoginEntity {

	/**
	 * Shared request body for login, registration, SMS and account-change calls; each call fills
	 * only the fields it needs.
	 */
	private String userAccount; //用户账号
	private String userPassword;//密码
	private String deviceUniqueNo;//设备标识号
	private String appVersion;//App版本号
	private String deviceModel;//设备型号
	private int loginWay;//登录方式
	private String userMob;//手机号码
	/**
	 * The int isLogin has two accessor pairs, isLogin()/setLogin() and getIsLogin()/setIsLogin(),
	 * which read and write the same field.
	 */
	private int isLogin;
	/**
	 * userId 用户ID
	 * userNewMob 新的手机号码
	 * userNewEmail 新的邮箱账号
	 * code 新的验证码
	 * userNewPassword 新密码
	 * userEmail 用户邮箱
	 * codeType 验证码有效时长 1:60分钟
	 * loginCode 登录验证码
	 * userRegisterSource
	 * 0:手机注冊  1:邮箱注冊 2:第三方 注冊1
	 * 3:第三方 注冊2 4:第三方注冊3 5:第三方注冊4
	 * 6：第三方注册
	 * codeSendWay 发送验证码方式  0 短信验证码   1 邮箱验证码
	 * codeSource 验证码来源  0 邮箱   1 手机号_
	 * userLoginSource
	 * 用户登入系统1:用户中心 2:名师工作室 3:用户中心2
	 * 4:用户中心3 5:用户中心4
	 * 6：用户中心5
	 * neteaseToken
	 * smsSource:短信SMS来源 0:用户中心, 1:名师工作室, 2:用户中心, 3:学校, 4:, 5:系统用户
	 * smsType:用户发送短信类型，0：忘记密码, 1:注册，2:验证码登陆，3:手机号换绑, 4:修改密码，5:绑定邮箱,6, 注册, 7:绑定手机号
	 */
	private int userId;
	private String userNewMob;
	private String userNewEmail;
	private String code;
	private String userNewPassword;
	private String userEmail;
	private String smsCode;
	private int codeType;
	private String loginCode;
	/**
	 * Per the comments above, 0 means phone registration and 1 means email registration; higher
	 * values are third-party sources. The default 0 therefore means phone registration unless set.
	 */
	private int userRegisterSource;
	private int codeSendWay;
	private int codeSource;
	private int userLoginSource;
	/**
	 * userLoginWay is separate from loginWay and neither is derived from the other, so set
	 * whichever one the target call reads.
	 */
	private int userLoginWay;
	private String neteaseToken;
	//短信SMS来源 0:用户中心, 1:名师工作室, 2:用户中心, 3:学校, 4:, 5:系统用户
	private int smsSource = 2;
	//用户发送短信类型，0：忘记密码, 1:注册，2:验证码登陆，3:手机号换绑, 4:修改密码，5:绑定邮箱,6, 注册, 7:绑定手机号
	private int smsType = 1;

	public String getUserNewPassword() {
		return userNewPassword;
	}

	public void setUserNewPassword(String userNewPassword) {
		this.userNewPassword = userNewPassword;
	}

	/**
	 * Returns an int despite its is- prefix, so bean tools that look for a boolean isX getter may
	 * skip it.
	 */
	public int isLogin() {
		return isLogin;
	}

	public void setLogin(int login) {
		isLogin = login;
	}

	public String getUserMob() {
		return userMob;
	}

	public void setUserMob(String userMob) {
		this.userMob = userMob;
	}

	public String getNeteaseToken() {
		return neteaseToken;
	}

	public void setNeteaseToken(String neteaseToken) {
		this.neteaseToken = neteaseToken;
	}

	public int getIsLogin() {
		return isLogin;
	}

	public void setIsLogin(int isLogin) {
		this.isLogin = isLogin;
	}

	public int getSmsSource() {
		return smsSource;
	}

	public void setSmsSource(int smsSource) {
		this.smsSource = smsSource;
	}

	public int getSmsType() {
		return smsType;
	}

	public void setSmsType(int smsType) {
		this.smsType = smsType;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getUserNewMob() {
		return userNewMob;
	}

	public void setUserNewMob(String userNewMob) {
		this.userNewMob = userNewMob;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	public String getDeviceUniqueNo() {
		return deviceUniqueNo;
	}

	public void setDeviceUniqueNo(String deviceUniqueNo) {
		this.deviceUniqueNo = deviceUniqueNo;
	}

	public int getUserRegisterSource() {
		return userRegisterSource;
	}

	public void setUserRegisterSource(int userRegisterSource) {
		this.userRegisterSource = userRegisterSource;
	}

	public int getCodeSendWay() {
		return codeSendWay;
	}

	public void setCodeSendWay(int codeSendWay) {
		this.codeSendWay = codeSendWay;
	}

	public int getCodeSource() {
		return codeSource;
	}

	public void setCodeSource(int codeSource) {
		this.codeSource = codeSource;
	}

	public int getCodeType() {
		return codeType;
	}

	public void setCodeType(int codeType) {
		this.codeType = codeType;
	}

	public String getUserEmail() {
		return userEmail;
	}

	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}

	public String getLoginCode() {
		return loginCode;
	}

	public void setLoginCode(String loginCode) {
		this.loginCode = loginCode;
	}

	public int getLoginWay() {
		return loginWay;
	}

	public void setLoginWay(int loginWay) {
		this.loginWay = loginWay;
	}

	public String getSmsCode() {
		return smsCode;
	}

	public void setSmsCode(String smsCode) {
		this.smsCode = smsCode;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getUserNewEmail() {
		return userNewEmail;
	}

	public void setUserNewEmail(String userNewEmail) {
		this.userNewEmail = userNewEmail;
	}

	public String getUserAccount() {
		return userAccount;
	}

	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}

	public int getUserLoginSource() {
		return userLoginSource;
	}

	public void setUserLoginSource(int userLoginSource) {
		this.userLoginSource = userLoginSource;
	}

	public int getUserLoginWay() {
		return userLoginWay;
	}

	public void setUserLoginWay(int userLoginWay) {
		this.userLoginWay = userLoginWay;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}
}
