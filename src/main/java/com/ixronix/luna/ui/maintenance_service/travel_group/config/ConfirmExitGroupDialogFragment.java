/*
 * Shows a confirmation dialog for leaving or dismissing a travel group and reports the user's
 * choice to a listener. The factory packs the dismiss flag, group id and optional member id into
 * the fragment arguments, and onCreate reads them back and picks the message text. On attach, a
 * parent fragment that implements the listener is preferred over the host activity. When the user
 * confirms, the dialog dismisses itself and then calls one of the two listener methods, chosen by
 * the dismiss flag. Cancelling only dismisses the dialog.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.config;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Dialog to confirm members exit/removal
 */
public final class ConfirmExitGroupDialogFragment extends BaseDialogFragment {

    /**
     * Shared factory instance, so callers build dialogs through Companion.create rather than by
     * setting arguments themselves.
     */
    public static final ExitDialogFactory Companion = new ExitDialogFactory(null);

    private boolean isDismissingGroup;
    private int groupId;
    private Integer memberId;

    private ExitDialogListener listener;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final class ExitDialogFactory {
        private ExitDialogFactory() {
        }

        public ExitDialogFactory(DefaultConstructorMarker marker) {
            this();
        }

        // Uses a null member id when bit 4 of the mask is set
        public static ConfirmExitGroupDialogFragment createDefault(ExitDialogFactory factory, boolean isDismissingGroup, int groupId, Integer memberId, int mask, Object unused) {
            // Example: with mask 5, 5 & 4 = 4, so any memberId passed in is dropped. With mask 3,
            // 3 & 4 = 0, so it is kept.
            if ((mask & 4) != 0) {
                memberId = null;
            }

            return factory.create(isDismissingGroup, groupId, memberId);
        }

        public final ConfirmExitGroupDialogFragment create(boolean isDismissingGroup, int groupId, Integer memberId) {
            Bundle args = new Bundle();
            args.putBoolean("isDismissingGroup", isDismissingGroup);
            args.putInt("groupId", groupId);
            // A null memberId leaves the key out entirely, and onCreate uses the missing key to
            // restore null.
            if (memberId != null) {
                int memberIdValue = memberId;
                args.putInt("memberId", memberIdValue);
            }

            ConfirmExitGroupDialogFragment dialog = new ConfirmExitGroupDialogFragment();
            dialog.setArguments(args);
            return dialog;
        }
    }

    public interface ExitDialogListener {
        void onMemberRemoved(int groupId);

        void onMemberRoleChanged(int groupId, Integer memberId);

    }

    // Prefers a listening parent fragment, then the host activity
    @Override
    protected void onAttachActivity(Activity activity) {
        Fragment parent = this.getParentFragment();
        ExitDialogListener parentListener;
        if (parent instanceof ExitDialogListener) {
            parentListener = (ExitDialogListener) parent;
        } else {
            parentListener = null;
        }

        if (parentListener != null) {
            this.listener = parentListener;
        } else if (activity instanceof ExitDialogListener) {
            this.listener = (ExitDialogListener) activity;
        } else {
            // Reset to null so that, when neither host listens, a confirm only dismisses the
            // dialog and calls no listener.
            this.listener = null;
        }

    }

    @Override
    protected void onDialogDismissed(int requestCode) {
        this.dismiss();
    }

    @Override
    protected void onDialogConfirmed(int requestCode) {
        // Dismisses before notifying, so the dialog closes whichever branch runs and whether or
        // not a listener is set.
        this.dismiss();
        // When dismissing the group, only the group id is reported. Otherwise the memberId is
        // passed too, and it may be null if none was given at creation.
        if (this.isDismissingGroup) {
            ExitDialogListener listener = this.listener;
            if (listener != null) {
                listener.onMemberRemoved(this.groupId);
            }
        } else {
            ExitDialogListener listener = this.listener;
            if (listener != null) {
                listener.onMemberRoleChanged(this.groupId, this.memberId);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the same keys the factory wrote. A missing flag defaults to false, which selects
        // the exit-group message and the role-changed callback.
        this.isDismissingGroup = this.arguments.getBoolean("isDismissingGroup", false);
        this.groupId = this.arguments.getInt("groupId");
        // containsKey is what tells "no member" apart from a stored id of 0, since getInt alone
        // would return 0 for both.
        this.memberId = this.arguments.containsKey("memberId") ? Integer.valueOf(this.arguments.getInt("memberId")) : null;
        this.message = this.getString(this.isDismissingGroup ? R.string.travelGroupConfig_dismissGroup_message : R.string.travelGroupConfig_exitGroup_message);
        this.posButtonText = this.getString(R.string.confirm);
        this.negButtonText = this.getString(R.string.cancel);
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache whenever the view is destroyed, so no cached View entries outlive the
        // view hierarchy they came from.
        this.clearViewCache();
    }

}
