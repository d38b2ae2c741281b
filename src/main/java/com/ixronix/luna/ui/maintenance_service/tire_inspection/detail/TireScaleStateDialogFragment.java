/*
 * Shows a fixed layout as a dialog sized to a fraction of the screen, with a transparent window
 * background and a close button. Views are found through getCachedView, which memoizes
 * findViewById results per id in viewCache. The cache is cleared in onDestroyView, so no reference
 * to a destroyed view hierarchy is kept. Instances come from the static factory's create method.
 */
package com.ixronix.luna.ui.maintenance_service.tire_inspection.detail;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.util.UiUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TireScaleStateDialogFragment extends DialogFragment {

    public static final Factory factory = new Factory(null);

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Uses dismissAllowingStateLoss once state is saved, because a plain dismiss after
     * onSaveInstanceState throws IllegalStateException from the fragment transaction.
     */
    private static final void onCloseClicked(TireScaleStateDialogFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.isStateSaved()) {
            fragment.dismissAllowingStateLoss();
        } else {
            fragment.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_tire_state_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The size is computed on every start. For example, a 1080 by 1920 screen gives 705 by 887
        // (1080*0.653=705.24 and 1920*0.462=887.04, truncated by the int cast).
        int width = (int) (UiUtils.getScreenWidth(getActivity()) * 0.653d);
        int height = (int) (UiUtils.getScreenHeight(getActivity()) * 0.462);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The transparent background replaces the default dialog frame. The window exists
                // only once the dialog is built, which is why this runs in onStart.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setLayout(width, height);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((ImageView) getCachedView(ViewIds.iv_tireStateDialog_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                TireScaleStateDialogFragment.onCloseClicked(TireScaleStateDialogFragment.this, v);
            }
        });
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns a cached view if present. Otherwise it searches the root view and caches only
     * non-null results. Before a root view exists, or for an unknown id, it returns null and
     * caches nothing.
     */
    public View getCachedView(int id) {
        View found;
        View view = this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                found = null;
            } else {
                found = root.findViewById(id);
            }
            if (found != null) {
                this.viewCache.put(Integer.valueOf(id), found);
                return found;
            }
            return null;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView drops views of the old hierarchy, so a recreated view
        // gets fresh lookups.
        clearViewCache();
    }

    public static final class Factory {
        private Factory() {
        }

        public final TireScaleStateDialogFragment create() {
            return new TireScaleStateDialogFragment();
        }

        /**
         * Overload taking a Kotlin DefaultConstructorMarker, used to build the static factory
         * instance. The marker is ignored.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
