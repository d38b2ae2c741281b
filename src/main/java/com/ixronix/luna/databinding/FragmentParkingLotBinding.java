/*
 * Holds typed references to the views of the parking-lot screen layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and hands the new root to
 * bind. bind looks up each required child by id, binds the two nested layouts through their own
 * binding classes, and builds an instance. A missing view ends binding with a NullPointerException
 * naming that id. All fields are final and set once by the private constructor, so an instance
 * only exists when every view was found.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixronix.luna.R;

public final class FragmentParkingLotBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout
     * rather than as a plain View.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button btnParkingLotSearchArea;

    @NonNull
    public final FragmentParkingLotBottomSheetBinding clParkingLotBottomSheet;

    @NonNull
    public final FloatingActionButton fabParkingLotLocate;

    @NonNull
    public final MapView mapViewParkingLot;

    @NonNull
    public final LayoutTransparentProgressBarBinding transparentLoadingPage;

    private FragmentParkingLotBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull Button btnParkingLotSearchArea,
        @NonNull FragmentParkingLotBottomSheetBinding clParkingLotBottomSheet,
        @NonNull FloatingActionButton fabParkingLotLocate,
        @NonNull MapView mapViewParkingLot,
        @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage
    ) {
        this.rootView = rootView;
        this.btnParkingLotSearchArea = btnParkingLotSearchArea;
        this.clParkingLotBottomSheet = clParkingLotBottomSheet;
        this.fabParkingLotLocate = fabParkingLotLocate;
        this.mapViewParkingLot = mapViewParkingLot;
        this.transparentLoadingPage = transparentLoadingPage;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParkingLotBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParkingLotBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is passed with attach set to false so its layout parameters are applied to
        // the root, while adding is left to the check below. With attachToParent true the parent
        // must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_parking_lot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParkingLotBinding bind(@NonNull View rootView) {
        // The first view that cannot be found is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btn_parkingLot_searchArea;
            Button btnParkingLotSearchArea = rootView.findViewById(id);
            if (btnParkingLotSearchArea == null) {
                break missingId;
            }

            id = R.id.cl_parkingLot_bottomSheet;
            View clParkingLotBottomSheet = rootView.findViewById(id);
            if (clParkingLotBottomSheet == null) {
                break missingId;
            }
            // Binding the nested layout here checks its own required views. A missing child inside
            // the sheet therefore throws from that nested bind, reporting the child's name, before
            // the locate button is looked up.
            FragmentParkingLotBottomSheetBinding binding_clParkingLotBottomSheet = FragmentParkingLotBottomSheetBinding.bind(clParkingLotBottomSheet);

            id = R.id.fab_parkingLot_locate;
            FloatingActionButton fabParkingLotLocate = rootView.findViewById(id);
            if (fabParkingLotLocate == null) {
                break missingId;
            }

            id = R.id.mapView_parkingLot;
            MapView mapViewParkingLot = rootView.findViewById(id);
            if (mapViewParkingLot == null) {
                break missingId;
            }

            id = R.id.transparent_loadingPage;
            View transparentLoadingPage = rootView.findViewById(id);
            if (transparentLoadingPage == null) {
                break missingId;
            }
            LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

            // The cast assumes the layout root is a CoordinatorLayout; any other root type raises
            // ClassCastException instead of the missing-view error.
            return new FragmentParkingLotBinding(
                (CoordinatorLayout) rootView,
                btnParkingLotSearchArea,
                binding_clParkingLotBottomSheet,
                fabParkingLotLocate,
                mapViewParkingLot,
                binding_transparentLoadingPage
            );
        }
        // Reached only through a break, so id holds the last id assigned, which is the one that
        // failed. With several views missing, only the earliest one checked is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
