/*
 * A bottom sheet with two actions, viewing the tour and resetting it. Both are forwarded to a
 * listener taken from the parent fragment, or else from the host activity. onCreateView inflates
 * the layout, and initViews fills the two icon-and-text rows, found through a per-fragment view
 * cache that is emptied when the view is destroyed. Either click dismisses the sheet first and
 * then notifies the listener, if there is one.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.map;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseBottomDialogFragment;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewTourActionDialogFragment extends BaseBottomDialogFragment {

    public static final Companion Companion = new Companion();

    public interface ActionListener {
        void onViewTour();
        void onResetTour();
    }

    private ActionListener listener;

    @Override
    protected void onAttachActivity(@NotNull Activity activity) {
        // The parent fragment takes precedence, and the activity is only a fallback. If neither
        // implements ActionListener, both rows simply close the sheet.
        Fragment parent = getParentFragment();
        listener = (parent instanceof ActionListener) ? ((ActionListener) parent) : null;
        listener = listener != null ? listener : activity instanceof ActionListener ? ((ActionListener) activity) : null;
    }

    @Override
    protected void initViews(@NotNull View parent) {
        // findCachedView needs the fragment's root view, so this must run after onCreateView has
        // returned it. The row must exist in that layout, because the result is used without a
        // null check.
        View viewTour = findCachedView(ViewIds.btn_viewTourAction_viewTour);
        // Both rows share the same icon and text child ids. Their children are therefore looked up
        // inside each row rather than through the fragment-wide cache.
        ImageView ivViewTourIcon = viewTour.findViewById(ViewIds.iv_bottomDialog_iconText_icon);
        ivViewTourIcon.setImageResource(R.drawable.icon_plan02);
        TextView tvViewTourText = viewTour.findViewById(ViewIds.tv_bottomDialog_iconText_text);
        tvViewTourText.setText(getString(R.string.travelGroupMap_viewTourAction_viewTour));
        viewTour.setOnClickListener(this::onViewTourClicked);

        View resetTour = findCachedView(ViewIds.btn_viewTourAction_resetTour);
        ImageView ivResetTourIcon = resetTour.findViewById(ViewIds.iv_bottomDialog_iconText_icon);
        ivResetTourIcon.setImageResource(R.drawable.icon_btn_edit_main);
        Context context = ivResetTourIcon.getContext();
        // Only the reset icon gets a tint. The view-tour icon keeps its drawable's own colors.
        ivResetTourIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ixronix_green)));
        TextView tvResetTourText = resetTour.findViewById(ViewIds.tv_bottomDialog_iconText_text);
        tvResetTourText.setText(getString(R.string.travelGroupMap_viewTourAction_resetTour));
        resetTour.setOnClickListener(this::onResetTourClicked);
    }

    private final void onViewTourClicked(View v) {
        dismiss();
        if (this.listener != null) {
            this.listener.onViewTour();
        }
    }

    private final void onResetTourClicked(View v) {
        dismiss();
        if (listener != null) {
            listener.onResetTour();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_view_tour_action, container, false);
        BaseBottomDialogFragment.setupRootView(view);
        return view;
    }

    // hold views
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public void clearViews() {
        viewCache.clear();
    }

    /**
     * Returns the cached view for the id, or looks it up under the fragment's root view and caches
     * it. When there is no root or no such view, it returns null and caches nothing, so a later
     * call tries again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the hierarchy is destroyed, so a recreated view never gets
        // references to the old views.
        clearViews();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Uses an empty argument bundle, because the sheet takes no parameters.
         */
        public final ViewTourActionDialogFragment newInstance() {
            Bundle args = new Bundle();
            ViewTourActionDialogFragment fragment = new ViewTourActionDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
