/*
 * Holds the loaded notifications for a RecyclerView and binds each one to a NotificationView row,
 * with an optional footer row placed after the last item. Pages arrive through addNotifications,
 * which either appends to the list or replaces it, and records a flag that getItemCount uses to
 * decide whether the footer is counted. markRead changes read flags in place and asks for a
 * redraw. Row clicks go to the NotificationClickListener with the current adapter position and the
 * item at that position.
 */
package com.ixronix.luna.ui.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.Notification;
import com.ixronix.luna.util.custom_view.NotificationView;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the isLastPage argument from the latest addNotifications call. It starts as true, so
     * no footer row is counted before the first page arrives.
     */
    private boolean hasMore = true;
    private NotificationClickListener listener;
    /**
     * The adapter owns this list and never hands it out, so every non-footer adapter position is
     * also an index into it.
     */
    private List<Notification> notifications;

    public NotificationAdapter(NotificationClickListener listener) {
        this.listener = listener;
        notifications = new ArrayList<>();
    }

    /**
     * A null page is ignored, which leaves both the list and the footer flag unchanged. This
     * method does not notify the RecyclerView, so the caller must do that afterwards.
     */
    public void addNotifications(List<Notification> notifications, boolean reset, boolean isLastPage) {
        if (notifications == null) {
            return;
        }
        if (reset) {
            this.notifications.clear();
        }
        this.notifications.addAll(notifications);
        hasMore = isLastPage;
    }

    /**
     * When isAllRead is set, position is ignored, every loaded item is marked read and the whole
     * list is redrawn. Otherwise only the item at position is marked and redrawn, so position must
     * be a valid index into the list.
     */
    public void markRead(int position, boolean isAllRead) {
        if (isAllRead) {
            for (Notification n : notifications) {
                n.getPivot().setRead("YES");
            }
            notifyDataSetChanged();
        } else {
            Notification n = notifications.get(position);
            n.getPivot().setRead("YES");
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        // A load-more footer is appended while further pages remain
        return hasMore ? notifications.size() : notifications.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the only row past the end of the list. For example, with 20 items the
        // footer sits at position 20 and gets view type 1.
        if (position == notifications.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer rows have no data to bind.
        if (holder instanceof FooterViewHolder) {
            return;
        }
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
        Notification notification = notifications.get(position);
        notificationViewHolder.notificationView.setNotification(notification);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_footer_load_more, parent, false);
            return new FooterViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false);
        return new NotificationViewHolder(view);
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {

        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class NotificationViewHolder extends RecyclerView.ViewHolder {

        NotificationView notificationView;

        NotificationViewHolder(View itemView) {
            super(itemView);
            notificationView = itemView.findViewById(R.id.view_notification);
            notificationView.setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                // The position is read when the click happens, not captured at bind time, so it
                // stays correct after rows shift. NO_POSITION means the row is no longer tied to
                // an adapter position, and the click is dropped.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onNotificationClick(position, notifications.get(position));
            });
        }
    }

    public interface NotificationClickListener {

        void onNotificationClick(int position, Notification notification);
    }
}
