// Part of the replacement of the app API (AppBackendServer): the used-car market. The car catalogue (CarApi:
// brands, series, years, types, energies, one car model, its price estimate, the brand-series mapping); cars for
// sale (SaleCarApi listPublishedCars, getCarDetail; CarLogApi); find a car (CarSearchApi); viewings
// (MaintenanceApi plants, MaintenanceTimeApi slots, ReservationFormService); wanted-car ads (HireCarApi search,
// create, update); wish cars (UserWishCarApi, with the member's wish_list_count); recommended cars
// (RecommendCarService). The catalogue, a seller's cars, a
// buyer with a complete profile and the viewing plants come from market_seed.json; what the app sends is kept in
// memory.
package stubserver.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Year;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import stubserver.app.AppBackendServer.ApiError;
import stubserver.app.AppBackendServer.Auth;
import stubserver.app.AppBackendServer.Req;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.app.AppBackendServer.str;
import static stubserver.app.AppBackendServer.wrap;

final class MarketEndpoints implements AppBackendServer.Endpoints {

    private static final String[] SEED_TABLES = {"brands", "series", "energies", "cars", "find_car_ads", "maintenance_plants"};
    private static final String[] RESERVATION_FIELDS = {"status", "remarks", "refuse_reason", "unfinished_reason", "seller_check",
            "buyer_check", "seller_transport", "buyer_transport", "deal_price", "buyer_deal_price", "seller_deal_price", "sell_check",
            "maintenance_plant_id", "maintenance_plant_book_time_id"};

    private JsonArray slots;

    private AppBackendServer s;

    @Override
    public void register(AppBackendServer server) {
        s = server;
        seed();
        s.register("GET", "v1/web/car/brands", Auth.NONE, this::brands);
        s.register("GET", "v1/web/car/series", Auth.NONE, this::series);
        s.register("GET", "v1/web/car/getYearList", Auth.NONE, this::years);
        s.register("GET", "v1/web/car/getTypeList", Auth.NONE, this::types);
        s.register("GET", "v1/web/car/energy", Auth.NONE, r -> wrap(infos(s.rows("energies", e -> true))));
        s.register("GET", "v1/web/car/{id}", Auth.NONE, r -> wrap(car(r.intParam("id"))));
        s.register("GET", "v1/web/car/{id}/price", Auth.OPTIONAL, this::price);
        s.register("GET", "v1/web/car/listMapping", Auth.NONE, this::mapping);
        s.register("GET", "v1/web/sale/car", Auth.OPTIONAL, this::saleCars);
        s.register("GET", "v1/web/sale/car/{id}", Auth.OPTIONAL, this::saleCar);
        s.register("GET", "v1/web/sale/car/{car_id}/log", Auth.OPTIONAL, this::saleCarLogs);
        s.register("GET", "v1/web/buyCar/dashboard", Auth.OPTIONAL, this::dashboard);
        s.register("GET", "v1/web/buyCar/search", Auth.OPTIONAL, this::findCar);
        s.register("GET", "v1/web/maintenance", Auth.OPTIONAL, this::plants);
        s.register("GET", "v1/web/maintenanceTime/{id}", Auth.OPTIONAL, this::bookTimes);
        s.register("GET", "v1/web/reservationForm", Auth.USER, this::reservations);
        s.register("POST", "v1/web/reservationForm", Auth.USER, this::reserve);
        s.register("GET", "v1/web/reservationForm/{id}", Auth.USER, r -> wrap(reservationOut(reservation(r))));
        s.register("PUT", "v1/web/reservationForm/{id}", Auth.USER, this::updateReservation);
        s.register("GET", "v1/web/hireCar", Auth.OPTIONAL, this::seekCars);
        s.register("POST", "v1/web/hireCar", Auth.USER, r -> wrap(s.insert("hire_cars", seekCar(r, new JsonObject()))));
        s.register("PUT", "v1/web/hireCar/{id}", Auth.USER, this::updateSeekCar);
        s.register("GET", "v1/web/user/userWishList", Auth.USER, r -> wrap(wishCars(r.userId())));
        s.register("POST", "v1/web/user/userWishList", Auth.USER, r -> wrap(saveWishCar(r, new JsonObject())));
        s.register("PUT", "v1/web/user/userWishList/{id}", Auth.USER, r -> wrap(saveWishCar(r, wishCar(r))));
        s.register("DELETE", "v1/web/user/userWishList/{id}", Auth.USER, this::deleteWishCar);
        s.register("GET", "v1/web/recommendCar", Auth.OPTIONAL, this::recommendCars);
    }

    private void seed() {
        JsonObject seed = loadSeed();
        for (String table : SEED_TABLES) {
            for (JsonElement row : seed.getAsJsonArray(table)) {
                s.insert(table, row.getAsJsonObject().deepCopy());
            }
        }
        JsonObject sale = seed.getAsJsonObject("sale_cars");
        int seller = s.findUser(str(sale, "seller")).get("id").getAsInt();
        for (JsonElement row : sale.getAsJsonArray("cars")) {
            JsonObject car = row.getAsJsonObject().deepCopy();
            car.addProperty("user_id", seller);
            s.insert("user_cars", car);
        }
        for (JsonElement element : seed.getAsJsonArray("buyers")) {
            JsonObject buyer = element.getAsJsonObject();
            JsonObject user = s.table("users").get(s.addAccount(str(buyer, "mobile"), str(buyer, "password")));
            for (String field : new String[]{"name", "nickname", "email", "city", "gender", "budget_from", "budget_to"}) {
                user.add(field, buyer.get(field));
            }
            for (JsonElement wish : buyer.getAsJsonArray("wish_cars")) {
                JsonObject row = wish.getAsJsonObject().deepCopy();
                row.addProperty("user_id", user.get("id").getAsInt());
                s.insert("wish_cars", row);
            }
            user.addProperty("wish_list_count", buyer.getAsJsonArray("wish_cars").size());
            for (JsonElement hire : buyer.getAsJsonArray("hire_cars")) {
                JsonObject row = hire.getAsJsonObject().deepCopy();
                row.addProperty("user_id", user.get("id").getAsInt());
                s.insert("hire_cars", row);
            }
        }
        slots = seed.getAsJsonArray("book_time_slots");
        for (JsonElement row : sale.getAsJsonArray("logs")) {
            JsonObject log = row.getAsJsonObject().deepCopy();
            log.addProperty("user_id", seller);
            s.insert("user_car_logs", log);
        }
    }

    // ---- cars for sale ----

    private static boolean published(JsonObject car) {
        return "ONLINE".equals(str(car, "status")) && "PASS".equals(str(car, "review"));
    }

    /**
     * PublishedListResponse: a page of the published cars that match the filters (brand and series names, shape,
     * price in ten thousands, displacement in litres as the app's filter sends it against the cars' cc, keyword,
     * ids[], city_ids[] where 0 is every city), sorted by sortBy; hottest_ids are the three most viewed, latest_ids the three last updated.
     */
    private Object saleCars(Req r) throws ApiError {
        String brand = r.query("brand"), series = r.query("series"), shape = r.query("shape"), keyword = r.query("keyword");
        Double maxPrice = r.doubleQuery("maxPrice"), minPrice = r.doubleQuery("minPrice");
        Double maxLitres = r.doubleQuery("maxDisplacement"), minLitres = r.doubleQuery("minDisplacement");
        Double maxCc = maxLitres == null ? null : maxLitres * 1000, minCc = minLitres == null ? null : minLitres * 1000;
        List<String> ids = r.queries("ids[]");
        List<String> cityIds = r.queries("city_ids[]").stream().filter(c -> !"0".equals(c)).collect(Collectors.toList());
        List<JsonObject> cars = s.rows("user_cars", c -> published(c)
                && (empty(brand) || brand.equalsIgnoreCase(str(c, "brand_name")))
                && (empty(series) || series.equalsIgnoreCase(str(c, "series_name")))
                && (empty(shape) || shape.equals(str(c, "shape")))
                && within(str(c, "price"), minPrice, maxPrice) && within(str(c, "displacement"), minCc, maxCc)
                && (empty(keyword) || (str(c, "title") + " " + str(c, "brand_name") + " " + str(c, "series_name") + " "
                        + str(c, "type")).toLowerCase().contains(keyword.replace("/", " ").trim().toLowerCase()))
                && (ids.isEmpty() || ids.contains(c.get("id").getAsString()))
                && (cityIds.isEmpty() || cityOf(c).stream().anyMatch(cityIds::contains)));
        String sortBy = Objects.requireNonNullElse(r.query("sortBy"), "updated_at");
        Comparator<JsonObject> order = sortBy.startsWith("price") ? Comparator.comparingDouble(c -> number(str(c, "price")))
                : sortBy.startsWith("kms") ? Comparator.comparingDouble(c -> number(str(c, "kms")))
                : Comparator.comparing((JsonObject c) -> str(c, "updated_at")).reversed();
        cars.sort(sortBy.endsWith("_desc") ? order.reversed() : order);
        JsonObject out = AppBackendServer.page(cars, r.intQuery("page", 1), 10);
        out.add("hottest_ids", top(Comparator.comparingInt((JsonObject c) -> c.has("view_count") ? c.get("view_count").getAsInt() : 0).reversed()));
        out.add("latest_ids", top(Comparator.comparing((JsonObject c) -> str(c, "updated_at")).reversed()));
        return out;
    }

    private JsonArray top(Comparator<JsonObject> order) {
        JsonArray out = new JsonArray();
        s.rows("user_cars", MarketEndpoints::published).stream().sorted(order).limit(3).forEach(c -> out.add(c.get("id")));
        return out;
    }

    private static List<String> cityOf(JsonObject car) {
        List<String> out = new java.util.ArrayList<>();
        if (car.has("city") && car.get("city").isJsonArray()) {
            car.getAsJsonArray("city").forEach(c -> out.add(c.getAsJsonObject().get("id").getAsString()));
        }
        return out;
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static double number(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean within(String value, Double min, Double max) {
        double v = number(value);
        return (min == null || v >= min) && (max == null || v <= max);
    }

    /**
     * UserCarResponse: a published car (its view count goes up); the owner's own car or, with type=all, any car,
     * as the owner's garage reads its own.
     */
    private Object saleCar(Req r) throws ApiError {
        JsonObject car = s.table("user_cars").get(r.intParam("id"));
        boolean all = "all".equals(r.query("type")) || car != null && r.user() != null && car.get("user_id").getAsInt() == r.userId();
        if (car == null || (!all && !published(car))) {
            throw new ApiError(404, "Not found");
        }
        if (!all) {
            car.addProperty("view_count", (car.has("view_count") ? car.get("view_count").getAsInt() : 0) + 1);
        }
        JsonObject out = car.deepCopy();
        JsonObject seller = s.table("users").get(car.get("user_id").getAsInt());
        if (seller != null) {
            JsonObject user = new JsonObject();
            for (String field : new String[]{"id", "name", "nickname", "photo", "mobile"}) {
                if (seller.has(field)) {
                    user.add(field, seller.get(field));
                }
            }
            out.add("user", user);
        }
        return wrap(out);
    }

    /** UserCarLogListResponse: the maintenance logs of a published car, newest first. */
    private Object saleCarLogs(Req r) throws ApiError {
        int carId = r.intParam("car_id");
        JsonObject car = s.table("user_cars").get(carId);
        if (car == null || !published(car)) {
            throw new ApiError(404, "Not found");
        }
        List<JsonObject> logs = s.rows("user_car_logs", l -> l.get("user_car_id").getAsInt() == carId);
        logs.sort(Comparator.comparing((JsonObject l) -> Objects.requireNonNullElse(str(l, "date"), "")).reversed());
        return AppBackendServer.page(logs, r.intQuery("page", 1), 10);
    }

    // ---- catalogue ----

    /** CarInfoResponse: every brand; with type=price only those with a priced model. */
    private Object brands(Req r) {
        boolean priced = "price".equals(r.query("type"));
        return wrap(infos(s.rows("brands", b -> !priced
                || !s.rows("cars", c -> c.get("brand_id").equals(b.get("id")) && str(c, "price") != null).isEmpty())));
    }

    /** CarInfoResponse: the series of one brand. */
    private Object series(Req r) throws ApiError {
        int brandId = r.intQuery("brand_id", 0);
        return wrap(infos(s.rows("series", x -> x.get("brand_id").getAsInt() == brandId)));
    }

    /** YearResponse: the model years of a brand and series, newest first. */
    private Object years(Req r) throws ApiError {
        return wrap(models(r).stream().map(c -> str(c, "year")).distinct().sorted(Comparator.reverseOrder())
                .collect(Collectors.toList()));
    }

    /** CarInfoResponse: the models (id and type name) of a brand, series and year. */
    private Object types(Req r) throws ApiError {
        String year = r.query("year");
        JsonArray out = new JsonArray();
        models(r).stream().filter(c -> year == null || year.equals(str(c, "year"))).forEach(c -> {
            JsonObject info = new JsonObject();
            info.add("id", c.get("id"));
            info.add("name", c.get("type"));
            out.add(info);
        });
        return wrap(out);
    }

    private List<JsonObject> models(Req r) throws ApiError {
        int brandId = r.intQuery("brand_id", 0), seriesId = r.intQuery("series_id", 0);
        return s.rows("cars", c -> c.get("brand_id").getAsInt() == brandId && c.get("series_id").getAsInt() == seriesId);
    }

    /** A catalogue car (the Car model) with its brand and series objects, or 404. */
    JsonObject car(int id) throws ApiError {
        JsonObject row = s.table("cars").get(id);
        if (row == null) {
            throw new ApiError(404, "Not found");
        }
        JsonObject car = row.deepCopy();
        car.add("brand", s.table("brands").get(car.get("brand_id").getAsInt()));
        car.add("series", s.table("series").get(car.get("series_id").getAsInt()));
        return car;
    }

    /**
     * CarPriceResponse: the used price of a model from its new price, losing 12% a year and moved by how far the
     * mileage lies from the usual 15,000 km a year (at most 20% either way); low and high are 8% around it.
     * count is how many times the model's price was asked.
     */
    private Object price(Req r) throws ApiError {
        JsonObject car = car(r.intParam("id"));
        long kms = Long.parseLong(Objects.requireNonNullElse(r.query("kms"), "0"));
        int age = Math.max(0, Year.now().getValue() - Integer.parseInt(str(car, "year")));
        int avgKms = Math.max(1, age) * 15000;
        double newPrice = Double.parseDouble(str(car, "price"));
        double mileage = Math.max(-0.2, Math.min(0.2, (avgKms - kms) / (double) avgKms * 0.2));
        double estimate = newPrice * Math.pow(0.88, age) * (1 + mileage);
        JsonObject row = s.table("cars").get(car.get("id").getAsInt());
        row.addProperty("count", (row.has("count") ? row.get("count").getAsInt() : 0) + 1);
        car.add("count", row.get("count"));
        JsonObject data = new JsonObject();
        data.add("car_model", car);
        data.addProperty("car", str(car.getAsJsonObject("brand"), "name") + " " + str(car.getAsJsonObject("series"), "name"));
        data.add("type", car.get("type"));
        data.add("year", car.get("year"));
        data.add("displacement", car.get("displacement"));
        data.add("doors", car.get("doors"));
        data.add("count", row.get("count"));
        data.addProperty("avg_kms", avgKms);
        data.addProperty("kms", String.valueOf(kms));
        data.addProperty("new_car_price", money(newPrice));
        data.addProperty("estimate_price_low", money(estimate * 0.92));
        data.addProperty("estimate_price", money(estimate));
        data.addProperty("estimate_price_high", money(estimate * 1.08));
        data.addProperty("date", AppBackendServer.nowText().substring(0, 10));
        return wrap(data);
    }

    private static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    /** BrandSeriesMappingResponse: every brand and series name pair. */
    private Object mapping(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject series : s.rows("series", x -> true)) {
            JsonObject pair = new JsonObject();
            pair.addProperty("brand", str(s.table("brands").get(series.get("brand_id").getAsInt()), "name"));
            pair.add("series", series.get("name"));
            out.add(pair);
        }
        return wrap(out);
    }

    // ---- find a car ----

    /** AdvertisingInfoResponse: the find-a-car ads that are on, with their brand and series. */
    private Object dashboard(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject ad : s.rows("find_car_ads", a -> "ON".equals(str(a, "status")))) {
            JsonObject copy = ad.deepCopy();
            copy.add("brand", s.table("brands").get(ad.get("brand_id").getAsInt()));
            copy.add("series", s.table("series").get(ad.get("series_id").getAsInt()));
            out.add(copy);
        }
        return wrap(out);
    }

    /**
     * FindCarResponse for a brand and series (by id, or by a "brand/series" keyword): its catalogue models (main),
     * its published cars (similar) with their counts, the other published cars in the price range (recommend) and
     * the wanted-car ads that seek it (users).
     */
    private Object findCar(Req r) throws ApiError {
        Integer brandId = r.intQuery("brand_id", null), seriesId = r.intQuery("series_id", null);
        String keyword = r.query("keyword");
        if (brandId == null && keyword != null && keyword.contains("/")) {
            String[] parts = keyword.split("/");
            JsonObject brand = s.rows("brands", b -> parts[0].equalsIgnoreCase(str(b, "name"))).stream().findFirst().orElse(null);
            brandId = brand == null ? null : brand.get("id").getAsInt();
            JsonObject series = parts.length < 2 ? null
                    : s.rows("series", x -> parts[1].equalsIgnoreCase(str(x, "name"))).stream().findFirst().orElse(null);
            seriesId = series == null ? null : series.get("id").getAsInt();
        }
        Integer b = brandId, sr = seriesId;
        Double from = r.doubleQuery("price_from"), to = r.doubleQuery("price_to");
        JsonArray main = new JsonArray();
        for (JsonObject model : s.rows("cars", c -> (b == null || c.get("brand_id").getAsInt() == b)
                && (sr == null || c.get("series_id").getAsInt() == sr))) {
            main.add(car(model.get("id").getAsInt()));
        }
        List<JsonObject> similar = s.rows("user_cars", c -> published(c) && (b == null || c.get("brand_id").getAsInt() == b)
                && (sr == null || c.get("series_id").getAsInt() == sr));
        JsonArray recommend = new JsonArray();
        s.rows("user_cars", c -> published(c) && !similar.contains(c) && within(str(c, "price"), from, to)).forEach(recommend::add);
        JsonArray ads = new JsonArray();
        for (JsonObject hire : s.rows("hire_cars", h -> "ONLINE".equals(str(h, "status")) && (b == null || Objects.equals(intOf(h, "brand_id"), b))
                && (sr == null || Objects.equals(intOf(h, "series_id"), sr)))) {
            JsonObject user = s.table("users").get(hire.get("user_id").getAsInt());
            JsonObject ad = new JsonObject();
            for (String field : new String[]{"name", "nickname", "gender", "city"}) {
                ad.add(field, user.get(field));
            }
            ad.addProperty("brand", str(hire, "brand_name"));
            ad.addProperty("series", str(hire, "series_name"));
            ad.add("year", hire.get("year"));
            ads.add(ad);
        }
        JsonObject users = new JsonObject();
        users.addProperty("count", ads.size());
        users.add("data", ads);
        JsonObject data = new JsonObject();
        data.addProperty("online_count", similar.size());
        data.addProperty("view_count", similar.stream().mapToInt(c -> c.get("view_count").getAsInt()).sum());
        data.addProperty("collection_count", similar.stream().mapToInt(c -> c.get("collect_count").getAsInt()).sum());
        data.add("main", main);
        JsonArray similarOut = new JsonArray();
        similar.forEach(similarOut::add);
        data.add("similar", similarOut);
        data.add("recommend", recommend);
        data.add("users", users);
        return wrap(data);
    }

    // ---- viewings ----

    /**
     * MaintenancePlantResponse: the plants in the car's viewing cities (user_car_id), the city, the district and
     * with the keyword (a brand they serve, a name or an address), nearest first when a position is given.
     */
    private Object plants(Req r) throws ApiError {
        Integer carId = r.intQuery("user_car_id", null);
        JsonObject car = carId == null ? null : s.table("user_cars").get(carId);
        List<String> carCities = new java.util.ArrayList<>();
        if (car != null && car.has("city")) {
            car.getAsJsonArray("city").forEach(c -> carCities.add(str(c.getAsJsonObject(), "name")));
        }
        String city = r.query("city"), district = r.query("district"), keyword = r.query("keyword");
        Double lat = r.doubleQuery("lat"), lng = r.doubleQuery("lng");
        List<JsonObject> plants = s.rows("maintenance_plants", p -> (carCities.isEmpty() || carCities.contains(str(p, "city")))
                && (empty(city) || city.equals(str(p, "city"))) && (empty(district) || district.equals(str(p, "district")))
                && (empty(keyword) || (str(p, "tags") + " " + str(p, "name") + " " + str(p, "address")).contains(keyword)));
        if (lat != null && lng != null) {
            plants.sort(Comparator.comparingDouble(p -> Math.hypot(number(str(p, "latitude")) - lat, number(str(p, "longitude")) - lng)));
        }
        return AppBackendServer.page(plants, r.intQuery("page", 1), 10);
    }

    /**
     * MaintenanceTimeResponse: the plant's viewing slots for the next five days it is open (its weekdays, 0 for
     * Sunday); a slot held by a pending or accepted viewing is not available. Each slot keeps its id.
     */
    private Object bookTimes(Req r) throws ApiError {
        JsonObject plant = s.table("maintenance_plants").get(r.intParam("id"));
        if (plant == null) {
            throw new ApiError(404, "Not found");
        }
        List<String> weekdays = List.of(str(plant, "weekdays").split(","));
        JsonArray out = new JsonArray();
        for (java.time.LocalDate day = java.time.LocalDate.now().plusDays(1); out.size() < 5; day = day.plusDays(1)) {
            if (!weekdays.contains(String.valueOf(day.getDayOfWeek().getValue() % 7))) {
                continue;
            }
            JsonObject date = new JsonObject();
            date.addProperty("date", day.toString());
            JsonArray times = new JsonArray();
            for (JsonElement slot : slots) {
                JsonObject time = bookTime(plant.get("id").getAsInt(), day.toString(), slot.getAsJsonArray().get(0).getAsString(),
                        slot.getAsJsonArray().get(1).getAsString()).deepCopy();
                int id = time.get("id").getAsInt();
                time.addProperty("available", s.rows("reservations", v -> v.get("maintenance_plant_book_time_id").getAsInt() == id
                        && List.of("NORMAL", "CHECKED").contains(str(v, "status"))).isEmpty() ? "YES" : "NO");
                times.add(time);
            }
            date.add("time", times);
            out.add(date);
        }
        return wrap(out);
    }

    private JsonObject bookTime(int plantId, String date, String from, String to) {
        return s.rows("book_times", t -> t.get("maintenance_plant_id").getAsInt() == plantId && date.equals(str(t, "date"))
                && from.equals(str(t, "time_from"))).stream().findFirst().orElseGet(() -> {
            JsonObject time = new JsonObject();
            time.addProperty("maintenance_plant_id", plantId);
            time.addProperty("date", date);
            time.addProperty("time_from", from);
            time.addProperty("time_to", to);
            return s.insert("book_times", time);
        });
    }

    /** ReservationListResponse: the member's viewings as buyer or seller (type), of one car or from a date on. */
    private Object reservations(Req r) throws ApiError {
        String side = "seller".equals(r.query("type")) ? "sell_user_id" : "buy_user_id";
        Integer carId = r.intQuery("user_car_id", null);
        String startAt = r.query("start_at");
        JsonArray out = new JsonArray();
        s.rows("reservations", v -> v.get(side).getAsInt() == r.userId() && (carId == null || v.get("user_car_id").getAsInt() == carId)
                && (empty(startAt) || str(s.table("book_times").get(v.get("maintenance_plant_book_time_id").getAsInt()), "date")
                        .compareTo(startAt.substring(0, Math.min(10, startAt.length()))) >= 0))
                .stream().sorted(Comparator.comparing((JsonObject v) -> v.get("id").getAsInt()).reversed())
                .forEach(v -> out.add(reservationOut(v)));
        return wrap(out);
    }

    /** ReservationResponse: a new viewing of a published car, not the member's own, in a free slot of the plant. */
    private Object reserve(Req r) throws ApiError {
        JsonObject body = r.body();
        JsonObject car = s.table("user_cars").get(body.get("user_car_id").getAsInt());
        JsonObject time = s.table("book_times").get(body.get("maintenance_plant_book_time_id").getAsInt());
        if (car == null || !published(car)) {
            throw new ApiError(404, "Not found");
        }
        if (car.get("user_id").getAsInt() == r.userId()) {
            throw new ApiError(400, "cannot reserve own car");
        }
        if (time == null || time.get("maintenance_plant_id").getAsInt() != body.get("maintenance_plant_id").getAsInt()
                || !s.rows("reservations", v -> v.get("maintenance_plant_book_time_id").equals(time.get("id"))
                        && List.of("NORMAL", "CHECKED").contains(str(v, "status"))).isEmpty()) {
            throw new ApiError(400, "time is not available");
        }
        JsonObject row = new JsonObject();
        row.add("user_car_id", car.get("id"));
        row.add("sell_user_id", car.get("user_id"));
        row.addProperty("buy_user_id", r.userId());
        row.add("maintenance_plant_id", time.get("maintenance_plant_id"));
        row.add("maintenance_plant_book_time_id", time.get("id"));
        row.add("remarks", body.get("remarks"));
        row.addProperty("status", "NORMAL");
        row.addProperty("cancel_point", 0);
        s.insert("reservations", row);
        row.addProperty("number", String.format("RF%06d", row.get("id").getAsInt()));
        return wrap(reservationOut(row));
    }

    private JsonObject reservation(Req r) throws ApiError {
        JsonObject row = s.table("reservations").get(r.intParam("id"));
        if (row == null || (row.get("buy_user_id").getAsInt() != r.userId() && row.get("sell_user_id").getAsInt() != r.userId())) {
            throw new ApiError(404, "Not found");
        }
        return row;
    }

    /**
     * ReservationResponse: the viewing with the fields the buyer or seller changed. A buyer's cancel uses up one of
     * the member's cancels (can_cancel_times) and is refused when none is left.
     */
    private Object updateReservation(Req r) throws ApiError {
        JsonObject row = reservation(r);
        JsonObject body = r.body();
        if ("CANCEL".equals(str(body, "status"))) {
            int left = r.user().get("can_cancel_times").getAsInt();
            if (left <= 0) {
                throw new ApiError(400, "cancel times exhausted");
            }
            r.user().addProperty("can_cancel_times", left - 1);
        }
        for (String field : RESERVATION_FIELDS) {
            if (body.has(field) && !body.get(field).isJsonNull()) {
                row.add(field, body.get(field));
            }
        }
        row.addProperty("updated_at", AppBackendServer.nowText());
        return wrap(reservationOut(row));
    }

    /** A viewing with its buyer, seller, plant, slot and car. */
    private JsonObject reservationOut(JsonObject row) {
        JsonObject out = row.deepCopy();
        out.add("buy_user", person(row.get("buy_user_id").getAsInt()));
        out.add("sell_user", person(row.get("sell_user_id").getAsInt()));
        out.add("maintenance_plant", s.table("maintenance_plants").get(row.get("maintenance_plant_id").getAsInt()));
        out.add("maintenance_plant_book_time", s.table("book_times").get(row.get("maintenance_plant_book_time_id").getAsInt()));
        out.add("user_car", s.table("user_cars").get(row.get("user_car_id").getAsInt()));
        return out;
    }

    private JsonObject person(int userId) {
        JsonObject user = s.table("users").get(userId);
        JsonObject out = new JsonObject();
        for (String field : new String[]{"id", "name", "nickname", "gender", "photo", "mobile", "can_cancel_times"}) {
            if (user != null && user.has(field)) {
                out.add(field, user.get(field));
            }
        }
        return out;
    }

    // ---- wanted-car ads ----

    /**
     * SeekCarListResponse: the open wanted-car ads (newest first, each with its member) that fit the filters: a
     * budget overlapping budget_from..budget_to, brand, series, year, type, shape, a keyword in the names, ids[].
     */
    private Object seekCars(Req r) throws ApiError {
        Double from = r.doubleQuery("budget_from"), to = r.doubleQuery("budget_to");
        Integer brandId = r.intQuery("brand_id", null), seriesId = r.intQuery("series_id", null);
        String year = r.query("year"), type = r.query("type"), shape = r.query("shape"), keyword = r.query("keyword");
        List<String> ids = r.queries("ids[]");
        List<JsonObject> ads = s.rows("hire_cars", h -> "ONLINE".equals(str(h, "status"))
                && (from == null || h.get("budget_to") == null || h.get("budget_to").getAsDouble() >= from)
                && (to == null || h.get("budget_from") == null || h.get("budget_from").getAsDouble() <= to)
                && (brandId == null || brandId.equals(intOf(h, "brand_id"))) && (seriesId == null || seriesId.equals(intOf(h, "series_id")))
                && (empty(year) || year.equals(str(h, "year"))) && (empty(type) || type.equals(str(h, "type")))
                && (empty(shape) || shape.equals(str(h, "shape")))
                && (empty(keyword) || (str(h, "brand_name") + " " + str(h, "series_name")).toLowerCase().contains(keyword.toLowerCase()))
                && (ids.isEmpty() || ids.contains(h.get("id").getAsString())));
        ads.sort(Comparator.comparing((JsonObject h) -> h.get("id").getAsInt()).reversed());
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject ad : ads) {
            JsonObject copy = ad.deepCopy();
            copy.add("user", person(ad.get("user_id").getAsInt()));
            out.add(copy);
        }
        return AppBackendServer.page(out, r.intQuery("page", 1), 10);
    }

    private Object updateSeekCar(Req r) throws ApiError {
        JsonObject row = s.table("hire_cars").get(r.intParam("id"));
        if (row == null || row.get("user_id").getAsInt() != r.userId()) {
            throw new ApiError(404, "not found");
        }
        return wrap(seekCar(r, row));
    }

    /** The ad with the request's fields (SeekCarRequest) and the brand and series they name; open, the member's. */
    private JsonObject seekCar(Req r, JsonObject row) throws ApiError {
        JsonObject body = r.body();
        for (String field : new String[]{"budget_from", "budget_to", "brand_id", "series_id", "year", "type", "shape"}) {
            row.add(field, body.has(field) ? body.get(field) : com.google.gson.JsonNull.INSTANCE);
        }
        JsonObject brand = intOf(row, "brand_id") == null ? null : s.table("brands").get(intOf(row, "brand_id"));
        JsonObject series = intOf(row, "series_id") == null ? null : s.table("series").get(intOf(row, "series_id"));
        row.add("brand", brand);
        row.addProperty("brand_name", str(brand, "name"));
        row.add("series", series);
        row.addProperty("series_name", str(series, "name"));
        row.addProperty("user_id", r.userId());
        row.addProperty("status", "ONLINE");
        row.addProperty("updated_at", AppBackendServer.nowText());
        return row;
    }

    // ---- wish cars ----

    private List<JsonObject> wishCars(int userId) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject wish : s.rows("wish_cars", w -> w.get("user_id").getAsInt() == userId)) {
            JsonObject copy = wish.deepCopy();
            copy.add("brands", s.table("brands").get(wish.get("brands_id").getAsInt()));
            copy.add("series", s.table("series").get(wish.get("series_id").getAsInt()));
            out.add(copy);
        }
        return out;
    }

    private JsonObject wishCar(Req r) throws ApiError {
        JsonObject row = s.table("wish_cars").get(r.intParam("id"));
        if (row == null || row.get("user_id").getAsInt() != r.userId()) {
            throw new ApiError(404, "not found");
        }
        return row;
    }

    /** UserWishCar: the wish row set to the brand and series the request names; the member's count follows. */
    private JsonObject saveWishCar(Req r, JsonObject row) throws ApiError {
        String brandName = r.str("brand_name"), seriesName = r.str("series_name");
        JsonObject brand = s.rows("brands", b -> str(b, "name").equals(brandName)).stream().findFirst().orElse(null);
        JsonObject series = brand == null ? null : s.rows("series", x -> str(x, "name").equals(seriesName)
                && x.get("brand_id").equals(brand.get("id"))).stream().findFirst().orElse(null);
        if (series == null) {
            throw new ApiError(400, "brand or series not found");
        }
        row.add("brands_id", brand.get("id"));
        row.add("series_id", series.get("id"));
        row.addProperty("user_id", r.userId());
        if (!row.has("id")) {
            s.insert("wish_cars", row);
        }
        r.user().addProperty("wish_list_count", wishCars(r.userId()).size());
        return wishCars(r.userId()).stream().filter(w -> w.get("id").equals(row.get("id"))).findFirst().orElse(row);
    }

    private Object deleteWishCar(Req r) throws ApiError {
        s.table("wish_cars").remove(wishCar(r).get("id").getAsInt());
        r.user().addProperty("wish_list_count", wishCars(r.userId()).size());
        return null;
    }

    /** GarageResponse: published cars of the member's wish-car series first, then the rest, most viewed first. */
    private Object recommendCars(Req r) {
        List<Integer> wished = new java.util.ArrayList<>();
        if (r.user() != null) {
            wishCars(r.userId()).forEach(w -> wished.add(w.get("series_id").getAsInt()));
        }
        List<JsonObject> cars = s.rows("user_cars", MarketEndpoints::published);
        cars.sort(Comparator.comparing((JsonObject c) -> !wished.contains(c.get("series_id").getAsInt()))
                .thenComparing(c -> -c.get("view_count").getAsInt()));
        return AppBackendServer.page(cars, 1, 10);
    }

    private static Integer intOf(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsInt();
    }

    /** CarInfo rows: id and name. */
    private static JsonArray infos(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject info = new JsonObject();
            info.add("id", row.get("id"));
            info.add("name", row.get("name"));
            out.add(info);
        }
        return out;
    }

    private static JsonObject loadSeed() {
        try (InputStream in = MarketEndpoints.class.getResourceAsStream("market_seed.json") != null
                ? MarketEndpoints.class.getResourceAsStream("market_seed.json")
                : Files.newInputStream(Path.of("stubs/server/stubserver/app/market_seed.json"))) {
            return JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("market_seed.json", e);
        }
    }
}
