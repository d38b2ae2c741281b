/*
 * Asks the user to confirm joining a travel group passed in the arguments under the key group.
 * onCreate builds the message from the group name and sets the button labels that the base dialog
 * shows. Confirming dismisses the dialog and sends the group's id and code to a listener, while
 * dismissing only closes it. The listener is the parent fragment if it implements the interface,
 * otherwise the activity, otherwise null.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.add.join;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseDialogFragment;
import com.ixronix.luna.data.model.response.TravelGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfirmJoinGroupDialogFragment extends BaseDialogFragment {

    public static final Companion companion = new Companion(null);

    /**
     * Read from the arguments in onCreate; null if newInstance was given null.
     */
    @Nullable private TravelGroup travelGroup;

    @Nullable private OnConfirmJoinListener listener;

    // Views already looked up by id
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected void onAttachActivity(@NotNull Activity activity) {
        // Shown from JoinTravelGroupFragment's child fragment manager, so getParentFragment is
        // that fragment and it becomes the listener.
        var parentFragment = getParentFragment();
        OnConfirmJoinListener listener = null;

        var parentIsListener = parentFragment instanceof OnConfirmJoinListener;
        if(parentIsListener){
            listener = (OnConfirmJoinListener) parentFragment;
        }

        if(listener == null){
            this.listener = (activity instanceof OnConfirmJoinListener ? (OnConfirmJoinListener) activity : null);
        }else{
            this.listener = listener;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires arguments set through newInstance; the key must match the one written there.
        this.travelGroup = (TravelGroup) getArguments().getParcelable("group");
        var travelGroup = this.travelGroup;

        // A missing group or name puts an empty string into the message format.
        message = getString(R.string.joinTravelGroup_join_message,
          travelGroup != null ? (travelGroup.getName() != null ? travelGroup.getName() : "") : "");
        posButtonText = getString(R.string.confirm);
        negButtonText = getString(R.string.cancel);
    }

    @Override
    protected void onDialogDismissed(int requestCode) {
        dismiss();
    }

    @Override
    protected void onDialogConfirmed(int requestCode) {
        // The dialog is dismissed before the listener is called.
        dismiss();

        var listener = this.listener;
        if(listener != null){
            var travelGroup = this.travelGroup;
            // Without a group, id 0 and a null code are sent.
            var groupId = travelGroup != null ? travelGroup.getId() : 0;

            travelGroup = this.travelGroup;
            var code = travelGroup != null ? travelGroup.getCode() : null;

            listener.onConfirmJoin(groupId, code);
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public interface OnConfirmJoinListener {

        void onConfirmJoin(int groupId, @Nullable String groupCode);
    }

    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public final ConfirmJoinGroupDialogFragment newInstance(@Nullable TravelGroup group) {
            var args = new Bundle();
            // Stored under the same key that onCreate reads back.
            args.putParcelable("group", group);

            var fragment = new ConfirmJoinGroupDialogFragment();
            fragment.setArguments(args);

            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
