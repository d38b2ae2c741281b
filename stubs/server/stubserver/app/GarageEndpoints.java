// Part of the replacement of the app API (AppBackendServer): the garage and maintenance screens (UserCarApi.getCar,
// updateCar / replaceCar, SaleCarApi.checkLicensePlate, UserCarLogApi, CarFootprintApi, PublicMaintenanceService,
// WarrantyApi, WarrantySetService). The car form's options, service items and plans come from garage_seed.json; the
// maintenance plants are the market's (market_seed.json).
package stubserver.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import stubserver.app.AppBackendServer.ApiError;
import stubserver.app.AppBackendServer.Auth;
import stubserver.app.AppBackendServer.Req;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.app.AppBackendServer.page;
import static stubserver.app.AppBackendServer.str;
import static stubserver.app.AppBackendServer.wrap;

final class GarageEndpoints implements AppBackendServer.Endpoints {

    private static final String PLATE = "[A-Za-z0-9]{2,4}-[A-Za-z0-9]{2,4}";
    private static final int PER_PAGE = 10;
    // The request field that holds each CarFootprint type's own kind (Footprintable.type), by CarFootprint.TYPE_*.
    private static final String[] KIND_FIELDS = {"", "maintenance_type", "wash_type", "oil_type", "park_type"};

    private AppBackendServer s;
    private JsonObject seed;

    @Override
    public void register(AppBackendServer server) {
        s = server;
        seed = loadSeed();
        s.register("GET", "v1/web/user/car/{id}", Auth.USER, this::car);
        s.register("PUT", "v1/web/user/car/{id}", Auth.USER, this::updateCar);
        s.register("POST", "v1/web/sale/checkLicensePlate", Auth.USER, this::checkLicensePlate);
        s.register("GET", "v1/web/user/car/{car_id}/log", Auth.USER, this::carLogs);
        s.register("POST", "v1/web/user/car/{car_id}/log", Auth.USER, r -> saveCarLog(r, new JsonObject()));
        s.register("GET", "v1/web/user/car/{car_id}/log/{log_id}", Auth.USER, r -> wrap(carLog(r)));
        s.register("PUT", "v1/web/user/car/{car_id}/log/{log_id}", Auth.USER, r -> saveCarLog(r, carLog(r)));
        s.register("DELETE", "v1/web/user/car/{car_id}/log/{log_id}", Auth.USER, r -> remove("user_car_logs", carLog(r)));
        s.register("GET", "v1/web/userCarFootprint/overviewChart/{userCarId}", Auth.USER, this::footprintChart);
        s.register("GET", "v1/web/userCarFootprint/list/{userCarId}", Auth.USER, this::footprints);
        s.register("POST", "v1/web/userCarFootprint", Auth.USER, r -> saveFootprint(r, new JsonObject()));
        s.register("GET", "v1/web/userCarFootprint/{id}", Auth.USER, r -> wrap(footprintOut(footprint(r))));
        s.register("PUT", "v1/web/userCarFootprint/{id}", Auth.USER, r -> saveFootprint(r, footprint(r)));
        s.register("DELETE", "v1/web/userCarFootprint/{id}", Auth.USER, r -> remove("car_footprints", footprint(r)));
        s.register("GET", "v1/web/publicMaintenance", Auth.OPTIONAL, this::plants);
        s.register("GET", "v1/web/serviceForm/serviceItem", Auth.USER, r -> wrap(seed.get("service_items")));
        s.register("GET", "v1/web/serviceForm", Auth.USER, this::reservations);
        s.register("POST", "v1/web/serviceForm", Auth.USER, this::reserve);
        s.register("GET", "v1/web/serviceForm/{id}", Auth.USER, r -> wrap(reservationOut(reservation(r))));
        s.register("PUT", "v1/web/serviceForm/{id}", Auth.USER, this::changeReservation);
        s.register("GET", "v1/web/warrantySet", Auth.OPTIONAL, r -> wrap(seed.get("warranty_sets")));
        s.register("GET", "v1/web/warrantySet/{id}", Auth.OPTIONAL, r -> wrap(plan(r.intParam("id"))));
    }

    /** The signed-in user's car of this id. */
    private JsonObject myCar(Req r, int id) throws ApiError {
        JsonObject car = s.table("user_cars").get(id);
        if (car == null || car.get("user_id").getAsInt() != r.userId()) {
            throw new ApiError(404, "Not found");
        }
        return car;
    }

    /** MarketInfoCar: the car with its catalogue brand, the options of the sale form (spec) and the cities with their zones. */
    private Object car(Req r) throws ApiError {
        JsonObject out = new JsonObject();
        out.add("data", withBrand(s, myCar(r, r.intParam("id"))));
        out.add("spec", seed.get("spec"));
        out.add("city", seed.get("cities"));
        out.add("zone", seed.getAsJsonArray("cities").get(0).getAsJsonObject().get("zone"));
        return out;
    }

    /** A copy of the car with its catalogue brand, as the garage's list and single-car reads answer it. */
    static JsonObject withBrand(AppBackendServer s, JsonObject row) {
        JsonObject car = row.deepCopy();
        if (has(car, "brand_id") && s.table("brands").get(car.get("brand_id").getAsInt()) != null) {
            car.add("brand", s.table("brands").get(car.get("brand_id").getAsInt()));
        }
        return car;
    }

    /** Stores the fields sent over the car's (updateCar and replaceCar); a plate in use by another car is refused. */
    private Object updateCar(Req r) throws ApiError {
        JsonObject car = myCar(r, r.intParam("id"));
        String plate = r.str("license_plate");
        if (plate != null && !plate.equals(str(car, "license_plate"))) {
            checkPlate(plate, car.get("id").getAsInt());
        }
        copy(r.body(), car);
        car.addProperty("updated_at", AppBackendServer.nowText());
        return null;
    }

    /** CheckLicensePlateRequest: "error format" for a plate not like ABC-1234, "duplicate data" for one in use. */
    private Object checkLicensePlate(Req r) throws ApiError {
        String plate = r.str("license_plate");
        JsonElement id = r.body().get("id");
        checkPlate(plate, id == null || id.isJsonNull() ? -1 : id.getAsInt());
        return null;
    }

    private void checkPlate(String plate, int carId) throws ApiError {
        if (plate == null || !plate.matches(PLATE)) {
            throw new ApiError(400, "error format");
        }
        if (!s.rows("user_cars", c -> plate.equalsIgnoreCase(str(c, "license_plate")) && c.get("id").getAsInt() != carId)
                .isEmpty()) {
            throw new ApiError(400, "duplicate data");
        }
    }

    // ---- car logs (UserCarLog) ----

    /** UserCarLogListResponse: the car's logs, latest date first. */
    private Object carLogs(Req r) throws ApiError {
        int carId = myCar(r, r.intParam("car_id")).get("id").getAsInt();
        List<JsonObject> logs = s.rows("user_car_logs", l -> l.get("user_car_id").getAsInt() == carId);
        logs.sort(Comparator.comparing((JsonObject l) -> Objects.toString(str(l, "date"), "")).reversed());
        return page(logs, r.intQuery("page", 1), PER_PAGE);
    }

    private JsonObject carLog(Req r) throws ApiError {
        int carId = myCar(r, r.intParam("car_id")).get("id").getAsInt();
        JsonObject log = s.table("user_car_logs").get(r.intParam("log_id"));
        if (log == null || log.get("user_car_id").getAsInt() != carId) {
            throw new ApiError(404, "Not found");
        }
        return log;
    }

    /** Stores the log's fields into a new or the stored log. */
    private Object saveCarLog(Req r, JsonObject log) throws ApiError {
        int carId = myCar(r, r.intParam("car_id")).get("id").getAsInt();
        copy(r.body(), log);
        log.addProperty("user_car_id", carId);
        log.addProperty("user_id", r.userId());
        if (!log.has("id")) {
            s.insert("user_car_logs", log);
        }
        return null;
    }

    // ---- car footprints (expenses) ----

    private JsonObject footprint(Req r) throws ApiError {
        JsonObject f = s.table("car_footprints").get(r.intParam("id"));
        if (f == null || f.get("user_id").getAsInt() != r.userId()) {
            throw new ApiError(404, "Not found");
        }
        return f;
    }

    /** AddCarFootprintRequest: stored as sent, for the car it names. */
    private Object saveFootprint(Req r, JsonObject f) throws ApiError {
        JsonObject body = r.body();
        int type = body.has("type") ? body.get("type").getAsInt() : 0;
        if (type < 1 || type > 4) {
            throw new ApiError(400, "error format");
        }
        myCar(r, body.get("user_car_id").getAsInt());
        copy(body, f);
        f.addProperty("user_id", r.userId());
        if (!f.has("id")) {
            s.insert("car_footprints", f);
        }
        return null;
    }

    /** CarFootprint: the stored row with its kind's details in footprintable, and the fuel used since the last fill. */
    private JsonObject footprintOut(JsonObject f) {
        JsonObject out = f.deepCopy();
        int type = f.get("type").getAsInt();
        JsonObject detail = new JsonObject();
        detail.addProperty("id", f.get("id").getAsInt());
        detail.add("user_car_id", f.get("user_car_id"));
        detail.add("user_id", f.get("user_id"));
        detail.add("kms", f.get("kms"));
        detail.addProperty("price", str(f, "price"));
        detail.addProperty("date", str(f, "date"));
        detail.addProperty("type", str(f, KIND_FIELDS[type]));
        detail.addProperty("description", str(f, "description"));
        detail.add("plan", f.get("wash_plan"));
        detail.add("hours", f.get("hours"));
        detail.add("liter", f.get("liter"));
        detail.add("photos", f.get("maintenance_photos"));
        out.add("footprintable", detail);
        if (type == HubEndpoints.FUELING && has(f, "kms") && has(f, "liter")) {
            long kms = f.get("kms").getAsLong();
            s.rows("car_footprints", o -> o.get("user_car_id").getAsInt() == f.get("user_car_id").getAsInt()
                            && o.get("type").getAsInt() == HubEndpoints.FUELING && has(o, "kms") && o.get("kms").getAsLong() < kms)
                    .stream().mapToLong(o -> o.get("kms").getAsLong()).max()
                    .ifPresent(last -> out.addProperty("oil_consumption", (kms - last) / f.get("liter").getAsDouble()));
        }
        return out;
    }

    private List<JsonObject> carFootprints(Req r, String from, String to) throws ApiError {
        int carId = myCar(r, r.intParam("userCarId")).get("id").getAsInt();
        String fromDay = day(from), toMonth = to == null || day(to) == null ? null : day(to).substring(0, 7);
        return s.rows("car_footprints", f -> f.get("user_car_id").getAsInt() == carId
                && (fromDay == null || Objects.toString(str(f, "date"), "").compareTo(fromDay) >= 0)
                && (toMonth == null || Objects.toString(str(f, "date"), "").substring(0, 7).compareTo(toMonth) <= 0));
    }

    /** CarFootprintChartResponse: the spending of each type (warranty, wash, fuel, parking, in that order) from date_from through date_to's month. */
    private Object footprintChart(Req r) throws ApiError {
        long[] sums = new long[5];
        for (JsonObject f : carFootprints(r, r.query("date_from"), r.query("date_to"))) {
            sums[f.get("type").getAsInt()] += has(f, "price") ? f.get("price").getAsLong() : 0;
        }
        long total = Arrays.stream(sums).sum();
        JsonArray subtotals = new JsonArray();
        String[] names = {"", "warranty", "wash_car", "fueling", "parking"};
        for (int type = 1; type <= 4; type++) {
            JsonObject item = new JsonObject();
            item.addProperty("type_name", names[type]);
            item.addProperty("subtotal", sums[type]);
            item.addProperty("percent", total == 0 ? 0 : sums[type] * 100.0 / total);
            subtotals.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("subtotal", subtotals);
        data.addProperty("total", total);
        return wrap(data);
    }

    /** CarFootprintListResponse: the car's footprints of the types asked (e.g. "1,2,3,4"), in the month of date if given, latest first. */
    private Object footprints(Req r) throws ApiError {
        String types = r.query("types"), date = day(r.query("date"));
        List<String> wanted = types == null || types.isEmpty() ? List.of("1", "2", "3", "4") : Arrays.asList(types.split(","));
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject f : carFootprints(r, null, null)) {
            if (wanted.contains(f.get("type").getAsString())
                    && (date == null || Objects.toString(str(f, "date"), "").startsWith(date.substring(0, 7)))) {
                out.add(footprintOut(f));
            }
        }
        out.sort(Comparator.comparing((JsonObject f) -> Objects.toString(str(f, "date"), "")).reversed());
        return page(out, r.intQuery("page", 1), PER_PAGE);
    }

    /** "2024-5-01" or "2024-05-01 10:00" as "2024-05-01"; null for no date. */
    private static String day(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        String[] parts = date.split("[ T]")[0].split("-");
        return String.format("%04d-%02d-%02d", Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                parts.length > 2 ? Integer.parseInt(parts[2]) : 1);
    }

    // ---- maintenance plants, plans and bookings ----

    /** MaintenancePlantResponse: the plants matching the query (one plant by id; those offering a plan), nearest first. */
    private Object plants(Req r) throws ApiError {
        Integer id = r.intQuery("id", null), plan = r.intQuery("warranty_set_id", null);
        String city = r.query("city"), district = r.query("district"), keyword = r.query("keyword");
        Double lat = r.doubleQuery("lat"), lng = r.doubleQuery("lng");
        List<JsonObject> plants = s.rows("maintenance_plants", p -> (id == null || id == p.get("id").getAsInt())
                && (plan == null || planPlants(plan).contains(p.get("id")))
                && (city == null || city.equals(str(p, "city")))
                && (district == null || district.equals(str(p, "district")))
                && (keyword == null || (str(p, "name") + " " + str(p, "address") + " " + str(p, "tags")).contains(keyword)));
        if (lat != null && lng != null) {
            plants.sort(Comparator.comparingDouble(p -> Math.hypot(p.get("latitude").getAsDouble() - lat,
                    p.get("longitude").getAsDouble() - lng)));
        }
        return page(plants, r.intQuery("page", 1), PER_PAGE);
    }

    /** The ids of the plants that offer this plan (an unknown plan has none). */
    private JsonArray planPlants(int id) {
        try {
            return plan(id).getAsJsonArray("maintenance_plant_ids");
        } catch (ApiError e) {
            return new JsonArray();
        }
    }

    private JsonObject plan(int id) throws ApiError {
        for (JsonElement plan : seed.getAsJsonArray("warranty_sets")) {
            if (plan.getAsJsonObject().get("id").getAsInt() == id) {
                return plan.getAsJsonObject();
            }
        }
        throw new ApiError(404, "Not found");
    }

    private JsonObject reservation(Req r) throws ApiError {
        JsonObject form = s.table("service_forms").get(r.intParam("id"));
        if (form == null || form.get("user_id").getAsInt() != r.userId()) {
            throw new ApiError(404, "Not found");
        }
        return form;
    }

    /** WarrantyReservation: the stored form with its plant and car. */
    private JsonObject reservationOut(JsonObject form) {
        JsonObject out = form.deepCopy();
        out.add("maintenance_plant", s.table("maintenance_plants").get(form.get("maintenance_plant_id").getAsInt()));
        out.add("user_car", s.table("user_cars").get(form.get("user_car_id").getAsInt()));
        out.addProperty("can_edit", "RESERVATION".equals(str(form, "status")));
        return out;
    }

    /** WarrantyReservationListResponse: the user's bookings (of one car if user_car_id is given), latest date first. */
    private Object reservations(Req r) throws ApiError {
        Integer carId = r.intQuery("user_car_id", null);
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject form : s.rows("service_forms", f -> f.get("user_id").getAsInt() == r.userId()
                && (carId == null || carId == f.get("user_car_id").getAsInt()))) {
            out.add(reservationOut(form));
        }
        out.sort(Comparator.comparing((JsonObject f) -> str(f, "date") + " " + str(f, "time")).reversed());
        return wrap(out);
    }

    /** CreateWarrantyRequest: a booking of the items (type, comma separated) or of a plan, at a free time of the plant. */
    private Object reserve(Req r) throws ApiError {
        JsonObject body = r.body();
        myCar(r, body.get("user_car_id").getAsInt());
        int plantId = body.get("maintenance_plant_id").getAsInt();
        if (s.table("maintenance_plants").get(plantId) == null) {
            throw new ApiError(404, "Not found");
        }
        checkFree(plantId, str(body, "date"), str(body, "time"), -1);
        JsonObject form = new JsonObject();
        copy(body, form);
        form.addProperty("user_id", r.userId());
        form.addProperty("status", "RESERVATION");
        form.addProperty("newStatus", "RESERVATION");
        form.addProperty("number", String.format("SF%08d", s.table("service_forms").size() + 1));
        JsonArray items = new JsonArray();
        for (String name : Objects.toString(str(body, "type"), "").split(",")) {
            if (!name.isEmpty()) {
                JsonObject item = new JsonObject();
                item.addProperty("name", name);
                items.add(item);
            }
        }
        form.add("items", items);
        String planId = str(body, "warranty_set_id");
        if (planId != null) {
            JsonObject plan = plan(Integer.parseInt(planId));
            int discount = body.has("bonus_discount") && !body.get("bonus_discount").isJsonNull()
                    ? body.get("bonus_discount").getAsInt() : 0;
            form.addProperty("warranty_set_id", plan.get("id").getAsInt());
            form.addProperty("price", plan.get("price").getAsInt());
            form.addProperty("subtotal", Math.max(0, plan.get("price").getAsInt() - discount));
        }
        s.insert("service_forms", form);
        return wrap(reservationOut(form));
    }

    /** A cancel (status CANCEL with the user's reason), or a new plant, date and time for a booking still open. */
    private Object changeReservation(Req r) throws ApiError {
        JsonObject form = reservation(r), body = r.body();
        if (!"RESERVATION".equals(str(form, "status"))) {
            throw new ApiError(400, "status error");
        }
        if ("CANCEL".equals(str(body, "status"))) {
            form.addProperty("status", "CANCEL");
            form.addProperty("newStatus", "CANCEL");
            form.addProperty("user_remarks", str(body, "user_remarks"));
        } else {
            int plantId = body.get("maintenance_plant_id").getAsInt();
            checkFree(plantId, str(body, "date"), str(body, "time"), form.get("id").getAsInt());
            form.addProperty("maintenance_plant_id", plantId);
            form.addProperty("date", str(body, "date"));
            form.addProperty("time", str(body, "time"));
        }
        return wrap(reservationOut(form));
    }

    /** "UNAVAILABLE_BOOK_TIME" when another open booking holds the plant at that date and time. */
    private void checkFree(int plantId, String date, String time, int formId) throws ApiError {
        if (date == null || time == null) {
            throw new ApiError(400, "error format");
        }
        if (!s.rows("service_forms", f -> f.get("id").getAsInt() != formId && "RESERVATION".equals(str(f, "status"))
                && f.get("maintenance_plant_id").getAsInt() == plantId && date.equals(str(f, "date"))
                && time.equals(str(f, "time"))).isEmpty()) {
            throw new ApiError(400, "UNAVAILABLE_BOOK_TIME");
        }
    }

    private static void copy(JsonObject from, JsonObject to) {
        for (Map.Entry<String, JsonElement> field : from.entrySet()) {
            if (!field.getKey().equals("id") && !field.getKey().equals("user_id")) {
                to.add(field.getKey(), field.getValue());
            }
        }
    }

    private Object remove(String table, JsonObject row) {
        s.table(table).remove(row.get("id").getAsInt());
        return null;
    }

    private static boolean has(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull();
    }

    private static JsonObject loadSeed() {
        try (InputStream in = GarageEndpoints.class.getResourceAsStream("garage_seed.json") != null
                ? GarageEndpoints.class.getResourceAsStream("garage_seed.json")
                : Files.newInputStream(Path.of("stubs/server/stubserver/app/garage_seed.json"))) {
            return JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("garage_seed.json not found", e);
        }
    }
}
