/*
 * Plays one video URL in an ExoPlayer view inside a fragment. onCreate builds a bandwidth meter
 * and data source factory, and onCreateView binds the player view. The lifecycle callbacks then
 * create the player and release it. preparePlayer builds a progressive media source for the URL
 * and starts playback automatically. When playback ends, the fragment pops itself off the back
 * stack.
 */
package com.garrivex.widget.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.garrivex.sdk.IMKit;
import com.garrivex.widget.R;
import com.garrivex.widget.utils.IMHttpDataSourceFactory;

import java.net.CookieManager;
import java.net.CookiePolicy;

public class VideoPlayerFragment extends Fragment implements Player.Listener, PlayerControlView.VisibilityListener {
    /**
     * Shared by all instances; the static block limits it to cookies from the original server.
     */
    public static final CookieManager cookieManager = new CookieManager();

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    public DataSource.Factory dataSourceFactory;
    /**
     * Null when no player is live; the lifecycle callbacks release and null it, and preparePlayer
     * recreates it.
     */
    public SimpleExoPlayer player;
    public PlayerView playerView;
    public DefaultBandwidthMeter bandwidthMeter;
    public String videoUrl;

    /**
     * The arguments bundle is empty; the URL must be set with setVideoUrl on the returned
     * fragment.
     */
    public static VideoPlayerFragment newInstance() {
        Bundle args = new Bundle();

        VideoPlayerFragment fragment = new VideoPlayerFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same meter goes to the outer factory and to the HTTP factory it wraps.
        bandwidthMeter = new DefaultBandwidthMeter.Builder(getContext()).build();
        dataSourceFactory = buildDataSourceFactory(bandwidthMeter);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_player, container, false);

        playerView = view.findViewById(R.id.im_video_player_view);
        playerView.setControllerVisibilityListener(this);
        playerView.requestFocus();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Above API 23 the player lives from onStart to onStop, otherwise from onResume to onPause
        if (Util.SDK_INT > 23) {
            preparePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries on newer APIs when onStart left no player, for example because the URL was empty
        // then.
        if ((Util.SDK_INT <= 23 || player == null)) {
            preparePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // On API 23 and below the player is released on pause and nulled, so onResume builds a new
        // one.
        if (Util.SDK_INT <= 23) {
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart on newer APIs; nulling the field lets the next onStart create a fresh
        // player.
        if (Util.SDK_INT > 23) {
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }

    public DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // Local schemes such as file or content are served by the default factory, while network
        // URIs go to the HTTP factory.
        return new DefaultDataSourceFactory(getContext(), bandwidthMeter, buildHttpDataSourceFactory(bandwidthMeter));
    }

    public HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new IMHttpDataSourceFactory("IMKit", bandwidthMeter);
    }

    public final void preparePlayer() {
        String url = getVideoUrl();
        // An empty URL leaves player null, so a later onResume tries again.
        if (TextUtils.isEmpty(url)) {
            Log.e("VideoPlayerFragment", "empty URL");
            return;
        }

        // Builds only when no player exists, so repeated calls from onStart and onResume never
        // create a second player.
        boolean needNewPlayer = player == null;
        if (needNewPlayer) {
            player = new SimpleExoPlayer.Builder(requireContext()).build();
            player.addListener(this);

            playerView.setPlayer(player);
            player.setPlayWhenReady(true);

            Uri uri = Uri.parse(url);
            // A progressive source reads a single media file; the default extractors factory picks
            // the container parser from the stream.
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory())
                    .createMediaSource(MediaItem.fromUri(uri));

            player.setMediaSource(mediaSource);
            player.prepare();
        }
    }

    public void onPlayerError(@NonNull PlaybackException error) {
        Log.e("VideoPlayerFragment", "onPlayerError", error);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
    }

    public void onTracksChanged(@NonNull TrackGroupArray trackGroups, @NonNull TrackSelectionArray trackSelections) {
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            // When playback ends, the fragment removes itself by popping the back stack.
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {
    }

    @Override
    public void onVisibilityChange(int visibility) {
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Returns this so the call can chain after newInstance. It must run before the player is
     * prepared, because changing the URL later does not reload a live player.
     */
    public VideoPlayerFragment setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        IMKit.logD("VideoPlayerFragment", "onIsLoadingChanged: " + isLoading);
    }
}
