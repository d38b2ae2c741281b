/*
 * Renders travel group members in a RecyclerView. setData drops leader rows before handing members
 * to the base adapter, and it records whether the current user is the leader. Each bound row shows
 * an avatar chosen by gender and a display name. The action buttons are hidden on the current
 * user's own row, and the delete button shows only when the viewer is the leader. Clicks on call,
 * navigate and delete look up the row's member by adapter position and pass it to the listener.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.member_list;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.TravelGroupMember;
import com.ixronix.luna.data.model.response.User;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public final class TravelGroupMemberAdapter extends BaseAdapter<TravelGroupMember> {

    public interface MemberActionListener {
        /**
         * Receives null when the clicked member has no user.
         */
        void onCallMember(String phone);
        void onNavigateToMember(Integer memberId);
        void onDeleteMember(TravelGroupMember member);
    }

    /**
     * Set only in setData, so rows bound before the first setData call show no delete button.
     */
    private boolean currentUserLeader = false;
    /**
     * Matched against each row user's id when binding, and against getUser_id when deciding
     * leadership in setData.
     */
    private final int currentUserId;

    private final MemberActionListener listener;

    public TravelGroupMemberAdapter(int currentUserId, MemberActionListener listener) {
        this.currentUserId = currentUserId;
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_travel_group_member;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new MemberViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // data is the base adapter's list, which here never contains leaders.
        TravelGroupMember member = data.get(position);
        User user = member.getUser();

        final MemberViewHolder viewHolder = holder instanceof MemberViewHolder
                ? (MemberViewHolder) holder : null;

        // Only the exact string "FEMALE" selects the female placeholder. A null user or any other
        // gender gets the male one.
        boolean isFemale = "FEMALE".equals(user == null ? null : user.getGender());
        int defaultImageId = isFemale
                ? R.drawable.img_profile_avatar_woman
                : R.drawable.img_profile_avatar_man;

        if (viewHolder != null && viewHolder.getAvatarView() != null) {
            ImageView imageView = viewHolder.getAvatarView();
            // The thumbnail request loads the gender placeholder, circle-cropped like the photo,
            // so it shows until the remote photo arrives. When the user or photo is null, an empty
            // string is appended to the base address.
            Glide.with(imageView)
                    .load("https://img.example/web/" + (user == null || user.getPhoto() == null ? "" : user.getPhoto()))
                    .apply(RequestOptions.circleCropTransform())
                    .thumbnail(Glide.with(imageView)
                            .load(defaultImageId)
                            .apply(RequestOptions.circleCropTransform()))
                    .into(imageView);
        }

        String name = user == null ? null : user.getNickname();
        // The nickname is preferred. A null or empty nickname falls back to the real name, and a
        // missing user ends up as an empty label.
        if (TextUtils.isEmpty(name)) {
            name = user == null ? null : user.getName();
        }

        if (viewHolder != null && viewHolder.getNameView() != null) {
            viewHolder.getNameView().setText(name == null ? "" : name);
        }

        if (viewHolder != null && viewHolder.getButtonGroup() != null) {
            // The buttons are hidden on the row whose user id equals currentUserId. A null user or
            // null id keeps them visible, and the null check runs before the id is unboxed for the
            // comparison.
            viewHolder.getButtonGroup().setVisibility(
                    user != null && user.getId() != null && currentUserId == user.getId() ? View.GONE : View.VISIBLE);
        }

        if (viewHolder != null && viewHolder.getDeleteButton() != null) {
            // Depends only on whether the viewer is the leader, so it is the same on every row.
            viewHolder.getDeleteButton().setVisibility(currentUserLeader ? View.VISIBLE : View.GONE);
        }

        if (viewHolder != null && viewHolder.getYourselfView() != null) {
            // The reverse of the button group rule: shown only on the current user's own row.
            viewHolder.getYourselfView().setVisibility(
                    user != null && user.getId() != null && currentUserId == user.getId() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setData(List<TravelGroupMember> members) {
        // Holds the leadership lookup's match so its isLeader can be read after the null check in
        // the same expression.
        TravelGroupMember returning = null;

        // Leaders are filtered out of the displayed rows. For example, a group with one leader and
        // two members shows two rows, and a null list shows none.
        super.setData(
                members == null
                        ? Collections.<TravelGroupMember>emptyList()
                        : members.stream()
                        .filter(m -> !m.isLeader()).collect(Collectors.toList())
                );

        // currentUserId에 해당하는 member의 리더 여부 체크.
        this.currentUserLeader = members == null ? false : (returning =  members.stream().filter(m -> {
            // Uses the first member whose getUser_id equals currentUserId. With members [leader
            // with user 5, member with user 7], currentUserId 5 gives true and 7 gives false; no
            // match, or a null list, gives false.
            return m.getUser_id() == currentUserId;
        }).findFirst().orElse(null)) != null && returning.isLeader();

    }

    /**
     * Non-static so its click handlers can read the adapter's data and listener.
     */
    private final class MemberViewHolder extends RecyclerView.ViewHolder {

        private final Group buttonGroup;

        private final ImageView avatarView;
        private final ImageView deleteButton;
        private final TextView nameView;
        private final TextView yourselfView;

        public MemberViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(ViewIds.iv_travelGroupMember_avatar);
            nameView = itemView.findViewById(ViewIds.tv_travelGroupMember_name);
            buttonGroup = itemView.findViewById(ViewIds.grp_travelGroupMemberList_button_member);

            // Each handler resolves its row at click time through getAdapterPosition and ignores
            // the click when the result is NO_POSITION, which RecyclerView returns when the row
            // has no current adapter position.
            ImageView callButton = itemView.findViewById(ViewIds.iv_travelGroupMember_call);
            callButton.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                User member = data.get(position).getUser();
                listener.onCallMember(member == null ? null : member.getMobile());
            });

            ImageView navigateButton = itemView.findViewById(ViewIds.iv_travelGroupMember_navigate);
            navigateButton.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Passes the member record's own id, not the id of its user.
                int id = data.get(position).getId();
                listener.onNavigateToMember(id);
            });

            deleteButton = itemView.findViewById(ViewIds.iv_travelGroupMember_delete);
            deleteButton.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                TravelGroupMember member = data.get(position);
                // Passes the whole member so the listener can choose which of its ids to use.
                listener.onDeleteMember(member);
            });

            yourselfView = itemView.findViewById(ViewIds.tv_travelGroupMember_yourself);
        }

        public Group getButtonGroup() {
            return buttonGroup;
        }

        public ImageView getAvatarView() {
            return avatarView;
        }

        public ImageView getDeleteButton() {
            return deleteButton;
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getYourselfView() {
            return yourselfView;
        }
    }
}
