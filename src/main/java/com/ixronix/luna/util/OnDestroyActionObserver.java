/*
 * Runs a stored action when the observed lifecycle reaches ON_DESTROY, once this object is added
 * as an observer.
 */
package com.ixronix.luna.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnDestroyActionObserver implements LifecycleObserver {
    /**
     * Must be set before the destroy event, since it is invoked without a null check.
     */
    Function0<Unit> onDestroyAction;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroyView() {
        this.onDestroyAction.invoke();
    }
}
