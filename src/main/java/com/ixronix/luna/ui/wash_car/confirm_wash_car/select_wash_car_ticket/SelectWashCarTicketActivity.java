/*
 * Hosts the ticket-selection screen. The brand style read from the launching intent picks the
 * theme before super.onCreate. initAfterCreate then adjusts the app bar for that brand and sets up
 * the toolbar. On a fresh start it also adds SelectWashCarTicketFragment with the plant id, price,
 * plan and ticket order info taken from the intent extras. Companion.createIntent writes the same
 * extra keys that these methods read back, so both sides must keep their key strings in step.
 */
package com.ixronix.luna.ui.wash_car.confirm_wash_car.select_wash_car_ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfo;
import com.ixronix.luna.util.BrandStyle;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectWashCarTicketActivity extends BaseActivity {

    /**
     * Static entry point for building the launch intent; the marker constructor is given null and
     * simply delegates to the private one.
     */
    public static final Companion companion = new Companion(null);
    private BrandStyle brandStyle = BrandStyle.CARGURU;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent arguments = getIntent();
        Bundle bundle = arguments == null ? null : arguments.getExtras();
        if (bundle == null)
            return;

        String brandType = bundle.getString("KEY_BRAND_TYPE");

        // A missing or unknown name leaves this null, and CARGURU is used below. Enum.valueOf is
        // case-sensitive, so "SHAN_LOONG" maps to that constant but "shan_loong" throws and falls
        // back to CARGURU.
        BrandStyle brandStyle = null;
        if (brandType != null)
            try {
                brandStyle = Enum.valueOf(BrandStyle.class, brandType);
            } catch (Exception e) {
                // Unknown brand names fall back to the default style.
            }

        this.brandStyle = brandStyle == null ? BrandStyle.CARGURU : brandStyle;

        // setTheme has to come before super.onCreate, because an activity theme only applies to
        // views inflated after it is set.
        setTheme(this.brandStyle.getThemeResId());
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        AppBarLayout layout_app_bar = findViewById(R.id.layout_app_bar);

        // For SHAN_LOONG, the first child of the app bar is removed and the brand toolbar layout
        // is inflated into the app bar before the toolbar is looked up below. The status bar takes
        // the brand colour.
        if (brandStyle == BrandStyle.SHAN_LOONG) {
            layout_app_bar.removeViewAt(0);
            getLayoutInflater().inflate(R.layout.layout_shan_loong_tool_bar, layout_app_bar);
            getWindow().setStatusBarColor(getResources().getColor(R.color.shanLoong_B3));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, R.string.myWashCarTicketInfo_title, true);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar == null)
            return;

        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_ios_24);

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and adding another would place a second copy in the container.
        if (savedInstanceState == null) {
            Intent parameters = getIntent();
            Bundle bundle = parameters == null ? null : parameters.getExtras();
            if (bundle == null)
                return;

            int washCarPlantId = bundle.getInt("KEY_WASH_CAR_PLANT_ID");
            // A missing int reads as 0 and a missing plan as "".
            int price = bundle.getInt("KEY_PRICE");
            String plan = bundle.getString("KEY_PLAN", "");
            WashCarTicketOrderInfo orderInfo = bundle.getParcelable("KEY_WASH_CAR_TICKET");
            addFragment(R.id.selectWashCarTicket_container,
                    SelectWashCarTicketFragment.companion.newInstance(
                            washCarPlantId, price, plan, orderInfo, brandStyle
                    ));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_wash_car_ticket;
    }

    private Map<Integer, View> viewCache = new LinkedHashMap();

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(
                Context context,
                int washCarPlantId,
                int amount,
                String plan,
                WashCarTicketOrderInfo washCarTicketOrderInfo,
                BrandStyle brandStyle) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(plan, "plan");
            Intrinsics.checkNotNullParameter(brandStyle, "brandStyle");

            Bundle bundle = new Bundle();
            bundle.putInt("KEY_WASH_CAR_PLANT_ID", washCarPlantId);
            bundle.putInt("KEY_PRICE", amount);
            bundle.putString("KEY_PLAN", plan);
            bundle.putString("KEY_BRAND_TYPE", brandStyle.name());

            // The ticket info is optional and written only when present; otherwise the reader gets
            // null for that key.
            if (washCarTicketOrderInfo != null)
                bundle.putParcelable("KEY_WASH_CAR_TICKET", washCarTicketOrderInfo);

            Intent intent = new Intent(context, SelectWashCarTicketActivity.class);
            intent.putExtras(bundle);
            return intent;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
