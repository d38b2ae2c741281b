package com.ixronix.luna.repository;

import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.functions.Function;

// Hands the captured and the emitted result to Repository, then emits the captured one.
public final class FinalResultFunction implements Function {

    public final HttpResult result;

    /**
     * A null result makes apply return null, which RxJava 2 reports as an error.
     */
    public FinalResultFunction(HttpResult result) {
        this.result = result;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        HttpResult result = this.result;
        Repository.processFinalResult(result, (HttpResult) o);
        // Downstream always receives the captured result; the emitted one reaches only Repository.
        return result;
    }
}
