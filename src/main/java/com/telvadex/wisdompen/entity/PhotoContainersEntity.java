/*
 * Serializable description of one folder of lesson-preparation images: a list of PhotoEntity
 * items, an optional DistanceCoursewareEntity and an int type for the folder's category.
 */
package com.telvadex.wisdompen.entity;

import java.io.Serializable;
import java.util.List;

/**
 * content:备课图片文件夹的描述类
 */
public class PhotoContainersEntity implements Serializable {

    /**
     * When not null, the list and the courseware entity are serialized along with the folder, so
     * their classes must also be Serializable or writing fails with NotSerializableException.
     */
    private List<PhotoEntity> photoEntities; //photoEntitys集合
    private DistanceCoursewareEntity distanceCoursewareEntity; //云课件
    private int type; //是备课中的哪个类型文件夹

    public List<PhotoEntity> getPhotoEntities() {
        return photoEntities;
    }

    public void setPhotoEntities(List<PhotoEntity> photoEntities) {
        this.photoEntities = photoEntities;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DistanceCoursewareEntity getDistanceCoursewareEntity() {
        return distanceCoursewareEntity;
    }

    public void setDistanceCoursewareEntity(DistanceCoursewareEntity distanceCoursewareEntity) {
        this.distanceCoursewareEntity = distanceCoursewareEntity;
    }
}
