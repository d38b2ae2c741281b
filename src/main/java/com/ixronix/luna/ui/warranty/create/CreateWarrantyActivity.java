/*
 * Runs a multi-page warranty reservation flow inside one fragment container. The flow either
 * creates a reservation, or changes the plant and time, or only the time, of an existing one. A
 * route string read from the intent picks the first page, and at each callback it decides which
 * page comes next. Every page reports back through a listener method. That method writes the
 * page's answer into one shared WarrantyData draft and then shows the next page on the back stack.
 * The route, list position and draft are saved with the instance state, so a recreated activity
 * continues from the same point.
 */
package com.ixronix.luna.ui.warranty.create;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.Coupon;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.MaintenancePlant;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.WarrantyItem;
import com.ixronix.luna.data.model.response.WarrantyPlan;
import com.ixronix.luna.data.model.response.WarrantyReservation;
import com.ixronix.luna.ui.car_reservation.pick_meeting_location.PickMeetingLocationFragment;
import com.ixronix.luna.ui.multi_selection_page.MultiSelectionFragment;
import com.ixronix.luna.ui.order_record.OrderRecordActivity;
import com.ixronix.luna.ui.warranty.ChooseTimeFragment;
import com.ixronix.luna.ui.warranty.OtherDescriptionFragment;
import com.ixronix.luna.ui.warranty.WarrantyActivity;
import com.ixronix.luna.ui.warranty.WarrantyData;
import com.ixronix.luna.ui.warranty.confirm_warranty.ConfirmWarrantyFragment;
import com.ixronix.luna.ui.warranty.pick_payment.PickPaymentFragment;
import com.ixronix.luna.ui.warranty.reservation_list.WarrantyReservationListActivity;
import com.ixronix.luna.ui.warranty.result.CreateWarrantyResultFragment;
import com.ixronix.luna.ui.warranty.select_user_car.SelectUserCarFragment;

import java.util.ArrayList;
import java.util.List;

public class CreateWarrantyActivity extends BaseActivity implements WarrantyCreateView,
        SelectUserCarFragment.SelectCarCallback, MultiSelectionFragment.OnSelectionConfirmListener,
        OtherDescriptionFragment.OnDescriptionListener, ChooseTimeFragment.OnDateTimeSelectedListener,
        ConfirmWarrantyFragment.ReservationListener, PickPaymentFragment.PaymentSelectionListener,
        CreateWarrantyResultFragment.WarrantyResultListener, PickMeetingLocationFragment.PlantSelectionListener {
    /**
     * Serves both as the action name given to the multi-selection page and as the back-stack tag
     * of that page.
     */
    private static final String MULTI_SELECTION_CREATE_WARRANTY = "MULTI_SELECTION_CREATE_WARRANTY";
    /**
     * Key used both for the launching intent extra and for the saved instance state; ITEM_POSITION
     * is used the same way.
     */
    private static final String ROUTE = "ROUTE";
    private static final String WARRANTY_DATA = "WARRANTY_DATA";
    private static final String ITEM_POSITION = "ITEM_POSITION";
    private static final String ROUTE_ADD = "ROUTE_ADD";
    private static final String ROUTE_MODIFY_PLANT_TIME = "ROUTE_MODIFY_PLANT_TIME";
    private static final String ROUTE_MODIFY_TIME = "ROUTE_MODIFY_TIME";
    /**
     * Holds one of the three ROUTE_ constants and falls back to ROUTE_ADD when neither the intent
     * nor the saved state supplies one.
     */
    private String route;
    /**
     * Position handed in by the caller, or -1 when absent, and handed back together with a
     * modified reservation.
     */
    private int itemPosition;
    /**
     * Accumulates every answer of the flow and is passed whole to the confirm and result pages.
     */
    private WarrantyData warrantyDraft;
    private WarrantyCreatePresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_warranty;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initAfterCreate(final Bundle savedInstanceState) {
        setupToolbarTitle(findViewById(R.id.toolbar), "", false);
        // On recreation the saved values are read instead of the intent extras.
        route = savedInstanceState == null ? getIntent().getStringExtra(ROUTE) : savedInstanceState.getString(ROUTE);
        if (route == null) {
            route = ROUTE_ADD;
        }
        itemPosition = savedInstanceState == null ? getIntent().getIntExtra(ITEM_POSITION, -1) : savedInstanceState.getInt(ITEM_POSITION);
        // Only a saved draft is reused; on a first start the draft is built from the extras below.
        warrantyDraft = savedInstanceState == null ? null : savedInstanceState.getParcelable(WARRANTY_DATA);

        if (warrantyDraft == null) {
            warrantyDraft = new WarrantyData();

            final int warrantyId = getIntent().getIntExtra("RESERVATION_ID", -1);
            warrantyDraft.setWarrantyId(warrantyId);

            final int userCarIntId = getIntent().getIntExtra("USER_CAR_ID", -1);
            final UserCar userCar = getIntent().getParcelableExtra("USER_CAR");
            warrantyDraft.setUserCar(userCar);
            // The full object's id wins over the bare id extra. With no USER_CAR extra and
            // USER_CAR_ID 7, the draft gets 7; with neither extra it gets -1. The plant below
            // follows the same rule.
            final int userCarId = userCar != null ? userCar.getId() : userCarIntId;
            warrantyDraft.setUserCarId(userCarId);

            final int plantIntId = getIntent().getIntExtra("PLANT_ID", -1);
            final MaintenancePlant plant = getIntent().getParcelableExtra("PLANT");
            warrantyDraft.setMaintenancePlant(plant);
            final int plantId = plant != null ? plant.getId() : plantIntId;
            warrantyDraft.setMaintenancePlantId(plantId);

            // Collect the distinct item types of the passed warranty items
            List<String> selectedWarrantyItems = new ArrayList<>();
            final List<WarrantyItem> warrantyItems = getIntent()
                    .getParcelableArrayListExtra("WARRANTY_ITEMS");
            // Items of types A, B, A give the list A, B. Null items are skipped, and an absent or
            // empty list leaves the selection empty.
            if (warrantyItems != null && !warrantyItems.isEmpty()) {
                for (final WarrantyItem item : warrantyItems) {
                    if (item == null) {
                        continue;
                    }
                    final String type = item.getType();
                    if (!selectedWarrantyItems.contains(type)) {
                        selectedWarrantyItems.add(type);
                    }
                }
            }
            warrantyDraft.setSelectedItems(selectedWarrantyItems);

            final String date = getIntent().getStringExtra("DATE");
            warrantyDraft.setDate(date);
            final String time = getIntent().getStringExtra("TIME");
            warrantyDraft.setTime(time);

            final WarrantyPlan warrantyPlan = getIntent().getParcelableExtra("WARRANTY_PLAN");
            warrantyDraft.setWarrantyPlan(warrantyPlan);

            final CreditCard creditCard = getIntent().getParcelableExtra("CREDIT_CARD");
            warrantyDraft.setCreditCard(creditCard);
        }

        // After recreation the fragment manager brings its fragments back itself, so adding the
        // first page again would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }

        // Each route opens on a different page; a route string matching none of the constants adds
        // no page at all.
        if (ROUTE_MODIFY_PLANT_TIME.equals(route)) {
            // The plan id stays nullable, so a reservation without a plan can still open the plant
            // page.
            Integer planId = warrantyDraft.getWarrantyPlan() != null ?
                    warrantyDraft.getWarrantyPlan().getId() : null;
            addFragment(R.id.createWarranty_container,
                    PickMeetingLocationFragment.newInstanceWithPlant("WARRANTY", warrantyDraft.getUserCarId(), warrantyDraft.getMaintenancePlantId(), planId));
        } else if (ROUTE_MODIFY_TIME.equals(route)) {
            addFragment(R.id.createWarranty_container,
                    ChooseTimeFragment.newInstanceWithDateTime(warrantyDraft.getDate(), warrantyDraft.getTime()));
        } else if (ROUTE_ADD.equals(route)) {
            addFragment(R.id.createWarranty_container, SelectUserCarFragment.newInstance(warrantyDraft.getUserCarId()));
        }
    }

    /**
     * Stores the chosen car, using -1 as the id when no car is given, then moves on by route. A
     * plant-and-time change goes to the time page and a time change goes to item selection. A new
     * reservation skips item selection when a plan was passed in.
     */
    @Override
    public void onUserCarSelected(final UserCar car) {
        final int userCarId = car == null ? -1 : car.getId();
        warrantyDraft.setUserCar(car);
        warrantyDraft.setUserCarId(userCarId);

        if (ROUTE_MODIFY_PLANT_TIME.equals(route)) {
            showFragmentTagged(R.id.createWarranty_container,
                    ChooseTimeFragment.newInstanceWithDateTime(warrantyDraft.getDate(), warrantyDraft.getTime()),
                    true,
                    ChooseTimeFragment.class.getSimpleName());
        } else if (ROUTE_MODIFY_TIME.equals(route)) {
            showFragmentTagged(R.id.createWarranty_container,
                    MultiSelectionFragment.newInstance(MULTI_SELECTION_CREATE_WARRANTY, null),
                    true,
                    MULTI_SELECTION_CREATE_WARRANTY);
        } else if (ROUTE_ADD.equals(route)) {
            if (warrantyDraft.getWarrantyPlan() != null) {
                showFragmentTagged(R.id.createWarranty_container,
                        ChooseTimeFragment.newInstanceWithDateTime(warrantyDraft.getDate(), warrantyDraft.getTime()),
                        true,
                        ChooseTimeFragment.class.getSimpleName());
            } else {
                showFragmentTagged(R.id.createWarranty_container,
                        MultiSelectionFragment.newInstance(MULTI_SELECTION_CREATE_WARRANTY, null),
                        true,
                        MULTI_SELECTION_CREATE_WARRANTY);
            }
        }
    }

    /**
     * Keeps the chosen item types. Choosing the literal other-item label leads to a free-text
     * description page first. Otherwise any description from an earlier pass is cleared before the
     * time page opens.
     */
    @Override
    public void onConfirm(final String multiSelectionAction, final List<String> selectedItems) {
        warrantyDraft.setSelectedItems(selectedItems);

        if (selectedItems.contains("其他")) {
            showFragmentTagged(R.id.createWarranty_container,
                    OtherDescriptionFragment.newInstance(),
                    true,
                    OtherDescriptionFragment.class.getSimpleName());
        } else {
            warrantyDraft.setDescription(null);
            showFragmentTagged(R.id.createWarranty_container,
                    ChooseTimeFragment.newInstance(),
                    true,
                    ChooseTimeFragment.class.getSimpleName());
        }
    }

    /**
     * Follows the description page shown for the other-item label; the text is kept on the draft
     * and the flow continues to the time page.
     */
    @Override
    public void onDescriptionEntered(final String description) {
        warrantyDraft.setDescription(description);
        showFragmentTagged(R.id.createWarranty_container,
                ChooseTimeFragment.newInstance(),
                true,
                ChooseTimeFragment.class.getSimpleName());
    }

    /**
     * Stores the date with every dot replaced by a slash, so a dot-separated date reaches the
     * confirm page slash-separated; a null date stays null. A new reservation with a plan goes to
     * the payment page with the plan's price, the plant id and the plan id. Without a plan, and on
     * both change routes, the confirm page opens with a type string naming the route.
     */
    @Override
    public void onDateTimeSelected(final String date, final String time) {
        final String datetime = date == null ? date : date.replace(".", "/");
        warrantyDraft.setDate(datetime);
        warrantyDraft.setTime(time);

        if (ROUTE_ADD.equals(route)) {
            if (warrantyDraft.getWarrantyPlan() != null) {
                showFragmentTagged(R.id.createWarranty_container,
                        PickPaymentFragment.Companion.newInstance("createWarrantyPlan", true,
                                warrantyDraft.getWarrantyPlan().getPrice(), warrantyDraft.getMaintenancePlantId(), warrantyDraft.getWarrantyPlan().getId()),
                        true,
                        PickPaymentFragment.class.getSimpleName());
            } else {
                showFragmentTagged(R.id.createWarranty_container,
                        ConfirmWarrantyFragment.newInstance("TYPE_ADD", warrantyDraft),
                        true,
                        ConfirmWarrantyFragment.class.getSimpleName());
            }
        } else if (ROUTE_MODIFY_PLANT_TIME.equals(route)) {
            showFragmentTagged(R.id.createWarranty_container,
                    ConfirmWarrantyFragment.newInstance("TYPE_MODIFY_PLANT_TIME", warrantyDraft),
                    true,
                    ConfirmWarrantyFragment.class.getSimpleName());
        } else if (ROUTE_MODIFY_TIME.equals(route)) {
            showFragmentTagged(R.id.createWarranty_container,
                    ConfirmWarrantyFragment.newInstance("TYPE_MODIFY_TIME", warrantyDraft),
                    true,
                    ConfirmWarrantyFragment.class.getSimpleName());
        }
    }

    /**
     * Called by the plant page of the plant-and-time route. A null plant clears the stored plant
     * but keeps the earlier plant id. The time page then opens with the date and time already in
     * the draft.
     */
    @Override
    public void onPlantSelected(MaintenancePlant plant) {
        warrantyDraft.setMaintenancePlant(plant);
        if (plant != null) {
            warrantyDraft.setMaintenancePlantId(plant.getId());
        }
        showFragmentTagged(R.id.createWarranty_container,
                ChooseTimeFragment.newInstanceWithDateTime(warrantyDraft.getDate(), warrantyDraft.getTime()),
                true,
                ChooseTimeFragment.class.getSimpleName());
    }

    /**
     * Goes back to the payment page by the same tag it was shown with, instead of adding a new
     * copy of it.
     */
    @Override
    public void onChangePaymentMethod() {
        String pickPaymentTag = PickPaymentFragment.class.getSimpleName();
        popBackStackTo(pickPaymentTag,
                null,
                false);
    }

    /**
     * Copies the four values from the payment page onto the draft through the setters shown, then
     * opens the confirm page as an add. In this activity the payment page is shown only for a new
     * reservation with a plan.
     */
    @Override
    public void onPaymentConfirmed(final String time, final CreditCard creditCard, final Coupon coupon, Integer orderId) {
        warrantyDraft.setPaymentType(time);
        warrantyDraft.setCreditCard(creditCard);
        warrantyDraft.setCoupon(coupon);
        warrantyDraft.setDiscountAmount(orderId);
        showFragmentTagged(R.id.createWarranty_container,
                ConfirmWarrantyFragment.newInstance("TYPE_ADD", warrantyDraft),
                true,
                ConfirmWarrantyFragment.class.getSimpleName());
    }

    /**
     * A failure shows the result page in its failed form on every route. On success the order id
     * and total are stored and RESULT_OK is set first, so the caller sees success whether the user
     * stays or backs out. The change routes close here, while a new reservation shows the success
     * page.
     */
    @Override
    public void onWarrantyResult(final boolean succeeded, final Integer warrantyId, boolean flag, Integer pointsUsed) {
        if (!succeeded) {
            showFragmentTagged(R.id.createWarranty_container,
                    CreateWarrantyResultFragment.companion.newInstance(false, warrantyDraft),
                    true,
                    CreateWarrantyResultFragment.class.getSimpleName());
        } else {
            warrantyDraft.setOrderId(warrantyId);
            warrantyDraft.setTotal(pointsUsed);
            setResult(RESULT_OK);

            if (ROUTE_MODIFY_PLANT_TIME.equals(route) || ROUTE_MODIFY_TIME.equals(route)) {
                finish();
            } else {
                showFragmentTagged(R.id.createWarranty_container,
                        CreateWarrantyResultFragment.companion.newInstance(true, warrantyDraft),
                        true,
                        CreateWarrantyResultFragment.class.getSimpleName());
            }
        }
    }

    /**
     * Closes this flow, then opens the order record screen, passing the warranty tab's label
     * string as its sort extra.
     */
    @Override
    public void onCheckOrderRecord() {
        finish();
        Intent intent = new Intent(this, OrderRecordActivity.class);
        intent.putExtra("SORT_BY", getString(R.string.orderRecord_tab_warranty));
        startActivity(intent);
    }

    /**
     * Returns the changed reservation together with the position the caller passed in, so the
     * caller knows which entry it replaces.
     */
    @Override
    public void onReservationModified(final WarrantyReservation reservation) {
        Intent data = new Intent();
        data.putExtra("MODIFIED_RESERVATION", reservation);
        data.putExtra(ITEM_POSITION, itemPosition);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Opens the reservation list, reports success to the caller and closes this flow.
     */
    @Override
    public void onCheckWarrantyReservation() {
        startActivity(WarrantyReservationListActivity.Companion.createIntent(this, null, null));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Clear-top together with single-top brings an existing WarrantyActivity forward and closes
     * what lies above it, instead of starting a second copy.
     */
    @Override
    public void onShowWarrantyPlan() {
        finish();
        final Intent intent = new Intent(this, WarrantyActivity.class);
        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * On the result page, back ends the flow with RESULT_OK rather than returning to the confirm
     * page. Elsewhere it pops one page, and it falls to the default behaviour only when nothing
     * was popped.
     */
    @Override
    public void onBackPressed() {
        final Fragment fragment = getVisibleFragment();
        if (fragment instanceof CreateWarrantyResultFragment) {
            setResult(RESULT_OK);
            finish();
            return;
        }

        if (!popBackStackIfAny()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps a single presenter, which onDestroy detaches.
        if (presenter == null) {
            presenter = new WarrantyCreatePresenter(this);
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        if (isPresenterAttached(presenter)) {
            presenter.detach();
        }
        super.onDestroy();
    }

    /**
     * The payment result arrives as a new intent delivered to this running activity. Only the
     * success string counts as success; any other value counts as failure. The result goes to
     * whichever of the confirm or result pages is visible, and other pages do not receive it.
     */
    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        final Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }

        final String linePayResult = extras.getString("LINE_PAY_RESULT");
        if (linePayResult != null) {
            final boolean succeeded = "LINE_PAY_RESULT_SUCCESS".equals(linePayResult);
            final Fragment fragment = getVisibleFragment();
            if (fragment instanceof ConfirmWarrantyFragment) {
                ((ConfirmWarrantyFragment) fragment).setProgressVisible(succeeded);
            } else if (fragment instanceof CreateWarrantyResultFragment) {
                ((CreateWarrantyResultFragment) fragment).onConfirmResult(succeeded);
            }
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The first menu item closes the whole flow. The home button goes through onBackPressed,
        // so the result page still returns RESULT_OK.
        if (item.getItemId() == R.id.menuItem_0) {
            finish();
        }else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves exactly what initAfterCreate reads back when the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ROUTE, route);
        outState.putInt(ITEM_POSITION, itemPosition);
        outState.putParcelable(WARRANTY_DATA, warrantyDraft);
    }
}
