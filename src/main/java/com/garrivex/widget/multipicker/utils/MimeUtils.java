package com.garrivex.widget.multipicker.utils;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * Mime types by file extension.
 */
public class MimeUtils {
    /**
     * The mime type registered for the extension (with or without the dot), or
     * application/octet-stream when none is.
     */
    public static String guessMimeTypeFromExtension(String extension) {
        if (extension == null) {
            return "application/octet-stream";
        }
        String ext = extension.startsWith(".") ? extension.substring(1) : extension;
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.US));
        return mimeType != null ? mimeType : "application/octet-stream";
    }
}
