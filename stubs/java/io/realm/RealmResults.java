/* Stand-in for Realm Java (io.realm:realm-android-library): live result of a RealmQuery. It runs its query again whenever the
 * store has changed since it last looked, so it follows later writes like Realm's auto-updating results. */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private List<E> rows;
    private long version = -1;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
    }

    private List<E> rows() {
        long current = realm.store.version();
        if (rows == null || current != version) {
            rows = query.evaluate();
            version = current;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public E first() {
        List<E> rows = rows();
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return new RealmResults<>(realm, query.copy().sort(fieldNames, sortOrders));
    }

    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        List<E> rows = query.evaluate();
        for (E row : rows) {
            realm.store.remove(row);
        }
        return !rows.isEmpty();
    }

    public boolean deleteFirstFromRealm() {
        realm.checkInTransaction();
        List<E> rows = query.evaluate();
        return !rows.isEmpty() && realm.store.remove(rows.get(0));
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isLoaded() {
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkOpen();
        realm.store.addListener(this, listener);
    }

    public void removeAllChangeListeners() {
        realm.store.removeListeners(this);
    }
}
