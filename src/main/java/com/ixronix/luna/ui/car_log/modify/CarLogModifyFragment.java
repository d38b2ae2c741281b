/*
 * Edit form for one car log, with fields for photo count, mileage, price, date, type, shop and
 * description. Every edit is written into CarLogModifyPresenter, which owns the current log and
 * its completeness check. The presenter reports back through the view methods: the setters, the
 * progress states, onLogLoaded, onLogSaved and onLogDeleted. For types 0 and 2 the bottom button
 * opens a preview and is enabled only while the log is complete; for other types the stored log is
 * loaded, the bottom button deletes after a confirmation, and type 1 also shows a save menu item.
 * hasChanges records any edit and makes back ask before discarding.
 */
package com.ixronix.luna.ui.car_log.modify;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.UserCarLog;
import com.ixronix.luna.data.model.response.WarrantyPhoto;
import com.ixronix.luna.util.DateLocationUtils;
import com.ixronix.luna.util.UiUtils;
import com.ixronix.luna.util.dialog_fragment.DiscardChangeDialogFragment;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import java.util.Calendar;
import java.util.List;

public class CarLogModifyFragment extends BaseFragment implements View.OnClickListener, CarLogModifyView,
        DiscardChangeDialogFragment.DiscardListener, DeleteLogBottomDialogFragment.OnDeleteConfirmedListener {
    /**
     * Created in onCreate and kept for as long as this fragment instance lives, so the edited log
     * outlives view rebuilds, for example when returning from the photo picker.
     */
    private CarLogModifyPresenter presenter;

    /**
     * Comes from the TYPE argument: 0 and 2 run the create flow, and any other value runs the
     * edit-and-delete flow.
     */
    private int carLogType;
    private int userCarId;
    private int userCarLogId;
    /**
     * Set by any field edit and never cleared. It decides whether back shows the discard dialog
     * and is copied into saveEnabled.
     */
    private boolean hasChanges;
    private boolean saveEnabled; // enables the save menu item when modifying a log

    private TextView photoValue;
    private EditText mileageInput;
    private EditText priceInput;
    private TextView dateValue;
    private TextView typeValue;
    private EditText shopInput;
    private EditText descriptionInput;

    private ConstraintLayout submitButton;
    private View posBlocker; // covers the form for logs that come from POS
    /**
     * Set once the presenter reports the stored log as loaded, so that a rebuilt view for an
     * edited log attaches its watchers in initViews.
     */
    private boolean logLoaded;

    /**
     * Each input gets its field watcher first, then the submit and menu watchers. Watchers run in
     * the order they were added, so the presenter and hasChanges are updated before isComplete and
     * saveEnabled are read. The views are new after each rebuild, so this runs again for each new
     * set of views.
     */
    private void setupTextWatchers() {

        // These hold no state, so one instance of each is shared by all fields.
        TextWatcher afterTextWatcher = new SubmitStateWatcher();
        TextWatcher menuItemWatcher = new MenuRefreshWatcher();

        // mileage
        mileageInput.addTextChangedListener(new MileageWatcher());
        mileageInput.addTextChangedListener(afterTextWatcher);
        mileageInput.addTextChangedListener(menuItemWatcher);
        // Hides the keyboard when focus leaves the field; the other inputs do the same.
        mileageInput.setOnFocusChangeListener((view, focused) -> {
            if (!focused) {
                UiUtils.hideKeyboard(getContext(),mileageInput);
            }
        });

        // price
        priceInput.addTextChangedListener(new PriceWatcher());
        priceInput.addTextChangedListener(afterTextWatcher);
        priceInput.addTextChangedListener(menuItemWatcher);
        priceInput.setOnFocusChangeListener((view, focused) -> {
            if (!focused) {
                UiUtils.hideKeyboard(getContext(),priceInput);
            }
        });

        //date and type need no input watcher because they are set through methods
        dateValue.addTextChangedListener(afterTextWatcher);
        dateValue.addTextChangedListener(menuItemWatcher);

        typeValue.addTextChangedListener(afterTextWatcher);
        typeValue.addTextChangedListener(menuItemWatcher);

        // shop
        shopInput.addTextChangedListener(new ShopWatcher());
        shopInput.addTextChangedListener(afterTextWatcher);
        shopInput.addTextChangedListener(menuItemWatcher);
        shopInput.setOnFocusChangeListener((view, focused) -> {
            if (!focused) {
                UiUtils.hideKeyboard(getContext(),shopInput);
            }
        });

        // description
        descriptionInput.addTextChangedListener(new DescriptionWatcher());
        // The description only refreshes the menu and is not wired to the submit state.
        descriptionInput.addTextChangedListener(menuItemWatcher);
        descriptionInput.setOnFocusChangeListener((view, focused) -> {
            if (!focused) {
                UiUtils.hideKeyboard(getContext(),descriptionInput);
            }
        });
    }

    private void updateSubmitState() {
        // Only the create flow drives the enabled state; in the edit flow the bottom button
        // deletes and is left as it is.
        if (carLogType == 0 || carLogType == 2) {
            submitButton.setEnabled(presenter.isComplete());
        }
    }

    /**
     * Reached from the save menu item. An incomplete log shows a message instead; otherwise saving
     * is left to the presenter, which reports back through onLogSaved.
     */
    private void submit() {
        if (!presenter.isComplete()) {
            SimpleDialogFragment.newMessageDialog(getString(R.string.carLog_incompleteData_message),getString(R.string.confirm)).show(getChildFragmentManager(),SimpleDialogFragment.class.getSimpleName());
            return;
        }
        presenter.saveLog(userCarId,userCarLogId);
    }

    @Override
    public void onLogLoaded() {
        // For type 1 the watchers are attached here after loading, and in initViews when the view
        // of a loaded log is rebuilt (loadLog then does nothing).
        logLoaded = true;
        setupTextWatchers();
    }

    @Override
    public void onLogSaved() {
        // Hands the presenter's current log to the activity, which returns it to its caller and
        // finishes.
        if (listener != null) {
            listener.returnCarLog(presenter.getCurrentLog());
        }
    }

    @Override
    public void onLogDeleted() {
        // After a confirmed delete, the activity finishes with RESULT_OK.
        if (listener != null) {
            listener.onFinished();
        }
    }

    @Override
    public void setPhotoCount(int photoCount) {
        // Zero clears the text so the hint shows instead. For example, 3 photos fill the string
        // resource with 3.
        if (photoCount == 0) {
            photoValue.setText("");
            return;
        }
        photoValue.setText(getString(R.string.carMarketInfo_value_photo,photoCount));
    }

    @Override
    public void setKms(String kms) {
        mileageInput.setText(kms);
    }

    @Override
    public void setPrice(String price) {
        priceInput.setText(price);
    }

    @Override
    public void setDate(String date) {
        // Only the displayed text is shortened; updateValue gives the presenter the full date
        // string.
        dateValue.setText(DateLocationUtils.shortenDate(date));
    }

    @Override
    public void setType(String type) {
        typeValue.setText(type);
    }

    @Override
    public void setShop(String shop) {
        shopInput.setText(shop);
    }

    @Override
    public void setDescription(String description) {
        descriptionInput.setText(description);
    }

    @Override
    public void setSource(String source) {
        if ("POS".equals(source)) {
            // setOnClickListener marks a view clickable even with a null listener, so the visible
            // blocker consumes touches and the fields beneath can't be edited.
            posBlocker.setVisibility(View.VISIBLE);
            //no click behaviour
            posBlocker.setOnClickListener(null);
        } else {
            posBlocker.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {
        // Shows the overlay only if it is hidden, then blocks window touches until hideLoading.
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void showLoading() {
        if (loadingPage != null && loadingPage.getVisibility() != View.VISIBLE) {
            loadingPage.setVisibility(View.VISIBLE);
        }
        // The error state also blocks touches. hideLoading is the way back.
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        // Clears both overlays, whichever one was shown, then re-enables touches.
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE){
            transparentLoadingPage.setVisibility(View.GONE);
        }
        if (loadingPage != null && loadingPage.getVisibility() == View.VISIBLE) {
            loadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    /**
     * Runs on each view build. Labels and values are looked up inside each row's container because
     * the rows share the same child ids. It then refills the fields from the presenter, sets up
     * the bottom button by type and, in the edit flow, asks the presenter for the log.
     */
    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {

        // colour used to highlight the labels
        int ixronixBlue = ContextCompat.getColor(getContext(),R.color.ixronix_blue);

        // 1. Photo
        ConstraintLayout photoContainer = rootView.findViewById(R.id.btn_carLogModify_photo);
        photoContainer.setOnClickListener(this);
        ((TextView)photoContainer.findViewById(R.id.tv_labelValueArrow_label)).setText(UiUtils.colorLastChar(getString(R.string.carLog_photo_title),ixronixBlue));
        photoValue = photoContainer.findViewById(R.id.tv_labelValueArrow_value);
        photoValue.setHint(R.string.carLog_photo_hint);
        photoValue.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);

        // 2. Mileage
        ConstraintLayout mileageContainer = rootView.findViewById(R.id.btn_carLogModify_milage);
        ((TextView)mileageContainer.findViewById(R.id.tv_labelInput_label)).setText(UiUtils.colorLastChar(getString(R.string.carLog_milage_title),ixronixBlue));
        mileageInput = mileageContainer.findViewById(R.id.et_labelInput_input);
        mileageInput.setHint(R.string.carLog_milage_hint);
        mileageInput.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        // Numeric keyboard with a Done action, as for price.
        mileageInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        mileageInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The three inputs share et_labelInput_input, so saved view state would mix them up;
        // restoreViewState refills them from the presenter instead.
        mileageInput.setSaveEnabled(false);

        // 3. Price
        ConstraintLayout priceContainer = rootView.findViewById(R.id.btn_carLogModify_price);
        ((TextView)priceContainer.findViewById(R.id.tv_labelInput_label)).setText(UiUtils.colorLastChar(getString(R.string.carLog_price_title),ixronixBlue));
        priceInput = priceContainer.findViewById(R.id.et_labelInput_input);
        priceInput.setHint(R.string.carLog_price_hint);
        priceInput.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        priceInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        priceInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        priceInput.setSaveEnabled(false);

        // 4. Date
        ConstraintLayout dateContainer = rootView.findViewById(R.id.btn_carLogModify_date);
        ((TextView)dateContainer.findViewById(R.id.tv_labelValueArrow_label)).setText(UiUtils.colorLastChar(getString(R.string.carLog_date_title),ixronixBlue));
        dateContainer.setOnClickListener(this);
        dateValue = dateContainer.findViewById(R.id.tv_labelValueArrow_value);
        dateValue.setHint(R.string.carLog_date_hint);
        dateValue.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);

        // 5. Type
        ConstraintLayout typeContainer = rootView.findViewById(R.id.btn_carLogModify_type);
        ((TextView)typeContainer.findViewById(R.id.tv_labelValueArrow_label)).setText(UiUtils.colorLastChar(getString(R.string.carLog_type_title),ixronixBlue));
        typeContainer.setOnClickListener(this);
        typeValue = typeContainer.findViewById(R.id.tv_labelValueArrow_value);
        typeValue.setHint(R.string.carLog_type_hint);
        typeValue.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);

        // 6. Shop
        ConstraintLayout shopContainer = rootView.findViewById(R.id.btn_carLogModify_shop);
        ((TextView)shopContainer.findViewById(R.id.tv_labelInput_label)).setText(UiUtils.colorLastChar(getString(R.string.carLog_shop_title),ixronixBlue));
        shopInput = shopContainer.findViewById(R.id.et_labelInput_input);
        shopInput.setHint(R.string.carLog_shop_hint);
        shopInput.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        shopInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        shopInput.setSaveEnabled(false);

        // 7. Description
        descriptionInput = rootView.findViewById(R.id.et_carLogModify_value_description);
        descriptionInput.setOnTouchListener((v, event) -> {
            // Unfocused touches are left alone, so the first tap can focus the field and the page
            // can still scroll.
            if (v.hasFocus()==false){
                return false;
            }
            // keep the parent from scrolling while the focused field is touched
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction() & MotionEvent.ACTION_MASK){
                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            // Returning false lets the EditText still handle the touch itself, for the cursor and
            // its own scrolling.
            return false;
        });

        // submit and delete
        submitButton = rootView.findViewById(R.id.btn_carLogModify_bottom);
        submitButton.setOnClickListener(this);
        TextView submitText = submitButton.findViewById(R.id.btn_wordIcon_text);
        ImageView submitIcon = submitButton.findViewById(R.id.btn_wordIcon_icon);
        // The bottom button shows text only.
        submitIcon.setVisibility(View.GONE);

        posBlocker = rootView.findViewById(R.id.view_carLogModify_blockerFromPos);

        // restore views from the presenter's current log
        restoreViewState();

        // Watchers are attached only after restoreViewState, so refilling the fields does not set
        // hasChanges.
        if (carLogType == 0 || carLogType == 2) {
            setActionBarTitleRes(R.string.carLog_title_create);
            submitText.setText(R.string.nextStep);

            setupTextWatchers();

        } else {
            // user able to delete
            setActionBarTitleRes(R.string.carLog_title_modify);
            submitText.setText(R.string.carLog_delete);
            // Restyled so the bottom button reads as a delete action.
            submitButton.setBackgroundResource(R.drawable.sel_grey_word_icon);
            submitText.setTextColor(ContextCompat.getColor(getContext(),R.color.ixronix_blue_green));

            //load and init text
            if (logLoaded) {
                setupTextWatchers();
            }
            presenter.loadLog(userCarId,userCarLogId);
        }
    }

    /**
     * Refills every field from the presenter's log, which outlives the view. Nothing happens when
     * there is no presenter or no log yet.
     */
    private void restoreViewState() {
        if (presenter == null) {
            return;
        }
        UserCarLog log = presenter.getCurrentLog();
        if (log == null) {
            return;
        }
        setPhotoCount(log.getPhotos() == null? 0 : log.getPhotos().size());
        setKms(log.getKms());
        setPrice(log.getPrice());
        setDate(log.getDate());
        setType(log.getType());
        setShop(log.getShop());
        setDescription(log.getDescription());
        setSource(log.getSource());
        // Refreshed directly because, on a fresh view, the watchers that normally do this are not
        // attached yet.
        updateSubmitState();
        // hasChanges outlives the view, so a rebuilt form keeps the save item enabled after
        // earlier edits.
        saveEnabled = hasChanges;
        getActivity().invalidateOptionsMenu();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_car_log_modify;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_carLogModify_bottom:
                // The create flow opens the preview with the current log. The edit flow asks to
                // confirm deletion, which ends in onDeleteConfirmed.
                if (carLogType == 0 || carLogType == 2) {
                    listener.openPreview(presenter.getCurrentLog());
                } else {
                    DeleteLogBottomDialogFragment.newInstance().show(getChildFragmentManager(),DeleteLogBottomDialogFragment.class.getSimpleName());
                }
                break;
            case R.id.btn_carLogModify_photo:
                listener.openPhotoPicker(presenter.getCurrentLog().getPhotos());
                break;
            case R.id.btn_carLogModify_type:
                // The current type is passed to the selection screen; the choice comes back
                // through the activity into updateValue with code 1.
                listener.openSelection(presenter.getCurrentLog().getType());
                break;
            case R.id.btn_carLogModify_date:
                // The picker opens at the stored date, or at today when none is set.
                Calendar cal = Calendar.getInstance();
                if (presenter.getCurrentLog().getDate() != null) {
                    cal.setTime(DateLocationUtils.parseDate(presenter.getCurrentLog().getDate()));
                }
                DatePickerDialog dialog = new DatePickerDialog(getContext(), R.style.DialogTheme, (datePicker, year, month, day) -> {
                    Calendar picked = Calendar.getInstance();
                    // DatePicker months are zero-based like Calendar's, so they pass straight
                    // through: 5 March arrives as month 2. The time of day stays the current one.
                    picked.set(year,month,day);
                    updateValue(0,DateLocationUtils.formatDashDate(picked.getTime()));
                },cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DATE));
                // Future dates can't be picked.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
                break;
        }
    }

    /**
     * Code 0 sets the date and 1 sets the type, each in both the presenter and the view; any other
     * code only marks the form as changed. hasChanges is set before the view text changes, so the
     * menu watcher copies the new value into saveEnabled.
     */
    public void updateValue(int type, String value) {
        hasChanges = true;
        switch (type) {
            case 0:
                presenter.setDate(value);
                setDate(value);
                break;
            case 1:
                presenter.setType(value);
                setType(value);
                break;
            default:
                break;
        }
    }

    /**
     * Marks the form as changed and refreshes the menu even when photos is null. Null leaves the
     * presenter's photos and the shown count as they were.
     */
    public void setPhotos(List<WarrantyPhoto> photos) {
        hasChanges = true;
        saveEnabled = hasChanges;
        getActivity().invalidateOptionsMenu();
        if (photos == null) {
            return;
        }
        presenter.setPhotos(photos);
        setPhotoCount(photos.size());
    }

    /*
     * AppCompatFragment
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created only when missing; it then lives as long as this fragment instance.
        if (presenter == null) {
            presenter = new CarLogModifyPresenter(this);
        }
        // Needed for onPrepareOptionsMenu and onOptionsItemSelected to be called on this fragment.
        setHasOptionsMenu(true);

        // The keys match newInstance; requireArguments throws if the fragment was built without
        // arguments.
        carLogType = requireArguments().getInt("TYPE");
        userCarId = requireArguments().getInt("USER_CAR_ID");
        userCarLogId = requireArguments().getInt("USER_CAR_LOG_ID");
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Only type 1 turns the first toolbar item into a save action whose enabled state follows
        // saveEnabled. This reruns each time invalidateOptionsMenu is called.
        if (carLogType == 1) {
            MenuItem item = menu.findItem(R.id.menuItem_0);
            item.setTitle(R.string.action_save);
            item.setEnabled(saveEnabled);
            item.setVisible(true);
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter from this view only while it is still attached.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The activity lets the home press through to here while the form is visible, so the
        // discard check runs.
        if (item.getItemId() == android.R.id.home) {
            onBackRequested();
        }

        // The save item submits the log.
        if (item.getItemId() == R.id.menuItem_0) {
            submit();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setActionBarHomeEnabled(true);

        // Type 0 gets the create title, and every other type gets the modify title.
        if (carLogType == 0) {
            setActionBarTitleRes(R.string.carLog_title_create);
        } else {
            setActionBarTitleRes(R.string.carLog_title_modify);
        }

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Handles the toolbar home or back press.
     */
    public void onBackRequested() {
        // With edits pending, the discard dialog decides through onResult; otherwise the activity
        // finishes directly.
        if (hasChanges) {
            DiscardChangeDialogFragment.newInstance(getString(R.string.carMarketInfo_discardChange_message),getString(R.string.dialog_discard),getString(R.string.dialog_cancel)).show(getChildFragmentManager(),DiscardChangeDialogFragment.class.getSimpleName());
        } else if (getActivity() != null){
            getActivity().finish();
        }
    }

    /*
     * DiscardChangeDialogFragment.DiscardListener
     */
    @Override
    public void onResult(boolean discard) {
        // Cancel keeps the form open; discard finishes the activity without saving.
        if (!discard) {
            return;
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /*
     * DeleteLogBottomDialogFragment.OnDeleteConfirmedListener
     */
    @Override
    public void onDeleteConfirmed() {
        // The presenter's result comes back through onLogDeleted.
        presenter.deleteLog(userCarId,userCarLogId);
    }

    /*
     * activity as listener
     */
    private CarLogModifyListener listener;

    /**
     * Implemented by the host activity. onAttachActivity sets it only when the activity implements
     * this interface; otherwise listener stays null.
     */
    public interface CarLogModifyListener {
        void openSelection(String selectionType);

        /**
         * userCarLog to pass on Preview to preview
         * @param log
         */
        void openPreview(UserCarLog log);

        /**
         * Called after the log is deleted
         */
        void onFinished();

        /**
         * return the saved log back to the activity
         * @param log
         */
        void returnCarLog(UserCarLog log);

        void openPhotoPicker(List<WarrantyPhoto> photos);
    }

    @Override
    protected void onAttachActivity(Activity context) {
        if (context instanceof CarLogModifyListener) {
            listener = (CarLogModifyListener)context;
        }
    }

    /**
     * Leaves beforeTextChanged and onTextChanged empty, so subclasses only implement
     * afterTextChanged.
     */
    private abstract class AfterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Copies the mileage text into the presenter on every change and marks the form as changed.
     * The price, shop and description watchers below do the same for their own fields.
     */
    private class MileageWatcher extends AfterTextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
            if (presenter != null) {
                presenter.setKms(editable.toString());
            }
            hasChanges = true;
        }
    }

    private class PriceWatcher extends AfterTextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
            if (presenter != null) {
                presenter.setPrice(editable.toString());
            }
            hasChanges = true;
        }
    }

    private class ShopWatcher extends AfterTextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
            if (presenter != null) {
                presenter.setShop(editable.toString());
            }
            hasChanges = true;
        }
    }

    private class DescriptionWatcher extends AfterTextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
            if (presenter != null) {
                presenter.setDescription(editable.toString());
            }
            hasChanges = true;
        }
    }

    /**
     * Same check as updateSubmitState, run after each edit of a watched field.
     */
    private class SubmitStateWatcher extends AfterTextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
            if (carLogType == 0 || carLogType == 2) {
                submitButton.setEnabled(presenter.isComplete());
            }
        }
    }

    /**
     * Copies hasChanges into saveEnabled and asks the activity to rebuild the menu, which reruns
     * onPrepareOptionsMenu. This is skipped once the fragment is detached.
     */
    private class MenuRefreshWatcher extends AfterTextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
            if (presenter != null && getActivity() != null) {
                saveEnabled = hasChanges;
                getActivity().invalidateOptionsMenu();
            }
        }
    }

    /**
     * Stores the keys that onCreate reads; the activity passes its intent values on unchanged.
     */
    public static CarLogModifyFragment newInstance(int type, int userCarId,int userCarLogId) {
        Bundle b = new Bundle();
        b.putInt("TYPE",type);
        b.putInt("USER_CAR_ID",userCarId);
        b.putInt("USER_CAR_LOG_ID",userCarLogId);
        CarLogModifyFragment frag = new CarLogModifyFragment();
        frag.setArguments(b);
        return frag;
    }
}
