/*
 * Plays one audio URL at a time through an ExoPlayer that lives on a dedicated "AudioPlayer"
 * HandlerThread. It reports prepared, error, completion and once-a-second position updates to a
 * weakly held listener on the main thread. play posts startPlayback to the worker thread, which
 * builds the player, attaches a state listener and prepares a progressive media source. Every
 * release also runs on that thread through releasePlayerAsync, so the worker handler's queue
 * orders a release before a following start. currentUrl is shared between the threads as the
 * identity of the live playback, and init must set the context before the first play.
 */
package com.garrivex.widget.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.garrivex.sdk.IMKit;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class AudioHelper {
    /**
     * Process-wide helper created lazily by getSharedInstance and cleared by shutdown, so the next
     * call builds a fresh helper with its own worker thread.
     */
    public static AudioHelper instance;
    public Context context;
    /**
     * URL of the playback in progress, or empty after a release; player callbacks compare against
     * it to drop events from a player that has since been replaced.
     */
    public String currentUrl;
    public SimpleExoPlayer player;
    public Handler mainHandler;
    public Handler workHandler;
    /**
     * Held weakly so the helper does not keep a screen's listener alive; once the listener is
     * collected, progress ticks stop notifying and completion or error events are dropped.
     */
    public WeakReference<AudioPlayerListener> listenerRef;
    /**
     * Fires every 1000 ms from its own timer thread once the player first buffers; it is cancelled
     * on release or replaced when buffering starts again.
     */
    public Timer progressTimer;
    public HandlerThread playerThread;

    public interface AudioPlayerListener {
        void onPrepared();
        void onError(PlaybackException error);
        void onCompletion();
        void onPositionUpdate(long position, long duration);
    }

    public class RefreshPlaybackProgressTask extends TimerTask {
        @Override
        public void run() {
            // The timer thread must not touch the player, which was built on the worker thread, so
            // the read is posted there and the result is then posted on to the main thread.
            workHandler.post(() -> refreshProgress());
        }

        private void refreshProgress() {
            if (player == null) {
                return;
            }
            IMKit.logD("AudioHelper", "RefreshPlaybackProgressTask: " + player.getCurrentPosition() + "/" + player.getDuration());

            if (listenerRef == null || listenerRef.get() == null) {
                Log.w("AudioHelper", "Missing audio player listener");
                return;
            }
            SimpleExoPlayer currentPlayer = player;
            // Ticks after the player reaches STATE_ENDED are skipped so no position update follows
            // completion.
            if (currentPlayer == null || currentPlayer.getPlaybackState() == Player.STATE_ENDED) {
                return;
            }
            // Check for -9223372036854775807 as current media duration may be unset (C.TIME_UNSET)
            long duration = player.getDuration();
            long position = player.getCurrentPosition();
            mainHandler.post(() -> notifyPositionUpdate(duration, position));
        }

        private void notifyPositionUpdate(long duration, long position) {
            // An unset duration is reported as 0, so a listener computing a fraction must guard
            // against a zero duration.
            long validDuration = duration == -9223372036854775807L ? 0 : duration;
            listenerRef.get().onPositionUpdate(position, validDuration);
        }
    }

    public AudioHelper() {
        mainHandler = new Handler(Looper.getMainLooper());
        workHandler = new Handler();
        playerThread = new HandlerThread("AudioPlayer");
        playerThread.start();
        // All player work is posted to this handler, so it runs in FIFO order on the single
        // AudioPlayer thread.
        workHandler = new Handler(playerThread.getLooper());
    }

    public static AudioHelper getSharedInstance() {
        if (instance == null) {
            instance = new AudioHelper();
        }
        return instance;
    }

    public final void releasePlayerAsync(final ExoPlayer exoPlayer) {
        // The instance to release is captured when this is called, so a player created later by
        // startPlayback is not the one released.
        workHandler.post(() -> releaseMediaPlayer(exoPlayer));
    }

    private void releaseMediaPlayer(ExoPlayer exoPlayer) {
        IMKit.logD("AudioHelper", "releaseMediaPlayer");
        try {
            // Notify completion before release
            if (listenerRef != null) {
                AudioPlayerListener listener = listenerRef.get();
                if (listener != null) {
                    mainHandler.post(() -> {
                        listener.onCompletion();
                    });
                }
            }

            // Clearing the URL before releasing makes any late state callback from this player
            // fail the URL match and return early.
            currentUrl = "";
            if (exoPlayer != null) {
                // Only a buffering or ready player is stopped first; idle or ended players go
                // straight to release.
                if ((exoPlayer.getPlaybackState() == Player.STATE_BUFFERING) || (exoPlayer.getPlaybackState() == Player.STATE_READY)) {
                    exoPlayer.stop();
                }
                exoPlayer.release();
            }
            // The field is cleared only while it still points at the released instance, so
            // releasing an old player leaves a newer one in place.
            if (player == exoPlayer) {
                player = null;
            }
            if (progressTimer != null) {
                progressTimer.cancel();
                progressTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getCurrentPlayingUrl() {
        // Never returns null: before any play, or after a release, the answer is the empty string.
        if (currentUrl == null) {
            currentUrl = "";
        }
        return currentUrl;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void play(String url, AudioPlayerListener listener) {
        IMKit.logD("AudioHelper", "play " + url);
        // Queues the release ahead of the start on the worker thread; startPlayback also releases
        // any player still set, so a second play replaces the first.
        if (player != null) {
            stopPlayback();
        }
        workHandler.post(() -> startPlayback(url, listener));
    }

    public void setAudioPlayerListener(AudioPlayerListener listener) {
        // A null listener keeps the previous one, so callbacks go to whoever registered last.
        if (listener != null) {
            IMKit.logD("AudioHelper", "setAudioPlayerListener");
            listenerRef = new WeakReference(listener);
        }
    }

    public void shutdown() {
        releasePlayerAsync(player);
        instance = null;
    }

    public void stopPlayback() {
        IMKit.logD("AudioHelper", "stopPlayback");
        releasePlayerAsync(player);
    }

    /**
     * Runs only on the worker thread; building the player here makes this thread its application
     * thread, which is why all later player access is posted to workHandler.
     */
    private void startPlayback(final String url, AudioPlayerListener listener) {
        if (player != null) {
            releaseMediaPlayer(player);
        }
        currentUrl = url;
        setAudioPlayerListener(listener);
        player = new SimpleExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                IMKit.logD("AudioHelper", "onPlayerStateChanged: " + state);
                // url is the value captured for this player; if play or a release has since
                // changed currentUrl, the event belongs to an old playback and is ignored.
                if (!url.contentEquals(currentUrl)) {
                    Log.e("AudioHelper", "Unmatched the current playing url");
                    return;
                }

                // Buffering (re)starts the 1 s progress timer with no initial delay, replacing any
                // earlier timer so only one task ticks.
                if (state == Player.STATE_BUFFERING) {
                    if (progressTimer != null) {
                        progressTimer.cancel();
                    }
                    progressTimer = new Timer();
                    progressTimer.scheduleAtFixedRate(new RefreshPlaybackProgressTask(), 0, 1000);
                } else if (state == Player.STATE_READY) {
                    // Listener callbacks reach the main thread through mainHandler; playback began
                    // on its own because playWhenReady is set before prepare.
                    mainHandler.post(this::notifyPrepared);
                    player.setVolume(1);
                } else if (state == Player.STATE_ENDED) {
                    if (listenerRef != null) {
                        AudioPlayerListener atomicReference = listenerRef.get();
                        if (atomicReference != null) {
                            mainHandler.post(() -> atomicReference.onCompletion());
                        }
                        else {
                            Log.w("AudioHelper", "onCompletion, null audioPlayerListener");
                        }
                    }
                    // Ended playback releases itself, which also cancels the progress timer and
                    // clears currentUrl.
                    releasePlayerAsync(player);
                }
            }

            public void onPlayerError(PlaybackException error) {
                Log.e("AudioHelper", "onPlayerError");
                try {
                    if (error != null) {
                        Log.e("AudioHelper", error.getMessage());
                    }
                    if (listenerRef != null) {
                        AudioPlayerListener listener = listenerRef.get();
                        if (listener != null) {
                            mainHandler.post(() -> listener.onError(error));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // After an error the player is released whether or not a listener was told.
                releasePlayerAsync(player);
            }

            private void notifyPrepared() {
                if (listenerRef != null) {
                    AudioPlayerListener listener = listenerRef.get();
                    if (listener != null) {
                        mainHandler.post(() -> listener.onPrepared());
                    }
                }
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                IMKit.logD("AudioHelper", "onIsLoadingChanged: " + isLoading);
            }

            @Override
            public void onPlaybackParametersChanged(com.google.android.exoplayer2.PlaybackParameters playbackParameters) {

            }
        });
        try {
            Uri uri = Uri.parse(currentUrl);
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

            DataSource.Factory dataSourceFactory;
            // http and https go through IMHttpDataSourceFactory so requests carry the kit's key
            // and token headers; any other scheme, or none, uses DefaultDataSourceFactory.
            if(uri.getScheme()!=null && (uri.getScheme().equalsIgnoreCase("http") || uri.getScheme().equalsIgnoreCase("https"))){
                dataSourceFactory = new IMHttpDataSourceFactory("IMKit", bandwidthMeter);
            } else {
                dataSourceFactory = new DefaultDataSourceFactory(context,
                        Util.getUserAgent(context, "IMKit"), bandwidthMeter);
            }
            // Progressive source: the whole file is streamed and its container is detected by the
            // default extractors, with no adaptive manifest.
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).
                    createMediaSource(MediaItem.fromUri(uri));
            player.setMediaSource(mediaSource);
            player.setPlayWhenReady(true);
            player.prepare();
        } catch (Exception e) {
            // Setup failures are only logged; the listener is not told, and the built player stays
            // in the field until the next play or stop releases it.
            String message = "prepare() failed";
            Log.e("AudioHelper", message, e);
        }
    }
}
