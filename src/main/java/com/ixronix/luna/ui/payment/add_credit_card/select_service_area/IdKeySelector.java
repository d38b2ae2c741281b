/*
 * Secondary sort key returning each service area's id, so entries tied on the fixed-binding key
 * are ordered by ascending id; INSTANCE is the shared stateless selector.
 */
package com.ixronix.luna.ui.payment.add_credit_card.select_service_area;

import com.ixronix.luna.data.model.response.ServiceInfoResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IdKeySelector extends Lambda<Comparable<?>> implements Function1<ServiceInfoResponse, Comparable<?>> {
    public static final IdKeySelector INSTANCE = new IdKeySelector();

    IdKeySelector() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(ServiceInfoResponse it) {
        return it.getId();
    }
}
