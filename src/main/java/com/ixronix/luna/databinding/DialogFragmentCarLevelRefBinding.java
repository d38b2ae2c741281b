/*
 * Ties the dialog_fragment_car_level_ref layout to typed fields. Both inflate overloads parse the
 * layout and pass its root to bind. bind finds the 29 child views by id in a fixed order and
 * stores them in public final fields through the private constructor. bind throws on the first
 * missing view and is the only caller of the constructor, so every field of a returned binding is
 * non-null. getRoot hands back the top ConstraintLayout for the caller to display, and the tab
 * fields expose a TabHost with its strip, its content frame and three tab containers.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * Holds only view references, all pointing into the tree returned by getRoot; each inflate call
 * yields a separate instance over a fresh tree.
 */
public final class DialogFragmentCarLevelRefBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and cast to ConstraintLayout, so the layout's top element
   * must be of that type.
   */
  private final ConstraintLayout rootView;

  /**
   * The only ImageButton here; btnExcellent, btnGood and btnNormal are plain Buttons, and bind's
   * casts depend on these types matching the layout.
   */
  public final ImageButton btnClose;

  public final Button btnExcellent;

  public final Button btnGood;

  public final Button btnNormal;

  public final TextView inside1;

  public final TextView inside2;

  public final TextView inside3;

  public final TextView insideInfo1;

  public final TextView insideInfo2;

  public final TextView insideInfo3;

  public final TextView mech1;

  public final TextView mech2;

  public final TextView mech3;

  public final TextView mechInfo1;

  public final TextView mechInfo2;

  public final TextView mechInfo3;

  public final TextView outside1;

  public final TextView outside2;

  public final TextView outside3;

  public final TextView outsideInfo1;

  public final TextView outsideInfo2;

  public final TextView outsideInfo3;

  public final ConstraintLayout tab1;

  public final ConstraintLayout tab2;

  public final ConstraintLayout tab3;

  /**
   * Found under the app's own id, while its content frame and tab strip below carry framework ids.
   */
  public final TabHost tabHost;

  public final FrameLayout tabcontent;

  public final TabWidget tabs;

  public final TextView txtTitle;

  /**
   * Called only from bind after all 29 lookups succeed, so no argument is null.
   */
  private DialogFragmentCarLevelRefBinding(ConstraintLayout rootView,
      ImageButton btnClose, Button btnExcellent, Button btnGood, Button btnNormal,
      TextView inside1, TextView inside2, TextView inside3, TextView insideInfo1,
      TextView insideInfo2, TextView insideInfo3, TextView mech1, TextView mech2,
      TextView mech3, TextView mechInfo1, TextView mechInfo2, TextView mechInfo3,
      TextView outside1, TextView outside2, TextView outside3,
      TextView outsideInfo1, TextView outsideInfo2, TextView outsideInfo3,
      ConstraintLayout tab1, ConstraintLayout tab2, ConstraintLayout tab3,
      TabHost tabHost, FrameLayout tabcontent, TabWidget tabs, TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnExcellent = btnExcellent;
    this.btnGood = btnGood;
    this.btnNormal = btnNormal;
    this.inside1 = inside1;
    this.inside2 = inside2;
    this.inside3 = inside3;
    this.insideInfo1 = insideInfo1;
    this.insideInfo2 = insideInfo2;
    this.insideInfo3 = insideInfo3;
    this.mech1 = mech1;
    this.mech2 = mech2;
    this.mech3 = mech3;
    this.mechInfo1 = mechInfo1;
    this.mechInfo2 = mechInfo2;
    this.mechInfo3 = mechInfo3;
    this.outside1 = outside1;
    this.outside2 = outside2;
    this.outside3 = outside3;
    this.outsideInfo1 = outsideInfo1;
    this.outsideInfo2 = outsideInfo2;
    this.outsideInfo3 = outsideInfo3;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tabHost = tabHost;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the same root on every call.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller places getRoot() itself.
   */
  public static DialogFragmentCarLevelRefBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  public static DialogFragmentCarLevelRefBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attaching, because with true inflate would return the
    // parent rather than the layout's root, and bind would then cast the wrong view. Passing
    // parent still lets it supply the root's layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_car_level_ref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of this layout, a ConstraintLayout. Each findViewById
   * searches that view and its descendants. A view that has the right id but another class fails
   * its cast with ClassCastException rather than the missing-view error.
   */
  public static DialogFragmentCarLevelRefBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of checks decides what is reported. If btnClose and btnExcellent are found but
      // btnGood is not, the block is left with id equal to R.id.btnGood, and the later ids are
      // never looked up.
      id = R.id.btnClose;
      ImageButton btnClose = (ImageButton) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnExcellent;
      Button btnExcellent = (Button) rootView.findViewById(id);
      if (btnExcellent == null) {
        break missingId;
      }

      id = R.id.btnGood;
      Button btnGood = (Button) rootView.findViewById(id);
      if (btnGood == null) {
        break missingId;
      }

      id = R.id.btnNormal;
      Button btnNormal = (Button) rootView.findViewById(id);
      if (btnNormal == null) {
        break missingId;
      }

      id = R.id.inside1;
      TextView inside1 = (TextView) rootView.findViewById(id);
      if (inside1 == null) {
        break missingId;
      }

      id = R.id.inside2;
      TextView inside2 = (TextView) rootView.findViewById(id);
      if (inside2 == null) {
        break missingId;
      }

      id = R.id.inside3;
      TextView inside3 = (TextView) rootView.findViewById(id);
      if (inside3 == null) {
        break missingId;
      }

      id = R.id.insideInfo1;
      TextView insideInfo1 = (TextView) rootView.findViewById(id);
      if (insideInfo1 == null) {
        break missingId;
      }

      id = R.id.insideInfo2;
      TextView insideInfo2 = (TextView) rootView.findViewById(id);
      if (insideInfo2 == null) {
        break missingId;
      }

      id = R.id.insideInfo3;
      TextView insideInfo3 = (TextView) rootView.findViewById(id);
      if (insideInfo3 == null) {
        break missingId;
      }

      id = R.id.mech1;
      TextView mech1 = (TextView) rootView.findViewById(id);
      if (mech1 == null) {
        break missingId;
      }

      id = R.id.mech2;
      TextView mech2 = (TextView) rootView.findViewById(id);
      if (mech2 == null) {
        break missingId;
      }

      id = R.id.mech3;
      TextView mech3 = (TextView) rootView.findViewById(id);
      if (mech3 == null) {
        break missingId;
      }

      id = R.id.mechInfo1;
      TextView mechInfo1 = (TextView) rootView.findViewById(id);
      if (mechInfo1 == null) {
        break missingId;
      }

      id = R.id.mechInfo2;
      TextView mechInfo2 = (TextView) rootView.findViewById(id);
      if (mechInfo2 == null) {
        break missingId;
      }

      id = R.id.mechInfo3;
      TextView mechInfo3 = (TextView) rootView.findViewById(id);
      if (mechInfo3 == null) {
        break missingId;
      }

      id = R.id.outside1;
      TextView outside1 = (TextView) rootView.findViewById(id);
      if (outside1 == null) {
        break missingId;
      }

      id = R.id.outside2;
      TextView outside2 = (TextView) rootView.findViewById(id);
      if (outside2 == null) {
        break missingId;
      }

      id = R.id.outside3;
      TextView outside3 = (TextView) rootView.findViewById(id);
      if (outside3 == null) {
        break missingId;
      }

      id = R.id.outsideInfo1;
      TextView outsideInfo1 = (TextView) rootView.findViewById(id);
      if (outsideInfo1 == null) {
        break missingId;
      }

      id = R.id.outsideInfo2;
      TextView outsideInfo2 = (TextView) rootView.findViewById(id);
      if (outsideInfo2 == null) {
        break missingId;
      }

      id = R.id.outsideInfo3;
      TextView outsideInfo3 = (TextView) rootView.findViewById(id);
      if (outsideInfo3 == null) {
        break missingId;
      }

      id = R.id.tab1;
      ConstraintLayout tab1 = (ConstraintLayout) rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      ConstraintLayout tab2 = (ConstraintLayout) rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      ConstraintLayout tab3 = (ConstraintLayout) rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tabHost;
      TabHost tabHost = (TabHost) rootView.findViewById(id);
      if (tabHost == null) {
        break missingId;
      }

      // TabHost locates its content frame and tab strip by android.R.id.tabcontent and
      // android.R.id.tabs, so these two lookups use framework ids instead of R.id.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = (FrameLayout) rootView.findViewById(id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = (TabWidget) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block.
      return new DialogFragmentCarLevelRefBinding((ConstraintLayout) rootView, btnClose,
          btnExcellent, btnGood, btnNormal, inside1, inside2, inside3, insideInfo1, insideInfo2,
          insideInfo3, mech1, mech2, mech3, mechInfo1, mechInfo2, mechInfo3, outside1, outside2,
          outside3, outsideInfo1, outsideInfo2, outsideInfo3, tab1, tab2, tab3, tabHost, tabcontent,
          tabs, txtTitle);
    }
    // Converts the numeric id to its full resource name, such as com.ixronix.luna:id/btnGood, so
    // the message names the entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without a required view fail at bind time rather than later, at
    // the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
