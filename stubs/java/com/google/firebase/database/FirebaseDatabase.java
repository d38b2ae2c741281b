/*
 * A stand-in for the Firebase Realtime Database client (com.google.firebase.database), which is not served
 * here: one in-memory tree per process, with only the members the app calls (references by path, child
 * values, child listeners called back on the main thread).
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final Map<String, Object> root = new LinkedHashMap<>();
    final Map<String, List<ChildEventListener>> listeners = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.normalize(path));
    }

    @SuppressWarnings("unchecked")
    synchronized Object read(String path) {
        Object node = root;
        for (String key : DatabaseReference.keys(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<String, Object>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    void write(String path, Object value) {
        String[] keys = DatabaseReference.keys(path);
        if (keys.length == 0) {
            return;
        }
        boolean[] existed = new boolean[keys.length];
        synchronized (this) {
            Map<String, Object> node = root;
            for (int i = 0; i < keys.length; i++) {
                existed[i] = node != null && node.get(keys[i]) != null;
                Object next = node == null ? null : node.get(keys[i]);
                node = next instanceof Map ? (Map<String, Object>) next : null;
            }
            node = root;
            for (int i = 0; i < keys.length - 1; i++) {
                Object next = node.get(keys[i]);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(keys[i], next);
                }
                node = (Map<String, Object>) next;
            }
            node.put(keys[keys.length - 1], value);
        }
        // every listener on an ancestor hears about its direct child on the way to this path
        String parent = "";
        for (int i = 0; i < keys.length; i++) {
            String child = parent.isEmpty() ? keys[i] : parent + "/" + keys[i];
            notify(parent, new DataSnapshot(this, child), !existed[i]);
            parent = child;
        }
    }

    void addListener(String path, ChildEventListener listener) {
        List<DataSnapshot> existing = new ArrayList<>();
        synchronized (this) {
            List<ChildEventListener> list = listeners.get(path);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(path, list);
            }
            list.add(listener);
            Object node = read(path);
            if (node instanceof Map) {
                for (Object key : ((Map<?, ?>) node).keySet()) {
                    existing.add(new DataSnapshot(this, path.isEmpty() ? (String) key : path + "/" + key));
                }
            }
        }
        for (DataSnapshot snapshot : existing) {
            mainHandler.post(() -> {
                if (isListening(path, listener)) {
                    listener.onChildAdded(snapshot, null);
                }
            });
        }
    }

    synchronized void removeListener(String path, ChildEventListener listener) {
        List<ChildEventListener> list = listeners.get(path);
        if (list != null) {
            list.remove(listener);
        }
    }

    private synchronized boolean isListening(String path, ChildEventListener listener) {
        List<ChildEventListener> list = listeners.get(path);
        return list != null && list.contains(listener);
    }

    private void notify(String path, DataSnapshot snapshot, boolean added) {
        List<ChildEventListener> targets;
        synchronized (this) {
            List<ChildEventListener> list = listeners.get(path);
            if (list == null || list.isEmpty()) {
                return;
            }
            targets = new ArrayList<>(list);
        }
        for (ChildEventListener listener : targets) {
            mainHandler.post(() -> {
                if (!isListening(path, listener)) {
                    return;
                }
                if (added) {
                    listener.onChildAdded(snapshot, null);
                } else {
                    listener.onChildChanged(snapshot, null);
                }
            });
        }
    }
}
