/*
 * A compound view that inflates a five-star layout and, during init (called from every
 * constructor), gathers the star ImageViews in order. setCarRank then shows the first carRank
 * stars as filled and the rest as outlined.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixronix.luna.R;

public class CarRankView extends ConstraintLayout {

    private ImageView[] ivArrayStars;

    private int carRank;


    public CarRankView (Context context) {
        super(context);

        init();
    }


    public CarRankView (Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }


    public CarRankView (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }


    private void init() {

        LayoutInflater.from(getContext()).inflate(R.layout.view_car_rank, this, true);

        // The array order, star1 to star5, decides which stars fill first.
        ivArrayStars = new ImageView[5];
        ivArrayStars[0] = findViewById(R.id.iv_carRank_star1);
        ivArrayStars[1] = findViewById(R.id.iv_carRank_star2);
        ivArrayStars[2] = findViewById(R.id.iv_carRank_star3);
        ivArrayStars[3] = findViewById(R.id.iv_carRank_star4);
        ivArrayStars[4] = findViewById(R.id.iv_carRank_star5);
    }


    /**
     * null is ignored and the current stars stay as they are. 3 fills three stars and outlines
     * two; 0 or less outlines all five, and 5 or more fills all five.
     */
    public void setCarRank (Integer carRank) {

        if ( carRank == null ) return;

        this.carRank = carRank;

        for (int i = 0 ; i < ivArrayStars.length ; i++) {
            ivArrayStars[i].setImageResource(
                    i < carRank ?
                            R.drawable.icon_btn_star_fill :
                            R.drawable.icon_btn_star_border
            );
        }
    }
}
