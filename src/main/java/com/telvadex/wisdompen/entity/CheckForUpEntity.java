/*
 * Carries an app update description: content text, update level, download address and version,
 * each stored by its setter and returned unchanged by its getter.
 */
package com.telvadex.wisdompen.entity;

public class CheckForUpEntity {

	private String appUpdateContent;
	/**
	 * Defaults to 0 when never set, and the class gives no meaning to any particular level.
	 */
	private int    appUpdateLevel;
	private String appUrl;
	private String appVersion;

	public int getAppUpdateLevel() {
		return appUpdateLevel;
	}

	public void setAppUpdateLevel(int appUpdateLevel) {
		this.appUpdateLevel = appUpdateLevel;
	}

	public String getAppUrl() {
		return appUrl;
	}

	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}

	public String getAppUpdateContent() {
		return appUpdateContent;
	}

	public void setAppUpdateContent(String appUpdateContent) {
		this.appUpdateContent = appUpdateContent;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
}
