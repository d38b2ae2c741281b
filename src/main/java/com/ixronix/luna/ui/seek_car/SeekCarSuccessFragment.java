/*
 * Confirmation screen shown after a seek-car entry is saved. Its title and finish-button text are
 * chosen from two argument flags, read in onCreate before initViews uses them. A click on the
 * finish button is only passed to a SuccessListener found on the parent fragment or activity, and
 * the action bar is hidden while this screen is shown.
 */
package com.ixronix.luna.ui.seek_car;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;

public class SeekCarSuccessFragment extends BaseFragment implements SeekCarSuccessView {

  private boolean navigateBackToList;
  private boolean isUpdated;
  private SeekCarPresenter presenter;
  private SuccessListener listener;

  public interface SuccessListener {
    void onFinishClicked();
  }

  public SeekCarSuccessFragment() {}

  public static SeekCarSuccessFragment newInstance(
      boolean isUpdated, boolean navigateBackToList) {
    Bundle arguments = new Bundle();
    arguments.putBoolean("IS_SEEK_CAR_UPDATED", isUpdated);
    arguments.putBoolean("NAVIGATE_BACK_TO_LIST", navigateBackToList);
    SeekCarSuccessFragment fragment = new SeekCarSuccessFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  protected void onAttachActivity(Activity activity) {
    // The parent fragment takes priority over the activity; if neither implements SuccessListener,
    // the finish button does nothing.
    if (getParentFragment() != null && getParentFragment() instanceof SuccessListener) {
      listener = (SuccessListener) getParentFragment();
    } else if (activity instanceof SuccessListener) {
      listener = (SuccessListener) activity;
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_seek_car_success;
  }

  @Override
  protected void initViews(View view, Bundle savedInstanceState) {

    TextView title = view.findViewById(R.id.tv_seekCarSuccess_title);
    // isUpdated picks the "updated" title over the "added" one; it defaults to false when the
    // argument is missing.
    int titleRes = isUpdated ? R.string.seekCarSuccess_title_seekCarUpdated :
        R.string.seekCarSuccess_title_seekCarAdded;
    title.setText(titleRes);

    Button finishButton = view.findViewById(R.id.btn_seekCarSuccess_finish);
    // navigateBackToList only changes the button text; the click does the same thing either way.
    if (navigateBackToList) {
      finishButton.setText(R.string.seekCarSuccess_finishBtn_backToList);
    } else {
      finishButton.setText(R.string.seekCarSuccess_finishBtn_searchOtherCars);
    }
    finishButton.setOnClickListener(v -> {
      if (listener != null) {
        listener.onFinishClicked();
      }
    });
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (presenter == null) {
      // Within this fragment the presenter is only created here and detached in onDestroy.
      presenter = new SeekCarPresenter(this);
    }

    isUpdated = fragmentArgs.getBoolean("IS_SEEK_CAR_UPDATED", false);
    navigateBackToList = fragmentArgs.getBoolean("NAVIGATE_BACK_TO_LIST", false);

    setHasOptionsMenu(true);
  }

  @Override
  public void onDestroy() {
    if (presenter != null && presenter.isViewAttached()) {
      presenter.detach();
    }
    super.onDestroy();
  }

  /**
   * Both loading hooks are empty, so this screen never shows a loading state.
   */
  @Override public void showLoading() {}

  @Override public void hideLoading() {}

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The action bar is hidden each time the options menu is prepared.
    setActionBarVisible(false);
  }
}
