/*
 * Describes one file handled for upload: name, creation time, size text, status codes, barcode,
 * train number, path, history and upload flags, type, length, and a list of files for zipping.
 * Most members are plain getters and setters. getSuffixName is the one exception: each time it is
 * read, it takes the suffix from the current file name and caches it in suffixName. The class does
 * not extend RealmObject, so it is an ordinary Java object despite its package.
 */
package com.telvadex.wisdompen.entity.realm;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

public class UnloadRealm {
    private String FileName;
    private String creatTime;
    /**
     * The size is kept as text, apart from the numeric fileLeng; nothing links the two values.
     */
    private String FileZise;
    private int status;
    private String number;   //条形码标识
    private String trainNumber;  //列车号
    private String path;   //文件路径
    private boolean isHistory; //是否是历史文件
    private boolean isFileInTrainNum;
    private String fileType; //如(.zip .png .txt)
    private String suffixName;
    private long fileLeng;  //文件的长度
    /**
     * A second time value, held as a long and separate from the creatTime string; no method
     * converts between them.
     */
    private long longTime;

    public long getLongTime() {
        return longTime;
    }

    public void setLongTime(long longTime) {
        this.longTime = longTime;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public long getFileLeng() {
        return fileLeng;
    }

    public void setFileLeng(long fileLeng) {
        this.fileLeng = fileLeng;
    }

    public String getSuffixName() {
        // If the file name is null or empty, this returns whatever setSuffixName stored last;
        // otherwise a successful split overwrites that value, so a suffix set by hand is lost once
        // a dotted name exists.
        if(!TextUtils.isEmpty(getFileName())) {
            // Takes the text after the last dot: "a.tar.gz" yields "gz", and ".hidden" yields
            // "hidden". A name ending in a dot, like "a.", also has one part, so the old suffix
            // is kept.
            String[] parts = getFileName().split("\\.");
            // a file name without a dot has no suffix
            if (parts.length > 1)
                suffixName = parts[parts.length - 1];
        }

        // Returns null if neither a dotted name nor setSuffixName ever supplied a suffix.
        return suffixName;
    }

    public void setSuffixName(String suffixName) {
        this.suffixName = suffixName;
    }

    /**
     * Separate from status; the two codes are set independently.
     */
    private int zipStatus;

    public int getZipStatus() {
        return zipStatus;
    }

    public void setZipStatus(int zipStatus) {
        this.zipStatus = zipStatus;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public void setTrainNumber(String trainNumber) {
        this.trainNumber = trainNumber;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getFileZise() {
        return FileZise;
    }

    public void setFileZise(String fileZise) {
        FileZise = fileZise;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * isUpload() reports true for a new instance until setUpload(false) is called.
     */
    private boolean isUpload = true;

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    /**
     * The getter returns the stored list itself, so a caller's changes show up in this object; it
     * is null until set.
     */
    private ArrayList<File> zipFileList;

    public ArrayList<File> getZipFileList() {
        return zipFileList;
    }

    public void setZipFileList(ArrayList<File> zipFileList) {
        this.zipFileList = zipFileList;
    }

    public boolean isFileInTrainNum() {
        return isFileInTrainNum;
    }

    public void setFileInTrainNum(boolean fileInTrainNum) {
        isFileInTrainNum = fileInTrainNum;
    }
}
