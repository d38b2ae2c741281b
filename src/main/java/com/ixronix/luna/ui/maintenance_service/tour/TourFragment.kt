/*
 * Hosts a two-page ViewPager whose titles (package, then my package) feed a TabLayout, and acts as
 * the listener for the pages' tour events. onCreate reads the route from saved state or arguments.
 * initViews later builds or reuses the TourPagerAdapter with that route. A chosen tour is sent
 * back to the host activity as its result, which closes it. A cancelled detail refreshes the
 * pages, and a package button press returns to the first page.
 */
package com.ixronix.luna.ui.maintenance_service.tour

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixronix.luna.R
import com.ixronix.luna.ViewIds
import com.ixronix.luna.base.BaseFragment
import com.ixronix.luna.ui.maintenance_service.tour.pack.TourPackageFragment
import com.ixronix.luna.util.dpToPx

class TourFragment : BaseFragment(),
    TourView,
    TourPackageFragment.TourPackageListener {
    companion object {
        /**
         * Stores the route under the "route" key, the same key onCreate reads back. A null route
         * is stored as null.
         */
        fun newInstance(route: String?): TourFragment {
            val returnFragment = TourFragment()
            val tourFragmentArgs = Bundle().apply {
                putString("route", route)
            }
            returnFragment.arguments = tourFragmentArgs
            return returnFragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_tour
    override fun onAttachActivity(activity: Activity) {
    }

    /**
     * Looks the view up again on every access. requireView throws if the fragment has no view yet.
     */
    private val tabLayout get() = requireView().findViewById<TabLayout>(ViewIds.tl_tour)
    private var viewPager: ViewPager? = null
    private var pagerAdapter: TourPagerAdapter? = null
    private var presenter: TourPresenter? = null

    private var route: String? = null

    /**
     * Reaches into the TabLayout's first child, the tab strip, and gives its first tab a 50 dp
     * right margin. The casts assume that child layout.
     */
    private fun setTabEndMargin(layout: TabLayout) {
        val slidingTabStrip = layout.getChildAt(0) as ViewGroup
        val firstChild = slidingTabStrip.getChildAt(0)
        val lp = firstChild.layoutParams as ViewGroup.MarginLayoutParams
        lp.setMargins(0, 0, 50.dpToPx(layout.context), 0)
        firstChild.requestLayout()
    }

    /**
     * Hands the tour id and private flag to the host activity as RESULT_OK, then finishes it. It
     * does nothing when the fragment is detached.
     */
    override fun onTourDetailResult(tourId: String?, isPrivateTour: Boolean) {
        activity?.let {
            val result = Intent().apply {
                putExtra("tourId", tourId)
                putExtra("isPrivateTour", isPrivateTour)
            }
            it.setResult(Activity.RESULT_OK, result)
            it.finish()
        }
    }

    /**
     * Does nothing until initViews has created the adapter.
     */
    override fun onDetailCancelled() {
        pagerAdapter?.refresh()
    }

    override fun onPackageButtonClick() {
        viewPager?.setCurrentItem(0)
    }

    override fun initViews(parent: View, savedInstanceState: Bundle?) {
        val layout = tabLayout
        layout.setupWithViewPager(requireView().findViewById<ViewPager>(ViewIds.vp_tour))
        // Posting defers the margin change until the tabs exist as children of the strip.
        layout.post {
            setTabEndMargin(layout)
        }
        val pager = requireView().findViewById<ViewPager>(ViewIds.vp_tour)
        // Reuses an adapter kept from an earlier view of this fragment instance. Otherwise it
        // builds one with the route and the two titles in tab order, then caches it.
        pager.adapter =
            pagerAdapter ?: TourPagerAdapter(
                route,
                listOf(
                    getString(R.string.tour_tab_package),
                    getString(R.string.tour_tab_myPackage)
                ),
                childFragmentManager
            ).also { pagerAdapter = it }
        viewPager = pager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (presenter == null) presenter = TourPresenter(this)
        // Saved state takes priority over arguments, so a recreated fragment keeps the route
        // written by onSaveInstanceState.
        route = (savedInstanceState ?: fragmentArgs).getString("route")
    }

    override fun onDestroy() {
        presenter?.detach()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("route", route)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
