/*
 * Builds one labelled input row for each entry of a map from field id to text. When the finish
 * button is pressed, it collects each row's text back into a map keyed by field id and hands that
 * map to a CustomInputListener. The route and fields arrive as arguments from Factory.newInstance
 * and are read in onCreate, and initViews then inflates the rows from them. The listener is
 * resolved at attach time, with the parent fragment preferred over the activity. Field ids 0 and 1
 * get brand and series labels and hints, and for the "add_car" route they also choose the toolbar
 * title.
 */
package com.ixronix.luna.ui.selection_page.custom_input;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.util.UiUtils;
import com.ixronix.luna.util.custom_view.CustomEditText;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CustomInputFragment
    extends BaseFragment
    implements CustomInputView
{
    /**
     * The container for the input rows. It stays null when fields is null or empty, and
     * submitFields then does nothing.
     */
    private LinearLayout contentLayout;
    private CustomInputPresenter presenter;
    /**
     * Set in onAttachActivity. It may be null, and then a confirmed map is not delivered anywhere.
     */
    private CustomInputFragment.CustomInputListener listener;
    private String route;
    private LinkedHashMap<Integer, String> fields;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public static final CustomInputFragment.Factory FACTORY = new CustomInputFragment.Factory();

    /**
     * Walks the children of contentLayout in order. Each child tagged with a field id adds its
     * edit text's content, or "" when there is none, and untagged children are skipped. The map
     * keeps row order: for example, rows tagged 0 and 1 holding "A" and nothing give {0="A",
     * 1=""}.
     */
    private static final void submitFields(CustomInputFragment fragment, View view) {
        if (fragment.contentLayout != null) {
            int childCount = fragment.contentLayout.getChildCount();
            LinkedHashMap<Integer, String> customInputs = new LinkedHashMap<>(childCount);

            for (int index = 0; index < childCount; ++index) {
                View inputLayout = fragment.contentLayout.getChildAt(index);
                // The tag is the field key set in initViews, and a child with a non-Integer tag
                // would throw a ClassCastException here.
                Integer fieldId = inputLayout != null ? (Integer)inputLayout.getTag() : null;
                if (fieldId != null) {
                    CustomEditText input = inputLayout.findViewById(ViewIds.et_labelInput_input);
                    String value = "";
                    if (input != null) {
                        Editable text = input.getText();
                        if (text != null) {
                            value = text.toString();
                        }
                    }

                    customInputs.put(fieldId, value);
                }
            }

            CustomInputFragment.CustomInputListener fieldsListener = fragment.listener;
            if (fieldsListener != null) {
                fieldsListener.onFieldsConfirmed(customInputs);
            }
        }

    }

    /**
     * A parent fragment that implements CustomInputListener wins, then the activity if it
     * implements it, and otherwise the listener is null. For example, when the fragment is hosted
     * directly in CustomInputActivity there is no parent fragment, so the activity becomes the
     * listener.
     */
    @Override
    protected void onAttachActivity(Activity activity) {
        Fragment parentFragment = this.getParentFragment();
        boolean isParentListener = parentFragment instanceof CustomInputFragment.CustomInputListener;
        CustomInputFragment.CustomInputListener parentListener;
        if (isParentListener) {
            parentListener = (CustomInputFragment.CustomInputListener)parentFragment;
        } else {
            parentListener = null;
        }

        CustomInputFragment.CustomInputListener resolvedListener;
        if (parentListener == null) {
            resolvedListener = activity instanceof CustomInputFragment.CustomInputListener ? (CustomInputFragment.CustomInputListener)activity : null;
        } else {
            resolvedListener = parentListener;
        }

        this.listener = resolvedListener;
    }

    /**
     * With null or empty fields, nothing is built: contentLayout stays null and the finish button
     * gets no click listener.
     */
    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        LinkedHashMap<Integer, String> fieldsLabelList = this.fields;
        if (fieldsLabelList != null) {
            if (!fieldsLabelList.isEmpty()) {
                this.contentLayout = parent.findViewById(ViewIds.ll_customInput);
                fieldsLabelList = this.fields;

                for (Map.Entry<Integer, String> field : fieldsLabelList.entrySet()) {
                    Context context = this.getContext();
                    LayoutInflater inflater = LayoutInflater.from(context);
                    View input = inflater.inflate(R.layout.btn_label_input, this.contentLayout, false);
                    // Every row is inflated from the same layout, so a generated id keeps the rows
                    // distinct. The tag carries the field key that submitFields reads back.
                    input.setId(View.generateViewId());
                    input.setTag(field.getKey());
                    TextView label = null;
                    if (input != null) {
                        label = input.findViewById(ViewIds.tv_labelInput_label);
                    }

                    CustomEditText editText = null;
                    if (input != null) {
                        editText = input.findViewById(ViewIds.et_labelInput_input);
                    }

                    if (editText != null) {
                        // A null value starts the field empty.
                        String value = field.getValue();
                        if (value == null) {
                            value = "";
                        }

                        editText.setText(value);
                    }

                    // Keys other than 0 and 1 keep the layout's default label and get no hint.
                    // Case 1 is last, so it needs no break.
                    final int fieldKey = ((Number)field.getKey()).intValue();
                    switch (fieldKey) {
                        case 0:
                            if (label != null) {
                                label.setText(this.getString(R.string.customInput_brand_label));
                            }

                            if (editText != null) {
                                editText.setHint(this.getString(R.string.customInput_brand_hint));
                            }
                            break;
                        case 1:
                            if (label != null) {
                                label.setText(this.getString(R.string.customInput_series_label));
                            }

                            if (editText != null) {
                                editText.setHint(this.getString(R.string.customInput_series_hint));
                            }
                    }

                    // Each row matches the parent's width (-1 is MATCH_PARENT) and is 60 dp tall,
                    // converted to pixels.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, (int) UiUtils.dpToPx(this.getContext(), 60));
                    LinearLayout layout = this.contentLayout;
                    if (layout != null) {
                        layout.addView(input, params);
                    }
                }

                // The finish view must be a Button for this cast, and a click submits the current
                // rows.
                View finishButton = parent.findViewById(ViewIds.btn_customInput_finish);
                ((Button)finishButton).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clicked) {
                        CustomInputFragment.submitFields(CustomInputFragment.this, clicked);
                    }
                });
            }
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_custom_input;
    }

    /**
     * The presenter is created only once. requireArguments throws if the fragment was built
     * without arguments, so instances should come from Factory.newInstance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
        if (this.presenter == null) {
            this.presenter = new CustomInputPresenter(this);
        }

        // These arguments come from Factory.newInstance. A fields value that is not a Map becomes
        // null; any other Map is copied into a LinkedHashMap.
        this.route = requireArguments().getString("route");
        Serializable fieldsArgument = requireArguments().getSerializable("fields");
        // A LinkedHashMap argument is used as the same reference, so its insertion order sets the
        // order of the rows.
        this.fields = fieldsArgument instanceof LinkedHashMap ? (LinkedHashMap<Integer, String>)fieldsArgument
                : fieldsArgument instanceof Map ? new LinkedHashMap<>((Map<Integer, String>)fieldsArgument) : null;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * The presenter is detached only while it is still attached, and this happens before the
     * superclass teardown.
     */
    @Override
    public void onDestroy() {
        if (this.presenter != null) {
            if (this.presenter.isViewAttached()) {
                this.presenter.detach();
            }
        }

        super.onDestroy();
    }

    /**
     * For the "add_car" route, fields holding both keys 0 and 1 give the brand-and-series title,
     * and any other mix gives the series title. For example, {1=""} gives the series title. Every
     * other route gets an empty title.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        this.setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);
        String title;
        if ("add_car".equals(this.route)) {
            boolean isBrandInput = this.fields != null && this.fields.containsKey(0);
            boolean isSeriesInput = this.fields != null && this.fields.containsKey(1);
            if (isBrandInput && isSeriesInput) {
                title = this.getString(R.string.customInput_brandSeries_title);
            } else {
                title = this.getString(R.string.customInput_series_title);
            }
        } else {
            title = "";
        }

        this.setActionBarTitle(title);
    }

    /**
     * Receives the map of field ids to entered text, in row order.
     */
    public static interface CustomInputListener {
        void onFieldsConfirmed(LinkedHashMap<Integer, String> fields);
    }

    /**
     * Reached only through FACTORY because its constructor is private. newInstance stores the
     * route and fields as fragment arguments, so they survive recreation.
     */
    public static final class Factory {
        private Factory() {
        }

        public final CustomInputFragment newInstance(String route, LinkedHashMap<Integer, String> fields) {
            Bundle args = new Bundle();
            args.putString("route", route);
            args.putSerializable("fields", fields);
            CustomInputFragment fragment = new CustomInputFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
