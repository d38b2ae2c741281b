/*
 * Sort key that is true only when isFixedBinding() returns Boolean.FALSE, so with false ordering
 * before true, TRUE and null entries sort ahead of FALSE ones; INSTANCE is the shared stateless
 * selector.
 */
package com.ixronix.luna.ui.payment.add_credit_card.select_service_area;

import com.ixronix.luna.data.model.response.ServiceInfoResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FixedBindingKeySelector extends Lambda<Comparable<?>> implements Function1<ServiceInfoResponse, Comparable<?>> {
    public static final FixedBindingKeySelector INSTANCE = new FixedBindingKeySelector();

    FixedBindingKeySelector() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(ServiceInfoResponse it) {
        return Intrinsics.areEqual(it.isFixedBinding(), Boolean.FALSE);
    }
}
