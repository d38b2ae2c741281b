/*
 * Maps one stroke of a private tour day to its name for the arrow-joined progress label,
 * substituting an empty string for a null name so every stroke still takes a slot between the
 * arrows.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack.detail;

import com.ixronix.luna.data.model.response.PrivateTourPackageDetail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StrokeNameMapper extends Lambda<CharSequence> implements Function1<PrivateTourPackageDetail.Detail.Stroke, CharSequence> {
    public static final StrokeNameMapper INSTANCE =
        new StrokeNameMapper();

    @Override
    public final CharSequence invoke(PrivateTourPackageDetail.Detail.Stroke it) {
        String name = it.getName();
        if (name == null) {
            name = "";
        }

        return name;
    }

    StrokeNameMapper() {
        super(1);
    }

}
