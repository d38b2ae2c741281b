package com.ixronix.luna.base;

import io.reactivex.observers.DisposableObserver;

/**
 * This simple a base class just for the purpose of clearing boilerplates
 *
 * @param <T> generic type of given response
 */
public abstract class EmptyObserver<T> extends DisposableObserver<T> {
    public EmptyObserver() {

    }

    /**
     * The empty body drops every error passed here. Subclasses must override to react.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
