/*
 * Supplies the secondary sort key for bound wash-car services, returning each item's id so ties
 * after the fixed-binding key fall in id order.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.edit_credit_card;

import com.ixronix.luna.data.model.response.ServiceInfoResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 排序鍵：依 id 排序
 */
final class CardIdSelector extends Lambda<Comparable<?>> implements Function1<ServiceInfoResponse, Comparable<?>> {

    public static final CardIdSelector instance = new CardIdSelector();

    CardIdSelector() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(ServiceInfoResponse it) {
        // With compareBy, a null id sorts before any non-null id.
        return it.getId();
    }
}
