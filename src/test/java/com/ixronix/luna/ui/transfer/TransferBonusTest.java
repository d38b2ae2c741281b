package com.ixronix.luna.ui.transfer;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.RewardsMember;
import com.ixronix.luna.ui.bonus.BonusActivity;
import com.ixronix.luna.ui.transfer.transfer_notice.TransferNoticeActivity;
import com.ixronix.luna.ui.transfer.transfer_result.TransferResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the points screen's transfer action, points go to another member by phone and the result page
 * says so (the transfer notice opens from its menu); more points than the balance allows, and the member's own number, are refused with the app's messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransferBonusTest {

    @Test
    public void givesPointsToAnotherMember() throws Exception {
        AreasBackend.server().addAccount("0955001430", "secret14");
        MainActivity main = RewardsMember.signedInHub("0955000015");
        main.findViewById(R.id.ll_bonus).performClick();
        BonusActivity bonus = Robolectric.buildActivity(BonusActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView balance = bonus.findViewById(R.id.tv_bonus_currentBonus);
        AreasBackend.await(() -> "300.0".equals(balance.getText().toString()));
        shadowOf(bonus).clickMenuItem(R.id.menuItem_0);
        TransferActivity transfer = Robolectric.buildActivity(TransferActivity.class,
                shadowOf(bonus).getNextStartedActivityForResult().intent).setup().get();

        shadowOf(transfer).clickMenuItem(R.id.menuItem_0);
        TransferNoticeActivity notice = Robolectric.buildActivity(TransferNoticeActivity.class,
                shadowOf(transfer).getNextStartedActivity()).setup().get();
        assertNotNull(notice.getSupportFragmentManager().findFragmentById(R.id.transferNotice_container));

        View form = transfer.getSupportFragmentManager().findFragmentById(R.id.transfer_container).requireView();
        EditText points = form.findViewById(R.id.et_bonus);
        EditText phone = form.findViewById(R.id.et_receiver_phone);
        phone.setText("0955001430");
        assertFalse(form.findViewById(R.id.btn_primary).isEnabled());
        points.setText("298");
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_error).getVisibility());
        assertEquals(transfer.getString(R.string.transferBonus_maxBonus, 297),
                ((TextView) form.findViewById(R.id.tv_max_bonus)).getText().toString());
        points.setText("120");
        phone.setText("0955000015");
        form.findViewById(R.id.btn_primary).performClick();
        AreasBackend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(transfer.getString(R.string.transferError_cannotTransferToYourself),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtContent)).getText().toString());

        phone.setText("0955001430");
        form.findViewById(R.id.btn_primary).performClick();
        AreasBackend.await(transfer::isFinishing);
        Intent result = shadowOf(transfer).getNextStartedActivity();
        TransferResultActivity page = Robolectric.buildActivity(TransferResultActivity.class, result).setup().get();
        View content = page.getSupportFragmentManager().findFragmentById(R.id.transferResult_container).requireView();
        assertEquals(page.getString(R.string.transferResult_successTitle),
                ((TextView) content.findViewById(R.id.tv_title)).getText().toString());
    }
}
