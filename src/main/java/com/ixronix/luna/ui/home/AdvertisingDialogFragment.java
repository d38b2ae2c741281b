/*
 * Shows a popup advertisement as a full-screen dialog that the user cannot cancel. Factory packs
 * the advertisement into the arguments, and onViewCreated reads it back, loads its image with
 * Glide and wires two clicks. Tapping the image opens the advertisement URL in WebViewActivity.
 * Tapping the close icon reports the advertisement id to a listener found in onAttach, checking
 * the parent fragment before the activity, and then dismisses. Without an advertisement in the
 * arguments, the dialog dismisses itself at once.
 */
package com.ixronix.luna.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.PopupAdvertisement;
import com.ixronix.luna.databinding.DialogAdvertisingBinding;
import com.ixronix.luna.ui.webview.WebViewActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdvertisingDialogFragment extends DialogFragment {
    /**
     * Emptied whenever the dialog's view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Null when neither the parent fragment nor the activity implements the interface; closing
     * then only dismisses.
     */
    private AdvertisementClosedListener listener;
    /**
     * Set in onCreateView and read in onViewCreated to wire the clicks and load the image.
     */
    private DialogAdvertisingBinding binding;

    /**
     * The only Factory instance, since its constructor is private; new dialogs come from
     * factory.newInstance.
     */
    public static final Factory factory = new Factory();

    /**
     * With a listener and a null id the listener is skipped and the dialog is still dismissed.
     */
    private static final void onCloseClicked(AdvertisingDialogFragment fragment, PopupAdvertisement advertisement, View it) {
        AdvertisementClosedListener advListener = fragment.listener;
        if (advListener != null) {
            Integer adv_id = advertisement.getId();
            if (adv_id != null) {
                int id = adv_id;
                advListener.onAdvertisementClosed(id);
            }
        }
        fragment.dismiss();
    }

    private static final void onAdvertisingClicked(PopupAdvertisement advertisement, AdvertisingDialogFragment fragment, View it) {
        CharSequence adv_url = advertisement.getUrl();
        boolean isNullOrEmpty;
        if (adv_url != null && adv_url.length() != 0)
            isNullOrEmpty = false;
        else
            isNullOrEmpty = true;
        // A null or empty URL makes the image tap do nothing rather than open an empty web page.
        if (isNullOrEmpty)
            return;
        Intent webViewIntent = new Intent(fragment.getActivity(), WebViewActivity.class);
        String url = advertisement.getUrl();
        // The target activity receives the address under the "SOURCE" extra key.
        webViewIntent.putExtra("SOURCE", url);
        fragment.startActivity(webViewIntent);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        boolean isParentFragmentListener;
        AdvertisementClosedListener advListener = null;
        // A parent fragment wins: the activity is checked only when there is no parent or the
        // parent is not a listener.
        if (parentFragment instanceof AdvertisementClosedListener)
            isParentFragmentListener = true;
        else
            isParentFragmentListener = false;
        if (isParentFragmentListener) {
            advListener = (AdvertisementClosedListener) parentFragment;
        }
        if (advListener == null) {
            FragmentActivity activity = getActivity();
            boolean activityIsListener = activity instanceof AdvertisementClosedListener;
            if (activityIsListener) {
                advListener = (AdvertisementClosedListener) activity;
            }
        }
        this.listener = advListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back presses and outside taps cannot close the dialog, so it closes through the close
        // icon or an explicit dismiss.
        setCancelable(false);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the returned root becomes the dialog's content view.
        DialogAdvertisingBinding advBinding = DialogAdvertisingBinding.inflate(inflater);
        this.binding = advBinding;
        ConstraintLayout root = advBinding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PopupAdvertisement advertisement;
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // The key must match the one Factory.newInstance writes.
        if (arguments == null) {
            advertisement = null;
        } else {
            advertisement = (PopupAdvertisement) arguments.getParcelable("KEY_ADVERTISEMENT");
        }
        PopupAdvertisement shownAdvertisement = advertisement;
        // Also covers arguments that hold no advertisement, as newInstance(null) would produce.
        if (shownAdvertisement == null) {
            dismiss();
            return;
        }
        final DialogAdvertisingBinding advBinding = this.binding;
        // The binding comes from onCreateView, which runs before this method.
        if (advBinding != null) {
            AdvertisingDialogFragment fragment = this;
            PopupAdvertisement clickedAdvertisement = shownAdvertisement;
            advBinding.ivClose.setOnClickListener((v) -> onCloseClicked(fragment, clickedAdvertisement, v));

            ImageView advImageView = advBinding.ivAdvertising;
            // The image address is a fixed prefix followed by the advertisement's filename.
            String url = "https://img.app.example/web/" + shownAdvertisement.getFilename();
            Glide.with(requireContext()).load(url).into(advImageView);
            advBinding.ivAdvertising.setOnClickListener((v) -> onAdvertisingClicked(clickedAdvertisement, fragment, v));
        }

    }

    @Override
    public int getTheme() {
        // DialogFragment uses this style when it builds the dialog, which gives the full-screen
        // look.
        return R.style.FullScreenDialog;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    public static final class Factory {
        private Factory() {
        }
        /**
         * The advertisement travels in the arguments, so it is restored with the fragment after
         * recreation.
         */
        public final AdvertisingDialogFragment newInstance(final PopupAdvertisement advertisement) {
            AdvertisingDialogFragment fragment = new AdvertisingDialogFragment();
            Bundle args = new Bundle();
            args.putParcelable("KEY_ADVERTISEMENT", advertisement);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public interface AdvertisementClosedListener {
        /**
         * Receives the unboxed id; it is not called when the advertisement has no id.
         */
        void onAdvertisementClosed(int advertisementId);
    }
}
