/*
 * Shows one credit card's settings screen: its card face, the wash-car and parking services it is
 * bound to, and buttons to edit those bindings or remove the card. initViews reads the card from
 * the arguments and asks the presenter to load service info; the presenter calls back
 * showServiceInfo and the dialog methods. Removal runs in two steps: the remove button triggers a
 * pre-check whose reply opens a confirm dialog, and confirming that dialog with request code 2
 * deletes the card, after which the host activity finishes with RESULT_OK.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.edit_credit_card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.GetServiceInfoResponse;
import com.ixronix.luna.data.model.response.ServiceInfoResponse;
import com.ixronix.luna.databinding.FragmentEditCreditCardBinding;
import com.ixronix.luna.databinding.ItemCreditCard2Binding;
import com.ixronix.luna.databinding.LayoutServiceInfoBinding;
import com.ixronix.luna.ui.payment.add_credit_card.select_service_area.ServiceAreaAdapter;
import com.ixronix.luna.ui.payment.add_credit_card.select_service_area.ServiceAreaType;
import com.ixronix.luna.ui.payment.manage_my_credit_card.edit_credit_card.edit_binding_service.EditBindingServiceActivity;
import com.ixronix.luna.util.FragmentBindingDelegate;
import com.ixronix.luna.util.UiUtils;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * 信用卡設定
 */
public final class EditCreditCardFragment extends BaseFragment implements EditCreditCardView,
        SimpleDialogFragment.OnResultListener {

    /**
     * Holds the property reference that bindingDelegate.getValue needs; index 0 is the binding
     * property, matched by getBinding.
     */
    static final KProperty<Object>[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(EditCreditCardFragment.class, "binding",
                "getBinding()Lcom/ixronix/luna/databinding/FragmentEditCreditCardBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    /**
     * Created once in onCreate and detached in onDestroy; every use below checks it for null
     * first.
     */
    private EditCreditCardPresenter presenter;

    /**
     * 信用卡 Model
     */
    private CreditCard creditCard;

    private final FragmentBindingDelegate<FragmentEditCreditCardBinding> bindingDelegate
            = new FragmentBindingDelegate<>(FragmentEditCreditCardBinding.class);

    private FragmentEditCreditCardBinding getBinding() {
        return bindingDelegate.getValue(this, delegatedProperties[0]);
    }
    /**
     * Registered in the constructor, since AndroidX requires result launchers to be registered
     * before the fragment is created; registering later, for example in a click handler, throws.
     */
    private final ActivityResultLauncher<Intent> editBindingLauncher;

    public Map<Integer, View> viewCache;

    public EditCreditCardFragment() {
        final EditCreditCardFragment fragment = this;
        this.editBindingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onEditBindingResult(fragment, result));
        this.viewCache = new LinkedHashMap<>();
    }

    /**
     * Launches the binding editor only when the presenter already holds loaded service info;
     * before the first successful load, or if that load returned no data, the click does nothing.
     * The launcher's result comes back to onEditBindingResult.
     */
    private static final void openEditBindingService(final EditCreditCardFragment fragment, final int cardId, View v) {
        EditCreditCardPresenter presenter = fragment.presenter;
        GetServiceInfoResponse.Data data = null;
        if (presenter != null) {
            data = presenter.getServiceInfoData();
        }
        if (data != null) {
            EditBindingServiceActivity.Companion companion = EditBindingServiceActivity.Companion;
            Context requireContext = fragment.requireContext();
            Intent intent = companion.createIntent(requireContext, cardId, data);
            ActivityResultLauncher<Intent> launcher = fragment.editBindingLauncher;
            launcher.launch(intent);
        }
    }

    /**
     * Starts only the pre-check in deleteCard; no card is removed until the user confirms the
     * dialog that follows.
     */
    private static final void onRemoveClicked(final EditCreditCardFragment fragment, int cardId, View v) {
        EditCreditCardPresenter presenter = fragment.presenter;
        if (presenter == null) {
            return;
        }
        presenter.deleteCard(cardId);
    }

    /**
     * On RESULT_OK the service lists are reloaded for the
     * current card. Nothing happens if initViews never stored a card with an id.
     */
    private static final void onEditBindingResult(final EditCreditCardFragment fragment, ActivityResult result) {
        // Any other result code leaves the shown lists unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            EditCreditCardPresenter presenter = fragment.presenter;
            if (presenter == null) {
                return;
            }
            CreditCard creditCard = fragment.creditCard;
            Integer id = creditCard == null ? null : creditCard.getId();
            if (id == null) {
                return;
            }
            presenter.loadServiceInfo(id.intValue());
        }
    }

    // ============================================================
    // UI Helper
    // ============================================================

    /**
     * 綁定展開/收合開關
     */
    private void bindExpandToggle(View titleView, RecyclerView rvList, ImageView ivArrow) {
        // Each title row toggles only its own list and arrow, so the wash-car and parking sections
        // expand independently.
        titleView.setOnClickListener(v -> toggleListVisibility(rvList, ivArrow, v));
    }

    /**
     * 切換 RecyclerView 顯示狀態
     */
    private static void toggleListVisibility(RecyclerView rvList, ImageView ivArrow, View v) {
        // The list's visibility is the only state kept: the arrow is rotated to 180 degrees when
        // the list is shown and back to 0 when hidden, animating from wherever it is.
        if (rvList.getVisibility() == View.VISIBLE) {
            rvList.setVisibility(View.GONE);
            ivArrow.animate().rotation(0f).start();
        } else {
            rvList.setVisibility(View.VISIBLE);
            ivArrow.animate().rotation(180f).start();
        }
    }

    // ============================================================
    // Dialog
    // ============================================================

    private void showDeleteDialog(int messageId) {
        // Request code 2 is the value onResult checks; changing it here without changing onResult
        // would make confirming do nothing. The buttons use the remove and cancel strings, with
        // the message passed in.
        SimpleDialogFragment fragment = SimpleDialogFragment.newRequestCodeDialog(getString(messageId), getString(R.string.editCreditCard_remove), getString(R.string.cancel), 2);
        fragment.show(getChildFragmentManager(), null);
    }

    // ============================================================
    // Presenter callbacks
    // ============================================================

    @Override
    public void showHasParkingOrderDialog() {
        // Shows a short message rather than a dialog, so no confirmation follows and the card
        // stays.
        showToastRes(R.string.editCreditCard_has_parking_order, 0);
    }

    @Override
    public void showDeleteDefaultDialog() {
        showDeleteDialog(R.string.editCreditCard_delete_default_credit_card);
    }

    @Override
    public void showDeleteWashCarDefaultDialog() {
        showDeleteDialog(R.string.editCreditCard_delete_wash_car_plant_default_credit_card);
    }

    @Override
    public void showDeleteParkingDefaultDialog() {
        showDeleteDialog(R.string.editCreditCard_delete_parking_default_credit_card);
    }

    @Override
    public void showDeleteBothDefaultDialog() {
        showDeleteDialog(R.string.editCreditCard_delete_both_default_credit_card);
    }

    @Override
    public void showHasSubscriptionDialog() {
        // Uses the same confirm dialog as the other cases, so confirming still goes on to delete
        // the card.
        showDeleteDialog(R.string.editCreditCard_has_subscription_order);
    }

    // ============================================================
    // Lifecycle
    // ============================================================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (this.presenter == null) {
            this.presenter = new EditCreditCardPresenter(this);
        }
    }

    @Override
    protected void onAttachActivity(@NonNull Activity activity) {
    }

    @Override
    protected void initViews(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // 驗證參數
        Bundle args = getArguments();
        // A missing card, or a card without an id, returns before any listener is bound or data is
        // loaded, leaving the screen with its layout defaults.
        CreditCard creditCard = args == null ? null : args.getParcelable("KEY_CREDIT_CARD");
        if (creditCard == null) return;

        this.creditCard = creditCard;
        Integer cardId = creditCard.getId();
        if (cardId == null) return;

        // UI 綁定
        int position = args == null ? 0 : args.getInt("KEY_POSITION");
        // Position picks the card face background, with 0 used when no position was stored, since
        // getInt returns 0 for a missing key.
        int background = UiUtils.getCreditCardBackground(position);
        FragmentEditCreditCardBinding binding = getBinding();

        // ---- 信用卡外框 ----
        ItemCreditCard2Binding cardBinding = binding.layoutCreditCard;
        cardBinding.clContainer.setBackgroundResource(background);
        cardBinding.tvBankName.setText(this.creditCard.getBank());
        cardBinding.tvLastFourNumber.setText(this.creditCard.getLast_4_number());

        // 備註
        String bank = this.creditCard == null ? null : this.creditCard.getBank();
        // A null bank name becomes an empty string in the note text.
        binding.tvNote.setText(getString(R.string.editCreditCard_note, bank == null ? "" : bank));

        LayoutServiceInfoBinding svc = binding.layoutServiceInfo;
        svc.layoutWashCarTitle.tvTitle.setText(R.string.addCreditCard_washCarService);
        svc.layoutParkingTitle.tvTitle.setText(R.string.addCreditCard_parkingService);

        // 綁定展開開關
        bindExpandToggle(
                svc.layoutWashCarTitle.getRoot(),
                svc.rvWashCar,
                svc.layoutWashCarTitle.ivArrow
        );

        bindExpandToggle(
                svc.layoutParkingTitle.getRoot(),
                svc.rvParking,
                svc.layoutParkingTitle.ivArrow
        );

        // 修改綁定服務
        binding.btnGoToEditBindingService.setOnClickListener(
                v -> openEditBindingService(this, cardId, v)
        );
        // The id captured here is the one validated above, so the removal pre-check runs for the
        // card shown; showServiceInfo enables this button after the lists load.
        binding.btnRemoveCard.setOnClickListener(v -> onRemoveClicked(this,cardId, v));

        // Presenter 載入資料
        if (this.presenter != null) {
            // loadServiceInfo shows the loading overlay, which blocks touches until
            // LoadServiceInfoObserver hides it.
            this.presenter.loadServiceInfo(cardId);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_edit_credit_card;
    }

    @Override
    public void showServiceInfo(@NonNull List<ServiceInfoResponse> washCarServiceInfoList, @NonNull List<ServiceInfoResponse> parkingServiceInfoList) {
        LayoutServiceInfoBinding serviceInfo = getBinding().layoutServiceInfo;

        // New adapters replace the old ones on every call, so a reload after editing bindings
        // redraws both lists from the fresh data.
        serviceInfo.rvWashCar.setAdapter(new ServiceAreaAdapter(washCarServiceInfoList, ServiceAreaType.WASH_CAR, false));
        serviceInfo.rvParking.setAdapter(new ServiceAreaAdapter(parkingServiceInfoList, ServiceAreaType.PARKING, false));

        // Enables removal once service info has arrived, which is also when deleteCard has the
        // wash-car flags it reads.
        getBinding().btnRemoveCard.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter only while it is still attached, before the fragment itself is
        // destroyed.
        if (this.presenter != null && this.presenter.isViewAttached()) {
            this.presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void showLoading() {
        // Showing the overlay also makes the window ignore touches; every showLoading must be
        // matched by hideLoading, or the screen stays untouchable.
        getBinding().layoutTransparentProgressBar.getRoot().setVisibility(View.VISIBLE);
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        getBinding().layoutTransparentProgressBar.getRoot().setVisibility(View.GONE);
        setWindowTouchable(true);
    }

    @Override
    public void onResult(boolean isConfirm, int requestCode) {
        // Only a confirmed dialog with request code 2 acts; a cancel, or another request code, is
        // ignored. The call named setDefaultCard removes the card on the server.
        if (requestCode == 2 && isConfirm) {
            CreditCard creditCard = this.creditCard;
            Integer cardId = creditCard == null ? null : creditCard.getId();
            // If no card or id was stored in initViews, nothing is removed.
            if (cardId == null) return;

            if (this.presenter != null) {
                this.presenter.setDefaultCard(cardId);
            }
        }
    }

    @Override
    public void onCardRemoved() {
        Activity activity = getActivity();
        if (activity == null) return;
        // RESULT_OK tells whoever started the host activity that the card was removed; a fragment
        // no longer attached has no activity and does nothing.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * Built through the marker constructor, which just calls the private one.
     */
    public static final Companion factory = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The keys stored here are the ones initViews reads back; position selects the card
         * background, and the card must be non-null for the screen to load.
         */
        public final EditCreditCardFragment newInstance(int position, CreditCard creditCard, boolean isSetParkingComplete) {
            Bundle args = new Bundle();
            args.putInt("KEY_POSITION", position);
            args.putParcelable("KEY_CREDIT_CARD", creditCard);
            args.putBoolean("KEY_IS_SET_PARKING_COMPLETED", isSetParkingComplete);
            EditCreditCardFragment fragment = new EditCreditCardFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
