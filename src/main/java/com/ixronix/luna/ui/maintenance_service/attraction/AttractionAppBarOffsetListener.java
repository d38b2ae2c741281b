/*
 * Turns app bar offset callbacks into three states. The bar is expanded at offset zero, collapsed
 * once the offset's magnitude reaches the total scroll range, and in between otherwise.
 * onStateChanged fires only when the state differs from the previous one.
 */
package com.ixronix.luna.ui.maintenance_service.attraction;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AttractionAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    // 0: expanded, 1: collapsed, 2: idle (in between)
    private int currentState = 2;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (currentState != 0) {
                onStateChanged(appBarLayout, 0);
            }
            currentState = 0;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != 1) {
                onStateChanged(appBarLayout, 1);
            }
            currentState = 1;
        } else {
            if (currentState != 2) {
                onStateChanged(appBarLayout, 2);
            }
            currentState = 2;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, int state);
}
