/* Stand-in for Realm Java (io.realm:realm-android-library): configuration of a Realm. The stand-in keeps its data in memory, one
 * store per path (directory + name), for the life of the process; the other settings are kept but change nothing. */
package io.realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmConfiguration {
    private final File directory;
    private final String name;
    private final List<Object> modules;
    private final long schemaVersion;
    private final byte[] encryptionKey;

    RealmConfiguration(Builder builder) {
        this.directory = builder.directory;
        this.name = builder.name;
        this.modules = builder.modules;
        this.schemaVersion = builder.schemaVersion;
        this.encryptionKey = builder.encryptionKey;
    }

    public String getPath() {
        return new File(directory, name).getAbsolutePath();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public static class Builder {
        private File directory = new File(System.getProperty("java.io.tmpdir"));
        private String name = "default.realm";
        private List<Object> modules = new ArrayList<>();
        private long schemaVersion;
        private byte[] encryptionKey;
        private boolean deleteRealmIfMigrationNeeded;
        private boolean allowWritesOnUiThread;

        public Builder() {
        }

        public Builder directory(File directory) {
            this.directory = directory;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            modules.add(baseModule);
            modules.addAll(Arrays.asList(additionalModules));
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes.");
            }
            this.encryptionKey = key.clone();
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
