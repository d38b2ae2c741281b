/*
 * Shows the details of one maintenance plant, passed in as a Parcelable argument: a photo banner,
 * a collect checkbox, address, phone, tags, opening days and hours, and an introduction. onCreate
 * must read the plant before initViews uses it to fill the views and wire the click handlers. A
 * collect click goes to the presenter, which reports back through toggleCollectCheckbox and
 * onCollectStateChanged. A reserve click opens CreateWarrantyActivity, and an OK result from it is
 * passed on to the host activity.
 */
package com.ixronix.luna.ui.maintenance_plant.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import com.ixronix.luna.R
import com.ixronix.luna.base.BaseFragment
import com.ixronix.luna.data.model.response.MaintenancePlant
import com.ixronix.luna.databinding.FragmentMaintenancePlantBinding
import com.ixronix.luna.ui.banner.BannerPagerAdapter
import com.ixronix.luna.ui.warranty.create.CreateWarrantyActivity
import com.ixronix.luna.util.EmailValidator
import com.ixronix.luna.util.FragmentBindingDelegate
import com.ixronix.luna.util.IntentUtils
import com.ixronix.luna.util.ToastUtils

class MaintenancePlantFragment : BaseFragment(), MaintenancePlantView {

    /**
     * Created once in onCreate and detached in onDestroy.
     */
    private var presenter: MaintenancePlantPresenter? = null

    private var plant: MaintenancePlant? = null

    private var listener: CollectionListener? = null

    private val bindingDelegate = FragmentBindingDelegate(FragmentMaintenancePlantBinding::class.java)
    private val binding by bindingDelegate

    /**
     * Registered in a field initializer so registration happens before the fragment is started, as
     * the Activity Result API requires.
     */
    private val createWarrantyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onCreateWarrantyResult(it)
    }

    private var bannerAdapter: BannerPagerAdapter? = null

    /**
     * Emptied in onDestroyView so cached views do not outlive the fragment's view.
     */
    val viewCache = mutableMapOf<Int, View>()

    override fun getLayoutResId() = R.layout.fragment_maintenance_plant

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (presenter == null) {
            presenter = MaintenancePlantPresenter(this)
        }

        // The key must match the one used in newInstance. If the key is missing, plant stays null
        // and initViews shows empty text.
        plant = fragmentArgs.getParcelable("MAINTENANCE_PLANT")
    }

    override fun onAttachActivity(activity: Activity) {
        // A parent fragment that implements CollectionListener takes priority over the activity.
        // If neither implements it, collect changes notify no one.
        listener = parentFragment as? CollectionListener ?: activity as? CollectionListener
    }

    override fun initViews(parent: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Kept across view recreation, so the same adapter is rebound to the new pager.
            if (bannerAdapter == null) {
                bannerAdapter = BannerPagerAdapter(childFragmentManager)
            }
            val imgList = mutableListOf<String>()
            // Cover photos are inserted at the front and the rest are appended in order. For
            // example, photos a, b (cover), c give the list b, a, c. If there are two covers, the
            // later one ends up first.
            plant?.photos?.forEach { photo ->
                val imgUrl = "https://images.example/web/${photo.filename}"
                if (photo.isCover) {
                    imgList.add(0, imgUrl)
                } else {
                    imgList.add(imgUrl)
                }
            }
            bannerAdapter?.setTitles(imgList)
            vpMaintenancePlantBanner.adapter = bannerAdapter
            indicatorMaintenancePlant.setViewPager(vpMaintenancePlantBanner)

            ibMaintenancePlantBackBtn.setOnClickListener(::onBackClick)

            ibMaintenancePlantReserve.setOnClickListener(::onReserveClick)

            with(cbMaintenancePlantCollect) {
                isChecked = plant?.isCollected ?: false
                setOnClickListener(::onCollectClick)
            }

            tvMaintenancePlantPlantName.text = plant?.name ?: ""
            // City, district and address are joined with no separator, and each null part becomes
            // an empty string.
            val address = "${plant?.city ?: ""}${plant?.district ?: ""}${plant?.address ?: ""}"
            tvMaintenancePlantAddress.text = address
            tvMaintenancePlantAddress.setOnClickListener {
                onAddressClick(tvMaintenancePlantAddress, it)
            }
            tvMaintenancePlantPhone.text = plant?.phone ?: ""
            ivMaintenancePlantPhone.setOnClickListener(::onPhoneClick)
            // A tags value of "a,b" shows as "a, b".
            tvMaintenancePlantTags.text = (plant?.tags ?: "").replace(",", ", ")
            // When weekdays is null, splitting the empty string yields a one-element array holding
            // an empty string.
            val weekdayText = EmailValidator.parseWeekday(context, (plant?.weekdays ?: "").split(",".toRegex()).toTypedArray())
            tvMaintenancePlantCarReservationTime.text = weekdayText
            tvMaintenancePlantOpenTime.text = plant?.open_time ?: ""
            tvMaintenancePlantIntro.text = plant?.introduction ?: ""
            tvMaintenancePlantIntro.text = plant?.introduction ?: ""
        }
    }

    /**
     * Each overlay also blocks window touches until hideLoading hides both overlays and restores
     * them.
     */
    override fun showLoading() {
        // Blocks window touches until hideLoading hides both overlays and restores touch.
        loadingPage?.visibility = View.VISIBLE
        setWindowTouchable(false)
    }

    override fun showTransparentLoading() {
        transparentLoadingPage?.visibility = View.VISIBLE
        setWindowTouchable(false)
    }

    override fun hideLoading() {
        loadingPage?.visibility = View.GONE
        transparentLoadingPage?.visibility = View.GONE
        setWindowTouchable(true)
    }

    /**
     * Inverts whatever the checkbox currently shows, without changing plant or notifying the
     * listener.
     */
    override fun toggleCollectCheckbox() {
        binding.cbMaintenancePlantCollect.apply {
            isChecked = !isChecked
        }
    }

    /**
     * Updates the plant model so later reads agree with the new state, notifies the listener, then
     * shows a like or unlike toast.
     */
    override fun onCollectStateChanged(isCollected: Boolean) {
        plant?.isCollected = isCollected
        listener?.onCollectedChanged(isCollected)

        val toastContent = if (isCollected) {
            getString(R.string.collection_add)
        } else {
            getString(R.string.collection_removed)
        }
        val toastIcon = if (isCollected) {
            R.drawable.img_indicate_alert_like
        } else {
            R.drawable.img_indicate_alert_unlike
        }
        ToastUtils.showToast(context, R.layout.view_custom_toast, toastIcon, toastContent, 0)
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onPhoneClick(view: View) {
        IntentUtils.createDialIntent(context, plant?.phone)?.also {
            startActivity(it)
        }
    }

    private fun onReserveClick(view: View) {
        val intent = Intent(activity, CreateWarrantyActivity::class.java)
        // With no plant, the activity is still launched, just without the PLANT extra.
        plant?.let { intent.putExtra("PLANT", it) }
        createWarrantyLauncher.launch(intent)
    }

    private fun onCollectClick(view: View) {
        // When plant is null, id 0 is sent to the presenter.
        presenter?.toggleCollect(plant?.id ?: 0)
    }

    private fun onAddressClick(textView: TextView, view: View) {
        // Rebuilt from plant at click time, in the same way as the text shown in initViews.
        val address = "${plant?.city ?: ""}${plant?.district ?: ""}${plant?.address ?: ""}"
        IntentUtils.createMapIntent(textView.context, address)?.also {
            startActivity(it)
        }
    }

    private fun onCreateWarrantyResult(result: ActivityResult) {
        // Only RESULT_OK is passed on. Any other result leaves the host activity's result
        // unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            activity?.setResult(Activity.RESULT_OK)
        }
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the presenter stops calling into this view before the
        // fragment finishes being destroyed.
        presenter?.detach()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearViewCache()
    }

    companion object {
        fun newInstance(maintenancePlant: MaintenancePlant): MaintenancePlantFragment {
            val fragment = MaintenancePlantFragment()
            val bundle = Bundle()
            // Stored under the same key that onCreate reads.
            bundle.putParcelable("MAINTENANCE_PLANT", maintenancePlant)
            fragment.arguments = bundle
            return fragment
        }
    }

    interface CollectionListener {
        fun onCollectedChanged(isCollected: Boolean)
    }
}
