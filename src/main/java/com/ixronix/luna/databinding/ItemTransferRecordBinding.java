/*
 * Binds a transfer-record card made of three labelled field rows and a status text. Each field row
 * is itself bound through ItemTransferRecordFieldBinding, so the card binding nests three field
 * bindings. inflate builds the card from item_transfer_record and calls bind. bind walks the ids
 * in order, binding each field row as soon as it is found, and throws a NullPointerException for
 * the first required view that is missing.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemTransferRecordBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CardView, so that view must be a CardView.
   */
  private final CardView rootView;

  /**
   * These three fields are nested bindings rather than plain views. Their text views are reached
   * through the field binding, for example layoutDate.tvTransferRecordFieldTitle.
   */
  public final ItemTransferRecordFieldBinding layoutDate;

  public final ItemTransferRecordFieldBinding layoutPhone;

  public final ItemTransferRecordFieldBinding layoutTransferItem;

  public final TextView tvTransferStatus;

  private ItemTransferRecordBinding(CardView rootView, ItemTransferRecordFieldBinding layoutDate, ItemTransferRecordFieldBinding layoutPhone, ItemTransferRecordFieldBinding layoutTransferItem, TextView tvTransferStatus) {
    this.rootView = rootView;
    this.layoutDate = layoutDate;
    this.layoutPhone = layoutPhone;
    this.layoutTransferItem = layoutTransferItem;
    this.tvTransferStatus = tvTransferStatus;
  }

  public static ItemTransferRecordBinding bind(View view) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id = R.id.layout_date;
    View layoutDateView = view.findViewById(R.id.layout_date);
    if (layoutDateView != null) {
      // The nested bind runs before the next id here is checked. So if the date row lacks its
      // title text, the exception comes from the field binding with that inner id, and
      // layout_phone is never looked up.
      ItemTransferRecordFieldBinding layoutDate = ItemTransferRecordFieldBinding.bind(layoutDateView);
      id = R.id.layout_phone;
      View layoutPhoneView = view.findViewById(R.id.layout_phone);
      if (layoutPhoneView != null) {
        ItemTransferRecordFieldBinding layoutPhone = ItemTransferRecordFieldBinding.bind(layoutPhoneView);
        id = R.id.layout_transfer_item;
        // Each row is looked up under its own container id. The rows repeat the same inner ids, so
        // each nested bind only finds the children inside its own row.
        View layoutTransferItemView = view.findViewById(R.id.layout_transfer_item);
        if (layoutTransferItemView != null) {
          ItemTransferRecordFieldBinding layoutTransferItem = ItemTransferRecordFieldBinding.bind(layoutTransferItemView);
          id = R.id.tv_transfer_status;
          TextView tvTransferStatus = (TextView) view.findViewById(R.id.tv_transfer_status);
          if (tvTransferStatus != null)
            return new ItemTransferRecordBinding((CardView) view, layoutDate, layoutPhone, layoutTransferItem, tvTransferStatus);
        }
      }
    }
    // Names only ids checked in this method. Failures inside a field row are thrown earlier by the
    // nested bind.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static ItemTransferRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTransferRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the card is what comes back. It is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View view = inflater.inflate(R.layout.item_transfer_record, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  public CardView getRoot() {
    return this.rootView;
  }
}
