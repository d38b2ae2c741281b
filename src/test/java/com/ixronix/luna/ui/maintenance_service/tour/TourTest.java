package com.ixronix.luna.ui.maintenance_service.tour;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.ViewIds;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.maintenance_service.TravelStart;
import com.ixronix.luna.ui.maintenance_service.tour.pack.TourPackageFragment;
import com.ixronix.luna.ui.maintenance_service.tour.pack.detail.TourPackageDetailActivity;
import com.ixronix.luna.ui.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tour push opens the public tour packages; one is opened, its days listed and bookmarked into the
 * member's own tours, and the external planner opens with a one-time token.
 */
@RunWith(RobolectricTestRunner.class)
public class TourTest {

    @Test
    public void bookmarkATourPackageAndOpenThePlanner() throws Exception {
        AreasBackend.signIn();
        Intent tourIntent = TravelStart.push("push_travelSchedulePage");
        TourActivity tours = Robolectric.buildActivity(TourActivity.class, tourIntent).setup().get();
        RecyclerView packages = list(tours, false);
        AreasBackend.await(() -> packages.getAdapter() != null && packages.getAdapter().getItemCount() == 2);
        packages.measure(0, 0);
        packages.layout(0, 0, 1000, 2000);
        packages.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent detailIntent = shadowOf(tours).getNextStartedActivity();
        assertEquals("T001", detailIntent.getStringExtra("tourId"));
        TourPackageDetailActivity detail = Robolectric.buildActivity(TourPackageDetailActivity.class, detailIntent).setup().get();
        TextView bookmarks = detail.findViewById(ViewIds.tv_tourPackageDetail_bookmark);
        AreasBackend.await(() -> "Taipei in two days".equals(text(detail, ViewIds.tv_tourPackageDetail_title)));
        assertEquals("2", text(detail, ViewIds.tv_tourPackageDetail_tourLength));
        assertEquals("12", bookmarks.getText().toString());
        RecyclerView days = detail.findViewById(ViewIds.rv_tourPackageDetail);
        assertEquals(2, days.getAdapter().getItemCount());
        detail.findViewById(ViewIds.btn_tourPackageDetail_add).performClick();
        AreasBackend.await(() -> shadowOf(detail).getResultCode() == Activity.RESULT_OK);

        TourActivity again = Robolectric.buildActivity(TourActivity.class, tourIntent).setup().get();
        RecyclerView mine = list(again, true);
        AreasBackend.await(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() == 1);
        ((View) mine.getParent().getParent()).findViewById(ViewIds.btn_tourPackage_tourPlatform).performClick();
        AreasBackend.await(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent planner = shadowOf(again).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), planner.getComponent().getClassName());
        assertTrue(planner.getStringExtra("SOURCE"), planner.getStringExtra("SOURCE").matches("https://planner\\.example/onePass\\?token=\\w{24}"));
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The list of the public or the member's tour page. */
    private static RecyclerView list(TourActivity activity, boolean privateTours) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment page : host.getChildFragmentManager().getFragments()) {
                if (page instanceof TourPackageFragment && page.requireArguments().getBoolean("isPrivateTour") == privateTours) {
                    return page.requireView().findViewById(ViewIds.rv_tourPackage);
                }
            }
        }
        throw new AssertionError("no tour page");
    }
}
