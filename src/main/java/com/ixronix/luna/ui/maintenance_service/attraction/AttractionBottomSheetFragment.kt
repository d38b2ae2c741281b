/*
 * Shows one attraction in a bottom sheet. onCreate reads the user's coordinates and an Attraction
 * from the arguments, and onViewReady uses them to fill the name, star rating, address and
 * category-with-distance texts. It then adds four tabs and links them two ways with a ViewPager.
 * findCachedViewById keeps looked-up views in viewCache, which onDestroyView empties through
 * clearViews, so no cached view outlives its hierarchy.
 */
package com.ixronix.luna.ui.maintenance_service.attraction

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.ixronix.luna.R
import com.ixronix.luna.ViewIds
import com.ixronix.luna.data.model.response.Attraction
import com.ixronix.luna.ui.wash_car.wash_car_intro.step.BaseBottomSheetFragment
import com.ixronix.luna.util.DateLocationUtils
import com.ixronix.luna.util.custom_view.AttractionRatingView
import com.ixronix.luna.util.custom_view.CheckableImageView

class AttractionBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Kept so the ViewPager block can wire both sync listeners to the tabs created just before it.
     */
    private var tabLayout: TabLayout? = null

    /**
     * Created once per fragment instance and handed to the ViewPager again whenever the view is
     * rebuilt.
     */
    private var pagerAdapter: AttractionPagerAdapter? = null

    /**
     * Origin for the distance shown in the category line.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * When absent, the texts fall back to empty strings and the rating to 0.0.
     */
    private var attraction: Attraction? = null

    // 已查找過的 view 快取
    val viewCache = LinkedHashMap<Int, View>()

    override fun getLayoutResId() = R.layout.fragment_attraction_bottom_sheet

    override fun onViewReady(parent: View, bundle: Bundle?) {

        parent.findViewById<CheckableImageView>(ViewIds.civ_attraction_bottomSheet_favorite).apply {



        }

        // Indexes 0 and 1 are passed to distanceKm in the positions of latitude and longitude.
        val destinationLatLng  = attraction?.coordinate

        // A missing name or subbranch becomes an empty string, so the formatted text still builds.
        val name = getString(R.string.attraction_bottomSheet_name, attraction?.name ?: "", attraction?.subbranch ?: "")
        parent.findViewById<TextView>(ViewIds.tv_attraction_bottomSheet_name).text = name

        parent.findViewById<AttractionRatingView>(ViewIds.attractionRatingView_attraction_bottomSheet).apply {

            // level is text: "4.5" gives 4.5 stars, and a missing or non-numeric value gives 0.0.
            val star = attraction?.level?.toDoubleOrNull() ?: 0.0
            setStar(star)
        }

        parent.findViewById<TextView>(ViewIds.tv_attraction_bottomSheet_address).apply {

            text = attraction?.address
        }

        parent.findViewById<TextView>(ViewIds.tv_attraction_bottomSheet_categoryAndDistance).apply {

            // With fewer than two coordinates no distance is computed, and its slot in the text is
            // left empty.
            val distance = if (destinationLatLng != null && destinationLatLng.size >= 2) {
                DateLocationUtils.distanceKm(latitude, longitude, destinationLatLng[0], destinationLatLng[1])
            } else {
                null
            }
            text = getString(R.string.attraction_bottomSheet_categoryAndDistance, attraction?.subcatename ?: "", distance?.toString() ?: "")
        }

        (findCachedViewById(ViewIds.tl_attraction_bottomSheet) as TabLayout).apply {
            // Tabs sit at positions 0 to 3 in this order, and the tab listener selects the pager
            // page at the same index.
            addTab(newTab().setText(R.string.attraction_bottomSheet_tab_contactInfo))
            addTab(newTab().setText(R.string.attraction_bottomSheet_tab_feature))
            addTab(newTab().setText(R.string.attraction_bottomSheet_tab_album))
            addTab(newTab().setText(R.string.attraction_bottomSheet_tab_comment))
            tabLayout = this
        }

        (findCachedViewById(ViewIds.vp_attraction_bottomSheet) as ViewPager).apply {

            // This and the page-change listener below keep tab and page in step in both
            // directions.
            tabLayout?.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(this))

            if (pagerAdapter == null) pagerAdapter = AttractionPagerAdapter(childFragmentManager)
            adapter = pagerAdapter

            addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        latitude = args.getDouble("lat")
        longitude = args.getDouble("lng")
        attraction = args.getParcelable("attraction")
    }

    override fun onStart() {
        super.onStart()
        BottomSheetBehavior.from(dialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
            .setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(parent: View, slideOffset: Float) {}
                override fun onStateChanged(parent: View, newState: Int) {}
            })
    }

    /**
     * Only the view cache is dropped; the fragment's other fields stay.
     */
    override fun clearViews() {
        viewCache.clear()
    }

    /**
     * Returns the cached view or looks it up in the current view and stores it. When there is no
     * view or no match it returns null without caching, so a later call tries again.
     */
    fun findCachedViewById(id: Int): View? {
        viewCache[id]?.let { return it }
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    /**
     * After this, the next onViewReady looks views up afresh instead of reusing ones from the
     * destroyed hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
