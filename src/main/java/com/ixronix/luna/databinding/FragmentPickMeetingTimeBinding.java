/*
 * Connects the fragment_pick_meeting_time layout to typed fields: inflate creates the views and
 * hands the root to bind, which finds a RecyclerView plus two included layouts and stores them,
 * via the private constructor, alongside the root. Included layouts are exposed through their
 * binding types, not as plain views. bind throws if any of the three ids is not found.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentPickMeetingTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPickMeetingTime;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final LayoutEmptyDataBinding viewPickMeetingTimeEmptyHint;

  private FragmentPickMeetingTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPickMeetingTime,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull LayoutEmptyDataBinding viewPickMeetingTimeEmptyHint) {
    this.rootView = rootView;
    this.rvPickMeetingTime = rvPickMeetingTime;
    this.transparentLoadingPage = transparentLoadingPage;
    this.viewPickMeetingTimeEmptyHint = viewPickMeetingTimeEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickMeetingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickMeetingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only shapes the layout parameters, and a
    // true attachToParent needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.fragment_pick_meeting_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickMeetingTimeBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // The first absent view ends the checks; with the list missing, id stays
    // R.id.rv_pickMeetingTime and later views are never looked up.
    missingId: {
      id = R.id.rv_pickMeetingTime;
      RecyclerView rvPickMeetingTime = rootView.findViewById(id);
      if (rvPickMeetingTime == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.view_pickMeetingTime_emptyHint;
      View viewPickMeetingTimeEmptyHint = rootView.findViewById(id);
      if (viewPickMeetingTimeEmptyHint == null) {
        break missingId;
      }
      LayoutEmptyDataBinding binding_viewPickMeetingTimeEmptyHint = LayoutEmptyDataBinding.bind(viewPickMeetingTimeEmptyHint);

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentPickMeetingTimeBinding((ConstraintLayout) rootView, rvPickMeetingTime,
          binding_transparentLoadingPage, binding_viewPickMeetingTimeEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
