/*
 * Binds the layout_no_wash_car_ticket_use layout, whose root is a ScrollView, to eight required
 * child views: two images, one ConstraintLayout and five text views. bind checks the eight ids one
 * after another and either returns a binding holding every view or throws for the first id not
 * found. The inflate overloads inflate the layout and then delegate to bind.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class LayoutNoWashCarTicketUseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvNo1;

  @NonNull
  public final TextView tvNo2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found and is non-null.
   */
  private LayoutNoWashCarTicketUseBinding(@NonNull ScrollView rootView, @NonNull ImageView ivInfo,
      @NonNull ImageView ivTicket, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvNo1,
      @NonNull TextView tvNo2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.ivTicket = ivTicket;
    this.linearLayout = linearLayout;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvNo1 = tvNo1;
    this.tvNo2 = tvNo2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoWashCarTicketUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoWashCarTicketUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A ScrollView root is expected; the parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.layout_no_wash_car_ticket_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoWashCarTicketUseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_ticket;
      ImageView ivTicket = rootView.findViewById(id);
      if (ivTicket == null) {
        break missingId;
      }

      // This lookup is assigned to a ConstraintLayout, so a view of another class under this id
      // fails with a ClassCastException at this line rather than with the missing-view error.
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_no1;
      TextView tvNo1 = rootView.findViewById(id);
      if (tvNo1 == null) {
        break missingId;
      }

      id = R.id.tv_no2;
      TextView tvNo2 = rootView.findViewById(id);
      if (tvNo2 == null) {
        break missingId;
      }

      // Reaching this point means seven lookups succeeded; a null here reports tv_title alone,
      // since only the last assigned id reaches the message.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all eight views are found, so a wrong root type
      // surfaces only in a layout that has every child.
      return new LayoutNoWashCarTicketUseBinding((ScrollView) rootView, ivInfo, ivTicket,
          linearLayout, tvContent1, tvContent2, tvNo1, tvNo2, tvTitle);
    }
    // id holds the lookup that was assigned last, for example R.id.tv_no1 when the first five
    // views were found and tv_no1 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
