/*
 * Declares two adapter hooks: a data-change notification, and the swipe layout resource id for a
 * given position.
 */
package com.garrivex.widget.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {
    void notifyDatasetChanged();

    int getSwipeLayoutResourceId(int position);
}
