package com.ixronix.luna.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserBonusResponse;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.app.AppBackendServer;

/**
 * When the backend answers a call with a revoked or blocked session, the screen's presenter
 * clears the stored data and the login screen opens in place of the app's screens.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionEndTest {

    /** A screen of the app as BaseActivity hosts it. */
    public static class Screen extends BaseActivity {

        @Override
        protected int getLayoutResId() {
            return R.layout.item_long_btn;
        }

        @Override
        protected void initAfterCreate(Bundle savedInstanceState) {
        }
    }

    private AppBackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppBackendServer.shared();
    }

    private void signIn(String mobile) {
        server.addAccount(mobile, "secret12");
        DataRepository.getInstance().login(mobile, "secret12").blockingFirst();
        assertTrue(DataRepository.getInstance().isLoggedIn());
    }

    /** Opens a screen whose presenter asks for the user's bonus, as the screens do. */
    private Screen screenAfterACall() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        BasePresenter<BaseView> presenter = new BasePresenter<>(screen);
        presenter.dataManager.getUserBonus().blockingSubscribe(presenter.new HttpResultObserver<UserBonusResponse>() {
            @Override
            protected void onResult(HttpResult<UserBonusResponse> result) {
            }
        });
        return screen;
    }

    @Test
    public void revokedSessionIsClearedAndLoginOpens() {
        signIn("0912300001");
        server.revokeTokens("0912300001");

        Screen screen = screenAfterACall();

        assertFalse(DataRepository.getInstance().isLoggedIn());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("showUserBannedMsg", false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void blockedUserIsClearedAndLoginShowsTheBan() {
        signIn("0912300002");
        server.blockUser("0912300002");
        server.expireAccessTokens();

        Screen screen = screenAfterACall();

        assertFalse(DataRepository.getInstance().isLoggedIn());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("showUserBannedMsg", false));
        assertTrue(screen.isFinishing());
    }
}
