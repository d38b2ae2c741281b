/*
 * Binds the fragment_wash_car_subscription_feature_pager layout to typed final fields: a subscribe
 * Button, a CustomNestedScrollView, a RecyclerView and a description TextView. inflate creates the
 * view tree and passes the root to bind. bind looks the four ids up in order and creates the
 * binding only if all of them exist; otherwise it throws with the first missing id's name. The
 * root must be a ConstraintLayout, since bind casts it.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomNestedScrollView;

public final class FragmentWashCarSubscriptionFeaturePagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnWashCarSubscriptionFeatureSubscribe;
    /**
     * Typed as CustomNestedScrollView, so callers reach that class's own members directly, without
     * a cast.
     */
    @NonNull
    public final CustomNestedScrollView nsvWashCarSubscriptionFeature;
    @NonNull
    public final RecyclerView rvWashCarSubscriptionFeature;
    @NonNull
    public final TextView tvWashCarSubscriptionFeatureDesc;

    private FragmentWashCarSubscriptionFeaturePagerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnWashCarSubscriptionFeatureSubscribe, @NonNull CustomNestedScrollView nsvWashCarSubscriptionFeature, @NonNull RecyclerView rvWashCarSubscriptionFeature, @NonNull TextView tvWashCarSubscriptionFeatureDesc) {
        this.rootView = rootView;
        this.btnWashCarSubscriptionFeatureSubscribe = btnWashCarSubscriptionFeatureSubscribe;
        this.nsvWashCarSubscriptionFeature = nsvWashCarSubscriptionFeature;
        this.rvWashCarSubscriptionFeature = rvWashCarSubscriptionFeature;
        this.tvWashCarSubscriptionFeatureDesc = tvWashCarSubscriptionFeatureDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWashCarSubscriptionFeaturePagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root comes back detached and without container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWashCarSubscriptionFeaturePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for LayoutParams. With attachToRoot false, the inflater
        // returns the layout root, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_wash_car_subscription_feature_pager, parent, false);
        // parent must be non-null in this branch, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWashCarSubscriptionFeaturePagerBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // The block exits at the first null lookup, with id set to that view's id. For example, a
        // missing rv_washCarSubscription_feature leaves id at that value, and
        // tv_washCarSubscription_feature_desc is never searched.
        missingId: {
            id = R.id.btn_washCarSubscription_feature_subscribe;
            Button btnWashCarSubscriptionFeatureSubscribe = rootView.findViewById(id);
            if (btnWashCarSubscriptionFeatureSubscribe == null) {
                break missingId;
            }

            id = R.id.nsv_washCarSubscription_feature;
            // The assignment relies on findViewById's generic return type. A view with this id but
            // of another class would throw ClassCastException here.
            CustomNestedScrollView nsvWashCarSubscriptionFeature = rootView.findViewById(id);
            if (nsvWashCarSubscriptionFeature == null) {
                break missingId;
            }

            id = R.id.rv_washCarSubscription_feature;
            RecyclerView rvWashCarSubscriptionFeature = rootView.findViewById(id);
            if (rvWashCarSubscriptionFeature == null) {
                break missingId;
            }

            id = R.id.tv_washCarSubscription_feature_desc;
            TextView tvWashCarSubscriptionFeatureDesc = rootView.findViewById(id);
            if (tvWashCarSubscriptionFeatureDesc == null) {
                break missingId;
            }

            // Reached only when all four views are found. The cast requires a ConstraintLayout
            // root.
            return new FragmentWashCarSubscriptionFeaturePagerBinding((ConstraintLayout) rootView,
                    btnWashCarSubscriptionFeatureSubscribe, nsvWashCarSubscriptionFeature,
                    rvWashCarSubscriptionFeature, tvWashCarSubscriptionFeatureDesc);
        }
        // getResourceName converts the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the guarantee that every public field of an instance is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
