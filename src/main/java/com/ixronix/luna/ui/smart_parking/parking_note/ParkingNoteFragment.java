/*
 * Shows parking notes with a button that asks the hosting activity to set a parking spot. A fixed
 * five-character name inside the second note is made tappable: it opens a confirm dialog, and a
 * positive answer opens the dialer with a number taken from resources. The host is captured when
 * the activity attaches. The presenter is created in onCreate and detached in onDestroy. Views are
 * looked up through a cache that is cleared in onDestroyView.
 */
package com.ixronix.luna.ui.smart_parking.parking_note;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.smart_parking.SmartParkingCallback;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public final class ParkingNoteFragment extends BaseFragment implements ParkingNoteView, SimpleDialogFragment.OnResultListener {

    /**
     * A single shared factory; newInstance gives each fragment an empty arguments Bundle.
     */
    public static final ParkingNoteFragmentFactory factory = new ParkingNoteFragmentFactory();

    /**
     * Null when the activity does not implement SmartParkingCallback, so the set-parking button
     * then does nothing.
     */
    private SmartParkingCallback host;
    private ParkingNotePresenter presenter;

    public static final class ParkingNoteFragmentFactory {

        ParkingNoteFragmentFactory() { }

        public ParkingNoteFragment newInstance() {
            Bundle bundle = new Bundle();
            ParkingNoteFragment fragment = new ParkingNoteFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_parking_note;
    }

    private static void onSetParkingClick(ParkingNoteFragment fragment, View v) {
        SmartParkingCallback callback = fragment.host;
        if (callback != null) {
            callback.onParkingSetRequested();
        }
    }

    /**
     * The dialog's result comes back through onResult, which this fragment implements.
     */
    private void showCallDialog() {
        SimpleDialogFragment dialog = SimpleDialogFragment.newPositiveDialog(
                getString(R.string.parking_note_contactDoDoHome),
                getString(R.string.parking_note_call),
                getString(R.string.cancel));

        dialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void onResult(boolean positive, int requestCode) {
        // requestCode is ignored, so any positive result from a child dialog opens the dialer.
        // ACTION_DIAL only prefills the number and does not place the call.
        if (positive) {
            // Open the dialer with the parking phone number
            Intent intent = new Intent(Intent.ACTION_DIAL);
            String homePhone = getString(R.string.parking_phone);
            intent.setData(Uri.parse("tel:" + homePhone));
            startActivity(intent);
        }
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        host = activity instanceof SmartParkingCallback ? (SmartParkingCallback)activity : null;
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {

        // The cast assumes the view with this id is a MaterialButton.
        MaterialButton button = (MaterialButton) findViewCached(ViewIds.btn_set_parking);

        button.setOnClickListener((v) -> onSetParkingClick(this, v));

        // Display custom styled note 2
        String text2 = getString(R.string.parking_note_2);
        Spannable note2 = Spannable.Factory.getInstance().newSpannable(text2);

        // The contact name in the note opens the call dialog
        int index = StringsKt.indexOf(text2, "星海停車場", 0, false);

        if (index >= 0) {
            note2.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    showCallDialog();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Keeps the default link drawing, then overrides it with the brand colour,
                    // bold text and no underline.
                    super.updateDrawState(ds);

                    ds.setColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary_brand));

                    ds.setTypeface(Typeface.DEFAULT_BOLD);
                    ds.setUnderlineText(false);
                }
            }, index, index + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        MaterialTextView tvNote2 = (MaterialTextView) findViewCached(ViewIds.tv_note2);
        tvNote2.setText(note2);
        // Without LinkMovementMethod, the ClickableSpan would draw but never get taps.
        tvNote2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Create the presenter
        if (presenter == null) {
            presenter = new ParkingNotePresenter(this);
        }
    }

    @Override
    public void onDestroy() {
        // Detach the presenter
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }

        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A cache from view id to the view found in the current layout.
     */
    public Map<Integer, View> views = new LinkedHashMap<>();

    public void clearViews() {
        views.clear();
    }

    /**
     * Returns null when there is no layout yet or the id is not found. Nulls are not cached, so a
     * later call looks again.
     */
    public View findViewCached(int id) {
        // Look in the cache first; views found in the layout are remembered.
        View cached = views.get(id);
        if (cached == null) {
            View view = getView();
            if (view != null) {
                cached = view.findViewById(id);
                if (cached != null) {
                    views.put(id, cached);
                }
            }
        }
        return cached;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache stops views of the destroyed layout from being returned after the
        // view is recreated.
        clearViews();
    }
}
