/*
 * Declares the request for one page of a car's footprints. FetchDefaults fills in the arguments
 * selected by a bit mask and then calls fetchCarFootprintList.
 */
package com.ixronix.luna.ui.garage.car_footprint.list;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CarFootprintFetcher {

    void fetchCarFootprintList(
        final int userCarId,
        @Nullable final Boolean refresh,
        @Nullable final String except,
        @NotNull final String type
    );

    final class FetchDefaults {

        // Fills in the default arguments selected by the bit mask
        public static void fetchCarFootprintListWithDefaults(
            @NotNull final CarFootprintFetcher fetcher,
            final int userCarId,
            @Nullable final Boolean refresh,
            @Nullable final String except,
            @NotNull final String type,
            final int mask,
            @Nullable final Object marker
        ) {
            if (marker != null) {
                // A non-null marker is always rejected, so callers must pass null to get the
                // defaults.
                throw new UnsupportedOperationException(
                    "Super calls with default arguments not "+
                        "supported in this target, function: fetchCarFootprintList"
                );
            } else {
                fetcher.fetchCarFootprintList(
                    userCarId,
                    (mask & 0b10) != 0
                        ? Boolean.FALSE
                        : refresh,
                    (mask & 0b100) != 0
                        ? null
                        : except,
                    (mask & 0b1000) != 0
                        ? CollectionsKt.joinToString(
                        CollectionsKt.listOf(1, 2, 3, 4),
                        ",",
                        "",
                        "",
                        -1,
                        "...",
                        null
                    )
                        : type
                );
            }
        }
    }
}
