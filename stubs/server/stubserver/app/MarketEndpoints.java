// Part of the replacement of the app API (AppBackendServer): the used-car market. The car catalogue (CarApi:
// brands, series, years, types, energies, one car model, its price estimate, the brand-series mapping); cars for
// sale (SaleCarApi listPublishedCars, getCarDetail; CarLogApi). The catalogue and a seller's cars come from
// market_seed.json; what the app sends is kept in memory.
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

    private static final String[] SEED_TABLES = {"brands", "series", "energies", "cars"};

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
     * price in ten thousands, displacement in cc, keyword, ids[], city_ids[] where 0 is every city), sorted by
     * sortBy; hottest_ids are the three most viewed, latest_ids the three last updated.
     */
    private Object saleCars(Req r) throws ApiError {
        String brand = r.query("brand"), series = r.query("series"), shape = r.query("shape"), keyword = r.query("keyword");
        Double maxPrice = r.doubleQuery("maxPrice"), minPrice = r.doubleQuery("minPrice");
        Double maxCc = r.doubleQuery("maxDisplacement"), minCc = r.doubleQuery("minDisplacement");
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
        out.add("hottest_ids", top(Comparator.comparingInt((JsonObject c) -> c.get("view_count").getAsInt()).reversed()));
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
     * UserCarResponse: a published car (its view count goes up); with type=all any car, as the owner's garage
     * reads its own.
     */
    private Object saleCar(Req r) throws ApiError {
        JsonObject car = s.table("user_cars").get(r.intParam("id"));
        boolean all = "all".equals(r.query("type"));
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
