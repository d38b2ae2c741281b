/*
 * Shows the user's wash car and parking service areas as two collapsible lists, filled either from
 * service info passed in through the arguments or from a load the presenter starts. When Next is
 * pressed, it reports the wash car adapter's selection to a listener, which is the parent fragment
 * or else the activity. When editing an existing binding, it first checks whether any previously
 * user-bound, non-fixed wash car area was deselected. If one was, it shows a confirmation dialog,
 * and onResult reports the selection only after the user confirms.
 */
package com.ixronix.luna.ui.payment.add_credit_card.select_service_area

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.ixronix.luna.R
import com.ixronix.luna.base.BaseFragment
import com.ixronix.luna.data.model.response.GetServiceInfoResponse
import com.ixronix.luna.data.model.response.ServiceInfoResponse
import com.ixronix.luna.databinding.FragmentSelectServiceAreaBinding
import com.ixronix.luna.util.FragmentBindingDelegate
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment

class SelectServiceAreaFragment : BaseFragment(), ServiceAreaSelectionView,
    SimpleDialogFragment.OnResultListener {

    companion object Factory {

        fun newInstance(
            serviceInfoOfEditBound: GetServiceInfoResponse.Data?,
            defaultWashCarPlantId: Int? = null
        ): SelectServiceAreaFragment {
            val args = Bundle()
            // Each argument is stored only when non-null, so initViews can tell first-card mode
            // (no service info) from edit mode.
            serviceInfoOfEditBound?.let { args.putParcelable("KEY_SERVICE_INFO", it) }
            defaultWashCarPlantId?.let { args.putInt("KEY_DEFAULT_WASH_CAR_PLANT_ID", it) }
            return SelectServiceAreaFragment().apply { arguments = args }
        }

    }

    interface OnServiceAreaSelectedListener {
        fun onServiceAreaSelected(selectedServiceInfos: List<ServiceInfoResponse>)
    }

    private val binding by FragmentBindingDelegate<FragmentSelectServiceAreaBinding>(FragmentSelectServiceAreaBinding::class.java)

    private var presenter: ServiceAreaPresenter? = null
    private var listener: OnServiceAreaSelectedListener? = null
    private var adapter: ServiceAreaAdapter? = null
    private var defaultWashCarPlantId: Int? = null

    override fun getLayoutResId(): Int = R.layout.fragment_select_service_area

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The presenter is created once per fragment instance and detached in onDestroy.
        if (presenter == null) {
            presenter = ServiceAreaPresenter(this)
        }
    }

    override fun onAttachActivity(activity: Activity) {
        // The parent fragment wins over the activity; if neither implements the interface, the
        // listener stays null and selections are dropped.
        listener = parentFragment as? OnServiceAreaSelectedListener
            ?: activity as? OnServiceAreaSelectedListener
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val arg = arguments?.getParcelable<GetServiceInfoResponse.Data>("KEY_SERVICE_INFO")
        // Bundle.getInt returns 0 when the key was never put, so this field then holds 0 rather
        // than null.
        this.defaultWashCarPlantId = arguments?.getInt("KEY_DEFAULT_WASH_CAR_PLANT_ID")

        with(binding.layoutServiceInfo) {
            // WashCar
            layoutWashCarTitle.tvTitle.setText(R.string.addCreditCard_washCarService)
            setupToggle(layoutWashCarTitle.root, rvWashCar, layoutWashCarTitle.ivArrow)

            // Parking
            layoutParkingTitle.tvTitle.setText(R.string.addCreditCard_parkingService)
            setupToggle(layoutParkingTitle.root, rvParking, layoutParkingTitle.ivArrow)

        }

        with(binding) {
            ebvNext.addBtnPrimaryClickedListener { onNextClicked(arg) }
        }

        // First loading
        if (arg == null) {
            // A null argument means nothing was passed, so the presenter fetches the areas;
            // otherwise the passed data is handed straight to the presenter.
            presenter?.loadServiceAreas()
        } else {
            presenter?.onServiceInfoLoaded(arg)
        }
    }

    override fun onDestroy() {
        presenter?.apply {
            // Detach is called only while a view is attached, so a second destroy path cannot
            // detach twice.
            if (isViewAttached()) {
                detach()
            }
        }

        super.onDestroy()
    }

    override fun updateServiceAreas(
        washCarServiceInfoList: List<ServiceInfoResponse>,
        parkingServiceInfoList: List<ServiceInfoResponse>
    ) {
        // Copies are flagged so that setting isUserBinding leaves the caller's objects untouched.
        val viewList = washCarServiceInfoList.map { it.copy() }
        // Only the first entry whose id matches is marked; if none matches, nothing is marked.
        viewList
            .find { it.id == defaultWashCarPlantId }
            ?.isUserBinding = true
        // Only the wash car adapter is kept in the field, so the parking list's state is never
        // read by notifyServiceAreaSelected.
        adapter = ServiceAreaAdapter(viewList, ServiceAreaType.WASH_CAR)
        binding.layoutServiceInfo.rvWashCar.adapter = adapter
        binding.layoutServiceInfo.rvParking.adapter =
            ServiceAreaAdapter(parkingServiceInfoList, ServiceAreaType.PARKING)
    }

    override fun showLoading() {
        binding.layoutTransparentProgressBar.root.visibility = View.VISIBLE
        // Touches are blocked while the overlay shows; hideLoading must run to restore them.
        setWindowTouchable(false)
    }

    override fun hideLoading() {
        binding.layoutTransparentProgressBar.root.visibility = View.GONE
        setWindowTouchable(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResult(confirmed: Boolean, requestCode: Int) {
        if (!confirmed) {
            return
        }

        when (requestCode) {
            // Request code 1 is the one showConfirmDialog uses; a cancelled dialog returns early
            // above.
            1 -> {
                notifyServiceAreaSelected()
            }
        }
    }

    private fun onNextClicked(arg: GetServiceInfoResponse.Data?) {
        arg ?: run {
            // Adding first credit card
            notifyServiceAreaSelected()
            return@onNextClicked
        }

        // Editing bound
        val selected = adapter?.getUserSelectedServiceInfos() ?: return
        val selectedIds = selected.mapNotNull { it.id }.toSet()
        // Entries count as changed only when the flags are explicitly false/true, so null flags
        // are ignored. For example, originals 3 (user-bound) and 5 (user-bound, fixed) with
        // selection {5} give changed = [3].
        val changed = arg.washCarPlantsService
            ?.filter { original ->
                original.isFixedBinding == false &&
                        original.isUserBinding == true &&
                        original.id !in selectedIds
            } ?: emptyList()

        if (changed.isEmpty()) {
            notifyServiceAreaSelected()
            return
        }

        // The subscription warning takes precedence; confirming it reports the selection without
        // the default-card warning being shown.
        if (changed.any { it.isUserHaveSubscriptionOrder == true }) {
            showConfirmDialog(R.string.editBindingService_unbindingCreditCardHasSubscriptionOrder)
            return
        }

        if (changed.any { it.isDefaultCreditCard == true }) {
            showConfirmDialog(R.string.editBindingService_unbindingDefaultCreditCardServiceArea)
            return
        }

        notifyServiceAreaSelected()
    }

    private fun setupToggle(header: View, list: RecyclerView, arrow: ImageView) {
        header.setOnClickListener {
            toggleList(list, arrow)
        }
    }

    private fun toggleList(list: RecyclerView, arrow: ImageView) {
        // Collapsed lists show the arrow at 0°, and expanded lists show it rotated to 180°.
        if (list.visibility == View.VISIBLE) {
            list.visibility = View.GONE
            arrow.animate().rotation(0f).start()
        } else {
            list.visibility = View.VISIBLE
            arrow.animate().rotation(180f).start()
        }
    }

    private fun notifyServiceAreaSelected() {
        val selectedServiceInfos = adapter?.getUserSelectedServiceInfos() ?: return
        listener?.onServiceAreaSelected(selectedServiceInfos)
    }

    private fun showConfirmDialog(@StringRes messageRes: Int) {
        // Request code 1 ties the confirm result back to onResult's branch.
        SimpleDialogFragment.newRequestCodeDialog(
            getString(messageRes),
            getString(R.string.confirm),
            getString(R.string.cancel),
            1
        ).show(childFragmentManager, null)
    }

}
