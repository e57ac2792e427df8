// Stand-in for Realm's io.realm.RealmQuery (Realm runs only on Android's native library):
// equalTo conditions are ANDed; or() starts a new group, and an object matches when every
// condition of some group matches. As in Realm, a query whose or() has no condition before it
// is rejected when it runs. Field values are read by reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<List<Object[]>> groups = new ArrayList<>();
    private boolean orWithoutLeft;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<Object[]>());
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return condition(field, value);
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return condition(field, value);
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return condition(field, value);
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return condition(field, value);
    }

    public RealmQuery<E> or() {
        if (groups.get(groups.size() - 1).isEmpty()) {
            orWithoutLeft = true;
        } else {
            groups.add(new ArrayList<Object[]>());
        }
        return this;
    }

    private RealmQuery<E> condition(String field, Object value) {
        groups.get(groups.size() - 1).add(new Object[]{field, value});
        return this;
    }

    /**
     * The results are a list filled once here, so later changes to the store never show in them,
     * unlike Realm, whose RealmResults update live as the stored data changes.
     */
    public RealmResults<E> findAll() {
        if (orWithoutLeft) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        RealmResults<E> results = new RealmResults<>(realm);
        for (RealmObject o : realm.store) {
            if (o.getClass() == clazz && matches(o)) {
                results.add(clazz.cast(o));
            }
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private boolean matches(RealmObject o) {
        for (List<Object[]> group : groups) {
            boolean all = true;
            for (Object[] c : group) {
                Object v = value(o, (String) c[0]);
                if (v == null ? c[1] != null : !v.equals(c[1])) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    static Object value(Object o, String name) {
        for (Class<?> c = o.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // An unknown field name fails only here, when the query meets a stored object of the
        // class, unlike Realm, which throws IllegalArgumentException already in equalTo.
        throw new IllegalArgumentException("No field " + name + " in " + o.getClass().getName());
    }
}
