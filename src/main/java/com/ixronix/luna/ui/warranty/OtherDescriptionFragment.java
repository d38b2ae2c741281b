/*
 * Collects a free-text description for a warranty order and hands it to the host activity. The
 * activity is picked up as an OnDescriptionListener when the fragment attaches. The next button
 * hides the keyboard and then passes the text to that listener.
 */
package com.ixronix.luna.ui.warranty;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.util.UiUtils;
import com.ixronix.luna.util.custom_view.CustomEditText;

public class OtherDescriptionFragment extends BaseFragment {
    private CustomEditText descriptionView;

    /**
     * The argument bundle is empty; the screen takes no input.
     */
    public static OtherDescriptionFragment newInstance() {
        Bundle args = new Bundle();
        OtherDescriptionFragment fragment = new OtherDescriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_other_description;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        setActionBarTitleRes(R.string.createWarranty_otherDescription_title);
        setActionBarHomeEnabled(true);
        setActionBarDisplayOptions(R.drawable.navbar_meet_back_1);

        // Shows menuItem_0 as an enabled red close button.
        MenuItem itemClose = menu.findItem(R.id.menuItem_0);
        itemClose.setIcon(R.drawable.icon_btn_close_red);
        itemClose.setEnabled(true);
        itemClose.setVisible(true);
    }

    public interface OnDescriptionListener {
        void onDescriptionEntered(String description);
    }

    /**
     * Null when the activity does not implement the interface; the next button then only hides the
     * keyboard.
     */
    private OnDescriptionListener listener;

    @Override
    protected void onAttachActivity(Activity activity) {
        if(activity instanceof OnDescriptionListener) {
            listener = (OnDescriptionListener) activity;
        }
    }

    @Override
    protected void initViews(View root, Bundle savedInstanceState) {
        descriptionView = root.findViewById(R.id.et_otherDescription_description);

        Button nextButton = root.findViewById(R.id.btn_otherDescription_next);
        nextButton.setOnClickListener(v -> {
            // Hides the keyboard before the listener is called, so it does not stay open over the
            // next screen.
            UiUtils.hideKeyboard(getContext(), descriptionView);

            if(listener != null) {
                listener.onDescriptionEntered(descriptionView.getText().toString());
            }
        });
    }
}
