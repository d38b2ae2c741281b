/*
 * Binds a ScrollView-rooted layout of five included action-button entries, each looked up by id
 * and wrapped in a BtnCarInfoActionBinding. Unlike the entries, svMoreTab is not looked up at all:
 * it is the root itself cast to ScrollView, so it and getRoot() return the same object. Both
 * inflate overloads end in bind, and the first missing id among the five raises a
 * NullPointerException naming it.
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

public final class FragmentMoreTabBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    /**
     * Each of the five button fields is a nested binding over one included entry, giving access to
     * that entry's inner widgets through the same member names.
     */
    @NonNull
    public final BtnCarInfoActionBinding btnMoreTabAbout;

    @NonNull
    public final BtnCarInfoActionBinding btnMoreTabDisclaimer;

    @NonNull
    public final BtnCarInfoActionBinding btnMoreTabFanPage;

    @NonNull
    public final BtnCarInfoActionBinding btnMoreTabPrivacy;

    @NonNull
    public final BtnCarInfoActionBinding btnMoreTabTermsOfService;

    /**
     * Same object as rootView, set from the root rather than found by id, so no missing-view check
     * covers it.
     */
    @NonNull
    public final ScrollView svMoreTab;

    /**
     * Receives the root twice, once as rootView and once as svMoreTab, and stores all arguments as
     * given.
     */
    private FragmentMoreTabBinding(@NonNull ScrollView rootView,
            @NonNull BtnCarInfoActionBinding btnMoreTabAbout,
            @NonNull BtnCarInfoActionBinding btnMoreTabDisclaimer,
            @NonNull BtnCarInfoActionBinding btnMoreTabFanPage,
            @NonNull BtnCarInfoActionBinding btnMoreTabPrivacy,
            @NonNull BtnCarInfoActionBinding btnMoreTabTermsOfService,
            @NonNull ScrollView svMoreTab) {
        this.rootView = rootView;
        this.btnMoreTabAbout = btnMoreTabAbout;
        this.btnMoreTabDisclaimer = btnMoreTabDisclaimer;
        this.btnMoreTabFanPage = btnMoreTabFanPage;
        this.btnMoreTabPrivacy = btnMoreTabPrivacy;
        this.btnMoreTabTermsOfService = btnMoreTabTermsOfService;
        this.svMoreTab = svMoreTab;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoreTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root carries no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoreTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout params only; attaching happens in the branch below
        // so bind receives the inflated ScrollView rather than the container.
        View root = inflater.inflate(R.layout.fragment_more_tab, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoreTabBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        // Failed lookups break out to the throw below; as the five ids are tried in order, only
        // the first absent one is reported.
        missingId: {
            id = R.id.btn_moreTab_about;
            View btnMoreTabAbout = rootView.findViewById(id);
            if (btnMoreTabAbout == null) {
                break missingId;
            }
            // Each nested binding is built right after its lookup, so a failure in one stops the
            // method before the following ids are tried.
            BtnCarInfoActionBinding binding_btnMoreTabAbout = BtnCarInfoActionBinding.bind(btnMoreTabAbout);

            id = R.id.btn_moreTab_disclaimer;
            View btnMoreTabDisclaimer = rootView.findViewById(id);
            if (btnMoreTabDisclaimer == null) {
                break missingId;
            }
            BtnCarInfoActionBinding binding_btnMoreTabDisclaimer = BtnCarInfoActionBinding.bind(btnMoreTabDisclaimer);

            id = R.id.btn_moreTab_fanPage;
            View btnMoreTabFanPage = rootView.findViewById(id);
            if (btnMoreTabFanPage == null) {
                break missingId;
            }
            BtnCarInfoActionBinding binding_btnMoreTabFanPage = BtnCarInfoActionBinding.bind(btnMoreTabFanPage);

            id = R.id.btn_moreTab_privacy;
            View btnMoreTabPrivacy = rootView.findViewById(id);
            if (btnMoreTabPrivacy == null) {
                break missingId;
            }
            BtnCarInfoActionBinding binding_btnMoreTabPrivacy = BtnCarInfoActionBinding.bind(btnMoreTabPrivacy);

            id = R.id.btn_moreTab_termsOfService;
            View btnMoreTabTermsOfService = rootView.findViewById(id);
            if (btnMoreTabTermsOfService == null) {
                break missingId;
            }
            BtnCarInfoActionBinding binding_btnMoreTabTermsOfService = BtnCarInfoActionBinding.bind(btnMoreTabTermsOfService);

            // Needs no lookup or null check because the root itself is the scroll view; a root of
            // another type makes this cast throw ClassCastException before the constructor runs.
            ScrollView svMoreTab = (ScrollView) rootView;

            return new FragmentMoreTabBinding((ScrollView) rootView, binding_btnMoreTabAbout,
                    binding_btnMoreTabDisclaimer, binding_btnMoreTabFanPage,
                    binding_btnMoreTabPrivacy, binding_btnMoreTabTermsOfService, svMoreTab);
        }
        // Turns the saved id into its resource name, so an absent btn_moreTab_privacy gives a name
        // ending in id/btn_moreTab_privacy, appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
