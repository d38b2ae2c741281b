/*
 * Hosts the warranty reservation screens. On first creation it reads the reservation id, user car
 * id and route from the intent and adds a pager fragment to a single container. Detail or
 * multi-selection fragments are swapped into that container when the list fragment asks through
 * NavigationListener. Both back and the toolbar home button go through onBackPressed, which first
 * pops the fragment back stack. When nothing is popped and the route says the screen came from a
 * notification, MainActivity is started before the activity finishes.
 */
package com.ixronix.luna.ui.warranty.reservation_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.WarrantyItem;
import com.ixronix.luna.data.model.response.WarrantyReservation;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.multi_selection_page.MultiSelectionFragment;
import com.ixronix.luna.ui.warranty.detail.WarrantyDetailFragment;
import com.ixronix.luna.ui.warranty.reservation_list.reservation_pager.WarrantyReservationPagerFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WarrantyReservationListActivity extends BaseActivity implements WarrantyReservationListFragment.NavigationListener {
   /**
    * Static holder for createIntent; the marker constructor only delegates to the private one.
    */
   public static final WarrantyReservationListActivity.Companion Companion = new WarrantyReservationListActivity.Companion((DefaultConstructorMarker)null);
   private String route;
   /**
    * -1 means no id was supplied, the same value createIntent and the extras fallback use.
    */
   private int userCarId = -1;
   private int reservationId = -1;

   public WarrantyReservationListActivity() {
      new LinkedHashMap<>();
   }

   @Override
   protected int getLayoutResId() {
      return R.layout.activity_warranty_reservation_list;
   }

   @Override
   protected void initAfterCreate(@Nullable Bundle savedInstanceState) {
      this.setupToolbar((Toolbar)this.findViewById(R.id.toolbar), R.string.warrantyReservationList_title, true);
      ActionBar actionBar = this.getSupportActionBar();
      // Without a support action bar the method returns here, before the extras are read and
      // before any fragment is added.
      if (actionBar == null) {
         return;
      }

      actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
      Bundle bundle = this.getIntent().getExtras();
      if (bundle != null) {
         this.reservationId = bundle.getInt("RESERVATION_ID", -1);
         this.userCarId = bundle.getInt("USER_CAR_ID", -1);
         // createIntent never sets ROUTE, so route stays null unless the launching intent adds it
         // itself.
         this.route = bundle.getString("ROUTE");
      }

      // After recreation the fragment manager restores the pager itself, so adding it again would
      // place a second copy in the container.
      if (savedInstanceState == null) {
         WarrantyReservationPagerFragment fragment = WarrantyReservationPagerFragment.companion.newInstance(this.reservationId, this.userCarId);
         this.addFragment(R.id.warrantyReservationList_container, fragment);
      }

   }

   @Override
   public void onBackPressed() {
      // The activity leaves only when popBackStackIfAny returns false; otherwise back just removes
      // the top fragment.
      if (!this.popBackStackIfAny()) {
         // Intrinsics.areEqual compares null-safely, so a null route skips starting MainActivity.
         if (Intrinsics.areEqual("FROM_NOTIFICATION", this.route)) {
            Intent intent = new Intent(this, MainActivity.class);
            this.startActivity(intent);
         }

         super.onBackPressed();
      }
   }

   @Override
   public boolean onCreateOptionsMenu(@NonNull Menu menu) {
      this.getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public boolean onOptionsItemSelected(@NonNull MenuItem item) {
      // The home arrow is routed through onBackPressed so it follows the same pop-then-finish
      // rules as the back key.
      if (item.getItemId() == android.R.id.home) {
         this.onBackPressed();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public void onWarrantyDetailRequested(@NonNull List<? extends WarrantyItem> items, @NonNull WarrantyReservation warrantyReservation) {
      // The items are copied into a new ArrayList before they are handed to the detail fragment.
      WarrantyDetailFragment fragment = WarrantyDetailFragment.Companion.getInstance(new ArrayList<>(items), warrantyReservation);
      this.showFragmentTagged(R.id.warrantyReservationList_container, fragment, true, WarrantyDetailFragment.class.getSimpleName());
   }

   @Override
   public void onMultiSelectionRequested(@Nullable List<String> items, @NonNull List<String> checkedItems) {
      // A null item list stays null, while the checked items are always copied into a new list.
      MultiSelectionFragment fragment = MultiSelectionFragment.newInstanceWithChecked("MULTI_SELECTION_SHOW_WARRANTY", items != null ? new ArrayList<>(items) : null, new ArrayList<>(checkedItems));
      this.showFragmentTagged(R.id.warrantyReservationList_container, fragment, true, MultiSelectionFragment.class.getSimpleName());
   }

   public static final class Companion {
      @NonNull
      public final Intent createIntent(@NonNull Context context, @Nullable Integer reservationId, @Nullable Integer carId) {
         Intent intent = new Intent(context, WarrantyReservationListActivity.class);
         Bundle bundle = new Bundle();
         // Null ids become -1, matching the fallback in initAfterCreate; for example
         // createIntent(ctx, null, 42) yields RESERVATION_ID -1 and USER_CAR_ID 42.
         bundle.putInt("RESERVATION_ID", reservationId != null ? reservationId : -1);
         bundle.putInt("USER_CAR_ID", carId != null ? carId : -1);
         intent.putExtras(bundle);
         return intent;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
