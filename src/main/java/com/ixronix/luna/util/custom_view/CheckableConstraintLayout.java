/*
 * A ConstraintLayout that reports state_checked in its drawable state, so selector drawables on it
 * can react to selection. toggle does nothing, so clicks do not flip the state and it changes only
 * through setChecked.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Checkable;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CheckableConstraintLayout extends ConstraintLayout implements Checkable {

    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    private boolean isChecked;

    public CheckableConstraintLayout (Context context) {
        super( context );
    }


    public CheckableConstraintLayout (Context context, AttributeSet attrs) {
        super( context, attrs );
    }


    public CheckableConstraintLayout (Context context, AttributeSet attrs, int defStyleAttr) {
        super( context, attrs, defStyleAttr );
    }


    @Override
    public boolean isChecked () {
        return isChecked;
    }


    @Override
    public void toggle () { }


    @Override
    public boolean performClick() {
        return super.performClick();
    }


    @Override
    public void setChecked (boolean isChecked) {
        // Skipping an unchanged value avoids a needless drawable refresh.
        if( this.isChecked == isChecked ) return;

        this.isChecked = isChecked;

        refreshDrawableState();
    }


    @Override
    protected int[] onCreateDrawableState (int extraSpace) {
        // One extra slot is requested so mergeDrawableStates has room to add state_checked to the
        // array.
        final int[] drawableState = super.onCreateDrawableState( extraSpace + 1 );

        if (isChecked()) {
            ViewGroup.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }

        return drawableState;
    }
}
