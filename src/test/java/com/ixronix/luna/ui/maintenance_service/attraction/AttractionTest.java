package com.ixronix.luna.ui.maintenance_service.attraction;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.data.model.response.Attraction;
import com.ixronix.luna.data.remote.AppApiManager;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.maintenance_service.ShadowFusedLocationProviderClient;
import com.ixronix.luna.ui.maintenance_service.TravelStart;
import com.ixronix.luna.ui.maintenance_service.attraction.comment.add.AddCommentActivity;
import com.ixronix.luna.ui.maintenance_service.attraction.list.AttractionListActivity;
import com.ixronix.luna.util.custom_view.AttractionRatingView;
import com.ixronix.luna.util.custom_view.CheckableImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The attractions push opens the attractions near the member (the map stays blank here), listed nearest
 * first; one is opened, made a favourite, and given a rated comment (a too short one is refused): tapping the fourth
 * star rates it 4 and enables Publish.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFusedLocationProviderClient.class)
public class AttractionTest {

    @Test
    public void nearbyAttractionFavouriteAndComment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.04);
        here.setLongitude(121.56);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        AreasBackend.signIn();

        Intent open = TravelStart.push("push_funPlayPage");
        AttractionActivity map = Robolectric.buildActivity(AttractionActivity.class, open).setup().get();
        map.findViewById(ViewIds.fab_attraction_locate).performClick();
        List<Attraction> found = new ArrayList<>();
        AreasBackend.await(() -> {
            shadowOf(map).clickMenuItem(R.id.menuItem_1);
            found.clear();
            found.addAll(shadowOf(map).getNextStartedActivity().<Attraction>getParcelableArrayListExtra("attractions"));
            return found.size() == 3;
        });
        assertEquals("Taipei 101 Observatory", found.get(0).getName());
        assertEquals("Pier-2 Art Center", found.get(2).getName());

        shadowOf(map).clickMenuItem(R.id.menuItem_1);
        AttractionListActivity list = Robolectric.buildActivity(AttractionListActivity.class,
                shadowOf(map).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(ViewIds.rv_attraction_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        TextView name = list.findViewById(ViewIds.tv_attraction_bottomSheet_name);
        AreasBackend.await(() -> "Raohe Night Market".equals(name.getText().toString()));
        CheckableImageView favorite = list.findViewById(ViewIds.civ_attraction_bottomSheet_favorite);
        favorite.performClick();
        AreasBackend.await(favorite::isChecked);

        list.findViewById(ViewIds.ib_attraction_bottomSheet_addComment).performClick();
        AddCommentActivity comment = Robolectric.buildActivity(AddCommentActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        EditText text = comment.findViewById(ViewIds.et_attraction_addComment_comment);
        text.setText("Too short");
        shadowOf(comment).clickMenuItem(R.id.menuItem_0);
        assertEquals(comment.getString(R.string.attraction_addComment_notEnough_message),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtContent)).getText().toString());
        text.setText("Pepper buns worth the queue.");
        comment.findViewById(ViewIds.iv_attractionRatingView_star4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(comment).getOptionsMenu().findItem(R.id.menuItem_0).isEnabled());
        shadowOf(comment).clickMenuItem(R.id.menuItem_0);
        AreasBackend.await(() -> shadowOf(comment).getResultCode() == Activity.RESULT_OK);
        assertTrue(comment.isFinishing());
        assertEquals(4, (int) AppApiManager.getInstance().getUserAttractionComments(0, 1, null).blockingFirst().getData().getData().getResult().get(0).getLevel());
    }

    @Test
    public void starsStillRateAfterTheCommentScreenIsRecreated() throws Exception {
        AreasBackend.signIn();
        ActivityController<AddCommentActivity> controller = Robolectric.buildActivity(AddCommentActivity.class, new Intent()).setup();
        controller.recreate();
        AddCommentActivity comment = controller.get();
        ((EditText) comment.findViewById(ViewIds.et_attraction_addComment_comment)).setText("Pepper buns worth the queue.");
        comment.findViewById(ViewIds.iv_attractionRatingView_star4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4.0, ((AttractionRatingView) comment.findViewById(ViewIds.attractionRatingView_attraction_addComment)).getStar(), 0.0);
        assertTrue(shadowOf(comment).getOptionsMenu().findItem(R.id.menuItem_0).isEnabled());
    }
}
