package com.tortafen.engine.tmc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import app.license.util.DeviceHelper;

import com.tortafen.engine.LocationTracker;

import java.util.ArrayList;

/**
 * Runs a low-priority looper thread that checks the latest location once a second and keeps fixes
 * taken at 15 km/h or faster. Once 120 are held, the next tick joins them with semicolons and
 * hands the result to TmcUploader. updateLocation may be called from other threads and only stores
 * the newest Location, which processTick reads on each MSG_TICK. processTick ends by scheduling
 * the next tick, so ticks form a chain that renews itself. launch creates and starts one shared
 * instance, and quit2 posts MSG_QUIT to stop the looper.
 */
public class TmcUploadThread extends Thread {
    private static final String TAG = "UploadTMCThread";
    private static final String THREAD_NAME = "UploadTMCThread";

    /**
     * Fixes collected since the last batch. Only the looper thread reads or changes this list.
     */
    private ArrayList<TmcRecord> positions;

    private Context context;

    static final boolean DEBUG = false;

    private static final boolean VERBOSE = false;

    private static final int UPLOAD_INTERVAL_MS = 1000;

    private static final int MSG_IDLE = 0;
    private final int MSG_QUIT = 1;
    private final int MSG_TICK = 2;

    static final float MS_TO_KMH = 3.6f;

    private int type;
    /**
     * Passed to formatRecord for every record and appended in hex to the end of each one.
     */
    private long baseTime;

    private static final int MIN_SPEED_KMH =  15;
    private final int MIN_POINTS = 120;

    private boolean uploading = false;

    /**
     * Newest location from updateLocation. processTick samples whatever this holds when the tick
     * runs.
     */
    private Location lastLocation;

    private Handler handler;

    @SuppressLint("StaticFieldLeak")
    private static TmcUploadThread instance = null;

    private TmcUploadThread(Context context, int type, long baseTime) {
        super(THREAD_NAME);
        this.context = context;
        this.type = type;
        this.baseTime = baseTime;
    }

    /**
     * Handles one tick in order: it flushes a full batch into payload, may add the current fix,
     * sends the payload, then schedules the next tick. If anything throws, the catch in
     * handleMessage does the rescheduling instead.
     */
    private void processTick() {
        boolean ready = LocationTracker.isLocationFresh() && !uploading;

        String payload = null;

        boolean goodSpeed;

        if (ready) {
            if (positions == null) {
                positions = new ArrayList<>();
            }
            // upload records
            if (positions.size() >= MIN_POINTS) {
                // The batch is built before the current fix is added. With 120 held, those are
                // joined and cleared, and this tick's fix becomes the first of the next batch.
                log(DEBUG, TAG,"Start to upload dot speed...");
                payload = buildPayload();

                // The records are cleared even when buildPayload returned null, so a failed batch
                // is not retried.
                if (positions != null) {
                    positions.clear();
                }
            }

            // collect records
            goodSpeed = false;
            float speed = 0;

            boolean fresh = LocationTracker.isLocationFresh();
            if (fresh) {
                // The speed is converted from m/s to km/h before the check. 4 m/s gives 14.4 and
                // is skipped, while 5 m/s gives 18 and is kept.
                speed = lastLocation.getSpeed() * MS_TO_KMH;
                goodSpeed = speed >= MIN_SPEED_KMH;
            }

            if (fresh && goodSpeed) {
                try {
                    // TMC code
                    int scx = TmcFormatter.identity(type);
                    // Elapsed time since boot in milliseconds, stored as the record's fallback
                    // time stamp.
                    long elapsed = SystemClock.elapsedRealtime();
                    TmcRecord record = TmcFormatter.createRecord(lastLocation, scx, elapsed);
                    positions.add(record);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Nothing is sent for a null or empty payload. A payload goes out only when
            // DeviceHelper.canUpload allows it, but it is logged either way, which does nothing
            // while DEBUG is false.
            boolean shouldUpload = ((payload != null) && !payload.isEmpty());
            if (shouldUpload) {
                if (DeviceHelper.canUpload(context)) {
                    TmcUploader.upload(context, payload);
                }

                log(DEBUG, TAG, payload);
            }
        }

        // The tick is re-armed whether or not ready held, which keeps the one-second loop going.
        handler.sendEmptyMessageDelayed(MSG_TICK, UPLOAD_INTERVAL_MS);
    }

    @Override
    public void run() {
        // Looper.prepare must run before the Handler is created, so that the no-argument Handler
        // binds to this thread's queue.
        Looper.prepare();
        handler = new Handler() {
            @Override
            public void handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    case MSG_IDLE: {
                        // Do nothing
                        break;
                    }
                    case MSG_TICK: {
                        // Upload
                        try {
                            processTick();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // A throw inside processTick skips its own rescheduling, so without
                            // this line the tick chain would stop.
                            handler.sendEmptyMessageDelayed(MSG_TICK, UPLOAD_INTERVAL_MS);
                        }
                        break;
                    }
                    case MSG_QUIT: {
                        log(DEBUG, TAG,"UploadTMCThread MSG_QUIT");
                        // Quitting the looper discards pending messages, so no further tick runs
                        // and run returns.
                        handler.getLooper().quit();
                        break;
                    }
                }
            }
        };

        setPriority(MIN_PRIORITY);

        positions = new ArrayList<>();

        // The first tick runs at once, and later ones follow every UPLOAD_INTERVAL_MS.
        handler.sendEmptyMessage(MSG_TICK);

        Looper.loop();
    }

    /**
     * Joins the formatted records with semicolons, giving A;B;C, and skips empty strings after the
     * first record. An empty list makes get(0) throw, which is caught and returns null.
     */
    private String buildPayload() {
        StringBuilder builder;

        try {
            builder = new StringBuilder();

            builder.append(TmcFormatter.formatRecord(positions.get(0), baseTime));

            for (int i = 1; i < positions.size(); i++) {
                String data = TmcFormatter.formatRecord(positions.get(i), baseTime);
                if (!data.isEmpty()) {
                    builder.append(";").append(data);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

        return builder.toString();
    }

    private void log(boolean debug, String tag, String message) {
        if (debug) {
            Log.i(tag, message);
        }
    }

    /**
     * Only replaces the stored reference. The next tick uses whatever value was set last.
     */
    public void updateLocation(Location location) {
        try {
            setLastLocation(location);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does nothing if run has not yet created the handler.
     */
    public void quit2() {
        if (handler != null) {
            log(DEBUG, TAG, "UploadTMCThread Quit");
            handler.sendEmptyMessage(MSG_QUIT);
        }
    }

    /**
     * Only the first call builds and starts the thread. Later calls return that same instance and
     * ignore their arguments.
     */
    public static TmcUploadThread launch(Context context, int type, long baseTime) {
        if (instance == null) {
            instance = new TmcUploadThread(context, type, baseTime);
            instance.start();
        }
        return instance;
    }

    private void setLastLocation(Location location) {
        lastLocation = location;
    }
}
