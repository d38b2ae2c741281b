package com.garrivex.widget.linkpreview;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fetches a page and reads its link preview from the Open Graph tags, falling back to the
 * title element and the description meta tag.
 */
public class TextCrawler {
    private static final String TAG = "TextCrawler";
    private static final int MAX_BYTES = 256 * 1024;
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Pattern META = Pattern.compile("<meta\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTR = Pattern.compile("(\\w[\\w:-]*)\\s*=\\s*(\"[^\"]*\"|'[^']*')");
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Future<?> task;
    private volatile boolean cancelled;
    private volatile Object currentRequest;

    public void makePreview(LinkPreviewCallback callback, String url) {
        cancel();
        cancelled = false;
        final Object token = new Object();
        currentRequest = token;
        callback.onPre();
        task = executor.submit(() -> {
            SourceContent content = crawl(url);
            mainHandler.post(() -> {
                if (!cancelled && currentRequest == token) {
                    callback.onPos(content, content.getTitle().isEmpty() && content.getDescription().isEmpty() && content.getImages().isEmpty());
                }
            });
        });
    }

    public void cancel() {
        cancelled = true;
        if (task != null) {
            task.cancel(true);
            task = null;
        }
    }

    private static SourceContent crawl(String url) {
        SourceContent content = new SourceContent();
        content.setUrl(url);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() / 100 != 2) {
                return content;
            }
            String html = read(connection.getInputStream());
            String ogTitle = null;
            String ogDescription = null;
            String description = null;
            Matcher meta = META.matcher(html);
            while (meta.find()) {
                String property = null;
                String value = null;
                Matcher attr = ATTR.matcher(meta.group());
                while (attr.find()) {
                    String name = attr.group(1).toLowerCase();
                    String text = attr.group(2).substring(1, attr.group(2).length() - 1);
                    if (name.equals("property") || name.equals("name")) property = text.toLowerCase();
                    else if (name.equals("content")) value = unescape(text);
                }
                if (property == null || value == null) continue;
                if (property.equals("og:title")) ogTitle = value;
                else if (property.equals("og:description")) ogDescription = value;
                else if (property.equals("description")) description = value;
                else if (property.equals("og:image")) content.getImages().add(new URL(new URL(url), value).toString());
            }
            Matcher title = TITLE.matcher(html);
            content.setTitle(ogTitle != null ? ogTitle : title.find() ? unescape(title.group(1).trim()) : "");
            content.setDescription(ogDescription != null ? ogDescription : description != null ? description : "");
            content.setSuccess(true);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "crawl " + url, e);
        } finally {
            if (connection != null) connection.disconnect();
        }
        return content;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while (out.size() < MAX_BYTES && (n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static String unescape(String text) {
        return Html.fromHtml(text).toString();
    }
}
