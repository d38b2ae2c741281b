/*
 * Binds the fragment_wash_car_subscription layout to typed final fields: a close ImageButton, a
 * TabLayout, a title TextView, a ViewPager, and an included loading page exposed as its own
 * binding. inflate creates the tree and hands the root to bind. bind looks each id up in a fixed
 * order, wraps the loading-page view with LayoutLoadingPageBinding.bind, and only then constructs
 * the object. If any lookup fails it throws with the missing id's name, so an instance never holds
 * a null field.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.luna.R;

public final class FragmentWashCarSubscriptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageButton ibWashCarSubscriptionClose;
    /**
     * Nested binding for the included loading layout. Its inner views are reached through this
     * object, not through fields on this class.
     */
    @NonNull
    public final LayoutLoadingPageBinding loadingPage;
    /**
     * TabLayout and ViewPager are bound separately here. Linking them, such as through
     * TabLayout.setupWithViewPager, is left to the caller.
     */
    @NonNull
    public final TabLayout tlWashCarSubscription;
    @NonNull
    public final TextView tvWashCarSubscriptionTitle;
    @NonNull
    public final ViewPager vpWashCarSubscription;

    private FragmentWashCarSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibWashCarSubscriptionClose, @NonNull LayoutLoadingPageBinding loadingPage, @NonNull TabLayout tlWashCarSubscription, @NonNull TextView tvWashCarSubscriptionTitle, @NonNull ViewPager vpWashCarSubscription) {
        this.rootView = rootView;
        this.ibWashCarSubscriptionClose = ibWashCarSubscriptionClose;
        this.loadingPage = loadingPage;
        this.tlWashCarSubscription = tlWashCarSubscription;
        this.tvWashCarSubscriptionTitle = tvWashCarSubscriptionTitle;
        this.vpWashCarSubscription = vpWashCarSubscription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWashCarSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWashCarSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout root. The parent serves only for
        // LayoutParams, and attachment happens below.
        View root = inflater.inflate(R.layout.fragment_wash_car_subscription, parent, false);
        // Needs a non-null parent whenever this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWashCarSubscriptionBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // Stops at the first missing view, with id still holding that view's id. If
        // tl_washCarSubscription is missing, the loading page has already been wrapped, but the
        // title and the ViewPager are never searched.
        missingId: {
            id = R.id.ib_washCarSubscription_close;
            ImageButton ibWashCarSubscriptionClose = rootView.findViewById(id);
            if (ibWashCarSubscriptionClose == null) {
                break missingId;
            }

            id = R.id.loadingPage;
            // Found as a plain View because it is the root of an included layout, which gets its
            // own binding next.
            View loadingPage = rootView.findViewById(id);
            if (loadingPage == null) {
                break missingId;
            }
            // Runs only after the null check, so LayoutLoadingPageBinding.bind always receives a
            // view that was found.
            LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

            id = R.id.tl_washCarSubscription;
            TabLayout tlWashCarSubscription = rootView.findViewById(id);
            if (tlWashCarSubscription == null) {
                break missingId;
            }

            id = R.id.tv_washCarSubscription_title;
            TextView tvWashCarSubscriptionTitle = rootView.findViewById(id);
            if (tvWashCarSubscriptionTitle == null) {
                break missingId;
            }

            id = R.id.vp_washCarSubscription;
            ViewPager vpWashCarSubscription = rootView.findViewById(id);
            if (vpWashCarSubscription == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown
            // here.
            return new FragmentWashCarSubscriptionBinding((ConstraintLayout) rootView,
                    ibWashCarSubscriptionClose, binding_loadingPage, tlWashCarSubscription,
                    tvWashCarSubscriptionTitle, vpWashCarSubscription);
        }
        // Resolves the numeric id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
