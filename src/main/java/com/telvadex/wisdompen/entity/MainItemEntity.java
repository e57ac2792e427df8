/*
 * Serializable record for one classroom entry: times, host name and id, member counts, room
 * number, status and topic, all held as plain fields behind getters and setters. Times and status
 * stay unparsed strings, so any formatting or comparison happens in the caller. Java serialization
 * writes every field here, since none is transient and all are strings or ints.
 */
package com.telvadex.wisdompen.entity;

import java.io.Serializable;

/**
 * content:首页列表Entity
 */
public class MainItemEntity implements Serializable {

    /**
     * Start and end times are stored exactly as given; nothing here checks that the end comes
     * after the start.
     */
    private String classroomEndTime; //结束时间
    private String classroomHostUserName; //名称:创建者
    /**
     * Ids and counts default to 0 when never set, so a 0 cannot be told apart from a missing
     * value.
     */
    private int classroomHostUserId;
    private int classroomMemberCount;     //人数
    private String classroomNumber;      //教室号
    private String classroomStartTime;  //开始时间
    private String classroomStatus; //教室状态
    /**
     * Stored separately from the start and end times; no method derives it from them.
     */
    private String classroomTime;
    private String classroomTopic; //教室标题
    /**
     * Minutes are stored on their own and are not computed from the start and end strings, so the
     * three values can disagree.
     */
    private int classroomMinutes; // 上课分钟
    /**
     * No method compares classroomMemberCount with this limit; any capacity check is left to the
     * caller.
     */
    private int classroomMemberLimitCount; //人数上限

    public String getClassroomEndTime() {
        return classroomEndTime;
    }

    public void setClassroomEndTime(String classroomEndTime) {
        this.classroomEndTime = classroomEndTime;
    }

    public String getClassroomHostUserName() {
        return classroomHostUserName;
    }

    public void setClassroomHostUserName(String classroomHostUserName) {
        this.classroomHostUserName = classroomHostUserName;
    }

    public int getClassroomMemberCount() {
        return classroomMemberCount;
    }

    public void setClassroomMemberCount(int classroomMemberCount) {
        this.classroomMemberCount = classroomMemberCount;
    }

    public String getClassroomNumber() {
        return classroomNumber;
    }

    public void setClassroomNumber(String classroomNumber) {
        this.classroomNumber = classroomNumber;
    }

    public String getClassroomStartTime() {
        return classroomStartTime;
    }

    public void setClassroomStartTime(String classroomStartTime) {
        this.classroomStartTime = classroomStartTime;
    }

    public String getClassroomStatus() {
        return classroomStatus;
    }

    public void setClassroomStatus(String classroomStatus) {
        this.classroomStatus = classroomStatus;
    }

    public String getClassroomTime() {
        return classroomTime;
    }

    public void setClassroomTime(String classroomTime) {
        this.classroomTime = classroomTime;
    }

    public String getClassroomTopic() {
        return classroomTopic;
    }

    public void setClassroomTopic(String classroomTopic) {
        this.classroomTopic = classroomTopic;
    }

    public int getClassroomHostUserId() {
        return classroomHostUserId;
    }

    public void setClassroomHostUserId(int classroomHostUserId) {
        this.classroomHostUserId = classroomHostUserId;
    }

    public int getClassroomMinutes() {
        return classroomMinutes;
    }

    public void setClassroomMinutes(int classroomMinutes) {
        this.classroomMinutes = classroomMinutes;
    }

    public int getClassroomMemberLimitCount() {
        return classroomMemberLimitCount;
    }

    public void setClassroomMemberLimitCount(int classroomMemberLimitCount) {
        this.classroomMemberLimitCount = classroomMemberLimitCount;
    }

    /**
     * Prints every field, with strings in quotes and ints bare, for example classroomNumber='A1',
     * classroomMinutes=45; a null string prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "MainItemEntity{" +
                "classroomEndTime='" + classroomEndTime + '\'' +
                ", classroomHostUserName='" + classroomHostUserName + '\'' +
                ", classroomHostUserId=" + classroomHostUserId +
                ", classroomMemberCount=" + classroomMemberCount +
                ", classroomNumber='" + classroomNumber + '\'' +
                ", classroomStartTime='" + classroomStartTime + '\'' +
                ", classroomStatus='" + classroomStatus + '\'' +
                ", classroomTime='" + classroomTime + '\'' +
                ", classroomTopic='" + classroomTopic + '\'' +
                ", classroomMinutes=" + classroomMinutes +
                ", classroomMemberLimitCount=" + classroomMemberLimitCount +
                '}';
    }
}
