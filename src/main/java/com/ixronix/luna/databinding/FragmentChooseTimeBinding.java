/*
 * Holds typed references to the views of the fragment_choose_time layout: one plain Button and two
 * included layouts, each wrapped in a BtnLabelValueArrowBinding. The inflate methods create the
 * view tree and pass its root to bind. bind checks the three ids in order, throws on the first one
 * missing, and otherwise builds the instance through the private constructor.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentChooseTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two bindings of the same type; each is built from a different included root,
   * btn_chooseTime_date here and btn_chooseTime_time below.
   */
  @NonNull
  public final BtnLabelValueArrowBinding btnChooseTimeDate;

  @NonNull
  public final Button btnChooseTimeNext;

  @NonNull
  public final BtnLabelValueArrowBinding btnChooseTimeTime;

  /**
   * Private, so every instance comes from bind with all three references checked.
   */
  private FragmentChooseTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnLabelValueArrowBinding btnChooseTimeDate, @NonNull Button btnChooseTimeNext,
      @NonNull BtnLabelValueArrowBinding btnChooseTimeTime) {
    this.rootView = rootView;
    this.btnChooseTimeDate = btnChooseTimeDate;
    this.btnChooseTimeNext = btnChooseTimeNext;
    this.btnChooseTimeTime = btnChooseTimeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, leaving the caller to add the root.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is added with parent.addView.
   */
  @NonNull
  public static FragmentChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if btn_chooseTime_date is present but btn_chooseTime_next is not, the block
   * breaks with id set to R.id.btn_chooseTime_next, and btn_chooseTime_time is never looked up.
   */
  @NonNull
  public static FragmentChooseTimeBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btn_chooseTime_date;
      View btnChooseTimeDate = rootView.findViewById(id);
      if (btnChooseTimeDate == null) {
        break missingId;
      }
      // The date binding is built before the next two ids are checked.
      BtnLabelValueArrowBinding binding_btnChooseTimeDate = BtnLabelValueArrowBinding.bind(btnChooseTimeDate);

      id = R.id.btn_chooseTime_next;
      Button btnChooseTimeNext = rootView.findViewById(id);
      if (btnChooseTimeNext == null) {
        break missingId;
      }

      id = R.id.btn_chooseTime_time;
      View btnChooseTimeTime = rootView.findViewById(id);
      if (btnChooseTimeTime == null) {
        break missingId;
      }
      BtnLabelValueArrowBinding binding_btnChooseTimeTime = BtnLabelValueArrowBinding.bind(btnChooseTimeTime);

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentChooseTimeBinding((ConstraintLayout) rootView, binding_btnChooseTimeDate,
          btnChooseTimeNext, binding_btnChooseTimeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
