/* Stand-in for Realm Java (io.realm:realm-android-library): list field of a model. A plain list; the in-memory store copies its
 * model elements into their own tables when the owner is stored. */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }
}
