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
 * From the member centre, favourites open; unticking the member's favourite car removes it from the
 * favourites on the server; the wash plants tab lists the member's two favourite plants with their names and
 * addresses (the empty hint hidden), and unticking one removes it from the favourites on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavouritesTest {

    @Test
    public void removesAFavouriteCarAndWashPlant() throws Exception {
        MainActivity main = RewardsMember.signedInHub("0955000014");
        // A market car (market_seed.json) the member made a favourite, as the car's page does.
        AppApiManager.getInstance().setCollection(501).blockingFirst();
        main.findViewById(R.id.btn_main_navView_member).performClick();
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Fragment centre = member.getSupportFragmentManager().findFragmentById(R.id.member_container);
        centre.requireView().findViewById(R.id.btn_member_favorite).performClick();
        CollectionActivity favourites = Robolectric.buildActivity(CollectionActivity.class,
                shadowOf(member).getNextStartedActivity()).setup().get();
        View page = favourites.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
        RecyclerView list = page.findViewById(R.id.rv_collection);

        AreasBackend.await(() -> boxes(list, R.id.cb_carCollection_collect).size() == 1);
        boxes(list, R.id.cb_carCollection_collect).get(0).performClick();
        AreasBackend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(favourites.getString(R.string.collection_removed), toastText());
        assertEquals(List.of(), AppApiManager.getInstance().getCollectionIds().blockingFirst().getData().getData());
        ShadowToast.reset();

        page.findViewById(R.id.v_collection_collectionType_washCarPlant).performClick();
        AreasBackend.await(() -> boxes(list, R.id.cb_washCarPlantCollection_collect).size() == 2);
        View first = list.getChildAt(0);
        assertEquals("Main Road Wash", ((TextView) first.findViewById(R.id.tv_washCarPlantCollection_plantName)).getText().toString());
        assertEquals("Taipei CityZhongzheng1 Main Road",
                ((TextView) first.findViewById(R.id.tv_washCarPlantCollection_address)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.tv_collection_emptyHint).getVisibility());
        boxes(list, R.id.cb_washCarPlantCollection_collect).get(0).performClick();
        AreasBackend.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals(favourites.getString(R.string.collection_removed), toastText());
        assertEquals(List.of(3), AppApiManager.getInstance().getFavoriteWashCarPlantIds().blockingFirst().getData().getData());
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtContent)).getText().toString();
    }

    private static List<View> boxes(RecyclerView list, int boxId) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View box = list.getChildAt(i).findViewById(boxId);
            if (box != null) {
                out.add(box);
            }
        }
        return out;
    }
}
