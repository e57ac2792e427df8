/*
 * Keeps one shared Realm behind a lazily created singleton and offers insert, delete and query
 * helpers over RealmObject classes. Every public helper except onDestroy first calls initRealm,
 * which opens the default configuration whenever no Realm is held or the held one is closed.
 * Inserts use this object as the Realm.Transaction: addData stores a callback and a tag in fields,
 * and execute hands the transaction's Realm to that callback. Queries return live RealmResults
 * tied to the held Realm, so they become unusable once onDestroy closes it.
 */
package com.telvadex.wisdompen.utils;

import android.text.TextUtils;

import com.telvadex.wisdompen.interfaces.DataBaseRealmInterface;
import com.telvadex.wisdompen.interfaces.RealmDeleteInterface;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

public class DataBaseUtil implements Realm.Transaction {
    private static DataBaseUtil dataBaseUtil;
    /**
     * Public, and initRealm replaces it with a new instance once it is closed, so a reference
     * taken earlier may point to a closed Realm.
     */
    public Realm realm;
    private RealmConfiguration realmConfig;
    /**
     * Set by addData just before executeTransaction and read back in execute. It stays set after
     * the insert until onDestroy clears it.
     */
    private DataBaseRealmInterface dataBaseRealmInterface;
    private String tag;

    /**
     * Not synchronized. A Realm instance can only be used on the thread that opened it, so calls
     * have to come from the thread that last ran initRealm.
     */
    public static DataBaseUtil getInstance() {
        if (dataBaseUtil == null) {
            dataBaseUtil = new DataBaseUtil();
        }
        return dataBaseUtil;
    }

    private DataBaseUtil() {

    }

    /**
     * 添加数据
     */
    public void addData(DataBaseRealmInterface dataBaseRealmInterface, String tag) {
        initRealm();
        this.dataBaseRealmInterface = dataBaseRealmInterface;
        this.tag = tag;
        // executeTransaction runs execute on this thread and commits. If the callback throws, it
        // cancels the transaction instead.
        realm.executeTransaction(this);
    }

    /**
     * 删除数据
     */
    public <T extends RealmObject> void deleteData(Class<T> clazz, String key, String value) {
        if (clazz == null || key == null || value == null) {
            return;
        }
        initRealm();
        // If a transaction is already open, for example inside an addData callback, the delete
        // joins it and leaves the commit to its owner. Otherwise it opens and commits its own.
        // deleteAllFromRealm returns whether anything was deleted, and that result is what gets
        // logged.
        if (realm.isInTransaction()) {
            LogUtils.i("deleteData", "开始删除");
            LogUtils.i("deleteData", key + "---"
                    + realm.where(clazz).equalTo(key, value).findAll().deleteAllFromRealm());
        } else {
            realm.beginTransaction();
            LogUtils.i("deleteData", key + "--" +
                    realm.where(clazz).equalTo(key, value).findAll().deleteAllFromRealm());
            realm.commitTransaction();
        }


    }

    /**
     * 删除数据
     */
    public <T extends RealmObject> void deleteDataItem(Class<T> clazz, String key, String value, RealmDeleteInterface deleteInterface) {
        // Unlike deleteData, an empty key or value also returns early, and the callback is then
        // not called. This method always begins its own transaction, so it must not be called
        // while one is open.
        if (clazz == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        initRealm();
        realm.beginTransaction();
        realm.where(clazz).equalTo(key, value).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        if (deleteInterface != null) {
            deleteInterface.deleteFinish();
        }
    }

    public <T extends RealmObject> void deleteAllData(Class<T> clazz, RealmDeleteInterface deleteInterface) {
        initRealm();
        // The results are found before the transaction starts, but deleting them still needs the
        // write transaction opened on the next line.
        RealmResults<T> allRealmResults = realm.where(clazz).findAll();
        realm.beginTransaction();
        allRealmResults.deleteAllFromRealm();
        realm.commitTransaction();
        if (deleteInterface != null) {
            deleteInterface.deleteFinish();
        }
    }

    public <T extends RealmObject> List<T> getQueryData(Class<T> clazz) {
        initRealm();
        RealmResults<T> results = realm.where(clazz).findAll();
        return results;
    }

    public <T extends RealmObject> List<T> getQueryData(Class<T> clazz, String key) {
        initRealm();
        // Sorts ascending on the named field, so key must name a sortable field of clazz.
        RealmResults<T> results = realm.where(clazz).findAll().sort(key);
        return results;
    }

    public <T extends RealmObject> RealmResults<T> getQuerySomeData(Class<T> clazz, String key, Object value) {
        initRealm();
        // Only String, Long, Integer and Boolean values are matched. Any other type, including
        // null, returns null rather than an empty result.
        if (value instanceof String) {
            RealmResults<T> results = realm.where(clazz).equalTo(key, (String) value).findAll();
            return results;

        } else if (value instanceof Long) {
            RealmResults<T> results = realm.where(clazz).equalTo(key, (Long) value).findAll();
            return results;

        } else if (value instanceof Integer) {
            RealmResults<T> results = realm.where(clazz).equalTo(key, (Integer) value).findAll();
            return results;

        } else if (value instanceof Boolean) {
            RealmResults<T> results = realm.where(clazz).equalTo(key, (Boolean) value).findAll();
            return results;

        }
        return null;
    }

    /**
     * Matches objects equal on any one of the pairs. key and value are paired by index, so value
     * needs at least key.length entries. A pair whose value is not a String, Integer or Boolean is
     * skipped, and if every pair is skipped the query has no condition and returns all objects.
     * Example: keys {a, b} with values {"x", 5} build a == "x" OR b == 5.
     */
    public <T extends RealmObject> List<T> getQuerySomeAllOrData(Class<T> clazz, String[] key, Object[] value) {
        initRealm();
        RealmQuery<T> query = realm.where(clazz);
        // Counts the conditions actually added, so a skipped pair at index 0 does not put or()
        // before the first real condition.
        int n = 0;
        for (int i = 0; i < key.length; i++) {
            if (value[i] instanceof String) {
                // or() joins each condition to the ones before it, so the first takes none.
                query = (n++ == 0 ? query : query.or()).equalTo(key[i], (String) value[i]);
            } else if (value[i] instanceof Integer) {
                query = (n++ == 0 ? query : query.or()).equalTo(key[i], (Integer) value[i]);
            } else if (value[i] instanceof Boolean) {
                query = (n++ == 0 ? query : query.or()).equalTo(key[i], (Boolean) value[i]);
            }
        }
        return query.findAll();
    }

    /**
     * Conditions chain with an implicit AND. As in the OR form, unsupported value types are
     * skipped, and with none left every object is returned.
     */
    public <T extends RealmObject> List<T> getQuerySomeAllAndData(Class<T> clazz, String[] key, Object[] value) {
        initRealm();
        RealmQuery<T> query = realm.where(clazz);
        for (int i = 0; i < key.length; i++) {
            if (value[i] instanceof String) {
                query = query.equalTo(key[i], (String) value[i]);
            } else if (value[i] instanceof Integer) {
                query = query.equalTo(key[i], (Integer) value[i]);
            } else if (value[i] instanceof Boolean) {
                query = query.equalTo(key[i], (Boolean) value[i]);
            }
        }
        return query.findAll();
    }

    /**
     * Only String and Long values are supported here; any other value returns null.
     */
    public <T extends RealmObject> List<T> getQuerySomeData(Class<T> clazz, String key, Object value, String sort) {
        initRealm();
        if (value instanceof String) {
            RealmResults<T> results = realm.where(clazz).equalTo(key, (String) value).findAll().sort(sort);
            return results;

        } else if (value instanceof Long) {
            RealmResults<T> results = realm.where(clazz).equalTo(key, (Long) value).findAll().sort(sort);
            return results;

        }
        return null;

    }

    /**
     * findFirst returns null when nothing matches. Any value that is not a String is cast to
     * Integer, so a Long or Boolean throws ClassCastException.
     */
    public <T extends RealmObject> T getQueryFirstData(Class<T> clazz, String key, Object value) {
        initRealm();
        if (value instanceof String) {
            T t = realm.where(clazz)
                    .equalTo(key, (String) value)
                    .findFirst();
            return t;
        }
        T t = realm.where(clazz)
                .equalTo(key, (Integer) value)
                .findFirst();
        return t;
    }

    private void initRealm() {
        // deleteRealmIfMigrationNeeded means a schema change deletes the stored data instead of
        // migrating it.
        if (realmConfig == null || realm == null || realm.isClosed()) {
            realmConfig = new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build();
            realm = Realm.getInstance(realmConfig);
        }
    }

    @Override
    public void execute(Realm realm) {
        if (dataBaseRealmInterface != null) {
            dataBaseRealmInterface.getRealm(realm, tag);
        }
    }

    /**
     * After the close, isClosed is true, so the next helper call reopens a Realm through
     * initRealm.
     */
    public void onDestroy() {
        if (dataBaseRealmInterface != null) {
            dataBaseRealmInterface = null;
        }
        tag = null;
        if (realm != null) {
            realm.close();
        }

    }
}
