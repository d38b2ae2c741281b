/*
 * Shows one parking lot's details in a bottom sheet, with buttons to dial it and to start
 * navigation. newInstance packs optional user coordinates and the ParkingLotItem into arguments,
 * and onCreate reads them back. onStart sizes and expands the sheet. onViewReady fills each detail
 * row and hides a row's Group when its value is missing. The click handlers build dial or
 * navigation intents from the stored parkingLot; the user coordinates are used only for the
 * distance text.
 */
package com.ixronix.luna.ui.service.parking_lot

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.Group
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixronix.luna.R
import com.ixronix.luna.ViewIds
import com.ixronix.luna.ui.wash_car.wash_car_intro.step.BaseBottomSheetFragment
import com.ixronix.luna.util.DateLocationUtils
import com.ixronix.luna.util.IntentUtils
import com.ixronix.luna.util.UiUtils
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment

class ParkingLotBottomSheetFragment : BaseBottomSheetFragment() {
    companion object {
        fun newInstance(lat: Double?, lng: Double?, parkingLot: ParkingLotItem): ParkingLotBottomSheetFragment {
            return ParkingLotBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // A null coordinate is left out of the bundle because putDouble takes a
                    // primitive, so a missing key is what later stands for null.
                    lat?.let { putDouble("lat", it) }
                    lng?.let { putDouble("lng", it) }
                    putParcelable("parkingLot", parkingLot)
                }
            }
        }
    }

    private var lat: Double? = null
    private var lng: Double? = null
    private var parkingLot: ParkingLotItem? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_parking_lot_bottom_sheet
    }

    /**
     * Coordinates passed as null are not stored, so after this a missing position reads as null
     * lat and lng.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lat = if (args.containsKey("lat")) args.getDouble("lat") else null
        lng = if (args.containsKey("lng")) args.getDouble("lng") else null
        parkingLot = args.getParcelable<ParkingLotItem>("parkingLot")
    }

    override fun onStart() {
        super.onStart()
        // The sheet's container is found by the Material design_bottom_sheet id and cast to
        // FrameLayout; this runs in onStart because the dialog's views exist by then.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.layoutParams.height = UiUtils.dpToPx(context, 418).toInt()
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.setHideable(true)
        // Skipping the collapsed state means a swipe down from expanded hides the sheet rather
        // than stopping at a peek height.
        behavior.setSkipCollapsed(true)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun onCallClick(fragment: ParkingLotBottomSheetFragment, view: View) {
        // A dial intent is built only for a non-empty phone; a null intent from IntentUtils is
        // ignored silently, while a missing phone shows a message dialog in the child fragment
        // manager.
        val phone = fragment.parkingLot?.phone
        if (!phone.isNullOrEmpty()) {
            val intent = IntentUtils.createDialIntent(fragment.activity, fragment.parkingLot?.phone)
            if (intent != null) {
                fragment.startActivity(intent)
            }
        } else {
            SimpleDialogFragment.newMessageDialog(fragment.getString(R.string.parkingLot_bottomSheet_phone_unavailable_message), fragment.getString(R.string.confirm))
                    .show(fragment.childFragmentManager, SimpleDialogFragment::class.java.simpleName)
        }
    }

    private fun onNavigationClick(fragment: ParkingLotBottomSheetFragment, view: View) {
        // The destination comes from the parking lot itself, not from the user coordinates in lat
        // and lng; if either value is null, the tap does nothing.
        val destLat = fragment.parkingLot?.latitude
        val destLng = fragment.parkingLot?.longitude

        if (destLat != null && destLng != null) {
            val intent = IntentUtils.createNavigationIntent(fragment.activity, destLat, destLng)
            if (intent != null) {
                fragment.startActivity(intent)
            }
        }
    }

    override fun onViewReady(root: View, savedInstanceState: Bundle?) {
        // INVISIBLE rather than GONE keeps the square button's space in the layout.
        root.findViewById<Button>(ViewIds.btn_parkingLot_bottomSheet_navigation_square).visibility = View.INVISIBLE

        val isFlatParking = parkingLot?.licenseRecognition == 1
        if (isFlatParking) {
            // Three trailing spaces are added and the image span covers only the last one. For the
            // name "A", the text is "A   " with length 4, so the span runs from 3 to 4, leaving
            // two spaces before the tag.
            val nameBuilder = SpannableString("${parkingLot?.name}   ")
            val flatTagDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.tag_liscense_recognition_list)
            // Bounds must be set for an ImageSpan drawable, otherwise it has no size to draw at.
            flatTagDrawable?.setBounds(0, 0, flatTagDrawable.intrinsicWidth, flatTagDrawable.intrinsicHeight)
            nameBuilder.setSpan(
                flatTagDrawable?.let { ImageSpan(it, ImageSpan.ALIGN_CENTER) }, nameBuilder.length - 1, nameBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            root.findViewById<TextView>(ViewIds.tv_parkingLot_bottomSheet_name).text = nameBuilder
        } else {
            root.findViewById<TextView>(ViewIds.tv_parkingLot_bottomSheet_name).text = parkingLot?.name ?: ""
        }

        root.findViewById<TextView>(ViewIds.tv_parkingLot_bottomSheet_address).text = parkingLot?.address

        // 距離
        val km = DateLocationUtils.distanceKm(lat, lng, parkingLot?.latitude, parkingLot?.longitude)?.toString() ?: ""
        // When distanceKm gives null, an empty string is passed into the format.
        root.findViewById<TextView>(ViewIds.tv_parkingLot_bottomSheet_distance).text = getString(R.string.parkingLot_bottomSheet_distance, km)

        // 營業時間
        openTimeGroup = root.findViewById(ViewIds.grp_parkingLot_openTime)
        val openTime = parkingLot?.openTime
        val openTimeTextView = root.findViewById<TextView>(ViewIds.tv_parkingLot_bottomSheet_openTime)
        // Each detail row follows the same rule: a non-empty value is shown and its Group made
        // visible, otherwise the text is "-" and the Group is GONE.
        if (!openTime.isNullOrEmpty()) {
            openTimeTextView.text = openTime
            openTimeGroup?.visibility = View.VISIBLE
        } else {
            openTimeTextView.text = "-"
            openTimeGroup?.visibility = View.GONE
        }

        // 停車場型式
        typeGroup = root.findViewById(ViewIds.grp_parkingLot_type)
        // For licenseRecognition 1 the type text is smartType as given. Otherwise parkingType maps
        // as follows: null or 0 or below gives "", which hides the row; 1 gives the flat string; 2
        // or above gives the mechanical string.
        val type = if (isFlatParking) {
            parkingLot?.smartType
        } else {
            val parkingType = parkingLot?.parkingType
            when {
                parkingType == null || parkingType <= 0 -> ""
                parkingType == 1 -> getString(R.string.parkingLot_bottomSheet_type_flat)
                else -> getString(R.string.parkingLot_bottomSheet_type_mechanical)
            }
        }
        val typeTextView = root.findViewById<TextView>(ViewIds.tv_parkingLot_bottomSheet_type)
        if (!type.isNullOrEmpty()) {
            typeTextView.text = type
            typeGroup?.visibility = View.VISIBLE
        } else {
            typeTextView.text = "-"
            typeGroup?.visibility = View.GONE
        }

        // 聯絡電話
        phoneGroup = root.findViewById(ViewIds.grp_parkingLot_phone)
        val phone = parkingLot?.phone
        val phoneTextView = root.findViewById<TextView>(ViewIds.tv_parkingLot_bottomSheet_phone)
        if (!phone.isNullOrEmpty()) {
            phoneTextView.text = phone
            phoneGroup?.visibility = View.VISIBLE
        } else {
            phoneTextView.text = "-"
            phoneGroup?.visibility = View.GONE
        }

        // 費用資訊
        feeGroup = root.findViewById(ViewIds.grp_parkingLot_fee)
        val fee = parkingLot?.fee
        val feeTextView = root.findViewById<TextView>(ViewIds.tv_parkingLot_bottomSheet_fee)
        if (!fee.isNullOrEmpty()) {
            feeTextView.text = fee
            feeGroup?.visibility = View.VISIBLE
        } else {
            feeTextView.text = "-"
            feeGroup?.visibility = View.GONE
        }
        spaceGroup = root.findViewById(ViewIds.grp_parkingLot_space)
        // Negative or null counts become "-".
        val totalSpace = parkingLot?.totalSpace?.takeIf { it >= 0 }?.toString() ?: "-"
        val availableSpace = parkingLot?.availableSpace?.takeIf { it >= 0 }?.toString() ?: "-"
        val spaceTextView = root.findViewById<TextView>(ViewIds.tv_parkingLot_bottomSheet_space)
        // Only the available count decides whether the row shows, so total can still read "-". For
        // example, total 120 and available 35 give "120 / 35", and total -1 with available 5 gives
        // "- / 5".
        if (availableSpace != "-") {
            spaceTextView.text = "$totalSpace / $availableSpace"
            spaceGroup?.visibility = View.VISIBLE
        } else {
            spaceTextView.text = "-"
            spaceGroup?.visibility = View.GONE
        }
        noteGroup = root.findViewById(ViewIds.grp_parkingLot_note)
        val note = parkingLot?.note
        val noteTextView = root.findViewById<TextView>(ViewIds.tv_parkingLot_bottomSheet_note)
        if (!note.isNullOrEmpty()) {
            noteTextView.text = note
            noteGroup?.visibility = View.VISIBLE
        } else {
            noteTextView.text = "-"
            noteGroup?.visibility = View.GONE
        }

        // 電話
        root.findViewById<Button>(ViewIds.btn_parkingLot_bottomSheet_call).setOnClickListener { onCallClick(this, it) }

        // 導航
        root.findViewById<Button>(ViewIds.btn_parkingLot_bottomSheet_navigation).setOnClickListener { onNavigationClick(this, it) }
    }

    override fun clearViews() {
        // Views are looked up directly, so there is no view cache to clear.
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clearViews runs after the base class has torn down the view.
        clearViews()
    }

    /**
     * Each Group is assigned in onViewReady and stays null before then, hence the safe calls when
     * setting visibility.
     */
    private var openTimeGroup: Group? = null
    private var typeGroup: Group? = null
    private var phoneGroup: Group? = null
    private var feeGroup: Group? = null
    private var spaceGroup: Group? = null
    private var noteGroup: Group? = null
}
