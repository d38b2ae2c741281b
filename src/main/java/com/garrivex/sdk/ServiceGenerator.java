/*
 * Builds Retrofit service proxies whose OkHttp client applies the kit's global settings.
 * createService installs one interceptor that answers requests locally in offline mode and adds
 * the client key, token and custom headers. When a transport crypt is set, the interceptor also
 * encrypts outgoing bodies and decrypts plain-text replies, and it reports 401 replies to the
 * kit's monitor. The client also gets fixed timeouts, no redirects, and TLS settings taken either
 * from the nested TrustManager or from factories the kit supplies. The interceptor reads
 * IMKit.instance() on each request, so header and crypt changes apply without rebuilding the
 * service.
 */
package com.garrivex.sdk;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class ServiceGenerator {
    /**
     * One shared instance, so the socket factory and the trust manager handed to OkHttp are backed
     * by the same object.
     */
    public static final TrustManager trustManager = new TrustManager();

    /**
     * Writes the body into a fresh okio Buffer and reads it back as UTF-8; a null body gives an
     * empty string, and a write failure returns the literal text did not work, which the caller
     * then treats as the body.
     */
    public static String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            if (request != null) request.writeTo(buffer);
            else return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * Creates a TLS context backed by the shared trustManager; any failure is printed and null is
     * returned to the caller.
     */
    public static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory sSLSocketFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sSLSocketFactory;
    }

    /**
     * Returns null for an empty base URL; otherwise returns a proxy for serviceClass whose OkHttp
     * client is built anew on each call.
     */
    public static <S> S createService(final Class<S> serviceClass, final String baseUrl) {
        final String tag = "ServiceGenerator";
        if (TextUtils.isEmpty(baseUrl)) {
            Log.e(tag, "empty baseurl");
            return null;
        }

        final OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(final Interceptor.Chain chain) throws IOException {
                // in offline mode every request is answered locally with a 498 response
                if (IMKit.instance().getConnectivityMode() == IMKit.ConnectivityMode.Offline) {
                    Log.w("OkHttpInterceptor", "connectivity offline");
                    // The request never reaches the network; code 498 appears both as the HTTP
                    // status and as RC in the JSON body.
                    return new Response.Builder().protocol(Protocol.HTTP_1_1).request(chain.request())
                            .code(498).message("Connectivity is set to Offline")
                            .body(ResponseBody.create(MediaType.parse("application/json"),
                                    "{\"RC\":498, \"RM\":\"Connectivity is set to Offline\", \"result\":null}")).build();
                }

                Request request = chain.request();
                // Both header names carry the same client key; header() replaces any value the
                // request already had, and re-setting the method keeps the original body.
                Request.Builder builder = request.newBuilder()
                        .header("IM-CLIENT-KEY", IMKit.instance().getClientKey())
                        .header("CLIENT_KEY", IMKit.instance().getClientKey())
                        .method(request.method(), request.body());

                // The authorization header is added only when the token is non-empty.
                if (!TextUtils.isEmpty(IMKit.instance().getToken())) {
                    builder.header("IM-Authorization", IMKit.instance().getToken());
                }

                // Custom headers are applied after the key and token headers, so they replace
                // those when names collide.
                for (Map.Entry<String, String> h : IMKit.instance().getCustomRequestHeader().entrySet()) {
                    builder.header(h.getKey(), h.getValue());
                }

                // request bodies of POST, PATCH and PUT are sent encrypted as plain text
                IMTransportCrypt crypt = IMKit.instance().getTransportCrypt();
                if (crypt != null && request.body() != null
                        && (request.method().equalsIgnoreCase("POST")
                        || request.method().equalsIgnoreCase("PATCH")
                        || request.method().equalsIgnoreCase("PUT"))) {
                    builder.header("content-type", "text/plain");

                    // Only a non-empty body is encrypted; an empty one is sent as empty
                    // text/plain.
                    String bodyString = bodyToString(request.body());
                    String encodedBodyString = bodyString;
                    if (!TextUtils.isEmpty(bodyString)) {
                        encodedBodyString = crypt.encrypt(bodyString);
                    }

                    RequestBody encryptBody = RequestBody.create(MediaType.parse("text/plain"),
                            encodedBodyString);
                    builder.method(request.method(), encryptBody);
                }

                Response response = chain.proceed(builder.build());
                final String res = "OkHttpInterceptor";
                // These debug lines read only contentType and contentLength, leaving the body
                // unread.
                IMKit.logD(res, "response status =" + response.code() + ":" + response.message());
                IMKit.logD(res, "response.body().contentType()=" + response.body().contentType());
                IMKit.logD(res, "response.body().contentLength()=" + response.body().contentLength());

                // A 401 is reported to the monitor if one is set, but the response is still
                // returned to the caller unchanged.
                if (response.code() == 401) {
                    Log.w("OkHttpInterceptor", "Authorization Error");
                    IMKitMonitor monitor = IMKit.instance().getMonitor();
                    if (monitor != null) {
                        monitor.onError(new IMError(401, "Authorization Error"));
                    }
                }

                // encrypted plain text responses are decrypted and handed on as JSON
                if (crypt != null && response.body() != null && response.body().contentType() != null &&
                        response.body().contentType().type().equalsIgnoreCase("text") &&
                        response.body().contentType().subtype().equalsIgnoreCase("plain")) {
                    // string() reads the whole body, which is why a new body is attached to the
                    // response below.
                    String responseBodyString = response.body().string();
                    if (!TextUtils.isEmpty(responseBodyString)) {
                        if (IMKit.isDebugEnabled()) IMKit.logD("responseBodyString=" + responseBodyString);

                        String plainBodyString = crypt.decrypt(responseBodyString);
                        if (IMKit.isDebugEnabled()) IMKit.logD("plainBodyString=" + plainBodyString);

                        // A failed decrypt, seen as an empty result or the text null, is replaced
                        // with a JSON envelope carrying RC -1, so the converter still receives
                        // parseable JSON.
                        if (TextUtils.isEmpty(plainBodyString) || plainBodyString.contentEquals("null")) {
                            Log.e("OkHttpInterceptor", "transport decrypt error, decrypted result = " + plainBodyString);
                            plainBodyString = "{\"RC\":-1, \"RM\":\"Decrypt Error\"}";
                        }
                        response = response.newBuilder()
                                .body(ResponseBody.create(MediaType.parse("application/json"), plainBodyString))
                                .build();
                    }

                }
                return response;
            }
        });

        // not follow ssl redirects
        httpClientBuilder.followRedirects(false).followSslRedirects(false);

        // Connecting may take 30 seconds, reads 60 and writes 120.
        httpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(60, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(120, TimeUnit.SECONDS);
        // In this mode server chains are still checked by the platform's default X509TrustManager
        // through the nested TrustManager, and hostnames by HttpsURLConnection's default verifier.
        if (IMKit.instance().isSSLTrustAll()) {
            httpClientBuilder.sslSocketFactory(createSSLSocketFactory(), trustManager).hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            });
        } else {
            // Kit-supplied TLS settings are used only when both the factory and the trust manager
            // are set; if either is missing, OkHttp keeps its defaults. The hostname verifier is
            // applied independently.
            if (IMKit.instance().getSslSocketFactory() != null && IMKit.instance().getTrustManager() != null) {
                httpClientBuilder.sslSocketFactory(IMKit.instance().getSslSocketFactory(), IMKit.instance().getTrustManager());
            }
            if (IMKit.instance().getHostnameVerifier() != null) {
                httpClientBuilder.hostnameVerifier(IMKit.instance().getHostnameVerifier());
            }
        }

        OkHttpClient client = httpClientBuilder.build();
        client.connectionPool().evictAll();

        final Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.client(client);
        // Replies are parsed with the kit's shared gsonBuilder after the interceptor has turned
        // encrypted text into JSON.
        builder.addConverterFactory(GsonConverterFactory.create(IMKit.gsonBuilder));
        Retrofit retrofit;
        try {
            retrofit = builder.build();
        } catch (Exception e) {
            throw e;
        }

        return retrofit.create(serviceClass);
    }

    /**
     * Trust manager that accepts any client certificate, passes server chain checks to the
     * platform default, and lists no accepted issuers.
     */
    public static class TrustManager implements X509TrustManager {
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            defaultTrustManager().checkServerTrusted(chain, authType);
        }

        /**
         * Builds a factory for the default algorithm, initialized with the system key store, on
         * every call and returns its first X509TrustManager. Setup errors and the lack of such a
         * manager are thrown as CertificateException, which fails the server check.
         */
        private static X509TrustManager defaultTrustManager() throws CertificateException {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init((KeyStore) null);
                for (javax.net.ssl.TrustManager tm : tmf.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            throw new CertificateException("No default X509TrustManager");
        }

        public X509Certificate[] getAcceptedIssuers() {
            // Returns an empty array, never null.
            return new X509Certificate[0];
        }
    }
}
