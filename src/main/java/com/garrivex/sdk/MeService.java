/*
 * Retrofit endpoints under "me" for the client's own profile, badge, subscription, preferences,
 * folders and room mute state. Each call returns its body wrapped in ApiResponse. Paths are
 * relative to the Retrofit base URL.
 */
package com.garrivex.sdk;

import com.google.gson.JsonObject;
import com.garrivex.sdk.model.Badge;
import com.garrivex.sdk.model.Client;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import org.json.JSONArray;
import org.json.JSONObject;

public interface MeService {
    @GET("me")
    Call<ApiResponse<Client>> getMe();

    @POST("me")
    Call<ApiResponse<Client>> updateMe(@Body Map<String, Object> requestBody);

    @GET("me/badge")
    Call<ApiResponse<Badge>> getBadge();

    /**
     * Subscribe and unsubscribe take free-form maps, so their fields are defined entirely by the
     * caller.
     */
    @POST("me/subscribe")
    Call<ApiResponse<Object>> subscribe(@Body Map<String, Object> requestBody);

    @POST("me/unsubscribe")
    Call<ApiResponse<Object>> unsubscribe(@Body Map<String, Object> requestBody);

    @GET("me/pref")
    Call<ApiResponse<List<JsonObject>>> getMyPref();

    /**
     * The bodies here and in updateFolderRoom are org.json types, so how they are serialized
     * depends on the Retrofit converter in use.
     */
    @POST("me/pref/folders-meta")
    Call<ApiResponse<Object>> updateFoldersMeta(@Body JSONArray folders);

    /**
     * folderKey is substituted into the path, so the folder is chosen by the URL and the room data
     * is carried in the body.
     */
    @POST("me/pref/{folderKey}")
    Call<ApiResponse<Object>> updateFolderRoom(@Path("folderKey") String folderKey, @Body JSONObject room);

    /**
     * POST on this path mutes the room and DELETE on the same path unmutes it; both return a
     * Client.
     */
    @POST("me/mute/{room}")
    Call<ApiResponse<Client>> muteRoom(@Path("room") String roomId);

    @DELETE("me/mute/{room}")
    Call<ApiResponse<Client>> unmuteRoom(@Path("room") String roomId);
}
