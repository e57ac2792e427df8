/*
 * Describes one cloud file entry through its name, path, MD5 string, a list of image strings and a
 * selection flag. FilesEntity holds a list of these as its response data.
 */
package com.telvadex.wisdompen.entity;

import java.util.List;

public class DistanceCoursewareEntity {
	private String       cloudFileName;
	private String       cloudFilePath;
	private String       cloudFileMD5;
	private List<String> imageList;
	/**
	 * select starts false and changes only through setSelect, independently of the file fields.
	 */
	private boolean      select;

	public String getCloudFileName() {
		return cloudFileName;
	}

	public void setCloudFileName(String cloudFileName) {
		this.cloudFileName = cloudFileName;
	}

	public String getCloudFilePath() {
		return cloudFilePath;
	}

	public void setCloudFilePath(String cloudFilePath) {
		this.cloudFilePath = cloudFilePath;
	}

	public String getCloudFileMD5() {
		return cloudFileMD5;
	}

	public void setCloudFileMD5(String cloudFileMD5) {
		this.cloudFileMD5 = cloudFileMD5;
	}

	public List<String> getImageList() {
		return imageList;
	}

	/**
	 * The given list reference is stored as is, so later changes to that list show through
	 * getImageList.
	 */
	public void setImageList(List<String> imageList) {
		this.imageList = imageList;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}
}
