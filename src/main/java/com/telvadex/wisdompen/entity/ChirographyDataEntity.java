package com.telvadex.wisdompen.entity;

import java.util.List;

/**
 * 笔迹数据文件: {"data":[stroke, ...]}, each stroke the data of one MQDataEntity.
 */
public class ChirographyDataEntity {
    /**
     * Nested as file, then strokes, then points, then strings: x, y, and colour and line on a
     * stroke's first point.
     */
    private List<List<List<String>>> data;

    public List<List<List<String>>> getData() {
        return data;
    }
}
