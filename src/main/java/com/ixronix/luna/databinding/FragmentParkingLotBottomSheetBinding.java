/*
 * Holds typed references to every view of the parking-lot bottom-sheet layout: action buttons,
 * visibility groups, a guideline, a scroll container and pairs of title and value text views. The
 * inflate overloads create the layout and delegate to bind, which resolves each id in a fixed
 * order under the given root. The first id that cannot be found stops the lookup, and its resource
 * name is thrown in a NullPointerException. The same bind is also called by the parking-lot screen
 * binding on a child of that screen, so this layout can be bound standalone or nested. All
 * references are final and assigned once by the private constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomNestedScrollView;

/**
 * An instance is only produced by bind, and only after every required view has been found, so none
 * of its public fields is ever null.
 */
public final class FragmentParkingLotBottomSheetBinding implements ViewBinding {

    /**
     * The top view of the sheet. getRoot hands it out typed as ConstraintLayout, so callers can
     * use constraint-layout features without casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnParkingLotBottomSheetCall;

    @NonNull
    public final Button btnParkingLotBottomSheetNavigation;

    @NonNull
    public final Button btnParkingLotBottomSheetNavigationSquare;

    /**
     * Each Group is a ConstraintLayout helper that applies its visibility to all the views it
     * references. Changing one of these fields' visibility shows or hides a whole section
     * together, such as a title and its value, instead of toggling each text view.
     */
    @NonNull
    public final Group grpParkingLotFee;

    @NonNull
    public final Group grpParkingLotNote;

    @NonNull
    public final Group grpParkingLotOpenTime;

    @NonNull
    public final Group grpParkingLotPhone;

    @NonNull
    public final Group grpParkingLotSpace;

    @NonNull
    public final Group grpParkingLotType;

    /**
     * A Guideline is an invisible positioning view inside the ConstraintLayout. It is bound like
     * the other views, so it must also be present in the layout.
     */
    @NonNull
    public final Guideline guidelineParkingLotBottomSheet;

    /**
     * Typed as the project's own scroll view class rather than a framework scroll view, so the
     * layout must declare that exact class under this id.
     */
    @NonNull
    public final CustomNestedScrollView svParkingLotBottomSheet;

    @NonNull
    public final TextView tvParkingLotBottomSheetAddress;

    @NonNull
    public final TextView tvParkingLotBottomSheetDistance;

    @NonNull
    public final TextView tvParkingLotBottomSheetFee;

    /**
     * The text views come in pairs: a title view and a value view for fee, note, open time, phone,
     * space and type, plus name, address and distance with no separate titles.
     */
    @NonNull
    public final TextView tvParkingLotBottomSheetFeeTitle;

    @NonNull
    public final TextView tvParkingLotBottomSheetName;

    @NonNull
    public final TextView tvParkingLotBottomSheetNote;

    @NonNull
    public final TextView tvParkingLotBottomSheetNoteTitle;

    @NonNull
    public final TextView tvParkingLotBottomSheetOpenTime;

    @NonNull
    public final TextView tvParkingLotBottomSheetOpenTimeTitle;

    @NonNull
    public final TextView tvParkingLotBottomSheetPhone;

    @NonNull
    public final TextView tvParkingLotBottomSheetPhoneTitle;

    @NonNull
    public final TextView tvParkingLotBottomSheetSpace;

    @NonNull
    public final TextView tvParkingLotBottomSheetSpaceTitle;

    @NonNull
    public final TextView tvParkingLotBottomSheetType;

    @NonNull
    public final TextView tvParkingLotBottomSheetTypeTitle;

    /**
     * Held as plain View, so no particular widget type is required for the divider or the handler
     * in the layout.
     */
    @NonNull
    public final View vParkingLotBottomSheetDivider;

    @NonNull
    public final View vParkingLotBottomSheetHandler;

    /**
     * Private, so bind is the only way to create an instance. The argument order must match the
     * call in bind exactly, because many parameters share the same type and a swap would compile
     * without error.
     */
    private FragmentParkingLotBottomSheetBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Button btnParkingLotBottomSheetCall,
        @NonNull Button btnParkingLotBottomSheetNavigation,
        @NonNull Button btnParkingLotBottomSheetNavigationSquare,
        @NonNull Group grpParkingLotFee,
        @NonNull Group grpParkingLotNote,
        @NonNull Group grpParkingLotOpenTime,
        @NonNull Group grpParkingLotPhone,
        @NonNull Group grpParkingLotSpace,
        @NonNull Group grpParkingLotType,
        @NonNull Guideline guidelineParkingLotBottomSheet,
        @NonNull CustomNestedScrollView svParkingLotBottomSheet,
        @NonNull TextView tvParkingLotBottomSheetAddress,
        @NonNull TextView tvParkingLotBottomSheetDistance,
        @NonNull TextView tvParkingLotBottomSheetFee,
        @NonNull TextView tvParkingLotBottomSheetFeeTitle,
        @NonNull TextView tvParkingLotBottomSheetName,
        @NonNull TextView tvParkingLotBottomSheetNote,
        @NonNull TextView tvParkingLotBottomSheetNoteTitle,
        @NonNull TextView tvParkingLotBottomSheetOpenTime,
        @NonNull TextView tvParkingLotBottomSheetOpenTimeTitle,
        @NonNull TextView tvParkingLotBottomSheetPhone,
        @NonNull TextView tvParkingLotBottomSheetPhoneTitle,
        @NonNull TextView tvParkingLotBottomSheetSpace,
        @NonNull TextView tvParkingLotBottomSheetSpaceTitle,
        @NonNull TextView tvParkingLotBottomSheetType,
        @NonNull TextView tvParkingLotBottomSheetTypeTitle,
        @NonNull View vParkingLotBottomSheetDivider,
        @NonNull View vParkingLotBottomSheetHandler
    ) {
        this.rootView = rootView;
        this.btnParkingLotBottomSheetCall = btnParkingLotBottomSheetCall;
        this.btnParkingLotBottomSheetNavigation = btnParkingLotBottomSheetNavigation;
        this.btnParkingLotBottomSheetNavigationSquare = btnParkingLotBottomSheetNavigationSquare;
        this.grpParkingLotFee = grpParkingLotFee;
        this.grpParkingLotNote = grpParkingLotNote;
        this.grpParkingLotOpenTime = grpParkingLotOpenTime;
        this.grpParkingLotPhone = grpParkingLotPhone;
        this.grpParkingLotSpace = grpParkingLotSpace;
        this.grpParkingLotType = grpParkingLotType;
        this.guidelineParkingLotBottomSheet = guidelineParkingLotBottomSheet;
        this.svParkingLotBottomSheet = svParkingLotBottomSheet;
        this.tvParkingLotBottomSheetAddress = tvParkingLotBottomSheetAddress;
        this.tvParkingLotBottomSheetDistance = tvParkingLotBottomSheetDistance;
        this.tvParkingLotBottomSheetFee = tvParkingLotBottomSheetFee;
        this.tvParkingLotBottomSheetFeeTitle = tvParkingLotBottomSheetFeeTitle;
        this.tvParkingLotBottomSheetName = tvParkingLotBottomSheetName;
        this.tvParkingLotBottomSheetNote = tvParkingLotBottomSheetNote;
        this.tvParkingLotBottomSheetNoteTitle = tvParkingLotBottomSheetNoteTitle;
        this.tvParkingLotBottomSheetOpenTime = tvParkingLotBottomSheetOpenTime;
        this.tvParkingLotBottomSheetOpenTimeTitle = tvParkingLotBottomSheetOpenTimeTitle;
        this.tvParkingLotBottomSheetPhone = tvParkingLotBottomSheetPhone;
        this.tvParkingLotBottomSheetPhoneTitle = tvParkingLotBottomSheetPhoneTitle;
        this.tvParkingLotBottomSheetSpace = tvParkingLotBottomSheetSpace;
        this.tvParkingLotBottomSheetSpaceTitle = tvParkingLotBottomSheetSpaceTitle;
        this.tvParkingLotBottomSheetType = tvParkingLotBottomSheetType;
        this.tvParkingLotBottomSheetTypeTitle = tvParkingLotBottomSheetTypeTitle;
        this.vParkingLotBottomSheetDivider = vParkingLotBottomSheetDivider;
        this.vParkingLotBottomSheetHandler = vParkingLotBottomSheetHandler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Satisfies the ViewBinding contract by returning the same root that bind received, so the
        // sheet can be added to a hierarchy or shown as a whole.
        return rootView;
    }

    @NonNull
    public static FragmentParkingLotBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no container layout
        // parameters until someone adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParkingLotBottomSheetBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is given with attach set to false so its layout parameters shape the root.
        // Adding happens only in the check below, which requires a non-null parent when
        // attachToParent is true, since addView on null throws.
        View root = inflater.inflate(R.layout.fragment_parking_lot_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParkingLotBottomSheetBinding bind(@NonNull View rootView) {
        // The first view that cannot be found is reported by its resource name.
        int id;
        // Every lookup stores its id in the shared variable before searching, so a break out of
        // this labelled block always leaves the failing id behind for the error message.
        missingId: {
            id = R.id.btn_parkingLot_bottomSheet_call;
            Button btnParkingLotBottomSheetCall = rootView.findViewById(id);
            if (btnParkingLotBottomSheetCall == null) {
                break missingId;
            }

            id = R.id.btn_parkingLot_bottomSheet_navigation;
            Button btnParkingLotBottomSheetNavigation = rootView.findViewById(id);
            if (btnParkingLotBottomSheetNavigation == null) {
                break missingId;
            }

            id = R.id.btn_parkingLot_bottomSheet_navigation_square;
            Button btnParkingLotBottomSheetNavigationSquare = rootView.findViewById(id);
            if (btnParkingLotBottomSheetNavigationSquare == null) {
                break missingId;
            }

            id = R.id.grp_parkingLot_fee;
            // findViewById searches the root and its descendants and returns null when nothing
            // matches; that null is the only signal used to detect a missing view.
            Group grpParkingLotFee = rootView.findViewById(id);
            if (grpParkingLotFee == null) {
                break missingId;
            }

            id = R.id.grp_parkingLot_note;
            Group grpParkingLotNote = rootView.findViewById(id);
            if (grpParkingLotNote == null) {
                break missingId;
            }

            id = R.id.grp_parkingLot_openTime;
            Group grpParkingLotOpenTime = rootView.findViewById(id);
            if (grpParkingLotOpenTime == null) {
                break missingId;
            }

            id = R.id.grp_parkingLot_phone;
            Group grpParkingLotPhone = rootView.findViewById(id);
            if (grpParkingLotPhone == null) {
                break missingId;
            }

            id = R.id.grp_parkingLot_space;
            Group grpParkingLotSpace = rootView.findViewById(id);
            if (grpParkingLotSpace == null) {
                break missingId;
            }

            id = R.id.grp_parkingLot_type;
            // The six groups are checked in this fixed sequence. If, for example, both the fee
            // group and the type group were absent, only the fee id would be reported, because its
            // check runs first.
            Group grpParkingLotType = rootView.findViewById(id);
            if (grpParkingLotType == null) {
                break missingId;
            }

            id = R.id.guideline_parkingLot_bottomSheet;
            // Guidelines are views, so the same lookup finds them even though they draw nothing.
            Guideline guidelineParkingLotBottomSheet = rootView.findViewById(id);
            if (guidelineParkingLotBottomSheet == null) {
                break missingId;
            }

            id = R.id.sv_parkingLot_bottomSheet;
            // The assignment to the custom scroll view type compiles through findViewById's
            // generic return. A view of another class under this id would fail with
            // ClassCastException rather than reach the null check.
            CustomNestedScrollView svParkingLotBottomSheet = rootView.findViewById(id);
            if (svParkingLotBottomSheet == null) {
                break missingId;
            }

            // The text views are checked one after another with no interdependence, so reordering
            // these blocks only changes which id is named when several are missing.
            id = R.id.tv_parkingLot_bottomSheet_address;
            TextView tvParkingLotBottomSheetAddress = rootView.findViewById(id);
            if (tvParkingLotBottomSheetAddress == null) {
                break missingId;
            }

            id = R.id.tv_parkingLot_bottomSheet_distance;
            TextView tvParkingLotBottomSheetDistance = rootView.findViewById(id);
            if (tvParkingLotBottomSheetDistance == null) {
                break missingId;
            }

            id = R.id.tv_parkingLot_bottomSheet_fee;
            TextView tvParkingLotBottomSheetFee = rootView.findViewById(id);
            if (tvParkingLotBottomSheetFee == null) {
                break missingId;
            }

            // Title views are required just like their value views, even though a caller might
            // hide the pair through the matching group.
            id = R.id.tv_parkingLot_bottomSheet_fee_title;
            TextView tvParkingLotBottomSheetFeeTitle = rootView.findViewById(id);
            if (tvParkingLotBottomSheetFeeTitle == null) {
                break missingId;
            }

            id = R.id.tv_parkingLot_bottomSheet_name;
            TextView tvParkingLotBottomSheetName = rootView.findViewById(id);
            if (tvParkingLotBottomSheetName == null) {
                break missingId;
            }

            id = R.id.tv_parkingLot_bottomSheet_note;
            TextView tvParkingLotBottomSheetNote = rootView.findViewById(id);
            if (tvParkingLotBottomSheetNote == null) {
                break missingId;
            }

            id = R.id.tv_parkingLot_bottomSheet_note_title;
            TextView tvParkingLotBottomSheetNoteTitle = rootView.findViewById(id);
            if (tvParkingLotBottomSheetNoteTitle == null) {
                break missingId;
            }

            id = R.id.tv_parkingLot_bottomSheet_openTime;
            TextView tvParkingLotBottomSheetOpenTime = rootView.findViewById(id);
            if (tvParkingLotBottomSheetOpenTime == null) {
                break missingId;
            }

            id = R.id.tv_parkingLot_bottomSheet_openTime_title;
            TextView tvParkingLotBottomSheetOpenTimeTitle = rootView.findViewById(id);
            if (tvParkingLotBottomSheetOpenTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_parkingLot_bottomSheet_phone;
            TextView tvParkingLotBottomSheetPhone = rootView.findViewById(id);
            if (tvParkingLotBottomSheetPhone == null) {
                break missingId;
            }

            id = R.id.tv_parkingLot_bottomSheet_phone_title;
            TextView tvParkingLotBottomSheetPhoneTitle = rootView.findViewById(id);
            if (tvParkingLotBottomSheetPhoneTitle == null) {
                break missingId;
            }

            id = R.id.tv_parkingLot_bottomSheet_space;
            TextView tvParkingLotBottomSheetSpace = rootView.findViewById(id);
            if (tvParkingLotBottomSheetSpace == null) {
                break missingId;
            }

            id = R.id.tv_parkingLot_bottomSheet_space_title;
            TextView tvParkingLotBottomSheetSpaceTitle = rootView.findViewById(id);
            if (tvParkingLotBottomSheetSpaceTitle == null) {
                break missingId;
            }

            id = R.id.tv_parkingLot_bottomSheet_type;
            TextView tvParkingLotBottomSheetType = rootView.findViewById(id);
            if (tvParkingLotBottomSheetType == null) {
                break missingId;
            }

            id = R.id.tv_parkingLot_bottomSheet_type_title;
            TextView tvParkingLotBottomSheetTypeTitle = rootView.findViewById(id);
            if (tvParkingLotBottomSheetTypeTitle == null) {
                break missingId;
            }

            id = R.id.v_parkingLot_bottomSheet_divider;
            // Bound as plain View, so any widget type satisfies this lookup; only its absence
            // triggers the error.
            View vParkingLotBottomSheetDivider = rootView.findViewById(id);
            if (vParkingLotBottomSheetDivider == null) {
                break missingId;
            }

            id = R.id.v_parkingLot_bottomSheet_handler;
            View vParkingLotBottomSheetHandler = rootView.findViewById(id);
            if (vParkingLotBottomSheetHandler == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout. The standalone
            // inflate path passes the inflated root, and the nested path passes the bottom-sheet
            // child found by the parking-lot screen binding.
            return new FragmentParkingLotBottomSheetBinding(
                (ConstraintLayout) rootView,
                btnParkingLotBottomSheetCall,
                btnParkingLotBottomSheetNavigation,
                btnParkingLotBottomSheetNavigationSquare,
                grpParkingLotFee,
                grpParkingLotNote,
                grpParkingLotOpenTime,
                grpParkingLotPhone,
                grpParkingLotSpace,
                grpParkingLotType,
                guidelineParkingLotBottomSheet,
                svParkingLotBottomSheet,
                tvParkingLotBottomSheetAddress,
                tvParkingLotBottomSheetDistance,
                tvParkingLotBottomSheetFee,
                tvParkingLotBottomSheetFeeTitle,
                tvParkingLotBottomSheetName,
                tvParkingLotBottomSheetNote,
                tvParkingLotBottomSheetNoteTitle,
                tvParkingLotBottomSheetOpenTime,
                tvParkingLotBottomSheetOpenTimeTitle,
                tvParkingLotBottomSheetPhone,
                tvParkingLotBottomSheetPhoneTitle,
                tvParkingLotBottomSheetSpace,
                tvParkingLotBottomSheetSpaceTitle,
                tvParkingLotBottomSheetType,
                tvParkingLotBottomSheetTypeTitle,
                vParkingLotBottomSheetDivider,
                vParkingLotBottomSheetHandler
            );
        }
        // Reached only by a break, so the lookup is converted to a readable resource name. For
        // example, if the handler view were the only one missing, the message would end with the
        // full name of that handler id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
