/*
 * Binds the parking-note layout. inflate creates the view tree, and bind fetches sixteen children
 * by id: a MaterialButton, a Guideline and fourteen MaterialTextViews. bind passes them with the
 * root to the private constructor. The text views form two numbered sets, tv1 to tv7 and tvNote1
 * to tvNote7, each looked up by its own id. bind stops at the first id it cannot find and throws a
 * NullPointerException naming it; otherwise every field is filled.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class FragmentParkingNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSetParking;

  /**
   * A Guideline only positions other views, yet here it is a required view like the rest. Removing
   * it from the layout makes bind throw even if nothing else uses this field.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Each numbered field is filled from its own id in bind (tv_1 to tv_7, then tv_note1 to
   * tv_note7). The class keeps no array or list of them, so code that walks the sets must name
   * each field.
   */
  @NonNull
  public final MaterialTextView tv1;

  @NonNull
  public final MaterialTextView tv2;

  @NonNull
  public final MaterialTextView tv3;

  @NonNull
  public final MaterialTextView tv4;

  @NonNull
  public final MaterialTextView tv5;

  @NonNull
  public final MaterialTextView tv6;

  @NonNull
  public final MaterialTextView tv7;

  @NonNull
  public final MaterialTextView tvNote1;

  @NonNull
  public final MaterialTextView tvNote2;

  @NonNull
  public final MaterialTextView tvNote3;

  @NonNull
  public final MaterialTextView tvNote4;

  @NonNull
  public final MaterialTextView tvNote5;

  @NonNull
  public final MaterialTextView tvNote6;

  @NonNull
  public final MaterialTextView tvNote7;

  /**
   * Reached only from bind, after all sixteen lookups succeed.
   */
  private FragmentParkingNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSetParking, @NonNull Guideline guideline,
      @NonNull MaterialTextView tv1, @NonNull MaterialTextView tv2, @NonNull MaterialTextView tv3,
      @NonNull MaterialTextView tv4, @NonNull MaterialTextView tv5, @NonNull MaterialTextView tv6,
      @NonNull MaterialTextView tv7, @NonNull MaterialTextView tvNote1,
      @NonNull MaterialTextView tvNote2, @NonNull MaterialTextView tvNote3,
      @NonNull MaterialTextView tvNote4, @NonNull MaterialTextView tvNote5,
      @NonNull MaterialTextView tvNote6, @NonNull MaterialTextView tvNote7) {
    this.rootView = rootView;
    this.btnSetParking = btnSetParking;
    this.guideline = guideline;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvNote3 = tvNote3;
    this.tvNote4 = tvNote4;
    this.tvNote5 = tvNote5;
    this.tvNote6 = tvNote6;
    this.tvNote7 = tvNote7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that the returned root is the layout itself, not parent. When
   * attachToParent is true, parent must be non-null because addView is then called on it.
   */
  @NonNull
  public static FragmentParkingNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parking_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingNoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: button, guideline, tv_1 to tv_7, then tv_note1 to tv_note7. For
    // example, with every view present except tv_note4, the first twelve lookups succeed and the
    // thirteenth fails. The last three never run, and id ends as R.id.tv_note4.
    missingId: {
      id = R.id.btn_set_parking;
      // Each typed assignment casts the found view. A view with the right id but a class other
      // than MaterialButton or MaterialTextView throws ClassCastException instead of reaching the
      // missing-id path.
      MaterialButton btnSetParking = rootView.findViewById(id);
      if (btnSetParking == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_1;
      MaterialTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      MaterialTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      MaterialTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      MaterialTextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      MaterialTextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      MaterialTextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      MaterialTextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_note1;
      MaterialTextView tvNote1 = rootView.findViewById(id);
      if (tvNote1 == null) {
        break missingId;
      }

      id = R.id.tv_note2;
      MaterialTextView tvNote2 = rootView.findViewById(id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = R.id.tv_note3;
      MaterialTextView tvNote3 = rootView.findViewById(id);
      if (tvNote3 == null) {
        break missingId;
      }

      id = R.id.tv_note4;
      MaterialTextView tvNote4 = rootView.findViewById(id);
      if (tvNote4 == null) {
        break missingId;
      }

      id = R.id.tv_note5;
      MaterialTextView tvNote5 = rootView.findViewById(id);
      if (tvNote5 == null) {
        break missingId;
      }

      id = R.id.tv_note6;
      MaterialTextView tvNote6 = rootView.findViewById(id);
      if (tvNote6 == null) {
        break missingId;
      }

      id = R.id.tv_note7;
      MaterialTextView tvNote7 = rootView.findViewById(id);
      if (tvNote7 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. All fourteen text views share one
      // type, so swapping, say, tv7 and tvNote1 would still compile but bind the wrong views to
      // those fields.
      return new FragmentParkingNoteBinding((ConstraintLayout) rootView, btnSetParking, guideline,
          tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvNote1, tvNote2, tvNote3, tvNote4, tvNote5, tvNote6,
          tvNote7);
    }
    // Converts the remembered id into its resource name for the message, ending in id/tv_note4 in
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
