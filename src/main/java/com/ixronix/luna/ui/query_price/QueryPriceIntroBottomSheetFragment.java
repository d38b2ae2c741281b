/*
 * Shows a bottom-sheet dialog that inflates a static intro layout with the BottomSheetDialog
 * style. Instances come from the shared factory, and viewCache is emptied whenever the view is
 * destroyed.
 */
package com.ixronix.luna.ui.query_price;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixronix.luna.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class QueryPriceIntroBottomSheetFragment extends BottomSheetDialogFragment {

  /**
   * Factory's constructor is private, so this shared field is the only Factory instance.
   */
  public static final QueryPriceIntroBottomSheetFragment.Factory factory = new QueryPriceIntroBottomSheetFragment.Factory();

  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  @Override
  public int getTheme() {
    return R.style.BottomSheetDialog;
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_query_price_intro_bottom_sheet_dialog, container, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  public void clearViewCache() {
    this.viewCache.clear();
  }

  public static final class Factory {
    private Factory() {
    }

    /**
     * Each call returns a new fragment with no arguments.
     */
    public final QueryPriceIntroBottomSheetFragment create() {
      return new QueryPriceIntroBottomSheetFragment();
    }
  }
}
