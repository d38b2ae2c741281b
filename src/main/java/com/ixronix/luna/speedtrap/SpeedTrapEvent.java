/*
 * Holds one immutable speed-camera record: a required camera type, plus an optional speed limit,
 * distance and coordinate pair. equals, hashCode and toString follow the Kotlin data-class
 * pattern, and all four fields take part in each of them. Two events are equal only when every
 * field matches, with null fields matching only null.
 */
package com.ixronix.luna.speedtrap;

import com.ixronix.luna.ui.maintenance_service.speed_detection.CameraType;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedTrapEvent {
    private final CameraType type;
    private final Integer speedLimit;
    private final Integer distance;
    private final Pair<Double, Double> coordinate;

    public SpeedTrapEvent(
        CameraType type,
        Integer speedLimit,
        Integer distance,
        Pair<Double, Double> coordinate
    ) {
        // Rejects a null type by throwing at construction. hashCode depends on this, since it
        // calls type.hashCode without a null check.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.speedLimit = speedLimit;
        this.distance = distance;
        this.coordinate = coordinate;
    }

    public final Pair<Double, Double> getCoordinate() {
        return coordinate;
    }

    public final Integer getDistance() {
        return distance;
    }

    public final Integer getSpeedLimit() {
        return speedLimit;
    }

    public final CameraType getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SpeedTrapEvent)) {
                return false;
            } else {
                SpeedTrapEvent that = (SpeedTrapEvent) other;
                // The types are compared by reference. The other fields go through
                // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
                if (this.type != that.type) {
                    return false;
                } else if (!Intrinsics.areEqual(this.speedLimit, that.speedLimit)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.distance, that.distance)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.coordinate, that.coordinate)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Computes ((type*31 + speedLimit)*31 + distance)*31 + coordinate, where a null field
        // counts as 0. For example, a type hash of 1, a limit of 50 and a null distance and
        // coordinate give ((1*31+50)*31+0)*31+0 = 77841. Overflow wraps silently.
        int result = this.type.hashCode();
        Integer value = this.speedLimit;
        int zero = 0;
        int valueHash;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        result = (result * 31 + valueHash) * 31;
        value = this.distance;
        if (value == null) {
            valueHash = zero;
        } else {
            valueHash = value.hashCode();
        }

        result = (result + valueHash) * 31;
        Pair<Double, Double> coord = this.coordinate;
        int coordHash;
        if (coord == null) {
            coordHash = zero;
        } else {
            coordHash = coord.hashCode();
        }

        return result + coordHash;
    }

    @Override
    public String toString() {
        return "SpeedTrapEvent(type=" + this.type + ", speedLimit=" + this.speedLimit + ", distance=" + this.distance + ", coordinate=" + this.coordinate + ")";
    }
}
