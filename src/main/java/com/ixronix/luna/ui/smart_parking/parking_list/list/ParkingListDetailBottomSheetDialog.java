/*
 * A bottom sheet that shows one parking lot's details: name, address, distance from the user,
 * hours, type, phone and fee. It also offers a dial action and a navigation action. The factory
 * packs the user coordinates and the lot into the fragment arguments so they survive recreation,
 * and onViewCreated reads them back to fill the inflated layout. Views are looked up through a
 * per-instance cache, which is cleared when the view hierarchy is destroyed.
 */
package com.ixronix.luna.ui.smart_parking.parking_list.list;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.data.model.response.PublicParkingLot;
import com.ixronix.luna.util.DateLocationUtils;
import com.ixronix.luna.util.IntentUtils;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public final class ParkingListDetailBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * The argument keys are private to this class, so arguments must be built through the
     * factory's newInstance.
     */
    private static final String KEY_LAT = "KEY_LAT";
    private static final String KEY_LNG = "KEY_LNG";
    private static final String KEY_PARKING_LOT = "KEY_PARKING_LOT";

    public static final Factory FACTORY = new Factory();

    private static final String TAG = ParkingListDetailBottomSheetDialog.class.getSimpleName();

    public static final class Factory {
        private Factory() {
        }

        public final String getTag() {
            return TAG;
        }

        /**
         * Only the Bundle holds the data, so a dialog re-created by the framework finds the same
         * lot and coordinates in getArguments.
         */
        public final ParkingListDetailBottomSheetDialog newInstance(double lat, double lng, PublicParkingLot parkingLot) {
            Bundle bundle = new Bundle();
            bundle.putDouble(KEY_LAT, lat);
            bundle.putDouble(KEY_LNG, lng);
            bundle.putParcelable(KEY_PARKING_LOT, parkingLot);

            ParkingListDetailBottomSheetDialog dialog = new ParkingListDetailBottomSheetDialog();
            dialog.setArguments(bundle);

            return dialog;
        }
    }

    @Override
    public int getTheme() {
        // Applies the BottomSheetDialog style resource to the dialog window.
        return R.style.BottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_parking_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View parent, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(parent, savedInstanceState);

        // Fetch arguments of latitude, longitude and parking lot
        double latitude = getArguments() == null ? 0 : getArguments().getDouble(KEY_LAT);
        // Missing arguments fall back to 0 for both coordinates.
        double longitude = getArguments() == null ? 0 : getArguments().getDouble(KEY_LNG);
        PublicParkingLot parkingLot = getArguments() == null ? null : getArguments().getParcelable(KEY_PARKING_LOT);
        // Without a lot, no field is filled and no listener is set, so the sheet shows the
        // layout's default contents.
        if (parkingLot == null) return;

        // Display information of parking lot
        ((TextView) findCachedView(ViewIds.tv_name)).setText(parkingLot.getName());
        ((TextView) findCachedView(ViewIds.tv_address)).setText(parkingLot.getAddress());
        // The lot's string coordinates are trimmed and parsed as in the list rows, and null
        // coordinates are handed to distanceKm as null.
        Double distance = DateLocationUtils.distanceKm(latitude, longitude,
                parkingLot.getLat() != null ? Double.parseDouble(StringsKt.trim((CharSequence) parkingLot.getLat()).toString()) : null,
                parkingLot.getLon() != null ? Double.parseDouble(StringsKt.trim((CharSequence) parkingLot.getLon()).toString()) : null);
        ((TextView) findCachedView(ViewIds.tv_distance)).setText(getString(R.string.parkingList_distance, distance));
        ((TextView) findCachedView(ViewIds.tv_openTime)).setText(formatOrDash(parkingLot.getBusinessHours()));
        ((TextView) findCachedView(ViewIds.tv_type)).setText(formatOrDash(parkingLot.getType()));
        ((TextView) findCachedView(ViewIds.tv_phone)).setText(formatOrDash(parkingLot.getPhone()));
        ((TextView) findCachedView(ViewIds.tv_price)).setText(formatOrDash(parkingLot.getFee()));
        ((Button) findCachedView(ViewIds.btn_navigation_small)).setVisibility(View.INVISIBLE);

        /*
         * On navigation button clicked -> navigate to the destination
         * On phone button clicked -> dial the parking lot phone number
         */
        ((Button) findCachedView(ViewIds.btn_phone)).setOnClickListener(view -> {
            // A null or empty phone number shows a message dialog instead of trying to dial.
            if (TextUtils.isEmpty(parkingLot.getPhone())) {
                SimpleDialogFragment.newMessageDialog(getString(R.string.parkingList_no_phone), getString(R.string.confirm))
                        .show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does
                // not place the call.
                intent.setData(Uri.parse("tel:" + parkingLot.getPhone()));
                startActivity(intent);
            }
        });

        ((Button) findCachedView(ViewIds.btn_navigation)).setOnClickListener(view -> {
            // Navigation is offered only when both coordinates are present; otherwise the tap does
            // nothing.
            if (parkingLot.getLat() != null && parkingLot.getLon() != null) {
                Intent intent = IntentUtils.createNavigationIntent(getActivity(),
                        Double.parseDouble(StringsKt.trim((CharSequence) parkingLot.getLat()).toString()),
                        Double.parseDouble(StringsKt.trim((CharSequence) parkingLot.getLon()).toString()));
                // The intent from createNavigationIntent is started only when it is non-null.
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });
    }

    private String formatOrDash(String value) {
        // For example, null and "" both become "-", while "02-1234" is returned unchanged.
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    /**
     * Maps a view id to the view found for it in the current view hierarchy. Entries are added on
     * the first successful lookup.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns the cached view if there is one. Otherwise it searches getView(), caches the result
     * and returns it only when found. It returns null without caching when there is no view yet or
     * the id is absent, so a later call retries the search.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View cachedView = map.get(Integer.valueOf(i));
        if (cachedView == null) {
            View view = getView();
            if ((view == null ? null : view.findViewById(i)) != null) {
                View foundView = getView().findViewById(i);
                map.put(Integer.valueOf(i), foundView);
                return foundView;
            }
            cachedView = null;
        }
        return cachedView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache stops views from the destroyed hierarchy being returned after the
        // view is re-created.
        clearViewCache();
    }
}
