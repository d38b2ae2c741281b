/*
 * A badge built from an inflated layout that holds a background image and a text view.
 * setBadgeNumber sets the text and also controls the badge's visibility.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixronix.luna.R;

public class CustomBadge extends ConstraintLayout {

    private TextView tvBadgeText;

    private ImageView ivBackground;


    public CustomBadge (Context context) {
        super(context);

        init();
    }


    public CustomBadge (Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }


    public CustomBadge (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }


    private void init() {

        LayoutInflater.from( getContext() ).inflate( R.layout.layout_badge, this, true );

        ivBackground = findViewById( R.id.iv_badge_bg );

        tvBadgeText = findViewById( R.id.tv_badge_text );
    }


    /**
     * Numbers over 99 show "99+", so 150 gives "99+". Zero hides the badge with INVISIBLE, which
     * keeps its layout space. Negative numbers are shown as they are and stay visible.
     */
    public void setBadgeNumber (int number) {

        if ( tvBadgeText == null ) return;

        String badgeText;

        if ( number > 99) {
            badgeText = "99+";
        } else {
            badgeText = String.valueOf( number );
        }

        tvBadgeText.setText(badgeText);

        setVisibility( number == 0 ? INVISIBLE : VISIBLE );
    }
}
