/*
 * A result callback pair keyed by request tag: a parsed BaseEntity on success, or an error string.
 */
package com.telvadex.wisdompen.interfaces;

import com.telvadex.wisdompen.entity.BaseEntity;

/**
 * 返回数据接口
 */
public interface HttpResponse {
    void response(String tag, BaseEntity entity);

    void httpError(String tag, String err);
}
