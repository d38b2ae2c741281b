/*
 * Gives typed access to the fragment_transfer_notice layout, a ScrollView root that holds three
 * included notice items, each exposed as its own ItemTransferNoticeBinding. Both inflate overloads
 * build the view tree and pass it to bind, which looks up the three children by ID in a fixed
 * order and throws on the first one that is absent. A caller that already has the inflated view
 * can call bind directly. Fields are final and set only in the private constructor, so a binding
 * refers to one view tree for its whole life.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentTransferNoticeBinding implements ViewBinding {

  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ItemTransferNoticeBinding itemNotice1;

  @NonNull
  public final ItemTransferNoticeBinding itemNotice2;

  @NonNull
  public final ItemTransferNoticeBinding itemNotice3;

  private FragmentTransferNoticeBinding(@NonNull ScrollView rootView,
      @NonNull ItemTransferNoticeBinding itemNotice1, @NonNull ItemTransferNoticeBinding itemNotice2,
      @NonNull ItemTransferNoticeBinding itemNotice3) {
    this.rootView = rootView;
    this.itemNotice1 = itemNotice1;
    this.itemNotice2 = itemNotice2;
    this.itemNotice3 = itemNotice3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params, and
    // the returned view is the layout's own root rather than the parent; when attachToParent is
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_transfer_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    missingId: {
      id = R.id.item_notice1;
      View itemNotice1 = rootView.findViewById(id);
      if (itemNotice1 == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its view is found, so if a later view is missing,
      // the nested bindings already made are discarded.
      ItemTransferNoticeBinding binding_itemNotice1 = ItemTransferNoticeBinding.bind(itemNotice1);

      id = R.id.item_notice2;
      View itemNotice2 = rootView.findViewById(id);
      if (itemNotice2 == null) {
        break missingId;
      }
      ItemTransferNoticeBinding binding_itemNotice2 = ItemTransferNoticeBinding.bind(itemNotice2);

      id = R.id.item_notice3;
      View itemNotice3 = rootView.findViewById(id);
      if (itemNotice3 == null) {
        break missingId;
      }
      ItemTransferNoticeBinding binding_itemNotice3 = ItemTransferNoticeBinding.bind(itemNotice3);

      return new FragmentTransferNoticeBinding((ScrollView) rootView, binding_itemNotice1,
          binding_itemNotice2, binding_itemNotice3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
