/*
 * Maps a tour point of interest to its display name for the arrow-joined day label, returning an
 * empty string when the name is null so the joined text never shows null.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack.detail;

import com.ixronix.luna.data.model.response.TourPackage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PoiNameMapper extends Lambda<CharSequence> implements Function1<TourPackage.Poi, CharSequence> {
    public static final PoiNameMapper INSTANCE =
        new PoiNameMapper();

    @Override
    public final CharSequence invoke(TourPackage.Poi poi) {
        String poiName = poi.getPoiName();
        if (poiName == null) {
            poiName = "";
        }
        return poiName;
    }

    PoiNameMapper() {
        super(1);
    }
}
