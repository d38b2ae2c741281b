/*
 * Binds the map screen's layout, fragment_travel_group_map, to five typed fields: a map view, two
 * floating action buttons, and two included layouts held as their own bindings. inflate creates
 * the view tree and bind resolves each id in order, failing on the first one it cannot find. The
 * bottom sheet include goes through FragmentTravelGroupMapMemberBottomSheetBinding.bind, so its
 * four child views must also be present before this binding can be built.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTravelGroupMapBinding implements ViewBinding {

    /**
     * Root typed as CoordinatorLayout; bind casts the given view to this class, so a root of any
     * other type fails there.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Despite the cl prefix this field is a binding, not a ConstraintLayout; its getRoot gives the
     * sheet's ConstraintLayout and its fields give the sheet's buttons and texts.
     */
    @NonNull
    public final FragmentTravelGroupMapMemberBottomSheetBinding clTravelGroupMapMemberBottomSheet;

    @NonNull
    public final FloatingActionButton fabTravelGroupMapLocate;

    @NonNull
    public final FloatingActionButton fabTravelGroupMapTour;

    @NonNull
    public final MapView mapViewTravelGroupMap;

    @NonNull
    public final LayoutTransparentProgressBarBinding transparentLoadingPage;

    private FragmentTravelGroupMapBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FragmentTravelGroupMapMemberBottomSheetBinding clTravelGroupMapMemberBottomSheet,
            @NonNull FloatingActionButton fabTravelGroupMapLocate,
            @NonNull FloatingActionButton fabTravelGroupMapTour,
            @NonNull MapView mapViewTravelGroupMap,
            @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
        this.rootView = rootView;
        this.clTravelGroupMapMemberBottomSheet = clTravelGroupMapMemberBottomSheet;
        this.fabTravelGroupMapLocate = fabTravelGroupMapLocate;
        this.fabTravelGroupMapTour = fabTravelGroupMapTour;
        this.mapViewTravelGroupMap = mapViewTravelGroupMap;
        this.transparentLoadingPage = transparentLoadingPage;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTravelGroupMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTravelGroupMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the layout root is returned;
        // attaching, when asked for, is done below with addView.
        View root = inflater.inflate(R.layout.fragment_travel_group_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTravelGroupMapBinding bind(@NonNull View rootView) {
        int id = 0;
        missingId:
        {
            // Lookups run in this order, and the first null result ends the block and reports that
            // id, so later views are never searched.
            id = R.id.cl_travelGroupMap_member_bottomSheet;
            View clTravelGroupMapMemberBottomSheet = rootView.findViewById(id);
            if (clTravelGroupMapMemberBottomSheet == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups; if the sheet lacks one of its
            // four children, that bind throws with the child's id, and the buttons and map view
            // here are never looked up.
            FragmentTravelGroupMapMemberBottomSheetBinding clTravelGroupMapMemberBottomSheetBinding = FragmentTravelGroupMapMemberBottomSheetBinding
                    .bind(clTravelGroupMapMemberBottomSheet);

            id = R.id.fab_travelGroupMap_locate;
            FloatingActionButton fabTravelGroupMapLocate = (FloatingActionButton) rootView
                    .findViewById(id);
            if (fabTravelGroupMapLocate == null) {
                break missingId;
            }

            id = R.id.fab_travelGroupMap_tour;
            FloatingActionButton fabTravelGroupMapTour = (FloatingActionButton) rootView
                    .findViewById(id);
            if (fabTravelGroupMapTour == null) {
                break missingId;
            }

            id = R.id.mapView_travelGroupMap;
            // Found and stored only; bind makes no MapView lifecycle calls, so forwarding those
            // remains the caller's job.
            MapView mapViewTravelGroupMap = (MapView) rootView
                    .findViewById(id);
            if (mapViewTravelGroupMap == null) {
                break missingId;
            }

            id = R.id.transparent_loadingPage;
            View transparentLoadingPage = rootView.findViewById(id);
            if (transparentLoadingPage == null) {
                break missingId;
            }
            LayoutTransparentProgressBarBinding transparentLoadingPageBinding = LayoutTransparentProgressBarBinding
                    .bind(transparentLoadingPage);

            return new FragmentTravelGroupMapBinding((CoordinatorLayout) rootView,
                    clTravelGroupMapMemberBottomSheetBinding, fabTravelGroupMapLocate, fabTravelGroupMapTour,
                    mapViewTravelGroupMap, transparentLoadingPageBinding);
        }
        // Reached only through a break; the message carries the resource name of the id stored
        // last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
