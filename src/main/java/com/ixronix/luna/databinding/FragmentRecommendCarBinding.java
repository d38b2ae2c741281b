/*
 * Binds the five views of the recommend-car card layout to typed fields. inflate builds
 * R.layout.fragment_recommend_car, can add it to a parent, and passes the root to bind. bind
 * checks each id for null in order before calling the private constructor. The root must be a
 * CardView and is returned by getRoot.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * Its fields are never null on a built instance, because only bind constructs it, and only after
 * every lookup has succeeded.
 */
public final class FragmentRecommendCarBinding implements ViewBinding {
    private final CardView rootView;
    public final ImageView ivRecommendCarCar;
    public final TextView tvRecommendCarBrand;
    public final TextView tvRecommendCarInfo;
    public final TextView tvRecommendCarPrice;
    public final TextView tvRecommendCarSeries;

    private FragmentRecommendCarBinding(CardView rootView, ImageView ivRecommendCarCar, TextView tvRecommendCarBrand, TextView tvRecommendCarInfo, TextView tvRecommendCarPrice, TextView tvRecommendCarSeries) {
        this.rootView = rootView;
        this.ivRecommendCarCar = ivRecommendCarCar;
        this.tvRecommendCarBrand = tvRecommendCarBrand;
        this.tvRecommendCarInfo = tvRecommendCarInfo;
        this.tvRecommendCarPrice = tvRecommendCarPrice;
        this.tvRecommendCarSeries = tvRecommendCarSeries;
    }

    public static FragmentRecommendCarBinding bind(View rootView) {
        // i tracks the id being looked up so the exception at the end can name the first missing
        // one. For example, a missing tv_recommendCar_price leaves i at that id after the image,
        // brand and info checks pass.
        int i = R.id.iv_recommendCar_car;
        ImageView ivRecommendCarCar = (ImageView) rootView.findViewById(R.id.iv_recommendCar_car);
        if (ivRecommendCarCar != null) {
            i = R.id.tv_recommendCar_brand;
            TextView tvRecommendCarBrand = (TextView) rootView.findViewById(R.id.tv_recommendCar_brand);
            if (tvRecommendCarBrand != null) {
                i = R.id.tv_recommendCar_info;
                TextView tvRecommendCarInfo = (TextView) rootView.findViewById(R.id.tv_recommendCar_info);
                if (tvRecommendCarInfo != null) {
                    i = R.id.tv_recommendCar_price;
                    TextView tvRecommendCarPrice = (TextView) rootView.findViewById(R.id.tv_recommendCar_price);
                    if (tvRecommendCarPrice != null) {
                        i = R.id.tv_recommendCar_series;
                        TextView tvRecommendCarSeries = (TextView) rootView.findViewById(R.id.tv_recommendCar_series);
                        if (tvRecommendCarSeries != null) {
                            // The cast to CardView is made only after all five views are found, so
                            // a root of another type fails here with ClassCastException.
                            return new FragmentRecommendCarBinding((CardView) rootView, ivRecommendCarCar, tvRecommendCarBrand, tvRecommendCarInfo, tvRecommendCarPrice, tvRecommendCarSeries);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static FragmentRecommendCarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it. The
     * inflater is always told not to attach, so it returns the card root instead of the parent.
     */
    public static FragmentRecommendCarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recommend_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
