/*
 * Carries classroom state and its member list, and both this class and its nested UserListBean
 * implement Serializable, so the graph can go through Java serialization as long as the list
 * implementation is serializable too. Classroom-wide statuses (voice, data exchange, screen
 * sharing), topic, used time, minutes and a host flag sit beside per-user beans that hold per-user
 * versions of the same statuses. userCount is a String kept apart from userList, so its value is
 * not tied to the list size.
 */
package com.telvadex.wisdompen.entity;

import java.io.Serializable;
import java.util.List;

public class ClassroomUserInfoEntity implements Serializable{
	private int              classroomAllVoiceStatus;
	private int              classroomDataExchangeStatus;
	private String           classroomTopic;
	private int              classroomUsedTime;
	private String           userCount;
	private List<UserListBean> userList;
	/**
	 * isHost here is a boolean, while UserListBean.isHost is an int, and the isHost/setHost pair
	 * follows boolean bean naming, so JavaBeans introspection sees a property named host.
	 */
	private boolean isHost;
	private int classroomMinutes;
	private int classroomShareScreenStatus;

	public int getClassroomAllVoiceStatus() {
		return classroomAllVoiceStatus;
	}

	public void setClassroomAllVoiceStatus(int classroomAllVoiceStatus) {
		this.classroomAllVoiceStatus = classroomAllVoiceStatus;
	}

	public int getClassroomDataExchangeStatus() {
		return classroomDataExchangeStatus;
	}

	public void setClassroomDataExchangeStatus(int classroomDataExchangeStatus) {
		this.classroomDataExchangeStatus = classroomDataExchangeStatus;
	}

	public String getClassroomTopic() {
		return classroomTopic;
	}

	public void setClassroomTopic(String classroomTopic) {
		this.classroomTopic = classroomTopic;
	}

	public int getClassroomUsedTime() {
		return classroomUsedTime;
	}

	public void setClassroomUsedTime(int classroomUsedTime) {
		this.classroomUsedTime = classroomUsedTime;
	}

	public String getUserCount() {
		return userCount;
	}

	public void setUserCount(String userCount) {
		this.userCount = userCount;
	}

	public List<UserListBean> getUserList() {
		return userList;
	}

	public void setUserList(List<UserListBean> userList) {
		this.userList = userList;
	}

	public boolean isHost() {
		return isHost;
	}

	/**
	 * The parameter is named host rather than isHost, so the plain assignment reaches the field
	 * without needing this.
	 */
	public void setHost(boolean host) {
		isHost = host;
	}

	public int getClassroomMinutes() {
		return classroomMinutes;
	}

	public void setClassroomMinutes(int classroomMinutes) {
		this.classroomMinutes = classroomMinutes;
	}

	public int getClassroomShareScreenStatus() {
		return classroomShareScreenStatus;
	}

	public void setClassroomShareScreenStatus(int classroomShareScreenStatus) {
		this.classroomShareScreenStatus = classroomShareScreenStatus;
	}

	/**
	 * Static nested and Serializable so that each element of userList can be serialized along with
	 * the outer object.
	 */
	public static class UserListBean implements Serializable{
		private int dataExchangeStatus;

		public int getDataExchangeStatus() {
			return dataExchangeStatus;
		}

		public void setDataExchangeStatus(int dataExchangeStatus) {
			this.dataExchangeStatus = dataExchangeStatus;
		}

		/**
		 * The share-screen accessors come before the field they use, which Java allows because
		 * member order inside a class does not affect access.
		 */
		public int getShareScreenStatus() {
			return shareScreenStatus;
		}

		public void setShareScreenStatus(int shareScreenStatus) {
			this.shareScreenStatus = shareScreenStatus;
		}

		private int shareScreenStatus;
		private int    isHost;
		private String neteaseAccId;
		private String userHeadImageUrl;
		private int    userId;
		/**
		 * userName starts as an empty string, not null, so getUserName returns "" until it is set,
		 * though setUserName(null) still stores null.
		 */
		private String userName             = "";
		/**
		 * allVoiceStatus starts at 1, while the other int fields in this bean start at 0.
		 */
		private int allVoiceStatus = 1;//整节课是否禁言
		private int    userVoiceStatus;
		/**
		 * 是否有数据交换权限
		 */
		private int    userWriteStatus;
		/**
		 * select, operator and voiceStatus are plain fields with no link to the user* status
		 * fields above, and changing one leaves the others unchanged.
		 */
		private boolean select;
		private int operator;
		private int voiceStatus;

		public int getIsHost() {
			return isHost;
		}

		public void setIsHost(int isHost) {
			this.isHost = isHost;
		}

		public String getNeteaseAccId() {
			return neteaseAccId;
		}

		public void setNeteaseAccId(String neteaseAccId) {
			this.neteaseAccId = neteaseAccId;
		}

		public String getUserHeadImageUrl() {
			return userHeadImageUrl;
		}

		public void setUserHeadImageUrl(String userHeadImageUrl) {
			this.userHeadImageUrl = userHeadImageUrl;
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

		public int getUserVoiceStatus() {
			return userVoiceStatus;
		}

		public void setUserVoiceStatus(int userVoiceStatus) {
			this.userVoiceStatus = userVoiceStatus;
		}

		public int getUserWriteStatus() {
			return userWriteStatus;
		}

		public void setUserWriteStatus(int userWriteStatus) {
			this.userWriteStatus = userWriteStatus;
		}

		public boolean isSelect() {
			return select;
		}

		public void setSelect(boolean select) {
			this.select = select;
		}

		public int getVoiceStatus() {
			return voiceStatus;
		}

		public void setVoiceStatus(int voiceStatus) {
			this.voiceStatus = voiceStatus;
		}

		public int getAllVoiceStatus() {
			return allVoiceStatus;
		}

		public void setAllVoiceStatus(int allVoiceStatus) {
			this.allVoiceStatus = allVoiceStatus;
		}

		public int getOperator() {
			return operator;
		}

		public void setOperator(int operator) {
			this.operator = operator;
		}

		/**
		 * The text lists most fields but leaves out dataExchangeStatus and shareScreenStatus, so
		 * those two values never appear in this output.
		 */
		@Override
		public String toString() {
			return "UserListBean{" +
					"isHost=" + isHost +
					", neteaseAccId='" + neteaseAccId + '\'' +
					", userHeadImageUrl='" + userHeadImageUrl + '\'' +
					", userId=" + userId +
					", userName='" + userName + '\'' +
					", userVoiceStatus=" + userVoiceStatus +
					", allVoiceStatus=" + allVoiceStatus +
					", userWriteStatus=" + userWriteStatus +
					", select=" + select +
					", operator=" + operator +
					", voiceStatus=" + voiceStatus +
					'}';
		}
	}
}
