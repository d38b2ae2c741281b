package com.ixronix.luna.data.model.response;

/**
 * The envelope every app API answer comes in: the HTTP-like status, a message and the payload.
 */
public class HttpResult<T> {

    private int status;

    private String message;

    private T data;

    public HttpResult() {
    }

    public HttpResult(int status) {
        this.status = status;
    }

    public HttpResult(int status, T data) {
        this.status = status;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccessful() {
        return status == 200;
    }
}
