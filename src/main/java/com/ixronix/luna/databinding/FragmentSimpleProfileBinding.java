/*
 * Binds the fragment_simple_profile layout: a next-step button, two IconInputView fields and an
 * included transparent loading overlay, all held in final fields. inflate builds the layout and
 * passes its root to bind. bind checks all four ids in a fixed order before constructing the
 * binding. A missing view ends binding with a NullPointerException naming its resource id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.IconInputView;

public final class FragmentSimpleProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSimpleProfileNextStep;

  /**
   * An app-specific input view, found by id like the platform widgets, with its type taken from
   * the field.
   */
  @NonNull
  public final IconInputView iconInputViewSimpleProfileEmail;

  @NonNull
  public final IconInputView iconInputViewSimpleProfileName;

  /**
   * Nested binding for the included overlay, made from the view found under
   * transparent_loadingPage.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private FragmentSimpleProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSimpleProfileNextStep,
      @NonNull IconInputView iconInputViewSimpleProfileEmail,
      @NonNull IconInputView iconInputViewSimpleProfileName,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.btnSimpleProfileNextStep = btnSimpleProfileNextStep;
    this.iconInputViewSimpleProfileEmail = iconInputViewSimpleProfileEmail;
    this.iconInputViewSimpleProfileName = iconInputViewSimpleProfileName;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; if attachToParent is true,
    // the following lines add the view to the parent.
    View root = inflater.inflate(R.layout.fragment_simple_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both the button and the email input were missing, only btn_simpleProfile_nextStep would
    // be named, because the lookups stop at the first null.
    missingId: {
      id = R.id.btn_simpleProfile_nextStep;
      Button btnSimpleProfileNextStep = rootView.findViewById(id);
      if (btnSimpleProfileNextStep == null) {
        break missingId;
      }

      id = R.id.iconInputView_simpleProfile_email;
      IconInputView iconInputViewSimpleProfileEmail = rootView.findViewById(id);
      if (iconInputViewSimpleProfileEmail == null) {
        break missingId;
      }

      id = R.id.iconInputView_simpleProfile_name;
      IconInputView iconInputViewSimpleProfileName = rootView.findViewById(id);
      if (iconInputViewSimpleProfileName == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested binding receives a view that exists.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // Reached only when all four lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new FragmentSimpleProfileBinding((ConstraintLayout) rootView, btnSimpleProfileNextStep,
          iconInputViewSimpleProfileEmail, iconInputViewSimpleProfileName,
          binding_transparentLoadingPage);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
