/*
 * Merges two HttpResult values for RxJava via Repository.processFourthResult.
 */
package com.ixronix.luna.repository;

import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.functions.BiFunction;

// Hands both results to Repository, then emits the first one.
public final class ResultCombinerFourth implements BiFunction {

    public static final ResultCombinerFourth instance = new ResultCombinerFourth();

    private ResultCombinerFourth() {
    }

    @Override
    public final Object apply(Object o, Object o2) throws Exception {
        // Both arguments are cast before Repository is called, so a value that is not an
        // HttpResult throws ClassCastException and Repository never sees it.
        HttpResult result = (HttpResult) o;
        Repository.processFourthResult(result, (HttpResult) o2);
        return result;
    }
}
