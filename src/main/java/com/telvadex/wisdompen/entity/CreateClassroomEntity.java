/*
 * Collects the fields that create or describe a classroom session: ids, topic, start and end
 * times, type and status codes, whiteboard minutes, permission flags, the starter's name and head
 * image, and a member limit. Every getter and setter stores or returns its value unchanged, and
 * the one non-zero default is classroomCreateType = 1. The ids differ in width, since classroomId
 * and classroomHostUserId are long while userId and finishUserId are int.
 */
package com.telvadex.wisdompen.entity;

public class CreateClassroomEntity {
    /**
     * Classroom_ID               教室ID                      Int32      否
     * Classroom_Topic            课题                       String     是
     * Classroom_Status           教师状态                    Int32     否
     * Classroom_HostUser_ID       发起用户ID                  Int32      否
     * UserHeadImageUrl           用户头像                    String    是
     * User_Name                  用户名                      String     是
     * ClassroomStartTime          课程开始时间                 String     是
     * UserVoiceStatus             语音权限                    Int32     否
     * ClassroomCreateType         课程类型                    Int32     否
     * ClassroomNumber             课程号                      String     否
     * ClassroomMinutes             课程白板时间                 Int32         否
     * ClassroomEnableDataExchangeFlag   是否有数据交换权限         Int32      否
     * ClassroomEndTime               课程结束时间               String      是
     * NeteaseRoomId                课程结束后 返回网易云ID      String      是
     * UserId                       用户ID                      Int32       否
     * FinishUserId                 结束用户ID                   Int32        否
     * UserWriteStatus    写权限状态         Int16      是    0有写权限 1没有写权限
     * ClassroomMemberLimitCount	课堂最大点到个数	Int32	否
     */
    private long classroomId;     // 教室ID
    /**
     * classroomHostUserId is a long but userId is an int, so copying a host id into userId needs a
     * narrowing cast, which drops the high bits of values above 2147483647.
     */
    private long classroomHostUserId;               // 发起用户ID 即时通讯
    private String classroomTopic;                     // 课程名字
    private String classroomStartTime;                  // 开启课程时间
    /**
     * Defaults to 1, so a freshly built instance is an instant classroom unless
     * setClassroomCreateType changes it.
     */
    private int classroomCreateType = 1;                  // 1即时课程  2预定课程
    /**
     * Starts at 0, which is neither of the two status codes noted beside it, until a setter
     * assigns one.
     */
    private int classroomStatus;                         // 2未结束 3结束
    /**
     * classroomNumber is a String and classroomId a long, two separate identifiers, and nothing
     * here derives one from the other.
     */
    private String classroomNumber;                     // 课堂号
    private int classroomMinutes;                         // 白板时间
    private int classroomEnableDataExchangeFlag;          // 拥有数据交换权限
    private String userName;                               // 头像发起者的名字
    private int userVoiceStatus;                        // 声音权限
    /**
     * Starts at 0, which the note beside it reads as write permission granted, so an instance that
     * never sets it grants write.
     */
    private int userWriteStatus;    //写权限状态  0有写权限 1没有写权限
    private String neteaseRoomId;                       // 创建课程返回的云ID
    private int userId;                                 // 用户ID
    /**
     * Left as null, not "", until setClassroomEndTime runs, so callers that expect an empty string
     * must handle null.
     */
    private String classroomEndTime;                    // 课堂结束时间默认为空
    private int finishUserId;
    private String userHeadImageUrl;//用户头像
    /**
     * Defaults to 0, and no setter rejects zero or negative limits.
     */
    private int classroomMemberLimitCount;          //Int32 点到的最大人数上限

    public long getClassroomId() {
        return classroomId;
    }

    public void setClassroomId(long classroomId) {
        this.classroomId = classroomId;
    }

    public String getClassroomTopic() {
        return classroomTopic;
    }

    public void setClassroomTopic(String classroomTopic) {
        this.classroomTopic = classroomTopic;
    }

    public long getClassroomHostUserId() {
        return classroomHostUserId;
    }

    public int getClassroomStatus() {
        return classroomStatus;
    }

    public void setClassroomStatus(int classroomStatus) {
        this.classroomStatus = classroomStatus;
    }

    public void setClassroomHostUserId(long classroomHostUserId) {
        this.classroomHostUserId = classroomHostUserId;
    }

    public int getClassroomCreateType() {
        return classroomCreateType;
    }

    public void setClassroomCreateType(int classroomCreateType) {
        this.classroomCreateType = classroomCreateType;
    }

    public int getClassroomEnableDataExchangeFlag() {
        return classroomEnableDataExchangeFlag;
    }

    public void setClassroomEnableDataExchangeFlag(int classroomEnableDataExchangeFlag) {
        this.classroomEnableDataExchangeFlag = classroomEnableDataExchangeFlag;
    }

    public int getClassroomMinutes() {
        return classroomMinutes;
    }

    public void setClassroomMinutes(int classroomMinutes) {
        this.classroomMinutes = classroomMinutes;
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

    public String getNeteaseRoomId() {
        return neteaseRoomId;
    }

    public void setNeteaseRoomId(String neteaseRoomId) {
        this.neteaseRoomId = neteaseRoomId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getClassroomEndTime() {
        return classroomEndTime;
    }

    public void setClassroomEndTime(String classroomEndTime) {
        this.classroomEndTime = classroomEndTime;
    }

    public int getFinishUserId() {
        return finishUserId;
    }

    public void setFinishUserId(int finishUserId) {
        this.finishUserId = finishUserId;
    }

    public String getUserHeadImageUrl() {
        return userHeadImageUrl;
    }

    public void setUserHeadImageUrl(String userHeadImageUrl) {
        this.userHeadImageUrl = userHeadImageUrl;
    }

    public int getUserWriteStatus() {
        return userWriteStatus;
    }

    public void setUserWriteStatus(int userWriteStatus) {
        this.userWriteStatus = userWriteStatus;
    }

    public int getClassroomMemberLimitCount() {
        return classroomMemberLimitCount;
    }

    public void setClassroomMemberLimitCount(int classroomMemberLimitCount) {
        this.classroomMemberLimitCount = classroomMemberLimitCount;
    }
}
