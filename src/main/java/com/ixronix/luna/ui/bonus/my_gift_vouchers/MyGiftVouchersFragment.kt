/*
 * Shows the user's gift vouchers in two swipeable tabs, usable and expired, using a ViewPager2
 * linked to a TabLayout. The fragment creates its presenter once in onCreate, then initViews sets
 * up tab styling and swipe-to-refresh and asks the presenter for the first load. The presenter is
 * built with this fragment as its MyGiftVouchersView. It drives the view methods showLoading,
 * showVouchers and hideLoading, and onDestroy detaches it.
 */
package com.ixronix.luna.ui.bonus.my_gift_vouchers

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixronix.luna.R
import com.ixronix.luna.base.BaseFragment
import com.ixronix.luna.data.model.response.GiftVoucher
import com.ixronix.luna.ui.bonus.my_gift_vouchers.gift_voucher_list.GiftVoucherListFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

class MyGiftVouchersFragment : BaseFragment(), MyGiftVouchersView, GiftVoucherListFragment.OnVoucherListActionListener {

    private var presenter: MyGiftVouchersPresenter? = null
    /**
     * Each getter calls requireView and findViewById on every access, so these views can only be
     * reached while the fragment's view exists.
     */
    private val tl_my_gift_voucher get() = requireView().findViewById<TabLayout>(R.id.tl_my_gift_voucher)
    private val srl_my_gift_voucher get() = requireView().findViewById<SwipeRefreshLayout>(R.id.srl_my_gift_voucher)
    private val vp_my_gift_voucher get() = requireView().findViewById<ViewPager2>(R.id.vp_my_gift_voucher)
    private val transparentLoadingPage get() = requireView().findViewById<View>(R.id.transparent_loadingPage)
    private var adapter: VoucherPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // The null check keeps a single presenter for the life of this fragment instance.
        if (presenter == null) {
            presenter = MyGiftVouchersPresenter(this)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_my_gift_voucher
    }

    override fun initViews(parent: View, savedInstanceState: Bundle?) {

        // Selected tab label is shown in bold, unselected ones in normal style
        tl_my_gift_voucher.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return

                // The tab's view is found by position inside the TabLayout's first child. Its
                // second child is taken to be the label TextView.
                val tabLayout = (tl_my_gift_voucher.getChildAt(0) as ViewGroup).getChildAt(tab.position) as LinearLayout
                val tabTextView = tabLayout.getChildAt(1) as TextView
                tabTextView.setTypeface(tabTextView.typeface, Typeface.BOLD)

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab ?: return

                val tabLayout = (tl_my_gift_voucher.getChildAt(0) as ViewGroup).getChildAt(tab.position) as LinearLayout
                val tabTextView = tabLayout.getChildAt(1) as TextView
                // A null typeface resets the label to the default font in normal style, so the
                // bold font is not kept.
                tabTextView.setTypeface(null, Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        srl_my_gift_voucher.setOnRefreshListener { onRefresh() }

        // The first load passes false, as does loadVouchers. A pull-to-refresh goes through
        // onRefresh and passes true.
        presenter?.fetchGiftVouchers(false)
    }

    override fun onDestroy() {
        // Detach only runs when the presenter still reports an attached view.
        if (presenter != null && presenter!!.isViewAttached) {
            presenter!!.detach()
        }

        super.onDestroy()
    }

    override fun onAttachActivity(activity: Activity) {
    }

    private fun onRefresh() {
        presenter?.fetchGiftVouchers(true)
    }

    /**
     * Position 0 is titled usable and every other position expired, so with two pages position 1
     * shows the expired title.
     */
    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.setText(when (position) {
            0 -> R.string.giftVouchers_usable
            else -> R.string.giftVouchers_expired
        })
    }

    override fun loadVouchers() {
        presenter?.fetchGiftVouchers(false)
    }

    override fun showLoading() {
        transparentLoadingPage?.visibility = View.VISIBLE
    }

    override fun showVouchers(usableList: List<GiftVoucher>, expiredList: List<GiftVoucher>) {

        // Each call builds a new adapter from copies of both lists, replacing any earlier one.
        adapter = VoucherPagerAdapter(this, ArrayList(usableList), ArrayList(expiredList))

        vp_my_gift_voucher.adapter = adapter

        // A new mediator is attached on each showVouchers call. It calls setTabTitle once per
        // adapter page to create and name the tabs.
        TabLayoutMediator(tl_my_gift_voucher, vp_my_gift_voucher) { tab, position ->
            setTabTitle(tab, position)
        }.attach()

    }

    override fun hideLoading() {
        // Both indicators are cleared, so one call ends either a swipe refresh or a full-page
        // load.
        if (srl_my_gift_voucher.isRefreshing)
            srl_my_gift_voucher.isRefreshing = false

        if (transparentLoadingPage.visibility == View.VISIBLE) {
            transparentLoadingPage?.visibility = View.GONE
        }
    }

    companion object {

        /**
         * The fragment gets an empty arguments bundle.
         */
        fun newInstance(): MyGiftVouchersFragment {
            val args = Bundle()

            val fragment = MyGiftVouchersFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
