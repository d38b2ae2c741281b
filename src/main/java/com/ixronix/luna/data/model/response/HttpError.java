package com.ixronix.luna.data.model.response;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * An error answer of the app API: its status and the server's message. Read from the error body
 * ({"status": .., "message": ..}) through its own adapter, as Throwable's fields are not Gson's.
 */
@JsonAdapter(HttpError.Adapter.class)
public class HttpError extends RuntimeException {

    private final int status;

    public HttpError(int status, String message) {
        super(message);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    static class Adapter extends TypeAdapter<HttpError> {

        @Override
        public void write(JsonWriter out, HttpError value) throws IOException {
            out.beginObject();
            out.name("status").value(value.status);
            out.name("message").value(value.getMessage());
            out.endObject();
        }

        @Override
        public HttpError read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            int status = 0;
            String message = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if ("status".equals(name) && in.peek() == JsonToken.NUMBER) {
                    status = in.nextInt();
                } else if ("message".equals(name) && in.peek() == JsonToken.STRING) {
                    message = in.nextString();
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            return new HttpError(status, message);
        }
    }
}
