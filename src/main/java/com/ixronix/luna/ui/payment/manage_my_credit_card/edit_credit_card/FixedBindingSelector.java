/*
 * Supplies the first wash-car sort key: false for fixed-binding items and true for others, so with
 * false ordering before true, fixed items come first.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.edit_credit_card;

import com.ixronix.luna.data.model.response.ServiceInfoResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 排序鍵：固定綁定的項目排在前面
 */
final class FixedBindingSelector extends Lambda<Comparable<?>> implements Function1<ServiceInfoResponse, Comparable<?>> {

    public static final FixedBindingSelector instance = new FixedBindingSelector();

    FixedBindingSelector() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(ServiceInfoResponse it) {
        // A null marker also yields false, sorting with the fixed items.
        return Boolean.FALSE.equals(it.isFixedBinding());
    }
}
