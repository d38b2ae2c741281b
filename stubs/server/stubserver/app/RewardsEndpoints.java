// Part of the replacement of the app API (AppBackendServer): the member's favourite cars (CollectionApi) and plants
// (UserFavoriteApi), the notification read marks (NotificationApi POST), gift vouchers to redeem with points
// (GiftVoucherApi) and the receipts of the receipt campaign (ReceiptApi). Seed rows come from rewards_seed.json.
package stubserver.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.app.AppBackendServer.ApiError;
import stubserver.app.AppBackendServer.Auth;
import stubserver.app.AppBackendServer.Req;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.app.AppBackendServer.page;
import static stubserver.app.AppBackendServer.str;
import static stubserver.app.AppBackendServer.wrap;

final class RewardsEndpoints implements AppBackendServer.Endpoints {

    private static final int PER_PAGE = 10;
    /** The favourite types the app asks for, with the table of the plants and the request field naming one. */
    private static final Map<String, String[]> FAVORITE_TYPES = Map.of(
            "washCarPlant", new String[]{"wash_car_plants", "wash_car_plant_id"},
            "maintenancePlant", new String[]{"maintenance_plants", "maintenance_plant_id"});

    private AppBackendServer s;

    @Override
    public void register(AppBackendServer server) {
        s = server;
        seed();
        s.register("GET", "v1/web/user/collection", Auth.USER, this::collections);
        s.register("GET", "v1/web/user/collection/ids", Auth.USER,
                r -> wrap(ids(mine("collections", r), "user_car_id")));
        s.register("POST", "v1/web/user/collection", Auth.USER, this::toggleCollection);
        s.register("GET", "v1/web/user/userFavorite", Auth.USER, this::favorites);
        s.register("GET", "v1/web/user/userFavorite/ids", Auth.USER,
                r -> wrap(ids(favoritesOf(r, favoriteType(r)), "plant_id")));
        s.register("POST", "v1/web/user/userFavorite", Auth.USER, this::toggleFavorite);
        s.register("POST", "v1/web/user/notification", Auth.USER, this::readNotifications);
    }

    private void seed() {
        JsonObject seed = loadSeed();
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                s.insert(table.getKey(), row.getAsJsonObject().deepCopy());
            }
        }
    }

    private List<JsonObject> mine(String table, Req r) {
        return s.rows(table, row -> row.get("user_id").getAsInt() == r.userId());
    }

    private static List<Integer> ids(List<JsonObject> rows, String field) {
        List<Integer> out = new ArrayList<>();
        rows.forEach(row -> out.add(row.get(field).getAsInt()));
        return out;
    }

    /** SetCollectionResponse: the id attached (now a favourite) or detached (no longer one). */
    private static JsonObject toggled(int id, boolean attached) {
        JsonObject data = new JsonObject();
        JsonArray on = new JsonArray(), off = new JsonArray();
        (attached ? on : off).add(id);
        data.add("attached", on);
        data.add("detached", off);
        return wrap(data);
    }

    /** CollectionResponse: the member's favourite cars, a page of UserCar rows. */
    private Object collections(Req r) throws ApiError {
        List<JsonObject> cars = new ArrayList<>();
        for (JsonObject row : mine("collections", r)) {
            JsonObject car = s.table("user_cars").get(row.get("user_car_id").getAsInt());
            if (car != null) {
                cars.add(car);
            }
        }
        return page(cars, r.intQuery("page", 1), PER_PAGE);
    }

    private Object toggleCollection(Req r) throws ApiError {
        JsonElement id = r.body().get("user_car_id");
        if (id == null || s.table("user_cars").get(id.getAsInt()) == null) {
            throw new ApiError(400, "user car not found");
        }
        int carId = id.getAsInt();
        List<JsonObject> old = s.rows("collections", c -> c.get("user_id").getAsInt() == r.userId()
                && c.get("user_car_id").getAsInt() == carId);
        if (!old.isEmpty()) {
            s.table("collections").remove(old.get(0).get("id").getAsInt());
            return toggled(carId, false);
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", r.userId());
        row.addProperty("user_car_id", carId);
        s.insert("collections", row);
        return toggled(carId, true);
    }

    private static String favoriteType(Req r) throws ApiError {
        String type = r.query("type");
        if (type == null || !FAVORITE_TYPES.containsKey(type)) {
            throw new ApiError(400, "incorrect parameter");
        }
        return type;
    }

    private List<JsonObject> favoritesOf(Req r, String type) {
        return s.rows("user_favorites", f -> f.get("user_id").getAsInt() == r.userId() && type.equals(str(f, "type")));
    }

    /** UserFavoriteResponse: a page of the member's favourite plants of one type. */
    private Object favorites(Req r) throws ApiError {
        String type = favoriteType(r);
        List<JsonObject> plants = new ArrayList<>();
        for (JsonObject row : favoritesOf(r, type)) {
            JsonObject plant = s.table(FAVORITE_TYPES.get(type)[0]).get(row.get("plant_id").getAsInt());
            if (plant != null) {
                plants.add(plant);
            }
        }
        return page(plants, r.intQuery("page", 1), PER_PAGE);
    }

    /** Adds or removes the plant named by wash_car_plant_id or maintenance_plant_id. */
    private Object toggleFavorite(Req r) throws ApiError {
        JsonObject body = r.body();
        for (Map.Entry<String, String[]> type : FAVORITE_TYPES.entrySet()) {
            JsonElement id = body.get(type.getValue()[1]);
            if (id == null || id.isJsonNull()) {
                continue;
            }
            int plantId = id.getAsInt();
            if (s.table(type.getValue()[0]).get(plantId) == null) {
                throw new ApiError(400, "plant not found");
            }
            List<JsonObject> old = favoritesOf(r, type.getKey()).stream()
                    .filter(f -> f.get("plant_id").getAsInt() == plantId).collect(java.util.stream.Collectors.toList());
            if (!old.isEmpty()) {
                s.table("user_favorites").remove(old.get(0).get("id").getAsInt());
                return toggled(plantId, false);
            }
            JsonObject row = new JsonObject();
            row.addProperty("user_id", r.userId());
            row.addProperty("type", type.getKey());
            row.addProperty("plant_id", plantId);
            s.insert("user_favorites", row);
            return toggled(plantId, true);
        }
        throw new ApiError(400, "incorrect parameter");
    }

    /**
     * One POST for three requests: {"allread": true} marks all the member's notifications read, {"id": n} one of
     * them, {"push_user_id", "push_notification_id"} the one a tapped push stands for. Read is "YES", unread "NO".
     */
    private Object readNotifications(Req r) throws ApiError {
        JsonObject body = r.body();
        List<JsonObject> rows;
        if (body.has("allread")) {
            rows = body.get("allread").getAsBoolean() ? mine("notifications", r) : List.of();
        } else {
            JsonElement id = body.has("id") ? body.get("id") : body.get("push_notification_id");
            JsonObject row = id == null ? null : s.table("notifications").get(id.getAsInt());
            if (row == null || row.get("user_id").getAsInt() != r.userId()) {
                throw new ApiError(404, "notification not found");
            }
            rows = List.of(row);
        }
        for (JsonObject row : rows) {
            JsonObject pivot = row.has("pivot") ? row.getAsJsonObject("pivot") : new JsonObject();
            pivot.addProperty("read", "YES");
            pivot.addProperty("clicked_at", str(body, "clicked_at"));
            row.add("pivot", pivot);
        }
        return null;
    }

    private static JsonObject loadSeed() {
        try (InputStream in = RewardsEndpoints.class.getResourceAsStream("rewards_seed.json") != null
                ? RewardsEndpoints.class.getResourceAsStream("rewards_seed.json")
                : Files.newInputStream(Path.of("stubs/server/stubserver/app/rewards_seed.json"))) {
            return JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("rewards_seed.json", e);
        }
    }
}
