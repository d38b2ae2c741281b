/*
 * Shows a tour package's details, with a bottom sheet over them that shows one attraction's
 * details. The initial fragment is the private or the public package fragment, chosen by the
 * isPrivateTour extra. Those fragments call back here to replace it with the day fragment, for a
 * POI list or one private-tour day, or to hand a chosen tour back to the caller. A selected
 * attraction arrives through onAttractionDetailSelected, which fills and expands the sheet, while
 * the presenter handles likes and comments and answers through onLikeChanged. The last shown
 * attraction is kept so that its comments can be reloaded after AddCommentActivity returns.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.ixronix.luna.R
import com.ixronix.luna.ViewIds
import com.ixronix.luna.base.BaseActivity
import com.ixronix.luna.data.model.response.Attraction
import com.ixronix.luna.data.model.response.PrivateTourPackageDetail
import com.ixronix.luna.data.model.response.TourPackage
import com.ixronix.luna.data.model.response.UserAttractionComment
import com.ixronix.luna.ui.maintenance_service.attraction.AttractionAppBarOffsetListener
import com.ixronix.luna.ui.maintenance_service.attraction.AttractionDetailPresenter
import com.ixronix.luna.ui.maintenance_service.attraction.AttractionDetailView
import com.ixronix.luna.ui.maintenance_service.attraction.AttractionPagerAdapter
import com.ixronix.luna.ui.maintenance_service.attraction.comment.CommentPagerFragment
import com.ixronix.luna.ui.maintenance_service.attraction.comment.add.AddCommentActivity
import com.ixronix.luna.ui.maintenance_service.attraction.list.AttractionListFragment
import com.ixronix.luna.ui.maintenance_service.tour.pack.detail.day.TourPackageDayFragment
import com.ixronix.luna.util.DateLocationUtils
import com.ixronix.luna.util.ToastUtils
import com.ixronix.luna.util.UiUtils
import com.ixronix.luna.util.custom_view.AttractionRatingView
import com.ixronix.luna.util.custom_view.CheckableImageView

class TourPackageDetailActivity : BaseActivity(),
    TourPackageDetailFragment.PoiListListener,
    PrivateTourPackageDetailFragment.DetailListener,
    AttractionDetailView, TourPackageDayFragment.AttractionDetailListener {

    override fun getLayoutResId(): Int = R.layout.activity_tour_package_detail

    // detail poi
    private var presenter: AttractionDetailPresenter? = null
    /**
     * Drives the attraction sheet; setUpBottomSheet configures it so the sheet is either hidden or
     * expanded, and onBackPressed reads its state.
     */
    private var behavior: BottomSheetBehavior<CoordinatorLayout>? = null
    private var barLayout: AppBarLayout? = null
    private var photo: ImageView? = null
    /**
     * Toolbar inside the sheet's collapsing header, not the activity toolbar; the insets listener
     * gives both the same top margin.
     */
    private var toolbar: Toolbar? = null
    private var back: ImageButton? = null
    private var write: ImageButton? = null
    private var share: ImageButton? = null
    private var toolBack: ImageButton? = null
    private var toolText: TextView? = null
    /**
     * This toggle and the header's favorite below are set to the same checked state together, in
     * onLikeChanged and onAttractionDetailSelected.
     */
    private var toolFavorite: CheckableImageView? = null
    private var favorite: CheckableImageView? = null
    private var name: TextView? = null
    private var rating: AttractionRatingView? = null
    private var address: TextView? = null
    private var category: TextView? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    /**
     * Created once in setUpBottomSheet and reused; onAttractionDetailSelected feeds it the
     * attraction and its detail.
     */
    private var adapter: AttractionPagerAdapter? = null

    override fun initAfterCreate(savedInstanceState: Bundle?) {
        // Extras passed on to the fragments; tourUserId is 0 when the caller gave none.
        route = intent.getStringExtra("route")
        isPrivateTour = intent.getBooleanExtra("isPrivateTour", false)
        tourId = intent.getStringExtra("tourId")
        tourUserId = intent.getIntExtra("tourUserId", 0)

        // This local toolbar shadows the field of the same name, which holds the sheet's toolbar.
        val toolbar: Toolbar? = findViewById(R.id.toolbar)
        setupToolbarTitle(toolbar, "", true)
        // Without a support action bar the method ends here, so the insets listener, the sheet and
        // the first fragment are not set up.
        val supportActionBar = supportActionBar ?: return
        supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow)

        // Pushes the toolbars below the status bar by using the top system inset as their top
        // margin.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<CoordinatorLayout>(ViewIds.coor_tourPackageDetail)) { _, insets ->
            val topMargin = insets.systemWindowInsetTop
            var params = toolbar?.layoutParams as? ViewGroup.MarginLayoutParams
            params?.topMargin = topMargin
            // this.toolbar is the sheet's toolbar, assigned later in setUpBottomSheet; the
            // null-safe cast skips it until then.
            params = this.toolbar?.layoutParams as? ViewGroup.MarginLayoutParams
            params?.topMargin = topMargin
            // Consumed so that views below the coordinator layout do not apply the same inset
            // again.
            insets.consumeSystemWindowInsets()
        }

        setUpBottomSheet()

        // After a restore the fragment manager already holds the fragments, so adding one again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            if (isPrivateTour) {
                // Only the private variant receives tourUserId.
                addFragment(
                    R.id.tourPackageDetail_container,
                    PrivateTourPackageDetailFragment.companion.newInstance(route, tourId, tourUserId)
                )
            } else {
                addFragment(
                    R.id.tourPackageDetail_container,
                    TourPackageDetailFragment.factory.newInstance(route, tourId)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null check keeps one presenter per activity instance; onDestroy detaches it.
        if (presenter == null) {
            presenter = AttractionDetailPresenter(this)
        }
    }

    override fun onDestroy() {
        presenter?.detach()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_tool_bar, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    override fun onBackPressed() {
        // While the sheet is showing, back only hides it; the default back handling runs only once
        // the sheet is hidden.
        if (behavior == null || behavior!!.state != BottomSheetBehavior.STATE_HIDDEN) {
            behavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Only the transparent overlay is shown here, while hideLoading hides both loading layouts;
     * the secure-screen flag is turned off for the loading time and back on afterwards.
     */
    override fun showLoading() {
        if (transparentLoadingLayout != null) {
            transparentLoadingLayout!!.visibility = View.VISIBLE
        }
        setSecureScreen(false)
    }

    override fun hideLoading() {
        if (loadingLayout != null) {
            loadingLayout!!.visibility = View.GONE
        }
        if (transparentLoadingLayout != null) {
            transparentLoadingLayout!!.visibility = View.GONE
        }
        setSecureScreen(true)
    }

    /**
     * Public-tour path: replaces the container content with the day fragment for these POIs,
     * tagged with its class name; a null list becomes an empty ArrayList.
     */
    override fun onPoisChanged(pois: List<TourPackage.Poi>?) {
        showFragmentTagged(
            R.id.tourPackageDetail_container,
            TourPackageDayFragment.companion.newInstance(route, tourId, ArrayList(pois.orEmpty()), null),
            true,
            TourPackageDayFragment::class.java.simpleName
        )
    }

    /**
     * Private-tour path: the same day fragment, but with no POI list and the selected day detail
     * instead.
     */
    override fun onDetailItemSelected(detailItem: PrivateTourPackageDetail.Detail?) {
        showFragmentTagged(
            R.id.tourPackageDetail_container,
            TourPackageDayFragment.companion.newInstance(route, tourId, null, detailItem),
            true,
            TourPackageDayFragment::class.java.simpleName
        )
    }

    /**
     * Returns the chosen tour to the calling activity as RESULT_OK extras and closes this screen.
     */
    override fun onTourAddRequested(tourId: String?, isPrivateTour: Boolean) {
        val intent = Intent()
        intent.putExtra("tourId", tourId)
        intent.putExtra("isPrivateTour", isPrivateTour)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The presenter's answer to a like toggle: both favorite views take the new state, and a toast
     * shows a like or unlike icon with the matching message.
     */
    override fun onLikeChanged(tourId: String?, collected: Boolean) {
        if (favorite != null) {
            favorite!!.isChecked = collected
        }
        if (toolFavorite != null) {
            toolFavorite!!.isChecked = collected
        }
        ToastUtils.showToast(
            this, R.layout.view_custom_toast,
            if (collected) R.drawable.img_indicate_alert_like else R.drawable.img_indicate_alert_unlike,
            getString(
                if (collected) R.string.collection_add
                else R.string.collection_removed
            ), Toast.LENGTH_SHORT
        )
    }

    override fun onAttractionDetailSelected(
        pair: Attraction?, detail: Attraction.Detail?,
        comments: List<UserAttractionComment>?, collected: Boolean
    ) {
        // Stored before the detail check, so onActivityResult reloads comments for this attraction
        // even when no detail came with it.
        attraction = pair;


        //没有_detail信息时 什么都不要做
        if (null == detail)
            return

        // With a subbranch the name goes through a two-argument format string; with none the plain
        // name is used, or an empty string when the attraction is null.
        val poiName = if (pair?.subbranch.isNullOrEmpty()) {
            pair?.name.orEmpty()
        } else
            getString(
                R.string.attraction_bottomSheet_name,
                pair?.name.orEmpty(), pair?.subbranch
            )

        if (toolText != null) {
            toolText!!.text = poiName
        }

        if (photo != null) {
            Glide.with(this).load(pair?.picUrl).into(photo!!)
        }

        if (name != null) {
            name!!.text = poiName
        }

        if (rating != null) {
            // The level string is parsed to a number: "4.5" gives 4.5, while an empty, null or
            // non-numeric level gives 0.0 stars.
            rating!!.setStar(pair?.level?.toDoubleOrNull() ?: 0.0)
        }

        if (address != null) {
            address!!.text = pair?.address.orEmpty()
        }

        // The distance is measured from the latLng of the AttractionListFragment found by its
        // class-name tag; with no coordinate the distance stays null.
        var distanceKm: Double? = null
        val listFragment =
            findFragmentByTag(AttractionListFragment::class.java.simpleName) as? AttractionListFragment
        val center = listFragment?.latLng
        val coordinate = pair?.coordinate
        if (coordinate != null) {
            distanceKm = DateLocationUtils.distanceKm(
                center?.first,
                center?.second,
                coordinate[0],
                coordinate[1]
            )
        }

        if (category != null) {
            // A null distance becomes an empty string, so only the sub-category shows; a value is
            // printed with Double.toString, e.g. 1.25 gives "1.25".
            category!!.text = getString(
                R.string.attraction_bottomSheet_categoryAndDistance,
                pair?.subcatename.orEmpty(), distanceKm?.toString().orEmpty()
            )
        }

        // comments
        if (comments != null) {
            // The presenter's own list is refilled in place, which openAddComment later reads for
            // the user's earlier comment.
            val commentList = presenter?.comments
            commentList?.clear()
            commentList?.addAll(comments)
        }
        // Rebound on each call so the click handlers act on the attraction and detail shown now.
        write?.setOnClickListener { v -> openAddComment(pair, v) }
        share?.setOnClickListener { v -> shareAttraction(detail, v) }

        if (favorite != null) {
            favorite!!.isChecked = collected
            favorite!!.setOnClickListener { v -> toggleFavoriteFromSheet(pair, v) }
        }

        if (toolFavorite != null) {
            toolFavorite!!.isChecked = collected
            toolFavorite!!.setOnClickListener { v -> toggleFavoriteFromToolbar(pair, v) }
        }

        if (viewPager != null) {
            // Each new attraction opens on the first tab, without animation, and with the header
            // fully expanded.
            viewPager!!.setCurrentItem(0, false)
        }

        if (barLayout != null) {
            barLayout!!.setExpanded(true, false)
        }

        if (adapter != null) {
            adapter!!.setData(pair, detail)
        }

        // The sheet is expanded only after all its views hold the new data.
        if (behavior != null) {
            behavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Loading requests from the attraction presenter use the same overlay as this screen's own
     * loading.
     */
    override fun showProgress() {
        showLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is the one openAddComment uses for AddCommentActivity; any result other
        // than OK changes nothing.
        if (requestCode == 0) {
            if (resultCode != Activity.RESULT_OK) {
                return
            }
            // Reloads comments through the presenter using the last stored attraction's ukcode.
            presenter?.loadComments(attraction?.ukcode)
            // The comment page is refreshed only if its fragment is currently attached.
            val fragment = supportFragmentManager.fragments
                .firstOrNull { it is CommentPagerFragment } as? CommentPagerFragment
                ?: return
            fragment.reloadComments()
        }
    }

    /**
     * Looks up the sheet's views, caches them in the fields, wires the header, tabs and pager, and
     * leaves the sheet hidden.
     */
    private fun setUpBottomSheet() {
        val bottomSheet: CoordinatorLayout = findViewById(ViewIds.coor_tourPackageDetail_bottomSheet)
        val mAppBar = bottomSheet.findViewById<AppBarLayout>(ViewIds.abl_attraction_bottomSheet)

        mAppBar.addOnOffsetChangedListener(object :
            AttractionAppBarOffsetListener() {
            // 0: header buttons shown, 1: toolbar shown
            override fun onStateChanged(appBarLayout: AppBarLayout, state: Int) {
                when (state) {
                    0 -> {
                        // The status bar style follows the header state, using one style over the
                        // expanded header and the other over the collapsed toolbar.
                        UiUtils.setStatusBarStyle(this@TourPackageDetailActivity, 0, true)
                        if (back != null) {
                            back!!.visibility = View.VISIBLE
                        }
                        if (write != null) {
                            write!!.visibility = View.VISIBLE
                        }
                        if (share != null) {
                            share!!.visibility = View.VISIBLE
                        }
                        if (toolBack != null) {
                            toolBack!!.visibility = View.INVISIBLE
                        }
                        if (toolText != null) {
                            toolText!!.visibility = View.INVISIBLE
                        }
                        if (toolFavorite != null) {
                            toolFavorite!!.visibility = View.INVISIBLE
                        }
                    }
                    1 -> {
                        UiUtils.setStatusBarStyle(this@TourPackageDetailActivity, 0, false)
                        if (back != null) {
                            back!!.visibility = View.INVISIBLE
                        }
                        if (write != null) {
                            write!!.visibility = View.INVISIBLE
                        }
                        if (share != null) {
                            share!!.visibility = View.INVISIBLE
                        }
                        if (toolBack != null) {
                            toolBack!!.visibility = View.VISIBLE
                        }
                        if (toolText != null) {
                            toolText!!.visibility = View.VISIBLE
                        }
                        if (toolFavorite != null) {
                            toolFavorite!!.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
        barLayout = mAppBar

        val backBtn = bottomSheet.findViewById<ImageButton>(ViewIds.ib_attraction_bottomSheet_back)
        backBtn.setOnClickListener { v -> onBackButtonClicked(v) }
        back = backBtn
        write = bottomSheet.findViewById(ViewIds.ib_attraction_bottomSheet_addComment)
        share = bottomSheet.findViewById(ViewIds.ib_attraction_bottomSheet_share)
        photo = bottomSheet.findViewById(ViewIds.iv_attraction_bottomSheet_coverPhoto)


        // Looks up the same app bar as mAppBar, then walks into its collapsing toolbar to reach
        // the toolbar's back button, title and favorite.
        val mAppbarLayout = bottomSheet.findViewById<AppBarLayout>(
            ViewIds.abl_attraction_bottomSheet
        )
        val mToolbarLayout = mAppbarLayout.findViewById<CollapsingToolbarLayout>(
            ViewIds.ctl_attraction_bottomSheet
        )
        val mToolbar =
            mToolbarLayout.findViewById<Toolbar>(ViewIds.tb_attraction_bottomSheet)
        val toolBackButton =
            mToolbar.findViewById<ImageButton>(ViewIds.ib_attraction_bottomSheet_toolbar_back)
        // Both back buttons route to onBackPressed, so they first hide the sheet.
        toolBackButton.setOnClickListener { v -> onToolbarBackClicked(v) }
        toolBack = toolBackButton
        toolText = mToolbar.findViewById(ViewIds.tv_attraction_bottomSheet_toolbar_title)
        toolFavorite = mToolbar.findViewById(ViewIds.civ_attraction_bottomSheet_toolbar_favorite)
        toolbar = mToolbar

        // Peek height 0 with collapsing skipped leaves the sheet only hidden or expanded; it
        // starts hidden.
        behavior = BottomSheetBehavior.from(bottomSheet)
        behavior?.run {
            peekHeight = 0
            isHideable = true
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }

        favorite = bottomSheet.findViewById(ViewIds.civ_attraction_bottomSheet_favorite)
        name = bottomSheet.findViewById(ViewIds.tv_attraction_bottomSheet_name)
        rating = bottomSheet.findViewById(ViewIds.attractionRatingView_attraction_bottomSheet)
        address = bottomSheet.findViewById(ViewIds.tv_attraction_bottomSheet_address)
        category =
            bottomSheet.findViewById(ViewIds.tv_attraction_bottomSheet_categoryAndDistance)

        // Four tabs in a fixed order; tabs and pager pages are linked by position, so this order
        // has to match the adapter's pages.
        val tl = bottomSheet.findViewById<TabLayout>(ViewIds.tl_attraction_bottomSheet)
        tl.addTab(tl.newTab().setText(R.string.attraction_bottomSheet_tab_contactInfo))
        tl.addTab(tl.newTab().setText(R.string.attraction_bottomSheet_tab_feature))
        tl.addTab(tl.newTab().setText(R.string.attraction_bottomSheet_tab_album))
        tl.addTab(tl.newTab().setText(R.string.attraction_bottomSheet_tab_comment))
        tabLayout = tl


        viewPager = bottomSheet.findViewById<ViewPager>(ViewIds.vp_attraction_bottomSheet).also {
            // With four pages, a limit of 3 keeps every page alive while the user switches tabs.
            it.offscreenPageLimit = 3
            // The two listeners link tabs and pager both ways: a selected tab moves the pager, and
            // a moved page selects the tab.
            tabLayout!!.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(it))
            if (adapter == null) {
                adapter = AttractionPagerAdapter(supportFragmentManager)
            }
            it.adapter = adapter
            it.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tl))
            it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(pos: Int) {}
                override fun onPageScrolled(pos: Int, pOffset: Float, pOffPixels: Int) {}
                override fun onPageSelected(pos: Int) {
                    val appBar = barLayout
                    // Any page change collapses the header with animation, so the tab content gets
                    // the room.
                    appBar?.setExpanded(false, true)
                }
            })
        }

    }

    /**
     * Filled from the intent extras in initAfterCreate; attraction holds the one last passed to
     * onAttractionDetailSelected.
     */
    private var route: String? = null
    private var isPrivateTour = false
    private var tourId: String? = null
    private var tourUserId = 0
    private var attraction: Attraction? = null

    private fun onBackButtonClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        onBackPressed()
    }

    private fun onToolbarBackClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        onBackPressed()
    }

    private fun toggleFavoriteFromSheet(poi: Attraction?, @Suppress("UNUSED_PARAMETER") v: View) {
        // Requests the opposite of the current checked state. The views are updated later through
        // onLikeChanged.
        if (favorite!!.isChecked) {
            presenter?.toggleLike(poi?.poiId, false)
        } else {
            presenter?.toggleLike(poi?.poiId, true)
        }

    }

    /**
     * Same as the sheet version, but reads the toolbar toggle's checked state; both toggles hold
     * the same value.
     */
    private fun toggleFavoriteFromToolbar(poi: Attraction?, @Suppress("UNUSED_PARAMETER") v: View) {
        if (toolFavorite!!.isChecked) {
            presenter?.toggleLike(poi?.poiId, false)
        } else {
            presenter?.toggleLike(poi?.poiId, true)
        }

    }

    private fun shareAttraction(detail: Attraction.Detail, @Suppress("UNUSED_PARAMETER") v: View) {
        val url = detail.url
        // A null or empty URL shows a caution toast and does not start the share.
        if (url.isNullOrEmpty()) {
            ToastUtils.showToast(
                this, R.layout.view_custom_toast,
                R.drawable.img_indicate_alert_caution,
                getString(R.string.attraction_bottomSheet_share_unavailable_message),
                Toast.LENGTH_SHORT
            )
            return
        }
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            getString(R.string.attraction_bottomSheet_share_subject)
        )
        intent.putExtra(Intent.EXTRA_TEXT, url)
        intent.type = "text/plain"
        // Plain-text share of the URL with a subject line; the null title leaves the chooser's
        // default title.
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Opens AddCommentActivity for the attraction; request code 0 brings the result back to
     * onActivityResult.
     */
    private fun openAddComment(poi: Attraction?, @Suppress("UNUSED_PARAMETER") v: View) {
        val oldComments = presenter?.comments
        val intent = Intent(this, AddCommentActivity::class.java)
        intent.putExtra("attraction", poi)
        if (oldComments.isNullOrEmpty()) {
            // The Parcelable cast picks the putExtra overload, so the extra is explicitly null
            // when no earlier comment exists.
            intent.putExtra("oldComment", null as Parcelable?)
        } else {
            // Otherwise only the first entry of the presenter's comment list goes along as the
            // earlier comment.
            intent.putExtra("oldComment", oldComments[0])
        }
        startActivityForResult(intent, 0)
    }
}
