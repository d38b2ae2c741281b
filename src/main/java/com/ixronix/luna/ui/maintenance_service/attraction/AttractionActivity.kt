/*
 * Shows one attraction's details in a bottom sheet over a host AttractionFragment, with a
 * collapsing header, four tabbed pages, and favourite, share and add-comment actions. The
 * presenter created in onCreate pushes data in through bindAttraction, and onLocationUpdated then
 * opens the sheet. Back presses hide an expanded sheet before leaving the screen. All view fields
 * are filled in setupBottomSheet and are read through safe calls, so a missing view is skipped
 * rather than crashing. Favourite state lives in two checkable buttons kept in step, and comments
 * are cached in the presenter's list, whose first entry goes to AddCommentActivity.
 */
package com.ixronix.luna.ui.maintenance_service.attraction

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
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
import com.ixronix.luna.data.model.response.UserAttractionComment
import com.ixronix.luna.ui.maintenance_service.attraction.comment.CommentPagerFragment
import com.ixronix.luna.ui.maintenance_service.attraction.comment.add.AddCommentActivity
import com.ixronix.luna.util.DateLocationUtils
import com.ixronix.luna.util.ToastUtils
import com.ixronix.luna.util.UiUtils
import com.ixronix.luna.util.custom_view.AttractionRatingView
import com.ixronix.luna.util.custom_view.CheckableImageView

/**
 * Acts as the view for AttractionDetailPresenter and also receives callbacks from the host
 * fragment and the comment pager.
 */
class AttractionActivity : BaseActivity(), AttractionDetailView,
    AttractionFragment.Listener, CommentPagerFragment.CommentChangeListener {

    /**
     * Every view field below stays null until setupBottomSheet assigns it.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<CoordinatorLayout>? = null
    private var appBarLayout: AppBarLayout? = null
    private var coverPhotoView: ImageView? = null
    private var toolbar: Toolbar? = null
    private var backButton: ImageButton? = null
    private var addCommentButton: ImageButton? = null
    private var shareButton: ImageButton? = null
    private var toolbarBackButton: ImageButton? = null
    private var toolbarTitleView: TextView? = null
    private var toolbarFavoriteButton: CheckableImageView? = null
    private var favoriteButton: CheckableImageView? = null
    private var nameView: TextView? = null
    private var ratingView: AttractionRatingView? = null
    private var addressView: TextView? = null
    private var categoryAndDistanceView: TextView? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var pagerAdapter: AttractionPagerAdapter? = null

    /**
     * Kept so updateFavoriteState can tell whether a favourite change concerns the attraction on
     * screen.
     */
    private var ukCode: String? = null
    /**
     * Its poiId is reused when comments are reloaded after one is added.
     */
    private var attraction: Attraction? = null

    private var presenter: AttractionDetailPresenter? = null

    override fun getLayoutResId(): Int = R.layout.activity_attraction

    /**
     * If the support action bar is null, this returns early, and neither the bottom sheet nor the
     * host fragment is set up.
     */
    override fun initAfterCreate(savedInstanceState: Bundle?) {
        val toolbar: Toolbar? = findViewById<Toolbar>(R.id.toolbar)
        setupToolbarTitle(toolbar, "", true)
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow)
        } ?: return

        setupBottomSheet()
        UiUtils.setStatusBarStyle(this, R.id.coor_attraction, true)
        // Inside the lambda, this.toolbar is the bottom sheet's toolbar field, while toolbar is
        // the local main toolbar. Both get a top margin equal to the status bar inset. The lambda
        // runs later, after setupBottomSheet has set the field, and consuming the insets stops
        // them reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<CoordinatorLayout>(ViewIds.coor_attraction)) { _, insets ->
            (this.toolbar?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = insets.systemWindowInsetTop
            (toolbar?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = insets.systemWindowInsetTop
            insets.consumeSystemWindowInsets()
        }
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.attraction_container, AttractionFragment.newInstance())
        }
    }

    private fun setupBottomSheet() {
        // The cast matches the type of the bottomSheetBehavior field; BottomSheetBehavior.from
        // needs a view that a CoordinatorLayout lays out.
        val bottomSheet = findViewById<View>(ViewIds.coor_attraction_bottomSheet) as CoordinatorLayout

        bottomSheet.findViewById<AppBarLayout>(ViewIds.abl_attraction_bottomSheet).apply {
            addOnOffsetChangedListener(object : AttractionAppBarOffsetListener() {
                // state 0: app bar expanded, state 1: app bar collapsed
                override fun onStateChanged(appBarLayout: AppBarLayout, state: Int) {
                    // Expanded shows the overlay back, comment and share buttons over the cover
                    // photo. Collapsed swaps them for the toolbar's back button, title and
                    // favourite button. INVISIBLE rather than GONE keeps every button's space, so
                    // the layout does not shift when the state flips.
                    when (state) {
                        0 -> {
                            UiUtils.setStatusBarStyle(this@AttractionActivity, 0, true)
                            backButton?.visibility = View.VISIBLE
                            addCommentButton?.visibility = View.VISIBLE
                            shareButton?.visibility = View.VISIBLE
                            toolbarBackButton?.visibility = View.INVISIBLE
                            toolbarTitleView?.visibility = View.INVISIBLE
                            toolbarFavoriteButton?.visibility = View.INVISIBLE
                        }
                        1 -> {
                            UiUtils.setStatusBarStyle(this@AttractionActivity, 0, false)
                            backButton?.visibility = View.INVISIBLE
                            addCommentButton?.visibility = View.INVISIBLE
                            shareButton?.visibility = View.INVISIBLE
                            toolbarBackButton?.visibility = View.VISIBLE
                            toolbarTitleView?.visibility = View.VISIBLE
                            toolbarFavoriteButton?.visibility = View.VISIBLE
                        }
                        else -> {}
                    }
                }
            })
        }.let {
            this@AttractionActivity.appBarLayout = it
        }

        bottomSheet.findViewById<ImageButton>(ViewIds.ib_attraction_bottomSheet_back).apply {
            setOnClickListener { onBackPressed() }
        }.let {
            this@AttractionActivity.backButton = it
        }

        addCommentButton = bottomSheet.findViewById<ImageButton>(ViewIds.ib_attraction_bottomSheet_addComment)
        shareButton = bottomSheet.findViewById<ImageButton>(ViewIds.ib_attraction_bottomSheet_share)
        coverPhotoView = bottomSheet.findViewById<ImageView>(ViewIds.iv_attraction_bottomSheet_coverPhoto)

        // Walks down the app bar and collapsing layout to reach the toolbar, which holds the
        // collapsed-state controls.
        bottomSheet.findViewById<AppBarLayout>(ViewIds.abl_attraction_bottomSheet)
                .findViewById<CollapsingToolbarLayout>(ViewIds.ctl_attraction_bottomSheet)
                .findViewById<Toolbar>(ViewIds.tb_attraction_bottomSheet).apply {
                    findViewById<ImageButton>(ViewIds.ib_attraction_bottomSheet_toolbar_back).apply {
                        setOnClickListener { onBackPressed() }
                    }.let {
                        this@AttractionActivity.toolbarBackButton = it
                    }

                    this@AttractionActivity.toolbarTitleView = findViewById<TextView>(ViewIds.tv_attraction_bottomSheet_toolbar_title)
                    this@AttractionActivity.toolbarFavoriteButton = findViewById<CheckableImageView>(ViewIds.civ_attraction_bottomSheet_toolbar_favorite)
        }.let {
            this@AttractionActivity.toolbar = it
        }

        // A peek height of 0 with skipCollapsed means the sheet is either hidden or expanded. It
        // starts hidden until onLocationUpdated opens it.
        BottomSheetBehavior.from(bottomSheet).apply {
            peekHeight = 0
            isHideable = true
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }.let { this@AttractionActivity.bottomSheetBehavior = it }
        
        favoriteButton = bottomSheet.findViewById<CheckableImageView>(ViewIds.civ_attraction_bottomSheet_favorite)
        nameView = bottomSheet.findViewById<TextView>(ViewIds.tv_attraction_bottomSheet_name)
        ratingView = bottomSheet.findViewById<AttractionRatingView>(ViewIds.attractionRatingView_attraction_bottomSheet)
        addressView = bottomSheet.findViewById<TextView>(ViewIds.tv_attraction_bottomSheet_address)
        categoryAndDistanceView = bottomSheet.findViewById<TextView>(ViewIds.tv_attraction_bottomSheet_categoryAndDistance)

        // Tabs and pages are linked only by position, so this order must match the order of pages
        // in AttractionPagerAdapter.
        bottomSheet.findViewById<TabLayout>(ViewIds.tl_attraction_bottomSheet).apply {
            addTab(newTab().setText(R.string.attraction_bottomSheet_tab_contactInfo))
            addTab(newTab().setText(R.string.attraction_bottomSheet_tab_feature))
            addTab(newTab().setText(R.string.attraction_bottomSheet_tab_album))
            addTab(newTab().setText(R.string.attraction_bottomSheet_tab_comment))
        }.let { this@AttractionActivity.tabLayout = it }

        bottomSheet.findViewById<ViewPager>(ViewIds.vp_attraction_bottomSheet).apply {
            // With four pages, a limit of 3 keeps every other page alive, so switching tabs does
            // not rebuild page fragments.
            offscreenPageLimit = 3
            tabLayout?.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(this))
            // The adapter is reused if one already exists.
            if (pagerAdapter == null) {
                pagerAdapter = AttractionPagerAdapter(supportFragmentManager)
            }
            adapter = pagerAdapter
            addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Picking a page collapses the header so the page content gets the room.
                override fun onPageSelected(position: Int) {
                    this@AttractionActivity.appBarLayout?.setExpanded(false, true)
                }
            })
        }.let {
            this@AttractionActivity.viewPager = it
        }
    }

    /**
     * The presenter is created once, after the base onCreate, and takes this activity as its view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (presenter == null) {
            presenter = AttractionDetailPresenter(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_tool_bar, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The presenter is detached before the base teardown.
     */
    override fun onDestroy() {
        presenter?.detach()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called by the presenter to fill the whole sheet for one attraction. It also rebinds every
     * click listener, so the listeners capture the current attraction and detail.
     */
    override fun bindAttraction(attraction: Attraction?, detail: Attraction.Detail?, comments: List<UserAttractionComment>?, isFavorite: Boolean) {
        ukCode = attraction?.ukcode
        this.attraction = attraction

        val subbranch= attraction?.subbranch
        // With name "A" and subbranch "B", the name resource is formatted with both. A null or
        // empty subbranch gives just "A", and a null attraction gives an empty name.
        val name = if (subbranch.isNullOrEmpty()) {
            attraction?.name ?: ""
        } else {
            getString(R.string.attraction_bottomSheet_name, attraction?.name ?: "", subbranch)
        }

        toolbarTitleView?.text = name
        coverPhotoView?.let {
            Glide.with(this)
                .load(attraction?.picUrl)
                .into(it)
        }
        nameView?.text = name
        // The level string is parsed as a number, so "4.5" gives 4.5 stars, and a null or
        // non-numeric level gives 0.0.
        ratingView?.setStar(attraction?.level?.toDoubleOrNull() ?: 0.0)
        addressView?.text =  attraction?.address ?: ""

        // The user's position comes from the host fragment, found by its simple class name as tag.
        // The attraction's coordinate list supplies the other point from its first two entries. If
        // coordinate is null, distance is null and the text shows an empty string for it.
        val parentLocation = (findFragmentByTag(AttractionFragment::class.java.simpleName) as? AttractionFragment)?.getUserLocation()
        val distance = attraction?.coordinate?.let { coordinate ->
            DateLocationUtils.distanceKm(parentLocation?.first, parentLocation?.second, coordinate[0], coordinate[1])
        }
        categoryAndDistanceView?.text = getString(R.string.attraction_bottomSheet_categoryAndDistance, attraction?.subcatename ?: "", distance?.toString() ?: "")

        // The cached comment list is replaced in place only when comments is non-null; a null
        // argument keeps the previous list.
        comments?.let { items ->
            presenter?.comments?.apply {
                clear()
                addAll(items)
            }
        }

        // Request code 0 is the one onActivityResult checks. oldComment is the first cached
        // comment, or null when the cache is empty.
        addCommentButton?.setOnClickListener {
            Intent(this, AddCommentActivity::class.java).apply {
                putExtra("attraction", attraction)
                putExtra("oldComment", presenter?.comments?.firstOrNull())
            }.let { intent ->
                startActivityForResult(intent, 0)
            }
        }

        shareButton?.setOnClickListener {
            // A missing or empty detail URL shows a caution toast instead of opening the share
            // sheet.
            val url = detail?.url
            if (url.isNullOrEmpty()) {
                ToastUtils.showToast(
                    this,
                    R.layout.view_custom_toast,
                    R.drawable.img_indicate_alert_caution,
                    getString(R.string.attraction_bottomSheet_share_unavailable_message),
                    0
                )
                return@setOnClickListener
            }

            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.attraction_bottomSheet_share_subject))
                putExtra(Intent.EXTRA_TEXT, url)
                type = "text/plain"
            }
            .let { chooserIntent ->
                startActivity(Intent.createChooser(chooserIntent, null))
            }
        }

        favoriteButton?.apply {
            this.isChecked = isFavorite
            // This requests the opposite of the checked state read at click time. Both favourite
            // buttons behave the same and are kept in step by onLikeChanged and
            // updateFavoriteState.
            setOnClickListener { view ->
                presenter?.toggleLike(attraction?.poiId, !(view as CheckableImageView).isChecked)
            }
        }
        toolbarFavoriteButton?.apply {
            this.isChecked = isFavorite
            setOnClickListener { view ->
                presenter?.toggleLike(attraction?.poiId, !(view as CheckableImageView).isChecked)
            }
        }

        // Resets to the first tab and an expanded header, without animation, so a newly bound
        // attraction does not open on the previous tab. The adapter gets the new data last.
        viewPager?.setCurrentItem(0, false)
        appBarLayout?.setExpanded(true, false)
        pagerAdapter?.setData(attraction, detail)
    }

    /**
     * Comments are refetched through the presenter using the current attraction's poiId.
     */
    override fun onCommentAdded() {
        presenter?.loadComments(attraction?.poiId)
    }

    /**
     * Despite the name, this hides the sheet, since it has no collapsed state.
     */
    override fun collapseBottomSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Both favourite buttons are set to the result, and a toast matching the new state is shown.
     */
    override fun onLikeChanged(poiId: String?, isCollected: Boolean) {
        favoriteButton?.isChecked = isCollected
        toolbarFavoriteButton?.isChecked = isCollected
        val message = if (isCollected) getString(R.string.collection_add) else getString(R.string.collection_removed)
        ToastUtils.showToast(
            this,
            R.layout.view_custom_toast,
            if (isCollected) {
                R.drawable.img_indicate_alert_like
            } else {
                R.drawable.img_indicate_alert_unlike
            },
            message,
            0
        )
    }

    /**
     * Shows the full loading layout; secure screen stays off while any loading layout is visible.
     */
    override fun showLoading() {
        loadingLayout?.visibility = View.VISIBLE
        setSecureScreen(false)
    }

    /**
     * Same as showLoading, but uses the transparent loading layout.
     */
    override fun showProgress() {
        transparentLoadingLayout?.visibility = View.VISIBLE
        setSecureScreen(false)
    }

    /**
     * Hides both loading layouts, so one call ends either kind, and turns secure screen back on.
     */
    override fun hideLoading() {
        loadingLayout?.visibility = View.GONE
        transparentLoadingLayout?.visibility = View.GONE
        setSecureScreen(true)
    }

    /**
     * The coordinates and attraction passed in are not used here; the call only opens the sheet
     * with the header expanded.
     */
    override fun onLocationUpdated(latitude: Double?, longitude: Double?, attraction: Attraction?) {
        appBarLayout?.setExpanded(true, true)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * An expanded sheet is hidden and the back press ends there; only a hidden sheet lets the
     * screen close.
     */
    override fun onBackPressed() {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            return
        }
        super.onBackPressed()
    }

    /**
     * A null ukCode is ignored. The buttons change only when ukCode matches the bound
     * attraction's, so a null stored ukCode never matches.
     */
    override fun updateFavoriteState(ukCode: String?, isFavorite: Boolean) {
        when {
            ukCode == null -> return
            this.ukCode?.equals(ukCode) == true -> {
                favoriteButton?.isChecked = isFavorite
                toolbarFavoriteButton?.isChecked = isFavorite
            }
        }
    }

    /**
     * Only request code 0, the add-comment screen, is handled, and only when it returns RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0 -> {
                if (resultCode != Activity.RESULT_OK) {
                    return
                }

                presenter?.loadComments(attraction?.poiId)

                // Only fragments the activity's manager holds directly are searched. If no
                // CommentPagerFragment is found, only the presenter reload takes place.
                val commentPagerFragment = supportFragmentManager.fragments.find { fragment ->
                    fragment is CommentPagerFragment
                } as? CommentPagerFragment ?: return

                commentPagerFragment.reloadComments()
            }
        }
    }
}
