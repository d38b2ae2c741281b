/*
 * Stand-in for com.github.PhilJay:MPAndroidChart (not served): only the members the app calls.
 */
package com.github.mikephil.charting.animation;

public class Easing {

    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;
}
