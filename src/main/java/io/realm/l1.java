/*
 * Adapts an OsList of ObjectId values: each override casts its untyped argument or result to
 * ObjectId and forwards it, with any index, to the inherited field b.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.ObjectId;

/**
 * ObjectId list accessor.
 */
final class l1 extends a1<ObjectId> {

    l1(a realm, OsList osList, Class<ObjectId> className) {
        super(realm, osList, className);
    }

    @Override
    public void c(Object value) {
        b.i((ObjectId) value);
    }

    @Override
    protected void e(Object value) {
        // Null passes without error; only a non-null value of another type is rejected.
        if (value == null) {
            return;
        } else if (!(value instanceof ObjectId)) {
            // For example, a String gives "Acceptable: org.bson.types.ObjectId, actual:
            // java.lang.String".
            throw new IllegalArgumentException(String.format(
                    Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    ObjectId.class.getName(),
                    value.getClass().getName()));
        }
    }

    @Override
    public void i(int index, Object value) {
        b.B(index, (ObjectId) value);
    }

    @Override
    protected void p(int index, Object value) {
        b.S(index, (ObjectId) value);
    }

    @Override
    public ObjectId f(int index) {
        // A null element comes back as null through the cast.
        return (ObjectId) b.s(index);
    }
}
