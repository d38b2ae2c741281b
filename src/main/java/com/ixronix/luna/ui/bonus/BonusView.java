/*
 * View contract through which two point totals, the bonus records and a code string are delivered
 * for display.
 */
package com.ixronix.luna.ui.bonus;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.UserBonus;

import java.util.List;

public interface BonusView extends BaseView {
    void showBonuses(Double point, Double points,List<UserBonus> userBonusList,String coderCode);
}
