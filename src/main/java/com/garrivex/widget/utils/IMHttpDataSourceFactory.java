/*
 * Builds ExoPlayer HTTP data sources that send the kit's client key and auth token as default
 * request headers on every request. The headers are read from IMKit once, in the constructor, so a
 * factory keeps the token it was created with. The shorter constructors fill in 8000 ms connect
 * and read timeouts and allow cross-protocol redirects.
 */
package com.garrivex.widget.utils;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.garrivex.sdk.IMKit;

import java.util.HashMap;

public class IMHttpDataSourceFactory extends HttpDataSource.BaseFactory {
    public final boolean allowCrossProtocolRedirects;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final String userAgent;

    public IMHttpDataSourceFactory(String userAgent) {
        this(userAgent, (TransferListener)null);
    }

    public IMHttpDataSourceFactory(String userAgent, TransferListener listener) {
        this(userAgent, listener, 8000, 8000, true);
    }

    public IMHttpDataSourceFactory(String userAgent, TransferListener listener, int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        HashMap<String, String> headers = new HashMap<>();
        // The same client key is sent under two header names.
        headers.put("IM-CLIENT-KEY", IMKit.instance().getClientKey());
        headers.put("CLIENT_KEY", IMKit.instance().getClientKey());
        headers.put("IM-Authorization", IMKit.instance().getToken());
        this.setDefaultRequestProperties(headers);
    }

    @Override
    public DefaultHttpDataSource createDataSourceInternal(HttpDataSource.RequestProperties defaultRequestProperties) {
        IMKit.logD("IMHttpDataSourceFactory", "createDataSourceInternal");
        return new DefaultHttpDataSource(this.userAgent, this.connectTimeoutMillis, this.readTimeoutMillis, this.allowCrossProtocolRedirects, defaultRequestProperties);
    }
}
