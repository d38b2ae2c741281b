// Part of the replacement of the app API (AppBackendServer): what the home dashboard and its screens read besides
// the hub's calls (public wash plants and their cities, the sign-in mission record and sign-in, tire inspections,
// the cars recommended to a guest). The member with a car and a tire inspection report, and the recommended cars,
// come from home_seed.json.
package stubserver.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stubserver.app.AppBackendServer.ApiError;
import stubserver.app.AppBackendServer.Auth;
import stubserver.app.AppBackendServer.Req;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.app.AppBackendServer.current;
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
        s.register("GET", "v1/web/user/signInMission/record", Auth.USER, this::signInRecord);
        s.register("POST", "v1/web/user/signInMission/signIn", Auth.USER, this::signIn);
        s.register("GET", "v1/web/tireInspection/{id}", Auth.USER, this::tireInspection);
        s.register("GET", "v1/web/user/recommendHireCar", Auth.OPTIONAL, this::recommendHireCars);
        seed();
    }

    private void seed() {
        JsonObject seed = loadSeed();
        seed.getAsJsonArray("recommend_hire_cars").forEach(car -> s.insert("recommend_hire_cars", car.getAsJsonObject().deepCopy()));
        for (JsonElement element : seed.getAsJsonArray("members")) {
            JsonObject member = element.getAsJsonObject();
            int userId = s.addAccount(str(member, "mobile"), str(member, "password"));
            Map<String, Integer> carIds = new LinkedHashMap<>();
            for (JsonElement car : member.getAsJsonArray("cars")) {
                JsonObject row = car.getAsJsonObject().deepCopy();
                row.addProperty("user_id", userId);
                carIds.put(str(row, "license_plate"), s.insert("user_cars", row).get("id").getAsInt());
            }
            for (JsonElement report : member.getAsJsonArray("tire_inspections")) {
                JsonObject row = report.getAsJsonObject().deepCopy();
                row.addProperty("user_id", userId);
                row.addProperty("user_car_id", carIds.get(str(row, "car")));
                row.remove("car");
                s.insert("tire_inspections", row);
            }
        }
    }

    /** GarageResponse of the recommended cars (UserCar rows), the first `records` of them when it is given. */
    private Object recommendHireCars(Req r) throws ApiError {
        List<JsonObject> cars = s.rows("recommend_hire_cars", c -> true);
        return page(cars, 1, Math.max(1, r.intQuery("records", cars.size())));
    }

    /** TireInspectionResponse: one of the member's reports with its car and wash plant; no data for any other id. */
    private Object tireInspection(Req r) throws ApiError {
        JsonObject report = s.table("tire_inspections").get(r.intParam("id"));
        if (report == null || report.get("user_id").getAsInt() != r.userId()) {
            return wrap(null);
        }
        JsonObject out = report.deepCopy();
        out.add("user_car", s.table("user_cars").get(report.get("user_car_id").getAsInt()));
        out.add("wash_car_plant", s.table("wash_car_plants").get(report.get("wash_car_plant_id").getAsInt()));
        return wrap(out);
    }

    // ---- daily sign-in mission: a cycle of continuous_day days, person_points_limit / continuous_day points a day ----

    private JsonObject mission(int id) throws ApiError {
        JsonObject mission = s.table("sign_in_missions").get(id);
        if (mission == null) {
            throw new ApiError(404, "Not found");
        }
        return mission;
    }

    private static double dailyPoints(JsonObject mission) {
        return mission.get("person_points_limit").getAsDouble() / mission.get("continuous_day").getAsInt();
    }

    /** The member's sign-ins of the mission, by day (yyyy-MM-dd). */
    private Map<String, JsonObject> signIns(Req r, int missionId) {
        Map<String, JsonObject> byDay = new LinkedHashMap<>();
        s.rows("sign_ins", i -> i.get("user_id").getAsInt() == r.userId() && i.get("sign_in_mission_id").getAsInt() == missionId)
                .forEach(i -> byDay.put(str(i, "sign_in_date"), i));
        return byDay;
    }

    /** Days signed in one after another, up to today or yesterday. */
    private static int streak(Map<String, JsonObject> byDay) {
        LocalDate day = LocalDate.now();
        if (!byDay.containsKey(day.toString())) {
            day = day.minusDays(1);
        }
        int days = 0;
        for (; byDay.containsKey(day.toString()); day = day.minusDays(1)) {
            days++;
        }
        return days;
    }

    /** The first day of the cycle that today belongs to. */
    private static LocalDate cycleStart(Map<String, JsonObject> byDay, int cycle) {
        LocalDate today = LocalDate.now();
        int streak = streak(byDay);
        if (byDay.containsKey(today.toString())) {
            return today.minusDays((streak - 1) % cycle);
        }
        return today.minusDays(streak % cycle);
    }

    /** GetSignInMissionResponse: the mission, a record per day of the current cycle, and the member's totals. */
    private Object signInRecord(Req r) throws ApiError {
        int missionId = r.intQuery("sign_in_mission_id", 0);
        JsonObject mission = mission(missionId);
        Map<String, JsonObject> byDay = signIns(r, missionId);
        int cycle = mission.get("continuous_day").getAsInt();
        LocalDate start = cycleStart(byDay, cycle), today = LocalDate.now();
        JsonArray records = new JsonArray();
        for (int i = 0; i < cycle; i++) {
            LocalDate day = start.plusDays(i);
            JsonObject signIn = byDay.get(day.toString());
            JsonObject record = new JsonObject();
            record.addProperty("id", i + 1);
            record.addProperty("sign_in_date", day.toString());
            record.addProperty("is_sign_in", signIn != null);
            record.addProperty("is_future", day.isAfter(today));
            record.addProperty("expected_points", dailyPoints(mission));
            record.addProperty("obtained_points", signIn == null ? 0 : signIn.get("obtained_points").getAsDouble());
            record.addProperty("sign_in_at", str(signIn, "sign_in_at"));
            records.add(record);
        }
        JsonObject user = new JsonObject();
        user.addProperty("continuous_day", streak(byDay));
        user.addProperty("last_at", byDay.values().stream().map(i -> str(i, "sign_in_at")).max(String::compareTo).orElse(null));
        user.addProperty("obtained_points", byDay.values().stream().mapToDouble(i -> i.get("obtained_points").getAsDouble()).sum());
        JsonObject data = new JsonObject();
        data.add("mission", mission);
        data.add("record", records);
        data.add("user_sign_in", user);
        return wrap(data);
    }

    /** SignInMissionSuccessResponse; the points go to the member's bonus and count against both limits. */
    private Object signIn(Req r) throws ApiError {
        int missionId = r.body().get("sign_in_mission_id").getAsInt();
        JsonObject mission = mission(missionId);
        if (!"ON".equals(str(mission, "status")) || !current(mission, "start_at", "end_at")) {
            throw new ApiError(400, "簽到任務非上線狀態且不在有效活動時間內");
        }
        Map<String, JsonObject> byDay = signIns(r, missionId);
        String now = AppBackendServer.nowText(), today = LocalDate.now().toString();
        if (byDay.containsKey(today)) {
            throw new ApiError(400, "今天已簽到過");
        }
        double points = dailyPoints(mission);
        double obtained = byDay.values().stream().mapToDouble(i -> i.get("obtained_points").getAsDouble()).sum();
        if (obtained + points > mission.get("person_points_limit").getAsDouble()) {
            throw new ApiError(400, "每人活動期間內可獲得點數已達上限");
        }
        double sent = mission.get("already_sent_points").getAsDouble();
        if (sent + points > mission.get("total_points_limit").getAsDouble()) {
            throw new ApiError(400, "簽到任務活動發送總點數已達上限");
        }
        JsonObject signIn = new JsonObject();
        signIn.addProperty("user_id", r.userId());
        signIn.addProperty("sign_in_mission_id", missionId);
        signIn.addProperty("sign_in_date", today);
        signIn.addProperty("sign_in_at", now);
        signIn.addProperty("obtained_points", points);
        byDay.put(today, s.insert("sign_ins", signIn));
        mission.addProperty("already_sent_points", sent + points);
        JsonObject bonus = new JsonObject();
        bonus.addProperty("user_id", r.userId());
        bonus.addProperty("point", points);
        bonus.addProperty("title", str(mission, "title"));
        bonus.addProperty("expired_at", str(mission, "points_expired_at"));
        s.insert("bonus", bonus);
        String start = cycleStart(byDay, mission.get("continuous_day").getAsInt()).toString();
        JsonObject data = new JsonObject();
        data.addProperty("continuous_day", streak(byDay));
        data.addProperty("obtained_points", points);
        data.addProperty("this_week_obtained_points", byDay.values().stream().filter(i -> str(i, "sign_in_date").compareTo(start) >= 0)
                .mapToDouble(i -> i.get("obtained_points").getAsDouble()).sum());
        return wrap(data);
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

    private static JsonObject loadSeed() {
        try (InputStream in = HomeEndpoints.class.getResourceAsStream("home_seed.json") != null
                ? HomeEndpoints.class.getResourceAsStream("home_seed.json")
                : Files.newInputStream(Path.of("stubs/server/stubserver/app/home_seed.json"))) {
            return JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("home_seed.json", e);
        }
    }
}
