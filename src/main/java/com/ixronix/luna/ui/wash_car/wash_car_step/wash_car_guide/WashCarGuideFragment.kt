/*
 * Shows the wash-car guide list through WashCarGuideAdapter and forwards two button taps to
 * whichever enclosing parent fragment or host activity implements Listener. The listener is looked
 * up when the activity attaches. The presenter is created in onCreate and detached in onDestroy.
 * The adapter field outlives the view, so each initViews call reuses the same adapter. The loading
 * callbacks required by WashCarGuideView do nothing here.
 */
package com.ixronix.luna.ui.wash_car.wash_car_step.wash_car_guide

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixronix.luna.R
import com.ixronix.luna.ViewIds
import com.ixronix.luna.base.BaseFragment

class WashCarGuideFragment : BaseFragment(), WashCarGuideView {

    interface Listener {
        fun onShowPlantListRequested()
        fun onFinishAndBackRequested()
    }

    private var presenter: WashCarGuidePresenter? = null
    private var adapter: WashCarGuideAdapter? = null
    private var listener: Listener? = null

    override fun getLayoutResId(): Int = R.layout.fragment_wash_car_guide

    override fun onAttachActivity(activity: Activity) {
        // The parent fragment takes precedence over the activity; if neither implements Listener,
        // listener stays null and both button taps are ignored.
        listener = parentFragment as? Listener ?: activity as? Listener
    }

    override fun initViews(parentView: View, savedInstanceState: Bundle?) {
        parentView.findViewById<RecyclerView>(ViewIds.rv_washCarGuide).apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@WashCarGuideFragment.context)
            // The adapter is created only on the first view creation; later calls reattach that
            // same instance to the new RecyclerView.
            if (this@WashCarGuideFragment.adapter == null) this@WashCarGuideFragment.adapter = WashCarGuideAdapter()
            adapter = this@WashCarGuideFragment.adapter
        }

        parentView.findViewById<Button>(ViewIds.btn_washCarGuide_showWashCarPlantList).setOnClickListener {
            listener?.onShowPlantListRequested()
        }

        parentView.findViewById<Button>(ViewIds.btn_washCarGuide_finishAndBack).setOnClickListener {
            listener?.onFinishAndBackRequested()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is given this fragment as its view, and the null check keeps a single
        // instance per fragment.
        if (presenter == null) presenter = WashCarGuidePresenter(this)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onDestroy() {
        // The presenter is detached only while still attached, so it is never detached twice.
        if (presenter?.isViewAttached() == true) presenter?.detach()
        super.onDestroy()
    }

    companion object {
        fun newInstance() = WashCarGuideFragment().apply {
            // The bundle is empty because newInstance takes no parameters.
            arguments = Bundle()
        }
    }
}
