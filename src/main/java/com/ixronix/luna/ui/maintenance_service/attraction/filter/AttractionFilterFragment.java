package com.ixronix.luna.ui.maintenance_service.attraction.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.databinding.FragmentAttractionFilterBinding;
import com.ixronix.luna.ui.maintenance_service.attraction.AttractionFilter;

/**
 * Three category check boxes. Confirming returns the checked categories as the "filter" extra of
 * a RESULT_OK result and closes the screen. With no filter given, every box starts checked.
 */
public final class AttractionFilterFragment extends BaseFragment {

    public static AttractionFilterFragment newInstance(AttractionFilter filter) {
        Bundle args = new Bundle();
        args.putParcelable("filter", filter);
        AttractionFilterFragment fragment = new AttractionFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_attraction_filter;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected void initViews(View view, Bundle extra) {
        FragmentAttractionFilterBinding binding = FragmentAttractionFilterBinding.bind(view);
        AttractionFilter filter = getArguments() == null ? null : getArguments().getParcelable("filter");
        binding.cbAttractionFilterRestaurant.setChecked(filter == null || filter.isRestaurant());
        binding.cbAttractionFilterEntertainment.setChecked(filter == null || filter.isEntertainment());
        binding.cbAttractionFilterShopping.setChecked(filter == null || filter.isShopping());
        binding.btnAttractionFilterConfirm.setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity == null) return;
            AttractionFilter result = new AttractionFilter(
                    binding.cbAttractionFilterRestaurant.isChecked(),
                    binding.cbAttractionFilterEntertainment.isChecked(),
                    binding.cbAttractionFilterShopping.isChecked());
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("filter", result));
            activity.finish();
        });
    }
}
