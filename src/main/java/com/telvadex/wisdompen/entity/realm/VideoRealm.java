/*
 * Realm-persisted record of one classroom video: room number, file path, duration, MD5 value, a
 * download flag and an upload state string. Extending RealmObject makes Realm store each field;
 * Realm needs the public no-argument constructor to create instances when it reads them back.
 */
package com.telvadex.wisdompen.entity.realm;

import io.realm.RealmObject;

public class VideoRealm extends RealmObject{

    private String classRoom; //教室号;
    private String filePath; //文件路径；
    private int duration; //时长
    private String videoMD5; //文件的MD5的值
    /**
     * The download state is a boolean while the upload state is a String, so callers read and
     * compare the two differently.
     */
    private boolean downLoadState; //下载的状态；
    private String upState;//上传的状态

    public VideoRealm() {
    }

    public String getClassRoom() {
        return classRoom;
    }

    public void setClassRoom(String classRoom) {
        this.classRoom = classRoom;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getVideoMD5() {
        return videoMD5;
    }

    public void setVideoMD5(String videoMD5) {
        this.videoMD5 = videoMD5;
    }

    public boolean isDownLoadState() {
        return downLoadState;
    }

    public void setDownLoadState(boolean downLoadState) {
        this.downLoadState = downLoadState;
    }

    public String getUpState() {
        return upState;
    }

    public void setUpState(String upState) {
        this.upState = upState;
    }
}
