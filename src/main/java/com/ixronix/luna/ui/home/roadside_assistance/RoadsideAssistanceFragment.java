/*
 * Builds the roadside assistance screen: a close button, styled price texts, check-marked service
 * lines, a precaution text with a tappable website link, and a call row. Tapping the call row
 * shows ConfirmDialPhoneDialogFragment as a child fragment. That dialog finds this fragment as its
 * parent ConfirmListener, and confirming starts a dial intent for the configured number. The
 * presenter is created in onCreate and detached in onDestroy. Views are looked up through an
 * id-keyed cache that is emptied in onDestroyView.
 */
package com.ixronix.luna.ui.home.roadside_assistance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.IntentUtils;
import com.ixronix.luna.util.UiUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RoadsideAssistanceFragment
  extends BaseFragment
  implements
  RoadsideAssistanceView,
  ConfirmDialPhoneDialogFragment.ConfirmListener
{
  public static final FragmentFactory factory = new FragmentFactory();

  private RoadsideAssistancePresenter presenter;

  // Views already looked up from the root view, by id
  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);

    // The guard means an existing presenter is kept rather than replaced if onCreate runs again on
    // this instance.
    if (presenter == null) {
      presenter = new RoadsideAssistancePresenter(this);
    }
  }

  @Override
  protected void initViews(View parent, Bundle savedInstanceState) {
    View btnClose = findViewCached(ViewIds.ib_roadsideAssistance_close);
    btnClose.setOnClickListener(view -> {
      if (getActivity() != null) {
        getActivity().onBackPressed();
      }
    });

    TextView tvMemberPrice = (TextView) findViewCached(ViewIds.tv_roadsideAssistance_memberPrice);
    SpannableStringBuilder builderMemberPrice = new SpannableStringBuilder(getString(R.string.roadsideAssistance_memberPrice));
    // Characters 8 through 13 of the member price string get the style. The string must be at
    // least 14 characters long, or setSpan throws.
    builderMemberPrice.setSpan(new TextAppearanceSpan(tvMemberPrice.getContext(), R.style.RoadsideAssistanceMemberPrice),
            8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvMemberPrice.setText(builderMemberPrice);

    TextView tvNormalPrice = (TextView) findViewCached(ViewIds.tv_roadsideAssistance_normalPrice);
    SpannableStringBuilder builderNormalPrice = new SpannableStringBuilder(getString(R.string.roadsideAssistance_normalPrice));
    // Everything from index 3 to the end is struck through, leaving the first three characters
    // plain.
    builderNormalPrice.setSpan(new StrikethroughSpan(),
            3, builderNormalPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvNormalPrice.setText(builderNormalPrice);

    TextView tvService1 = (TextView) findViewCached(ViewIds.tv_roadsideAssistance_service_1);
    applyCheckIcon(tvService1);

    TextView tvService2 = (TextView) findViewCached(ViewIds.tv_roadsideAssistance_service_2);
    applyCheckIcon(tvService2);

    TextView tvPrecaution2Desc = (TextView) findViewCached(ViewIds.tv_roadsideAssistance_precaution_2_desc);
    String strLinkUrl = tvPrecaution2Desc.getResources().getString(R.string.roadsideAssistance_precaution_website);
    SpannableStringBuilder builderPrecaution2Desc = new SpannableStringBuilder(getString(R.string.roadsideAssistance_precaution_2_desc));
    // The description string must contain the website string. If it does not, indexOf returns -1,
    // and both setSpan calls get a negative start and throw.
    int matchPrecaution2Index = builderPrecaution2Desc.toString().indexOf(strLinkUrl);
    builderPrecaution2Desc.setSpan(new TextAppearanceSpan(tvPrecaution2Desc.getContext(), R.style.RoadsideAssistanceColor),
            matchPrecaution2Index, matchPrecaution2Index + strLinkUrl.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // A ClickableSpan only receives taps because LinkMovementMethod is set on the TextView below.
    builderPrecaution2Desc.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("TITLE", getString(R.string.roadsideAssistance_precaution));
        intent.putExtra("SOURCE", getString(R.string.roadsideAssistance_precaution_website));
        startActivity(intent);
      }

      // super is not called, so the default link color and underline are not applied. The text
      // keeps the color from the TextAppearanceSpan above, shown bold with no underline.
      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        ds.setTypeface(Typeface.DEFAULT_BOLD);
        ds.setUnderlineText(false);
      }
    }, matchPrecaution2Index, matchPrecaution2Index + strLinkUrl.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    tvPrecaution2Desc.setMovementMethod(LinkMovementMethod.getInstance());
    tvPrecaution2Desc.setText(builderPrecaution2Desc);

    View tvCall = findViewCached(ViewIds.tv_roadsideAssistance_call);
    // Shown with the child fragment manager so that the dialog's parent fragment is this fragment,
    // which is how its Call button reaches onCallConfirmed.
    tvCall.setOnClickListener(view -> ConfirmDialPhoneDialogFragment.factory.create()
            .show(getChildFragmentManager(), ConfirmDialPhoneDialogFragment.class.getSimpleName()));
  }

  private void applyCheckIcon(TextView tv){
    // setCompoundDrawables only draws a drawable that has bounds. The icon is therefore sized here
    // to 20 dp square via UiUtils.dpToPx, while the padding of 9 is taken as raw pixels.
    Drawable chkIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_check_blue_green_24dp);

    if (chkIcon != null) {
      chkIcon.setBounds(0, 0,
              (int) UiUtils.dpToPx(getContext(), 20),
              (int) UiUtils.dpToPx(getContext(), 20));
    }
    tv.setCompoundDrawables(chkIcon, null, null, null);
    tv.setCompoundDrawablePadding(9);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_roadside_assistance;
  }

  @Override
  protected void onAttachActivity(Activity activity) {

  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);

    setActionBarVisible(false);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void onCallConfirmed() {
    // Reached only from the confirmation dialog's Call button. It builds the dial intent for the
    // number in the roadsideAssistance_phoneNumber string.
    Intent intent = IntentUtils.createDialIntent(getActivity(), getString(R.string.roadsideAssistance_phoneNumber));
    startActivity(intent);
  }

  @Override
  public void onDestroy() {
    // The presenter is detached before super.onDestroy, and only when it is still attached.
    if (presenter != null && presenter.isViewAttached()) {
      presenter.detach();
    }
    super.onDestroy();
  }

  public void clearViewCache() {
    viewCache.clear();
  }

  /**
   * Looks up the view once from the current root and then serves it from the cache. Before the
   * view exists it returns null, and a failed lookup is not cached.
   */
  public View findViewCached(int id) {
    View view = viewCache.get(id);
    if (view == null) {
      View root = getView();
      if (root == null) return null;
      view = root.findViewById(id);
      if (view != null) viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The cache is emptied so that a view recreated later never gets views from the destroyed
    // hierarchy.
    clearViewCache();
  }

  public static final class FragmentFactory {
    private FragmentFactory() { super(); }

    /**
     * Arguments are an empty Bundle. The fragment reads nothing from them.
     */
    public RoadsideAssistanceFragment create() {
      Bundle args = new Bundle();

      RoadsideAssistanceFragment fragment = new RoadsideAssistanceFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
