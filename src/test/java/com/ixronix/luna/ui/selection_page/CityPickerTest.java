package com.ixronix.luna.ui.selection_page;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MarketLaunch;
import com.ixronix.luna.ui.profile.ProfileActivity;

import org.junit.Test;
import stubserver.app.AppBackendServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The city picker: the profile's city offers the cities of assets/city.json (without its "all cities"
 * entry), and the one picked becomes the member's city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CityPickerTest {

    @Test
    public void picksTheMembersCityFromTheCityList() throws Exception {
        DataRepository repository = AreasBackend.signIn("0955000002", "secret12");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                MarketLaunch.push("push_userEditPage", "id", "1")).setup().get();
        AreasBackend.await(() -> profile.findViewById(R.id.edtCity) != null);
        profile.findViewById(R.id.edtCity).performClick();
        AreasBackend.await(() -> cities(profile).size() == 4);
        assertEquals(List.of("Taipei City", "New Taipei City", "Taichung City", "Kaohsiung City"), cities(profile));

        row(profile, 3).performClick();
        AppBackendServer server = AreasBackend.server();
        AreasBackend.await(() -> "Kaohsiung City".equals(String.valueOf(server.stored("users", repository.getUserId()).get("city"))
                .replace("\"", "")));
    }

    private static RecyclerView list(ProfileActivity activity) {
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.profile_container);
        RecyclerView list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_selection);
        if (list != null) {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 10000);
        }
        return list;
    }

    private static View row(ProfileActivity activity, int position) {
        return list(activity).getChildAt(position).findViewById(R.id.rb_radio_selection);
    }

    private static List<String> cities(ProfileActivity activity) {
        List<String> out = new ArrayList<>();
        RecyclerView list = list(activity);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.rb_radio_selection)).getText().toString());
        }
        return out;
    }
}
