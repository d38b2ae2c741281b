package com.garrivex.sdk;

import retrofit2.Call;

/**
 * Reloads the user's preferences once the folder rooms have been updated; a failed update goes to
 * the original callback.
 */
public class MoveRoomsReloadCallback extends IMRestCallback<Object> {

    public final MoveRoomsCallback parent;

    public MoveRoomsReloadCallback(MoveRoomsCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object o) {
        // The original callback receives the reloaded preferences.
        parent.kit.loadMyPref(parent.callback);
    }

    @Override
    public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
        super.onFailure(call, t);
        if (parent.callback != null) {
            parent.callback.onFailure(call, t);
        }
    }
}
