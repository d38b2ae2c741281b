/*
 * Hosts an attraction list fragment with a hidden bottom sheet that shows one attraction's details
 * once the presenter reports it through onAttractionResult. The list position, attractions and
 * filter arrive as intent extras and are handed to the list fragment on first creation. The
 * presenter drives the sheet through the AttractionDetailView callbacks: details, favorite changes
 * and loading state. Back presses first hide an expanded sheet, and only then finish with a result
 * carrying the latest favorite change and the filter last reported by the list fragment.
 */
package com.ixronix.luna.ui.maintenance_service.attraction.list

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
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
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
import com.ixronix.luna.ui.maintenance_service.attraction.AttractionAppBarOffsetListener
import com.ixronix.luna.ui.maintenance_service.attraction.AttractionDetailPresenter
import com.ixronix.luna.ui.maintenance_service.attraction.AttractionDetailView
import com.ixronix.luna.ui.maintenance_service.attraction.AttractionFilter
import com.ixronix.luna.ui.maintenance_service.attraction.AttractionPagerAdapter
import com.ixronix.luna.ui.maintenance_service.attraction.comment.CommentPagerFragment
import com.ixronix.luna.ui.maintenance_service.attraction.comment.add.AddCommentActivity
import com.ixronix.luna.util.DateLocationUtils
import com.ixronix.luna.util.ToastUtils
import com.ixronix.luna.util.UiUtils
import com.ixronix.luna.util.custom_view.AttractionRatingView
import com.ixronix.luna.util.custom_view.CheckableImageView

class AttractionListActivity : BaseActivity(), AttractionDetailView,
        AttractionListFragment.AttractionCallback, CommentPagerFragment.CommentChangeListener {

    /**
     * View references are filled by setupBottomSheet and stay null if it never runs, so every
     * later use goes through safe calls.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<CoordinatorLayout>? = null
    private var appBarLayout: AppBarLayout? = null
    private var coverImageView: ImageView? = null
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
    private var categoryView: TextView? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var pagerAdapter: AttractionPagerAdapter? = null

    /**
     * Copied from the launching intent and passed unchanged to the list fragment.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    private var attractions: ArrayList<Attraction>? = null
    private var filter: AttractionFilter? = null

    /**
     * Created in onCreate and detached in onDestroy; it also owns the comment list that this
     * activity reads and refills.
     */
    private var presenter: AttractionDetailPresenter? = null

    /**
     * Latest attraction reported by the presenter, used by the comment, favorite and reload
     * actions.
     */
    private var attraction: Attraction? = null

    override fun getLayoutResId(): Int = R.layout.activity_attraction_list

    override fun initAfterCreate(savedInstanceState: Bundle?) {
        // A missing extra becomes 0.0 rather than null.
        latitude = intent.getDoubleExtra("lat", 0.0)
        longitude = intent.getDoubleExtra("lng", 0.0)
        attractions = intent.getParcelableArrayListExtra("attractions")
        filter = intent.getParcelableExtra("filter")

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbarTitle(toolbar, "", true)
        // Without a support action bar the method returns here, so the bottom sheet and the list
        // fragment are never set up.
        supportActionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow)
        } ?: return
        setupBottomSheet()

        // Gives both the bottom sheet toolbar (the field) and the activity toolbar (the local) a
        // top margin equal to the status bar inset, then consumes the insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<CoordinatorLayout>(ViewIds.coor_attraction_list)) { view, insets ->
            (this@AttractionListActivity.toolbar?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = insets.systemWindowInsetTop
            (toolbar?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = insets.systemWindowInsetTop
            insets.consumeSystemWindowInsets()
        }

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(
                    R.id.attraction_list_container,
                    AttractionListFragment.FACTORY.newInstance(latitude, longitude, attractions, filter)
            )
        }
    }

    /**
     * The presenter is built once per activity instance, after the base class has finished its own
     * creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (presenter == null) {
            presenter = AttractionDetailPresenter(this)
        }
    }

    /**
     * Fills the bottom sheet for one attraction, binds its buttons to that attraction and then
     * expands the sheet on the first tab.
     */
    override fun onAttractionResult(attraction: Attraction?, detail: Attraction.Detail?, comments: List<UserAttractionComment>?, isFavorite: Boolean) {
        // Stored before the detail check, so a result without detail still changes which
        // attraction the buttons and comment reloads use.
        this.attraction = attraction

        val d = detail ?: return

        // With no subbranch the title is just the name; otherwise both go through the
        // attraction_bottomSheet_name format string.
        val name = if (attraction?.subbranch.isNullOrEmpty()) {
            attraction?.name?:""
        } else {
            getString(R.string.attraction_bottomSheet_name, attraction?.name?:"", attraction?.subbranch)
        }

        toolbarTitleView?.text = name
        coverImageView?.let {
            Glide.with(this)
                    .load(attraction?.picUrl)
                    .into(it)
        }

        nameView?.text = name
        // The level is text; a null or non-numeric value such as "A" becomes 0.0 stars.
        ratingView?.setStar(attraction?.level?.toDoubleOrNull()?:0.0)
        addressView?.text = attraction?.address?:""


        // Distance is measured from the list fragment's current centre to the attraction's
        // coordinate, read as index 0 then 1; with no coordinate the distance part of the category
        // text is an empty string.
        val listFragment = (findFragmentByTag(AttractionListFragment::class.java.simpleName) as? AttractionListFragment)
        val centerLatLng = listFragment?.getLatLng()
        val position = attraction?.coordinate
        val distance = if (position != null) {
            DateLocationUtils.distanceKm(centerLatLng?.first, centerLatLng?.second, position[0], position[1])
        } else {
            null
        }
        categoryView?.text = getString(
                R.string.attraction_bottomSheet_categoryAndDistance,
                attraction?.subcatename?:"",
                distance?.toString()?:""
        )

        // A non-null list replaces the presenter's comments in place; a null list leaves the
        // previous ones untouched.
        comments?.let {
            val presenterComments = presenter?.getComments()
            presenterComments?.clear()
            presenterComments?.addAll(comments)
        }

        // Request code 0 is handled in onActivityResult; the first stored comment goes along as
        // the existing comment, or null when there is none.
        addCommentButton?.setOnClickListener {
            val existingComments = presenter?.getComments()
            val intent = Intent(this, AddCommentActivity::class.java)
            intent.putExtra("attraction", attraction)
            intent.putExtra("oldComment", existingComments?.firstOrNull())
            startActivityForResult(intent, 0)
        }

        // Shares the detail URL as plain text through the system chooser, or shows a caution toast
        // when the URL is null or empty.
        shareButton?.setOnClickListener {
            if (d.url.isNullOrEmpty()) {
                ToastUtils.showToast(
                        this,
                        R.layout.view_custom_toast,
                        R.drawable.img_indicate_alert_caution,
                        getString(R.string.attraction_bottomSheet_share_unavailable_message),
                        Toast.LENGTH_SHORT
                )
            } else {
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.attraction_bottomSheet_share_subject))
                    putExtra(Intent.EXTRA_TEXT, d.url)
                    type = "text/plain"
                }
                startActivity(Intent.createChooser(sendIntent, null))
            }
        }

        favoriteButton?.run {
            isChecked = isFavorite

            setOnClickListener {
                // The request asks for the opposite of the shown state. Both favorite buttons are
                // only re-synced when onLikeChanged reports back.
                if (isChecked) {
                    presenter?.toggleLike(attraction?.poiId, false)
                } else {
                    presenter?.toggleLike(attraction?.poiId, true)
                }
            }
        }

        // Behaves the same as the header favorite button, so both request the same change and both
        // are updated by onLikeChanged.
        toolbarFavoriteButton?.run {
            isChecked = isFavorite

            setOnClickListener {
                if (isChecked) {
                    presenter?.toggleLike(attraction?.poiId, false)
                } else {
                    presenter?.toggleLike(attraction?.poiId, true)
                }
            }
        }

        // Switching pages fires onPageSelected, which collapses the app bar, so the expand call
        // must come after this reset.
        viewPager?.setCurrentItem(0, false)
        appBarLayout?.setExpanded(true, false)
        // The adapter gets the new attraction before the sheet is shown.
        pagerAdapter?.setData(attraction, d)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Only the most recent favorite change is kept; onBackPressed returns it to the caller.
     */
    private var lastChangedUkCode: String? = null

    private var favoriteStatus: Boolean? = null

    /**
     * Presenter callback after a like toggle: records the change, syncs both favorite buttons and
     * shows an added or removed toast.
     */
    override fun onLikeChanged(ukCode: String?, isFavorite: Boolean) {
        lastChangedUkCode = ukCode
        favoriteStatus = isFavorite

        favoriteButton?.isChecked = isFavorite
        toolbarFavoriteButton?.isChecked = isFavorite

        val message =
                if (isFavorite)
                    getString(R.string.collection_add)
                else
                    getString(R.string.collection_removed)

        ToastUtils.showToast(
                this,
                R.layout.view_custom_toast,
                if (isFavorite) R.drawable.img_indicate_alert_like else R.drawable.img_indicate_alert_unlike,
                message,
                Toast.LENGTH_SHORT
        )
    }

    /**
     * Callback from CommentPagerFragment; reloads comments for the current attraction.
     */
    override fun onCommentAdded() {
        presenter?.loadComments(attraction?.poiId)
    }

    /**
     * setSecureScreen is turned off while either loading layout is shown and back on in
     * hideLoading.
     */
    override fun showLoading() {
        loadingLayout?.visibility = View.VISIBLE
        setSecureScreen(false)
    }

    override fun showProgress() {
        transparentLoadingLayout?.visibility = View.VISIBLE
        setSecureScreen(false)
    }

    /**
     * Hides both the full and the transparent loading layouts whichever one was shown.
     */
    override fun hideLoading() {
        loadingLayout?.visibility = View.GONE
        transparentLoadingLayout?.visibility = View.GONE
        setSecureScreen(true)
    }

    /**
     * The first press only hides an expanded sheet; a later press finishes with the result extras.
     */
    override fun onBackPressed() {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            // The result code is always RESULT_CANCELED; callers read the extras, and the favorite
            // extras are added only after at least one like change.
            val intent = Intent()
            lastChangedUkCode?.let {
                intent.putExtra("lastChangedFavoriteUkCode", it)
                intent.putExtra("lastChangedFavoriteStatus", favoriteStatus)
            }
            // Put even when null, that is, when the list fragment never reported a filter.
            intent.putExtra("filter", selectedFilter)
            setResult(Activity.RESULT_CANCELED, intent)
            super.onBackPressed()
        }
    }

    /**
     * Filter last reported by the list fragment through onFilterApplied.
     */
    private var selectedFilter: AttractionFilter? = null

    override fun onFilterApplied(filter: AttractionFilter?) {
        selectedFilter = filter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_tool_bar, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The toolbar home arrow goes through the same back logic as the back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Handles the result of AddCommentActivity, started with request code 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            0 -> {
                // Only a successful add triggers a reload; cancelling leaves the comments as they
                // are.
                if (resultCode != Activity.RESULT_OK) return

                presenter?.loadComments(attraction?.poiId)

                // Besides the presenter's reload, the comment pager is reloaded directly when it
                // is currently attached.
                supportFragmentManager.fragments.find { it is CommentPagerFragment }?.let {
                    val pager = (it as? CommentPagerFragment) ?: return

                    pager.reloadComments()
                }
            }
        }
    }

    /**
     * Binds the bottom sheet views, wires the app bar, tabs and pager, and leaves the sheet hidden
     * until the first attraction result.
     */
    private fun setupBottomSheet() {
        val container = findViewById<View>(ViewIds.coor_attraction_list_bottomSheet) as CoordinatorLayout
        appBarLayout = container.findViewById<AppBarLayout>(ViewIds.abl_attraction_bottomSheet).also {
            // Swaps the header buttons for the toolbar ones as the app bar state changes
            it.addOnOffsetChangedListener(object : AttractionAppBarOffsetListener() {
                // State 0 shows the header back, comment and share buttons with one status bar
                // style; state 1 hides them and shows the toolbar back, title and favorite. Other
                // states leave visibility unchanged.
                override fun onStateChanged(appBarLayout: AppBarLayout, state: Int) {
                    when (state) {
                        0 -> {
                            UiUtils.setStatusBarStyle(this@AttractionListActivity, 0, true)
                            backButton?.visibility = View.VISIBLE
                            addCommentButton?.visibility = View.VISIBLE
                            shareButton?.visibility = View.VISIBLE
                            toolbarBackButton?.visibility = View.INVISIBLE
                            toolbarTitleView?.visibility = View.INVISIBLE
                            toolbarFavoriteButton?.visibility = View.INVISIBLE
                            return
                        }

                        1 -> {
                            UiUtils.setStatusBarStyle(this@AttractionListActivity, 0, false)
                            backButton?.visibility = View.INVISIBLE
                            addCommentButton?.visibility = View.INVISIBLE
                            shareButton?.visibility = View.INVISIBLE
                            toolbarBackButton?.visibility = View.VISIBLE
                            toolbarTitleView?.visibility = View.VISIBLE
                            toolbarFavoriteButton?.visibility = View.VISIBLE
                            return
                        }
                    }
                }
            })
        }

        backButton = container.findViewById<ImageButton>(ViewIds.ib_attraction_bottomSheet_back).also { button ->
            button.setOnClickListener {
                onBackPressed()
            }
        }
        addCommentButton = container.findViewById(ViewIds.ib_attraction_bottomSheet_addComment)
        shareButton = container.findViewById(ViewIds.ib_attraction_bottomSheet_share)

        coverImageView = container.findViewById(ViewIds.iv_attraction_bottomSheet_coverPhoto)

        // The toolbar is reached through the app bar and collapsing toolbar layout, and its back
        // button routes to the same back logic.
        toolbar = container.findViewById<AppBarLayout>(ViewIds.abl_attraction_bottomSheet)
                .findViewById<CollapsingToolbarLayout>(ViewIds.ctl_attraction_bottomSheet)
                .findViewById<Toolbar>(ViewIds.tb_attraction_bottomSheet).also { toolbar ->
                    toolbarBackButton = toolbar.findViewById<ImageButton>(ViewIds.ib_attraction_bottomSheet_toolbar_back).also {
                        it.setOnClickListener {
                            onBackPressed()
                        }
                    }
                    toolbarTitleView = toolbar.findViewById(ViewIds.tv_attraction_bottomSheet_toolbar_title)
                    toolbarFavoriteButton = toolbar.findViewById(ViewIds.civ_attraction_bottomSheet_toolbar_favorite)
                }

        // Peek height 0, hideable and skipCollapsed mean the sheet moves only between hidden and
        // expanded.
        bottomSheetBehavior = BottomSheetBehavior.from(container).also {
            it.peekHeight = 0
            it.isHideable = true
            it.skipCollapsed = true
            it.state = BottomSheetBehavior.STATE_HIDDEN
        }

        favoriteButton = container.findViewById(ViewIds.civ_attraction_bottomSheet_favorite)
        nameView = container.findViewById(ViewIds.tv_attraction_bottomSheet_name)
        ratingView = container.findViewById(ViewIds.attractionRatingView_attraction_bottomSheet)
        addressView = container.findViewById(ViewIds.tv_attraction_bottomSheet_address)
        categoryView = container.findViewById(ViewIds.tv_attraction_bottomSheet_categoryAndDistance)

        // Four tabs, in the same order as the pager pages they select.
        tabLayout = container.findViewById<TabLayout>(ViewIds.tl_attraction_bottomSheet).also {
            it.addTab(it.newTab().setText(R.string.attraction_bottomSheet_tab_contactInfo))
            it.addTab(it.newTab().setText(R.string.attraction_bottomSheet_tab_feature))
            it.addTab(it.newTab().setText(R.string.attraction_bottomSheet_tab_album))
            it.addTab(it.newTab().setText(R.string.attraction_bottomSheet_tab_comment))
        }

        viewPager = container.findViewById<ViewPager>(ViewIds.vp_attraction_bottomSheet).also {
            // With four pages, a limit of 3 keeps every page alive, so switching tabs does not
            // rebuild them.
            it.offscreenPageLimit = 3

            tabLayout?.also { tabLayout ->
                tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(it))
            }

            // An existing adapter is reused rather than replaced.
            pagerAdapter = pagerAdapter ?: AttractionPagerAdapter(supportFragmentManager)
            it.adapter = pagerAdapter

            // Together with the tab-selected listener above, this keeps tabs and pages in sync
            // both ways.
            it.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

            it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // Selecting any page collapses the app bar with animation, giving the page more
                // room.
                override fun onPageSelected(position: Int) {
                    appBarLayout?.setExpanded(false, true)
                }
            })
        }
    }

    /**
     * The presenter is detached before the base class tears the activity down.
     */
    override fun onDestroy() {
        presenter?.detach()
        super.onDestroy()
    }
}
