// Part of the replacement of the app API (AppBackendServer): the member's own data (profile fields through the
// user PUT, password checks, password tokens and changes), the member-get-member event check, the member-centre
// banners, the shop (plaza) barcode and the look-up of a recommender's mobile number.
package stubserver.app;

import com.google.gson.JsonObject;

import stubserver.app.AppBackendServer.ApiError;
import stubserver.app.AppBackendServer.Auth;
import stubserver.app.AppBackendServer.Req;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.app.AppBackendServer.str;
import static stubserver.app.AppBackendServer.wrap;

final class MemberEndpoints implements AppBackendServer.Endpoints {

    /** The fields of User that the user PUT may set (the app's Update*Request bodies). */
    private static final List<String> PROFILE_FIELDS = List.of("name", "nickname", "email", "gender", "birthday",
            "city", "intro", "photo", "budget_from", "budget_to", "invoice_type", "invoice_name", "invoice_address",
            "invoice_donate_code", "tax_id_number", "carrier_mobile", "carrier_citizen_personal_certificate",
            "default_credit_card_id", "iparking_default_credit_card_id");

    private AppBackendServer s;
    private final SecureRandom random = new SecureRandom();
    /** Password token -> user id; a token is good for one change. */
    private final Map<String, Integer> passwordTokens = new HashMap<>();

    @Override
    public void register(AppBackendServer server) {
        s = server;
        s.register("PUT", "v1/web/user", Auth.USER, this::updateUser);
        s.register("POST", "v1/web/user/verifyPassword", Auth.USER, r -> {
            checkPassword(r, "DATA_ERROR");
            return null;
        });
        s.register("POST", "v1/web/user/issuePasswordToken", Auth.USER, this::issuePasswordToken);
        s.register("PUT", "v1/web/user/changePassword", Auth.USER, this::changePassword);
        s.register("PUT", "v1/web/user/webChangePassword", Auth.USER, this::addPassword);
        s.register("GET", "v1/web/event/checkMGMEvent", Auth.OPTIONAL, r -> checkMgmEvent());
        s.register("GET", "v1/web/banner", Auth.OPTIONAL, r -> wrap(s.rows("banners", b -> true)));
        s.register("GET", "v1/web/user/plazaCode", Auth.USER, this::plazaCode);
        s.register("GET", "v1/web/auth/getMobileUser", Auth.NONE, r -> {
            if (s.findUser(r.query("mobile")) == null) {
                throw new ApiError(400, "recommend user invalid");
            }
            return null;
        });
    }

    /** GetUserResponse with the user after the change; a new e-mail address is unverified and gets a code. */
    private Object updateUser(Req r) throws ApiError {
        JsonObject body = r.body(), user = r.user();
        String email = body.has("email") && !body.get("email").isJsonNull()
                ? body.get("email").getAsString().trim().toLowerCase() : null;
        if (email != null) {
            JsonObject other = s.findUser(email);
            if (other != null && other != user) {
                throw new ApiError(400, "duplicate email");
            }
        }
        for (String field : PROFILE_FIELDS) {
            if (!field.equals("email") && body.has(field) && (!body.get(field).isJsonNull() || field.endsWith("default_credit_card_id"))) {
                user.add(field, body.get(field));
            }
        }
        if (email != null && !email.equals(str(user, "email"))) {
            user.addProperty("email", email);
            user.addProperty("email_verify", "N");
            s.issueCode(email);
        }
        user.addProperty("updated_at", AppBackendServer.nowText());
        JsonObject out = wrap(user);
        out.addProperty("is_new_user", false);
        return out;
    }

    private void checkPassword(Req r, String message) throws ApiError {
        String password = r.str("password");
        if (password == null || !password.equals(s.passwords.get(r.userId()))) {
            throw new ApiError(400, message);
        }
    }

    /** IssuePasswordTokenResponse: {"data": {"token": ...}} once the current password is given. */
    private Object issuePasswordToken(Req r) throws ApiError {
        checkPassword(r, "Password error");
        String token = UUID.randomUUID().toString();
        passwordTokens.put(token, r.userId());
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return wrap(data);
    }

    /** The new password, with a password token this user was issued. */
    private Object changePassword(Req r) throws ApiError {
        String token = r.str("token"), password = r.str("new_password");
        Integer owner = token == null ? null : passwordTokens.get(token);
        if (owner == null || owner != r.userId()) {
            throw new ApiError(400, "token invalid");
        }
        setPassword(r, password);
        passwordTokens.remove(token);
        return null;
    }

    /** A first password for an account without one; an account with one must give it as old_password. */
    private Object addPassword(Req r) throws ApiError {
        String old = s.passwords.get(r.userId());
        if (old != null && !old.equals(r.str("old_password"))) {
            throw new ApiError(400, "Password error");
        }
        setPassword(r, r.str("new_password"));
        return null;
    }

    private void setPassword(Req r, String password) throws ApiError {
        if (password == null || password.isEmpty()) {
            throw new ApiError(400, "error format");
        }
        s.passwords.put(r.userId(), password);
        r.user().addProperty("hasPassword", true);
    }

    /** Succeeds while a member-get-member event runs; otherwise the message says why not. */
    private Object checkMgmEvent() throws ApiError {
        JsonObject event = s.rows("events", e -> "mgm".equalsIgnoreCase(str(e, "type"))).stream()
                .findFirst().orElseThrow(() -> new ApiError(404, "event invalid"));
        String now = AppBackendServer.nowText();
        if (!"ON".equals(str(event, "status"))) {
            throw new ApiError(400, "event is offline");
        }
        if (str(event, "start_at") != null && str(event, "start_at").compareTo(now) > 0) {
            throw new ApiError(400, "event has not yet started");
        }
        if (str(event, "end_at") != null && str(event, "end_at").compareTo(now) < 0) {
            throw new ApiError(400, "event is over");
        }
        return null;
    }

    /** PlazaCodeResponse: a new 12-digit code for the signed-in user on every call. */
    private Object plazaCode(Req r) throws ApiError {
        if (r.intQuery("user_id", -1) != r.userId()) {
            throw new ApiError(404, "data not found");
        }
        String code = String.format("%06d%06d", random.nextInt(1_000_000), random.nextInt(1_000_000));
        JsonObject out = new JsonObject();
        out.addProperty("user_id", r.userId());
        out.addProperty("code", code);
        return out;
    }
}
