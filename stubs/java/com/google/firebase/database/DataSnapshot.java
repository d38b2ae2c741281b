/*
 * A stand-in for the Firebase Realtime Database client (com.google.firebase.database), which is not served
 * here: the value at one path of the in-memory tree, read when asked.
 */
package com.google.firebase.database;

public class DataSnapshot {
    private final FirebaseDatabase database;
    private final String path;

    DataSnapshot(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public String getKey() {
        int slash = path.lastIndexOf('/');
        return path.isEmpty() ? null : path.substring(slash + 1);
    }

    public DataSnapshot child(String path) {
        String child = DatabaseReference.normalize(path);
        return new DataSnapshot(database, this.path.isEmpty() ? child : this.path + "/" + child);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        Object value = database.read(path);
        if (value == null) {
            return null;
        }
        if ((valueType == Double.class || valueType == Double.TYPE) && value instanceof Number) {
            return (T) Double.valueOf(((Number) value).doubleValue());
        }
        return (T) value;
    }
}
