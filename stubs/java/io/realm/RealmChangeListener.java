/* Stand-in for Realm Java (io.realm:realm-android-library): listener called after a write transaction commits. */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
