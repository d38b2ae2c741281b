package com.tortafen.sdk.speedtrap;

import androidx.annotation.Keep;

/**
 * Mutable holder for one detection result, which is passed to KwEngineApi.detect to be filled. It
 * holds coordinates as doubles, an angle, a type and a speed as ints, and a distance as a long,
 * each with a plain getter and setter. Keep on the class and on each field stops code shrinking
 * from removing or renaming them. Fields read as zero until set.
 */
@Keep
public final class SpeedTrap {
    @Keep
    private double lat;
    @Keep
    private double lon;
    @Keep
    private int angle;
    @Keep
    private int type;
    @Keep
    private long distance;
    @Keep
    private int speed;

    public final double getLat() {
        return lat;
    }

    public final double getLon() {
        return lon;
    }

    public final int getAngle() {
        return angle;
    }

    public final int getType() {
        return type;
    }

    public final long getDistance() {
        return distance;
    }

    public final int getSpeed() {
        return speed;
    }

    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final void setLon(double lon) {
        this.lon = lon;
    }

    public final void setAngle(int angle) {
        this.angle = angle;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setDistance(long distance) {
        this.distance = distance;
    }

    public final void setSpeed(int speed) {
        this.speed = speed;
    }
}
