/*
 * Gives typed access to the views of the registration result layout, whose root is a ScrollView.
 * Either inflate overload produces the root and passes it to bind, which checks each required
 * child id in order, throws on the first one missing, and otherwise hands the found views to the
 * private constructor.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentRegisterResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnRegisterResultAddCar;

  @NonNull
  public final Button btnRegisterResultBackToHome;

  @NonNull
  public final ImageView ivRegisterResultSend;

  /**
   * Refers to the same ScrollView as rootView; bind assigns the root to both fields rather than
   * searching for it by id.
   */
  @NonNull
  public final ScrollView svRegisterResult;

  @NonNull
  public final TextView tvRegisterResultContent;

  @NonNull
  public final TextView tvRegisterResultTitle;

  private FragmentRegisterResultBinding(@NonNull ScrollView rootView,
      @NonNull Button btnRegisterResultAddCar, @NonNull Button btnRegisterResultBackToHome,
      @NonNull ImageView ivRegisterResultSend, @NonNull ScrollView svRegisterResult,
      @NonNull TextView tvRegisterResultContent, @NonNull TextView tvRegisterResultTitle) {
    this.rootView = rootView;
    this.btnRegisterResultAddCar = btnRegisterResultAddCar;
    this.btnRegisterResultBackToHome = btnRegisterResultBackToHome;
    this.ivRegisterResultSend = ivRegisterResultSend;
    this.svRegisterResult = svRegisterResult;
    this.tvRegisterResultContent = tvRegisterResultContent;
    this.tvRegisterResultTitle = tvRegisterResultTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attachment happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Reaching the lines after this block means a break fired; the return inside covers the case
    // where every view is found.
    missingId: {
      id = R.id.btn_registerResult_addCar;
      Button btnRegisterResultAddCar = rootView.findViewById(id);
      if (btnRegisterResultAddCar == null) {
        break missingId;
      }

      id = R.id.btn_registerResult_backToHome;
      Button btnRegisterResultBackToHome = rootView.findViewById(id);
      if (btnRegisterResultBackToHome == null) {
        break missingId;
      }

      id = R.id.iv_registerResult_send;
      ImageView ivRegisterResultSend = rootView.findViewById(id);
      if (ivRegisterResultSend == null) {
        break missingId;
      }

      // No lookup or null check here: the root is the scroll view itself, so it is cast directly,
      // and a root of any other type throws ClassCastException at this point.
      ScrollView svRegisterResult = (ScrollView) rootView;

      id = R.id.tv_registerResult_content;
      TextView tvRegisterResultContent = rootView.findViewById(id);
      if (tvRegisterResultContent == null) {
        break missingId;
      }

      id = R.id.tv_registerResult_title;
      TextView tvRegisterResultTitle = rootView.findViewById(id);
      if (tvRegisterResultTitle == null) {
        break missingId;
      }

      return new FragmentRegisterResultBinding((ScrollView) rootView, btnRegisterResultAddCar,
          btnRegisterResultBackToHome, ivRegisterResultSend, svRegisterResult,
          tvRegisterResultContent, tvRegisterResultTitle);
    }
    // Names the id of the first lookup that failed, in resource-name form, for the thrown
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
