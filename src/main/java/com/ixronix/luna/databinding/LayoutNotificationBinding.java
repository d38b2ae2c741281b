/*
 * Binds the layout_notification layout by adding its views directly into a caller-supplied parent,
 * so the binding's root is that parent rather than a view of its own. inflate requires a parent,
 * inflates into it, and calls bind on the parent, which then finds three text views and two plain
 * views by id. bind can also be called on any view that already contains them.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class LayoutNotificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvNotificationContent;

  @NonNull
  public final TextView tvNotificationDate;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final View viewNotificationDivider;

  @NonNull
  public final View viewNotificationUnread;

  private LayoutNotificationBinding(@NonNull View rootView, @NonNull TextView tvNotificationContent,
      @NonNull TextView tvNotificationDate, @NonNull TextView tvNotificationTitle,
      @NonNull View viewNotificationDivider, @NonNull View viewNotificationUnread) {
    this.rootView = rootView;
    this.tvNotificationContent = tvNotificationContent;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationTitle = tvNotificationTitle;
    this.viewNotificationDivider = viewNotificationDivider;
    this.viewNotificationUnread = viewNotificationUnread;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime, so this check fails early with the
    // argument's name instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why there is no
    // attach flag and no one-argument overload here.
    inflater.inflate(R.layout.layout_notification, parent);
    // bind searches the whole parent, so if parent already held views with these ids, findViewById
    // could return one of those instead of the newly inflated ones.
    return bind(parent);
  }

  @NonNull
  public static LayoutNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_notification_content;
      TextView tvNotificationContent = rootView.findViewById(id);
      if (tvNotificationContent == null) {
        break missingId;
      }

      id = R.id.tv_notification_date;
      TextView tvNotificationDate = rootView.findViewById(id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = rootView.findViewById(id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.view_notification_divider;
      View viewNotificationDivider = rootView.findViewById(id);
      if (viewNotificationDivider == null) {
        break missingId;
      }

      id = R.id.view_notification_unread;
      View viewNotificationUnread = rootView.findViewById(id);
      if (viewNotificationUnread == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so bind accepts any view type as the root.
      return new LayoutNotificationBinding(rootView, tvNotificationContent, tvNotificationDate,
          tvNotificationTitle, viewNotificationDivider, viewNotificationUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
