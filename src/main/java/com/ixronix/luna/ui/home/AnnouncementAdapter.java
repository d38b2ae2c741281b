/*
 * Feeds a RecyclerView an endless, repeating list of announcement texts. Each bind counts down the
 * announcement's display_num. One that reaches zero is queued in expired and the listener is told.
 * Queued items are dropped only when the adapter next reports a full data change, for example from
 * setAnnouncements.
 */
package com.ixronix.luna.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.data.model.response.Announcement;

import java.util.ArrayList;
import java.util.List;

public final class AnnouncementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final AnnouncementAdapter.AnnouncementListener listener;
    private final List<Announcement> announcements;
    /**
     * Holds announcements whose count reached zero until the next onChanged removes them;
     * removeAll matches them with equals.
     */
    private final List<Announcement> expired = new ArrayList<>();

    public AnnouncementAdapter(AnnouncementAdapter.AnnouncementListener listener) {
        super();
        this.listener = listener;
        this.announcements = new ArrayList<>();
        // Expired announcements leave the list when the host reloads the adapter, so the count
        // never changes in the middle of a layout.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                announcements.removeAll(expired);
                expired.clear();
            }
        });
    }

    public final void setAnnouncements(List<? extends Announcement> announcements) {
        // A null list is ignored and the current items stay; an empty list clears them, and the
        // count drops to 0.
        if (announcements == null) return;
        List<Announcement> list = this.announcements;
        list.clear();
        list.addAll(announcements);
        // This also fires the observer's onChanged, which removes queued expired items from the
        // list just set.
        this.notifyDataSetChanged();
    }

    // Endless list: items repeat while any announcement remains
    @Override
    public int getItemCount() {
        return this.announcements.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder of another type gets no text, yet its announcement's display_num is still
        // counted down below.
        AnnouncementAdapter.AnnouncementViewHolder announcementViewHolder = holder instanceof AnnouncementAdapter.AnnouncementViewHolder ? (AnnouncementAdapter.AnnouncementViewHolder) holder : null;
        List<Announcement> list = this.announcements;
        // Wraps the huge position onto the list: with 3 announcements, position 7 maps to index 7
        // % 3 = 1.
        int index = position % this.announcements.size();
        Announcement announcement = list.get(index);
        MaterialTextView textView = null;
        if(announcementViewHolder != null) textView = announcementViewHolder.getTextView();
        if (textView != null) {
            String text = announcement.getText();
            // A null text shows as an empty string, so a recycled view does not keep its old text.
            if(text==null)text="";
            textView.setText(text);
        }

        // display_num counts the remaining showings: 2 means the item expires on its second
        // bind and is removed at the next reload. Null means no limit. A start of 0 or below goes negative and never triggers
        // removal.
        Integer displayNum = announcement.getDisplay_num();
        if (displayNum != null) {
            announcement.setDisplay_num(announcement.getDisplay_num() - 1);
            displayNum = announcement.getDisplay_num();
            if (displayNum != null && displayNum == 0) {
                this.expired.add(announcement);
                // The listener is called without a null check, so the constructor needs a non-null
                // one whenever an item can expire.
                this.listener.onAnnouncementExpired();
            }
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_home_announcement, parent, false);
        // Every position uses the same view type and the same layout.
        RecyclerView.ViewHolder viewHolder = new AnnouncementAdapter.AnnouncementViewHolder(view);
        return viewHolder;
    }

    private final class AnnouncementViewHolder extends RecyclerView.ViewHolder {
        private final MaterialTextView textView;

        public AnnouncementViewHolder(View itemView) {
            super(itemView);
            // The text view is looked up once per holder and reused on each bind.
            View view = itemView.findViewById(ViewIds.tv_home_announcement_text);
            this.textView = (MaterialTextView) view;
        }

        public final MaterialTextView getTextView() {
            return this.textView;
        }
    }

    public interface AnnouncementListener {
        void onAnnouncementExpired();
    }
}
