/*
 * Feeds a two-tab pager, with earned bonuses on tab 0 and spent or expired ones on tab 1.
 * splitBonuses sorts a full record list into the two lists kept here. getItem creates each tab's
 * fragment with a matching "EARNED" or "COST" tag, and getItemPosition uses that tag to hand the
 * current list to fragments already created. Callers split the data first and then refresh the
 * pager, so existing tabs pick up the new lists.
 */
package com.ixronix.luna.ui.bonus;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.UserBonus;
import com.ixronix.luna.data.model.response.UserBonusType;

import java.util.ArrayList;
import java.util.List;

public class BonusPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private ArrayList<UserBonus> earnedBonuses = new ArrayList<>();
    private ArrayList<UserBonus> spentBonuses = new ArrayList<>();

    public BonusPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    /**
     * A null list is ignored and the previous split is kept, and null entries are skipped. Expired
     * bonuses go to the spent list before the "positive" check, the same order getItemViewType in
     * BonusHistoryAdapter uses.
     */
    public void splitBonuses(List<UserBonus> userBonusList) {
        if(userBonusList == null) {
            return;
        }

        earnedBonuses.clear();
        spentBonuses.clear();

        for(UserBonus userBonus : userBonusList) {
            if(userBonus == null) {
                continue;
            }

            if(userBonus.getBonus_type() == UserBonusType.EXPIRED_BONUS) {
                spentBonuses.add(userBonus);
            }else if(userBonus.getType().equals("positive")) {
                earnedBonuses.add(userBonus);
            } else {
                spentBonuses.add(userBonus);
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        ArrayList<UserBonus> bonusList = null;
        String bonusType = null;
        switch (position) {
            case 0:
                bonusType = "EARNED";
                bonusList = earnedBonuses;
                break;
            case 1:
                bonusType = "COST";
                bonusList = spentBonuses;
                break;
        }


        return BonusPagerFragment.newInstance(bonusType, bonusList);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without a context, both tabs get an empty title.
        if(this.context == null) {
            return "";
        }
        switch (position) {
            case 0:
                return this.context.getString(R.string.bonus_tab_earned);
            case 1:
                return this.context.getString(R.string.bonus_tab_cost);

        }

        return super.getPageTitle(position);
    }

    @Override
    public int getItemPosition(Object object) {
        if(!(object instanceof BonusPagerFragment)) {
            return POSITION_NONE;
        }

        final BonusPagerFragment pagerFragment = (BonusPagerFragment) object;
        final String bonusType = pagerFragment.getBonusType();
        if(TextUtils.isEmpty(bonusType)) {
            return POSITION_NONE;
        }

        ArrayList<UserBonus> userBonusList = null;
        switch (bonusType) {
            case "EARNED":
                userBonusList = earnedBonuses;
                break;
            case "COST":
                userBonusList = spentBonuses;
                break;
        }
        pagerFragment.setBonusList(userBonusList);

        // The fragment keeps its slot because the base method returns POSITION_UNCHANGED; only
        // objects that are not bonus fragments, or that lack a tag, are reported as POSITION_NONE.
        return super.getItemPosition(object);
    }
}
