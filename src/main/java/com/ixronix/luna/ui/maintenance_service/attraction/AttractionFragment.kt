package com.ixronix.luna.ui.maintenance_service.attraction

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.ixronix.luna.R
import com.ixronix.luna.base.BaseFragment
import com.ixronix.luna.data.model.response.Attraction
import com.ixronix.luna.data.model.response.UserAttractionComment
import com.ixronix.luna.databinding.FragmentAttractionBinding
import com.ixronix.luna.ui.maintenance_service.attraction.filter.AttractionFilterActivity
import com.ixronix.luna.ui.maintenance_service.attraction.list.AttractionListActivity
import com.ixronix.luna.util.ToastUtils

/**
 * Map of the attractions near the user or near the map centre. Tapping a marker loads that
 * attraction's detail and hands it to the host's sheet; tapping the map closes the sheet. The
 * filter screen and the list screen open from the menu.
 */
class AttractionFragment : BaseFragment(), AttractionListView {

    interface Listener {
        fun bindAttraction(attraction: Attraction?, detail: Attraction.Detail?, comments: List<UserAttractionComment>?, isFavorite: Boolean)

        fun onLocationUpdated(latitude: Double?, longitude: Double?, attraction: Attraction?)

        fun collapseBottomSheet()

        fun updateFavoriteState(ukCode: String?, isFavorite: Boolean)
    }

    companion object {
        fun newInstance(): AttractionFragment = AttractionFragment()
    }

    private var binding: FragmentAttractionBinding? = null
    private var map: GoogleMap? = null
    private var presenter: AttractionPresenter? = null
    private var listener: Listener? = null
    private var latitude: Double? = null
    private var longitude: Double? = null
    private val shownAttractions = ArrayList<Attraction>()

    override fun getLayoutResId(): Int = R.layout.fragment_attraction

    override fun onAttachActivity(activity: Activity) {
        listener = activity as? Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        if (presenter == null) {
            presenter = AttractionPresenter(this)
        }
    }

    override fun initViews(view: View, extra: Bundle?) {
        val binding = FragmentAttractionBinding.bind(view)
        this.binding = binding
        binding.clAttractionSimpleBottomSheet.root.visibility = View.GONE
        binding.mapViewAttraction.onCreate(extra)
        binding.mapViewAttraction.getMapAsync { googleMap ->
            map = googleMap
            googleMap.setOnMarkerClickListener { marker ->
                val attraction = marker.tag as? Attraction ?: return@setOnMarkerClickListener false
                presenter?.loadDetailForAttraction(attraction)
                true
            }
            googleMap.setOnMapClickListener { listener?.collapseBottomSheet() }
            showMarkers()
            locateAndLoad()
        }
        binding.fabAttractionLocate.setOnClickListener { locateAndLoad() }
        binding.btnAttractionSearchArea.setOnClickListener {
            val target = map?.cameraPosition?.target ?: return@setOnClickListener
            presenter?.loadNearbyAttractions(target.latitude, target.longitude)
        }
    }

    fun getUserLocation(): Pair<Double?, Double?> = Pair(latitude, longitude)

    @SuppressLint("MissingPermission")
    private fun locateAndLoad() {
        val context = context ?: return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        LocationServices.getFusedLocationProviderClient(context).lastLocation.addOnSuccessListener { location ->
            if (location == null || !isAdded) return@addOnSuccessListener
            latitude = location.latitude
            longitude = location.longitude
            map?.let {
                it.isMyLocationEnabled = true
                it.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 15f))
            }
            presenter?.loadNearbyAttractions(location.latitude, location.longitude)
        }
    }

    private fun showMarkers() {
        val map = map ?: return
        map.clear()
        for (attraction in shownAttractions) {
            val coordinate = attraction.coordinate ?: continue
            map.addMarker(MarkerOptions().position(LatLng(coordinate[0], coordinate[1])).title(attraction.name))
                ?.tag = attraction
        }
    }

    override fun showNearbyLoading() {
        showLoading()
    }

    override fun showAttractions(attractions: List<Attraction>) {
        shownAttractions.clear()
        shownAttractions.addAll(attractions)
        showMarkers()
    }

    override fun showAttractionDetail(attraction: Attraction?, detail: Attraction.Detail?, comments: List<UserAttractionComment>?, liked: Boolean) {
        listener?.bindAttraction(attraction, detail, comments, liked)
        listener?.onLocationUpdated(latitude, longitude, attraction)
    }

    override fun showMessage(messageResId: Int) {
        ToastUtils.showToast(context, R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, getString(messageResId), Toast.LENGTH_SHORT)
    }

    override fun showLoading() {
        binding?.transparentLoadingPage?.root?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding?.transparentLoadingPage?.root?.visibility = View.GONE
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        setActionBarTitleRes(R.string.attraction_title)
        menu.findItem(R.id.menuItem_0)?.apply {
            setIcon(R.drawable.icon_btn_filter)
            isVisible = true
        }
        menu.findItem(R.id.menuItem_1)?.apply {
            setIcon(R.drawable.icon_btn_list_main)
            isVisible = true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuItem_0 -> {
                startActivityForResult(Intent(activity, AttractionFilterActivity::class.java).putExtra("filter", presenter?.filter), 0)
                return true
            }
            R.id.menuItem_1 -> {
                val intent = Intent(activity, AttractionListActivity::class.java)
                intent.putExtra("lat", latitude ?: 0.0)
                intent.putExtra("lng", longitude ?: 0.0)
                intent.putParcelableArrayListExtra("attractions", ArrayList(shownAttractions))
                intent.putExtra("filter", presenter?.filter)
                startActivityForResult(intent, 1)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The filter screen answers RESULT_OK with its filter. The list screen always answers with the
     * filter it last applied and, when a favorite changed there, that attraction's new state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data ?: return
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            presenter?.applyFilter(data.getParcelableExtra("filter"), true)
        } else if (requestCode == 1) {
            if (data.hasExtra("filter")) {
                presenter?.applyFilter(data.getParcelableExtra("filter"), false)
            }
            val ukCode = data.getStringExtra("lastChangedFavoriteUkCode")
            if (ukCode != null) {
                listener?.updateFavoriteState(ukCode, data.getBooleanExtra("lastChangedFavoriteStatus", false))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding?.mapViewAttraction?.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding?.mapViewAttraction?.onResume()
    }

    override fun onPause() {
        binding?.mapViewAttraction?.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding?.mapViewAttraction?.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.mapViewAttraction?.onLowMemory()
    }

    override fun onDestroyView() {
        binding?.mapViewAttraction?.onDestroy()
        binding = null
        map = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter?.detach()
        super.onDestroy()
    }
}
