/*
 * Gives typed access to the two buttons of one layout. inflate adds the layout straight into a
 * required parent. bind then looks up each button under that parent and fails with the resource
 * name of the first one that is absent.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class ViewElevatedButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  private ViewElevatedButtonBinding(@NonNull View rootView, @NonNull MaterialButton btnPrimary,
      @NonNull MaterialButton btnSecondary) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElevatedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflated views go straight into parent, so there is no detached form, and a null parent
    // is refused before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_elevated_button, parent);
    // Binding from parent makes parent the recorded root, so getRoot returns the caller's own
    // container rather than a new view.
    return bind(parent);
  }

  @NonNull
  public static ViewElevatedButtonBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btn_primary;
      MaterialButton btnPrimary = (MaterialButton) rootView.findViewById(id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      MaterialButton btnSecondary = (MaterialButton) rootView.findViewById(id);
      if (btnSecondary == null) {
        break missingId;
      }

      return new ViewElevatedButtonBinding(rootView, btnPrimary, btnSecondary);
    }
    // If btn_primary is found but btn_secondary is not, id still holds R.id.btn_secondary here, so
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
