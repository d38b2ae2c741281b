/*
 * Gives callers typed access to the views of the query criteria layout so they need no lookups of
 * their own. Either inflate overload creates the layout and hands its root to bind. bind finds
 * each required child by id in a fixed order and builds an instance only once all of them are
 * present. The first absent view stops the lookup and raises a NullPointerException naming that
 * view's resource. The root and children are held in final fields, so one instance stays tied to
 * one inflated view tree.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class FragmentQueryCriteriaBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDisplacement;

  @NonNull
  public final Button btnDoors;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final Button btnType;

  @NonNull
  public final Button btnYear;

  @NonNull
  public final EditText edtKms;

  /**
   * Holds the binding object for the included progress layout rather than a bare view, so callers
   * reach that layout's content through it.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView txtDisplacement;

  @NonNull
  public final TextView txtDoors;

  @NonNull
  public final TextView txtKms;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtYear;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentQueryCriteriaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDisplacement, @NonNull Button btnDoors, @NonNull MaterialButton btnSearch,
      @NonNull Button btnType, @NonNull Button btnYear, @NonNull EditText edtKms,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView txtDisplacement, @NonNull TextView txtDoors, @NonNull TextView txtKms,
      @NonNull TextView txtType, @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.btnDisplacement = btnDisplacement;
    this.btnDoors = btnDoors;
    this.btnSearch = btnSearch;
    this.btnType = btnType;
    this.btnYear = btnYear;
    this.edtKms = edtKms;
    this.transparentLoadingPage = transparentLoadingPage;
    this.txtDisplacement = txtDisplacement;
    this.txtDoors = txtDoors;
    this.txtKms = txtKms;
    this.txtType = txtType;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueryCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueryCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is always left to the next step.
    // Inflating with attach set to true would return the parent instead of the layout root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_query_criteria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueryCriteriaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // For example, if btnDoors is absent, the break leaves id holding R.id.btnDoors, so the
    // message names that view, and the views after it are never looked up.
    missingId: {
      id = R.id.btnDisplacement;
      Button btnDisplacement = rootView.findViewById(id);
      if (btnDisplacement == null) {
        break missingId;
      }

      id = R.id.btnDoors;
      Button btnDoors = rootView.findViewById(id);
      if (btnDoors == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      MaterialButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnType;
      Button btnType = rootView.findViewById(id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.btnYear;
      Button btnYear = rootView.findViewById(id);
      if (btnYear == null) {
        break missingId;
      }

      id = R.id.edtKms;
      EditText edtKms = rootView.findViewById(id);
      if (edtKms == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      // The included layout is found as a plain View and then wrapped by its own binding's bind
      // before the remaining lookups go on.
      View transparent_loadingPage = rootView.findViewById(id);
      if (transparent_loadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparent_loadingPage = LayoutTransparentProgressBarBinding.bind(transparent_loadingPage);

      id = R.id.txtDisplacement;
      TextView txtDisplacement = rootView.findViewById(id);
      if (txtDisplacement == null) {
        break missingId;
      }

      id = R.id.txtDoors;
      TextView txtDoors = rootView.findViewById(id);
      if (txtDoors == null) {
        break missingId;
      }

      id = R.id.txtKms;
      TextView txtKms = rootView.findViewById(id);
      if (txtKms == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtYear;
      TextView txtYear = rootView.findViewById(id);
      if (txtYear == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the view given to bind to be a
      // ConstraintLayout, or a ClassCastException follows.
      return new FragmentQueryCriteriaBinding((ConstraintLayout) rootView, btnDisplacement, btnDoors,
          btnSearch, btnType, btnYear, edtKms, binding_transparent_loadingPage, txtDisplacement,
          txtDoors, txtKms, txtType, txtYear);
    }
    // Turns the numeric id of the first missing view into its full resource name, in the form
    // package:id/name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
