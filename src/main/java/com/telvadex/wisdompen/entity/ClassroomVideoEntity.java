package com.telvadex.wisdompen.entity;

import java.util.List;

/**
 * Reply of video/videoList: the videos of a classroom.
 */
public class ClassroomVideoEntity {
    private List<VideoInfoEntity> resData;

    /**
     * Null until the parser fills it; there is no default list.
     */
    public List<VideoInfoEntity> getResData() {
        return resData;
    }
}
