/*
 * Gives typed access to the icon and text inside the word-icon button layout, whose root must be a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up the two children and builds
 * the binding only when both exist.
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
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class BtnWordIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnWordIconIcon;

  @NonNull
  public final TextView btnWordIconText;

  private BtnWordIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnWordIconIcon,
      @NonNull TextView btnWordIconText) {
    this.rootView = rootView;
    this.btnWordIconIcon = btnWordIconIcon;
    this.btnWordIconText = btnWordIconText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnWordIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnWordIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting it use parent to create
    // the root's layout params. Attaching is done separately below, so a non-null parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.btn_word_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnWordIconBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_wordIcon_icon;
      ImageView btnWordIconIcon = rootView.findViewById(id);
      if (btnWordIconIcon == null) {
        break missingId;
      }

      id = R.id.btn_wordIcon_text;
      TextView btnWordIconText = rootView.findViewById(id);
      if (btnWordIconText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a ConstraintLayout,
      // even when both children were found.
      return new BtnWordIconBinding((ConstraintLayout) rootView, btnWordIconIcon, btnWordIconText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
