/*
 * Binds the no car layout. The inflate overloads create the layout, add it to a parent if asked,
 * and pass the root to bind. bind looks up one button and two text views by ID and wraps them,
 * with the LinearLayout root, in a holder whose fields are fixed once it is built. The first view
 * it fails to find makes it throw instead of returning a partial binding.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class LayoutNoCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddCar2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  private LayoutNoCarBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddCar2,
      @NonNull TextView textView, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnAddCar2 = btnAddCar2;
    this.textView = textView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachment off, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent alone decides whether addView runs, so a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoCarBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is button, textView, then textView3. A failure breaks out of the block with id
    // set to the missing view's ID.
    missingId: {
      id = R.id.btn_add_car2;
      Button btnAddCar2 = rootView.findViewById(id);
      if (btnAddCar2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes that type for the root, and any other type throws
      // ClassCastException here.
      return new LayoutNoCarBinding((LinearLayout) rootView, btnAddCar2, textView, textView3);
    }
    // Example: if the button and textView are found but textView3 is not, id ends at textView3's
    // ID and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
