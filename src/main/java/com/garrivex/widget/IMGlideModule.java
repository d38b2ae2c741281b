/*
 * Configures the app's Glide setup: a disk cache in the app cache directory, a memory cache, and
 * an OkHttp client that uses the SDK's SSL socket factory and trust manager. buildGlideUrl wraps
 * image URLs with request headers. Headers for the IMKit server URL are added only when the URL
 * starts with that server's URL, and the extra image headers are added to every URL. Manifest
 * module parsing is turned off.
 */
package com.garrivex.widget;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.module.AppGlideModule;
import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.ServiceGenerator;

import java.io.File;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;

@GlideModule
public class IMGlideModule extends AppGlideModule {
    public IMGlideModule() {
        new CacheControl.Builder().maxAge(30, TimeUnit.DAYS).build();
    }

    /**
     * Returns null for a null or empty URL, so callers must handle a null result before passing it
     * to load.
     */
    public static final GlideUrl buildGlideUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        LazyHeaders.Builder headers = new LazyHeaders.Builder();
        // Auth headers only go to the IMKit server itself
        if (url.startsWith(IMKit.instance().getUrl())) {
            headers.addHeader("IM-CLIENT-KEY", IMKit.instance().getClientKey());
            headers.addHeader("CLIENT_KEY", IMKit.instance().getClientKey());
            headers.addHeader("IM-Authorization", IMKit.instance().getToken());
        }
        // Extra headers are added for every host, not only the IMKit server; a null or empty map
        // adds none.
        Map<String, String> extraImageRequestHeader = IMKit.instance().getExtraImageRequestHeader();
        if (extraImageRequestHeader != null && extraImageRequestHeader.size() > 0) {
            for (Map.Entry<String, String> entry : extraImageRequestHeader.entrySet()) {
                headers.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return new GlideUrl(url, headers.build());
    }


    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Creates the glide directory under the app cache directory if it does not already exist.
        File mediaStorageDir = new File(context.getCacheDir(), "glide");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdir();
        }
        // Disk cache of 128 MiB, which is 134,217,728 bytes, in the same glide cache subdirectory.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "glide", 128 * 1024 * 1024));
        // In-memory LRU cache of 32 MiB, which is 33,554,432 bytes.
        builder.setMemoryCache(new LruResourceCache(32 * 1024 * 1024));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false tells Glide not to look for modules declared in the manifest.
        return false;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The socket factory and trust manager come from ServiceGenerator, so image loads use the
        // same TLS setup as that class; the hostname check is handed to the platform's default
        // verifier.
        builder.sslSocketFactory(ServiceGenerator.createSSLSocketFactory(), ServiceGenerator.trustManager)
                .hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession sslSession) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
            }
        });
        // Load GlideUrl models through OkHttp
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.build()));
    }
}
