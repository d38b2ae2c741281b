/*
 * Binds the wash car ticket intro layout, whose root is a ScrollView, exposing two text views and
 * five included item layouts: one guarantee item and four feature items. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds each included item by id, wraps it at
 * once in that item's own binding, and finally returns one object holding all of them. If any
 * required view is absent, bind throws a NullPointerException naming the first one missing, so a
 * partly filled binding is never returned.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentWashCarTicketIntroBinding implements ViewBinding {
    private final ScrollView rootView;
    /**
     * The guarantee item is wrapped in its own binding, and its inner views are reached through
     * that binding, not through this class.
     */
    public final ItemWashCarTicketGuaranteeBinding itemWashCarTicketGuarantee;
    /**
     * The four feature items share one binding type, but each is a separate instance bound to its
     * own included view.
     */
    public final ItemWashCarTicketIntroFeatureBinding itemWashCarTicketIntroFeature1;
    public final ItemWashCarTicketIntroFeatureBinding itemWashCarTicketIntroFeature2;
    public final ItemWashCarTicketIntroFeatureBinding itemWashCarTicketIntroFeature3;
    public final ItemWashCarTicketIntroFeatureBinding itemWashCarTicketIntroFeature4;
    public final TextView tvContent;
    public final TextView tvNotice;

    /**
     * Private; the only caller is bind, after every argument has been checked as non-null.
     */
    private FragmentWashCarTicketIntroBinding(ScrollView rootView,
            ItemWashCarTicketGuaranteeBinding itemWashCarTicketGuarantee,
            ItemWashCarTicketIntroFeatureBinding itemWashCarTicketIntroFeature1,
            ItemWashCarTicketIntroFeatureBinding itemWashCarTicketIntroFeature2,
            ItemWashCarTicketIntroFeatureBinding itemWashCarTicketIntroFeature3,
            ItemWashCarTicketIntroFeatureBinding itemWashCarTicketIntroFeature4, TextView tvContent,
            TextView tvNotice) {
        this.rootView = rootView;
        this.itemWashCarTicketGuarantee = itemWashCarTicketGuarantee;
        this.itemWashCarTicketIntroFeature1 = itemWashCarTicketIntroFeature1;
        this.itemWashCarTicketIntroFeature2 = itemWashCarTicketIntroFeature2;
        this.itemWashCarTicketIntroFeature3 = itemWashCarTicketIntroFeature3;
        this.itemWashCarTicketIntroFeature4 = itemWashCarTicketIntroFeature4;
        this.tvContent = tvContent;
        this.tvNotice = tvNotice;
    }

    @Override
    public ScrollView getRoot() {
        // Returns the ScrollView type rather than View, so callers can use scrolling methods
        // without a cast.
        return rootView;
    }

    public static FragmentWashCarTicketIntroBinding inflate(LayoutInflater inflater) {
        // Convenience form for when there is no container yet; the root is neither attached nor
        // given layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static FragmentWashCarTicketIntroBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates without attaching, then adds the root to parent only if asked; an
        // attachToParent of true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_wash_car_ticket_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWashCarTicketIntroBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed null check fall through to the break and then to the
        // error path, with id still holding the id of the failed lookup.
        missingId: {
            id = R.id.item_wash_car_ticket_guarantee;
            View itemWashCarTicketGuarantee = rootView.findViewById(id);
            if (itemWashCarTicketGuarantee != null) {
                // Each included view is bound right after it is found and before the next lookup,
                // so the item bindings are built in the order guarantee, then feature1 through
                // feature4.
                ItemWashCarTicketGuaranteeBinding binding_itemWashCarTicketGuarantee = ItemWashCarTicketGuaranteeBinding.bind(itemWashCarTicketGuarantee);
                id = R.id.item_wash_car_ticket_intro_feature1;
                View itemWashCarTicketIntroFeature1 = rootView.findViewById(id);
                if (itemWashCarTicketIntroFeature1 != null) {
                    ItemWashCarTicketIntroFeatureBinding binding_itemWashCarTicketIntroFeature1 = ItemWashCarTicketIntroFeatureBinding.bind(itemWashCarTicketIntroFeature1);
                    id = R.id.item_wash_car_ticket_intro_feature2;
                    View itemWashCarTicketIntroFeature2 = rootView.findViewById(id);
                    if (itemWashCarTicketIntroFeature2 != null) {
                        ItemWashCarTicketIntroFeatureBinding binding_itemWashCarTicketIntroFeature2 = ItemWashCarTicketIntroFeatureBinding.bind(itemWashCarTicketIntroFeature2);
                        id = R.id.item_wash_car_ticket_intro_feature3;
                        View itemWashCarTicketIntroFeature3 = rootView.findViewById(id);
                        if (itemWashCarTicketIntroFeature3 != null) {
                            ItemWashCarTicketIntroFeatureBinding binding_itemWashCarTicketIntroFeature3 = ItemWashCarTicketIntroFeatureBinding.bind(itemWashCarTicketIntroFeature3);
                            id = R.id.item_wash_car_ticket_intro_feature4;
                            View itemWashCarTicketIntroFeature4 = rootView.findViewById(id);
                            if (itemWashCarTicketIntroFeature4 != null) {
                                ItemWashCarTicketIntroFeatureBinding binding_itemWashCarTicketIntroFeature4 = ItemWashCarTicketIntroFeatureBinding.bind(itemWashCarTicketIntroFeature4);
                                // The text views are checked only after all five items have been
                                // found and bound; if tv_content were missing, id would hold
                                // R.id.tv_content when the exception is built.
                                id = R.id.tv_content;
                                TextView tvContent = rootView.findViewById(id);
                                if (tvContent != null) {
                                    id = R.id.tv_notice;
                                    TextView tvNotice = rootView.findViewById(id);
                                    if (tvNotice != null) {
                                        // The root must be a ScrollView, matching the return type
                                        // of getRoot; a different root type fails with
                                        // ClassCastException.
                                        return new FragmentWashCarTicketIntroBinding((ScrollView) rootView, binding_itemWashCarTicketGuarantee,
                                                binding_itemWashCarTicketIntroFeature1,
                                                binding_itemWashCarTicketIntroFeature2,
                                                binding_itemWashCarTicketIntroFeature3,
                                                binding_itemWashCarTicketIntroFeature4, tvContent,
                                                tvNotice);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only reached on failure, because the success case returns from inside the nesting.
            break missingId;
        }
        // For example, if feature3 is the first view missing, id holds
        // R.id.item_wash_car_ticket_intro_feature3 and the message ends with that resource's full
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
