package com.ixronix.luna.data.remote;

import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.ObservableTransformer;

/**
 * The two steps every app API call goes through, built on RequestTransformers.
 */
class RxTransformers {

    static <T> ObservableTransformer<HttpResult<T>, HttpResult<T>> ioToMain() {
        return RequestTransformers.ioTransformer();
    }

    static <T> ObservableTransformer<HttpResult<T>, HttpResult<T>> handleResult(boolean needRetry) {
        return RequestTransformers.retryTransformer(needRetry);
    }
}
