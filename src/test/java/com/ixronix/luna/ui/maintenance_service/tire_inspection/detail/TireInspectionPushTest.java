package com.ixronix.luna.ui.maintenance_service.tire_inspection.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tire-inspection push opens the member's report: car, plant, and each tire's reading, or the
 * placeholder where a tire has none; a report that is not the member's shows the empty report.
 */
@RunWith(RobolectricTestRunner.class)
public class TireInspectionPushTest {

    @Test
    public void pushOpensTheMembersTireReport() throws Exception {
        AreasBackend.signIn("0955000012", "secret12");
        TireInspectionDetailActivity report = openFromPush("1");
        AreasBackend.await(() -> report.findViewById(R.id.cl_tireInspectionDetail_content).getVisibility() == View.VISIBLE
                && text(report, R.id.tv_tireInspectionDetail_licenseNumber).length() > 0);

        assertEquals("TIR-0012", text(report, R.id.tv_tireInspectionDetail_licenseNumber));
        assertEquals("Main Road Wash", text(report, R.id.tv_tireInspectionDetail_detectionLocation));
        assertEquals("5.8", text(report, R.id.tv_tireInspectionDetail_topLeftTire_hint));
        assertEquals("1.4", text(report, R.id.tv_tireInspectionDetail_topRightTire_hint));
        assertEquals("4.9", text(report, R.id.tv_tireInspectionDetail_bottomLeftTire_hint));
        assertEquals(View.VISIBLE, report.findViewById(R.id.tv_tireInspectionDetail_bottomRightTire_placeholder).getVisibility());

        TireInspectionDetailActivity other = openFromPush("99");
        AreasBackend.await(() -> other.findViewById(R.id.cl_tireInspectionDetail_empty_placeholder).getVisibility() == View.VISIBLE
                && other.findViewById(R.id.cl_tireInspectionDetail_content).getVisibility() == View.GONE);
        assertEquals(other.getString(R.string.tireInspectionDetail_empty_title),
                text(other, R.id.tv_tireInspectionDetail_empty_placeholder_title));
    }

    private static TireInspectionDetailActivity openFromPush(String id) {
        Intent push = new Intent("push_tireInspection").putExtra("id", id);
        Activity launch = Robolectric.buildActivity(LaunchActivity.class, push).setup().get();
        AreasBackend.await(() -> ShadowDialog.getLatestDialog() != null || shadowOf(launch).peekNextStartedActivity() != null);
        Dialog playServices = ShadowDialog.getLatestDialog();
        if (playServices != null && playServices.isShowing()) {
            playServices.cancel();
        }
        AreasBackend.await(() -> shadowOf(launch).peekNextStartedActivity() != null);
        Intent next = shadowOf(launch).getNextStartedActivity();
        return Robolectric.buildActivity(TireInspectionDetailActivity.class, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
