/*
 * Binds a layout with a ConstraintLayout root to eight children. Three of them are included
 * layouts, each wrapped in its own binding type; the others are a ConstraintLayout, an ImageView,
 * a RecyclerView and two TextViews. bind checks the children one by one in a fixed order, creating
 * each nested binding as soon as its view is found, and stops at the first missing id with a
 * NullPointerException that names it. inflate inflates
 * R.layout.fragment_order_record_parking_pager and delegates to bind, so both paths produce a
 * binding whose public fields are all non-null.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentOrderRecordParkingPagerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Nested binding over the included view found by R.id.btn_orderRecord_parking_status.
     */
    public final BtnOrderRecordStatusBinding btnOrderRecordParkingStatus;

    public final ConstraintLayout clOrderRecordParkingEmptyHint;

    public final ImageView ivOrderRecordParkingEmptyHintIcon;

    /**
     * Nested binding over the view found by R.id.loadingPage.
     */
    public final LayoutLoadingPageBinding loadingPage;

    public final RecyclerView rvOrderRecordParking;

    /**
     * Nested binding over the view found by R.id.transparent_loadingPage, a separate include from
     * loadingPage.
     */
    public final LayoutTransparentProgressBarBinding transparentLoadingPage;

    public final TextView tvOrderRecordParkingEmptyHintContent;

    public final TextView tvOrderRecordParkingEmptyHintTitle;

    private FragmentOrderRecordParkingPagerBinding(ConstraintLayout rootView, BtnOrderRecordStatusBinding btnOrderRecordParkingStatus, ConstraintLayout clOrderRecordParkingEmptyHint, ImageView ivOrderRecordParkingEmptyHintIcon, LayoutLoadingPageBinding loadingPage, RecyclerView rvOrderRecordParking, LayoutTransparentProgressBarBinding transparentLoadingPage, TextView tvOrderRecordParkingEmptyHintContent, TextView tvOrderRecordParkingEmptyHintTitle) {
        this.rootView = rootView;
        this.btnOrderRecordParkingStatus = btnOrderRecordParkingStatus;
        this.clOrderRecordParkingEmptyHint = clOrderRecordParkingEmptyHint;
        this.ivOrderRecordParkingEmptyHintIcon = ivOrderRecordParkingEmptyHintIcon;
        this.loadingPage = loadingPage;
        this.rvOrderRecordParking = rvOrderRecordParking;
        this.transparentLoadingPage = transparentLoadingPage;
        this.tvOrderRecordParkingEmptyHintContent = tvOrderRecordParkingEmptyHintContent;
        this.tvOrderRecordParkingEmptyHintTitle = tvOrderRecordParkingEmptyHintTitle;
    }

    /**
     * The lookups run in this order: status view, empty-hint container, icon, loading page,
     * RecyclerView, transparent loading page, content text, title text. id is updated before each
     * one, so if only the RecyclerView is missing, the first four lookups pass and the message
     * names R.id.rv_orderRecord_parking.
     */
    public static FragmentOrderRecordParkingPagerBinding bind(View view) {
        int id = R.id.btn_orderRecord_parking_status;
        View statusView = view.findViewById(id);
        if (statusView != null) {
            // Each included view is bound as soon as it is found, so nested bindings earlier in
            // the order are built even when a later lookup fails.
            BtnOrderRecordStatusBinding btnOrderRecordParkingStatus = BtnOrderRecordStatusBinding.bind(statusView);
            id = R.id.cl_orderRecord_parking_emptyHint;
            ConstraintLayout clOrderRecordParkingEmptyHint = (ConstraintLayout) view.findViewById(id);
            if (clOrderRecordParkingEmptyHint != null) {
                id = R.id.iv_orderRecord_parking_emptyHint_icon;
                ImageView ivOrderRecordParkingEmptyHintIcon = (ImageView) view.findViewById(id);
                if (ivOrderRecordParkingEmptyHintIcon != null) {
                    id = R.id.loadingPage;
                    View loadingPageView = view.findViewById(id);
                    if (loadingPageView != null) {
                        LayoutLoadingPageBinding loadingPage = LayoutLoadingPageBinding.bind(loadingPageView);
                        id = R.id.rv_orderRecord_parking;
                        RecyclerView rvOrderRecordParking = (RecyclerView) view.findViewById(id);
                        if (rvOrderRecordParking != null) {
                            id = R.id.transparent_loadingPage;
                            View transparentLoadingPageView = view.findViewById(id);
                            if (transparentLoadingPageView != null) {
                                // Built only after both the loading page and the RecyclerView have
                                // been found.
                                LayoutTransparentProgressBarBinding transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPageView);
                                id = R.id.tv_orderRecord_parking_emptyHint_content;
                                TextView tvOrderRecordParkingEmptyHintContent = (TextView) view.findViewById(id);
                                if (tvOrderRecordParkingEmptyHintContent != null) {
                                    id = R.id.tv_orderRecord_parking_emptyHint_title;
                                    TextView tvOrderRecordParkingEmptyHintTitle = (TextView) view.findViewById(id);
                                    if (tvOrderRecordParkingEmptyHintTitle != null) {
                                        // Reached only when all eight lookups succeed; the view
                                        // passed in must itself be a ConstraintLayout or this cast
                                        // throws ClassCastException.
                                        return new FragmentOrderRecordParkingPagerBinding((ConstraintLayout) view, btnOrderRecordParkingStatus, clOrderRecordParkingEmptyHint, ivOrderRecordParkingEmptyHintIcon, loadingPage, rvOrderRecordParking, transparentLoadingPage, tvOrderRecordParkingEmptyHintContent, tvOrderRecordParkingEmptyHintTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentOrderRecordParkingPagerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If attachToParent is true, viewGroup must be non-null, because addView is called on it.
     */
    public static FragmentOrderRecordParkingPagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach, so the root is added at most once, by the explicit
        // addView below.
        View root = layoutInflater.inflate(R.layout.fragment_order_record_parking_pager, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
