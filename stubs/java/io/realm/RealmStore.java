/* Part of the stand-in for Realm Java (io.realm:realm-android-library): the in-memory data of one Realm path. Not a Realm class.
 * A table per model class holds the stored objects themselves, so an object read from a query is the stored one and a change made
 * to it inside a transaction is the stored value. The primary key of a class is its field annotated @PrimaryKey, else its field
 * named "id"; a class without either has no primary key. */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Object, RealmStore> MANAGED = new WeakHashMap<>();
    private static final Map<Class<?>, Field> PRIMARY_KEYS = new HashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final AtomicLong version = new AtomicLong();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private Map<Class<?>, List<Object>> backup;

    final RealmConfiguration configuration;

    private RealmStore(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    static synchronized RealmStore forConfiguration(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getPath());
        if (store == null) {
            store = new RealmStore(configuration);
            STORES.put(configuration.getPath(), store);
        }
        return store;
    }

    static RealmStore managing(Object object) {
        synchronized (MANAGED) {
            return MANAGED.get(object);
        }
    }

    long version() {
        return version.get();
    }

    synchronized <E> List<E> rows(Class<E> clazz) {
        List<Object> table = tables.get(clazz);
        List<E> rows = new ArrayList<>();
        if (table != null) {
            for (Object o : table) {
                rows.add(clazz.cast(o));
            }
        }
        return rows;
    }

    synchronized boolean contains(Object object) {
        List<Object> table = tables.get(object.getClass());
        if (table == null) {
            return false;
        }
        for (Object o : table) {
            if (o == object) {
                return true;
            }
        }
        return false;
    }

    private synchronized Object findByPrimaryKey(Class<?> clazz, Field key, Object value) {
        List<Object> table = tables.get(clazz);
        if (table != null) {
            for (Object o : table) {
                if (Objects.equals(get(key, o), value)) {
                    return o;
                }
            }
        }
        return null;
    }

    private synchronized void add(Object object) {
        tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        synchronized (MANAGED) {
            MANAGED.put(object, this);
        }
        version.incrementAndGet();
    }

    synchronized boolean remove(Object object) {
        List<Object> table = tables.get(object.getClass());
        if (table != null) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    version.incrementAndGet();
                    return true;
                }
            }
        }
        return false;
    }

    synchronized void clear() {
        tables.clear();
        version.incrementAndGet();
    }

    synchronized void begin() {
        backup = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
            backup.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }

    synchronized void commit() {
        backup = null;
        version.incrementAndGet();
    }

    /**
     * Undoes the inserts and deletes of the transaction; changes made to fields of stored objects stay.
     */
    synchronized void rollback() {
        if (backup != null) {
            tables.clear();
            tables.putAll(backup);
            backup = null;
        }
        version.incrementAndGet();
    }

    static boolean hasPrimaryKey(Class<?> clazz) {
        return primaryKey(clazz) != null;
    }

    /**
     * Stores object and, through its fields, the model objects it refers to. An object whose primary key is already stored
     * updates the stored one (update) or is refused.
     */
    Object copy(Object object, boolean update, Map<Object, Object> done) {
        Object managed = done.get(object);
        if (managed != null) {
            return managed;
        }
        Class<?> clazz = object.getClass();
        Field key = primaryKey(clazz);
        if (contains(object)) {
            managed = object;
        } else if (key != null) {
            Object existing = findByPrimaryKey(clazz, key, get(key, object));
            if (existing == null) {
                add(object);
                managed = object;
            } else if (update) {
                for (Field f : fields(clazz)) {
                    set(f, existing, get(f, object));
                }
                managed = existing;
            } else {
                throw new IllegalArgumentException("Attempting to create an object of type '" + clazz.getSimpleName()
                        + "' with an existing primary key value '" + get(key, object) + "'.");
            }
        } else {
            add(object);
            managed = object;
        }
        done.put(object, managed);
        for (Field f : fields(clazz)) {
            Object value = get(f, managed);
            if (value instanceof RealmModel) {
                set(f, managed, copy(value, update, done));
            } else if (value instanceof RealmList) {
                @SuppressWarnings("unchecked")
                List<Object> list = (List<Object>) value;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) instanceof RealmModel) {
                        list.set(i, copy(list.get(i), update, done));
                    }
                }
            }
        }
        return managed;
    }

    /**
     * A copy that no store holds, following references to model objects up to maxDepth levels.
     */
    static Object detach(Object object, int maxDepth, Map<Object, Object> done) {
        Object copy = done.get(object);
        if (copy != null) {
            return copy;
        }
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            copy = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object.getClass().getName(), e);
        }
        done.put(object, copy);
        for (Field f : fields(object.getClass())) {
            Object value = get(f, object);
            if (value instanceof RealmModel) {
                value = maxDepth > 0 ? detach(value, maxDepth - 1, done) : null;
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                if (maxDepth > 0) {
                    for (Object element : (Collection<?>) value) {
                        list.add(element instanceof RealmModel ? detach(element, maxDepth - 1, done) : element);
                    }
                }
                value = list;
            }
            set(f, copy, value);
        }
        return copy;
    }

    static Map<Object, Object> identityMap() {
        return new IdentityHashMap<>();
    }

    /**
     * Value of a field path such as "room" or "sender.id"; null when a link on the way is null.
     */
    static Object read(Object object, String path) {
        Object value = object;
        for (String name : path.split("\\.")) {
            if (value == null) {
                return null;
            }
            value = get(field(value.getClass(), name), value);
        }
        return value;
    }

    private static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + clazz.getSimpleName());
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    private static synchronized Field primaryKey(Class<?> clazz) {
        if (PRIMARY_KEYS.containsKey(clazz)) {
            return PRIMARY_KEYS.get(clazz);
        }
        Field key = null;
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                key = f;
                break;
            }
            if (key == null && f.getName().equals("id")) {
                key = f;
            }
        }
        PRIMARY_KEYS.put(clazz, key);
        return key;
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    void addListener(RealmResults<?> results, RealmChangeListener<?> listener) {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
        registrations.add(new Registration(results, listener, new Handler(looper)));
    }

    void removeListeners(RealmResults<?> results) {
        for (Registration r : registrations) {
            if (r.results == results) {
                registrations.remove(r);
            }
        }
    }

    /**
     * Called after each commit: every listener runs on the looper of the thread that added it.
     */
    void notifyListeners() {
        for (Registration r : registrations) {
            r.handler.post(() -> {
                if (registrations.contains(r)) {
                    r.deliver();
                }
            });
        }
    }

    private static final class Registration {
        final RealmResults<?> results;
        final RealmChangeListener<?> listener;
        final Handler handler;

        Registration(RealmResults<?> results, RealmChangeListener<?> listener, Handler handler) {
            this.results = results;
            this.listener = listener;
            this.handler = handler;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void deliver() {
            ((RealmChangeListener) listener).onChange(results);
        }
    }
}
