/*
 * Hosts the sign-in mission screen. Callers build its intent through the launcher, which stores
 * the mission id as an int extra and uses -1 for no mission. On creation the activity reads that
 * extra back and places either the mission fragment or the no-mission fragment into its container.
 * The toolbar's home button acts as back.
 */
package com.ixronix.luna.ui.home.sign_in_mission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.home.sign_in_mission.no_sign_in_mission.NoSignInMissionFragment;

public final class SignInMissionActivity extends BaseActivity {

    public static final Launcher LAUNCHER = new Launcher();

    public static final class Launcher {

        private Launcher() {
        }

        /**
         * A null missionId is stored as -1, the sentinel that initAfterCreate tests, so
         * createIntent(context, null) later opens the no-mission screen.
         */
        public final Intent createIntent(Context context, Integer missionId) {
            Intent intent = new Intent(context, SignInMissionActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(SignInMissionFragment.KEY_MISSION_ID, missionId == null ? -1 : missionId.intValue());
            intent.putExtras(bundle);
            return intent;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sign_in_mission;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // Missing extras fall back to -1 here. Bundle.getInt returns 0 for an absent key, so -1
        // only arrives when the launcher wrote it.
        int missionId = extras == null ? -1 : extras.getInt(SignInMissionFragment.KEY_MISSION_ID);
        BaseFragment fragment = missionId != -1
                ? SignInMissionFragment.FACTORY.newInstance(missionId)
                : NoSignInMissionFragment.FACTORY.newInstance();

        // The fragment is added only on first creation. After a recreation the fragment manager
        // brings back the earlier fragment, so the one built above is simply dropped rather than
        // stacked as a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.signInMission_container, fragment);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow. It is routed to the back handling and
        // reported as consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
