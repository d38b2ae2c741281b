/*
 * Holds typed, non-null references to the views of the fragment_choose_program layout, including
 * an ElevatedButtonView, a list, icons, text views and an included loading layout. The inflate
 * methods build the view tree from that layout and pass its root to bind. bind finds each view by
 * id, stopping at the first one absent. It then wraps the loading layout in a
 * LayoutLoadingPageBinding and gives everything to the private constructor. The result therefore
 * has all its fields set, and getRoot returns the ConstraintLayout root.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.ElevatedButtonView;

/**
 * Created only through bind; the private constructor and final fields keep each instance fixed
 * once built.
 */
public final class FragmentChooseProgramBinding implements ViewBinding {
  /**
   * Exposed by getRoot; the same view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom view class looked up by its concrete type, so the layout must declare exactly this
   * class or a subclass under btn_chooseProgram_choose.
   */
  @NonNull
  public final ElevatedButtonView btnChooseProgramChoose;

  @NonNull
  public final ImageView ivChooseProgramHeightLimitIcon;

  @NonNull
  public final ImageView ivChooseProgramHintIcon;

  /**
   * A binding over the layout included under the id loadingPage, built in bind right after that
   * view is found.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final RecyclerView rvWashCarProgram;

  @NonNull
  public final TextView tvChooseProgramHeightLimit;

  @NonNull
  public final TextView tvChooseProgramHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references only and is private, so no instance can skip the checks in bind.
   */
  private FragmentChooseProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElevatedButtonView btnChooseProgramChoose,
      @NonNull ImageView ivChooseProgramHeightLimitIcon,
      @NonNull ImageView ivChooseProgramHintIcon, @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull RecyclerView rvWashCarProgram, @NonNull TextView tvChooseProgramHeightLimit,
      @NonNull TextView tvChooseProgramHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChooseProgramChoose = btnChooseProgramChoose;
    this.ivChooseProgramHeightLimitIcon = ivChooseProgramHeightLimitIcon;
    this.ivChooseProgramHintIcon = ivChooseProgramHintIcon;
    this.loadingPage = loadingPage;
    this.rvWashCarProgram = rvWashCarProgram;
    this.tvChooseProgramHeightLimit = tvChooseProgramHeightLimit;
    this.tvChooseProgramHint = tvChooseProgramHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the method calls parent.addView
   * itself after inflating.
   */
  @NonNull
  public static FragmentChooseProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_choose_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing id is ever reported, since each null lookup breaks out at once. For
   * example, if the loadingPage view is absent, id holds R.id.loadingPage, and rv_washCar_program
   * and the rest are never looked up. A view of an unexpected class fails with ClassCastException
   * at its typed assignment rather than this exception.
   */
  @NonNull
  public static FragmentChooseProgramBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its resource id for the error message.
    int id;
    // Breaking out of this block is the only way to reach the throw below; success returns from
    // inside it.
    missingId: {
      id = R.id.btn_chooseProgram_choose;
      ElevatedButtonView btnChooseProgramChoose = rootView.findViewById(id);
      if (btnChooseProgramChoose == null) {
        break missingId;
      }

      id = R.id.iv_chooseProgram_heightLimit_icon;
      ImageView ivChooseProgramHeightLimitIcon = rootView.findViewById(id);
      if (ivChooseProgramHeightLimitIcon == null) {
        break missingId;
      }

      id = R.id.iv_chooseProgram_hint_icon;
      ImageView ivChooseProgramHintIcon = rootView.findViewById(id);
      if (ivChooseProgramHintIcon == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // The nested binding is created before later ids are checked, using the included view just
      // found.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_washCar_program;
      RecyclerView rvWashCarProgram = rootView.findViewById(id);
      if (rvWashCarProgram == null) {
        break missingId;
      }

      id = R.id.tv_chooseProgram_heightLimit;
      TextView tvChooseProgramHeightLimit = rootView.findViewById(id);
      if (tvChooseProgramHeightLimit == null) {
        break missingId;
      }

      id = R.id.tv_chooseProgram_hint;
      TextView tvChooseProgramHint = rootView.findViewById(id);
      if (tvChooseProgramHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentChooseProgramBinding((ConstraintLayout) rootView, btnChooseProgramChoose,
          ivChooseProgramHeightLimitIcon, ivChooseProgramHintIcon, binding_loadingPage,
          rvWashCarProgram, tvChooseProgramHeightLimit, tvChooseProgramHint, tvTitle);
    }
    // The numeric id is turned into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
