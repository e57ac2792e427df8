// Stand-in for Realm's io.realm.RealmResults (Realm runs only on Android's native library):
// a list of the stored objects a query found.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm) {
        this.realm = realm;
    }

    /** Removes these objects from the store; true when there were any. */
    public boolean deleteAllFromRealm() {
        // No transaction is needed here, unlike Realm, which throws outside one.
        boolean any = !isEmpty();
        realm.store.removeAll(this);
        clear();
        return any;
    }

    /** A copy sorted ascending by the field, nulls first. */
    public RealmResults<E> sort(final String field) {
        RealmResults<E> sorted = new RealmResults<>(realm);
        sorted.addAll(this);
        Collections.sort(sorted, new Comparator<E>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(E a, E b) {
                Comparable<Object> x = (Comparable<Object>) RealmQuery.value(a, field);
                Object y = RealmQuery.value(b, field);
                return x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
            }
        });
        return sorted;
    }
}
