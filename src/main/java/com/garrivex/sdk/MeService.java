package com.garrivex.sdk;

import com.google.gson.JsonObject;
import com.garrivex.sdk.model.Badge;
import com.garrivex.sdk.model.Client;

import java.util.List;
import java.util.Map;

import o.b0.n_2;
import o.b0.r;

import org.json.JSONArray;
import org.json.JSONObject;

public interface MeService {
    @o.b0.f_2("me")
    o.d<ApiResponse<Client>> getMe();

    @n_2("me")
    o.d<ApiResponse<Client>> updateMe(@o.b0.a Map<String, Object> requestBody);

    @o.b0.f_2("me/badge")
    o.d<ApiResponse<Badge>> getBadge();

    @n_2("me/subscribe")
    o.d<ApiResponse<Object>> subscribe(@o.b0.a Map<String, Object> requestBody);

    @n_2("me/unsubscribe")
    o.d<ApiResponse<Object>> unsubscribe(@o.b0.a Map<String, Object> requestBody);

    @o.b0.f_2("me/pref")
    o.d<ApiResponse<List<JsonObject>>> getMyPref();

    @n_2("me/pref/folders-meta")
    o.d<ApiResponse<Object>> updateFoldersMeta(@o.b0.a JSONArray folders);

    @n_2("me/pref/{folderKey}")
    o.d<ApiResponse<Object>> updateFolderRoom(@r("folderKey") String folderKey, @o.b0.a JSONObject room);

    @n_2("me/mute/{room}")
    o.d<ApiResponse<Client>> muteRoom(@r("room") String roomId);

    @o.b0.b("me/mute/{room}")
    o.d<ApiResponse<Client>> unmuteRoom(@r("room") String roomId);
}
