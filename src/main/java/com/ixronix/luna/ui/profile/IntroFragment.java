/*
 * Lets the user edit a profile introduction text and save it through a UserProfilePresenter. The
 * starting text arrives in the arguments under "EDIT_DATA", is read in onCreate and is put into
 * edtIntro in initViews. Views are bound in onCreateView and released in onDestroyView. Each text
 * change updates a remaining-characters hint. The toolbar save item calls save, which hides the
 * keyboard and passes the current text to updateIntro. When the presenter reports a refresh
 * through onProfileRefreshed, the fragment notifies the hosting activity through
 * IntroFragmentListener.
 */
package com.ixronix.luna.ui.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.login.MaxLengthWatcher;
import com.ixronix.luna.util.UiUtils;

public class IntroFragment extends BaseFragment implements ProfileRefreshView {

    private Unbinder unbinder;

    private UserProfilePresenter presenter;

    private String initialText;

    @BindView(R.id.edtIntro)
    EditText edtIntro;

    @BindView(R.id.info)
    TextView txtInfo;

    /**
     * The text is stored under "EDIT_DATA", the key onCreate reads back.
     */
    public static IntroFragment newInstance(String data) {
        Bundle args = new Bundle();
        args.putString("EDIT_DATA", data);

        IntroFragment fragment = new IntroFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The hosting activity implements this to learn that the profile was refreshed after a save.
     */
    public interface IntroFragmentListener {
        void onProfileChanged();
    }

    /**
     * Assigned only when the attaching activity implements IntroFragmentListener; otherwise it
     * stays null.
     */
    private IntroFragmentListener listener;

    @Override
    public void showConfirmDialog(int message, int btnBg) {
        super.showConfirmDialog(message, btnBg);
    }

    @Override
    public void showToast(String msg, int type) {
        super.showToast(msg, type);
    }

    @Override
    protected void initViews(View root, Bundle savedInstanceState) {
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are not invoked, and the
        // save item would not appear.
        setHasOptionsMenu(true);

        setActionBarTitleRes(R.string.profile_title_intro);

        edtIntro.setText(initialText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created once per instance and reused if onCreate runs again on the same
        // object.
        if (presenter == null) {
            presenter = new UserProfilePresenter(this, getActivity());
        }

        // Bundle.getString returns the default "" when the key is missing or mapped to null, so
        // initialText is never null when initViews sets it.
        initialText = fragmentArgs.getString("EDIT_DATA", "");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_tool_bar, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutResId(), container, false);
        // The returned Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroy() {
        // The presenter is detached only while it is attached.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home action breaks out of the switch and reports false. Only the save item
            // reports the event as handled.
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
            case R.id.menuItem_0:
                save();
                return true;
        }

        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem saveItem = menu.findItem(R.id.menuItem_0);
        // If the inflated menu lacks the save item, the item is left unconfigured.
        if (saveItem == null) {
            return;
        }
        saveItem.setTitle(R.string.action_save);
        saveItem.setEnabled(true);
        saveItem.setVisible(true);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_intro;
    }

    @OnTextChanged(R.id.edtIntro)
    public void onTextChanged(CharSequence s, int start, int before, int count){
        // Shows how many characters are left
        if(s.length() > 0){
            // The remaining count is 100 minus the length, e.g. 30 characters shows 70. When the
            // field becomes empty, the branch is skipped and the previous hint stays.
            txtInfo.setText(getString(R.string.profile_hint_about_3, 100 - s.length()));
        }
        edtIntro.addTextChangedListener(new MaxLengthWatcher(200));
    }

    public void save() {
        UiUtils.hideKeyboard(getContext(), edtIntro);
        // The text is sent as typed, without trimming or an emptiness check.
        presenter.updateIntro(edtIntro.getText().toString());
    }

    @Override
    public void showLoading() {
        // Shows the transparent loading overlay and blocks window touches. hideLoading undoes
        // both.
        if(transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.VISIBLE);

        }
        // Touches are blocked even when the overlay is missing or already visible.
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        if(transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // The listener is captured only from a host activity that implements the interface.
        if (activity instanceof IntroFragmentListener) {
            listener = (IntroFragmentListener) activity;
        }
    }

    @Override
    public void onProfileRefreshed() {
        listener.onProfileChanged();
    }
}
