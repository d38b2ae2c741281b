package com.ixronix.luna.base;

import j.a.v.a;

/**
 * This simple a base class just for the purpose of clearing boilerplates
 *
 * @param <T> generic type of given response
 */
public abstract class EmptyObserver<T> extends a<T> {
    public EmptyObserver() {

    }

    /**
     * The empty body drops every error passed here. Subclasses must override to react.
     */
    @Override
    public void a(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
