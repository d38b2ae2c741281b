// Part of the replacement of the app API (AppBackendServer): accounts and sessions of UserApi (login, sign-up,
// SMS and e-mail codes, refresh, logout, the user, devices).
package stubserver.app;

import com.google.gson.JsonObject;

import stubserver.app.AppBackendServer.ApiError;
import stubserver.app.AppBackendServer.Auth;
import stubserver.app.AppBackendServer.Req;

import static stubserver.app.AppBackendServer.str;
import static stubserver.app.AppBackendServer.wrap;

final class AccountEndpoints implements AppBackendServer.Endpoints {

    private AppBackendServer s;

    @Override
    public void register(AppBackendServer server) {
        s = server;
        s.register("POST", "v1/web/auth/login", Auth.NONE, this::login);
        s.register("POST", "v1/web/auth/signUp", Auth.NONE, this::signUp);
        s.register("POST", "v1/web/auth/refreshToken", Auth.NONE, r -> wrap(s.refresh(r.str("refresh_token"))));
        s.register("POST", "v1/web/auth/logout", Auth.USER, this::logout);
        s.register("GET", "v1/web/user", Auth.USER, this::getUser);
        s.register("POST", "v1/web/user/saveDevice", Auth.USER, this::saveDevice);
        s.register("POST", "v1/web/user/sendMobileVerify", Auth.OPTIONAL, r -> sendCode(r.str("new_mobile"), false));
        s.register("POST", "v1/web/auth/verifyMobile", Auth.NONE, r -> verified(r.str("mobile"), r.str("mobile_code")));
        s.register("POST", "v1/web/user/verify", Auth.USER, this::changeMobile);
        s.register("POST", "v1/web/auth/sendMobileVerifyForToken", Auth.NONE, r -> sendCode(r.str("mobile"), true));
        s.register("POST", "v1/web/auth/verifyMobileForToken", Auth.NONE,
                r -> verified(r.str("mobile"), r.str("mobile_verify_code")));
        s.register("POST", "v1/web/auth/sendResetPassword", Auth.NONE, this::sendResetPassword);
        s.register("POST", "v1/web/auth/resetPassword", Auth.NONE, this::resetPassword);
        s.register("POST", "v1/web/user/resendVerifyEmail", Auth.USER, this::resendVerifyEmail);
        s.register("POST", "v1/web/user/verifyEmail", Auth.OPTIONAL, this::verifyEmail);
    }

    /** RefreshTypeTokenResponse; an unknown account and a wrong password get the same answer. */
    private Object login(Req r) throws ApiError {
        JsonObject user = s.findUser(r.str("account"));
        int id = user == null ? -1 : user.get("id").getAsInt();
        if (user == null || r.str("password") == null || !r.str("password").equals(s.passwords.get(id))) {
            throw new ApiError(400, "password error");
        }
        if (s.blocked.contains(id)) {
            throw new ApiError(403, "User has been blocked");
        }
        user.addProperty("last_login_time", AppBackendServer.nowText());
        JsonObject out = wrap(s.issueTokens(id));
        out.addProperty("type", 0);
        return out;
    }

    /** Sign-up with the mobile token of a verified number; account may add an e-mail address. */
    private Object signUp(Req r) throws ApiError {
        String token = r.str("token"), account = r.str("account"), password = r.str("password");
        String mobile = s.mobileOfToken(token);
        String email = account != null && account.contains("@") ? account.trim().toLowerCase() : null;
        if (password == null || password.isEmpty()) {
            throw new ApiError(400, "error format");
        }
        if (s.findUser(mobile) != null) {
            throw new ApiError(400, "duplicate mobile");
        }
        if (email != null && s.findUser(email) != null) {
            throw new ApiError(400, "duplicate email");
        }
        JsonObject recommender = null;
        String recommended = r.str("recommended_mobile");
        if (recommended != null && !recommended.isEmpty() && (recommender = s.findUser(recommended)) == null) {
            throw new ApiError(400, "recommend user invalid");
        }
        s.useMobileToken(token);
        JsonObject user = s.newAccount(mobile, email, "NORMAL", password);
        if (recommender != null) {
            user.add("recommender_id", recommender.get("id"));
        }
        if (r.body().has("event_id")) {
            user.add("event_id", r.body().get("event_id"));
        }
        if (r.str("type") != null) {
            user.addProperty("event_type", r.str("type"));
        }
        if (email != null) {
            s.issueCode(email);
        }
        return wrap(s.issueTokens(user.get("id").getAsInt()));
    }

    private Object logout(Req r) throws ApiError {
        String firebaseToken = r.str("firebase_token");
        s.rows("devices", d -> firebaseToken != null && firebaseToken.equals(str(d, "firebase_token")))
                .forEach(d -> s.table("devices").remove(d.get("id").getAsInt()));
        s.endSession(r.token);
        return null;
    }

    /** GetUserResponse; a user who signed up and has not logged in with a password yet counts as new. */
    private Object getUser(Req r) {
        JsonObject out = wrap(r.user());
        out.addProperty("is_new_user", !r.user().has("last_login_time"));
        return out;
    }

    /** Keeps one row per Firebase token; the old token's row goes. */
    private Object saveDevice(Req r) throws ApiError {
        String token = r.str("firebase_token"), old = r.str("old_token");
        s.rows("devices", d -> str(d, "firebase_token") != null
                        && (str(d, "firebase_token").equals(token) || str(d, "firebase_token").equals(old)))
                .forEach(d -> s.table("devices").remove(d.get("id").getAsInt()));
        JsonObject device = new JsonObject();
        device.addProperty("user_id", r.userId());
        device.addProperty("os", r.str("os"));
        device.addProperty("firebase_token", token);
        s.insert("devices", device);
        return null;
    }

    /** SendMobileVerifyResponse: type "0" when a code was issued, "1" for a number that is not one. */
    private Object sendCode(String phoneOrEmail, boolean accountNeeded) throws ApiError {
        JsonObject out = new JsonObject();
        boolean email = phoneOrEmail != null && phoneOrEmail.contains("@");
        if (phoneOrEmail == null || !(email || phoneOrEmail.matches("\\+?\\d{8,15}"))) {
            out.addProperty("type", "1");
            return out;
        }
        if (accountNeeded && s.findUser(phoneOrEmail) == null) {
            throw new ApiError(404, "user not found");
        }
        s.issueCode(phoneOrEmail);
        out.addProperty("type", "0");
        return out;
    }

    /** A code to the mobile number, or to the e-mail address of type "email"; an address with no account is type "1". */
    private Object sendResetPassword(Req r) throws ApiError {
        if ("email".equals(r.str("type")) && s.findUser(r.str("email")) == null) {
            JsonObject out = new JsonObject();
            out.addProperty("type", "1");
            return out;
        }
        return sendCode(r.str("mobile") != null ? r.str("mobile") : r.str("email"), true);
    }

    /** Checks a code and answers {"data": {"token": mobile token}} (VerifyMobileCodeResponse / VerifyMobileForTokenResponse). */
    private Object verified(String phoneOrEmail, String code) throws ApiError {
        s.checkCode(phoneOrEmail, code);
        JsonObject token = new JsonObject();
        token.addProperty("token", s.mobileToken(phoneOrEmail));
        return wrap(token);
    }

    private Object changeMobile(Req r) throws ApiError {
        String mobile = r.str("new_mobile");
        JsonObject other = s.findUser(mobile);
        if (other != null && other != r.user()) {
            throw new ApiError(400, "has been registered");
        }
        s.checkCode(mobile, r.str("mobile_code"));
        r.user().addProperty("mobile", mobile);
        r.user().addProperty("mobile_verify", "Y");
        r.user().addProperty("updated_at", AppBackendServer.nowText());
        return null;
    }

    private Object resetPassword(Req r) throws ApiError {
        String token = r.str("mobile_token"), password = r.str("new_password");
        JsonObject user = s.findUser(s.mobileOfToken(token));
        if (user == null) {
            throw new ApiError(404, "user not found");
        }
        if (password == null || password.isEmpty()) {
            throw new ApiError(400, "error format");
        }
        s.useMobileToken(token);
        s.passwords.put(user.get("id").getAsInt(), password);
        return null;
    }

    private Object resendVerifyEmail(Req r) throws ApiError {
        String email = str(r.user(), "email");
        if (email == null) {
            throw new ApiError(400, "email not found");
        }
        s.issueCode(email);
        return null;
    }

    /** The code from the e-mail; signed in, it must be the one sent to the user's address. */
    private Object verifyEmail(Req r) throws ApiError {
        String code = r.str("email_code");
        String email = r.user() != null ? str(r.user(), "email") : s.emailWithCode(code);
        // VerifyEmailResultCallback reads this expired message; the SMS-code callers read "verify code time expired".
        s.checkCode(email, code, "verify code expired");
        JsonObject user = s.findUser(email);
        if (user != null) {
            user.addProperty("email_verify", "Y");
        }
        return null;
    }
}
