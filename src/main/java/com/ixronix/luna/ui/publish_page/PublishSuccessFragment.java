/*
 * A result screen shown after a car is added, updated or logged, whose texts and buttons depend on
 * a type string from the arguments. The factories store the type and car id, and onCreate reads
 * them back. initViews uses the type to pick the title, the optional statement and hint, the first
 * button's label and action, and whether the second button is shown. Every way out reports to the
 * host activity through PublishSuccessListener: either button, the close menu item, or a result
 * for request code 1. That listener is set only when the activity implements it.
 */
package com.ixronix.luna.ui.publish_page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;

public class PublishSuccessFragment extends BaseFragment {
    /**
     * These are the type values, and each switch below groups them. A type outside this set leaves
     * the title and first button text as the layout defines them.
     */
    public static final String CAR_ADDED = "CAR_ADDED";
    public static final String CAR_UPDATED_AFTER_ADDED = "CAR_UPDATED_AFTER_ADDED";
    public static final String CAR_UPDATED_PUBLISH = "CAR_UPDATED_PUBLISH";
    public static final String CAR_UPDATED_GARAGE = "CAR_UPDATED_GARAGE";
    public static final String CAR_ADDED_AFTER_REG = "CAR_ADDED_AFTER_REG";
    public static final String CAR_LOG = "CAR_LOG";
    public static final String CAR_LOG_AFTER_CAR_UPDATED = "CAR_LOG_AFTER_CAR_UPDATED";


    public static final String TYPE = "TYPE";
    public static final String USER_CAR_ID = "USER_CAR_ID";

    private PublishSuccessListener listener;

    private String type;
    private int userCarId;

    public static PublishSuccessFragment newInstance(String type) {
        // -1 means no car id. Only the CAR_ADDED action passes the id on.
        return newInstanceWithCarId(type, -1);
    }

    public static PublishSuccessFragment newInstanceWithCarId(String type, int userCarId) {
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        args.putInt(USER_CAR_ID, userCarId);
        PublishSuccessFragment fragment = new PublishSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_publish_success;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // If the activity does not implement this interface, listener stays null and every button
        // and menu action does nothing.
        if (activity instanceof PublishSuccessListener) {
            listener = (PublishSuccessListener) activity;
        }
    }

    @Override
    protected void initViews(View root, Bundle savedInstanceState) {
        setActionBarHomeEnabled(false);
        setActionBarTitle("");
        // Only CAR_ADDED_AFTER_REG hides the action bar; every other type shows it.
        if (CAR_ADDED_AFTER_REG.equals(type)) {
            setActionBarVisible(false);
        } else {
            setActionBarVisible(true);
        }

        TextView title = root.findViewById(R.id.tv_publishSuccess_title);
        // type is read in onCreate, and switching on a null String throws. The fragment must
        // therefore be created through a factory with a non-null type.
        switch (type) {
            case CAR_ADDED:
            case CAR_LOG:
            case CAR_LOG_AFTER_CAR_UPDATED:
            case CAR_ADDED_AFTER_REG:
                title.setText(R.string.carLog_added_success);
                break;
            case CAR_UPDATED_PUBLISH:
            case CAR_UPDATED_AFTER_ADDED:
            case CAR_UPDATED_GARAGE:
                title.setText(R.string.publishSuccess_sell_success);
                break;
        }

        // The statement appears only for the two car-added types, and the hint below appears only
        // for CAR_ADDED_AFTER_REG.
        TextView content = root.findViewById(R.id.tv_publishSuccess_content);
        switch (type) {
            case PublishSuccessFragment.CAR_ADDED:
            case PublishSuccessFragment.CAR_ADDED_AFTER_REG:
                content.setText(R.string.publishSuccess_carAdded_statement);
                content.setVisibility(View.VISIBLE);
                break;
            default:
                content.setVisibility(View.GONE);
                break;
        }

        TextView hint = root.findViewById(R.id.tv_publishSuccess_hint);
        switch (type) {
            case PublishSuccessFragment.CAR_ADDED_AFTER_REG:
                hint.setText(R.string.publishSuccess_carAdded_hint);
                hint.setVisibility(View.VISIBLE);
                break;
            default:
                hint.setVisibility(View.GONE);
                break;
        }

        View action1 = root.findViewById(R.id.btn_publishSuccess_action1);
        TextView action1Text = action1.findViewById(R.id.btn_wordIcon_text);
        // Example: CAR_UPDATED_PUBLISH, the type PublishActivity uses, shows the back label here.
        // Its click falls to the default branch and calls finishWithResult.
        switch (type) {
            case CAR_ADDED:
                action1Text.setText(R.string.publishSuccess_fillCarMarketInfo);
                break;
            case CAR_LOG:
            case CAR_UPDATED_PUBLISH:
                action1Text.setText(R.string.carLog_added_back);
                break;
            case CAR_UPDATED_AFTER_ADDED:
                action1Text.setText(R.string.publishSuccess_back_to_garage);
                break;
            case CAR_UPDATED_GARAGE:
                action1Text.setText(R.string.carLog_added_back);
                break;
            case CAR_ADDED_AFTER_REG:
                action1Text.setText(R.string.publishSuccess_addPaymentConfig);
                break;
            case CAR_LOG_AFTER_CAR_UPDATED:
                action1Text.setText(R.string.carLog_added_back);
                break;
        }
        ImageView action1Icon = action1.findViewById(R.id.btn_wordIcon_icon);
        // The first button serves as a text-only button, so its icon is hidden for every type.
        action1Icon.setVisibility(View.GONE);
        action1.setOnClickListener(v -> {
            if (listener == null) return;
            // Only CAR_ADDED and CAR_ADDED_AFTER_REG open another step. All other types,
            // CAR_UPDATED_AFTER_ADDED included, close through finishWithResult.
            switch (type) {
                case CAR_ADDED:
                    listener.openCarMarketInfo(userCarId);
                    break;
                case CAR_UPDATED_AFTER_ADDED:
                    listener.finishWithResult();
                    break;
                case CAR_ADDED_AFTER_REG:
                    listener.openAddCreditCard();
                    break;
                default:
                    listener.finishWithResult();
            }

        });

        Button action2 = root.findViewById(R.id.btn_publishSuccess_action2);
        // Only CAR_ADDED makes the second button visible here. For other types it keeps the
        // visibility set in the layout.
        switch (type) {
            case CAR_ADDED:
                action2.setText(R.string.publishSuccess_back_to_garage);
                action2.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Whenever it is shown, the second button closes the flow, whatever the type.
        action2.setOnClickListener(v -> {
            if (listener != null) {
                listener.finishWithResult();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with request code 1 closes the flow, whatever the result code.
        if (requestCode == 1) {
            if (listener != null) {
                listener.finishWithResult();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // requireArguments throws if the fragment was built without arguments.
        type = requireArguments().getString(TYPE);
        userCarId = requireArguments().getInt(USER_CAR_ID, -1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The close item finishes the flow, and the event still goes on to super afterwards.
        if (item.getItemId() == R.id.menuItem_0) {
            if (listener != null) {
                listener.finishWithResult();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The host's menu must contain menuItem_0, or findItem returns null and setIcon throws.
        // Here the item becomes a visible red close button.
        MenuItem exit = menu.findItem(R.id.menuItem_0);
        exit.setIcon(R.drawable.icon_btn_close_red);
        exit.setVisible(true);
    }

    public interface PublishSuccessListener {
        void finishWithResult();
        void openCarMarketInfo(int userCarId);
        void openAddCreditCard();
    }
}
