/*
 * Fetches a link preview for a URL with TextCrawler and writes the result into a message saved to
 * Realm. On success the message becomes a text message with a title, a description and an optional
 * thumbnail, and its extra JSON holds the same fields. The callback then gets the message, while
 * any fetch or save failure goes to onError. The crawler is returned so the caller can keep a
 * reference to the running request.
 */
package com.garrivex.widget.utils;

import android.text.TextUtils;
import android.util.Log;

import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.model.Message;
import com.garrivex.widget.linkpreview.LinkPreviewCallback;
import com.garrivex.widget.linkpreview.SourceContent;
import com.garrivex.widget.linkpreview.TextCrawler;

import org.json.JSONArray;
import org.json.JSONObject;

public class UrlPreviewUtil {
    public static TextCrawler fetchUrlPreview(String url, Message message, Callback callback) {
        IMKit.logD("UrlPreviewUtil", "fetchUrlPreview " + url);
        IMKit.logD("UrlPreviewUtil", "fetchUrlPreview title " + message.getTitle());
        IMKit.logD("UrlPreviewUtil", "fetchUrlPreview description " + message.getDescription());



        TextCrawler textCrawler = new TextCrawler();
        textCrawler.makePreview(new LinkPreviewCallback() {
            @Override
            public void onPre() {
            }

            @Override
            public void onPos(SourceContent sourceContent, boolean isNull) {
                IMKit.logD("UrlPreviewUtil", "fetchUrlPreview onPos " + sourceContent + ", isNull=" + isNull);

                // A missing result, a null flag or an unsuccessful crawl all count as failure, and
                // no Realm write is attempted.
                if (sourceContent == null || isNull || !sourceContent.isSuccess()) {
                    if (callback != null) {
                        callback.onError(new RuntimeException("URL Preview Error url = " + url));
                    }
                    return;
                }

                IMKit.logD("UrlPreviewUtil", "fetchUrlPreview complete " + url);
                IMKit.logD("UrlPreviewUtil", "Thread=" + Thread.currentThread());

                boolean success = false;

                JSONObject extraJson = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                try {

                    // The setters below run inside the transaction because a message that Realm
                    // already manages may only be changed in a write transaction.
                    IMKit.instance().realm().beginTransaction();

                    JSONObject data = new JSONObject();

                    message.setType("text");

                    // Only the first image is used; with no images, the thumbnail and the images
                    // field are left as they were.
                    if (sourceContent.getImages() != null && sourceContent.getImages().size() > 0) {
                        String imageUrl = sourceContent.getImages().get(0);
                        message.setThumbnailUrl(imageUrl);
                        data.put("images", imageUrl);
                    }

                    // An empty or missing title or description becomes "N/A", so the saved preview
                    // never has blank fields.
                    String title = TextUtils.isEmpty(sourceContent.getTitle()) ? "N/A" : sourceContent.getTitle();
                    message.setTitle(title);
                    data.put("title", title);

                    String description = TextUtils.isEmpty(sourceContent.getDescription()) ? "N/A" : sourceContent.getDescription();
                    message.setDescription(description);

                    data.put("description", description);

                    jsonArray.put(data);

                    // Extra ends up as {"data":[{"images":...,"title":...,"description":...}]}, a
                    // one-element array.
                    extraJson.put("data", jsonArray);
                    message.setExtra(extraJson);

                    IMKit.instance().realm().copyToRealmOrUpdate(message);
                    IMKit.instance().realm().commitTransaction();

                    success = true;
                } catch (Exception e) {
                    Log.e("UrlPreviewUtil", "handle url preview response", e);
                    // The rollback is wrapped separately so a failing cancel cannot hide the
                    // original error from the callback.
                    try {
                        IMKit.instance().realm().cancelTransaction();
                    } catch (Exception ex) {
                        Log.e("UrlPreviewUtil", "cancel transaction", ex);
                    }
                    if (callback != null) {
                        callback.onError(e);
                        return;
                    }
                }

                // With no callback a failure ends silently here, since success stays false.
                if (success && callback != null) {
                    callback.onResult(message);
                }

            }
        }, url);

        return textCrawler;
    }

    public interface Callback {
        void onResult(Message message);

        void onError(Exception e);
    }
}
