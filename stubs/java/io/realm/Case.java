/* Stand-in for Realm Java (io.realm:realm-android-library): string comparison mode of RealmQuery. */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
