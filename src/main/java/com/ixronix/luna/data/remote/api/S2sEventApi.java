package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.response.EventHttpResult;

import java.util.HashMap;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * All twenty-seven methods send a GET to the same relative path and build the same URL shape. They
 * differ only in whether content is percent-encoded by Retrofit. Query order is the param entries
 * first, then ev, then content. A key "ev" or "content" inside param adds a second parameter with
 * that name rather than replacing it. HashMap iteration order is unspecified, so the order of
 * param entries can change between calls. A null value inside param makes Retrofit throw, while a
 * null ev or content just drops that parameter.
 */
public interface S2sEventApi {
    /**
     * encoded = true puts content into the URL as given, so the caller must percent-encode it
     * first. An unencoded & or = inside it would be read as a parameter separator. The same holds
     * for reportEvent2, 3, 8 to 13, 15, 17, 19 to 21, 23, 24 and 26.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent1(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent2(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent3(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    /**
     * Here Retrofit percent-encodes content itself, so an already-encoded value is encoded twice:
     * "%20" becomes "%2520". The same holds for reportEvent5 to 7, 14, 16, 18, 22, 25 and 27.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent4(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query("content") String content);

    /**
     * The Response wrapper keeps the status code and headers readable next to the parsed
     * EventHttpResult.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent5(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query("content") String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent6(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query("content") String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent7(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query("content") String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent8(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent9(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent10(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent11(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent12(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent13(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent14(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query("content") String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent15(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent16(@QueryMap HashMap<String, String> param,
                                                           @Query("ev") String ev,
                                                           @Query("content") String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent17(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent18(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query("content") String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent19(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent20(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent21(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent22(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query("content") String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent23(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent24(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent25(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query("content") String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent26(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportEvent27(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query("content") String content);
}
