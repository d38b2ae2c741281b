/*
 * Gives typed access to the member bottom sheet's two buttons and two text views, held under a
 * ConstraintLayout root. It is built either on its own, by inflating
 * fragment_travel_group_map_member_bottom_sheet, or, as FragmentTravelGroupMapBinding does, by
 * passing an already inflated include root to bind. Either way bind checks all four ids in order
 * and returns an instance only when each is found.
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

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTravelGroupMapMemberBottomSheetBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnTravelGroupMapBottomSheetCall;

    @NonNull
    public final Button btnTravelGroupMapBottomSheetNavigation;

    @NonNull
    public final TextView tvTravelGroupMapBottomSheetMemberName;

    @NonNull
    public final TextView tvTravelGroupMapBottomSheetMemberRole;

    /**
     * Private, so every instance passes through bind's checks; the constructor only stores what
     * bind found.
     */
    private FragmentTravelGroupMapMemberBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnTravelGroupMapBottomSheetCall,
            @NonNull Button btnTravelGroupMapBottomSheetNavigation,
            @NonNull TextView tvTravelGroupMapBottomSheetMemberName,
            @NonNull TextView tvTravelGroupMapBottomSheetMemberRole) {
        this.rootView = rootView;
        this.btnTravelGroupMapBottomSheetCall = btnTravelGroupMapBottomSheetCall;
        this.btnTravelGroupMapBottomSheetNavigation = btnTravelGroupMapBottomSheetNavigation;
        this.tvTravelGroupMapBottomSheetMemberName = tvTravelGroupMapBottomSheetMemberName;
        this.tvTravelGroupMapBottomSheetMemberRole = tvTravelGroupMapBottomSheetMemberRole;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTravelGroupMapMemberBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTravelGroupMapMemberBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches (false), so the sheet's own root comes back; it is added to
        // the parent by hand only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_travel_group_map_member_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the sheet's ConstraintLayout root itself, because it is cast to that type;
     * when called for an include, that is the view found under the include's id in the enclosing
     * layout.
     */
    @NonNull
    public static FragmentTravelGroupMapMemberBottomSheetBinding bind(@NonNull View rootView) {
        int id = 0;
        missingId:
        {
            // Each step writes id before its lookup so that a break leaves id naming the missing
            // view; for example, a layout lacking only the navigation button passes this check,
            // then breaks with id set to R.id.btn_travelGroupMap_bottomSheet_navigation.
            id = R.id.btn_travelGroupMap_bottomSheet_call;
            Button btnTravelGroupMapBottomSheetCall = (Button) rootView
                    .findViewById(id);
            if (btnTravelGroupMapBottomSheetCall == null) {
                break missingId;
            }

            id = R.id.btn_travelGroupMap_bottomSheet_navigation;
            Button btnTravelGroupMapBottomSheetNavigation = (Button) rootView
                    .findViewById(id);
            if (btnTravelGroupMapBottomSheetNavigation == null) {
                break missingId;
            }

            id = R.id.tv_travelGroupMap_bottomSheet_memberName;
            TextView tvTravelGroupMapBottomSheetMemberName = (TextView) rootView
                    .findViewById(id);
            if (tvTravelGroupMapBottomSheetMemberName == null) {
                break missingId;
            }

            id = R.id.tv_travelGroupMap_bottomSheet_memberRole;
            TextView tvTravelGroupMapBottomSheetMemberRole = (TextView) rootView
                    .findViewById(id);
            if (tvTravelGroupMapBottomSheetMemberRole == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null views.
            return new FragmentTravelGroupMapMemberBottomSheetBinding((ConstraintLayout) rootView,
                    btnTravelGroupMapBottomSheetCall, btnTravelGroupMapBottomSheetNavigation,
                    tvTravelGroupMapBottomSheetMemberName, tvTravelGroupMapBottomSheetMemberRole);
        }
        // Turns the stored id into its resource name so the thrown message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
