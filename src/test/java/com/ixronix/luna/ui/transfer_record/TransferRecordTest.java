package com.ixronix.luna.ui.transfer_record;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.databinding.FragmentTransferRecordBinding;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.transfer.TransferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * Points given to another member by phone show up in the giver's transfer records;
 * the records' type picker has its title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransferRecordTest {

    @Test
    public void givenPointsAppearInTheRecords() throws Exception {
        AreasBackend.server().addAccount("0955000003", "secret12");
        AreasBackend.signIn("0955000002", "secret12");
        TransferActivity transfer = Robolectric.buildActivity(TransferActivity.class,
                TransferActivity.Companion.bonusIntent(RuntimeEnvironment.getApplication(), 200)).setup().get();
        transfer.onBonusConfirmed(150, "0955000003");
        AreasBackend.await(transfer::isFinishing);

        TransferRecordActivity records = Robolectric.buildActivity(TransferRecordActivity.class).setup().get();
        // The type picker's own title, which the layout gives it before the screen shows the picked type.
        TextView title = FragmentTransferRecordBinding.inflate(LayoutInflater.from(records)).dptTransferType
                .findViewById(R.id.tv_data_picker_title);
        assertEquals(records.getString(R.string.transferRecord_pickType), title.getText().toString());
        RecyclerView list = records.findViewById(R.id.rv_transfer_record);
        AreasBackend.await(() -> list.getChildCount() == 1);
        TextView value = list.getChildAt(0).findViewById(R.id.layout_transfer_item)
                .findViewById(R.id.tv_transfer_record_field_content);
        assertEquals("150", value.getText().toString());
    }
}
