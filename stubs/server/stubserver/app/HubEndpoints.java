// Part of the replacement of the app API (AppBackendServer): what the start and the main hub read (events, points,
// car arrival, garage, news, announcements, wash plants, weather, popup ads, sign-in mission, car expense overview).
package stubserver.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.app.AppBackendServer.ApiError;
import stubserver.app.AppBackendServer.Auth;
import stubserver.app.AppBackendServer.Req;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;

import static stubserver.app.AppBackendServer.current;
import static stubserver.app.AppBackendServer.page;
import static stubserver.app.AppBackendServer.str;
import static stubserver.app.AppBackendServer.wrap;

final class HubEndpoints implements AppBackendServer.Endpoints {

    static final int PER_PAGE = 10;
    // CarFootprint.TYPE_*
    static final int WARRANTY = 1, WASH_CAR = 2, FUELING = 3, PARKING = 4;

    private AppBackendServer s;

    @Override
    public void register(AppBackendServer server) {
        s = server;
        s.register("GET", "v1/web/event", Auth.OPTIONAL,
                r -> wrap(s.rows("events", e -> current(e, "start_at", "end_at"))));
        s.register("GET", "v1/web/user/bonus", Auth.USER, this::bonus);
        s.register("GET", "v1/web/user/car/checkCarArrive", Auth.USER, this::checkCarArrive);
        s.register("GET", "v1/web/user/car", Auth.USER, this::garage);
        s.register("POST", "v1/web/user/car", Auth.USER, this::addCar);
        s.register("GET", "v1/web/news", Auth.OPTIONAL, r -> page(newestFirst(s.rows("news", n -> true)), r.intQuery("page", 1), PER_PAGE));
        s.register("GET", "v1/web/announcement", Auth.OPTIONAL, r -> wrap(s.rows("announcements",
                a -> a.get("status").getAsInt() == 1 && current(a, "date_from", "date_to"))));
        s.register("GET", "v1/web/washCarPlant", Auth.OPTIONAL, this::washCarPlants);
        s.register("GET", "v1/web/kingWay/Weather", Auth.OPTIONAL, this::weather);
        s.register("GET", "v1/web/popupad", Auth.OPTIONAL,
                r -> wrap(s.rows("popup_ads", a -> current(a, "start_at", "end_at"))));
        s.register("GET", "v1/web/signInMission", Auth.NONE, r -> wrap(s.rows("sign_in_missions",
                m -> "ON".equals(str(m, "status")) && current(m, "start_at", "end_at")).stream().findFirst().orElse(null)));
        s.register("GET", "v1/web/userCarFootprint/detail/{userCarId}", Auth.USER, this::footprintOverview);
    }

    /** UserBonusResponse: the user's point records, newest first, with the balance and what has expired. */
    private Object bonus(Req r) {
        String now = AppBackendServer.nowText();
        List<JsonObject> records = newestFirst(s.rows("bonus", b -> b.get("user_id").getAsInt() == r.userId()));
        double count = 0, expired = 0;
        String nextExpiry = null;
        for (JsonObject b : records) {
            String expiresAt = str(b, "expired_at");
            double point = b.get("point").getAsDouble();
            if (expiresAt != null && expiresAt.compareTo(now) < 0) {
                expired += point;
            } else {
                count += point;
                if (expiresAt != null && (nextExpiry == null || expiresAt.compareTo(nextExpiry) < 0)) {
                    nextExpiry = expiresAt;
                }
            }
        }
        JsonObject data = wrap(records);
        data.addProperty("count", count);
        data.addProperty("expired_count", expired);
        data.addProperty("expired_at", nextExpiry);
        return wrap(data);
    }

    /** CheckCarArriveResponse: the user's latest car that has arrived at a wash plant, if any. */
    private Object checkCarArrive(Req r) {
        return wrap(s.rows("car_arrivals", a -> a.get("user_id").getAsInt() == r.userId()).stream()
                .reduce((first, second) -> second).orElse(null));
    }

    /** GarageResponse: the user's cars of a type ("ALL" for every one), each with its brand, a page at a time. */
    private Object garage(Req r) throws ApiError {
        String type = r.query("type");
        return page(s.rows("user_cars", c -> c.get("user_id").getAsInt() == r.userId()
                && (type == null || "ALL".equals(type) || type.equals(str(c, "type")))).stream()
                .map(c -> GarageEndpoints.withBrand(s, c)).collect(Collectors.toList()), r.intQuery("page", 1), PER_PAGE);
    }

    /** AddCarResponse: the stored car. */
    private Object addCar(Req r) throws ApiError {
        JsonObject car = r.body().deepCopy();
        car.remove("id");
        car.addProperty("user_id", r.userId());
        return wrap(s.insert("user_cars", car));
    }

    /** WashCarPlantListResponse, filtered by the query (type LIST: every service type) and nearest first when a position is given. */
    private Object washCarPlants(Req r) throws ApiError {
        String type = r.query("type"), keyword = r.query("keyword"), city = r.query("city"), district = r.query("district");
        String subscription = r.query("has_subscription");
        Double lat = r.doubleQuery("lat"), lng = r.doubleQuery("lng");
        List<JsonObject> plants = s.rows("wash_car_plants", p ->
                (type == null || "LIST".equals(type) || has(p.getAsJsonArray("services"), "type", type))
                        && (keyword == null || (str(p, "name") + " " + str(p, "address")).contains(keyword))
                        && (city == null || city.equals(str(p, "city")))
                        && (district == null || district.equals(str(p, "district")))
                        && (subscription == null || Boolean.parseBoolean(subscription) == (p.getAsJsonArray("subscription_plans").size() > 0)));
        if (lat != null && lng != null) {
            plants.sort(Comparator.comparingDouble(distanceTo(lat, lng, "latitude", "longitude")));
        }
        return page(plants, r.intQuery("page", 1), PER_PAGE);
    }

    /** WeatherResponse: the forecast of the place nearest to lat/lon. */
    private Object weather(Req r) throws ApiError {
        Double lat = r.doubleQuery("lat"), lon = r.doubleQuery("lon");
        List<JsonObject> places = s.rows("weather", w -> true);
        if (lat != null && lon != null) {
            places.sort(Comparator.comparingDouble(distanceTo(lat, lon, "lat", "lon")));
        }
        return wrap(places.stream().findFirst().orElse(null));
    }

    /** CarFootprintOverviewResponse, summed from the car's stored footprints. */
    private Object footprintOverview(Req r) throws ApiError {
        int carId = r.intParam("userCarId");
        JsonObject car = s.table("user_cars").get(carId);
        if (car == null || car.get("user_id").getAsInt() != r.userId()) {
            throw new ApiError(404, "Not found");
        }
        String month = AppBackendServer.nowText().substring(0, 7);
        List<JsonObject> footprints = s.rows("car_footprints", f -> f.get("user_car_id").getAsInt() == carId).stream()
                .sorted(Comparator.comparing(f -> Objects.toString(str(f, "date"), ""))).collect(Collectors.toList());
        long monthExpenses = 0, monthParking = 0, totalParking = 0;
        Long latestKms = car.has("kms") && !car.get("kms").isJsonNull() ? car.get("kms").getAsLong() : null;
        String washDate = null, maintenanceDate = null;
        Long firstFuelKms = null, lastFuelKms = null;
        double litersAfterFirst = 0;
        for (JsonObject f : footprints) {
            int type = f.get("type").getAsInt();
            long price = f.has("price") && !f.get("price").isJsonNull() ? f.get("price").getAsLong() : 0;
            String date = Objects.toString(str(f, "date"), "");
            Long kms = f.has("kms") && !f.get("kms").isJsonNull() ? f.get("kms").getAsLong() : null;
            boolean thisMonth = date.startsWith(month);
            monthExpenses += thisMonth ? price : 0;
            if (kms != null && (latestKms == null || kms > latestKms)) {
                latestKms = kms;
            }
            if (type == PARKING) {
                totalParking += price;
                monthParking += thisMonth ? price : 0;
            } else if (type == WASH_CAR) {
                washDate = date;
            } else if (type == WARRANTY) {
                maintenanceDate = date;
            } else if (type == FUELING && kms != null) {
                if (firstFuelKms == null) {
                    firstFuelKms = kms;
                } else {
                    litersAfterFirst += f.has("liter") && !f.get("liter").isJsonNull() ? f.get("liter").getAsDouble() : 0;
                }
                lastFuelKms = kms;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("license_plate", str(car, "license_plate"));
        data.addProperty("current_month_expenses", monthExpenses);
        data.addProperty("parking_fee", monthParking);
        data.addProperty("total_parking_fee", totalParking);
        data.addProperty("latest_kms", latestKms);
        data.addProperty("wash_call_date", washDate);
        data.addProperty("maintenance_call_date", maintenanceDate);
        if (litersAfterFirst > 0) {
            data.addProperty("average_oil_consumption", (lastFuelKms - firstFuelKms) / litersAfterFirst);
        }
        return wrap(data);
    }

    private static boolean has(JsonArray items, String field, String value) {
        for (JsonElement item : items) {
            if (value.equals(str(item.getAsJsonObject(), field))) {
                return true;
            }
        }
        return false;
    }

    private static ToDoubleFunction<JsonObject> distanceTo(double lat, double lng, String latField, String lngField) {
        return o -> Math.hypot(o.get(latField).getAsDouble() - lat, o.get(lngField).getAsDouble() - lng);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "created_at")).reversed());
        return rows;
    }
}
