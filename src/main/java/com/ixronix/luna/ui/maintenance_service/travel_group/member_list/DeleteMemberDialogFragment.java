/*
 * Confirmation dialog for removing one member from a travel group. Companion.newInstance packs the
 * group id and member into the arguments, and onCreate reads them back to build the message with
 * the member's display name. On confirm the dialog closes and passes both ids to a Listener. That
 * listener is found when the dialog attaches, and a parent fragment is preferred over the
 * activity.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.member_list;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseDialogFragment;
import com.ixronix.luna.data.model.response.TravelGroupMember;
import com.ixronix.luna.data.model.response.User;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DeleteMemberDialogFragment extends BaseDialogFragment {

    /**
     * Receives the confirmed removal; the member id is 0 when the dialog had no member.
     */
    public interface Listener {
        void onDeleteConfirmed(int groupId, int memberId);
    }

    public static final Companion Companion = new Companion();
    private int groupId;
    private TravelGroupMember member;
    private Listener listener;

    public Map<Integer, View> views = new LinkedHashMap<>();

    @Override
    protected void onAttachActivity(Activity activity) {
        // The parent fragment takes precedence over the hosting activity
        Listener parent = null;
        Fragment parentFrag = getParentFragment();
        if (parentFrag instanceof Listener) {
            parent = (Listener) parentFrag;
        }
        if (parent == null) {
            parent = activity instanceof Listener ? (Listener) activity : null;
        }
        // When neither the parent fragment nor the activity implements Listener, this stays null
        // and confirming only closes the dialog.
        listener = parent;
    }

    @Override
    protected void onDialogDismissed(int requestCode) {
        dismiss();
    }

    @Override
    protected void onDialogConfirmed(int requestCode) {
        // The dialog is dismissed before the listener is told to start the removal.
        dismiss();
        Listener l = listener;
        if (l != null) {
            TravelGroupMember travelGroupMember = member;
            l.onDeleteConfirmed(groupId, travelGroupMember == null ? 0 : travelGroupMember.getId());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must come from Companion.newInstance; the message is built from them here,
        // before any view is created.
        Bundle args = getArguments();
        groupId = args.getInt("groupId");
        member = args.getParcelable("member");
        User user = member == null ? null : member.getUser();
        String nickname = user == null ? null : user.getNickname();
        // Prefer the nickname, fall back to the real name
        String name;
        if (nickname == null || nickname.length() == 0) {
            name = user == null || user.getName() == null ? "" : user.getName();
        } else {
            name = nickname;
        }
        // message and the two button labels are fields of the base dialog. For a member whose
        // nickname is empty and whose name is null, the placeholder is filled with an empty
        // string.
        message = getString(R.string.travelGroupMemberList_deleteMember_message, new Object[]{name});
        posButtonText = getString(R.string.confirm);
        negButtonText = getString(R.string.cancel);
    }

    public static final class Companion {
        private Companion() {
        }

        public final DeleteMemberDialogFragment newInstance(Integer groupId, TravelGroupMember member) {
            Bundle args = new Bundle();
            // A null groupId is stored as 0.
            args.putInt("groupId", groupId == null ? 0 : groupId);
            args.putParcelable("member", member);
            DeleteMemberDialogFragment frag = new DeleteMemberDialogFragment();
            frag.setArguments(args);
            return frag;
        }
    }

    public void clearViews() {
        views.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }
}
