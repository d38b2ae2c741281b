package com.ixronix.luna.ui.collection;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.remote.AppApiManager;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.RewardsMember;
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
 * Job 34: from the member centre, favourites open; the wash plants tab lists the member's two
 * favourite plants, and unticking one removes it from the favourites on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavouritesTest {

    @Test
    public void removesAFavouriteWashPlant() throws Exception {
        MainActivity main = RewardsMember.signedInHub("0955000014");
        main.findViewById(R.id.btn_main_navView_member).performClick();
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Fragment centre = member.getSupportFragmentManager().findFragmentById(R.id.member_container);
        centre.requireView().findViewById(R.id.btn_member_favorite).performClick();
        CollectionActivity favourites = Robolectric.buildActivity(CollectionActivity.class,
                shadowOf(member).getNextStartedActivity()).setup().get();
        View page = favourites.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
        RecyclerView list = page.findViewById(R.id.rv_collection);

        page.findViewById(R.id.v_collection_collectionType_washCarPlant).performClick();
        AreasBackend.await(() -> boxes(list).size() == 2);
        boxes(list).get(0).performClick();
        AreasBackend.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals(favourites.getString(R.string.collection_removed),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtContent)).getText().toString());
        assertEquals(List.of(3), AppApiManager.getInstance().getFavoriteWashCarPlantIds().blockingFirst().getData().getData());
    }

    private static List<View> boxes(RecyclerView list) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View box = list.getChildAt(i).findViewById(R.id.cb_washCarPlantCollection_collect);
            if (box != null) {
                out.add(box);
            }
        }
        return out;
    }
}
