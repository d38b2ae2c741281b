/*
 * Lets the user pick a city and then a wash car plant from two dropdowns, and reports the chosen
 * ids to a parent fragment or activity through Callback. On view setup it asks the presenter to
 * load plants for the type from its arguments; the presenter groups them by city and calls
 * showCities, picking a city calls showPlantsForCity, which feeds showWashCarPlants, and picking a
 * plant starts a credit card check that ends in setSaveEnabled. The fragment keeps the chosen city
 * and plant as display text, and the presenter resolves them back to plant data by name. While
 * Save is disabled a notice is shown whose link opens card management, and a successful return
 * repeats the card check.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.wash_car_default_setting.choose_wash_car_plant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.GetWashCarPlantServicesResponse;
import com.ixronix.luna.databinding.FragmentChooseWashCarPlantBinding;
import com.ixronix.luna.ui.payment.manage_my_credit_card.ManageMyCreditCardActivity;
import com.ixronix.luna.util.FragmentBindingDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class ChooseWashCarPlantFragment extends BaseFragment implements PlantSelectionView {

    /**
     * Plant service type read from the arguments set by newInstance and passed to
     * loadWashCarPlants; when it is null nothing is loaded.
     */
    private String type;

    /**
     * Selected city and plant are stored as the text shown in the dropdowns and used as lookup
     * keys into the presenter's city map. They live on the fragment instance, so they outlast a
     * recreated view.
     */
    private String selectedCity;
    private String selectedPlant;

    /**
     * Kept across view recreation; plantAdapter is replaced with a fresh adapter each time
     * showWashCarPlants runs.
     */
    private ArrayAdapter<String> cityAdapter;
    private ArrayAdapter<String> plantAdapter;

    private ChooseWashCarPlantPresenter presenter;

    /**
     * Set in onAttachActivity; when it stays null, Save and Cancel do nothing.
     */
    private Callback callback;

    private final FragmentBindingDelegate<FragmentChooseWashCarPlantBinding> bindingDelegate =
            new FragmentBindingDelegate<>(FragmentChooseWashCarPlantBinding.class);
    private FragmentChooseWashCarPlantBinding getBinding() {
        return bindingDelegate.getValue(this, bindingProperties[0]);
    }
    /**
     * Property reference that the binding delegate receives as the key for the binding it
     * provides.
     */
    private static final KProperty<Object>[] bindingProperties =
            new KProperty[] { Reflection.property1(new PropertyReference1Impl(ChooseWashCarPlantFragment.class, "binding", "getBinding()Lcom/ixronix/luna/databinding/FragmentChooseWashCarPlantBinding;", 0)) };

    /**
     * Registered as a field initializer so registration happens before the fragment is created,
     * which the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> onActivityResult(this, result));

    /**
     * Repeats the credit card check for the current selection after card management returns
     * RESULT_OK. Null selections are passed as empty strings to satisfy the non-null parameters.
     */
    private static final void onActivityResult(
            ChooseWashCarPlantFragment fragment,
            @NonNull ActivityResult activityResult
    ) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            if (fragment.presenter != null)
                // Re-check the credit cards after returning from the card management screen
                fragment.presenter.saveDefaultPlant(
                        fragment.selectedCity == null ? "" : fragment.selectedCity,
                        fragment.selectedPlant == null ? "" : fragment.selectedPlant
                );
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_choose_wash_car_plant;
    }

    /**
     * The parent fragment is checked first; the activity is used only when the parent is absent or
     * does not implement Callback.
     */
    @Override
    protected void onAttachActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Callback ancestor = null;
        Fragment parent = getParentFragment();
        if (parent instanceof Callback) {
            ancestor = (Callback) parent;
        } if (ancestor == null) {
            if (activity instanceof Callback) {
                ancestor = (Callback) activity;
            }
        }
        this.callback = ancestor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Created once per fragment instance, so a recreated view reuses the presenter and its
        // loaded city map.
        if (this.presenter == null)
            this.presenter = new ChooseWashCarPlantPresenter(this);

        this.type = fragmentArgs.getString(KEY_TYPE);
    }

    @Override
    protected void initViews(@NonNull View parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        FragmentChooseWashCarPlantBinding binding = getBinding();

        //
        // Setup Select City
        //

        this.cityAdapter = (this.cityAdapter != null) ? this.cityAdapter :
                new ArrayAdapter<String>(requireContext(), R.layout.support_simple_spinner_dropdown_item);
        binding.actvCity.setAdapter(this.cityAdapter);

        binding.actvCity.setOnClickListener(v ->
                // Show the dropdown once the field is pressed
                binding.actvCity.showDropDown());

        binding.actvCity.setOnItemClickListener((adapterView, view, position, id) -> onCitySelected(binding, this, binding.actvCity, adapterView, view, position, id));


        //
        // Setup Select Wash Car Plant
        //

        this.plantAdapter = (this.plantAdapter != null) ? this.plantAdapter :
                new ArrayAdapter<String>(requireContext(), R.layout.support_simple_spinner_dropdown_item);
        binding.actvWashCarPlant.setAdapter(this.plantAdapter);

        binding.actvWashCarPlant.setOnClickListener(v ->
                binding.actvWashCarPlant.showDropDown());

        // Only the plant field's own text is read on selection, so the stored value is the
        // displayed plant name.
        binding.actvWashCarPlant.setOnItemClickListener((adapterView, view, position, id) -> onPlantSelected(this, binding.actvWashCarPlant, adapterView, view, position, id));


        //
        // Setup Save, Cancel buttons
        //

        binding.ebvButtons.addBtnPrimaryClickedListener(v -> onSaveClicked(this, v));
        // Starts enabled only when a plant was chosen before the view was recreated; afterwards
        // setSaveEnabled controls it.
        binding.ebvButtons.setBtnPrimaryIsEnabled(this.selectedPlant != null);
        binding.ebvButtons.addBtnSecondaryClickedListener(v -> onCancelClicked(this, v));

        //
        // Setup warning text (note)
        //
        setupNoticeText();


        //
        // Fetch wash car plant list for the given wash car plant type
        //

        if (presenter != null) {
            // Returning here also skips the card re-check further down.
            if (this.type == null)
                return;
            presenter.loadWashCarPlants(this.type);
        }


        // Re-check the credit cards for a plant that was already selected
        if (this.selectedCity != null && this.selectedPlant != null)
            if (presenter != null)
                presenter.saveDefaultPlant(this.selectedCity, this.selectedPlant);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so they do not outlive the destroyed view.
        clearViewCache();
    }

    @Override
    public void onDestroy() {
        // Detached only while still attached, so a repeated destroy does not detach twice.
        if (this.presenter != null && this.presenter.isViewAttached())
            presenter.detach();
        super.onDestroy();
    }

    public static final Companion COMPANION = new Companion();

    public static final class Companion {
        private Companion() {}

        /**
         * Only way shown to supply the type; a fragment created without these arguments leaves
         * type null.
         */
        public final ChooseWashCarPlantFragment newInstance(
                @NonNull String type
        ) {
            Intrinsics.checkNotNullParameter(type, "type");

            Bundle args = new Bundle();
            args.putString(KEY_TYPE, type);

            ChooseWashCarPlantFragment fragment = new ChooseWashCarPlantFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    // This interface define which method should be handled by the callback.
    // Either the fragment parent or fragment activity needs to implement this interface
    public interface Callback {
        /**
         * Receives the Data id and its washCarPlantId, in that order, for the plant chosen when
         * Save is pressed.
         */
        void onPlantChosen(int id, int washCarPlantId);
        void onCancel();
    }


    //
    // PlantSelectionView implementation
    //
    @Override
    public void showCities(@Nullable List<String> cities) {
        // A null list leaves the dropdown with its previous cities.
        if (cities == null)
           return;

        // The adapter is filled in place, so the one attached in initViews shows the new cities.
        ArrayAdapter<String> adapter = cityAdapter;
        if (adapter != null) {
            adapter.clear();
            adapter.addAll(cities);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showWashCarPlants(
            @NonNull List<GetWashCarPlantServicesResponse.Data> washCarPlantServices
    ) {
        Intrinsics.checkNotNullParameter(washCarPlantServices, "washCarPlantServices");
        // The capacity equals the number of plant entries, since the list is a List.
        List<String> plantNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(washCarPlantServices, 10));
        for (GetWashCarPlantServicesResponse.Data wps : washCarPlantServices) {
            GetWashCarPlantServicesResponse.Data.WashCarPlant wp = wps.getWashCarPlant();
            String name = wp == null ? null : wp.getName();
            // A missing plant or name becomes an empty entry, so the dropdown keeps one row per
            // plant entry.
            plantNames.add(name != null ? name : "");
        }
        // A new adapter is built and attached for every city selection instead of updating the old
        // one in place.
        this.plantAdapter =
                new ArrayAdapter<>(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        plantNames
                );
        FragmentChooseWashCarPlantBinding binding = getBinding();
        binding.actvWashCarPlant.setAdapter(this.plantAdapter);
    }

    @Override
    public void showLoading() {
        FragmentChooseWashCarPlantBinding binding = getBinding();
        binding.layoutTransparentProgressBar.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        FragmentChooseWashCarPlantBinding binding = getBinding();
        binding.layoutTransparentProgressBar.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void setSaveEnabled(boolean isEnabled) {
        FragmentChooseWashCarPlantBinding binding = getBinding();
        binding.ebvButtons.setBtnPrimaryIsEnabled(isEnabled);

        // The notice about missing cards is visible exactly while Save is disabled.
        if (isEnabled)
            binding.nvNotice.setVisibility(View.GONE);
        else
            binding.nvNotice.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the manage-my-card phrase inside the notice text a link that opens card management
     * through resultLauncher.
     */
    private void setupNoticeText() {
        String fullText =
                getString(R.string.washCarDefaultSetting_noCreditCardAvailable);

        SpannableString ss = new SpannableString(fullText);

        ClickableSpan cs = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                resultLauncher.launch(ManageMyCreditCardActivity.COMPANION.createIntent(ChooseWashCarPlantFragment.this.requireContext()));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                // Keeps the link colour from the base class but removes its underline.
                ds.setUnderlineText(false);
            }
        };

        String clickableString =
                getString(R.string.washCarDefaultSetting_manageMyCard);

        // Case-sensitive search from the start of the notice text for the phrase to make
        // clickable.
        int startPosition =  StringsKt.indexOf(fullText, clickableString, 0, false);
        // The span covers the phrase: if it starts at 10 and is 14 characters long, it spans 10 to
        // 24, end exclusive.
        ss.setSpan(cs, startPosition, clickableString.length() + startPosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        FragmentChooseWashCarPlantBinding binding = getBinding();
        TextView textView = binding.nvNotice.getTextView();

        if (textView != null) {
            textView.setText(ss);
            // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private static void onCitySelected(
            FragmentChooseWashCarPlantBinding binding,
            ChooseWashCarPlantFragment fragment,
            AutoCompleteTextView autoCompleteTextView,
            AdapterView<?> parent,
            View view,
            int position,
            long id
    ) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(autoCompleteTextView, "autoCompleteTextView");

        // Clears the plant field because the plant list is about to be replaced with the new
        // city's plants.
        binding.actvWashCarPlant.setText("");
        Editable editable = autoCompleteTextView.getText();
        // The city is read from the field's text, not from position, so it matches the map key
        // shown in the list.
        fragment.selectedCity = (editable != null) ? editable.toString() : "";
        if (fragment.presenter != null && fragment.selectedCity != null)
            fragment.presenter.showPlantsForCity(fragment.selectedCity);
    }

    private static void onPlantSelected(ChooseWashCarPlantFragment fragment,
                                        AutoCompleteTextView actvWashCarPlant,
                                        AdapterView<?> parent,
                                        View view,
                                        int position,
                                        long id) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(actvWashCarPlant, "autoCompleteTextView");

        // Stored before the check so Save and a later card re-check see this plant even when no
        // city is stored yet.
        fragment.selectedPlant = actvWashCarPlant.getText().toString();

        if (fragment.selectedCity == null || fragment.selectedPlant == null)
            return;

        if (fragment.presenter != null)
            fragment.presenter.saveDefaultPlant(fragment.selectedCity, fragment.selectedPlant);
    }

    /**
     * Returns silently at each missing piece: selection, matching plant data, id or
     * washCarPlantId; the callback fires only when all are present.
     */
    private static void onSaveClicked(ChooseWashCarPlantFragment fragment, View v) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        if (fragment.selectedCity == null || fragment.selectedPlant == null)
            return;

        GetWashCarPlantServicesResponse.Data data = fragment.presenter == null ?
                null : fragment.presenter.findWashCarPlant(fragment.selectedCity, fragment.selectedPlant);

        if (data == null)
            return;

        Integer id = data.getId();
        if (id == null)
            return;
        Integer plantId = data.getWashCarPlantId();

        if (plantId == null)
            return;


        if (fragment.callback != null)
            fragment.callback.onPlantChosen(id, plantId);
    }

    /**
     * Only forwards the cancel; selection state is left as it is.
     */
    private static void onCancelClicked(ChooseWashCarPlantFragment fragment, View v) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        if (fragment.callback != null)
            fragment.callback.onCancel();
    }

    //
    // View cache
    //
    private static final String KEY_TYPE = "KEY_TYPE";

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Called from onDestroyView; the map is only cleared here.
     */
    public void clearViewCache() {
        this.viewCache.clear();
    }

}
