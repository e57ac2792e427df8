/*
 * A callback that passes a Realm instance to the receiver, together with a string tag.
 */
package com.telvadex.wisdompen.interfaces;

import io.realm.Realm;

/**
 * 执行事务接口
 */
public interface DataBaseRealmInterface {
    void getRealm(Realm realm, String tag);
}
