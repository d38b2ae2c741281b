/*
 * Shows a car wash plant list filtered by city and district, and acts as the view that
 * PlantListPresenter drives. onCreate builds the presenter and the fused location client, then
 * initViews wires the two dropdowns, swipe refresh, endless scrolling and the plant adapter, and
 * asks for cities when no adapters exist yet. The presenter answers through showCities, which
 * selects the first city and district and loads the first page; later pages and refreshes come
 * back through showPlantList. Location runs as a chain: the permission dialog from
 * setUserVisibleHint, then onGpsRequestResult, runtime permissions, checkLocationSettings and a
 * single fix handed to presenter.setLocation. Views are looked up through viewCache, which
 * onDestroyView empties.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.plant_list

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.material.button.MaterialButton
import com.ixronix.luna.R
import com.ixronix.luna.ViewIds
import com.ixronix.luna.base.BaseFragment
import com.ixronix.luna.base.EmptyObserver
import com.ixronix.luna.data.model.response.WashCarPlant
import com.ixronix.luna.ui.car_reservation.pick_meeting_location.GpsRequestDialogFragment
import com.ixronix.luna.ui.login.LoginActivity
import com.ixronix.luna.ui.wash_car.wash_car_intro.WashCarIntroListener
import com.ixronix.luna.ui.wash_car.wash_car_intro.ReloadablePage
import com.ixronix.luna.ui.wash_car.wash_car_plant.WashCarPlantAdapter
import com.ixronix.luna.util.AnalyticsHelper
import com.ixronix.luna.util.DateLocationUtils
import com.ixronix.luna.util.IntentUtils
import com.ixronix.luna.util.ToastUtils
import com.ixronix.luna.util.decoration.SpacingItemDecoration
import com.ixronix.luna.util.paging.EndlessScrollListener
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable

/**
 * [PlantListView] 的實作
 * */
class PlantListPagerFragment : BaseFragment(),
    PlantListView,
    WashCarPlantAdapter.Listener,
    GpsRequestDialogFragment.GpsRequestListener,
    ReloadablePage {

    /**
     * [PlantListPagerFragment] 的建立者類別
     * */
    companion object Factory {
        /**
         * 以 [arguments] 來建立 [PlantListPagerFragment]
         * */
        fun createFragment(): PlantListPagerFragment {
            // The bundle is empty, so the fragment reads no arguments; it only exists so that
            // arguments is non-null.
            val bundle = Bundle()
            return PlantListPagerFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Its text is the city filter that every loadPlants call in this class reads.
     */
    private var cityInput: AutoCompleteTextView? = null

    private var districtInput: AutoCompleteTextView? = null

    /**
     * Doubles as a flag: while it is refreshing, showLoading skips the full-page loading view.
     */
    private var refreshLayout: SwipeRefreshLayout? = null

    private var recyclerView: RecyclerView? = null

    private var emptyDataLayout: ConstraintLayout? = null

    private var plantAdapter: WashCarPlantAdapter? = null

    /**
     * Kept as a field so showPlantList can reset it after each refreshed first page.
     */
    private var scrollListener: EndlessScrollListener? = null

    /**
     * Both dropdown adapters live in fields, so they outlive a destroyed view; when initViews runs
     * again they are reused with their items and no new city request is sent.
     */
    private var cityAdapter: ArrayAdapter<String>? = null

    private var districtAdapter: ArrayAdapter<String>? = null

    private var listener: ParentListener? = null

    private var presenter: PlantListPresenter? = null

    override fun getLayoutResId(): Int = R.layout.fragment_wash_car_intro_plant_list_pager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (presenter == null) {
            presenter = PlantListPresenter(this)
        }
        setHasOptionsMenu(true)

        // Stored for checkLocationSettings, which requests updates through this client.
        locationClient = LocationServices.getFusedLocationProviderClient(context!!)
    }

    override fun initViews(container: View, savedInstanceState: Bundle?) {

        // 沒有任何縣市資訊時，發出請求取得資料
        if (cityAdapter == null || districtAdapter == null) {
            // showCities ignores results while either adapter is null, so it relies on the
            // adapters created below being assigned before the presenter delivers the cities.
            presenter?.loadCities()
        }

        // 初始化縣市資訊
        val cityInput = (findCachedView(ViewIds.actv_washCarIntro_plantList_city) as AutoCompleteTextView).also { view ->

            val adapter = cityAdapter
                ?: ArrayAdapter(view.context, R.layout.support_simple_spinner_dropdown_item)
            cityAdapter = adapter
            view.setAdapter(adapter)

            // 可點選來顯示
            view.setOnClickListener { v -> (v as? AutoCompleteTextView)?.showDropDown() }
            // Picking a city rebuilds the district list from the presenter, selects its first
            // district (or blank text when there is none), then loads a fresh first page and logs
            // the search for that pair.
            view.setOnItemClickListener { _, _, _, _ ->
                // 選擇縣市後，重置區域清單並預設選取第一筆
                val city = view.text.toString()
                // A null presenter gives an empty list, so the district box is cleared rather than
                // left showing a district from the previous city.
                val districts = presenter?.getDistrictsByCity(city) ?: ArrayList()
                val currentDistrictAdapter = districtAdapter
                if (currentDistrictAdapter == null) {
                    val newAdapter = ArrayAdapter(view.context, R.layout.support_simple_spinner_dropdown_item, districts)
                    districtAdapter = newAdapter
                    // this.districtInput is assigned further down; this listener reads it only
                    // when a click happens, after initViews has finished.
                    this.districtInput?.setAdapter(newAdapter)
                } else {
                    currentDistrictAdapter.clear()
                    currentDistrictAdapter.addAll(districts)
                    currentDistrictAdapter.notifyDataSetChanged()
                }
                this.districtInput?.setText(if (districts.isEmpty()) "" else districts[0])
                // The district is read back from the input after setText, so the request uses the
                // value just shown. If districtInput were null, text.toString() would give the
                // string "null".
                presenter?.loadPlants(true, city, this.districtInput?.text.toString())
                trackSearch(city, this.districtInput?.text.toString())
            }
        }
        this.cityInput = cityInput

        // 初始化區域資訊
        val districtInput =
            (findCachedView(ViewIds.actv_washCarIntro_plantList_district) as AutoCompleteTextView).apply {

                val adapter = districtAdapter
                    ?: ArrayAdapter(this.context, R.layout.support_simple_spinner_dropdown_item)
                districtAdapter = adapter
                setAdapter(adapter)

                setOnClickListener { v -> (v as? AutoCompleteTextView)?.showDropDown() }
                // Picking a district keeps the current city text and reloads from the first page.
                setOnItemClickListener { _, _, _, _ ->
                    presenter?.loadPlants(
                        true, this@PlantListPagerFragment.cityInput?.text.toString(), text.toString()
                    )
                    trackSearch(this@PlantListPagerFragment.cityInput?.text.toString(), text.toString())
                }
            }
        this.districtInput = districtInput

        // 加入下拉更新
        val refreshLayout = (findCachedView(ViewIds.sl_washCarIntro_plantList) as SwipeRefreshLayout?)?.apply {
            setOnRefreshListener {
                // A pull-to-refresh always restarts from the first page (true) with whatever the
                // two inputs hold right now.
                presenter?.loadPlants(
                    true,
                    this@PlantListPagerFragment.cityInput?.text?.toString(),
                    this@PlantListPagerFragment.districtInput?.text?.toString()
                )
            }
        }
        this.refreshLayout = refreshLayout

        // 初始化 RecyclerView 清單
        val recyclerView = findCachedView(ViewIds.rv_washCarIntro_plantList) as RecyclerView?
        this.recyclerView = recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.addItemDecoration(
            SpacingItemDecoration(context, 15, 2)
        )
        // 加入滾動監聽器來載入更多資料
        val scrollListener = object : EndlessScrollListener() {
            // Passes false so the presenter appends the next page rather than restarting the list.
            override fun loadMore() {
                presenter?.loadPlants(
                    false,
                    this@PlantListPagerFragment.cityInput?.text?.toString(),
                    this@PlantListPagerFragment.districtInput?.text?.toString()
                )
            }
        }
        this.scrollListener = scrollListener
        recyclerView?.addOnScrollListener(scrollListener)

        // 初始化廠商資訊
        val adapter = plantAdapter
            ?: WashCarPlantAdapter(this)
        plantAdapter = adapter
        recyclerView?.adapter = adapter

        // 初始化空資訊狀態
        val emptyDataLayout = (findCachedView(ViewIds.layout_washCarIntro_plantList_emptyData) as ConstraintLayout)
            .apply {
                // Gives the empty-state overlay a white background so the list area behind it does
                // not show through.
                setBackgroundColor(ContextCompat.getColor(this@PlantListPagerFragment.context!!, R.color.white))
            }
        (findCachedView(ViewIds.tv_emptyData_hint) as TextView).apply {
            text = getString(R.string.washCarPlantList_emptyData)
        }
        this.emptyDataLayout = emptyDataLayout

        // 點擊準備洗車按鈕時的處理
        val reserveButton = findCachedView(ViewIds.btn_prepare_wash_car) as MaterialButton?
        reserveButton?.setOnClickListener { listener?.onDefaultServiceRequested() }

        // 點擊洗車設定按鈕時的處理
        val settingButton = findCachedView(ViewIds.btn_wash_car_setting) as MaterialButton?
        settingButton?.setOnClickListener { listener?.onWashCarSettingRequested() }

        // 如果已經取得定位權限，直接檢查定位設定
        if (DateLocationUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            && DateLocationUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            // When both permissions are already granted, the dialog and permission steps are
            // skipped and the code goes straight to the settings check and the location request.
            checkLocationSettings()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The dialog appears only when the page becomes visible and either location permission is
        // missing. The isStateSaved checks keep show() from running after state has been saved,
        // which the fragment manager rejects.
        if (isVisibleToUser && context != null && !isStateSaved
            && (!DateLocationUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    || !DateLocationUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION))
        ) {
            if (!childFragmentManager.isStateSaved) {
                GpsRequestDialogFragment.newInstanceWithoutRequestCode(
                    getString(R.string.pickMeetingLocation_gpsRequest_message),
                    getString(R.string.confirm),
                    getString(R.string.cancel)
                ).show(childFragmentManager, GpsRequestDialogFragment::class.java.simpleName)
            }
        }
    }

    /**
     * A parent fragment is preferred over the activity; if neither implements ParentListener,
     * listener stays null and both buttons do nothing.
     */
    override fun onAttachActivity(activity: Activity) {
        // 取得 [WashCarIntroListener] in parent fragment, activity
        listener = parentFragment as? ParentListener
            ?: activity as? ParentListener
    }

    override fun onDestroy() {
        presenter?.apply {
            // Detach happens only while a view is attached, so a presenter that is already
            // detached is not detached twice.
            if (isViewAttached()) {
                detach()
            }
        }
        super.onDestroy()
    }

    /**
     * 以目前的縣市、區域重新載入清單
     * */
    override fun reloadData() {
        presenter?.loadPlants(true, cityInput?.text?.toString(), districtInput?.text?.toString())
    }

    override fun showLoading() {
        // Avoids two spinners at once: during a swipe refresh only the swipe indicator shows.
        if (refreshLayout?.isRefreshing != true) {
            loadingPage?.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        // Clears both overlays and the swipe indicator and makes the window touchable again, so
        // this also ends showCollectionProgress.
        loadingPage?.visibility = View.GONE
        transparentLoadingPage?.visibility = View.GONE
        refreshLayout?.isRefreshing = false
        setWindowTouchable(true)
    }

    override fun showCollectionProgress() {
        // A transparent overlay plus blocked touches stop repeated favorite taps until hideLoading
        // runs.
        transparentLoadingPage?.visibility = View.VISIBLE
        setWindowTouchable(false)
    }

    /**
     * Acts like a user picking the first entry. For cities ["A","B"] it shows "A", fills the
     * districts of "A", shows the first of them and loads page one for that pair. For an empty
     * list both inputs get null text, and trackSearch receives "null" strings because
     * null.toString() yields "null".
     */
    override fun showCities(cities: List<String>?) {

        // 資料來源為空值，阻止執行手續
        // 載入區域清單的 Adapter 為空值，阻止執行手續
        if (cities == null || cityAdapter == null || districtAdapter == null) {
            return
        }

        // 重置縣市資料，並預設顯示最高一筆資料
        cityAdapter?.apply {
            clear()
            addAll(cities)
            notifyDataSetChanged()
        }

        // 根據該縣市，載入對應的區域
        val defCity = if (cities.isEmpty()) null else cities[0]
        cityInput?.setText(defCity)

        // 重置區域資訊
        val districts = presenter?.getDistrictsByCity(defCity) ?: emptyList()
        districtAdapter?.apply {
            clear()
            addAll(districts)
            notifyDataSetChanged()
        }

        // 模擬點一下區域，同時再呼叫清單
        val defDist = if (districts.isEmpty()) null else districts[0]
        districtInput?.setText(defDist)
        trackSearch(defCity.toString(), defDist.toString())
        presenter?.loadPlants(true, defCity, defDist)
    }

    /**
     * Both flags go to the adapter unchanged; notifyDataSetChanged then redraws every row.
     */
    override fun showPlantList(isRefresh: Boolean, isNoMoreData: Boolean, data: List<WashCarPlant>) {
        plantAdapter?.appendPlants(data, isRefresh, isNoMoreData)
        plantAdapter?.notifyDataSetChanged()

        // 更新成功，且為重新更新資料時，重置滾動監聽器
        if (isRefresh) {
            // Resets the endless listener's paging state for the new first page. The scroll to the
            // top is posted so it runs after the adapter change has been laid out.
            scrollListener?.reset()
            // 重新捲動至畫面最上方
            recyclerView?.post { recyclerView?.scrollToPosition(0) }
        }

        // 顯示空狀態
        emptyDataLayout?.visibility = if (isRefresh && data.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun openMap(lat: String?, lng: String?, address: String?) {
        // Empty or non-numeric coordinates return without opening a map.
        if (lat.isNullOrEmpty() || lng.isNullOrEmpty()) {
            return
        }

        val latitude = lat.toDoubleOrNull() ?: return
        val longitude = lng.toDoubleOrNull() ?: return
        IntentUtils.mapIntent(requireContext(), latitude, longitude)?.let { startActivity(it) }
    }

    override fun onCollectClick(position: Int, collectId: Int) {
        // A false or null answer (a null presenter included) sends the user to login. The row is
        // then rebound so its favorite control redraws from the adapter's data and not from the
        // tap.
        if (presenter?.shouldUseLocation() != true) {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            this.plantAdapter?.notifyItemChanged(position)
        } else {
            this.presenter?.collectPlant(position, collectId)
        }
    }

    /**
     * The toast text and icon follow isCollected; the adapter is updated first so the row redraws
     * in its new state.
     */
    override fun onSetCollectionSucceeded(position: Int, data: Int, isCollected: Boolean) {
        plantAdapter?.setCollected(position, isCollected)
        plantAdapter?.notifyItemChanged(position)
        val message = if (isCollected) getString(R.string.collection_add) else getString(R.string.collection_removed)
        val resId = if (isCollected) R.drawable.img_indicate_alert_like else R.drawable.img_indicate_alert_unlike
        ToastUtils.showToast(context, R.layout.view_custom_toast, resId, message, Toast.LENGTH_SHORT)

        // 加入收藏時回報給後台紀錄，取消收藏時不需要回報事件
        if (isCollected) {
            // The plant is taken from the adapter by the same position the presenter passed back.
            val plant = plantAdapter?.getData()?.get(position)

            // 回報分析事件
            val bundle = Bundle().apply {
                // presenter?.getUserId().toString() gives "null" when the presenter is null.
                putString(getString(R.string.analytics_param_userId), presenter?.getUserId().toString())
                putString(getString(R.string.analytics_param_name), plant?.name)
                putString(getString(R.string.analytics_param_address), plant?.address)
                putString(getString(R.string.analytics_param_timestamp), System.currentTimeMillis().toString())
            }
            AnalyticsHelper.logEvent(activity, "AddCarWashToFavorite", bundle)

            // 同時回報結果給後台
            presenter?.reportEvent(
                plant?.name, plant?.address
            )
        }
    }

    /**
     * No state is changed on failure; the row is only rebound so it shows the adapter's current
     * state again.
     */
    override fun onSetCollectionFailed(position: Int, data: Int) {
        plantAdapter?.notifyItemChanged(position)
    }

    /**
     * 回報目前正在查找的縣市、區域資訊給後台
     * */
    private fun trackSearch(city: String, district: String) {
        // Each search sends the user id, city, district and the current time in milliseconds as
        // strings.
        val bundle = Bundle().apply {
            putString(getString(R.string.analytics_param_userId), presenter?.getUserId().toString())
            putString(getString(R.string.analytics_param_city), city)
            putString(getString(R.string.analytics_param_dist), district)
            putString(getString(R.string.analytics_param_timestamp), System.currentTimeMillis().toString())
        }
        AnalyticsHelper.logEvent(activity, "SearchCarWash", bundle)

        // The same city and district go to the presenter after the analytics event is logged.
        presenter?.cancelEvent(city, district)
    }

    /**
     * Reached from the permission dialog. Every path ends in a list reload without location or in
     * checkLocationSettings, except the early return when activity or context is gone.
     */
    override fun onGpsRequestResult(resultCode: Int, isOpen: Boolean) {
        // 使用者選擇取消，直接跳過取得當前位置的步驟
        if (!isOpen) {
            presenter?.loadPlants(true, cityInput?.text?.toString(), districtInput?.text?.toString())
            return
        }

        // 此時必定為 [isOpen] true，且依據 Google Play 服務狀態取得相對應的 code
        // 1. 如果回傳 success (也就是 0)，繼續權限檢查流程
        if (activity == null || context == null) {
            return
        }

        // Location is used only when Play services report SUCCESS; any other code goes to the
        // error dialog branch.
        val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext())
        if (code == ConnectionResult.SUCCESS) {

            // 執行權限校驗
            val permissions = RxPermissions(activity!!)
            // Observable.just("") only triggers the permission request; the emitted string itself
            // is ignored.
            val observable = Observable.just("")
                .compose(
                    permissions.ensureEach<String>(
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
                // One answer for both permissions: either one (coarse alone, too) starts location,
                // and only when both are denied is the list reloaded without a location.
                .any { permission: Permission -> permission.granted }
                .toObservable()
            val observer = object : EmptyObserver<Boolean>() {
                override fun onNext(granted: Boolean) {
                    if (!granted) {
                        presenter?.loadPlants(true, cityInput?.text?.toString(), districtInput?.text?.toString())
                        return
                    }
                    checkLocationSettings()
                }
            }
            observable.subscribeWith(observer)
            // The observer is added to pendingTask, which BaseFragment holds, along with the other
            // pending work.
            pendingTask.add(observer)
        } else {
            // 2. 回傳其他狀態時提示錯誤彈窗，無法顯示彈窗時以目前的 city, district 重新載入清單
            if (!GoogleApiAvailability.getInstance().showErrorDialogFragment(activity, code, 100) {
                    // If the user dismisses the error dialog, the list reloads without location.
                    // The outer if covers the case where no dialog could be shown, so in both
                    // cases the list still loads.
                    presenter?.loadPlants(true, cityInput?.text?.toString(), districtInput?.text?.toString())
                }) {
                presenter?.loadPlants(true, cityInput?.text?.toString(), districtInput?.text?.toString())
            }
        }
    }

    private var locationClient: FusedLocationProviderClient? = null

    private var locationCallback: LocationUpdateCallback? = null

    /**
     * Asks for exactly one fix (numUpdates = 1) at balanced power, with a 3000 ms interval and
     * 1000 ms fastest interval.
     */
    private fun createLocationRequest(): LocationRequest {
        return LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            interval = 3000L
            fastestInterval = 1000L
            numUpdates = 1
        }
    }

    /**
     * Sends the latest location to the presenter; when lastLocation is null both coordinates go as
     * null.
     */
    private inner class LocationUpdateCallback : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            val location = locationResult.lastLocation
            presenter?.setLocation(location?.latitude, location?.longitude)
        }
    }

    /**
     * Callers check permissions first: initViews needs both granted, and onGpsRequestResult needs
     * at least one.
     */
    @SuppressLint("MissingPermission")
    private fun checkLocationSettings() {
        val request = createLocationRequest()
        val settings = LocationSettingsRequest.Builder().addLocationRequest(request)
        LocationServices.getSettingsClient(context!!).checkLocationSettings(settings.build())
            .addOnCompleteListener { task ->
                try {
                    // getResult throws ApiException when the device settings do not meet the
                    // request, so updates are requested only when they do.
                    task.getResult(ApiException::class.java)
                    val callback = LocationUpdateCallback()
                    // The callback is stored in a field, and each call replaces the previous one.
                    locationCallback = callback
                    locationClient?.requestLocationUpdates(createLocationRequest(), callback, null)
                } catch (e: ApiException) {
                    // 定位設定未開啟時，請使用者開啟設定
                    if (e.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        // RESOLUTION_REQUIRED opens the system prompt on the host activity with
                        // request code 0. Any other status code is ignored, and no location is
                        // requested.
                        try {
                            (e as ResolvableApiException).startResolutionForResult(requireActivity(), 0)
                        } catch (sendException: IntentSender.SendIntentException) {
                            // 無法開啟設定畫面時略過
                        }
                    }
                }
            }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the view hierarchy just destroyed; clearing them makes the
        // next initViews look up the new views.
        clearViewCache()
    }

    /**
     * Parents implement this type so onAttachActivity can find them; the prepare and settings
     * buttons call into it.
     */
    interface ParentListener : WashCarIntroListener

    /**
     * Maps a view id to the view found for it. Only non-null results are stored.
     */
    val viewCache = mutableMapOf<Int, View?>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * A miss, or an id that was not found, falls through to findViewById on the current view, so a
     * missing view is looked up again on every call. Before onCreateView or after onDestroyView
     * this returns null.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache[id] != null) {
            return viewCache[id]
        }

        return view?.findViewById<View?>(id)?.apply {
            viewCache[id] = this
        }
    }
}
