/*
 * Retrofit callback for a translation request. When a body is present, it writes the first
 * translation's text and detected source language onto the given message inside a transaction on
 * the kit's realm, then signals done. When the body is missing, it reports the error body's text,
 * or the HTTP code if reading that body fails.
 */
package com.garrivex.sdk;

import com.garrivex.sdk.model.Message;
import com.garrivex.sdk.model.Translate;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TranslateResponseHandler implements Callback<Translate> {
    public final IMKit kit;
    public final IMKit.TranslateCallback callback;
    public final Message message;

    public TranslateResponseHandler(IMKit kit, IMKit.TranslateCallback callback, Message message) {
        this.kit = kit;
        this.callback = callback;
        this.message = message;
    }

    public void onResponse(Call<Translate> call, Response<Translate> response) {
        if (response.body() == null) {
            try {
                // The error body is read as a string; for example, a 403 whose error body cannot
                // be read reports the text 403.
                this.callback.onFailure(response.errorBody().string());
            } catch (IOException e) {
                this.callback.onFailure(String.valueOf(response.code()));
            }
        } else {
            this.kit.realm().beginTransaction();
            // Only translations[0] is used; any further translations are ignored.
            this.message.setTranslatedText(response.body().data.translations[0].translatedText);
            this.message.setDetectedSourceLanguage(response.body().data.translations[0].detectedSourceLanguage);
            this.kit.realm().commitTransaction();
            this.callback.onDone();
        }

    }

    public void onFailure(Call<Translate> call, Throwable t) {
        this.callback.onFailure(t.getMessage());
    }
}
