/*
 * Shows the member card: name, zero-padded member number, registration date and a QR code built
 * from the member id, plus a button that opens the campaign list. The fragment owns a
 * MemberCardPresenter created in onCreate and reads the user from it when views are set up. It
 * then asks the presenter to load events and start the plaza code refresh; the presenter answers
 * through MemberCardView to show the plaza code dialog or toggle the campaign button. The dialog
 * runs in the child fragment manager, so its dismissal comes back here and restarts the refresh.
 * Views are cached by id until the view is destroyed.
 */
package com.ixronix.luna.ui.member.member_card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.PlazaCodeResponse;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.ui.campaign.list.CampaignListActivity;
import com.ixronix.luna.util.DateLocationUtils;
import com.ixronix.luna.util.UiUtils;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MemberCardFragment extends BaseFragment implements MemberCardView, PlazaBarcodeDialog.DismissListener {
    private Button campaignButton;
    private MemberCardPresenter presenter;
    /**
     * Static holder in the style of a companion object; newInstance is its only factory.
     */
    public static final MemberCardFragment.Companion Companion = new MemberCardFragment.Companion(null);
    /**
     * Views found by findCachedView, keyed by resource id and cleared in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Created once per fragment instance and detached in onDestroy.
        if (presenter == null) {
            presenter = new MemberCardPresenter(this);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_member_card;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        super.onPrepareOptionsMenu(menu);
        setActionBarVisible(true);
    }

    @Override
    public void setButtonVisible(boolean isVisible) {
        // campaignButton is assigned in initViews, so a call before that has no effect.
        Button button = this.campaignButton;
        if (button != null) {
            button.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showLoading() {
        ViewGroup loadingPage = this.loadingPage;
        if (loadingPage != null) {
            loadingPage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        ViewGroup loadingPage = this.loadingPage;
        if (loadingPage != null) {
            loadingPage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViews(View parentView, Bundle savedInstanceState) {
        MemberCardPresenter memberCardPresenter = this.presenter;
        // With no presenter or no user, the name becomes an empty string and the number, date and
        // QR code are left unset.
        User user = memberCardPresenter == null ? null : memberCardPresenter.getUser();
        TextView nameText = (TextView) findCachedView(ViewIds.tv_memberCard_name);
        String name = user == null || ((name = user.getName()) == null) ? "" : name;
        nameText.setText(name);

        TextView numberText = (TextView) findCachedView(ViewIds.tv_memberCard_number);
        Integer num = user == null ? null : user.getId();
        if (num != null) {
            // The id goes through a string-to-Double conversion before DecimalFormat. With pattern
            // 0000000 an id of 42 shows as 0000042, and ids longer than seven digits print in
            // full.
            Double doubleValue = StringsKt.toDoubleOrNull(String.valueOf(num.intValue()));
            numberText.setText(new DecimalFormat("0000000").format(doubleValue));
        }

        TextView registerDateText = (TextView) findCachedView(ViewIds.tv_memberCard_registerDate);
        String created_at = user == null ? null : user.getCreated_at();
        // If parseDateTime returns null, the date text is left unchanged.
        Date registerDate = DateLocationUtils.parseDateTime(created_at);
        if (registerDate != null) {
            String formatDashDate = DateLocationUtils.formatDashDate(registerDate);
            registerDateText.setText(formatDashDate != null ? formatDashDate : "");
        }

        Button button = (Button) findCachedView(ViewIds.btn_memberCard_campaign);
        button.setOnClickListener((v) -> onCampaignClick(MemberCardFragment.this, v));
        campaignButton = button;

        ImageView barcodeView = (ImageView) findCachedView(ViewIds.iv_memberCard_barcode);
        // A null user or id becomes the string null, which does not parse, so barcodeText stays
        // null and no QR code is drawn. Otherwise an id of 42 gives the memberCard_carguru string
        // followed by 00000042.
        Double barcodeNumber = StringsKt.toDoubleOrNull(String.valueOf(user == null ? null : user.getId()));
        String barcodeText = barcodeNumber == null ? null : Intrinsics.stringPlus(getString(R.string.memberCard_carguru), new DecimalFormat("00000000").format(barcodeNumber));

        try {
            BarcodeEncoder encoder = new BarcodeEncoder();
            if (barcodeText != null) {
                // Rendered as a square QR code of 180 dp converted to pixels; an encoding failure
                // is only logged.
                barcodeView.setImageBitmap(encoder.encodeBitmap(barcodeText, BarcodeFormat.QR_CODE, (int) UiUtils.dpToPx(requireContext(), 180), (int) UiUtils.dpToPx(requireContext(), 180)));
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Event loading and the plaza code refresh start each time the views are built.
        if (memberCardPresenter != null) {
            memberCardPresenter.loadEventList();
        }

        if (memberCardPresenter != null) {
            memberCardPresenter.startPlazaCodeRefresh();
        }
    }

    private static final void onCampaignClick(MemberCardFragment memberCardFragment, View view) {
        Intrinsics.checkNotNullParameter(memberCardFragment, "this$0");
        memberCardFragment.startActivity(new Intent(memberCardFragment.getActivity(), CampaignListActivity.class));
    }

    @Override
    public void showPlazaCode(PlazaCodeResponse plazaCodeResponse) {
        // Using the child fragment manager makes this fragment the dialog's parent fragment, which
        // is how the dialog finds its DismissListener.
        PlazaBarcodeDialog plazaBarcodeDialog = PlazaBarcodeDialog.Companion.newInstance(plazaCodeResponse);
        plazaBarcodeDialog.show(getChildFragmentManager(), PlazaBarcodeDialog.class.getSimpleName());
    }

    public static final class Companion {
        private Companion() {
        }

        public final MemberCardFragment newInstance() {
            Bundle bundle = new Bundle();
            MemberCardFragment fragment = new MemberCardFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached entries point into the old view hierarchy, so they are dropped here; otherwise a
        // later view would be served stale views.
        clearViewCache();
    }

    /**
     * Returns the cached view for id, or finds it under the fragment's root and caches it. It
     * returns null when there is no root or no such view; null results are not cached, so a later
     * call searches again.
     */
    public View findCachedView(int id) {
        View view;
        Map<Integer, View> map = this.viewCache;
        View cached = map.get(id);
        if (cached == null) {
            View root = getView();
            view = root == null ? null : root.findViewById(id);
            if (view == null) {
                return null;
            }
            map.put(id, view);
        } else {
            view = cached;
        }
        return view;
    }

    @Override
    public void onDismiss() {
        MemberCardPresenter memberCardPresenter = this.presenter;
        if (memberCardPresenter != null) {
            memberCardPresenter.startPlazaCodeRefresh();
        }
    }

    @Override
    public void onDestroy() {
        // Detaching before super.onDestroy releases the presenter's link to this view.
        BasePresenter basePresenter = this.presenter;
        if (basePresenter != null) {
            basePresenter.detach();
        }
        super.onDestroy();
    }
}
