/*
 * Binds a toolbar layout whose root view is itself a Toolbar, exposing the logo image and title
 * text found inside it. bind looks up both children by ID and throws a NullPointerException naming
 * the first one missing.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class LayoutShanLoongToolBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivToolbarLogo;

  /**
   * Same object as the root returned by getRoot; the layout has no separate toolbar child to look
   * up.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private LayoutShanLoongToolBarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivToolbarLogo,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivToolbarLogo = ivToolbarLogo;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShanLoongToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShanLoongToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes root the toolbar itself, and adding it with addView
    // afterwards keeps that; letting the inflater attach would return the parent instead.
    View root = inflater.inflate(R.layout.layout_shan_loong_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShanLoongToolBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_toolbar_logo;
      ImageView ivToolbarLogo = (ImageView) rootView.findViewById(id);
      if (ivToolbarLogo == null) {
        break missingId;
      }

      // The root view itself is the toolbar
      Toolbar toolbar = (Toolbar) rootView;

      // The toolbar cast above runs only after the logo lookup succeeds, so a root that is not a
      // Toolbar throws ClassCastException instead of the missing-ID exception.
      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = (TextView) rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new LayoutShanLoongToolBarBinding((Toolbar) rootView, ivToolbarLogo, toolbar,
          tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
