/*
 * Gives typed access to the views of the fragment_payment_record layout. inflate builds an
 * unattached view tree from that layout, can add it to a parent, and passes it to bind, which
 * finds each required child by id and constructs the holder. Every view field is final and set
 * once, and a missing child stops construction with an exception naming its id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.luna.R;

public final class FragmentPaymentRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final SwipeRefreshLayout slPaymentRecord;

  @NonNull
  public final TabLayout tlRecordType;

  @NonNull
  public final View vPaymentRecordTabBottomDivider;

  @NonNull
  public final ViewPager vpPaymentRecord;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FragmentPaymentRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull SwipeRefreshLayout slPaymentRecord, @NonNull TabLayout tlRecordType,
      @NonNull View vPaymentRecordTabBottomDivider, @NonNull ViewPager vpPaymentRecord) {
    this.rootView = rootView;
    this.loadingPage = loadingPage;
    this.slPaymentRecord = slPaymentRecord;
    this.tlRecordType = tlRecordType;
    this.vPaymentRecordTabBottomDivider = vPaymentRecordTabBottomDivider;
    this.vpPaymentRecord = vpPaymentRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the parent only supplies layout params during
    // inflation and bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_payment_record, parent, false);
    // A true flag needs a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.sl_paymentRecord;
      SwipeRefreshLayout slPaymentRecord = rootView.findViewById(id);
      if (slPaymentRecord == null) {
        break missingId;
      }

      id = R.id.tl_recordType;
      TabLayout tlRecordType = rootView.findViewById(id);
      if (tlRecordType == null) {
        break missingId;
      }

      id = R.id.v_paymentRecord_tabBottomDivider;
      View vPaymentRecordTabBottomDivider = rootView.findViewById(id);
      if (vPaymentRecordTabBottomDivider == null) {
        break missingId;
      }

      id = R.id.vp_paymentRecord;
      ViewPager vpPaymentRecord = rootView.findViewById(id);
      if (vpPaymentRecord == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FragmentPaymentRecordBinding((ConstraintLayout) rootView, binding_loadingPage,
          slPaymentRecord, tlRecordType, vPaymentRecordTabBottomDivider, vpPaymentRecord);
    }
    // Reached only through a break, so id still holds the failed lookup: if the tab layout is
    // absent, id is R.id.tl_recordType and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
