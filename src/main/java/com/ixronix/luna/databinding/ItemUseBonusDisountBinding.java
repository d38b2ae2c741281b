/*
 * Binds the use-bonus item layout, a ConstraintLayout root holding a divider, a radio button and a
 * text view, in the same way: inflate, then bind, which looks up the three children in order and
 * throws on the first one that is missing.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * A view binding class for the layout/item_use_bonus_disount.xml
 */
public final class ItemUseBonusDisountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  /**
   * The view binding field for the view with the ID divider.
   */
  public final View divider;

  @NonNull
  /**
   * The view binding field for the view with the ID rb_use_bonus.
   */
  public final RadioButton rbUseBonus;

  @NonNull
  /**
   * The view binding field for the view with the ID tv_use_bonus.
   */
  public final TextView tvUseBonus;

  /**
   * Called only from bind, after all three lookups have returned non-null views.
   */
  private ItemUseBonusDisountBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RadioButton rbUseBonus, @NonNull TextView tvUseBonus) {
    this.rootView = rootView;
    this.divider = divider;
    this.rbUseBonus = rbUseBonus;
    this.tvUseBonus = tvUseBonus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUseBonusDisountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUseBonusDisountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the item is not attached here, so inflate returns the
    // item root itself; if attaching, the caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.item_use_bonus_disount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUseBonusDisountBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rb_use_bonus;
      RadioButton rbUseBonus = rootView.findViewById(id);
      if (rbUseBonus == null) {
        break missingId;
      }

      id = R.id.tv_use_bonus;
      TextView tvUseBonus = rootView.findViewById(id);
      if (tvUseBonus == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemUseBonusDisountBinding((ConstraintLayout) rootView, divider, rbUseBonus,
          tvUseBonus);
    }
    // Reached only through a break; the exception message names the first ID in lookup order that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
