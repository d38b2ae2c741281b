/*
 * Gives typed access to the share screen built from fragment_travel_group_share: two buttons, a
 * ScrollView and two text views under a ConstraintLayout root. inflate builds the tree, and bind
 * finds each of the five ids in turn, stopping at the first one absent and throwing with its
 * resource name. Only when all are found does the private constructor store them. No included
 * layouts are bound here, so every field is a plain view.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTravelGroupShareBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnTravelGroupShareGroupNumber;

    @NonNull
    public final Button btnTravelGroupShareShare;

    /**
     * A platform ScrollView, unlike the NestedScrollView types on the list screens; the cast in
     * bind requires exactly this class or a subclass.
     */
    @NonNull
    public final ScrollView svTravelGroupShare;

    @NonNull
    public final TextView tvTravelGroupShareGroupName;

    @NonNull
    public final TextView tvTravelGroupShareHint;

    /**
     * Private, so the only route to an instance is bind after all five lookups succeed.
     */
    private FragmentTravelGroupShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnTravelGroupShareGroupNumber,
            @NonNull Button btnTravelGroupShareShare, @NonNull ScrollView svTravelGroupShare,
            @NonNull TextView tvTravelGroupShareGroupName, @NonNull TextView tvTravelGroupShareHint) {
        this.rootView = rootView;
        this.btnTravelGroupShareGroupNumber = btnTravelGroupShareGroupNumber;
        this.btnTravelGroupShareShare = btnTravelGroupShareShare;
        this.svTravelGroupShare = svTravelGroupShare;
        this.tvTravelGroupShareGroupName = tvTravelGroupShareGroupName;
        this.tvTravelGroupShareHint = tvTravelGroupShareHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTravelGroupShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTravelGroupShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach, so the layout root is what bind receives; addView below
        // attaches it only when requested.
        View root = inflater.inflate(R.layout.fragment_travel_group_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if only tv_travelGroupShare_hint is missing, the first four lookups pass, id is
     * then set to R.id.tv_travelGroupShare_hint, the null check breaks, and the exception message
     * ends with that entry's name.
     */
    @NonNull
    public static FragmentTravelGroupShareBinding bind(@NonNull View rootView) {
        int id = 0;
        missingId:
        {
            id = R.id.btn_travelGroupShare_groupNumber;
            Button btnTravelGroupShareGroupNumber = (Button) rootView
                    .findViewById(id);
            if (btnTravelGroupShareGroupNumber == null) {
                break missingId;
            }

            id = R.id.btn_travelGroupShare_share;
            Button btnTravelGroupShareShare = (Button) rootView
                    .findViewById(id);
            if (btnTravelGroupShareShare == null) {
                break missingId;
            }

            id = R.id.sv_travelGroupShare;
            ScrollView svTravelGroupShare = (ScrollView) rootView.findViewById(id);
            if (svTravelGroupShare == null) {
                break missingId;
            }

            id = R.id.tv_travelGroupShare_groupName;
            TextView tvTravelGroupShareGroupName = (TextView) rootView
                    .findViewById(id);
            if (tvTravelGroupShareGroupName == null) {
                break missingId;
            }

            id = R.id.tv_travelGroupShare_hint;
            TextView tvTravelGroupShareHint = (TextView) rootView.findViewById(id);
            if (tvTravelGroupShareHint == null) {
                break missingId;
            }

            // Casting the root requires rootView to be a ConstraintLayout; any other root fails
            // here even after all five children were found.
            return new FragmentTravelGroupShareBinding((ConstraintLayout) rootView, btnTravelGroupShareGroupNumber,
                    btnTravelGroupShareShare, svTravelGroupShare, tvTravelGroupShareGroupName, tvTravelGroupShareHint);
        }
        // Converts the id left by the failing step into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
