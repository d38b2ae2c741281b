/*
 * Reports whether a gas station lacks a UKCode or a location string, with null and empty treated
 * alike, for removeIf to drop such stations.
 */
package com.ixronix.luna.ui.service.gas_station;

import com.ixronix.luna.data.model.response.GasStation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// UKCode 或 Location 為空的加油站回傳 true
final class MissingCodeOrLocationPredicate extends Lambda<Boolean> implements Function1<GasStation, Boolean> {

    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final MissingCodeOrLocationPredicate instance = new MissingCodeOrLocationPredicate();

    MissingCodeOrLocationPredicate() {
        // Declares arity 1.
        super(1);
    }

    @Override
    public final Boolean invoke(GasStation station) {
        CharSequence ukCode = station.getUKCode();
        if (ukCode == null || ukCode.length() == 0) return true;
        CharSequence location = station.getLocation();
        return location == null || location.length() == 0;
    }
}
