/*
 * A callback that delivers query rows, each row a column-to-value string map, together with a tag.
 */
package com.telvadex.wisdompen.interfaces;

import java.util.List;
import java.util.Map;

/**
 * SQL工具类查询方法后返回给presenter的List<Map<String, String>>
 */
public interface SQLDataInterface {
    void getSQLData(List<Map<String, String>> listMap, String tag);
}
