/* Stand-in for Realm Java (io.realm:realm-android-library): base class of models, with the static helpers on any model object.
 * An object is managed while a store holds it; an object that was stored and then deleted is no longer valid. */
package io.realm;

public abstract class RealmObject implements RealmModel {

    public static <E extends RealmModel> boolean isValid(E object) {
        RealmStore store = RealmStore.managing(object);
        return store == null || store.contains(object);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        RealmStore store = RealmStore.managing(object);
        return store != null && store.contains(object);
    }

    /**
     * The calling thread's Realm of the store that holds object, or null for an object no store holds.
     */
    public static Realm getRealm(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("'model' is null.");
        }
        return Realm.instanceHolding(object);
    }
}
