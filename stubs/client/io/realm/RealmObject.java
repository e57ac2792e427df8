// Stand-in for Realm's io.realm.RealmObject (Realm runs only on Android's native library):
// the base class of the objects the in-memory Realm stand-in keeps.
package io.realm;

public abstract class RealmObject {
}
