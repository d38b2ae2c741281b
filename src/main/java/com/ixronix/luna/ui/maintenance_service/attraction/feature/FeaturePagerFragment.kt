package com.ixronix.luna.ui.maintenance_service.attraction.feature

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.ixronix.luna.R
import com.ixronix.luna.base.BaseFragment
import com.ixronix.luna.data.model.response.Attraction
import com.ixronix.luna.databinding.FragmentAttractionFeaturePagerBinding

/**
 * Feature tab of an attraction: its introduction and recommendation, each hidden when blank, and
 * an empty hint when both are.
 */
class FeaturePagerFragment : BaseFragment() {

    companion object {
        @JvmField
        val FACTORY: (Attraction.Detail?) -> FeaturePagerFragment = { detail ->
            FeaturePagerFragment().apply {
                arguments = Bundle().apply { putParcelable("detail", detail) }
            }
        }
    }

    private var binding: FragmentAttractionFeaturePagerBinding? = null
    private var detail: Attraction.Detail? = null

    override fun getLayoutResId(): Int = R.layout.fragment_attraction_feature_pager

    override fun onAttachActivity(activity: Activity) {
    }

    override fun initViews(view: View, extra: Bundle?) {
        if (detail == null) detail = arguments?.getParcelable("detail")
        binding = FragmentAttractionFeaturePagerBinding.bind(view)
        showDetail()
    }

    fun setDetail(detail: Attraction.Detail?) {
        this.detail = detail
        showDetail()
    }

    private fun showDetail() {
        val binding = binding ?: return
        val intro = detail?.intro
        val recommend = detail?.recommend
        binding.tvAttractionFeatureIntroduction.text = intro
        binding.grpAttractionFeatureIntroduction.visibility = if (intro.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvAttractionFeatureRecommendation.text = recommend
        binding.grpAttractionFeatureRecommendation.visibility = if (recommend.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.clAttractionFeatureEmptyHint.root.visibility =
            if (intro.isNullOrBlank() && recommend.isNullOrBlank()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
