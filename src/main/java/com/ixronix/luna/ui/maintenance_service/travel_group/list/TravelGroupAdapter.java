/*
 * Binds each TravelGroup to a list row that shows the group name and its member count, and reports
 * row taps to the listener passed to the constructor. Rows read from BaseAdapter's data list,
 * which the fragment replaces through setData. The inner view holder reads that same list at tap
 * time, using its current adapter position.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.TravelGroup;
import com.ixronix.luna.data.model.response.TravelGroupMember;

import java.util.List;

public final class TravelGroupAdapter extends BaseAdapter<TravelGroup> {
    private final OnGroupClickListener listener;

    public TravelGroupAdapter(OnGroupClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_travel_group_list;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View
                                                       view) {
        //noinspection ConstantConditions
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        Context context = holder.itemView.getContext();
        // A holder of any other type gets neither text set, because both view lookups below yield
        // null.
        GroupViewHolder item = holder instanceof GroupViewHolder ? (GroupViewHolder) holder : null;
        TravelGroup group = (TravelGroup) this.data.get(position);

        TextView nameView = item == null ? null : item.getNameView();
        if (nameView != null) {
            nameView.setText(group.getName());
        }

        List<TravelGroupMember> members = group.getMembers();
        // A null member list is shown as size 0.
        int groupSize = members == null ? 0 : members.size();
        int sizeRes = R.string.travelGroupList_groupName_size;
        TextView sizeView = item == null ? null : item.getSizeView();
        if (sizeView != null) {
            // The count fills the string resource's format argument, so a group with 3 members
            // passes 3 to getString.
            CharSequence text = context.getString(sizeRes, groupSize);
            sizeView.setText(text);
        }
    }

    public interface OnGroupClickListener {
        void onGroupClick(TravelGroup group);
    }

    private final class GroupViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final TextView sizeView;

        public final TextView getNameView() {
            return this.nameView;
        }

        public final TextView getSizeView() {
            return this.sizeView;
        }

        private final void onItemClick(View view) {
            int position = this.getAdapterPosition();
            // NO_POSITION comes back while the holder is not tied to a valid adapter position, for
            // example during a pending data update; the tap is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            TravelGroup group = (TravelGroup) data.get(position);
            listener.onGroupClick(group);
        }

        public GroupViewHolder(View itemView) {
            super(itemView);

            TextView tv_travelGroupList_groupName = itemView.findViewById(ViewIds.tv_travelGroupList_groupName);
            this.nameView = tv_travelGroupList_groupName;

            TextView tv_travelGroupList_groupName_suffix_size =
                    itemView.findViewById(ViewIds.tv_travelGroupList_groupName_suffix_size);
            this.sizeView = tv_travelGroupList_groupName_suffix_size;

            // The listener is attached once per holder, and the position is looked up only at tap
            // time, so a recycled holder reports the item it currently shows.
            itemView.setOnClickListener(this::onItemClick);
        }
    }
}
