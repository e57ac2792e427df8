/*
 * Plain record of one recorded video and its upload progress: classroom number, user id, duration,
 * creation time, MD5 digest, total and uploaded sizes, and local file path, each with a getter and
 * setter.
 */
package com.telvadex.wisdompen.entity;

public class VideoInfoEntity {

    private String classroomNumber; ///string:当前教室号
    private int userId;             ///int:当前用户ID
    private int videoDuration;      ///int:当前视频时长
    private String createTime;       ///string:当前视频创建时间
    /**
     * The MD5 is held as a string; nothing here computes it or checks it against the file at
     * videoPath.
     */
    private String videoMD5;        ///string:当前视频的MD5值
    /**
     * Sizes are ints, so 2^31 bytes or more cannot be held; progress would be videoUploadedSize /
     * videoSize, for example 512 of 2048 is 25%, but no method here computes it or handles a
     * videoSize of 0.
     */
    private int videoSize;           ///int:当前视频大小
    /**
     * Nothing keeps videoUploadedSize at or below videoSize; callers must keep that order.
     */
    private int videoUploadedSize;   ///int:当前视频已经上传的大小
    private String videoPath;         ///视频文件的路径

    public String getClassroomNumber() {
        return classroomNumber;
    }

    public void setClassroomNumber(String classroomNumber) {
        this.classroomNumber = classroomNumber;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getVideoMD5() {
        return videoMD5;
    }

    public void setVideoMD5(String videoMD5) {
        this.videoMD5 = videoMD5;
    }

    public int getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(int videoSize) {
        this.videoSize = videoSize;
    }

    public int getVideoUploadedSize() {
        return videoUploadedSize;
    }

    public void setVideoUploadedSize(int videoUploadedSize) {
        this.videoUploadedSize = videoUploadedSize;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
