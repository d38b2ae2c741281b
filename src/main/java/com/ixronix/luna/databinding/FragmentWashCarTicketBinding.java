/*
 * Holds typed references to the views of the wash car ticket screen layout, whose ConstraintLayout
 * root holds a buy button inside a card, a divider, a tab layout, a ViewPager2 and an included
 * loading overlay. Both inflate overloads end in bind. bind looks up each view by id under the
 * root and wraps the included overlay in its own binding. It then either returns a fully populated
 * instance or throws an exception naming the first missing view.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomBoldTabLayout;

public final class FragmentWashCarTicketBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton btnBuyNow;
    public final CardView clBuyNow;
    public final View divider;
    public final CustomBoldTabLayout tlWashCarTicket;
    /**
     * Wraps the included loading overlay, so its children are reached through this nested binding
     * rather than through a plain View.
     */
    public final LayoutTransparentProgressBarBinding transparentLoadingPage;
    public final ViewPager2 vpWashCarTicket;

    /**
     * Private so that instances come only from bind, which has already checked every reference for
     * null.
     */
    private FragmentWashCarTicketBinding(ConstraintLayout rootView, MaterialButton btnBuyNow,
            CardView clBuyNow, View divider, CustomBoldTabLayout tlWashCarTicket,
            LayoutTransparentProgressBarBinding transparentLoadingPage, ViewPager2 vpWashCarTicket) {
        this.rootView = rootView;
        this.btnBuyNow = btnBuyNow;
        this.clBuyNow = clBuyNow;
        this.divider = divider;
        this.tlWashCarTicket = tlWashCarTicket;
        this.transparentLoadingPage = transparentLoadingPage;
        this.vpWashCarTicket = vpWashCarTicket;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentWashCarTicketBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentWashCarTicketBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflater still uses parent
        // to build the root's layout params but returns the root itself rather than parent; the
        // root is then added by hand, and parent must be non-null when attachToParent is true or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_wash_car_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWashCarTicketBinding bind(View rootView) {
        int id;
        // Each lookup stores its id in id before calling findViewById, so when a check fails and
        // control falls to the break, id names the first missing view in this fixed order; for
        // example, if btn_buy_now and cl_buy_now are found but divider is not, the exception names
        // divider.
        missingId: {
            id = R.id.btn_buy_now;
            MaterialButton btnBuyNow = rootView.findViewById(id);
            if (btnBuyNow != null) {
                id = R.id.cl_buy_now;
                CardView clBuyNow = rootView.findViewById(id);
                if (clBuyNow != null) {
                    id = R.id.divider;
                    View divider = rootView.findViewById(id);
                    if (divider != null) {
                        id = R.id.tl_wash_car_ticket;
                        CustomBoldTabLayout tlWashCarTicket = rootView.findViewById(id);
                        if (tlWashCarTicket != null) {
                            id = R.id.transparent_loadingPage;
                            View transparentLoadingPage = rootView.findViewById(id);
                            if (transparentLoadingPage != null) {
                                // The included overlay is handed to its own binding's bind as soon
                                // as it is found, before vp_wash_car_ticket is looked up.
                                LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);
                                id = R.id.vp_wash_car_ticket;
                                ViewPager2 vpWashCarTicket = rootView.findViewById(id);
                                if (vpWashCarTicket != null) {
                                    // The cast assumes the inflated root is a ConstraintLayout;
                                    // any other root type throws ClassCastException here.
                                    return new FragmentWashCarTicketBinding((ConstraintLayout) rootView, btnBuyNow,
                                            clBuyNow, divider, tlWashCarTicket,
                                            binding_transparentLoadingPage, vpWashCarTicket);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, since the fully found case returns
            // above.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
