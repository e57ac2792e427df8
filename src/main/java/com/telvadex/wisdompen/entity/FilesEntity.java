/*
 * Models a response envelope: a String result code, a message typed as Object, and a list of
 * DistanceCoursewareEntity as the data.
 */
package com.telvadex.wisdompen.entity;

import java.util.List;

public class FilesEntity {

	/**
	 * resData : []
	 * resCode : 100
	 * resMessage :
	 */

	private String                        resCode;
	/**
	 * Typed as Object, so any value can be stored, and callers must check its runtime type before
	 * treating it as text.
	 */
	private Object                         resMessage;
	private List<DistanceCoursewareEntity> resData;

	public String getResCode() {
		return resCode;
	}

	public void setResCode(String resCode) {
		this.resCode = resCode;
	}

	public Object getResMessage() {
		return resMessage;
	}

	public void setResMessage(Object resMessage) {
		this.resMessage = resMessage;
	}

	public List<DistanceCoursewareEntity> getResData() {
		return resData;
	}

	public void setResData(List<DistanceCoursewareEntity> resData) {
		this.resData = resData;
	}

	public static class ResDataBean {
	}
}
