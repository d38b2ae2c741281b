/*
 * A confirmation dialog that asks the user to add a tour. It finds its listener when attached,
 * first from the parent fragment and then from the host activity. In onCreate it fills the message
 * and button labels, which are fields inherited from the base dialog. Confirming dismisses the
 * dialog and calls onAddTour. Cancelling only dismisses it.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.map;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AddTourDialogFragment extends BaseDialogFragment {

    public static final Companion Companion = new Companion();

    public interface AddTourListener {
        void onAddTour();
    }

    private AddTourListener listener;

    @Override
    protected void onAttachActivity(Activity hostActivity) {
        Fragment parent = getParentFragment();
        // The parent fragment takes precedence. The host activity is used only when the parent
        // does not implement AddTourListener. If neither does, the listener stays null and
        // confirming just closes the dialog.
        listener = parent instanceof AddTourListener ? ((AddTourListener) parent) : null;
        listener = listener != null ? listener : hostActivity instanceof AddTourListener ? ((AddTourListener) hostActivity) : null;
    }

    @Override
    protected void onDialogDismissed(int dialogId) {
        dismiss();
    }

    @Override
    protected void onDialogConfirmed(int dialogId) {
        // Dismissal is requested before the listener is notified, so onAddTour runs with the
        // dialog already on its way out.
        dismiss();
        if (listener != null) {
            listener.onAddTour();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = getString(R.string.travelGroupMap_leader_addTour_message);
        posButtonText = getString(R.string.goAndAddNow);
        negButtonText = getString(R.string.cancel);
    }

    // hold views
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Empties the view cache. It is called from onDestroyView so that no cached view outlives the
     * destroyed view hierarchy.
     */
    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the dialog with an empty argument bundle, because the dialog takes no
         * parameters.
         */
        public final AddTourDialogFragment newInstance() {
            Bundle args = new Bundle();
            AddTourDialogFragment fragment = new AddTourDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
