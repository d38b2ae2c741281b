/*
 * Binds the edit-name layout, which needs an EditText with id edtName and an included progress-bar
 * layout. bind looks up both, wraps the included one in LayoutTransparentProgressBarBinding, and
 * either returns a complete binding or throws, naming the first id it could not find.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentEditNameBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final EditText edtName;

  /**
   * Holds the nested binding for the included view with id transparent_loadingPage, not the view
   * itself.
   */
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private FragmentEditNameBinding(ConstraintLayout rootView, EditText edtName,
      LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and ends in the exception below.
    int id;
    missingId: {
      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // Casting to ConstraintLayout throws ClassCastException when the root passed to bind is
      // another view type.
      return new FragmentEditNameBinding((ConstraintLayout) rootView, edtName,
          binding_transparentLoadingPage);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
