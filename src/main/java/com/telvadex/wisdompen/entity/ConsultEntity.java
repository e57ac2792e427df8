/*
 * Pairs a classroom number and a cloud file MD5 string with a user id, each held as a plain field
 * behind accessors.
 */
package com.telvadex.wisdompen.entity;

public class ConsultEntity {

	/**
	 * ClassroomNumber : 347513545192007681
	 * CloudFileMD5 : 8D787D47-E759-4405-4614-8471610502F9
	 * UserId : 1
	 */

	private String classroomNumber;
	private String cloudFileMD5;
	private int    userId;

	/**
	 * The classroom number is a String, so its digits are kept exactly as given, with no numeric
	 * range and no parsing.
	 */
	public String getClassroomNumber() {
		return classroomNumber;
	}

	public void setClassroomNumber(String classroomNumber) {
		this.classroomNumber = classroomNumber;
	}

	public String getCloudFileMD5() {
		return cloudFileMD5;
	}

	public void setCloudFileMD5(String cloudFileMD5) {
		this.cloudFileMD5 = cloudFileMD5;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}
