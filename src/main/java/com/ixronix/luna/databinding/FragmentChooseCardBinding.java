/*
 * Binds the choose-card layout: an ElevatedButtonView, a NoticeView, a card RecyclerView, a
 * ScrollView, a title text and two included layouts. Each included layout is wrapped in its own
 * binding class. bind walks the ids in order. For each include it first null-checks the included
 * view, then builds the nested binding before moving on, so a failure in the first include stops
 * the lookup before the progress bar is reached. A missing view causes an exception naming the
 * first absent id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.ElevatedButtonView;
import com.ixronix.luna.util.custom_view.NoticeView;

public final class FragmentChooseCardBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElevatedButtonView ebvButtons;

  /**
   * Wraps the included no-credit-card layout; the ScrollView in svNoCreditCard is a separate view
   * found by its own id.
   */
  @NonNull
  public final LayoutNoCreditCardBinding layoutNoCreditCard;

  /**
   * Nested binding for the included progress-bar layout, built by the same class the
   * change-password binding uses.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding layoutTransparentProgressBar;

  @NonNull
  public final NoticeView noticeView;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final ScrollView svNoCreditCard;

  @NonNull
  public final TextView tvChooseCard;

  private FragmentChooseCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElevatedButtonView ebvButtons,
      @NonNull LayoutNoCreditCardBinding layoutNoCreditCard,
      @NonNull LayoutTransparentProgressBarBinding layoutTransparentProgressBar,
      @NonNull NoticeView noticeView, @NonNull RecyclerView rvCards,
      @NonNull ScrollView svNoCreditCard, @NonNull TextView tvChooseCard) {
    this.rootView = rootView;
    this.ebvButtons = ebvButtons;
    this.layoutNoCreditCard = layoutNoCreditCard;
    this.layoutTransparentProgressBar = layoutTransparentProgressBar;
    this.noticeView = noticeView;
    this.rvCards = rvCards;
    this.svNoCreditCard = svNoCreditCard;
    this.tvChooseCard = tvChooseCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a given parent only shapes layout params until the optional
    // addView below.
    View root = inflater.inflate(R.layout.fragment_choose_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when asked to attach with no parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCardBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed, for example sv_no_credit_card if every
    // earlier view exists but that ScrollView does not.
    missingId: {
      id = R.id.ebv_buttons;
      ElevatedButtonView ebvButtons = rootView.findViewById(id);
      if (ebvButtons == null) {
        break missingId;
      }

      id = R.id.layout_no_credit_card;
      View layoutNoCreditCard = rootView.findViewById(id);
      if (layoutNoCreditCard == null) {
        break missingId;
      }
      // Runs right after the null check, so the nested bind sees only a found view; its exceptions
      // pass out of this method uncaught.
      LayoutNoCreditCardBinding binding_layoutNoCreditCard = LayoutNoCreditCardBinding.bind(layoutNoCreditCard);

      id = R.id.layout_transparent_progress_bar;
      View layoutTransparentProgressBar = rootView.findViewById(id);
      if (layoutTransparentProgressBar == null) {
        break missingId;
      }
      // The second include is handled the same way and only after the first has bound
      // successfully.
      LayoutTransparentProgressBarBinding binding_layoutTransparentProgressBar = LayoutTransparentProgressBarBinding.bind(layoutTransparentProgressBar);

      id = R.id.notice_view;
      NoticeView noticeView = rootView.findViewById(id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.rv_cards;
      RecyclerView rvCards = rootView.findViewById(id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.sv_no_credit_card;
      ScrollView svNoCreditCard = rootView.findViewById(id);
      if (svNoCreditCard == null) {
        break missingId;
      }

      id = R.id.tv_choose_card;
      TextView tvChooseCard = rootView.findViewById(id);
      if (tvChooseCard == null) {
        break missingId;
      }

      // Reached only when all seven lookups and both nested binds succeeded; the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new FragmentChooseCardBinding((ConstraintLayout) rootView, ebvButtons,
          binding_layoutNoCreditCard, binding_layoutTransparentProgressBar, noticeView, rvCards,
          svNoCreditCard, tvChooseCard);
    }
    // Reports the missing view by full resource name instead of returning null, so callers never
    // receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
