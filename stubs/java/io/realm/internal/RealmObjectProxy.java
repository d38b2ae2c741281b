/* Stand-in for Realm Java (io.realm:realm-android-library): interface of generated managed proxies. The in-memory store keeps the
 * model objects themselves, so no class implements it here. */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
