/* Stand-in for Fetch2 (com.tonyodev.fetch2, not served): only the members the app calls; downloads one request at a time over HttpURLConnection. */
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public interface Fetch {
    Fetch addListener(FetchListener listener);

    Fetch removeListener(FetchListener listener);

    Fetch enqueue(Request request, Func<Request> func, Func<Error> func2);

    Fetch cancelAll();

    Fetch deleteAll();

    class Impl implements Fetch {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
        private final List<Future<?>> tasks = new ArrayList<>();
        private final List<File> files = new ArrayList<>();
        private final ExecutorService executor;

        private Impl(FetchConfiguration configuration) {
            executor = Executors.newFixedThreadPool(Math.max(1, configuration.concurrentLimit));
        }

        public static Fetch getInstance(FetchConfiguration configuration) {
            return new Impl(configuration);
        }

        @Override
        public Fetch addListener(FetchListener listener) {
            listeners.add(listener);
            return this;
        }

        @Override
        public Fetch removeListener(FetchListener listener) {
            listeners.remove(listener);
            return this;
        }

        @Override
        public synchronized Fetch enqueue(Request request, Func<Request> func, Func<Error> func2) {
            Item item = new Item(request);
            files.add(new File(request.getFile()));
            mainHandler.post(() -> {
                func.call(request);
                for (FetchListener l : listeners) l.onAdded(item);
                for (FetchListener l : listeners) l.onQueued(item, false);
            });
            tasks.add(executor.submit(() -> download(item)));
            return this;
        }

        @Override
        public synchronized Fetch cancelAll() {
            for (Future<?> task : tasks) task.cancel(true);
            tasks.clear();
            return this;
        }

        @Override
        public synchronized Fetch deleteAll() {
            cancelAll();
            for (File file : files) file.delete();
            files.clear();
            return this;
        }

        private void download(Item item) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(item.request.getUrl()).openConnection();
                for (Map.Entry<String, String> header : item.request.getHeaders().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                if (connection.getResponseCode() / 100 != 2) {
                    fail(item, Error.REQUEST_NOT_SUCCESSFUL, null);
                    return;
                }
                long total = connection.getContentLengthLong();
                mainHandler.post(() -> {
                    for (FetchListener l : listeners) l.onStarted(item, Collections.emptyList(), 1);
                });
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(item.request.getFile())) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        if (Thread.currentThread().isInterrupted()) {
                            mainHandler.post(() -> {
                                for (FetchListener l : listeners) l.onCancelled(item);
                            });
                            return;
                        }
                        out.write(buffer, 0, n);
                        done += n;
                        item.progress = total > 0 ? (int) (done * 100 / total) : -1;
                        mainHandler.post(() -> {
                            for (FetchListener l : listeners) l.onProgress(item, -1, -1);
                        });
                    }
                }
                item.progress = 100;
                mainHandler.post(() -> {
                    for (FetchListener l : listeners) l.onCompleted(item);
                });
            } catch (SocketTimeoutException e) {
                fail(item, Error.CONNECTION_TIMED_OUT, e);
            } catch (IOException | RuntimeException e) {
                fail(item, Error.UNKNOWN, e);
            } finally {
                if (connection != null) connection.disconnect();
            }
        }

        private void fail(Item item, Error error, Throwable throwable) {
            mainHandler.post(() -> {
                for (FetchListener l : listeners) l.onError(item, error, throwable);
            });
        }

        private static class Item implements Download {
            final Request request;
            volatile int progress = -1;

            Item(Request request) {
                this.request = request;
            }

            @Override
            public String getUrl() {
                return request.getUrl();
            }

            @Override
            public String getFile() {
                return request.getFile();
            }

            @Override
            public int getProgress() {
                return progress;
            }
        }
    }
}
