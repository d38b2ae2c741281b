package com.ixronix.luna.ui.wash_car;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.login.LoginActivity;
import com.ixronix.luna.ui.login.sign_up.RegisterFragment;
import com.ixronix.luna.ui.login.sign_up.RegisterResultFragment;
import com.ixronix.luna.ui.profile.VerifyCodeFragment;
import com.ixronix.luna.ui.wash_car.wash_car_step.WashCarStepActivity;
import com.ixronix.luna.ui.wash_car.wash_car_step.payment_hint.PaymentHintFragment;
import com.ixronix.luna.ui.wash_car.wash_car_step.pick_wash_car_service.PickWashCarServiceFragment;
import com.ixronix.luna.ui.wash_car.wash_car_step.wash_car_guide.WashCarGuideFragment;
import com.ixronix.luna.util.custom_view.IconInputView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static com.ixronix.luna.ui.login.AccountBackendRule.click;
import static com.ixronix.luna.ui.login.AccountBackendRule.toastText;
import static com.ixronix.luna.ui.login.AccountBackendRule.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * After signing up, the result page's add-car button starts the wash steps: the profile (its e-mail
 * checked), a city's plants and a plant's programs, the card hint and the guide, which ends the steps.
 */
@RunWith(RobolectricTestRunner.class)
public class WashCarStepTest {

    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void signUpStartsTheWashSteps() {
        LoginActivity login = AccountBackendRule.openLogin();
        click(current(login).requireView(), R.id.btn_login_register);
        await(() -> current(login) instanceof RegisterFragment);
        type(current(login).requireView(), R.id.et_register_phone, "0912170067");
        type(current(login).requireView(), R.id.et_register_password, "secret123");
        click(current(login).requireView(), R.id.btn_register_validatePhone);
        await(() -> current(login) instanceof VerifyCodeFragment);
        type(current(login).requireView(), R.id.edtCode, backend.server.verificationCode("0912170067"));
        click(current(login).requireView(), R.id.btnSend);
        await(() -> current(login) instanceof RegisterResultFragment);
        click(current(login).requireView(), R.id.btn_registerResult_addCar);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(WashCarStepActivity.class.getName(), next.getComponent().getClassName());
        WashCarStepActivity steps = Robolectric.buildActivity(WashCarStepActivity.class, next).setup().get();
        View root = steps.getWindow().getDecorView();
        await(() -> root.findViewById(R.id.iconInputView_simpleProfile_name) != null);
        ((IconInputView) root.findViewById(R.id.iconInputView_simpleProfile_name)).setInputValue("Alice Chen");
        ((IconInputView) root.findViewById(R.id.iconInputView_simpleProfile_email)).setInputValue("alice@");
        click(root, R.id.btn_simpleProfile_nextStep);
        assertEquals(steps.getString(R.string.error_email_format), toastText());
        ((IconInputView) root.findViewById(R.id.iconInputView_simpleProfile_email)).setInputValue("alice@example.com");
        click(root, R.id.btn_simpleProfile_nextStep);
        await(() -> step(steps) instanceof PickWashCarServiceFragment);

        AutoCompleteTextView city = root.findViewById(R.id.actv_pickWashCarService_city);
        await(() -> city.getAdapter() != null && city.getAdapter().getCount() > 0);
        city.setText("Taipei City", false);
        city.getOnItemClickListener().onItemClick(null, city, 1, 0);
        AutoCompleteTextView plant = root.findViewById(R.id.actv_pickWashCarService_washCarPlant);
        await(() -> names(plant.getAdapter()).size() == 2);
        assertEquals(List.of("Main Road Wash", "Riverside Wash"), names(plant.getAdapter()));
        plant.setText("Main Road Wash", false);
        plant.getOnItemClickListener().onItemClick(null, plant, 0, 0);
        RecyclerView programs = root.findViewById(R.id.rv_pickWashCarService_washCarService);
        await(() -> programs.getAdapter().getItemCount() == 2);

        click(root, R.id.btn_pickWashCarService_ignore);
        await(() -> step(steps) instanceof PaymentHintFragment);
        click(root, R.id.btn_paymentHint_ignore);
        await(() -> step(steps) instanceof WashCarGuideFragment);
        click(root, R.id.btn_washCarGuide_finishAndBack);
        assertEquals(Activity.RESULT_OK, shadowOf(steps).getResultCode());
    }

    private static Fragment current(LoginActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.login_container);
    }

    private static Fragment step(WashCarStepActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.washCarStep_activity_container);
    }

    private static List<String> names(ListAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            names.add(String.valueOf(adapter.getItem(i)));
        }
        return names;
    }
}
