/*
 * Streams the file behind a ParcelFileDescriptor as an OkHttp request body, giving the
 * descriptor's stat size as its length and the given string, parsed, as its media type. writeTo
 * copies the file into the sink piece by piece and reports running totals to an optional progress
 * listener. The descriptor is closed at the end of writeTo in every case, including failure.
 */
package com.garrivex.sdk;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class FileRequestBody extends RequestBody {
    public final ParcelFileDescriptor descriptor;
    public final String mediaType;
    public final IMKit.ProgressListener listener;

    public FileRequestBody(ParcelFileDescriptor descriptor, String mediaType, IMKit.ProgressListener listener) {
        this.descriptor = descriptor;
        this.mediaType = mediaType;
        this.listener = listener;
    }

    /**
     * The length is read from the descriptor on every call rather than cached.
     */
    public long contentLength() {
        return this.descriptor.getStatSize();
    }

    public MediaType contentType() {
        return MediaType.parse(this.mediaType);
    }

    public void writeTo(BufferedSink sink) throws IOException {
        FileInputStream stream = null;
        Source source = null;

        try {
            stream = new FileInputStream(this.descriptor.getFileDescriptor());
            source = Okio.source(stream);
            long total = 0L;

            // copy in 2048 byte chunks, reporting progress after each one
            long read;
            // read returns -1 at end of file; a 5000 byte file gives the listener 2048, 4096 and
            // then 5000, each paired with the stat size as the total.
            while ((read = source.read(sink.buffer(), 2048L)) != -1L) {
                total += read;
                sink.flush();
                if (this.listener != null) {
                    this.listener.transferred(total, this.descriptor.getStatSize());
                }
            }
        } finally {
            // These closes sit in the finally block so the source, stream and descriptor are
            // released even when reading or the listener throws.
            Util.closeQuietly(source);
            Util.closeQuietly(stream);
            Util.closeQuietly(this.descriptor);
        }

    }
}
