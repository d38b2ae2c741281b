/*
 * Base Retrofit callback that unwraps ApiResponse replies. HTTP errors and nonzero RC values
 * become an IMError passed to onFailure, and RC 0 hands result to the subclass's onResult. A
 * callback set with next() then receives the same result or failure, so an inner callback can
 * simply forward to the caller's.
 */
package com.garrivex.sdk;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class IMRestCallback<T> implements Callback<ApiResponse<T>> {

    public IMRestCallback<T> nextCallback;

    public abstract void onResult(T t);

    /**
     * Returns this so it can chain onto a new instance passed straight to enqueue; only one next
     * callback is kept, and a later call replaces it.
     */
    public IMRestCallback<T> next(IMRestCallback<T> callback) {
        nextCallback = callback;
        return this;
    }

    /**
     * Also reached from onResponse for server errors; exceptions thrown by the next callback are
     * logged and go no further.
     */
    @Override
    public void onFailure(Call<ApiResponse<T>> call, Throwable t) {
        Log.e("IMRestCallback", "onFailure", t);
        try {
            if (call != null && call.request() != null) {
                Log.e("IMRestCallback", String.format("[%s][%s] body---\n%s---", call.request().method(), call.request().url(), call.request().body()));
            }
            if (nextCallback != null) {
                nextCallback.onFailure(call, t);
            }
        } catch (Exception ex) {
            Log.e("IMRestCallback", "onFailure", ex);
        }
    }

    @Override
    public void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {
        // This path follows a newline at the end of each IMError message built below.
        String endpoint = null;
        try {
            if (call != null && call.request() != null) {
                endpoint = call.request().url().encodedPath();
            } else {
                endpoint = "unknown path";
            }
        } catch (Exception e) {
            Log.e("IMRestCallback", "get request url path error", e);
            endpoint = "unknown path";
        }
        try {
            if (!response.isSuccessful()) {
                Log.e("IMRestCallback", "response=" + response.code() + ": " + response.message());
                try {
                    String errorBody = response.errorBody().string();
                    // A JSON error body wins over the HTTP status. A 403 with
                    // {"RC":2001,"RM":"denied"} on /auths/sign/v2 becomes IMError(2001,
                    // "denied\n/auths/sign/v2"). A non-JSON or unparsable body falls through to
                    // the status code and message.
                    if (!TextUtils.isEmpty(errorBody) && errorBody.startsWith("{") && errorBody.endsWith("}")) {
                        JSONObject jo = new JSONObject(errorBody);
                        int RC = jo.getInt("RC");
                        String RM = jo.getString("RM");
                        Log.e("IMRestCallback", "failure response " + RC + ": " + RM);
                        onFailure(call, new IMError(RC, RM + "\n" + endpoint));
                        return;
                    }
                } catch (Exception ex) {
                    Log.e("IMRestCallback", "Error to process failure response", ex);
                }
                IMError error = new IMError(response.code(), response.message() + "\n" + endpoint);
                onFailure(call, error);
            } else {
                ApiResponse<T> rs = response.body();
                // An HTTP success can still carry a nonzero RC, which becomes a failure the same
                // way.
                if (rs.RC != 0) {
                    Log.e("IMRestCallback", "failed " + rs.RC + ": " + rs.RM);
                    IMError error = new IMError(rs.RC, rs.RM + "\n" + endpoint);
                    onFailure(call, error);
                } else {
                    // Own onResult runs first; if it throws, the catch below logs it and the next
                    // callback never gets the result.
                    onResult(rs.result);
                    if (nextCallback != null) {
                        nextCallback.onResult(rs.result);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("IMRestCallback", "onResponse", e);
        }
    }
}
