/*
 * Sums up who has written in a classroom: the member count, how many members have and have not
 * written data, and a list of per-member beans holding a write flag, id and name. The three counts
 * and the list are independent fields, so nothing here makes the counts match the list or each
 * other.
 */
package com.telvadex.wisdompen.entity;

import java.util.List;

public class ClassroomDetailsEntity {

	private List<ClassroomDetailViewModelListBean> classroomDetailViewModelList;
	/**
	 * No setter checks that the has-written and not-written counts add up to the member count, so
	 * 12 and 18 would be stored as given even against a member count of 25.
	 */
	private int                                    classroomHasWriteDataMemberCount;
	private int                                    classroomMemberCount;
	private int                                    classroomNoWreiteDataMemberCount;

	public int getClassroomHasWriteDataMemberCount() {
		return classroomHasWriteDataMemberCount;
	}

	public void setClassroomHasWriteDataMemberCount(int classroomHasWriteDataMemberCount) {
		this.classroomHasWriteDataMemberCount = classroomHasWriteDataMemberCount;
	}

	public int getClassroomMemberCount() {
		return classroomMemberCount;
	}

	public void setClassroomMemberCount(int classroomMemberCount) {
		this.classroomMemberCount = classroomMemberCount;
	}

	public int getClassroomNoWreiteDataMemberCount() {
		return classroomNoWreiteDataMemberCount;
	}

	public void setClassroomNoWreiteDataMemberCount(int classroomNoWreiteDataMemberCount) {
		this.classroomNoWreiteDataMemberCount = classroomNoWreiteDataMemberCount;
	}

	public List<ClassroomDetailViewModelListBean> getClassroomDetailViewModelList() {
		return classroomDetailViewModelList;
	}

	public void setClassroomDetailViewModelList(List<ClassroomDetailViewModelListBean> classroomDetailViewModelList) {
		this.classroomDetailViewModelList = classroomDetailViewModelList;
	}

	/**
	 * Static nested, so list elements can be built without an outer instance; isWrite is a plain
	 * int flag, and the values it takes are not fixed here.
	 */
	public static class ClassroomDetailViewModelListBean {
		private int    isWrite;
		private int    userId;
		private String userName;

		public int getIsWrite() {
			return isWrite;
		}

		public void setIsWrite(int isWrite) {
			this.isWrite = isWrite;
		}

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
	}
}
