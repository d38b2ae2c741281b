package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * Binds the name and email form of the wash car ticket purchase, with its next button and
 * loading overlay.
 */
public final class FragmentInputUserDataNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LayoutTransparentProgressBarBinding layoutTransparentProgressBar;

  private FragmentInputUserDataNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextStep,
      @NonNull EditText etEmail,
      @NonNull EditText etName,
      @NonNull LayoutTransparentProgressBarBinding layoutTransparentProgressBar) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.etEmail = etEmail;
    this.etName = etName;
    this.layoutTransparentProgressBar = layoutTransparentProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputUserDataNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputUserDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_input_user_data_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputUserDataNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next_step;
      Button btnNextStep = (Button) rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = (EditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layout_transparent_progress_bar;
      View layoutTransparentProgressBar = rootView.findViewById(id);
      if (layoutTransparentProgressBar == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_layoutTransparentProgressBar = LayoutTransparentProgressBarBinding.bind(layoutTransparentProgressBar);

      return new FragmentInputUserDataNewBinding((ConstraintLayout) rootView, btnNextStep, etEmail, etName, binding_layoutTransparentProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
