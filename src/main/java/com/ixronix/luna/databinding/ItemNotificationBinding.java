/*
 * Wraps the item_notification layout, whose root is itself a NotificationView with no children to
 * look up. bind only null-checks and casts the root, so rootView and viewNotification hold the
 * same object.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.NotificationView;

public final class ItemNotificationBinding implements ViewBinding {

    @NonNull
    private final NotificationView rootView;

    @NonNull
    public final NotificationView viewNotification;

    private ItemNotificationBinding(@NonNull NotificationView rootView,
            @NonNull NotificationView viewNotification) {
        this.rootView = rootView;
        this.viewNotification = viewNotification;
    }

    @Override
    @NonNull
    public NotificationView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forces attach to false in the inflater call and adds the view to the parent explicitly
        // when asked; a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.item_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotificationBinding bind(@NonNull View rootView) {
        // Explicit check despite the @NonNull annotation. Without it, a null would pass the casts
        // below and be stored in both fields, since casting null does not throw.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is any other view type.
        NotificationView viewNotification = (NotificationView) rootView;

        return new ItemNotificationBinding((NotificationView) rootView, viewNotification);
    }
}
