// Part of the replacement of the app API (AppBackendServer): what the home dashboard and its screens read besides
// the hub's calls (public wash plants and their cities, the sign-in mission record and sign-in, tire inspections).
package stubserver.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.app.AppBackendServer.ApiError;
import stubserver.app.AppBackendServer.Auth;
import stubserver.app.AppBackendServer.Req;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.app.AppBackendServer.page;
import static stubserver.app.AppBackendServer.str;
import static stubserver.app.AppBackendServer.wrap;

final class HomeEndpoints implements AppBackendServer.Endpoints {

    private AppBackendServer s;

    @Override
    public void register(AppBackendServer server) {
        s = server;
        s.register("GET", "v1/web/publicWashCarPlant", Auth.NONE, this::publicWashCarPlants);
        s.register("GET", "v1/web/publicWashCarPlant/city", Auth.NONE, r -> wrap(cities()));
    }

    /** WashCarPlantListResponse of the open plants, filtered by the query and nearest first when a position is given. */
    private Object publicWashCarPlants(Req r) throws ApiError {
        String type = r.query("type"), keyword = r.query("keyword"), city = r.query("city"), district = r.query("district");
        String subscription = r.query("has_subscription");
        Double lat = r.doubleQuery("lat"), lng = r.doubleQuery("lng");
        List<JsonObject> plants = s.rows("wash_car_plants", p -> p.get("status").getAsInt() == 1
                && (type == null || hasService(p, type))
                && (keyword == null || (str(p, "name") + " " + str(p, "address")).contains(keyword))
                && (city == null || city.equals(str(p, "city")))
                && (district == null || district.equals(str(p, "district")))
                && (subscription == null || Boolean.parseBoolean(subscription) == (p.getAsJsonArray("subscription_plans").size() > 0)));
        if (lat != null && lng != null) {
            plants.sort(Comparator.comparingDouble(p -> Math.hypot(p.get("latitude").getAsDouble() - lat,
                    p.get("longitude").getAsDouble() - lng)));
        }
        return page(plants, r.intQuery("page", 1), HubEndpoints.PER_PAGE);
    }

    /** WashCarPlantCity rows: each city of the open plants with its districts, in the plants' order. */
    private JsonArray cities() {
        Map<String, JsonArray> districts = new LinkedHashMap<>();
        for (JsonObject p : s.rows("wash_car_plants", p -> p.get("status").getAsInt() == 1)) {
            JsonArray list = districts.computeIfAbsent(str(p, "city"), c -> new JsonArray());
            if (!list.contains(p.get("district"))) {
                list.add(p.get("district"));
            }
        }
        JsonArray out = new JsonArray();
        districts.forEach((city, list) -> {
            JsonObject row = new JsonObject();
            row.addProperty("city", city);
            row.add("district", list);
            out.add(row);
        });
        return out;
    }

    private static boolean hasService(JsonObject plant, String type) {
        for (JsonElement service : plant.getAsJsonArray("services")) {
            if (type.equals(str(service.getAsJsonObject(), "type"))) {
                return true;
            }
        }
        return false;
    }
}
