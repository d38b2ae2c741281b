/*
 * Ties the dialog_fragment_date_picker layout to one confirm Button and three NumberPickers named
 * for day, month and year. inflate parses the layout and passes its root to bind. bind checks each
 * view in order and builds the binding only when all four exist; otherwise it throws naming the
 * first missing id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * Exposes the pickers as found; no ranges or values are set here, so callers must configure them.
 */
public final class DialogFragmentDatePickerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnSelectConfirm;

  public final NumberPicker npSelectDay;

  public final NumberPicker npSelectMonth;

  public final NumberPicker npSelectYear;

  private DialogFragmentDatePickerBinding(ConstraintLayout rootView,
      Button btnSelectConfirm, NumberPicker npSelectDay, NumberPicker npSelectMonth,
      NumberPicker npSelectYear) {
    this.rootView = rootView;
    this.btnSelectConfirm = btnSelectConfirm;
    this.npSelectDay = npSelectDay;
    this.npSelectMonth = npSelectMonth;
    this.npSelectYear = npSelectYear;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentDatePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentDatePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own, which bind needs to cast to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_fragment_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root; a view with a matching id but another
   * class fails its cast with ClassCastException.
   */
  public static DialogFragmentDatePickerBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_select_confirm;
      Button btnSelectConfirm = (Button) rootView.findViewById(id);
      if (btnSelectConfirm == null) {
        break missingId;
      }

      id = R.id.np_select_day;
      NumberPicker npSelectDay = (NumberPicker) rootView.findViewById(id);
      if (npSelectDay == null) {
        break missingId;
      }

      id = R.id.np_select_month;
      NumberPicker npSelectMonth = (NumberPicker) rootView.findViewById(id);
      if (npSelectMonth == null) {
        break missingId;
      }

      id = R.id.np_select_year;
      NumberPicker npSelectYear = (NumberPicker) rootView.findViewById(id);
      if (npSelectYear == null) {
        break missingId;
      }

      return new DialogFragmentDatePickerBinding((ConstraintLayout) rootView, btnSelectConfirm,
          npSelectDay, npSelectMonth, npSelectYear);
    }
    // Reached only after a break, and the name comes from the id of the failed lookup. For
    // example, if np_select_day exists but np_select_month does not, the message names
    // np_select_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
