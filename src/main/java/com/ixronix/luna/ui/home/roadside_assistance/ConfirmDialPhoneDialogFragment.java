/*
 * A bottom dialog with a Call button and a Cancel button that asks the user to confirm placing a
 * phone call. When it attaches, it takes its listener from the parent fragment, so it must be
 * shown through that fragment's child fragment manager. Call dismisses the dialog and then reports
 * onCallConfirmed. Views are looked up through an id-keyed cache, which is emptied when the view
 * is destroyed.
 */
package com.ixronix.luna.ui.home.roadside_assistance;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseBottomDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfirmDialPhoneDialogFragment
  extends BaseBottomDialogFragment
{
  /**
   * Shared single factory; its private constructor means instances are only made here.
   */
  public static final DialogFactory factory = new DialogFactory();

  private ConfirmListener listener;

  // Views already looked up from the root view, by id
  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  @Override
  protected void onAttachActivity(Activity activity) {
    // Only the parent fragment is checked. If the dialog is shown some other way, listener stays
    // null and tapping Call does nothing.
    if (getParentFragment() != null && getParentFragment() instanceof ConfirmListener) {
      listener = (ConfirmListener) getParentFragment();
    }
  }

  @Override
  protected void initViews(View parent) {
    View btnCall = findViewCached(ViewIds.btn_dialPhoneConfirmation_call);
    btnCall.setBackgroundResource(R.drawable.ll_bottom_dialog_btn_light_grey);
    btnCall.setOnClickListener(view -> {
      if (listener != null) {
        // The dialog is dismissed before the listener runs, so whatever the listener starts
        // happens with the dialog already closing.
        dismiss();
        listener.onCallConfirmed();
      }
    });
    // Each button holds its own view with the id tv_bottomDialog_text, so the lookup is scoped to
    // the button. The id-keyed cache would hand back the same view for both buttons.
    TextView tvTextCall = btnCall.findViewById(ViewIds.tv_bottomDialog_text);
    tvTextCall.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f);
    tvTextCall.setTextColor(ContextCompat.getColor(tvTextCall.getContext(), R.color.txt_dial_phone));
    tvTextCall.setText(R.string.roadsideAssistance_phoneNumber_call);

    View btnCancel = findViewCached(ViewIds.btn_dialPhoneConfirmation_cancel);
    btnCancel.setOnClickListener(view -> {
      if (listener != null) {
        dismiss();
      }
    });
    TextView tvTextCancel = btnCancel.findViewById(ViewIds.tv_bottomDialog_text);
    tvTextCancel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f);
    tvTextCancel.setTextColor(ContextCompat.getColor(tvTextCancel.getContext(), R.color.txt_dial_phone));
    tvTextCancel.setTypeface(Typeface.DEFAULT_BOLD);
    tvTextCancel.setText(R.string.cancel);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_fragment_dial_phone_confirmation, container, false);
    BaseBottomDialogFragment.setupRootView(view);
    return view;
  }

  public void clearViewCache() {
    viewCache.clear();
  }

  /**
   * Looks up the view once from the current root and then serves it from the cache. Before the
   * view exists it returns null, and a failed lookup is not cached, so it is tried again next
   * time.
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
    // The cache is emptied so that views from a destroyed hierarchy are never returned after the
    // view is recreated.
    clearViewCache();
  }

  public static final class DialogFactory {
    private DialogFactory() { super(); }

    public ConfirmDialPhoneDialogFragment create() {
      Bundle args = new Bundle();

      ConfirmDialPhoneDialogFragment fragment = new ConfirmDialPhoneDialogFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }

  public interface ConfirmListener {
    void onCallConfirmed();
  }
}
