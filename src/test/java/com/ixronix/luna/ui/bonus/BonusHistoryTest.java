package com.ixronix.luna.ui.bonus;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.RewardsMember;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the hub's points row, the points screen shows the balance and splits the history into earned
 * and spent records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BonusHistoryTest {

    @Test
    public void historySplitsEarnedAndSpentPoints() throws Exception {
        MainActivity main = RewardsMember.signedInHub("0955000014");
        main.findViewById(R.id.ll_bonus).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        BonusActivity bonus = Robolectric.buildActivity(BonusActivity.class, next).setup().get();

        TextView balance = bonus.findViewById(R.id.tv_bonus_currentBonus);
        AreasBackend.await(() -> "320.0".equals(balance.getText().toString()) && tabCounts(bonus).size() == 2);
        assertEquals(List.of(2, 1), tabCounts(bonus));
    }

    /** Rows in each history tab that the pager holds, in page order. */
    static List<Integer> tabCounts(BonusActivity bonus) {
        ViewGroup pager = bonus.findViewById(R.id.vp_bonus);
        List<Integer> counts = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = pager.getChildAt(i).findViewById(R.id.rv_bonusPager);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                counts.add(list.getAdapter().getItemCount());
            }
        }
        return counts;
    }
}
