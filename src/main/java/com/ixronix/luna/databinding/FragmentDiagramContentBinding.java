/*
 * Wraps the inflated fragment_diagram_content layout in one object exposing two buttons, a button
 * group, an image and two text views as typed fields. Both inflate methods end in bind, which
 * looks up each child under the root and builds the instance only when all six are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentDiagramContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnWashCarDiagramContentBack;

  @NonNull
  public final Button btnWashCarDiagramContentFeedback;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references in the
   * layout, so the referenced views appear or disappear together.
   */
  @NonNull
  public final Group grpWashCarDiagramContentButtons;

  @NonNull
  public final ImageView ivWashCarDiagramContentDiagram;

  @NonNull
  public final TextView tvWashCarDiagramContentSubtitle;

  @NonNull
  public final TextView tvWashCarDiagramContentTitle;

  /**
   * Private, so bind is the only way to get an instance. Its parameters follow the field order and
   * are already null-checked.
   */
  private FragmentDiagramContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWashCarDiagramContentBack,
      @NonNull Button btnWashCarDiagramContentFeedback,
      @NonNull Group grpWashCarDiagramContentButtons,
      @NonNull ImageView ivWashCarDiagramContentDiagram,
      @NonNull TextView tvWashCarDiagramContentSubtitle,
      @NonNull TextView tvWashCarDiagramContentTitle) {
    this.rootView = rootView;
    this.btnWashCarDiagramContentBack = btnWashCarDiagramContentBack;
    this.btnWashCarDiagramContentFeedback = btnWashCarDiagramContentFeedback;
    this.grpWashCarDiagramContentButtons = grpWashCarDiagramContentButtons;
    this.ivWashCarDiagramContentDiagram = ivWashCarDiagramContentDiagram;
    this.tvWashCarDiagramContentSubtitle = tvWashCarDiagramContentSubtitle;
    this.tvWashCarDiagramContentTitle = tvWashCarDiagramContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagramContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagramContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the inflated layout and not the parent. The parent
    // only supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_diagram_content, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagramContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks to the error path with id still holding the missing ID.
    missingId: {
      id = R.id.btn_washCarDiagram_content_back;
      Button btnWashCarDiagramContentBack = rootView.findViewById(id);
      if (btnWashCarDiagramContentBack == null) {
        break missingId;
      }

      id = R.id.btn_washCarDiagram_content_feedback;
      Button btnWashCarDiagramContentFeedback = rootView.findViewById(id);
      if (btnWashCarDiagramContentFeedback == null) {
        break missingId;
      }

      id = R.id.grp_washCarDiagram_content_buttons;
      Group grpWashCarDiagramContentButtons = rootView.findViewById(id);
      if (grpWashCarDiagramContentButtons == null) {
        break missingId;
      }

      id = R.id.iv_washCarDiagram_content_diagram;
      ImageView ivWashCarDiagramContentDiagram = rootView.findViewById(id);
      if (ivWashCarDiagramContentDiagram == null) {
        break missingId;
      }

      id = R.id.tv_washCarDiagram_content_subtitle;
      TextView tvWashCarDiagramContentSubtitle = rootView.findViewById(id);
      if (tvWashCarDiagramContentSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_washCarDiagram_content_title;
      TextView tvWashCarDiagramContentTitle = rootView.findViewById(id);
      if (tvWashCarDiagramContentTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast to ConstraintLayout here, so
      // any other root type throws a ClassCastException.
      return new FragmentDiagramContentBinding((ConstraintLayout) rootView,
          btnWashCarDiagramContentBack, btnWashCarDiagramContentFeedback,
          grpWashCarDiagramContentButtons, ivWashCarDiagramContentDiagram,
          tvWashCarDiagramContentSubtitle, tvWashCarDiagramContentTitle);
    }
    // Converts the ID into a name such as package:id/iv_washCarDiagram_content_diagram, so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
