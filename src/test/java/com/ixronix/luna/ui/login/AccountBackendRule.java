package com.ixronix.luna.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.FirebaseApp;
import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.RefreshTypeTokenResponse;
import com.ixronix.luna.data.remote.AppApiManager;
import com.ixronix.luna.prefs.SharedPreferencesSettings;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.member.MemberActivity;
import com.ixronix.luna.ui.profile.ProfileActivity;
import com.ixronix.luna.ui.profile.ProfileFragment;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.app.AppBackendServer;

/**
 * The replacement app backend for one test, with the app's DataRepository pointed at it, and the few
 * steps the account screens' tests share.
 */
public class AccountBackendRule extends ExternalResource {

    public AppBackendServer server;
    public DataRepository repository;

    @Override
    protected void before() throws Exception {
        server = AppBackendServer.start(0);
        System.setProperty(AppApiManager.API_URL_PROPERTY, server.baseUrl());
        System.setProperty(AppApiManager.EVENT_URL_PROPERTY, server.adEventUrl());
        forgetAppSingletons();
        Application app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        repository = DataRepository.init(app, settings(), AppApiManager.getInstance());
    }

    @Override
    protected void after() {
        server.stop();
        forgetAppSingletons();
    }

    /** The app keeps these three for the process; each test gets ones on its own server and settings. */
    private static void forgetAppSingletons() {
        ReflectionHelpers.setStaticField(AppApiManager.class, "instance", null);
        ReflectionHelpers.setStaticField(DataRepository.class, "instance", null);
        ReflectionHelpers.setStaticField(SharedPreferencesSettings.class, "instance", null);
    }

    private static SharedPreferencesSettings settings() {
        return SharedPreferencesSettings.getInstance(RuntimeEnvironment.getApplication(), "luna");
    }

    /** A signed-up account whose tokens and user the app keeps, as after the login screen. */
    public void signedIn(String mobile, String password) {
        server.addAccount(mobile, password);
        RefreshTypeTokenResponse.TokenData tokens = AppApiManager.getInstance().login(mobile, password)
                .blockingFirst().getData().getData();
        settings().setAccessToken(tokens.getAccess_token());
        settings().setRefreshToken(tokens.getRefresh_token());
        repository.getUser().blockingFirst();
    }

    /** The login screen that the main screen opens for a guest who taps the online shop. */
    public static LoginActivity openLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bnv_item_online_shop).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        await(() -> login.getSupportFragmentManager().findFragmentById(R.id.login_container) instanceof LoginFragment);
        return login;
    }

    /** The profile as a member opens it: the member centre's edit-info control, signed in, its data shown. */
    public ProfileActivity openProfile() {
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        click(member.getSupportFragmentManager().findFragmentById(R.id.member_container).requireView(), R.id.btn_member_edit_info);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, shadowOf(member).getNextStartedActivity()).setup().get();
        String mobile = repository.getCurrentUser().getMobile();
        await(() -> profile.getSupportFragmentManager().findFragmentById(R.id.profile_container) instanceof ProfileFragment
                && mobile.equals(((EditText) profile.findViewById(R.id.edtMobile)).getText().toString()));
        return profile;
    }

    /** Whether the server lets this account in with this password. */
    public boolean passwordWorks(String mobile, String password) {
        try {
            AppApiManager.getInstance().login(mobile, password).blockingFirst();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the app's custom toast shown last, or null. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? null
                : ((TextView) toast.getView().findViewById(R.id.txtContent)).getText().toString();
    }

    /** Runs the main looper until the condition holds; network answers arrive on other threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
