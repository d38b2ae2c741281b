package com.ixronix.luna.ui.home.sign_in_mission;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the home's sign-in prompt a member opens the mission's week of days and signs in for today: the
 * success dialog shows the day's points and the streak, and the week's total is updated. A double tap is refused
 * with the code's "already signed in" message.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInMissionTest {

    @Test
    public void memberSignsInForTodayOnce() throws Exception {
        AreasBackend.server().addAccount("0955140014", "secret12");
        AreasBackend.signIn("0955140014", "secret12");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AreasBackend.await(() -> main.findViewById(R.id.layout_sign_in_mission).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.iv_sign_in_mission).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        SignInMissionActivity activity = Robolectric.buildActivity(SignInMissionActivity.class, next).setup().get();
        RecyclerView days = activity.findViewById(R.id.rv_sign_in_mission);
        AreasBackend.await(() -> days.getChildCount() == 7);
        days.getChildAt(0).performClick();
        days.getChildAt(0).performClick();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.signInMission_container);
        AreasBackend.await(() -> fragment.getChildFragmentManager().findFragmentByTag("SignInSuccessDialogFragment") != null
                && ShadowToast.getLatestToast() != null);
        View dialog = ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("SignInSuccessDialogFragment"))
                .requireView();
        assertEquals(activity.getString(R.string.signInMission_get_bonus, "10.0"), text(dialog, R.id.tv_get_bonus));
        assertEquals(activity.getString(R.string.signInMission_continuous_day, "1"), text(dialog, R.id.tv_continuous_day));
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(activity.getString(R.string.signInMission_alreadySignIn), text(toast.getView(), R.id.txtContent));
        AreasBackend.await(() -> "10.0".equals(text(activity.findViewById(R.id.signInMission_container), R.id.tv_total_bonus)));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
