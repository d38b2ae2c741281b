/*
 * One screen edits either the user's name or nickname, chosen by the "EDIT_TYPE" argument
 * ("EDIT_NAME" or "EDIT_NICKNAME"); "EDIT_DATA" supplies the starting text. onCreate reads both
 * arguments and creates a PhoneChangePresenter. initViews sets the title, hint and text for the
 * chosen type. save validates the text and hands it to checkPhoneRegistered for a name or
 * checkEmailRegistered for a nickname. When the presenter calls onPhoneChanged, the value is
 * passed to the hosting activity's onResultAccepted. Any other type leaves the title and field
 * unset, and save does nothing.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.login.MaxLengthWatcher;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.UiUtils;

public class NameFragment extends BaseFragment implements PhoneChangeView {

    private Unbinder unbinder;

    private PhoneChangePresenter presenter;

    /**
     * Both fields default to "" in onCreate, so the equals checks below never see null.
     */
    private String editType;
    private String editData;

    @BindView(R.id.edtName)
    EditText edtName;

    /**
     * Both values go into the arguments bundle under the keys that onCreate reads.
     */
    public static NameFragment newInstance(String type, String data) {
        Bundle args = new Bundle();
        args.putString("EDIT_TYPE", type);
        args.putString("EDIT_DATA", data);

        NameFragment fragment = new NameFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The hosting activity implements this to receive the value the presenter accepted.
     */
    public interface NameFragmentListener {
        void onResultAccepted(String name);
    }

    /**
     * Assigned only when the attaching activity implements NameFragmentListener; otherwise it
     * stays null.
     */
    private NameFragmentListener listener;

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
        setHasOptionsMenu(true);

        // Both branches set the same text; they differ only in the title and hint shown.
        if (editType.equals("EDIT_NAME")) {
            setActionBarTitleRes(R.string.profile_title_name);
            edtName.setHint(R.string.profile_hint_name);
            edtName.setText(editData);

        } else if (editType.equals("EDIT_NICKNAME")) {
            setActionBarTitleRes(R.string.profile_title_nick_name);
            edtName.setHint(R.string.profile_hint_nick_name);
            edtName.setText(editData);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created once per instance and reused if onCreate runs again on the same
        // object.
        if (presenter == null) {
            presenter = new PhoneChangePresenter(this, getActivity());
        }

        // Bundle.getString returns "" when a key is missing or mapped to null.
        editType = fragmentArgs.getString("EDIT_TYPE", "");
        editData = fragmentArgs.getString("EDIT_DATA", "");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_tool_bar, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroy() {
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
            case android.R.id.home:
                // A name may not be left empty
                if (editType.equals("EDIT_NAME") && edtName.getText().toString().isEmpty()) {
                    showToast(getContext().getString(R.string.profile_hint_name));
                } else {
                    getActivity().onBackPressed();
                }
                break;
            // The save item runs save and returns false like every other path here.
            case R.id.menuItem_0:
                save();
                return false;
        }

        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // If the inflated menu lacks the save item, it is left unconfigured.
        super.onPrepareOptionsMenu(menu);

        MenuItem saveItem = menu.findItem(R.id.menuItem_0);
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
        return R.layout.fragment_edit_name;
    }

    @OnTextChanged(R.id.edtName)
    public void onTextChanged(CharSequence s, int start, int before, int count){
        edtName.addTextChangedListener(new MaxLengthWatcher(20));
    }

    public void save() {
        if (editType.equals("EDIT_NAME")) {
            // Empty text and text that trims to nothing both show the hint as a toast. Otherwise
            // the untrimmed text is sent, e.g. " Ann " is passed with its spaces.
            if (edtName.getText().toString().isEmpty() || edtName.getText().toString().trim().isEmpty()) {
                showToast(getContext().getString(R.string.profile_hint_name));
            } else {
                UiUtils.hideKeyboard(getContext(), edtName);
                presenter.checkPhoneRegistered(edtName.getText().toString());
            }
        } else if (editType.equals("EDIT_NICKNAME")) {
            UiUtils.hideKeyboard(getContext(), edtName);
            // A nickname has no emptiness check, so an empty field is passed on as "".
            presenter.checkEmailRegistered(edtName.getText().toString());
        }
    }

    /**
     * Shows a short custom toast with the caution icon. It is separate from the two-argument
     * showToast inherited from BaseFragment.
     */
    public void showToast(String msg) {
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, msg, Toast.LENGTH_SHORT);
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
        if (activity instanceof NameFragmentListener) {
            listener = (NameFragmentListener) activity;
        }
    }

    @Override
    public void onPhoneChanged(String number) {
        // The value reported by the presenter is forwarded as the accepted result.
        listener.onResultAccepted(number);
    }
}
