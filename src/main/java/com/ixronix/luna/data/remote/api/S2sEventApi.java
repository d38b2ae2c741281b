/*
 * Reports analytics events to a server-to-server tracking endpoint. Every method issues a GET to
 * the same relative path, so requests differ only by the base parameters in the map, the ev value
 * and the content value. The method name never reaches the wire, which means two methods with the
 * same content encoding build identical requests for identical arguments. Each call returns
 * Single<Response<...>>, which succeeds with the raw response even on a non-2xx status, so callers
 * must check isSuccessful; only transport failures end the Single with an error.
 */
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
 * Query order in the URL follows parameter order: the map entries first, in HashMap iteration
 * order, then ev, then content. A null map, or a null value inside it, makes Retrofit throw when
 * it builds the request, while a null ev or content is simply left out.
 */
public interface S2sEventApi {
    /**
     * encoded = true puts content into the URL as given, so the caller must percent-encode it
     * first. An unencoded & or = inside it would be read as a parameter separator. The same holds
     * for every method here whose content is marked encoded = true.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportAddCarToFavorite(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    /**
     * Sends content verbatim, like the method above.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportAddCarWashToFavorite(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    /**
     * Also sends content verbatim, so callers pass it already encoded.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportAddNewCar(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    /**
     * Here Retrofit percent-encodes content itself, so an already-encoded value is encoded twice:
     * "%20" becomes "%2520". The same holds for every method here whose content is not marked
     * encoded.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportAddReserveRepairToFavorite(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query("content") String content);

    /**
     * Retrofit encodes content here, so a raw value such as a=b&c goes out as a%3Db%26c and
     * arrives as one parameter.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportClickAssistantMenu(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query("content") String content);

    /**
     * Encoded by Retrofit; pass the raw content.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportClickEntryMenu(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query("content") String content);

    /**
     * Encoded by Retrofit; pass the raw content.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportClickMemberRescue(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query("content") String content);

    /**
     * Verbatim content, unlike the click reports above it.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportClickMenu(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    /**
     * Verbatim content; the caller encodes it.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportCompleteAddSaleCar(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    /**
     * Verbatim content; the caller encodes it.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportCompleteProfileUpdate(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    /**
     * Verbatim content; the caller encodes it.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportCompletePublish(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    /**
     * Verbatim content; the caller encodes it.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportCompleteRegistration(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    /**
     * Verbatim content; the caller encodes it.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportCompleteReserveRepair(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    /**
     * Encoded by Retrofit, unlike reportContactCarOwner just below.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportContact(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query("content") String content);

    /**
     * Verbatim content, unlike reportContact and reportContactPublisher.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportContactCarOwner(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    /**
     * Encoded by Retrofit; pass the raw content.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportContactPublisher(@QueryMap HashMap<String, String> param,
                                                           @Query("ev") String ev,
                                                           @Query("content") String content);

    /**
     * Verbatim content; the caller encodes it.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportFinishSetWashCar(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    /**
     * Encoded by Retrofit, unlike reportSearchPublishCar.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportListPublishCar(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query("content") String content);

    /**
     * Verbatim content; the caller encodes it.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportReserve(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    /**
     * Verbatim content; the caller encodes it.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportSearch(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    /**
     * Verbatim content; the caller encodes it.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportSearchCar(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    /**
     * Encoded by Retrofit, unlike reportSearch and reportSearchCar.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportSearchCarWash(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query("content") String content);

    /**
     * Verbatim content; the caller encodes it.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportSearchPublishCar(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    /**
     * Verbatim content; the caller encodes it.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportShare(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    /**
     * Encoded by Retrofit; pass the raw content.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportViewActivity(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query("content") String content);

    /**
     * Verbatim content, unlike reportViewActivity and reportViewNews.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportViewCar(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query(value = "content", encoded = true) String content);

    /**
     * Encoded by Retrofit; pass the raw content.
     */
    @GET("10142/s2s/50353")
    @Headers("Content-Type: application/json")
    Single<Response<EventHttpResult>> reportViewNews(
            @QueryMap HashMap<String, String> param,
            @Query("ev") String ev,
            @Query("content") String content);
}
