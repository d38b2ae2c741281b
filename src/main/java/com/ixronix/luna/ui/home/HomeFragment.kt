/*
 * Hosts the home screen: announcements, a garage carousel with per-car footprint figures, quick
 * actions, banners, news, warranty plans, and a wash-car section with nearby plants and weather.
 * HomePresenter loads the data and calls back into the show* and hide* methods, which fill views
 * cached by initViews. onStart rebuilds the quick actions, inflates the wash-car stub once, starts
 * the eight-second auto-scroll timer and location updates, and reloads data on every start after
 * the first; onStop stops the timer and the updates. Taps that need an account or location go
 * through the login screen or GpsRequestDialogFragment, and their outcome comes back through
 * onActivityResult or onGpsRequestResult by request code.
 */
package com.ixronix.luna.ui.home

import android.Manifest
import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.ixronix.luna.R
import com.ixronix.luna.ViewIds
import com.ixronix.luna.base.BaseFragment
import com.ixronix.luna.base.EmptyObserver
import com.ixronix.luna.data.model.response.Announcement
import com.ixronix.luna.data.model.response.CarFootprintOverviewResponse
import com.ixronix.luna.data.model.response.News
import com.ixronix.luna.data.model.response.PopupAdvertisement
import com.ixronix.luna.data.model.response.UserCar
import com.ixronix.luna.data.model.response.WarrantyPlan
import com.ixronix.luna.data.model.response.WashCarPlant
import com.ixronix.luna.data.model.response.Weather
import com.ixronix.luna.ui.banner.BannerFragment
import com.ixronix.luna.ui.banner.BannerPagerAdapter
import com.ixronix.luna.ui.bonus.BonusActivity
import com.ixronix.luna.ui.campaign.tai_sugar.receipt.input.InputReceiptActivity
import com.ixronix.luna.ui.car_reservation.pick_meeting_location.GpsRequestDialogFragment
import com.ixronix.luna.ui.garage.add_car.AddCarActivity
import com.ixronix.luna.ui.garage.car_footprint.chart.CarFootprintChartActivity
import com.ixronix.luna.ui.garage.car_info.CarInfoActivity
import com.ixronix.luna.ui.home.garage.HomeGaragePagerFragment
import com.ixronix.luna.ui.home.garage.UserCarAdapter
import com.ixronix.luna.ui.home.news.HomeNewsPagerFragment
import com.ixronix.luna.ui.home.news.NewsActivity
import com.ixronix.luna.ui.home.news.NewsPagerAdapter
import com.ixronix.luna.ui.home.quick_action.CarWashAction
import com.ixronix.luna.ui.home.quick_action.CarTradeAction
import com.ixronix.luna.ui.home.quick_action.EditQuickActionActivity
import com.ixronix.luna.ui.home.quick_action.MemberAction
import com.ixronix.luna.ui.home.roadside_assistance.RoadsideAssistanceActivity
import com.ixronix.luna.ui.home.sign_in_mission.SignInMissionActivity
import com.ixronix.luna.ui.home.warrant_plan.HomeWarrantyPlanPagerFragment
import com.ixronix.luna.ui.login.LoginActivity
import com.ixronix.luna.ui.maintenance_service.MaintenanceServiceActivity
import com.ixronix.luna.ui.maintenance_service.weather.WeatherActivity
import com.ixronix.luna.ui.member.MemberActivity
import com.ixronix.luna.ui.order_record.OrderRecordActivity
import com.ixronix.luna.ui.payment.manage_my_credit_card.ManageMyCreditCardActivity
import com.ixronix.luna.ui.service.parking_lot.ParkingLotActivity
import com.ixronix.luna.ui.warranty.WarrantyActivity
import com.ixronix.luna.ui.warranty.plan.detail.WarrantyPlanDetailActivity
import com.ixronix.luna.ui.warranty.reservation_list.WarrantyReservationListActivity
import com.ixronix.luna.ui.wash_car.subscription.WashCarSubscriptionActivity
import com.ixronix.luna.ui.wash_car.wash_car_intro.WashCarIntroActivity
import com.ixronix.luna.ui.wash_car.wash_car_plant.WashCarPlantListActivity
import com.ixronix.luna.ui.wash_car_ticket.WashCarTicketActivity
import com.ixronix.luna.ui.webview.WebViewActivity
import com.ixronix.luna.util.AnalyticsHelper
import com.ixronix.luna.util.CarCloudLauncher
import com.ixronix.luna.util.DateLocationUtils
import com.ixronix.luna.util.IntentUtils
import com.ixronix.luna.util.UiUtils
import com.ixronix.luna.util.custom_view.HomeMainQuickActionView
import com.ixronix.luna.util.dpToPx
import com.ixronix.luna.util.formatAmount
import com.ixronix.imkit.IMKitHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import androidx.transition.TransitionManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import me.relex.circleindicator.CircleIndicator

/**
 * Implements the presenter's HomeView and the callback interfaces of its child adapters, pager
 * pages and dialogs, so taps in any of them come back here.
 */
class HomeFragment : BaseFragment(),
    HomeView,
    UserCarAdapter.CarSelectionListener,
    HomeGaragePagerFragment.HostCallbacks,
    QuickActionAdapter.QuickActionListener,
    BannerFragment.OnImageClickListener,
    HomeNewsPagerFragment.HostCallback,
    HomeWarrantyPlanPagerFragment.OnPlanClickListener,
    GpsRequestDialogFragment.GpsRequestListener,
    AdvertisingDialogFragment.AdvertisementClosedListener,
    AnnouncementAdapter.AnnouncementListener {

    /**
     * View references are nullable because initViews fills them from the inflated layout, and
     * methods touch them through ?. so they do nothing before that point.
     */
    private var announcementLayout: ConstraintLayout? = null
    private var announcementPager: ViewPager2? = null
    private var announcementAdapter: AnnouncementAdapter? = null

    private var garageGroup: Group? = null
    private var garagePager: ViewPager2? = null

    private var lastUpdateText: MaterialTextView? = null
    private var marketPriceText: MaterialTextView? = null
    private var washCarText: MaterialTextView? = null
    private var maintenanceText: MaterialTextView? = null
    private var parkingFeeText: MaterialTextView? = null
    private var valuationGroup: Group? = null
    private var garageHintLayout: ConstraintLayout? = null
    private var hintTitle: TextView? = null
    private var hintSubtitle: TextView? = null

    /**
     * The wash-car quick-action views that buildQuickActions created most recently, kept so the
     * next rebuild can remove them from the layout and the Flow first.
     */
    private val quickActionItems: MutableList<HomeMainQuickActionView> = mutableListOf()
    private var quickActionFlow: Flow? = null
    private var quickActionAdapter: QuickActionAdapter? = null

    private var newsPager: ViewPager? = null
    private var newsIndicator: CircleIndicator? = null

    /**
     * The root inflated from the wash-car ViewStub; it stays null until inflateWashCarStub
     * succeeds, which also makes later calls to that method return at once.
     */
    private var washCarStubView: View? = null

    /**
     * Only hidden in onStart; nothing shown here assigns them, so while they are null that step
     * does nothing.
     */
    private var primaryPlaceholder: View? = null
    private var secondaryPlaceholder: View? = null

    private var nearbyPlantGroup: Group? = null
    private var nearbyPlantPlaceholder: View? = null
    private var nearbyPlantCard1: View? = null
    private var nearbyPlantCard2: View? = null

    private var weatherCard: MaterialCardView? = null
    private var weatherPlaceholder: View? = null
    private var weatherDistrict: MaterialTextView? = null
    private var weatherIcon: ImageView? = null
    private var weatherDesc: MaterialTextView? = null
    private var weatherTemp: MaterialTextView? = null

    private var weatherFlow: Flow? = null
    private var carListAdapter: PlaceholderCarAdapter? = null
    private var carList: RecyclerView? = null
    private var emptyCarView: View? = null
    private var bannerPager: ViewPager? = null
    private var garageAdapter: UserCarAdapter? = null
    private var bannerAdapter: BannerPagerAdapter? = null

    private var newsAdapter: NewsPagerAdapter? = null

    private var presenter: HomePresenter? = null

    /**
     * Created once in onCreate; location updates are requested in onStart and through the location
     * dialogs, and removed in onStop using the same callback instance.
     */
    private var locationClient: FusedLocationProviderClient? = null
    /**
     * One callback object for the fragment's whole life, so removeLocationUpdates in onStop can
     * match the registration made earlier.
     */
    private var locationCallback: LocationCallback = LocationUpdateCallback()
    /**
     * Last coordinates reported by LocationUpdateCallback; either may be null until the first fix,
     * and both are passed as they are to the presenter and to distanceKm.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null

    /**
     * Subscription to the banner/announcement auto-scroll interval; created in
     * startBannerAutoScroll and disposed in onStop or when no announcement is left.
     */
    private var timerDisposable: Disposable? = null

    /**
     * False until the first onStart finishes, which loads the sign-in mission; later starts reload
     * the garage and home data instead.
     */
    private var hasLoaded: Boolean = false
    /**
     * Set by onAnnouncementExpired and read by the next timer tick, which then refreshes the
     * announcement adapter without moving the pager.
     */
    private var needsRefresh: Boolean = false

    /**
     * Without login it opens LoginActivity with request code 9, and onActivityResult replays the
     * sign-in mission tap once the user is logged in.
     */
    private fun onSignInMissionClick(campaignId: Int?, view: View) {
        if (presenter?.isLoggedIn != true) {
            startActivityForResult(
                Intent(requireContext(), LoginActivity::class.java),
                9
            )
            return
        }

        startActivity(SignInMissionActivity.LAUNCHER.createIntent(requireContext(), campaignId))
    }

    /**
     * Shows the location dialog without a request code, so a positive answer in onGpsRequestResult
     * starts location updates and opens no screen; it returns early once state is saved, because
     * showing a DialogFragment after onSaveInstanceState would throw IllegalStateException.
     */
    private fun onWashCarGpsRequestClick(view: View) {
        if (childFragmentManager.isStateSaved) {
            return
        }

        GpsRequestDialogFragment.newInstanceWithoutRequestCode(
            getString(R.string.washCarPlantList_gpsRequest_message),
            getString(R.string.confirm),
            getString(R.string.cancel)
        ).show(childFragmentManager, GpsRequestDialogFragment::class.java.simpleName)
    }

    /**
     * When IntentUtils returns no navigation intent for the plant address, the tap does nothing.
     */
    private fun onPlantNavigateClick(button: MaterialButton, plant: WashCarPlant, view: View) {
        val intent = IntentUtils.createNavigationIntent(button.context, plant.address) ?: return
        startActivity(intent)
    }

    /**
     * Same as the wash-car location request, but with the weather message; guarded by isStateSaved
     * for the same reason.
     */
    private fun onWeatherGpsRequestClick(view: View) {
        if (childFragmentManager.isStateSaved) {
            return
        }

        GpsRequestDialogFragment.newInstanceWithoutRequestCode(
            getString(R.string.weather_gpsRequest_message),
            getString(R.string.confirm),
            getString(R.string.cancel)
        ).show(childFragmentManager, GpsRequestDialogFragment::class.java.simpleName)
    }

    /**
     * presenter?.userId.toString() yields the text "null" when there is no presenter or no user
     * id, so the event is logged anyway.
     */
    private fun trackMemberRescueClick() {
        val bundle = Bundle()
        bundle.putString(getString(R.string.analytics_param_userId), presenter?.userId.toString())
        bundle.putString(getString(R.string.analytics_param_timestamp), System.currentTimeMillis().toString())
        AnalyticsHelper.logEvent(activity, "ClickMemberRescue", bundle)
        presenter?.trackMemberRescue()
    }

    /**
     * Asks for location updates only when permission is granted and location services are on;
     * otherwise it returns quietly and the dialogs are left to request them.
     */
    private fun requestLocationUpdates() {
        if (!DateLocationUtils.hasLocationPermission(context)) {
            return
        }

        if (!DateLocationUtils.isLocationEnabled(context)) {
            return
        }

        DateLocationUtils.requestLocation(context, false, false, locationClient, locationCallback)
    }

    /**
     * Moves a ViewPager2 by fake-dragging it, so the duration and interpolator are under this
     * code's control rather than the pager's own smooth scroll. offset is the pixel distance of
     * one page, taken by default from the pager height.
     */
    private fun animatePagerTo(
        pager: ViewPager2,
        index: Int,
        duration: Long,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        offset: Int = pager.height
    ) {
        var previousValue = 0
        // Total distance is one offset per page to move: with height 100, currentItem 2 and index
        // 3, the animator runs from 0 to 100.
        val animator = ValueAnimator.ofInt(0, offset * (index - pager.currentItem))
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            // Each update drags only by the change since the last frame, negated: values 40 then
            // 70 give fakeDragBy(-40) then fakeDragBy(-30), which moves the content toward the
            // later page.
            pager.fakeDragBy(-(value - previousValue).toFloat())
            previousValue = value
        }
        // A fake drag has to be started before fakeDragBy is called and ended afterwards so the
        // pager can settle on a page; these two listeners bracket the animation for that.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                pager.beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                pager.endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.interpolator = interpolator
        animator.duration = duration
        animator.start()
    }

    /**
     * Rebuilds the four fixed wash-car shortcuts (intro, subscription, ticket, order record) on
     * each onStart. The views created last time are removed from both the content layout and the
     * Flow first, so repeated starts do not stack duplicates.
     */
    private fun buildQuickActions() {
        quickActionItems.forEach {
            requireView().findViewById<ConstraintLayout>(ViewIds.cl_home_content).removeView(it)
            quickActionFlow?.removeView(it)
        }
        quickActionItems.clear()

        HomeMainQuickActionView(requireContext()).also {
            it.setIconId(R.drawable.icon_index_feature_carwash_intro)
            it.setName(getString(R.string.editQuickAction_washCar_intro))
            quickActionItems.add(it)
            it.setOnClickListener { onWashCarIntroClick() }
        }

        HomeMainQuickActionView(requireContext()).also {
            it.setIconId(R.drawable.icon_index_feature_carwash_plan)
            it.setName(getString(R.string.editQuickAction_washCar_subscription))
            quickActionItems.add(it)
            it.setOnClickListener { onWashCarSubscriptionClick() }
        }

        HomeMainQuickActionView(requireContext()).also { ticketView ->
            ticketView.setIconId(R.drawable.home_ticket)
            ticketView.setName(getString(R.string.editQuickAction_washCar_ticket))
            quickActionItems.add(ticketView)
            ticketView.setOnClickListener { onWashCarTicketClick(ticketView) }
        }

        HomeMainQuickActionView(requireContext()).also {
            it.setIconId(R.drawable.icon_index_feature_carwash_receipt)
            it.setName(getString(R.string.editQuickAction_member_orderRecord))
            quickActionItems.add(it)
            it.setOnClickListener { onOrderRecordClick() }
        }

        // Each view gets a fresh id before being added, because a ConstraintLayout Flow refers to
        // the views it arranges by id.
        quickActionItems.forEach {
            it.id = View.generateViewId()
            requireView().findViewById<ConstraintLayout>(ViewIds.cl_home_content).addView(it)
            quickActionFlow?.addView(it)
        }
    }

    private fun onWashCarIntroClick() {
        startActivity(Intent(activity, WashCarIntroActivity::class.java))
    }

    private fun onWashCarSubscriptionClick() {
        startActivity(Intent(activity, WashCarSubscriptionActivity::class.java))
    }

    private fun onWashCarTicketClick(ticketView: HomeMainQuickActionView) {
        startActivity(Intent(ticketView.context, WashCarTicketActivity::class.java))
    }

    /**
     * Logged-out users are sent to login with no request code, so the order record is not opened
     * after login.
     */
    private fun onOrderRecordClick() {
        if (presenter?.isLoggedIn != true) {
            startActivity(Intent(activity, LoginActivity::class.java))
        } else {
            Intent(activity, OrderRecordActivity::class.java).also {
                it.putExtra("SORT_BY", getString(R.string.orderRecord_tab_washCar))
                startActivity(it)
            }
        }
    }

    /**
     * Every eight seconds on the main thread, advances the banner pager and the announcement
     * pager. Any earlier subscription is disposed first so calling this again from onStart never
     * runs two timers.
     */
    private fun startBannerAutoScroll() {
        timerDisposable?.takeIf { !it.isDisposed }?.dispose()

        timerDisposable = Observable.interval(8L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // Steps to the next banner with animation; from the last banner it jumps back to
                // the first without animation. With 3 banners and position 2 this calls
                // setCurrentItem(0, false).
                if (bannerPager != null && bannerAdapter != null) {
                    bannerAdapter?.count?.takeIf { it != 0 }?.let {
                        val position = bannerPager?.currentItem ?: 0
                        val isLast = position == it - 1

                        bannerPager?.setCurrentItem(
                            if (isLast) 0 else position + 1,
                            !isLast
                        )
                    }
                }

                // For announcements the move goes through animatePagerTo. On the last item the
                // duration is 0, so the step happens at once; when needsRefresh is set the target
                // equals the current item, so nothing moves and the adapter is refreshed instead.
                if (announcementPager != null && announcementAdapter != null) {
                    val itemCount = announcementAdapter?.itemCount

                    if (itemCount != null && itemCount != 0) {
                        val from = announcementPager?.currentItem ?: 0
                        val duration = if (from == itemCount - 1) 0L else 1000L
                        val to = if (needsRefresh) from else from + 1

                        // Example: itemCount 4 and currentItem 1 with needsRefresh false animate
                        // to item 2 over 1000 ms.
                        announcementPager?.let { pager -> animatePagerTo(pager, to, duration) }
                        if (needsRefresh) {
                            announcementAdapter?.notifyDataSetChanged()
                            needsRefresh = false
                        }
                    } else {
                        // With no announcements left, the whole timer is disposed, which also
                        // stops banner rotation until the next onStart creates a new timer, and
                        // the announcement area is hidden.
                        timerDisposable?.dispose()
                        announcementLayout?.visibility = View.GONE
                    }
                }
            }
    }

    /**
     * Fills the four footprint figures and the mileage line of the garage card. Each figure shows
     * its value at 20dp in neutral tone 2 when present, and otherwise a placeholder text at 12dp
     * in neutral tone 3; a null data object puts every figure in the placeholder state.
     */
    private fun renderCarFootprint(data: CarFootprintOverviewResponse.Data?) {
        val text = getString(R.string.home_garage_carFootprint_value_placeholder)
        val hasMarketPrice = data?.market_price != null
        val hasWashDate = !data?.wash_call_date.isNullOrEmpty()
        val hasMaintenanceDate = !data?.maintenance_call_date.isNullOrEmpty()
        val hasTotalParkingFee = data?.total_parking_fee != null

        marketPriceText?.let {
            val value: CharSequence

            if (hasMarketPrice) {
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.colorNeutral_tone2))

                // The price is followed by the ten-thousand unit, and the 12dp span covers only
                // the last character of the result, so only the final character of the appended
                // unit is shrunk.
                data?.market_price.toString().also { content ->
                    value = SpannableStringBuilder(content).apply {
                        append(getString(R.string.unit_ten_thousand))
                        setSpan(
                            AbsoluteSizeSpan(12, true),
                            length - 1,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            } else {
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.colorNeutral_tone3))
                value = text
            }

            it.text = value
        }

        washCarText?.let {
            val value: String
            if (hasWashDate) {
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.colorNeutral_tone2))
                value = data?.wash_call_date ?: ""
            } else {
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.colorNeutral_tone3))
                value = getString(R.string.carFootprintChart_washCar_empty)
            }
            it.text = value
        }

        maintenanceText?.let {
            val value: String
            if (hasMaintenanceDate) {
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.colorNeutral_tone2))
                value = data?.maintenance_call_date ?: ""
            } else {
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.colorNeutral_tone3))
                value = getString(R.string.carFootprintChart_carMaintenance_empty)
            }
            it.text = value
        }

        parkingFeeText?.let {
            val value: CharSequence

            if (hasTotalParkingFee) {
                // The !! cannot fail here, since hasTotalParkingFee has just checked the same
                // value for null.
                val totalParkingFee = data?.total_parking_fee!!

                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.colorNeutral_tone2))

                // Fees from ten million up show the fixed text "9,999,999+" (for example
                // 12,345,678); smaller fees go through formatAmount. The dollar prefix is then
                // shrunk to 12dp with a span found by indexOf on the built text.
                val source = it.resources.getString(R.string.home_garage_carFootprint_value_dollar)
                "$source${if (totalParkingFee / 10000000 > 0) "9,999,999+" else totalParkingFee.toString().formatAmount()}".also { content ->
                    value = SpannableStringBuilder(content).apply {
                        val start = indexOf(source)
                        setSpan(
                            AbsoluteSizeSpan(12, true),
                            start,
                            source.length + start,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            } else {
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.colorNeutral_tone3))
                value = getString(R.string.home_garage_carFootprint_value_placeholder_comingSoon)
            }
            it.text = value
        }

        // With no latest_kms the placeholder string fills the mileage slot of the format string.
        lastUpdateText?.let {
            val latestMilage = data?.latest_kms?.toString()?.formatAmount()
                ?: getString(R.string.home_garage_carFootprint_value_placeholder)

            it.text = getString(R.string.home_garage_lastUpdateMilage, latestMilage)
        }
    }

    /**
     * Fills one of the shared empty-state layouts with an icon, a message and an optional action
     * text. A null or empty action hides the action text; the listener is still set on both the
     * action text and the whole placeholder, so a tap anywhere on it triggers the action.
     */
    private fun bindEmptyPlaceholder(
        view: View?,
        iconRes: Int,
        message: String,
        action: String?,
        listener: View.OnClickListener
    ) {
        if (view == null) {
            return
        }

        view.findViewById<ImageView>(ViewIds.iv_home_emptyDataPlaceholder_hint_icon).setImageResource(iconRes)
        view.findViewById<MaterialTextView>(ViewIds.tv_home_emptyDataPlaceholder_text).text = message
        view.findViewById<MaterialTextView>(ViewIds.tv_home_emptyDataPlaceholder_action).also {
            it.text = action ?: ""
            it.setOnClickListener(listener)
            it.visibility = if (action.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        view.setOnClickListener(listener)
    }

    /**
     * Uses the car on the garage page currently shown; if there is no pager, no adapter, or the
     * car has no id, the tap does nothing.
     */
    private fun onAddCarFootprintClick(view: View) {
        val position = garagePager?.currentItem ?: return
        val car = garageAdapter?.getUserCars()?.get(position) ?: return
        val userCarId = car.id ?: return

        Intent(activity, CarFootprintChartActivity::class.java).also {
            it.putExtra("userCarId", userCarId)
            startActivity(it)
        }
    }

    private fun onValuationClick(view: View) {
        CarCloudLauncher.launch(requireContext(), childFragmentManager)
    }

    private fun onWarrantyReserveClick(view: View) = startActivity(
        Intent(
            activity,
            WarrantyActivity::class.java
        )
    )

    /**
     * Logged-out users go to login with request code 0; logged-in users go to AddCarActivity with
     * code 3, and onActivityResult reloads the garage when that screen returns RESULT_OK.
     */
    private fun onGarageHintClick(view: View) {
        if (presenter?.isLoggedIn != true) {
            startActivityForResult(
                Intent(activity, LoginActivity::class.java),
                0
            )
            return
        }

        startActivityForResult(
            Intent(activity, AddCarActivity::class.java),
            3
        )
    }

    private fun onNewsMoreClick(view: View) = startActivity(
        Intent(activity, NewsActivity::class.java)
    )

    /**
     * Hides the sign-in mission layout at once and lets the presenter record the dismissal.
     */
    private fun onSignInCircleClick(view: View) {
        this.view?.findViewById<ConstraintLayout>(ViewIds.layout_sign_in_mission)?.visibility =
            View.GONE
        presenter?.dismissSignInMission()
    }

    /**
     * Inflates the wash-car ViewStub at most once, wires its taps, and caches its nearby-plant and
     * weather views. Visibility is set from location permission plus the location-enabled setting:
     * without both, the nearby-plant group is gone and the weather card and refresh icon are
     * invisible.
     */
    private fun inflateWashCarStub() {
        if (washCarStubView != null) {
            return
        }

        try {
            val hasLocationPermission =
                DateLocationUtils.hasLocationPermission(context) && DateLocationUtils.isLocationEnabled(context)

            // After inflate() the stub is replaced in the hierarchy, so a second findViewById for
            // it would return null; the early return above keeps this to one call.
            washCarStubView = view?.findViewById<ViewStub>(ViewIds.stub_home_washCar)
                ?.inflate()
                ?.apply {
                    findViewById<MaterialTextView>(ViewIds.tv_home_washCar_nearbyPlant_more)
                        .setOnClickListener { onNearbyPlantMoreClick(this, it) }

                    nearbyPlantGroup =
                        findViewById<Group>(ViewIds.grp_home_washCar_nearbyPlant).apply {
                            visibility = if (hasLocationPermission) View.VISIBLE else View.GONE
                        }
                    nearbyPlantCard1 = findViewById(ViewIds.cv_home_washCar_nearbyPlant_1)
                    nearbyPlantCard2 = findViewById(ViewIds.cv_home_washCar_nearbyPlant_2)

                    findViewById<MaterialTextView>(ViewIds.tv_home_washCar_weather_more)
                        .setOnClickListener { onWeatherMoreClick(this, it) }
                    findViewById<ImageView>(ViewIds.iv_home_washCar_weather_refresh)
                        ?.visibility = if (hasLocationPermission) View.VISIBLE else View.INVISIBLE
                    findViewById<ImageView>(ViewIds.iv_home_washCar_weather_refresh)
                        .setOnClickListener { onWeatherRefreshClick(this, it) }

                    nearbyPlantPlaceholder =
                        findViewById(ViewIds.cv_home_washCar_nearbyPlant_placeholder)
                    weatherCard = findViewById<MaterialCardView>(ViewIds.cv_home_washCar_weather).apply {
                        visibility = if (hasLocationPermission) View.VISIBLE else View.INVISIBLE
                    }
                    weatherDistrict = findViewById(ViewIds.tv_home_washCar_weather_district)
                    weatherDesc = findViewById(ViewIds.tv_home_washCar_weather_desc)
                    weatherIcon = findViewById(ViewIds.iv_home_washCar_weather_icon)
                    weatherTemp = findViewById(ViewIds.tv_home_washCar_weather_temp)
                    weatherFlow = findViewById(ViewIds.flow_home_washCar_weather)
                    weatherPlaceholder =
                        findViewById(ViewIds.cv_home_washCar_weather_placeholder)

                }
        } catch (e: Exception) {
        }
    }

    /**
     * Requires login; with location available it opens the plant list directly, otherwise it shows
     * the location dialog with code 7, which opens the plant list after permission is granted in
     * onGpsRequestResult.
     */
    private fun onNearbyPlantMoreClick(stubView: View, view: View) {
        if (presenter?.isLoggedIn != true) {
            startActivity(Intent(activity, LoginActivity::class.java))
            return
        }

        if (DateLocationUtils.hasLocationPermission(stubView.context) && DateLocationUtils.isLocationEnabled(stubView.context)) {
            startActivity(Intent(activity, WashCarPlantListActivity::class.java))
            return
        }

        GpsRequestDialogFragment.newInstance(
            7,
            getString(R.string.washCarPlantList_gpsRequest_message),
            getString(R.string.confirm),
            getString(R.string.cancel)
        ).show(childFragmentManager, GpsRequestDialogFragment::class.java.simpleName)
    }

    /**
     * Same flow as the nearby-plant "more" tap, with code 8 leading to WeatherActivity.
     */
    private fun onWeatherMoreClick(stubView: View, view: View) {
        if (presenter?.isLoggedIn != true) {
            startActivity(Intent(activity, LoginActivity::class.java))
            return
        }

        if (DateLocationUtils.hasLocationPermission(stubView.context) && DateLocationUtils.isLocationEnabled(stubView.context)) {
            startActivity(Intent(activity, WeatherActivity::class.java))
            return
        }

        GpsRequestDialogFragment.newInstance(
            8,
            getString(R.string.weather_gpsRequest_message),
            getString(R.string.confirm),
            getString(R.string.cancel)
        ).show(childFragmentManager, GpsRequestDialogFragment::class.java.simpleName)
    }

    /**
     * With location available, the refresh uses the last known coordinates, which may still be
     * null, and shows the stub's transparent loading overlay until hideWeatherLoading. Without
     * location it shows the code-8 dialog, whose positive answer opens WeatherActivity instead of
     * refreshing here.
     */
    private fun onWeatherRefreshClick(stubView: View, view: View) {
        if (DateLocationUtils.hasLocationPermission(stubView.context) && DateLocationUtils.isLocationEnabled(stubView.context)) {
            presenter?.refreshWeather(latitude, longitude)
            stubView.findViewById<View>(ViewIds.home_transparent_loadingPage).visibility = View.VISIBLE
            return
        }

        GpsRequestDialogFragment.newInstance(
            8,
            getString(R.string.weather_gpsRequest_message),
            getString(R.string.confirm),
            getString(R.string.cancel)
        ).show(childFragmentManager, GpsRequestDialogFragment::class.java.simpleName)
    }

    /**
     * Shows only the main loading page and blocks touches; hideLoading clears both loading pages
     * and unblocks them.
     */
    override fun showLoading() {
        loadingPage?.visibility = View.VISIBLE
        setWindowTouchable(false)
    }

    /**
     * An empty list hides the announcement area. Otherwise the adapter gets the list, and a
     * page-change callback is registered that resizes the area to the height of each newly
     * selected page.
     */
    override fun showAnnouncements(announcements: List<Announcement>) {
        if (announcements.isEmpty()) {
            announcementLayout?.visibility = View.GONE
        } else {
            announcementLayout?.visibility = View.VISIBLE
            announcementAdapter?.setAnnouncements(announcements)

            announcementPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // ViewPager2 keeps its pages in an internal RecyclerView at child 0, so the
                    // selected page view is looked up through that RecyclerView's layout manager.
                    val child =
                        (announcementPager?.getChildAt(0) as? RecyclerView)?.layoutManager?.findViewByPosition(
                            position
                        )

                    if (child != null) {
                        // Measuring is posted so it runs after the page has been laid out and has
                        // a width.
                        child.post { measureAnnouncement(child, this@HomeFragment) }
                    }
                }
            })
        }
    }

    /**
     * Measures the page at its current width exactly and with unconstrained height to get its
     * natural height, then sets the announcement layout to that height; a page whose content needs
     * 56 px makes the layout 56 px tall.
     */
    private fun measureAnnouncement(child: View, fragment: HomeFragment) {
        val width = View.MeasureSpec.makeMeasureSpec(
            child.width,
            View.MeasureSpec.EXACTLY
        )
        val height = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )

        child.measure(width, height)
        val childHeight = child.measuredHeight

        fragment.announcementLayout?.also {
            val params = fragment.announcementLayout?.layoutParams
            params?.height = childHeight
            it.layoutParams = params
        }
    }

    /**
     * Maps a quick-action name from the adapter to its screen. Actions flagged logIn send a
     * logged-out user to LoginActivity instead; an unknown name returns without starting anything.
     */
    override fun onActionToggled(action: String, logIn: Boolean) {
        if (activity == null) {
            return
        }

        val intent = Intent()

        if (logIn && presenter?.isLoggedIn != true) {
            intent.setClass(requireActivity(), LoginActivity::class.java)
            startActivity(intent)
            return
        }

        when (action) {
            CarWashAction.WashCar.name -> intent.setClass(requireActivity(), WashCarIntroActivity::class.java)
            CarWashAction.PlantList.name -> intent.setClass(requireActivity(), WashCarPlantListActivity::class.java)
            CarWashAction.Subscription.name -> intent.setClass(requireActivity(), WashCarSubscriptionActivity::class.java)
            CarWashAction.Bonus.name -> intent.setClass(requireActivity(), BonusActivity::class.java)
            CarTradeAction.Warranty.name -> intent.setClass(requireActivity(), WarrantyActivity::class.java)
            CarTradeAction.WarrantyReservation.name -> intent.setClass(requireActivity(), WarrantyReservationListActivity::class.java)
            CarTradeAction.MaintenanceService.name -> intent.setClass(requireActivity(), MaintenanceServiceActivity::class.java)
            MemberAction.Member.name -> intent.setClass(requireActivity(), MemberActivity::class.java)
            MemberAction.PaymentRecord.name -> {
                intent.setClass(requireActivity(), OrderRecordActivity::class.java)
                intent.putExtra("SORT_BY", getString(R.string.orderRecord_tab_washCar))
            }
            MemberAction.ScanReceipt.name -> intent.setClass(requireActivity(), InputReceiptActivity::class.java)
            MemberAction.CreditCardConfig.name -> intent.setClass(requireActivity(), ManageMyCreditCardActivity::class.java)
            else -> return
        }

        startActivity(intent)
    }

    /**
     * Binds the weather card. Without location permission and enabled location it shows the "no
     * GPS" placeholder and returns before any weather data is bound; otherwise it fills the
     * current conditions and up to five forecast slots.
     */
    override fun showWeather(weather: Weather?) {
        if (view != null) {
            // Starts a transition on the fragment root so the visibility changes below are
            // animated.
            TransitionManager.beginDelayedTransition(view as ViewGroup)
        }

        val hasLocationPermission =
            DateLocationUtils.hasLocationPermission(context) && DateLocationUtils.isLocationEnabled(context)

        weatherCard?.visibility = if (hasLocationPermission) View.VISIBLE else View.GONE

        weatherPlaceholder?.also {
            val message = getString(R.string.home_washCar_placeholder_noGps)

            bindEmptyPlaceholder(
                it,
                R.drawable.icon_btn_direction_main,
                message,
                getString(R.string.home_washCar_placeholder_openGps)
            ) { onWeatherGpsRequestClick(it) }

            if (!hasLocationPermission) {
                it.visibility = View.VISIBLE
                return
            } else {
                it.visibility = View.GONE
            }
        }

        weatherDistrict?.apply {
            this.text = weather?.town ?: ""
        }

        // The first detail is the current weather; the following ones feed the forecast slots.
        val currentDetail = weather?.details?.firstOrNull()

        weatherIcon?.apply {
            this.setImageResource(currentDetail?.iconDrawableId ?: 0)
        }

        weatherDesc?.apply {
            this.text = currentDetail?.state ?: ""
        }

        // An empty temperature string is treated like a missing one, so the text ends up blank
        // instead of a bare degree sign.
        val currentTemp = currentDetail?.temp?.takeIf { it.isNotEmpty() }

        weatherTemp?.apply {
            currentTemp
                ?.let { getString(R.string.weather_temp_degree, it) }
                .also { this.text = it ?: "" }
        }

        washCarStubView?.findViewById<ImageView>(ViewIds.iv_home_washCar_weather_refresh)
            ?.visibility = if (hasLocationPermission) View.VISIBLE else View.INVISIBLE

        // Skips the current entry and keeps at most the next five; with three details in total
        // only two forecasts exist.
        val forecastDetails = weather?.details?.drop(1)?.take(5)

        // Walks the views the weather Flow refers to, in order, pairing slot i with forecast i;
        // slots with no forecast become invisible so the remaining ones keep their positions.
        weatherFlow?.referencedIds
            ?.map { washCarStubView?.findViewById<View>(it) }
            ?.forEachIndexed { i, child ->
                child ?: return@forEachIndexed
                val detail = forecastDetails?.getOrNull(i)

                if (detail == null) {
                    child.visibility = View.INVISIBLE
                    return@forEachIndexed
                }
                child.visibility = View.VISIBLE

                child.findViewById<ImageView>(ViewIds.iv_home_weather_icon)?.apply {
                    this.setImageResource(detail.iconDrawableId)
                }

                val timeAM = getString(R.string.weather_time_am)
                val timePM = getString(R.string.weather_time_pm)
                // Converts the 24-hour value to a 12-hour label: 0 gives 12 AM, 12 gives 12 PM, 15
                // gives 3 PM, 9 gives 9 AM. A missing or non-numeric hour counts as 0 and shows 12
                // AM.
                val time = detail.hour?.toIntOrNull() ?: 0
                val hour: Pair<Int, String> = when {
                    time == 0 -> 12 to timeAM
                    time == 12 -> 12 to timePM
                    time > 12 -> (time - 12) to timePM
                    else -> time to timeAM
                }

                child.findViewById<TextView>(ViewIds.tv_home_weather_time)?.apply {
                    text = "${hour.first}${hour.second}"
                }
                child.findViewById<TextView>(ViewIds.tv_home_weather_temp)?.apply {
                    text = getString(R.string.weather_temp_degree, detail.temp ?: "")
                }
            }
    }

    override fun onCustomActionRequested() {
        if (presenter?.isLoggedIn != true) {
            startActivity(Intent(activity, LoginActivity::class.java))
            return
        }

        startActivity(Intent(activity, EditQuickActionActivity::class.java))
    }

    /**
     * Shows the garage carousel when there are cars and the hint layout when there are none, then
     * passes the list to the adapter, with an empty list for null.
     */
    override fun showUserCars(cars: List<UserCar>?) {
        if (cars.isNullOrEmpty()) {
            garageGroup?.visibility = View.GONE
            garageHintLayout?.visibility = View.VISIBLE
        } else {
            garageGroup?.visibility = View.VISIBLE
            garageHintLayout?.visibility = View.GONE
        }

        garageAdapter?.updateUserCars(cars.orEmpty())

        cars?.takeIf { it.isNotEmpty() }?.also {
            val position = garagePager?.currentItem ?: 0
            // The pager may still point past the end of a shorter list, so the index is capped:
            // currentItem 3 with two cars reads the car at index 1.
            val model = it[position.coerceAtMost(it.lastIndex)]

            // The valuation group is hidden only for a car whose status is exactly "ONLINE".
            valuationGroup?.visibility = if (model.status == "ONLINE") View.GONE else View.VISIBLE
        }
    }

    override fun hideWeatherLoading() {
        washCarStubView?.findViewById<View>(ViewIds.home_transparent_loadingPage)
            ?.visibility = View.INVISIBLE
    }

    /**
     * The dialog reports its closing through onAdvertisementClosed, which passes the advertisement
     * id on to the presenter.
     */
    override fun showAdvertisement(advertisement: PopupAdvertisement) {
        AdvertisingDialogFragment.factory.newInstance(advertisement)
            .show(childFragmentManager, AdvertisingDialogFragment::class.java.simpleName)
    }

    /**
     * Requires login. Logs a ViewNews analytics event, tells the presenter about it, then opens
     * the news page in WebViewActivity with a URL made from the news id, a query string resource
     * and the presenter token.
     */
    override fun onNewsClick(news: News?) {
        if (presenter?.isLoggedIn != true) {
            startActivity(Intent(activity, LoginActivity::class.java))
            return
        }

        // A value shaped like "YYYY-MM-DD hh:mm" becomes "YYYY/MM/DD": dashes turn into slashes
        // and everything from the first space on is dropped. Missing values reach the format
        // string as null.
        val start = news?.start_at?.replace("-", "/")?.substringBefore(" ")
        val end = news?.end_at?.replace("-", "/")?.substringBefore(" ")
        val dateText = getString(R.string.home_news_eventRecord_time, start, end)

        val bundle = Bundle().apply {
            putString(getString(R.string.analytics_param_userId), presenter?.userId.toString())
            putString(getString(R.string.analytics_param_campaignName), news?.title)
            putString(getString(R.string.analytics_param_time), dateText)
            putString(getString(R.string.analytics_param_timestamp), System.currentTimeMillis().toString())
        }

        AnalyticsHelper.logEvent(activity, "ViewNews", bundle)
        presenter?.onNewsViewed(news?.title, dateText)

        // webView
        val webUrl = "https://www.app-portal.example/news/${news?.id}${getString(R.string.webView_urlQuery_removeNavFooter)}&token=" + presenter?.token
        Intent(activity, WebViewActivity::class.java).also {
            it.putExtra("TITLE", getString(R.string.home_news_title))
            it.putExtra("SOURCE", webUrl)
            startActivity(it)
        }
    }

    /**
     * Only ever shows the layout; a false isShow leaves it as it was. The icon's click handler
     * carries the given campaignId.
     */
    override fun showSignInMission(isShow: Boolean, campaignId: Int?) {
        if (isShow) {
            view?.findViewById<ConstraintLayout>(ViewIds.layout_sign_in_mission)?.visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(ViewIds.iv_sign_in_mission).setOnClickListener {
                onSignInMissionClick(
                    campaignId,
                    it
                )
            }
        }
    }

    override fun showWarrantyPlans(plans: List<WarrantyPlan>?) {
        // One HomeWarrantyPlanPagerFragment page per plan; a tap on a page comes back to onPlanClick.
        view?.findViewById<ViewPager2>(R.id.vp_home_warrantyPlan)?.adapter = object : FragmentStateAdapter(this) {
            // The count is 0 when plans is null, so createFragment, and the plans!! inside it, is
            // only reached with a non-null list.
            override fun getItemCount() = plans?.size ?: 0
            override fun createFragment(position: Int): Fragment = HomeWarrantyPlanPagerFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                    putParcelable("warrantyPlan", plans!![position])
                }
            }
        }
    }

    override fun onPlanClick(plan: WarrantyPlan?) {
        Intent(activity, WarrantyPlanDetailActivity::class.java).also {
            it.putExtra("warrantyPlan", plan)
            startActivity(it)
        }
    }

    /**
     * Renders a footprint only if it belongs to the car on the garage page shown now, so a
     * response for another car does not overwrite the figures on screen.
     */
    override fun showCarFootprint(userCarFootprint: Pair<Int, CarFootprintOverviewResponse.Data?>) {
        val position = garagePager?.currentItem ?: return
        val car = garageAdapter?.getUserCars()?.get(position) ?: return

        if (car.id == userCarFootprint.first) {
            renderCarFootprint(userCarFootprint.second)
        }
    }

    override fun onAttachActivity(activity: Activity) {
        val parent = parentFragment
        if (parent !is HostCallback && activity is HostCallback) {
            activity
        }
    }

    /**
     * Undoes showLoading and also hides the transparent loading page, then accepts touches again.
     */
    override fun hideLoading() {
        loadingPage?.visibility = View.GONE
        transparentLoadingPage?.visibility = View.GONE
        setWindowTouchable(true)
    }

    /**
     * Opens car details with request code 4; onActivityResult reloads the garage when the result
     * carries shouldRefresh = true.
     */
    override fun onCarSelected(userCarId: Int) {
        Intent(activity, CarInfoActivity::class.java).also {
            it.putExtra("userCarId", userCarId)
            startActivityForResult(it, 4)
        }
    }

    override fun onUserCarSelected(position: Int) {
    }

    override fun onAdvertisementClosed(advertisementId: Int) {
        presenter?.onPopupDismissed(advertisementId)
    }

    /**
     * Handles the answer from any GpsRequestDialogFragment. A negative answer, a detached
     * fragment, or missing Google Play services ends here; otherwise both location permissions are
     * requested through RxPermissions and the request code decides the next step.
     */
    override fun onGpsRequestResult(requestCode: Int, isPositive: Boolean) {
        if (!isPositive || activity == null || context == null) {
            return
        }

        if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(requireContext()) != ConnectionResult.SUCCESS
        ) {
            return
        }

        // The subscription is added to pendingTask, which the base class holds.
        pendingTask.add(

            RxPermissions(this)
                .request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ).subscribeWith(object : EmptyObserver<Boolean>() {
                    // RxPermissions emits one Boolean for the combined request, true only when
                    // both location permissions are granted.
                    override fun onNext(isGranted: Boolean) = onPermissionResult(isGranted)

                    @SuppressLint("MissingPermission")
                    fun onPermissionResult(isGranted: Boolean) {
                        if (!isGranted) {
                            return
                        }

                        // With permission but location turned off, the system location settings
                        // open with code 5, and onActivityResult starts updates if location is on
                        // when the user returns.
                        if (!DateLocationUtils.isLocationEnabled(context)) {
                            startActivityForResult(
                                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                5
                            )
                            return
                        }

                        // Codes 1, 7 and 8 lead to the parking lot, plant list and weather
                        // screens; any other code opens no screen and only starts location
                        // updates.
                        val nextIntent: Intent? = when (requestCode) {
                            1 -> Intent(
                                activity,
                                ParkingLotActivity::class.java
                            )
                            7 -> Intent(
                                activity,
                                WashCarPlantListActivity::class.java
                            )
                            8 -> Intent(activity, WeatherActivity::class.java)
                            else -> null
                        }

                        if (nextIntent != null) {
                            startActivity(nextIntent)
                            return
                        }

                        requestLocationUpdates()
                    }
                })
        )
    }

    /**
     * The news adapter is only fed a non-empty list, and the indicator is bound after the data is
     * set so it can count the pages.
     */
    override fun showUserCarsAndNews(cars: List<UserCar>?, news: List<News>?) {
        showUserCars(cars)
        news?.takeIf { it.isNotEmpty() }?.also {
            newsAdapter?.also { adapter ->
                adapter.setData(it)
                newsIndicator?.setViewPager(newsPager)
            }
        }
    }

    /**
     * Caches views, attaches adapters and wires taps, then asks the presenter for home data and
     * either the garage or the empty-garage state depending on login. Adapters live in fields and
     * are created only if missing, so they survive a recreated view.
     */
    override fun initViews(parent: View, savedInstanceState: Bundle?) {
        announcementLayout = parent.findViewById(ViewIds.cl_home_announcement)
        announcementPager = parent.findViewById<ViewPager2>(ViewIds.vp_home_announcement).also {
            val adapter = announcementAdapter ?: AnnouncementAdapter(this).also { created -> announcementAdapter = created }
            it.adapter = adapter
            // User swiping is off; the announcement pager only moves through the auto-scroll
            // timer.
            it.isUserInputEnabled = false
        }

        garageGroup = parent.findViewById(ViewIds.grp_home_garage)
        garagePager = parent.findViewById<ViewPager2>(ViewIds.vp_home_garage).also {
            if (garageAdapter == null) {
                garageAdapter = UserCarAdapter(this)
            }

            it.adapter = garageAdapter
            // Keeps one page on each side alive so the carousel's neighbouring cars stay visible
            // while scaled.
            it.offscreenPageLimit = 1

            // The carousel transformer shrinks and fades side pages, and the margin transformer
            // adds 8dp of spacing between pages.
            val compositePageTransformer = CompositePageTransformer()
            compositePageTransformer.addTransformer(CarouselPageTransformer())
            val spacing: Int = 8.dpToPx(requireContext())
            compositePageTransformer.addTransformer(MarginPageTransformer(spacing))
            it.setPageTransformer(compositePageTransformer)
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // On each page change, updates the valuation group for that car and redraws the
                // footprint from what the presenter holds for the car's id; a car without an id
                // leaves the figures unchanged.
                override fun onPageSelected(position: Int) {
                    val model = garageAdapter?.getUserCars()?.get(position)

                    valuationGroup?.visibility = if (model?.status == "ONLINE") View.GONE else View.VISIBLE

                    val userCarId = garageAdapter?.getUserCars()?.get(position)?.id
                        ?: return
                    val data = presenter?.getCarFootprint(userCarId)
                    renderCarFootprint(data)
                }
            })
        }

        // The car list adapter is also reused across view recreation.
        carList = parent.findViewById<RecyclerView>(R.id.rv_home_garage_cars).also {
            it.adapter = carListAdapter ?: PlaceholderCarAdapter().also { created -> carListAdapter = created }
        }
        emptyCarView = parent.findViewById(R.id.tv_home_garage_cars_empty)

        lastUpdateText = parent.findViewById(ViewIds.tv_home_garage_lastUpdateMilage)
        marketPriceText = parent.findViewById(ViewIds.tv_home_garage_marketPrice)
        washCarText = parent.findViewById(ViewIds.tv_home_garage_washCar)
        maintenanceText = parent.findViewById(ViewIds.tv_home_garage_maintenance)
        parkingFeeText = parent.findViewById(ViewIds.tv_home_garage_parkingFee)
        parent.findViewById<MaterialButton>(ViewIds.btn_home_garage_addCarFootprint).setOnClickListener {
            onAddCarFootprintClick(it)
        }
        valuationGroup = parent.findViewById(ViewIds.grp_home_garage_carFootprint_valuation)
        parent.findViewById<MaterialButton>(ViewIds.btn_home_valuation).setOnClickListener {
            onValuationClick(it)
        }
        parent.findViewById<MaterialButton>(ViewIds.btn_home_reserve).setOnClickListener {
            onWarrantyReserveClick(it)
        }

        // The hint layout, used for both the logged-out and the no-car states, holds its own title
        // and subtitle, which onStart rewrites.
        garageHintLayout = parent.findViewById<ConstraintLayout>(ViewIds.cl_home_garage_hint).also {
            hintTitle = it.findViewById(ViewIds.tv_home_garage_hint_title)
            hintSubtitle = it.findViewById(ViewIds.tv_home_garage_hint_subtitle)
            it.setOnClickListener { view -> onGarageHintClick(view) }
        }

        quickActionFlow = parent.findViewById(ViewIds.flow_home_quickAction_main)
        parent.findViewById<RecyclerView>(ViewIds.rv_home_quickAction_custom).also {
            val adapter = quickActionAdapter ?: QuickActionAdapter(this).also { created -> quickActionAdapter = created }
            it.adapter = adapter
        }

        parent.findViewById<TextView>(ViewIds.tv_home_news_more).setOnClickListener {
            onNewsMoreClick(it)
        }

        // Uses the child fragment manager because the news pages are fragments nested in this one.
        newsPager = parent.findViewById<ViewPager>(ViewIds.vp_home_news).also {
            if (newsAdapter == null) {
                newsAdapter = NewsPagerAdapter(childFragmentManager)
            }

            it.adapter = newsAdapter
            it.pageMargin = UiUtils.dpToPx(it.context, 8).toInt()
        }

        newsIndicator = parent.findViewById(ViewIds.indicator_home_news)

        view?.findViewById<ImageView>(ViewIds.iv_sign_in_mission_circle)
            ?.setOnClickListener {
                onSignInCircleClick(it)
            }

        // These requests run at the end, after every view they may fill has been looked up.
        presenter?.loadHomeData()
        if (presenter?.isLoggedIn == true) presenter?.loadGarage() else presenter?.loadEmptyGarage()
    }

    /**
     * Binds the nearby-plant section. Without location it shows a placeholder offering to turn on
     * GPS; with location but no plants it shows a "no plants" placeholder without an action;
     * otherwise it fills up to two plant cards.
     */
    override fun showWashCarPlants(plants: List<WashCarPlant>?) {
        if (view != null) {
            TransitionManager.beginDelayedTransition(view as ViewGroup)
        }

        val hasLocationPermission =
            DateLocationUtils.hasLocationPermission(context) && DateLocationUtils.isLocationEnabled(context)

        nearbyPlantGroup?.visibility =
            if (hasLocationPermission && !plants.isNullOrEmpty()) View.VISIBLE else View.GONE

        nearbyPlantPlaceholder?.also {
            val icon: Int = if (hasLocationPermission) R.drawable.icon_washcar else R.drawable.icon_btn_direction_main
            val message: String = getString(
                if (hasLocationPermission) R.string.home_washCar_placeholder_noWashCarPlants else R.string.home_washCar_placeholder_noGps
            )
            // The action text is only offered when location is missing; with location the
            // placeholder has no action and is hidden by bindEmptyPlaceholder.
            val action = if (hasLocationPermission) null else getString(R.string.home_washCar_placeholder_openGps)

            bindEmptyPlaceholder(it, icon, message, action) { onWashCarGpsRequestClick(it) }

            if (!hasLocationPermission || plants.isNullOrEmpty()) {
                it.visibility = View.VISIBLE
                return
            } else {
                it.visibility = View.GONE
            }
        }

        // Card slots in display order; the first plant goes to card 1 and the second to card 2.
        val plantCards: List<View?> = listOf(
            nearbyPlantCard1,
            nearbyPlantCard2
        )

        // take(2) limits plants to the two card slots, so plantCards[i] stays in range.
        plants?.take(2)?.forEachIndexed { i, plant ->
            val bgTintColor: Int = ContextCompat.getColor(requireContext(), if (plant.isMaintaining) R.color.colorNeutral_tone6 else R.color.iv_home_nearby_washCarPlant_icon_bg_disabled)
            val iconTintColor: ColorStateList? = ContextCompat.getColorStateList(requireContext(), if (plant.isMaintaining) R.color.colorNeutral_tone5 else R.color.colorPrimary_brand)

            plantCards[i]?.also {
                it.findViewById<ShapeableImageView>(ViewIds.iv_home_plant_entry_icon_bg)
                    .setBackgroundColor(bgTintColor)
                it.findViewById<ImageView>(ViewIds.iv_home_plant_entry_icon).imageTintList =
                    iconTintColor
                it.findViewById<MaterialTextView>(ViewIds.tv_home_plant_entry_name).text =
                    plant.name ?: ""

                // The distance stays blank when distanceKm returns null, for example while this
                // fragment has no coordinates yet or a plant's coordinates do not parse as
                // numbers.
                val distance = DateLocationUtils.distanceKm(
                    latitude,
                    longitude,
                    plant.latitude?.toDoubleOrNull(),
                    plant.longitude?.toDoubleOrNull()
                )

                it.findViewById<MaterialTextView>(ViewIds.tv_home_plant_entry_distance).text =
                    distance?.toString()
                        ?.let { kmtr -> getString(R.string.home_washCar_nearbyPlant_distance, kmtr) }
                        ?: ""

                val button = it.findViewById<MaterialButton>(ViewIds.btn_home_plant_entry_navigate)

                // A plant under maintenance gets a 72dp disabled button with a text label and no
                // icon; any other plant gets a 40dp icon-only navigate button.
                button?.also { nav ->
                    val btnWidth: Int =
                        UiUtils.dpToPx(requireContext(), if (plant.isMaintaining) 72 else 40).toInt()
                    val layoutParams = nav.layoutParams
                    layoutParams.width = btnWidth
                    nav.layoutParams = layoutParams
                    nav.text = (if (plant.isMaintaining) getString(R.string.home_washCar_nearbyPlant_isMaintaining) else "")
                    nav.icon = (if (plant.isMaintaining) null else ContextCompat.getDrawable(requireContext(), R.drawable.icon_btn_direction_main))
                    nav.isEnabled = !plant.isMaintaining
                    nav.setOnClickListener { clicked -> onPlantNavigateClick(nav, plant, clicked) }
                }
            }
        }
    }

    /**
     * Shows at most six cars, or the empty text when there are none.
     */
    override fun showCarsForSelection(list: List<UserCar>?) {
        if (list.isNullOrEmpty()) {
            emptyCarView?.visibility = View.VISIBLE
            carList?.visibility = View.GONE
        } else {
            emptyCarView?.visibility = View.GONE
            // The layout manager state is saved before the data changes and restored after, so the
            // list keeps its scroll position across updates.
            val state: Parcelable? = carList?.layoutManager?.onSaveInstanceState()
            carListAdapter?.setData(list.take(6))
            carList?.layoutManager?.onRestoreInstanceState(state)
            carList?.visibility = View.VISIBLE
        }

    }

    /**
     * Dispatches results by the request codes used in this fragment: 3 (add car) and 4 (car info)
     * can reload the garage, 5 returns from location settings, 6 reloads home data on RESULT_OK,
     * and 9 follows login from the sign-in mission.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Code 2 only refreshes the IM badge, whatever the result.
            2 -> IMKitHelper.requestBadge(null)
            3 -> if (resultCode == Activity.RESULT_OK) {
                presenter?.loadGarage()
            }
            4 -> if (data?.getBooleanExtra("shouldRefresh", false) == true) {
                presenter?.loadGarage()
            }
            // The user may come back from settings with location still off; updates start only if
            // it is now on.
            5 -> {
                if (!DateLocationUtils.isLocationEnabled(context)) {
                    return
                }

                requestLocationUpdates()
            }
            6 -> {
                if (resultCode != Activity.RESULT_OK) {
                    return
                }

                presenter?.loadHomeData()
            }
            9 -> {
                // Replays the sign-in mission tap after login, whatever the resultCode, but only
                // when the user is now logged in.
                if (presenter?.isLoggedIn == true) {
                    requireView().findViewById<ImageView>(ViewIds.iv_sign_in_mission).callOnClick()
                }
            }
        }
    }

    /**
     * Presenter and location client are created only if missing, so each fragment instance keeps
     * the same ones.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        if (presenter == null) {
            presenter = HomePresenter(this)
        }

        if (locationClient == null) {
            locationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_tool_bar, menu)
    }

    /**
     * The presenter is detached before the base class tears down.
     */
    override fun onDestroy() {
        presenter?.detach()
        super.onDestroy()
    }

    /**
     * The emergency menu item logs the rescue analytics event and opens roadside assistance; the
     * base class still gets the item and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuItem_0) {
            trackMemberRescueClick()
            Intent(activity, RoadsideAssistanceActivity::class.java).also {
                startActivity(it)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Forces the emergency item visible with its icon and resets the action bar to an empty,
     * visible title with the home button enabled.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menuItem_0)?.also {
            it.setIcon(R.drawable.icon_nav_emergency_alert)
            it.isVisible = true
        }
        setActionBarTitle("")
        setActionBarHomeEnabled(true)
        setActionBarVisible(true)
    }

    /**
     * Runs on every start. Order matters: the timer and location updates start first, the garage
     * hint and quick actions are refreshed, the popup advertisement and location prompt run only
     * while the presenter reports the prompt as not shown, and the wash-car stub is inflated
     * before the presenter receives the cached location.
     */
    override fun onStart() {
        super.onStart()
        startBannerAutoScroll()
        requestLocationUpdates()

        // Logged-in users see the "add a car" hint only when the garage adapter is empty;
        // logged-out users always see the login hint.
        garageHintLayout?.let {
            if (presenter?.isLoggedIn == true) {
                if (garageAdapter?.itemCount == 0) {
                    hintTitle?.text = getString(R.string.simpleGarage_emptyHint_title)
                    hintSubtitle?.text = getString(R.string.home_garage_addCar_hint)
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            } else {
                hintTitle?.text = getString(R.string.home_garage_login_hint_title)
                hintSubtitle?.text = getString(R.string.home_garage_login_hint_subtitle)
                it.visibility = View.VISIBLE
            }
        }

        presenter?.getQuickActions().also { actions ->
            quickActionAdapter?.updateActions(actions)
        }

        if (presenter?.isLocationPromptShown != true) {
            presenter?.loadPopupAdvertisement()

            // The prompt is shown only when state is not saved and permission or the location
            // setting is missing.
            if (!childFragmentManager.isStateSaved && (!DateLocationUtils.hasLocationPermission(context) || !DateLocationUtils.isLocationEnabled(context))) {
                GpsRequestDialogFragment.newInstanceWithoutRequestCode(
                    getString(R.string.home_locationRequest_message),
                    getString(R.string.confirm),
                    getString(R.string.cancel)
                ).show(childFragmentManager, GpsRequestDialogFragment::class.java.simpleName)
            }
        }

        // Passes a location only when both coordinates are known; otherwise the presenter gets two
        // nulls.
        val location = if (latitude != null && longitude != null) latitude!! to longitude!! else null

        buildQuickActions()
        inflateWashCarStub()

        primaryPlaceholder?.visibility = View.GONE
        secondaryPlaceholder?.visibility = View.GONE

        washCarStubView?.visibility = View.VISIBLE
        presenter?.updateLocation(location?.first, location?.second)

        // The first start loads only the sign-in mission, since initViews has just requested the
        // home data; later starts reload garage and home data for logged-in users.
        if (!hasLoaded) {
            presenter?.loadSignInMission()
            hasLoaded = true
        } else {
            if (presenter?.isLoggedIn == true) {
                presenter?.loadGarage()
                presenter?.loadHomeData()
            }
        }
    }

    /**
     * Undoes what onStart started: location updates stop and the auto-scroll timer is disposed.
     */
    override fun onStop() {
        locationClient?.removeLocationUpdates(locationCallback)
        timerDisposable?.dispose()
        super.onStop()
    }

    /**
     * Only sets the flag; the next timer tick refreshes the adapter, so the change shows up on the
     * following tick.
     */
    override fun onAnnouncementExpired() {
        needsRefresh = true
    }

    /**
     * A banner without a web URL is not clickable; otherwise the URL gets the query string from
     * the webView_urlQuery_removeNavFooter resource before it is opened.
     */
    override fun onImageClick(imageUrl: String, webUrl: String, title: String) {
        if (TextUtils.isEmpty(webUrl)) {
            return
        }

        Intent(activity, WebViewActivity::class.java).also {
            it.putExtra("TITLE", title)
            it.putExtra(
                "SOURCE",
                webUrl + getString(R.string.webView_urlQuery_removeNavFooter)
            )
            startActivity(it)
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_home

    /**
     * Scales and fades each garage page by its distance from the centre. Both formulas work out to
     * 1 - (1 - min) * |position|, so at position 0.5 or -0.5 the scale is 0.885 and the alpha 0.7,
     * and at distance 1 they reach 0.77 and 0.4.
     */
    private inner class CarouselPageTransformer : ViewPager2.PageTransformer {

        private val minScale = 0.77F
        private val minAlpha = 0.4F

        override fun transformPage(page: View, position: Float) {
            val scale: Float = if (position < 0F) 1F + (1F - minScale) * position else 1F + (minScale - 1F) * position
            val alpha: Float = if (position < 0F) 1F + (1F - minAlpha) * position else 1F + (minAlpha - 1F) * position

            when {
                position < 0F -> {
                    page.alpha = alpha
                    // A page to the left scales around its right edge and a page to the right
                    // around its left edge, so side pages shrink toward the centre page rather
                    // than away from it.
                    page.pivotX = page.width.toFloat()
                    page.pivotY = (page.height / 2).toFloat()
                    page.scaleX = scale
                    page.scaleY = scale
                }
                else -> {
                    page.alpha = alpha
                    page.pivotX = 0F
                    page.pivotY = (page.height / 2).toFloat()
                    page.scaleX = scale
                    page.scaleY = scale
                }
            }
        }
    }

    /**
     * Keeps the latest coordinates from the fused location client. Only the first fix is sent to
     * the presenter; later fixes just update the fields read by the weather refresh and the plant
     * distances.
     */
    private inner class LocationUpdateCallback : LocationCallback() {
        override fun onLocationResult(result: LocationResult?) {
            super.onLocationResult(result)

            val location = result?.lastLocation
            // A result with no location sets both fields to null, so the next fix counts as the
            // first again and is sent to the presenter.
            val isFirstTime = latitude == null || longitude == null
            latitude = location?.latitude
            longitude = location?.longitude

            if (isFirstTime) {
                presenter?.updateLocation(latitude, longitude)
            }
        }
    }

    interface HostCallback

    /**
     * Creates the fragment with an empty arguments bundle; no arguments are needed.
     */
    companion object HomeFragmentFactory {
        fun create(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
