/*
 * Lets the user rename a travel group. FACTORY packs groupId and the current name into the
 * fragment's arguments, onCreate reads them back (or the saved state), and initViews fills the
 * name field and submits it to EditTravelGroupPresenter when the keyboard's Go action is pressed.
 * When the presenter reports success, onGroupNameChanged shows a toast and finishes the activity
 * with RESULT_OK and the new name. Views are looked up through a cache that is emptied when the
 * view hierarchy is destroyed.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.custom_view.CustomEditText;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EditTravelGroupFragment extends BaseFragment implements EditTravelGroupView {
  public static final Factory FACTORY = new Factory();
  private             EditTravelGroupPresenter presenter;
  private             String    defaultName;
  private             EditText  nameEditText;
  // Views looked up by id, kept until the view is destroyed.
  public              Map<Integer, View> viewCache = new LinkedHashMap<>();

  public static final class Factory {
    private Factory() {}

    public final EditTravelGroupFragment newInstance(int groupId, String name) {
      EditTravelGroupFragment fragment = new EditTravelGroupFragment();
      Bundle args = new Bundle();
      args.putInt("groupId", groupId);
      args.putString("groupName", name);
      fragment.setArguments(args);
      return fragment;
    }
  }

  @Override protected int getLayoutResId() {
    return R.layout.fragment_edit_travel_group;
  }

  @Override protected void initViews(View view, Bundle savedInstanceState) {
    EditText text = (CustomEditText) findCachedView(ViewIds.et_editTravelGroup_groupName);
    // A null name is shown as an empty field.
    text.setText(defaultName == null ? "" : defaultName);
    text.setOnEditorActionListener(
        (textView, actionId, keyEvent) -> {
          // Only the Go action with a non-empty field submits and consumes the event. Pressing Go
          // on an empty field returns false, so nothing is sent.
          if (actionId == EditorInfo.IME_ACTION_GO && (nameEditText != null
                                                && !(nameEditText.getText() == null
                                                     || nameEditText.getText().length() == 0))) {
            String name = textView.getText().toString();
            if (presenter != null) {
              presenter.updateGroupName(groupId, name);
            }
            return true;
          } else {
            return false;
          }
        });
    // The field is stored after the listener is attached; the listener reads nameEditText only
    // when an action arrives.
    nameEditText = text;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (presenter == null) {
      presenter = new EditTravelGroupPresenter(this);
    }
    // Saved state takes priority over the arguments, so text typed before recreation wins. For
    // example, if the arguments hold "A" and the user typed "B" before rotating, the saved state
    // gives "B".
    Bundle arg = savedInstanceState != null ? savedInstanceState : fragmentArgs;

    // Bundle.getInt yields 0 when the key is absent.
    groupId = arg.getInt("groupId");
    defaultName = arg.getString("groupName");
  }

  private int groupId;

  @Override public void onDestroy() {
    if (presenter != null) {
      // Detaching stops the presenter from calling back into a fragment that is being destroyed.
      presenter.detach();
    }
    super.onDestroy();
  }

  @Override public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    setActionBarTitleRes(R.string.editTravelGroup_title);
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("groupId", groupId);
    EditText nameET = this.nameEditText;
    // The current text is written back into defaultName (empty if there is no field yet) so
    // initViews restores it after recreation.
    defaultName = nameET != null && nameET.getText() != null ? nameET.getText().toString() : "";
    outState.putString("groupName", defaultName);
  }

  public void clearViewCache() {
    viewCache.clear();
  }

  /**
   * Returns the cached view if present; otherwise it looks the view up in the root and caches only
   * a non-null match. A missing root or id returns null without caching, so a later call tries
   * again.
   */
  public View findCachedView(int id) {
    Map<Integer, View> cache = this.viewCache;
    View view = cache.get(id);
    if (view == null) {
      View root = getView();
      if (root == null) return null;
      view = root.findViewById(id);
      if (view == null) return null;
      cache.put(id, view);
    }
    return view;
  }

  @Override protected void onAttachActivity(Activity act) {}

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Cached views belong to the destroyed hierarchy; keeping them would return stale views once a
    // new hierarchy is created.
    clearViewCache();
  }

  @Override public void showLoading() {
    ViewGroup transparentLoadingPage = this.transparentLoadingPage;
    if (transparentLoadingPage != null) transparentLoadingPage.setVisibility(View.VISIBLE);
    // Touches are blocked while a request runs, and hideLoading re-enables them.
    setWindowTouchable(false);
  }

  @Override public void hideLoading() {
    ViewGroup transparentLoadingPage = this.transparentLoadingPage;
    if (transparentLoadingPage != null) transparentLoadingPage.setVisibility(View.GONE);
    setWindowTouchable(true);
  }

  @Override public void onGroupNameChanged(String name) {
    ToastUtils.showToast(getContext(),
                         R.layout.view_custom_toast,
                         R.drawable.img_indicate_toast_success,
                         getString(R.string.editTravelGroup_changeGroupName_success_message),
                    0);
    Activity activity = this.getActivity();
    if (activity != null) {
      Intent intent = new Intent();
      intent.putExtra("groupName", name);
      // The calling screen receives the new name in the "groupName" extra of the result intent.
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
    }

  }

}
