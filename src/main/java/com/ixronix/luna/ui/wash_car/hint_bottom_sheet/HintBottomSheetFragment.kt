/*
 * Shows a full-height bottom sheet with an agreement's introduction as its title and its hint
 * texts in a list. Its data comes from a WashCarAgreementResponse that newInstance puts in the
 * arguments and onCreate reads back. Views are found through a small cache that is cleared when
 * the view is destroyed. When the sheet is dismissed with the no-remind box ticked, the presenter
 * is asked to mark the hint as shown.
 */
package com.ixronix.luna.ui.wash_car.hint_bottom_sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.checkbox.MaterialCheckBox
import com.ixronix.luna.R
import com.ixronix.luna.ViewIds
import com.ixronix.luna.data.model.response.WashCarAgreementResponse
import com.ixronix.luna.ui.wash_car.wash_car_intro.step.BaseBottomSheetFragment
import com.ixronix.luna.util.custom_view.ElevatedButtonView

class HintBottomSheetFragment : BaseBottomSheetFragment(), HintView {

    /**
     * Set in onCreate; any missing level of agreement, data, text or lists leaves the title and
     * hint list null.
     */
    private var agreement: WashCarAgreementResponse? = null

    private var presenter: HintPresenter? = null

    private var adapter: HintAdapter? = null

    private var noRemindCheckBox: CheckBox? = null

    override fun getLayoutResId(): Int = R.layout.fragment_hint_bottom_sheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This guard keeps one presenter for the life of the fragment instance; onDestroy detaches
        // it.
        if (presenter == null) {
            presenter = HintPresenter(this)
        }
        agreement = args.getParcelable("agreement")
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        findChildView<ImageView>(ViewIds.iv_washCar_hintBottomSheet_close)!!.setOnClickListener(::onCloseClick)
        findChildView<TextView>(ViewIds.tv_washCar_hintBottomSheet_title)!!.text = agreement?.data?.introduction
        findChildView<RecyclerView>(ViewIds.rv_washCar_hintBottomSheet_hint)!!.apply {
            layoutManager = LinearLayoutManager(this@HintBottomSheetFragment.context)
            // Reuses the adapter the fragment already holds, so a recreated view gets the same
            // adapter, reloaded from agreement.
            this@HintBottomSheetFragment.adapter = this@HintBottomSheetFragment.adapter ?: HintAdapter()
            this@HintBottomSheetFragment.adapter!!.setData(agreement?.data?.text?.lists?.map { hint -> hint.text })
            adapter = this@HintBottomSheetFragment.adapter
        }
        noRemindCheckBox = findChildView<MaterialCheckBox>(ViewIds.cb_washCar_noRemind)
        findChildView<ElevatedButtonView>(ViewIds.btn_washCar_hintBottomSheet_confirm)!!.addBtnPrimaryClickedListener (::onConfirmClick)
    }

    override fun onDestroy() {
        presenter?.detach()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Close and confirm both just call dismiss, so this is the one place the no-remind choice
        // is saved. If the checkbox was never bound, nothing is marked.
        if (noRemindCheckBox?.isChecked == true) {
            presenter?.markHintShown()
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Makes the sheet fill the height, with a peek height equal to the screen height so it
        // opens fully expanded. Hiding is turned off, so dragging down cannot hide it.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        BottomSheetBehavior.from(bottomSheet).isHideable = false
        BottomSheetBehavior.from(bottomSheet).peekHeight = resources.displayMetrics.heightPixels
    }

    override fun showLoading() {
        findChildView<View>(ViewIds.loadingPage)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findChildView<View>(ViewIds.loadingPage)?.visibility = View.GONE
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
    }

    /**
     * A temporary view cache, mainly for [findChildView]
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun clearViews() {
        viewCache.clear()
    }

    /**
     * Returns the cached view if there is one; otherwise it searches the fragment's root view and
     * caches any match. It returns null when both fail.
     */
    fun <T : View> findChildView(viewId: Int): T? {
        @Suppress("UNCHECKED_CAST")
        val view = viewCache[viewId] as? T ?: view?.findViewById<T>(viewId)
        view?.let { viewCache[viewId] = it }
        return view
    }

    /**
     * Clearing after the view is destroyed keeps findChildView from returning views from the old
     * hierarchy when the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    companion object {
        /**
         * Stores the agreement under the same key that onCreate reads.
         */
        fun newInstance(agreement: WashCarAgreementResponse) = HintBottomSheetFragment().also {
            val args = Bundle()
            args.putParcelable("agreement", agreement)
            it.arguments = args
        }
    }
}
