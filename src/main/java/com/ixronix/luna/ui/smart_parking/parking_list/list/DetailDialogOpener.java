/*
 * A one-argument function object that the list adapter calls when a parking lot's info is tapped.
 * It shows the detail bottom sheet for that lot, passing on the user coordinates captured at
 * construction and using the owning fragment's child fragment manager.
 */
package com.ixronix.luna.ui.smart_parking.parking_list.list;

import com.ixronix.luna.data.model.response.PublicParkingLot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DetailDialogOpener extends Lambda<Unit> implements Function1<PublicParkingLot, Unit> {
    final double lat;
    final double lng;
    final ParkingListModeFragment fragment;

    // When a parking lot's info is clicked, open the detail bottom sheet dialog
    public final void showDetail(PublicParkingLot parkingLot) {
        ParkingListDetailBottomSheetDialog dialog = ParkingListDetailBottomSheetDialog.FACTORY.newInstance(this.lat, this.lng, parkingLot);
        // The dialog is shown through the child fragment manager, so its lifetime is tied to this
        // fragment.
        dialog.show(this.fragment.getChildFragmentManager(), ParkingListDetailBottomSheetDialog.FACTORY.getTag());
    }

    @Override
    public Unit invoke(PublicParkingLot parkingLot) {
        showDetail(parkingLot);
        return Unit.INSTANCE;
    }

    DetailDialogOpener(double lat, double lng, ParkingListModeFragment parkingListModeFragment) {
        // The arity of 1 given to Lambda matches the single PublicParkingLot parameter of invoke.
        super(1);
        this.lat = lat;
        this.lng = lng;
        this.fragment = parkingListModeFragment;
    }

}
