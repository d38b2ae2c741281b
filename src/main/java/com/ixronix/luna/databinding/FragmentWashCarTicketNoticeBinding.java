/*
 * Binds the wash car ticket notice layout, a ScrollView root holding a service email text view and
 * ten included items: two bound with the guarantee item binding and eight with the notice item
 * binding. Either inflate overload inflates the layout and hands the root to bind. bind walks the
 * eleven required children in a fixed order, wrapping each included item in its own binding as it
 * is found. When every child is present, bind returns an instance holding all the references;
 * otherwise it throws a NullPointerException whose message names the first missing id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentWashCarTicketNoticeBinding implements ViewBinding {
    /**
     * Private; exposed only through getRoot, which returns it typed as a ScrollView.
     */
    private final ScrollView rootView;
    public final ItemWashCarTicketGuaranteeBinding itemWashCarTicketGuarantee;
    /**
     * Bound with ItemWashCarTicketGuaranteeBinding rather than a type of its own, so whatever that
     * binding's bind requires of its view applies to this info item as well.
     */
    public final ItemWashCarTicketGuaranteeBinding itemWashCarTicketInfo1;
    /**
     * Eight notice items, numbered one to eight, each wrapped in a separate instance of the same
     * binding type.
     */
    public final ItemWashCarTicketNoticeBinding itemWashCarTicketNotice1;
    public final ItemWashCarTicketNoticeBinding itemWashCarTicketNotice2;
    public final ItemWashCarTicketNoticeBinding itemWashCarTicketNotice3;
    public final ItemWashCarTicketNoticeBinding itemWashCarTicketNotice4;
    public final ItemWashCarTicketNoticeBinding itemWashCarTicketNotice5;
    public final ItemWashCarTicketNoticeBinding itemWashCarTicketNotice6;
    public final ItemWashCarTicketNoticeBinding itemWashCarTicketNotice7;
    public final ItemWashCarTicketNoticeBinding itemWashCarTicketNotice8;
    /**
     * A plain text view, and the last child that bind checks.
     */
    public final TextView tvServiceEmail;

    /**
     * Private and reached only from bind. Ten of the parameters share just two binding types, so
     * passing two of them in swapped order would still compile but would attach each field to the
     * wrong item.
     */
    private FragmentWashCarTicketNoticeBinding(ScrollView rootView,
            ItemWashCarTicketGuaranteeBinding itemWashCarTicketGuarantee,
            ItemWashCarTicketGuaranteeBinding itemWashCarTicketInfo1,
            ItemWashCarTicketNoticeBinding itemWashCarTicketNotice1,
            ItemWashCarTicketNoticeBinding itemWashCarTicketNotice2,
            ItemWashCarTicketNoticeBinding itemWashCarTicketNotice3,
            ItemWashCarTicketNoticeBinding itemWashCarTicketNotice4,
            ItemWashCarTicketNoticeBinding itemWashCarTicketNotice5,
            ItemWashCarTicketNoticeBinding itemWashCarTicketNotice6,
            ItemWashCarTicketNoticeBinding itemWashCarTicketNotice7,
            ItemWashCarTicketNoticeBinding itemWashCarTicketNotice8, TextView tvServiceEmail) {
        this.rootView = rootView;
        this.itemWashCarTicketGuarantee = itemWashCarTicketGuarantee;
        this.itemWashCarTicketInfo1 = itemWashCarTicketInfo1;
        this.itemWashCarTicketNotice1 = itemWashCarTicketNotice1;
        this.itemWashCarTicketNotice2 = itemWashCarTicketNotice2;
        this.itemWashCarTicketNotice3 = itemWashCarTicketNotice3;
        this.itemWashCarTicketNotice4 = itemWashCarTicketNotice4;
        this.itemWashCarTicketNotice5 = itemWashCarTicketNotice5;
        this.itemWashCarTicketNotice6 = itemWashCarTicketNotice6;
        this.itemWashCarTicketNotice7 = itemWashCarTicketNotice7;
        this.itemWashCarTicketNotice8 = itemWashCarTicketNotice8;
        this.tvServiceEmail = tvServiceEmail;
    }

    /**
     * The narrowed ScrollView return type lets callers use scrolling methods on the root without a
     * cast.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentWashCarTicketNoticeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent-derived layout params and is left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    public static FragmentWashCarTicketNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so the returned view is the layout root rather than parent;
        // when attachToParent is true, the root is added with addView, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_wash_car_ticket_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWashCarTicketNoticeBinding bind(View rootView) {
        int id;
        // Every lookup first writes its id into id, and a failed null check drops out of all the
        // nesting to the break below, leaving id set to the failing lookup. The order is
        // guarantee, info1, notice1 to notice8, then tv_service_email, so a layout missing both
        // notice2 and tv_service_email reports notice2.
        missingId: {
            id = R.id.item_wash_car_ticket_guarantee;
            View itemWashCarTicketGuarantee = rootView.findViewById(id);
            if (itemWashCarTicketGuarantee != null) {
                // Each included view is wrapped in its binding immediately, before the next lookup
                // runs.
                ItemWashCarTicketGuaranteeBinding binding_itemWashCarTicketGuarantee = ItemWashCarTicketGuaranteeBinding.bind(itemWashCarTicketGuarantee);
                id = R.id.item_wash_car_ticket_info1;
                View itemWashCarTicketInfo1 = rootView.findViewById(id);
                if (itemWashCarTicketInfo1 != null) {
                    // The info item goes through the guarantee binding's bind, the same as the
                    // guarantee item above.
                    ItemWashCarTicketGuaranteeBinding binding_itemWashCarTicketInfo1 = ItemWashCarTicketGuaranteeBinding.bind(itemWashCarTicketInfo1);
                    id = R.id.item_wash_car_ticket_notice1;
                    View itemWashCarTicketNotice1 = rootView.findViewById(id);
                    if (itemWashCarTicketNotice1 != null) {
                        // The eight notice lookups repeat one pattern: set id, find the view, stop
                        // on null, otherwise bind it.
                        ItemWashCarTicketNoticeBinding binding_itemWashCarTicketNotice1 = ItemWashCarTicketNoticeBinding.bind(itemWashCarTicketNotice1);
                        id = R.id.item_wash_car_ticket_notice2;
                        View itemWashCarTicketNotice2 = rootView.findViewById(id);
                        if (itemWashCarTicketNotice2 != null) {
                            ItemWashCarTicketNoticeBinding binding_itemWashCarTicketNotice2 = ItemWashCarTicketNoticeBinding.bind(itemWashCarTicketNotice2);
                            id = R.id.item_wash_car_ticket_notice3;
                            View itemWashCarTicketNotice3 = rootView.findViewById(id);
                            if (itemWashCarTicketNotice3 != null) {
                                ItemWashCarTicketNoticeBinding binding_itemWashCarTicketNotice3 = ItemWashCarTicketNoticeBinding.bind(itemWashCarTicketNotice3);
                                id = R.id.item_wash_car_ticket_notice4;
                                View itemWashCarTicketNotice4 = rootView.findViewById(id);
                                if (itemWashCarTicketNotice4 != null) {
                                    ItemWashCarTicketNoticeBinding binding_itemWashCarTicketNotice4 = ItemWashCarTicketNoticeBinding.bind(itemWashCarTicketNotice4);
                                    id = R.id.item_wash_car_ticket_notice5;
                                    View itemWashCarTicketNotice5 = rootView.findViewById(id);
                                    if (itemWashCarTicketNotice5 != null) {
                                        ItemWashCarTicketNoticeBinding binding_itemWashCarTicketNotice5 = ItemWashCarTicketNoticeBinding.bind(itemWashCarTicketNotice5);
                                        id = R.id.item_wash_car_ticket_notice6;
                                        View itemWashCarTicketNotice6 = rootView.findViewById(id);
                                        if (itemWashCarTicketNotice6 != null) {
                                            ItemWashCarTicketNoticeBinding binding_itemWashCarTicketNotice6 = ItemWashCarTicketNoticeBinding.bind(itemWashCarTicketNotice6);
                                            id = R.id.item_wash_car_ticket_notice7;
                                            View itemWashCarTicketNotice7 = rootView.findViewById(id);
                                            if (itemWashCarTicketNotice7 != null) {
                                                ItemWashCarTicketNoticeBinding binding_itemWashCarTicketNotice7 = ItemWashCarTicketNoticeBinding.bind(itemWashCarTicketNotice7);
                                                id = R.id.item_wash_car_ticket_notice8;
                                                View itemWashCarTicketNotice8 = rootView.findViewById(id);
                                                if (itemWashCarTicketNotice8 != null) {
                                                    ItemWashCarTicketNoticeBinding binding_itemWashCarTicketNotice8 = ItemWashCarTicketNoticeBinding.bind(itemWashCarTicketNotice8);
                                                    // The email text view is looked up only after all
                                                    // ten items have been found and bound.
                                                    id = R.id.tv_service_email;
                                                    TextView tvServiceEmail = rootView.findViewById(id);
                                                    if (tvServiceEmail != null) {
                                                        // Casting to ScrollView matches getRoot; if the
                                                        // layout's root were another view type, this throws
                                                        // ClassCastException instead of the missing-view
                                                        // error.
                                                        return new FragmentWashCarTicketNoticeBinding((ScrollView) rootView, binding_itemWashCarTicketGuarantee,
                                                                binding_itemWashCarTicketInfo1,
                                                                binding_itemWashCarTicketNotice1,
                                                                binding_itemWashCarTicketNotice2,
                                                                binding_itemWashCarTicketNotice3,
                                                                binding_itemWashCarTicketNotice4,
                                                                binding_itemWashCarTicketNotice5,
                                                                binding_itemWashCarTicketNotice6,
                                                                binding_itemWashCarTicketNotice7,
                                                                binding_itemWashCarTicketNotice8,
                                                                tvServiceEmail);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Control gets here only when a lookup returned null; a complete layout returns above.
            break missingId;
        }
        // getResourceName gives the package:type/entry form. For example, a missing
        // tv_service_email is reported as "com.ixronix.luna:id/tv_service_email".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a caller never receives a binding with unset
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
