/*
 * Shows one Notification: its title, body, read state and publish time with the last
 * colon-separated part cut off. The child views are looked up once in init and then filled by
 * setNotification.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.Notification;

public class NotificationView extends ConstraintLayout {

    private TextView tvDate;
    private View vUnread;
    private TextView tvTitle;
    private TextView tvContent;

    public NotificationView(Context context) {
        super(context);
        init();
    }

    public NotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NotificationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.layout_notification, this, true);

        tvDate = view.findViewById(R.id.tv_notification_date);
        vUnread = view.findViewById(R.id.view_notification_unread);
        tvTitle = view.findViewById(R.id.tv_notification_title);
        tvContent = view.findViewById(R.id.tv_notification_content);
    }

    /**
     * Anything other than the exact string "YES", including null, shows the unread marker and a
     * bold title.
     */
    private void setState(String read) {
        // YES (읽음) / 그 외 (읽지 않음)
        if ("YES".equals(read)) {
            vUnread.setVisibility(INVISIBLE);
            tvTitle.setTypeface(null, Typeface.NORMAL);
        } else {
            vUnread.setVisibility(VISIBLE);
            tvTitle.setTypeface(null, Typeface.BOLD);
        }
    }

    public void setNotification(Notification notification) {
        if (notification == null) {
            return;
        }

        tvTitle.setText(notification.getTitle());
        tvContent.setText(notification.getBody());
        // The notification must have a pivot, and its read flag decides the read state shown.
        setState(notification.getPivot().getRead());

        String dateTime  = notification.getPublish_time();
        // A null time leaves tvDate showing whatever it showed before.
        if (dateTime == null) {
            return;
        }
        // Cuts at the last colon, so "10:30:15" shows as "10:30". The time must contain a colon,
        // otherwise the index is -1 and substring throws.
        tvDate.setText(dateTime.substring(0, dateTime.lastIndexOf(":")));
    }
}
