// Stand-in for Realm's io.realm.RealmConfiguration (Realm runs only on Android's native library):
// names the in-memory store that all Realm instances of this configuration share.
package io.realm;

public class RealmConfiguration {
    final String name;

    RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        // The store lives in memory only, so there is no schema to migrate.
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration("default.realm");
        }
    }
}
