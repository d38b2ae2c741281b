package com.ixronix.luna.ui.campaign.tai_sugar.receipt;

import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.RewardsMember;
import com.ixronix.luna.ui.campaign.tai_sugar.receipt.input.InputReceiptActivity;
import com.ixronix.luna.ui.campaign.tai_sugar.receipt.input.InputReceiptFragment;
import com.ixronix.luna.ui.member.MemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A receipt typed in from the home quick action (a short number is refused with the app's message) joins
 * the member's receipts, and its detail shows the two-month period and the cost.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceiptTest {

    @Test
    public void typedReceiptJoinsTheList() throws Exception {
        RewardsMember.signIn("0955000014").setCustomQuickActions(List.of("ScanReceipt"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AreasBackend.await(() -> main.findViewById(R.id.rv_home_quickAction_custom) != null);
        RecyclerView quickActions = main.findViewById(R.id.rv_home_quickAction_custom);
        AreasBackend.await(() -> quickActions.getChildCount() > 0);
        quickActions.getChildAt(0).performClick();
        InputReceiptActivity input = Robolectric.buildActivity(InputReceiptActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        input.findViewById(R.id.btn_scanReceipt_inputReceipt).performClick();
        AreasBackend.await(() -> input.getSupportFragmentManager().findFragmentByTag("InputReceiptFragment") != null);
        InputReceiptFragment form = (InputReceiptFragment) input.getSupportFragmentManager().findFragmentByTag("InputReceiptFragment");
        View page = form.requireView();
        ((EditText) page.findViewById(R.id.et_inputReceipt_number_prefix)).setText("AB");
        ((EditText) page.findViewById(R.id.et_inputReceipt_number_postfix)).setText("1234567");
        form.onDateSelected("2024-03-15");
        ((EditText) page.findViewById(R.id.btn_inputReceipt_cost).findViewById(R.id.et_labelInput_input)).setText("120");
        page.findViewById(R.id.btn_inputReceipt_add).performClick();
        assertEquals(input.getString(R.string.error_inputReceipt_receiptNumber_format),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtContent)).getText().toString());

        ((EditText) page.findViewById(R.id.et_inputReceipt_number_postfix)).setText("12345678");
        page.findViewById(R.id.btn_inputReceipt_add).performClick();
        AreasBackend.await(() -> form.getChildFragmentManager().findFragmentByTag("ConfirmReceiptDialogFragment") != null);
        DialogFragment confirm = (DialogFragment) form.getChildFragmentManager().findFragmentByTag("ConfirmReceiptDialogFragment");
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AreasBackend.await(input::isFinishing);

        main.findViewById(R.id.btn_main_navView_member).performClick();
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Fragment centre = member.getSupportFragmentManager().findFragmentById(R.id.member_container);
        centre.requireView().findViewById(R.id.btn_member_receipt).performClick();
        ReceiptActivity receipts = Robolectric.buildActivity(ReceiptActivity.class, shadowOf(member).getNextStartedActivity()).setup().get();
        RecyclerView list = receipts.findViewById(R.id.rv_receipt);
        AreasBackend.await(() -> list.getChildCount() == 2);
        assertEquals(List.of("CD-87654321", "AB-12345678"), numbers(list));

        list.getChildAt(1).performClick();
        AreasBackend.await(() -> receipts.findViewById(R.id.tv_receiptDetail_period) != null);
        assertEquals(receipts.getString(R.string.receiptDetail_period, "113", "03", "04"),
                ((TextView) receipts.findViewById(R.id.tv_receiptDetail_period)).getText().toString());
        assertEquals(receipts.getString(R.string.receiptDetail_cost, "120"),
                ((TextView) receipts.findViewById(R.id.tv_receiptDetail_totalCost)).getText().toString());
    }

    private static List<String> numbers(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_receipt_number)).getText().toString());
        }
        return out;
    }
}
