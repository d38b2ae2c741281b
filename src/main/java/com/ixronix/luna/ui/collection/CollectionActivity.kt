/*
 * Shows the user's collection in a fragment and, when an entry is picked, shows its detail in a
 * bottom sheet that starts hidden. A click reaches onAttractionClicked, which asks the presenter
 * for the detail. onDetailLoaded then fills the sheet's header views, rewires its buttons, passes
 * the data to the pager adapter and expands the sheet. Favorite clicks go to
 * presenter.updateCollection, and onCollectionStateChanged keeps both heart icons and the list
 * fragment in step. The view fields stay null until initBottomSheet runs from initAfterCreate. The
 * presenter is made in onCreate and detached in onDestroy.
 */
package com.ixronix.luna.ui.collection

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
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
import com.ixronix.luna.base.BaseActivity
import com.ixronix.luna.data.model.response.Attraction
import com.ixronix.luna.ui.maintenance_service.attraction.comment.CommentPagerFragment
import com.ixronix.luna.ui.maintenance_service.attraction.comment.add.AddCommentActivity
import com.ixronix.luna.ui.maintenance_service.attraction.AttractionAppBarOffsetListener
import com.ixronix.luna.ui.maintenance_service.attraction.AttractionPagerAdapter
import com.ixronix.luna.util.ToastUtils
import com.ixronix.luna.util.UiUtils
import com.ixronix.luna.util.custom_view.AttractionRatingView
import com.ixronix.luna.util.custom_view.CheckableImageView

class CollectionActivity : BaseActivity(), CollectionView, CollectionFragment.CollectionListener {

    /**
     * View references found in initBottomSheet; each stays null until that runs, so every use goes
     * through a safe call.
     */
    private var appBarLayout: AppBarLayout? = null
    private var coverPhoto: ImageView? = null
    private var toolbar: Toolbar? = null
    private var addCommentButton: ImageButton? = null
    private var shareButton: ImageButton? = null
    private var toolbarBackButton: ImageButton? = null
    private var toolbarTitle: TextView? = null
    private var toolbarFavorite: CheckableImageView? = null
    private var favorite: CheckableImageView? = null
    private var name: TextView? = null
    private var ratingView: AttractionRatingView? = null
    private var address: TextView? = null
    private var categoryAndDistance: TextView? = null
    private var tabLayout: TabLayout? = null
    private var pagerAdapter: AttractionPagerAdapter? = null

    /**
     * Moves only between hidden and expanded: hidden at setup, expanded by onDetailLoaded and
     * hidden again by onBackPressed.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<CoordinatorLayout>? = null
    private var presenter: CollectionPresenter? = null

    /**
     * Last attraction that came with a non-null detail; its poiId is used to reload the user's
     * comments when AddCommentActivity returns.
     */
    private var attraction: Attraction? = null

    /**
     * Init the bottom sheet for each child views
     */
    private fun initBottomSheet() {
        // Every lookup below is scoped to the sheet, so these ids are resolved inside the sheet's
        // own layout.
        val bottomSheet = findViewById<CoordinatorLayout>(R.id.coor_collection_attractionBottomSheet)
        val appBar = bottomSheet.findViewById<AppBarLayout>(R.id.abl_attraction_bottomSheet)
        appBar.addOnOffsetChangedListener(object : AttractionAppBarOffsetListener() {
            // Swaps the bottom sheet's own buttons for the toolbar's ones as the app bar state changes
            override fun onStateChanged(appBarLayout: AppBarLayout, state: Int) {
                // Only states 0 and 1 change anything; any other value from
                // AttractionAppBarOffsetListener leaves visibility and status bar style as they
                // were.
                when (state) {
                    0 -> {
                        UiUtils.setStatusBarStyle(
                            this@CollectionActivity,
                            Color.TRANSPARENT,
                            true
                        )

                        addCommentButton?.visibility = View.VISIBLE
                        shareButton?.visibility = View.VISIBLE

                        toolbarBackButton?.visibility = View.INVISIBLE
                        toolbarTitle?.visibility = View.INVISIBLE
                        toolbarFavorite?.visibility = View.INVISIBLE
                    }
                    1 -> {
                        UiUtils.setStatusBarStyle(
                            this@CollectionActivity,
                            Color.TRANSPARENT,
                            false
                        )

                        addCommentButton?.visibility = View.INVISIBLE
                        shareButton?.visibility = View.INVISIBLE

                        toolbarBackButton?.visibility = View.VISIBLE
                        toolbarTitle?.visibility = View.VISIBLE
                        toolbarFavorite?.visibility = View.VISIBLE
                    }
                }
            }
        })
        appBarLayout = appBar

        // Both back buttons go through onBackPressed, so an expanded sheet is hidden instead of
        // the activity finishing.
        bottomSheet.findViewById<ImageButton>(R.id.ib_attraction_bottomSheet_back).setOnClickListener {
            onBackPressed()
        }
        addCommentButton = bottomSheet.findViewById(R.id.ib_attraction_bottomSheet_addComment)
        shareButton = bottomSheet.findViewById(R.id.ib_attraction_bottomSheet_share)
        coverPhoto = bottomSheet.findViewById(R.id.iv_attraction_bottomSheet_coverPhoto)

        // Finds the same app bar again by id, then descends through the collapsing layout to reach
        // the toolbar.
        val toolbar = bottomSheet.findViewById<AppBarLayout>(R.id.abl_attraction_bottomSheet)
            .findViewById<CollapsingToolbarLayout>(R.id.ctl_attraction_bottomSheet)
            .findViewById<Toolbar>(R.id.tb_attraction_bottomSheet)
        toolbarBackButton = toolbar.findViewById<ImageButton>(R.id.ib_attraction_bottomSheet_toolbar_back).apply {
            setOnClickListener { onBackPressed() }
        }
        toolbarTitle = toolbar.findViewById<TextView?>(R.id.tv_attraction_bottomSheet_toolbar_title)
        toolbarFavorite = toolbar.findViewById<CheckableImageView?>(R.id.civ_attraction_bottomSheet_toolbar_favorite)
        this.toolbar = toolbar

        // A peek height of zero with hideable and skipCollapsed means the sheet has no collapsed,
        // peeking step.
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = 0
        behavior.isHideable = true
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior = behavior

        favorite = bottomSheet.findViewById(R.id.civ_attraction_bottomSheet_favorite)
        name = bottomSheet.findViewById(R.id.tv_attraction_bottomSheet_name)
        ratingView = bottomSheet.findViewById(R.id.attractionRatingView_attraction_bottomSheet)
        address = bottomSheet.findViewById(R.id.tv_attraction_bottomSheet_address)
        categoryAndDistance = bottomSheet.findViewById(R.id.tv_attraction_bottomSheet_categoryAndDistance)

        // Tabs are linked to pages by index through the listeners below, so this order must match
        // the page order of AttractionPagerAdapter.
        val tabLayout = bottomSheet.findViewById<TabLayout>(R.id.tl_attraction_bottomSheet).apply {
            addTab(newTab().setText(R.string.attraction_bottomSheet_tab_contactInfo))
            addTab(newTab().setText(R.string.attraction_bottomSheet_tab_feature))
            addTab(newTab().setText(R.string.attraction_bottomSheet_tab_album))
            addTab(newTab().setText(R.string.attraction_bottomSheet_tab_comment))
        }
        this.tabLayout = tabLayout

        val viewPager = bottomSheet.findViewById<ViewPager>(R.id.vp_attraction_bottomSheet).apply {
            // With four pages, a limit of 3 keeps every other page alive whichever one is
            // selected.
            offscreenPageLimit = 3
        }
        // This listener and the page-change listener below keep tab and page selection in step in
        // both directions.
        tabLayout?.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))
        // The adapter is made only once, so running this setup again reuses it and its data.
        if (pagerAdapter == null) {
            pagerAdapter = AttractionPagerAdapter(supportFragmentManager)
        }
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        // Switching pages collapses the app bar with animation.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                appBarLayout?.setExpanded(false, true)
            }
        })
    }

    /**
     * Passes false to setSecureScreen while the overlay is shown; hideLoading passes true again.
     */
    override fun showLoading() {
        transparentLoadingLayout?.visibility = View.VISIBLE

        setSecureScreen(false)
    }

    override fun hideLoading() {
        transparentLoadingLayout?.visibility = View.GONE

        setSecureScreen(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 0 is the one the add-comment button uses; only RESULT_OK acts, reloading
        // the user's comments and telling the first CommentPagerFragment in the support fragment
        // manager to refresh.
        when (requestCode) {
            0 -> when (resultCode) {
                RESULT_OK -> {
                    presenter?.loadUserComments(attraction?.poiId)

                    supportFragmentManager.fragments.filterIsInstance<CommentPagerFragment>().firstOrNull()?.let {
                        it.reloadComments()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Only an expanded sheet is intercepted; in any other state back falls through to the
        // default handling.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            return
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Creates the presenter only if none exists yet.
        if (presenter == null) {
            presenter = CollectionPresenter(this)
        }
    }

    override fun onDestroy() {
        // Detaches the presenter before the activity is torn down.
        presenter?.detach()

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home goes through onBackPressed too, and the superclass result is still returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sets both heart icons, then picks a toast message and image from state (true gives the added
     * text and like image, false the removed text and unlike image).
     */
    override fun onCollectionStateChanged(attractionId: String?, state: Boolean) {
        favorite?.isChecked = state
        toolbarFavorite?.isChecked = state

        val message = getString(if (state) R.string.collection_add else R.string.collection_removed)
        val imageRes = if (state) {
            R.drawable.img_indicate_alert_like
        } else {
            R.drawable.img_indicate_alert_unlike
        }

        ToastUtils.showToast(
            this,
            R.layout.view_custom_toast,
            imageRes,
            message,
            Toast.LENGTH_SHORT
        )

        (findFragmentByTag(CollectionFragment::class.java.simpleName) as? CollectionFragment)?.toggleCollection(attractionId, state)
    }

    override fun onCollectionChanged(attractionId: String?, fromStartUp: Boolean) {
        // Forwards the change straight to the presenter with the same arguments.
        presenter?.updateCollection(attractionId, fromStartUp)
    }

    override fun initAfterCreate(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar, R.string.collection_title, true)

        // Without an action bar the method returns here, skipping the sheet setup, the insets
        // listener and the fragment add.
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow)
        } ?: return

        initBottomSheet()

        // Gives both toolbars a top margin equal to the system window inset, then consumes the
        // insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<CoordinatorLayout>(R.id.coor_collection)) { _, windowInsetsCompat ->
            toolbar?.layoutParams.let { layoutParams ->
                (layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.topMargin = windowInsetsCompat.systemWindowInsetTop
            }
            (this@CollectionActivity.toolbar?.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.topMargin = windowInsetsCompat.systemWindowInsetTop
            windowInsetsCompat.consumeSystemWindowInsets()
        }

        // Adds the list fragment only on a fresh start; after a recreate the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            // Typed so Kotlin reads the Java static field Companion, not the nested class.
            val factory: CollectionFragment.Companion = CollectionFragment.Companion
            addFragment(R.id.container, factory.newInstance())
        }
    }

    override fun onDetailLoaded(attraction: Attraction?, detail: Attraction.Detail?, isCollected: Boolean) {
        // A null detail is ignored entirely, so the stored attraction and the sheet keep their
        // earlier content.
        if (detail == null) {
            return
        }
        this.attraction = attraction

        // With an empty or null subbranch the title is just the name (or empty); otherwise name
        // and subbranch are formatted together through attraction_bottomSheet_name.
        val title = if (attraction?.subbranch.isNullOrEmpty()) {
            attraction?.name ?: ""
        } else {
            getString(R.string.attraction_bottomSheet_name, attraction?.name ?: "", attraction?.subbranch)
        }
        toolbarTitle?.text = title

        coverPhoto?.let {
            Glide.with(this)
                .load(attraction?.picUrl)
                .into(it)
        }

        name?.text = title

        // The level string is parsed: "4.5" gives 4.5, while null or a value such as "abc" gives
        // 0.0.
        val stars = attraction?.level?.toDoubleOrNull() ?: 0.0
        ratingView?.setStar(stars)

        address?.text = attraction?.address ?: ""

        categoryAndDistance?.text = attraction?.subcatename ?: ""

        // Listeners are set again on each load, so they capture this load's attraction and detail;
        // the comment list is read only when the button is clicked.
        addCommentButton?.setOnClickListener {
            val comments = presenter?.comments

            val intent = Intent(this, AddCommentActivity::class.java).apply {
                putExtra("attraction", attraction)
                // The first of the presenter's comments goes along as the old comment.
                putExtra("oldComment", comments?.first())
            }
            startActivityForResult(intent, 0)
        }
        shareButton?.setOnClickListener {
            // Uses this load's detail URL; a null or empty URL shows a caution toast and shares
            // nothing.
            val url = detail.url

            if (url.isNullOrEmpty()) {
                ToastUtils.showToast(
                    this,
                    R.layout.view_custom_toast,
                    R.drawable.img_indicate_alert_caution,
                    getString(R.string.attraction_bottomSheet_share_unavailable_message),
                    Toast.LENGTH_SHORT
                )
                return@setOnClickListener
            }

            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.attraction_bottomSheet_share_subject))
                putExtra(Intent.EXTRA_TEXT, url ?: "")
                type = "text/plain"
            }

            // Opens the system chooser with no title.
            startActivity(Intent.createChooser(shareIntent, null))
        }
        favorite?.apply {
            isChecked = isCollected

            // A checked icon asks the presenter to remove the entry (false) and an unchecked one
            // asks to add it (true); onCollectionStateChanged then sets both icons to the new
            // state.
            setOnClickListener {
                val state = isChecked

                if (state) {
                    presenter?.updateCollection(attraction?.poiId, false)
                } else {
                    presenter?.updateCollection(attraction?.poiId, true)
                }
            }
        }
        toolbarFavorite?.apply {
            isChecked = isCollected

            // Same rule as the sheet's own favorite icon, so either icon can toggle the entry.
            setOnClickListener {
                val state = isChecked

                if (state) {
                    presenter?.updateCollection(attraction?.poiId, false)
                } else {
                    presenter?.updateCollection(attraction?.poiId, true)
                }
            }
        }

        // The adapter gets the data before the sheet is expanded, so the pages are filled by the
        // time it opens.
        pagerAdapter?.setData(attraction, detail)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The detail is fetched through the presenter; the sheet is shown later by onDetailLoaded.
     */
    override fun onAttractionClicked(attraction: Attraction?) {
        presenter?.loadDetail(attraction)
    }

    override fun getLayoutResId(): Int = R.layout.activity_collection
}
