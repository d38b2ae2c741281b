/*
 * Binds the views of the fragment_wash_car_diagram_crash layout. inflate builds the view tree and
 * hands its root to bind. bind finds three image views and two text views by id and keeps them in
 * public final fields next to the root. Because the constructor is private and only bind calls it,
 * every field is non-null on any instance that exists.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentWashCarDiagramCrashBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout only after all five
   * lookups succeed, so a root of another type throws ClassCastException at that point.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivWashCarDiagramCrashClose;

  public final ImageView ivWashCarDiagramCrashEmergency;

  public final ImageView ivWashCarDiagramCrashWarning;

  public final TextView tvWasCarDiagramCrashSubtitle;

  public final TextView tvWasCarDiagramCrashTitle;

  private FragmentWashCarDiagramCrashBinding(
      ConstraintLayout rootView,
      ImageView ivWashCarDiagramCrashClose,
      ImageView ivWashCarDiagramCrashEmergency,
      ImageView ivWashCarDiagramCrashWarning,
      TextView tvWasCarDiagramCrashSubtitle,
      TextView tvWasCarDiagramCrashTitle) {
    this.rootView = rootView;
    this.ivWashCarDiagramCrashClose = ivWashCarDiagramCrashClose;
    this.ivWashCarDiagramCrashEmergency = ivWashCarDiagramCrashEmergency;
    this.ivWashCarDiagramCrashWarning = ivWashCarDiagramCrashWarning;
    this.tvWasCarDiagramCrashSubtitle = tvWasCarDiagramCrashSubtitle;
    this.tvWasCarDiagramCrashTitle = tvWasCarDiagramCrashTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWashCarDiagramCrashBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflater creates no parent-derived LayoutParams for the layout root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentWashCarDiagramCrashBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. With attachToRoot true, LayoutInflater would return
    // the parent instead of the layout root that bind needs, so the addView below does the
    // attaching. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_wash_car_diagram_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWashCarDiagramCrashBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from any check skips the return and reaches the throw, with id still holding the id
    // of the lookup that failed.
    missingId: {
      id = R.id.iv_washCarDiagramCrash_close;
      ImageView ivWashCarDiagramCrashClose = rootView.findViewById(id);
      if (ivWashCarDiagramCrashClose == null) {
        break missingId;
      }

      id = R.id.iv_washCarDiagramCrash_emergency;
      ImageView ivWashCarDiagramCrashEmergency = rootView.findViewById(id);
      if (ivWashCarDiagramCrashEmergency == null) {
        break missingId;
      }

      id = R.id.iv_washCarDiagramCrash_warning;
      ImageView ivWashCarDiagramCrashWarning = rootView.findViewById(id);
      if (ivWashCarDiagramCrashWarning == null) {
        break missingId;
      }

      id = R.id.tv_wasCarDiagramCrash_subtitle;
      TextView tvWasCarDiagramCrashSubtitle = rootView.findViewById(id);
      if (tvWasCarDiagramCrashSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_wasCarDiagramCrash_title;
      TextView tvWasCarDiagramCrashTitle = rootView.findViewById(id);
      if (tvWasCarDiagramCrashTitle == null) {
        break missingId;
      }

      return new FragmentWashCarDiagramCrashBinding((ConstraintLayout) rootView,
          ivWashCarDiagramCrashClose, ivWashCarDiagramCrashEmergency,
          ivWashCarDiagramCrashWarning, tvWasCarDiagramCrashSubtitle, tvWasCarDiagramCrashTitle);
    }
    // Example: if close and emergency are found but warning is not, id is
    // R.id.iv_washCarDiagramCrash_warning, and the message ends with its entry name,
    // id/iv_washCarDiagramCrash_warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
