/*
 * A single no-argument callback signalling that a Realm delete has finished.
 */
package com.telvadex.wisdompen.interfaces;

public interface RealmDeleteInterface {
    void deleteFinish();
}
