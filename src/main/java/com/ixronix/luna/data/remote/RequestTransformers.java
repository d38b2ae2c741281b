/*
 * Supplies RxJava transformers for `HttpResult` streams: one subscribes upstream on the io
 * scheduler, the other resubscribes after failures through `retryWhen`. `RetryHandler` sorts each
 * error. Non-HTTP failures are retried after 500 ms up to a limit. HTTP 5xx errors end the stream
 * as an `HttpError`. Other HTTP errors have their body parsed as an `HttpError`, and the message
 * "Access token expired" triggers a token refresh followed by a resubscription.
 */
package com.ixronix.luna.data.remote;

import com.google.gson.Gson;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.repository.DataRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

import java.util.concurrent.TimeUnit;

public class RequestTransformers {

    /**
     * Only moves where upstream subscription and work happen; the thread that observes results is
     * not set here.
     */
    public static <T> ObservableTransformer<HttpResult<T>, HttpResult<T>> ioTransformer() {

        return httpResultObservable ->
                httpResultObservable.subscribeOn(Schedulers.io());
    }

    static <T> ObservableTransformer<HttpResult<T>, HttpResult<T>> retryTransformer(boolean needRetry) {

        // With 4 retries, a stream with repeated non-HTTP errors is subscribed at most 5 times;
        // with 0, the first such error is passed straight through.
        final int maxRetryTimes = needRetry ? 4 : 0;

        // The handler is created when the transformer is applied, so its attempt count is shared
        // by every subscription to the resulting `Observable`.
        return httpResultObservable ->
                httpResultObservable.retryWhen(new RetryHandler(maxRetryTimes));
    }

    private static class RetryHandler implements Function<Observable<Throwable>, ObservableSource<?>> {

        private int maxRetries;
        /**
         * Counts only non-HTTP failures and is never reset; HTTP errors, including token
         * refreshes, leave it unchanged.
         */
        private int attempts;

        RetryHandler(int maxRetries) {
            this.maxRetries = maxRetries;
        }

        @Override
        public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {

            // Each upstream error becomes an inner source: an emitted item makes `retryWhen`
            // resubscribe, and an error ends the stream.
            return throwableObservable.flatMap(new RetryErrorFunction());
        }

        private class RetryErrorFunction implements Function<Throwable, ObservableSource<?>> {

            @Override
            public ObservableSource<?> apply(Throwable throwable) throws Exception {

                // Non-HTTP failures are retried after a short delay until the limit is reached
                if (!(throwable instanceof HttpException)) {

                    // With `maxRetries` 4, failures 1 to 4 wait and retry, and the 5th failure is
                    // propagated.
                    if (++attempts > maxRetries) {
                        return Observable.error(throwable);
                    }

                    return Observable.timer(500L, TimeUnit.MILLISECONDS);
                }

                try {

                    HttpException httpException = (HttpException) throwable;
                    int errorCode = httpException.code();

                    // 伺服器錯誤
                    if (errorCode >= 500) {
                        return Observable.error(new HttpError(errorCode, httpException.message()));
                    }

                    // A null error body, an empty or non-JSON body, or a null parse result throws
                    // here, and the catch re-emits the original exception.
                    String errorBody = httpException.response().errorBody().string();
                    HttpError httpError = new Gson().fromJson(errorBody, HttpError.class);
                    String errorMessasge = httpError.getMessage();

                    // The server message must match exactly; any other text, including different
                    // casing, falls through to an error.
                    if ("Access token expired".equals(errorMessasge)) {

                        // Refresh the access token, then let the request be retried
                        return Observable.defer(() -> Observable.just(DataRepository.getInstance().getRefreshToken()))
                                .subscribeOn(Schedulers.computation())
                                .flatMap(accessToken -> {

                                    // With no stored refresh token there is nothing to refresh
                                    // with, so the parsed `HttpError` is emitted instead.
                                    if (accessToken == null || accessToken.isEmpty()) {
                                        return Observable.error(httpError);
                                    }

                                    return DataRepository.getInstance().refreshToken(accessToken)
                                            .flatMap(response -> {

                                                if (!response.isSuccessful()) {
                                                    // `Exceptions.propagate` wraps the checked exception
                                                    // in an unchecked one, so a failed refresh ends the
                                                    // stream rather than retrying.
                                                    throw Exceptions.propagate(new Exception());
                                                }

                                                // Emitting any item here tells `retryWhen` to
                                                // resubscribe to the original request.
                                                return Observable.just("");
                                            });
                                });

                    } else if ("Token invalid".equals(errorMessasge)) {

                        return Observable.error(httpError);

                    } else {
                        return Observable.error(httpError);
                    }

                } catch (Exception e) {

                    // This fallback for any parsing or casting failure keeps the original
                    // `HttpException` as the reported error.
                    return Observable.error(throwable);
                }
            }
        }
    }
}
