// Part of the replacement of the app API (AppBackendServer): the online shop's single sign-on token
// (SsoTokenApi.getSsoToken). Each call issues a new token for the signed-in user and keeps it, as the shop
// would look it up.
package stubserver.app;

import com.google.gson.JsonObject;

import java.util.UUID;

import stubserver.app.AppBackendServer.Auth;
import stubserver.app.AppBackendServer.Req;

final class ShellEndpoints implements AppBackendServer.Endpoints {

    private AppBackendServer s;

    @Override
    public void register(AppBackendServer server) {
        s = server;
        s.register("GET", "v1/web/ssoToken", Auth.USER, this::ssoToken);
    }

    /** GetSsoTokenResponse: the token is the whole "data" value. */
    private Object ssoToken(Req r) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", r.userId());
        row.addProperty("token", UUID.randomUUID().toString());
        s.insert("sso_tokens", row);
        JsonObject out = new JsonObject();
        out.addProperty("data", row.get("token").getAsString());
        return out;
    }
}
