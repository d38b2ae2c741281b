package com.ixronix.luna.ui.publish_page;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.request.UpdateUserRequest;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.AreasBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

/**
 * The garage's publish page (the home-garage route, which nothing in the app starts) previews the
 * member's car; confirming without a wish car asks for the profile, and with a complete profile the car is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishCarTest {

    private DataRepository repository;

    /** The member's published cars leave the shared backend's sale listings that other tests read. */
    @After
    public void removeCars() {
        for (UserCar car : repository.getCars("ALL", 1).blockingFirst().getData().getData()) {
            repository.deleteCar(car.getId()).blockingFirst();
        }
    }

    @Test
    public void publishesTheMembersCar() throws Exception {
        AreasBackend.server().addAccount("0955160055", "secret55");
        repository = AreasBackend.signIn("0955160055", "secret55");
        UpdateUserRequest profile = new UpdateUserRequest();
        profile.setName("Lin");
        profile.setEmail("lin55@example.com");
        profile.setBudget_to("60");
        repository.updateUser(profile).blockingFirst();
        repository.updateCity("Taipei").blockingFirst();
        repository.updateGender("MALE").blockingFirst();
        repository.getUser().blockingFirst();
        UserCar car = new UserCar();
        car.setLicense_plate("PUB-5501");
        car.setBrand_id(1);
        car.setYear("2019");
        car.setKms(35000);
        car.setReview("PASS");
        car.setStatus("OFFLINE");
        int carId = repository.addCar(car).blockingFirst().getData().getData().getId();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class)
                .putExtra("ROUTE_FROM", "ROUTE_FROM_HOME_GARAGE")
                .putExtra("USER_CAR", repository.getUserCar(carId).blockingFirst().getData().getData());
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
        assertEquals("2019 / 35,000 km", ((TextView) publish.findViewById(R.id.tv_publish_year_mile)).getText().toString());

        publish.findViewById(R.id.btn_publish_confirm).performClick();
        Fragment page = publish.getSupportFragmentManager().findFragmentById(R.id.publish_container);
        AreasBackend.await(() -> page.getChildFragmentManager().findFragmentByTag(ProfileValidateDialogFragment.class.getSimpleName()) != null);
        ProfileValidateDialogFragment ask = (ProfileValidateDialogFragment)
                page.getChildFragmentManager().findFragmentByTag(ProfileValidateDialogFragment.class.getSimpleName());
        assertEquals(publish.getString(R.string.publish_need_authentication_publishingCar_message),
                ((TextView) ask.getDialog().findViewById(android.R.id.message)).getText().toString());
        ask.dismiss();

        repository.addUserWishCar("Toyota", "Altis").blockingFirst();
        publish.findViewById(R.id.btn_publish_confirm).performClick();
        AreasBackend.await(() -> publish.getSupportFragmentManager().findFragmentById(R.id.publish_container) instanceof PublishSuccessFragment);
        List<UserCar> listed = repository.getPublishedList(1, null, null, null, null, null, null, null, null, null, null,
                new ArrayList<>(List.of(carId)), null).blockingFirst().getData().getData();
        assertEquals(List.of("PUB-5501"), listed.stream().map(UserCar::getLicense_plate).collect(Collectors.toList()));
    }
}
