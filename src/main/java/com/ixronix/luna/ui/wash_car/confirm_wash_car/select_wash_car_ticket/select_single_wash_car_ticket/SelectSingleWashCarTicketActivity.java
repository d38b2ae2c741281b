/*
 * Hosts SelectSingleWashCarTicketFragment in a brand-themed screen. Callers build the launch
 * intent with Companion.create, which stores the ticket infos, the optional current selection and
 * the brand style name as extras. onCreate turns the brand name back into a BrandStyle to pick the
 * theme. initAfterCreate passes the list and selection on to the fragment as its arguments. The
 * toolbar's home button acts as back.
 */
package com.ixronix.luna.ui.wash_car.confirm_wash_car.select_wash_car_ticket.select_single_wash_car_ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfo;
import com.ixronix.luna.util.BrandStyle;

import java.util.ArrayList;

public final class SelectSingleWashCarTicketActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    /**
     * Only this activity reads this key. The list and selection keys belong to the fragment, so
     * the extras can be handed straight to it.
     */
    private static final String KEY_BRAND_TYPE = "KEY_BRAND_TYPE";

    public static final class Companion {
        private Companion() {}

        public final Intent create(Context context, ArrayList<WashCarTicketOrderInfo> washCarTicketOrderInfoList,
                WashCarTicketOrderInfo selectedInfo, BrandStyle brandStyle) {
            Intent intent = new Intent(context, SelectSingleWashCarTicketActivity.class);
            intent.putParcelableArrayListExtra(SelectSingleWashCarTicketFragment.KEY_WASH_CAR_TICKET_ORDER_INFO_LIST, washCarTicketOrderInfoList);

            if (selectedInfo != null) {
                // The selection extra is left out when nothing is selected, so reading it later
                // yields null.
                intent.putExtra(SelectSingleWashCarTicketFragment.KEY_SELECTED_WASH_CAR_TICKET_ORDER_INFO, selectedInfo);
            }

            // brandStyle must not be null, since name() is called on it, and the stored name is
            // parsed back with BrandStyle.valueOf in onCreate.
            intent.putExtra(KEY_BRAND_TYPE, brandStyle.name());
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        String brandType = extras == null ? null : extras.getString(KEY_BRAND_TYPE);
        BrandStyle brandStyle = null;
        if (brandType != null) {
            try {
                // valueOf throws IllegalArgumentException for a name that matches no constant,
                // which the catch below absorbs.
                brandStyle = BrandStyle.valueOf(brandType);
            } catch (Exception e) {
                // An unknown brand type falls back to the default style
            }
        }
        // The theme is set before super.onCreate so views created afterwards use it. With no
        // extras, no brand key or an unknown name, CARGURU is used.
        setTheme((brandStyle == null ? BrandStyle.CARGURU : brandStyle).getThemeResId());
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            // Returning true marks the home tap as handled, so it is not passed on further.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        // On recreation the fragment manager restores the existing fragment, so adding one again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            ArrayList<WashCarTicketOrderInfo> list = extras == null ? null
                    : extras.getParcelableArrayList(SelectSingleWashCarTicketFragment.KEY_WASH_CAR_TICKET_ORDER_INFO_LIST);
            // A missing list becomes an empty one, so the fragment always receives a non-null
            // list.
            ArrayList<WashCarTicketOrderInfo> washCarTicketOrderInfoList = list == null ? new ArrayList<>() : list;

            Bundle selectedExtras = getIntent().getExtras();
            WashCarTicketOrderInfo selectedInfo = selectedExtras != null
                    ? (WashCarTicketOrderInfo) selectedExtras.getParcelable(SelectSingleWashCarTicketFragment.KEY_SELECTED_WASH_CAR_TICKET_ORDER_INFO) : null;

            addFragment(R.id.selectSingleWashCarTicket_container, SelectSingleWashCarTicketFragment.Companion.newInstance(washCarTicketOrderInfoList, selectedInfo));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_single_wash_car_ticket;
    }
}
