/* Stand-in for Realm Java (io.realm:realm-android-library), whose native core does not run on the host JVM: marker of model classes. */
package io.realm;

public interface RealmModel {
}
