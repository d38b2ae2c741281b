/*
 * Binds the fragment_custom_input layout: a ConstraintLayout root containing a scroll view, a
 * linear layout and a finish button. The two inflate overloads create the root and pass it to
 * bind. bind looks the three views up in order and either builds the binding or throws naming the
 * first one absent.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentCustomInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCustomInputFinish;

  /**
   * Only a reference to the container; this class adds or removes nothing in it.
   */
  @NonNull
  public final LinearLayout llCustomInput;

  @NonNull
  public final ScrollView svCustomInput;

  private FragmentCustomInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCustomInputFinish, @NonNull LinearLayout llCustomInput,
      @NonNull ScrollView svCustomInput) {
    this.rootView = rootView;
    this.btnCustomInputFinish = btnCustomInputFinish;
    this.llCustomInput = llCustomInput;
    this.svCustomInput = svCustomInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root view itself is returned, while the parent still
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_custom_input, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is recorded before each lookup so a failed lookup leaves it pointing at the missing
      // view when the block is exited.
      id = R.id.btn_customInput_finish;
      Button btnCustomInputFinish = rootView.findViewById(id);
      if (btnCustomInputFinish == null) {
        break missingId;
      }

      id = R.id.ll_customInput;
      LinearLayout llCustomInput = rootView.findViewById(id);
      if (llCustomInput == null) {
        break missingId;
      }

      id = R.id.sv_customInput;
      ScrollView svCustomInput = rootView.findViewById(id);
      if (svCustomInput == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The cast requires a ConstraintLayout root.
      return new FragmentCustomInputBinding((ConstraintLayout) rootView, btnCustomInputFinish,
          llCustomInput, svCustomInput);
    }
    // For a layout lacking only the scroll view, id is R.id.sv_customInput and the message ends in
    // id/sv_customInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
