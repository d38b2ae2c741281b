/* Stand-in for Realm Java (io.realm:realm-android-library), whose native core does not run on the host JVM. Keeps the objects of
 * a configuration in memory (see RealmStore) with Realm's rules: writes only inside a transaction, one writer at a time,
 * copyToRealmOrUpdate only for classes with a primary key, change listeners called after each commit. */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class Realm implements Closeable {
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor();
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = ThreadLocal.withInitial(HashMap::new);
    private static Context applicationContext;

    private final RealmConfiguration configuration;
    final RealmStore store;
    private boolean inTransaction;
    private boolean autoRefresh;
    private boolean closed;
    private int references;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.forConfiguration(configuration);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Map<String, Realm> instances = INSTANCES.get();
        Realm realm = instances.get(configuration.getPath());
        if (realm == null || realm.closed) {
            realm = new Realm(configuration);
            instances.put(configuration.getPath(), realm);
        }
        realm.references++;
        return realm;
    }

    static Realm instanceHolding(Object object) {
        RealmStore holder = RealmStore.managing(object);
        if (holder == null || !holder.contains(object)) {
            return null;
        }
        return getInstance(holder.configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        store.commit();
        inTransaction = false;
        store.writeLock.unlock();
        store.notifyListeners();
    }

    public void cancelTransaction() {
        checkInTransaction();
        store.rollback();
        inTransaction = false;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the transaction on a background thread with its own Realm instance.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final Future<?> future = ASYNC.submit(() -> {
            Realm background = Realm.getInstance(configuration);
            try {
                background.executeTransaction(transaction);
            } finally {
                background.close();
            }
        });
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                future.cancel(true);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }
        };
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        checkObject(object);
        checkInTransaction();
        return (E) store.copy(object, false, RealmStore.identityMap());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkObject(object);
        checkInTransaction();
        if (!RealmStore.hasPrimaryKey(object.getClass())) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return (E) store.copy(object, true, RealmStore.identityMap());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        if (objects != null) {
            for (E object : objects) {
                managed.add(copyToRealmOrUpdate(object));
            }
        }
        return managed;
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyFromRealm(object, Integer.MAX_VALUE);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object, int maxDepth) {
        checkOpen();
        if (object == null || !store.contains(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) RealmStore.detach(object, maxDepth, RealmStore.identityMap());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        if (objects != null) {
            Map<Object, Object> done = RealmStore.identityMap();
            for (E object : objects) {
                if (object == null || !store.contains(object)) {
                    throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
                }
                @SuppressWarnings("unchecked")
                E copy = (E) RealmStore.detach(object, Integer.MAX_VALUE, done);
                copies.add(copy);
            }
        }
        return copies;
    }

    public void deleteAll() {
        checkInTransaction();
        store.clear();
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Each getInstance on a thread returns that thread's instance and counts a reference; the last close closes it.
     */
    @Override
    public void close() {
        if (--references > 0) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
        INSTANCES.get().remove(configuration.getPath());
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static void checkObject(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
