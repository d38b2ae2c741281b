/*
 * A stand-in for the licence SDK's Retrofit client (app.license.api.ApiClient), which is not published.
 * It talks to the licence server named by the system property "app.license.server"
 * (default http://127.0.0.1:18790/, this machine); the licence server stand-in refuses every request.
 */
package app.license.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public static final String SERVER_PROPERTY = "app.license.server";
    private static final String DEFAULT_SERVER = "http://127.0.0.1:18790/";

    private static Retrofit client;

    private ApiClient() {
    }

    public static synchronized Retrofit getClient() {
        String baseUrl = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        if (client == null || !client.baseUrl().toString().equals(baseUrl)) {
            client = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return client;
    }
}
