/* Stand-in for Realm Java (io.realm:realm-android-library): sort order of RealmQuery and RealmResults. */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
