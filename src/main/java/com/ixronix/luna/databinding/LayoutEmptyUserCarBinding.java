/*
 * Binds the empty user car layout. The inflate overloads create the layout, add it to a parent if
 * asked, and pass the root to bind. bind looks up four views by ID, a button, an icon and two text
 * views, and wraps them with the ConstraintLayout root in a holder whose fields are fixed once it
 * is built. Views are looked up one after another, and the first one missing stops the binding
 * with an exception.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class LayoutEmptyUserCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEmptyUserCarAddCar;

  @NonNull
  public final ImageView ivEmptyUserCarIcon;

  @NonNull
  public final TextView tvEmptyUserCarSubtitle;

  @NonNull
  public final TextView tvEmptyUserCarTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private LayoutEmptyUserCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEmptyUserCarAddCar, @NonNull ImageView ivEmptyUserCarIcon,
      @NonNull TextView tvEmptyUserCarSubtitle, @NonNull TextView tvEmptyUserCarTitle) {
    this.rootView = rootView;
    this.btnEmptyUserCarAddCar = btnEmptyUserCarAddCar;
    this.ivEmptyUserCarIcon = ivEmptyUserCarIcon;
    this.tvEmptyUserCarSubtitle = tvEmptyUserCarSubtitle;
    this.tvEmptyUserCarTitle = tvEmptyUserCarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyUserCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachment off, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyUserCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params. Adding the view is left to
    // the attachToParent check, which requires a non-null parent when it is true.
    View root = inflater.inflate(R.layout.layout_empty_user_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyUserCarBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is button, icon, subtitle, title. The first one that fails decides which ID the
    // error reports.
    missingId: {
      id = R.id.btn_emptyUserCar_addCar;
      Button btnEmptyUserCarAddCar = rootView.findViewById(id);
      if (btnEmptyUserCarAddCar == null) {
        break missingId;
      }

      id = R.id.iv_emptyUserCar_icon;
      ImageView ivEmptyUserCarIcon = rootView.findViewById(id);
      if (ivEmptyUserCarIcon == null) {
        break missingId;
      }

      id = R.id.tv_emptyUserCar_subtitle;
      TextView tvEmptyUserCarSubtitle = rootView.findViewById(id);
      if (tvEmptyUserCarSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_emptyUserCar_title;
      TextView tvEmptyUserCarTitle = rootView.findViewById(id);
      if (tvEmptyUserCarTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes that is the root's type; any other root throws
      // ClassCastException here.
      return new LayoutEmptyUserCarBinding((ConstraintLayout) rootView, btnEmptyUserCarAddCar,
          ivEmptyUserCarIcon, tvEmptyUserCarSubtitle, tvEmptyUserCarTitle);
    }
    // Example: if the button, icon and subtitle are found but the title is not, id ends at the
    // title's ID and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
