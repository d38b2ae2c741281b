/*
 * Dismisses the given dialog fragment when the exit animation it listens to ends, so the panel
 * stays visible while sliding out; start and repeat events are ignored.
 */
package com.ixronix.luna.ui.car_list.car_filter;

import android.view.animation.Animation;

class DismissAnimationListener implements Animation.AnimationListener {

    final CarFilterSelectionDialogFragment fragment;

    DismissAnimationListener(CarFilterSelectionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
