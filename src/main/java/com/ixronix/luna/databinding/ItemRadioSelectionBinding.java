/*
 * Binds the item_radio_selection layout: a ConstraintLayout root with an AppCompatRadioButton, two
 * TextViews and a plain View. inflate builds the tree and calls bind, which resolves the four ids
 * in order. bind returns a binding only when all four exist and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemRadioSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The assignment in bind casts to AppCompatRadioButton, so a view of any other class under this
   * id throws ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton rbRadioSelection;

  @NonNull
  public final TextView tvRadioSelectionDescription;

  @NonNull
  public final TextView tvRadioSelectionTitle;

  @NonNull
  public final View viewRadioSelectionUnderline;

  /**
   * Private; bind is the only path here, and it calls this only after every argument has passed
   * its null check.
   */
  private ItemRadioSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbRadioSelection,
      @NonNull TextView tvRadioSelectionDescription, @NonNull TextView tvRadioSelectionTitle,
      @NonNull View viewRadioSelectionUnderline) {
    this.rootView = rootView;
    this.rbRadioSelection = rbRadioSelection;
    this.tvRadioSelectionDescription = tvRadioSelectionDescription;
    this.tvRadioSelectionTitle = tvRadioSelectionTitle;
    this.viewRadioSelectionUnderline = viewRadioSelectionUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so the return is the item root; any attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.item_radio_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioSelectionBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The radio button is checked first, so its absence is reported even if the text views are
      // missing as well.
      id = R.id.rb_radio_selection;
      AppCompatRadioButton rbRadioSelection = rootView.findViewById(id);
      if (rbRadioSelection == null) {
        break missingId;
      }

      id = R.id.tv_radio_selection_description;
      TextView tvRadioSelectionDescription = rootView.findViewById(id);
      if (tvRadioSelectionDescription == null) {
        break missingId;
      }

      id = R.id.tv_radio_selection_title;
      TextView tvRadioSelectionTitle = rootView.findViewById(id);
      if (tvRadioSelectionTitle == null) {
        break missingId;
      }

      id = R.id.view_radio_selection_underline;
      View viewRadioSelectionUnderline = rootView.findViewById(id);
      if (viewRadioSelectionUnderline == null) {
        break missingId;
      }

      return new ItemRadioSelectionBinding((ConstraintLayout) rootView, rbRadioSelection,
          tvRadioSelectionDescription, tvRadioSelectionTitle, viewRadioSelectionUnderline);
    }
    // id still holds the failed lookup when control gets here, and its resource name is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
