/*
 * Shows a bottom sheet describing one gas station: its name, address, distance from a given
 * position, fuel types, hours, operation type, service type and phone, with buttons to call it or
 * navigate to it. The factory packs the position and the station into the fragment arguments,
 * onCreate reads them back into fields, and onViewReady copies those fields into the layout.
 * onStart then fixes the sheet height and opens it fully. The call and navigation buttons ask
 * IntentUtils for an intent and start an activity only when one is returned.
 */
package com.ixronix.luna.ui.service.gas_station

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixronix.luna.R
import com.ixronix.luna.ViewIds
import com.ixronix.luna.data.model.response.GasStation
import com.ixronix.luna.ui.wash_car.wash_car_intro.step.BaseBottomSheetFragment
import com.ixronix.luna.util.DateLocationUtils
import com.ixronix.luna.util.IntentUtils
import com.ixronix.luna.util.UiUtils
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment

class GasStationBottomSheetFragment : BaseBottomSheetFragment() {

    private var latitude: Double? = null
    private var longitude: Double? = null
    private var gasStation: GasStation? = null
    /**
     * Emptied by clearViews when the view is destroyed.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    companion object Factory {
        fun newInstance(latitude: Double?, longitude: Double?, gasStation: GasStation): GasStationBottomSheetFragment {
            val bundle = Bundle()
            // A null position is stored as 0.0, so onCreate reads back 0.0 rather than null and
            // the distance is then measured from latitude 0, longitude 0.
            bundle.putDouble("lat", latitude ?: 0.0)
            bundle.putDouble("lng", longitude ?: 0.0)
            bundle.putParcelable("gasStation", gasStation)
            val fragment = GasStationBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId() = R.layout.fragment_gas_station_bottom_sheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        latitude = getArgs().getDouble("lat")
        longitude = getArgs().getDouble("lng")
        gasStation = getArgs().getParcelable("gasStation")
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        val coordinate = gasStation?.coordinate

        // Missing name or subbranch becomes an empty string, so the format string still gets both
        // of its arguments.
        val title = getString(R.string.gasStation_bottomSheet_name, gasStation?.name ?: "", gasStation?.subbranch ?: "")
        // This handler goes on the square navigation button, which is made INVISIBLE: it is not
        // shown but still takes up its space in the layout.
        val openNav = { v: View -> openNavigation(coordinate, this, v); Unit }
        view.findViewById<Button>(ViewIds.btn_gasStation_bottomSheet_navigation_square).apply {
            visibility = View.INVISIBLE
            setOnClickListener(openNav)
        }

        view.findViewById<TextView>(ViewIds.tv_gasStation_bottomSheet_name).let {
            it.text = title
        }

        view.findViewById<TextView>(ViewIds.tv_gasStation_bottomSheet_address).let {
            it.text = gasStation?.address
        }

        // Get the distance between my location and the gas station
        view.findViewById<TextView>(ViewIds.tv_gasStation_bottomSheet_distance).let {
            // The coordinate's first and second entries go in the same positions as latitude and
            // longitude. With no coordinate the distance stays null and the label is formatted
            // with an empty string.
            val distance = coordinate?.let {
                DateLocationUtils.distanceKm(latitude, longitude, it[0], it[1])
            }
            it.text = getString(R.string.gasStation_bottomSheet_distance, distance?.toString() ?: "")
        }

        // Plain let runs even when the station or flag is null, and comparing with true turns both
        // null and false into an unselected label. The same applies to the four fuel labels below.
        gasStation?.isHasGas92.let {
            view.findViewById<TextView>(ViewIds.tv_gasStation_bottomSheet_gas92).let { v ->
                v.isSelected = it == true
            }
        }

        gasStation?.isHasGas95.let {
            view.findViewById<TextView>(ViewIds.tv_gasStation_bottomSheet_gas95).let { v ->
                v.isSelected = it == true
            }
        }

        gasStation?.isHasGas98.let {
            view.findViewById<TextView>(ViewIds.tv_gasStation_bottomSheet_gas98).let { v ->
                v.isSelected = it == true
            }
        }

        gasStation?.isHasDiesel.let {
            view.findViewById<TextView>(ViewIds.tv_gasStation_bottomSheet_diesel).let { v ->
                v.isSelected = it == true
            }
        }

        gasStation?.isHasEthanolGas.let {
            view.findViewById<TextView>(ViewIds.tv_gasStation_bottomSheet_ethanolGas).let { v ->
                v.isSelected = it == true
            }
        }

        view.findViewById<TextView>(ViewIds.tv_gasStation_bottomSheet_openTime).let {
            it.text = gasStation?.operationTime
            // GONE when the text is null or empty, so the row takes no space.
            it.visibility = if (gasStation?.operationTime.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        view.findViewById<TextView>(ViewIds.tv_gasStation_bottomSheet_operationType).let {
            it.text = gasStation?.operationType
            it.visibility = if (gasStation?.operationType.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        view.findViewById<TextView>(ViewIds.tv_gasStation_bottomSheet_fuelUpType).apply {
            // A missing station or a null flag shows the not-self-service text.
            text = if (gasStation?.isSelfService == true) {
                getString(R.string.gasStation_bottomSheet_selfService)
            } else {
                getString(R.string.gasStation_bottomSheet_notSelfService)
            }
        }

        view.findViewById<TextView>(ViewIds.tv_gasStation_bottomSheet_phone).apply {
            text = gasStation?.tel
            visibility = if (gasStation?.tel.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // The discount group is always hidden
        view.findViewById<Group>(ViewIds.grp_gasStation_bottomSheet_discount).visibility = View.GONE

        view.findViewById<Button>(ViewIds.btn_gasStation_bottomSheet_call).setOnClickListener {
            dialPhone(this)
        }

        view.findViewById<Button>(ViewIds.btn_gasStation_bottomSheet_navigation).setOnClickListener {
            openNavigation(coordinate, this, it)
        }
    }

    override fun onStart() {
        super.onStart()

        val bottomSheet = dialog?.findViewById<View>(
            com.ixronix.luna.R.id.design_bottom_sheet) as FrameLayout
        // 418 dp is converted to pixels, so the sheet is the same physical height on any screen
        // density.
        bottomSheet.layoutParams.height = UiUtils.dpToPx(context, 418).toInt()
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.isHideable = true
        // With skipCollapsed set and the state set to expanded, the sheet opens at full height.
        // Dragging it down hides it instead of stopping at a collapsed height.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun openNavigation(coordinate: DoubleArray?, mainFragment: GasStationBottomSheetFragment, v: View) {
        // Navigation needs a coordinate to be present, but the intent itself is built from the
        // station address.
        coordinate ?: return
        val context = mainFragment.activity
        IntentUtils.getNavigationIntent(context, mainFragment.gasStation?.address)?.let {
            mainFragment.startActivity(it)
        }
    }

    private fun dialPhone(mainFragment: GasStationBottomSheetFragment) {
        // With no phone number, a message dialog with a confirm button is shown instead of
        // dialing. It is tagged with the dialog class's simple name.
        if (gasStation?.tel.isNullOrEmpty()) {
            SimpleDialogFragment
                .newMessageDialog(mainFragment.getString(R.string.gasStation_bottomSheet_phone_unavailable_message),
                    mainFragment.getString(R.string.confirm))
                .show(mainFragment.childFragmentManager, SimpleDialogFragment::class.java.simpleName)
            return
        }

        // Plain let also runs when the activity is null, and startActivity is called only when a
        // dial intent comes back.
        mainFragment.activity.let {
            IntentUtils.getDialIntent(it, gasStation?.tel)
        }?.let {
            mainFragment.startActivity(it)
        }
    }

    override fun clearViews() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base class has torn down the view, so the cache holds nothing once the
        // view is gone.
        clearViews()
    }
}
