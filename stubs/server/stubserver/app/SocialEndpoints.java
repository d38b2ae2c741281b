// Part of the replacement of the app API (AppBackendServer): sign-in with Facebook, Google and Apple (UserApi
// fbLogin, googleLogin, appleLogin), linking and unlinking Facebook and Google (bindSocialite, removeSocialite), and
// the photo upload (UserCarApi.uploadCarPhoto). The sign-in services are stand-ins: a Facebook or Google token, and the
// code Apple's sign-in page answers with, name the social account itself.
package stubserver.app;

import com.google.gson.JsonObject;

import stubserver.app.AppBackendServer.ApiError;
import stubserver.app.AppBackendServer.Auth;
import stubserver.app.AppBackendServer.Req;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.app.AppBackendServer.str;
import static stubserver.app.AppBackendServer.wrap;

final class SocialEndpoints implements AppBackendServer.Endpoints {

    private static final Pattern FILE_PART = Pattern.compile(
            "name=\"file\"; filename=\"([^\"]*)\"\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n", Pattern.DOTALL);

    private AppBackendServer s;
    /** The token the app holds for an Apple account with no mobile number yet -> that Apple account. */
    private final Map<String, String> appleTokens = new HashMap<>();

    @Override
    public void register(AppBackendServer server) {
        s = server;
        s.register("POST", "v1/web/auth/fbLogin", Auth.NONE, r -> login(r, "fb_id", "facebook", r.str("token")));
        s.register("POST", "v1/web/auth/googleLogin", Auth.NONE, r -> login(r, "google_id", "google", r.str("token")));
        s.register("POST", "v1/web/auth/appleLogin", Auth.NONE, this::appleLogin);
        s.register("POST", "v1/web/user/bindSocialite", Auth.USER, this::bind);
        s.register("POST", "v1/web/user/removeSocialite", Auth.USER, r -> {
            r.user().remove(field(r.str("provider")));
            return null;
        });
        s.register("POST", "v1/web/user/car/uploadPhoto", Auth.USER, this::uploadPhoto);
    }

    /**
     * RefreshTokenResponse for the account the social id is linked to. An unlinked id needs the mobile token of a
     * verified number ("without mobile token"): it is linked to that number's account, or a new account is made.
     */
    private Object login(Req r, String field, String signUpType, String socialId) throws ApiError {
        if (socialId == null || socialId.isEmpty()) {
            throw new ApiError(400, "token invalid");
        }
        JsonObject user = s.rows("users", u -> socialId.equals(str(u, field))).stream().findFirst().orElse(null);
        if (user == null) {
            String mobileToken = r.str("mobile_token");
            if (mobileToken == null) {
                throw new ApiError(400, "without mobile token");
            }
            String mobile = s.mobileOfToken(mobileToken);
            user = s.findUser(mobile);
            if (user == null) {
                user = s.newAccount(mobile, null, signUpType, null);
                user.addProperty("hasPassword", false);
                if (r.body().has("event_id")) {
                    user.add("event_id", r.body().get("event_id"));
                }
            }
            s.useMobileToken(mobileToken);
            user.addProperty(field, socialId);
        }
        int id = user.get("id").getAsInt();
        if (s.blocked.contains(id)) {
            throw new ApiError(403, "User has been blocked");
        }
        user.addProperty("last_login_time", AppBackendServer.nowText());
        return wrap(s.issueTokens(id));
    }

    /** Apple's code names the Apple account; unlinked, it answers 200 "without mobile token" with a token to sign up with. */
    private Object appleLogin(Req r) throws ApiError {
        String appleId = r.str("code") != null ? r.str("code") : appleTokens.get(r.str("token"));
        if (appleId != null && r.str("mobile_token") == null
                && s.rows("users", u -> appleId.equals(str(u, "apple_id"))).isEmpty()) {
            String token = UUID.randomUUID().toString();
            appleTokens.put(token, appleId);
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            throw new ApiError(200, "without mobile token", wrap(data));
        }
        return login(r, "apple_id", "apple", appleId);
    }

    /** BindSocialiteResponse; an id linked to another account is refused with the message the app matches. */
    private Object bind(Req r) throws ApiError {
        String provider = r.str("provider"), socialId = r.str("token"), field = field(provider);
        if (socialId == null || socialId.isEmpty()) {
            throw new ApiError(400, "token invalid");
        }
        if (!s.rows("users", u -> u != r.user() && socialId.equals(str(u, field))).isEmpty()) {
            throw new ApiError(400, ("facebook".equals(provider) ? "Facebook" : "Google") + " id has been resisted");
        }
        r.user().addProperty(field, socialId);
        return wrap(new JsonObject());
    }

    private static String field(String provider) throws ApiError {
        if ("facebook".equals(provider)) {
            return "fb_id";
        }
        if ("google".equals(provider)) {
            return "google_id";
        }
        throw new ApiError(400, "provider invalid");
    }

    /** UploadPhotoResponse: the multipart "file" part is kept, and its stored name answered. */
    private Object uploadPhoto(Req r) throws ApiError {
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        Matcher part = FILE_PART.matcher(body);
        int end = part.find() ? body.indexOf("\r\n--", part.end()) : -1;
        if (end < 0) {
            throw new ApiError(400, "file required");
        }
        JsonObject photo = new JsonObject();
        photo.addProperty("user_id", r.userId());
        photo.addProperty("file_name", "photo/" + UUID.randomUUID() + "_" + part.group(1));
        photo.addProperty("content", Base64.getEncoder().encodeToString(
                body.substring(part.end(), end).getBytes(StandardCharsets.ISO_8859_1)));
        s.insert("photos", photo);
        JsonObject data = new JsonObject();
        data.addProperty("file_name", str(photo, "file_name"));
        return wrap(data);
    }
}
