/*
 * Binds the fragment_no_sign_in_mission layout, whose root is a LinearLayout and whose only bound
 * child is an included app bar exposed as LayoutAppBarBinding. Both inflate overloads end in bind,
 * which finds layout_app_bar, wraps it, and throws a NullPointerException naming that id if it is
 * absent.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentNoSignInMissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppBarBinding layoutAppBar;

  private FragmentNoSignInMissionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAppBarBinding layoutAppBar) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoSignInMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoSignInMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the addView below attaches it, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_no_sign_in_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoSignInMissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_app_bar;
      View layoutAppBar = rootView.findViewById(id);
      if (layoutAppBar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_layoutAppBar = LayoutAppBarBinding.bind(layoutAppBar);

      // The cast requires the layout's root to be a LinearLayout, unlike the ConstraintLayout
      // roots the other bindings here expect.
      return new FragmentNoSignInMissionBinding((LinearLayout) rootView, binding_layoutAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
