/*
 * Callbacks the member card presenter uses to open the plaza code dialog and to show or hide the
 * campaign button, on top of the base view methods.
 */
package com.ixronix.luna.ui.member.member_card;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.PlazaCodeResponse;

public interface MemberCardView extends BaseView {
    void showPlazaCode(PlazaCodeResponse plazaCodeResponse);

    void setButtonVisible(boolean isVisible);
}
