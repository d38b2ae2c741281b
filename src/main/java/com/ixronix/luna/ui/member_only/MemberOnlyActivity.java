/*
 * Hosts the member-only screen. It sets up a toolbar with an up arrow and, on first creation,
 * places a MemberOnlyFragment into its container. BaseActivity drives the lifecycle: it takes the
 * content layout from getLayoutResId and then calls initAfterCreate. The up button is routed to
 * the back action.
 */
package com.ixronix.luna.ui.member_only;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

import java.util.LinkedHashMap;

public final class MemberOnlyActivity extends BaseActivity {

    /**
     * Shared instance that callers use to build the launch intent, as in
     * MemberOnlyActivity.Companion.newIntent(context).
     */
    public static final Companion Companion = new Companion();

    public MemberOnlyActivity() {
        // Leftover view cache map; it is created but never kept.
        new LinkedHashMap<>();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow reports android.R.id.home and is handled here as a back press;
        // every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        int titleRes = R.string.memberOnly_title;
        this.setupToolbar(toolbar, titleRes, true);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
            // The fragment is added only on a fresh start, because after recreation the
            // FragmentManager restores it and a second add would stack a duplicate. The add also
            // sits inside the action-bar check, so with no support action bar no fragment is
            // added.
            if (savedInstanceState == null) {
                this.addFragment(R.id.memberOnly_container, MemberOnlyFragment.Companion.newInstance());
            }

        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_only;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Plain explicit intent with no extras, since this activity reads none.
         */
        public final Intent newIntent(Context context) {
            return new Intent(context, MemberOnlyActivity.class);
        }
    }
}
