// Part of the replacement of the app API (AppBackendServer): the garage and maintenance screens (CarApi2.getCar,
// updateCar / replaceCar, SaleCarApi.checkLicensePlate, UserCarLogApi, CarFootprintApi, PublicMaintenanceService,
// WarrantyApi, WarrantySetService). The car form's options, plants, service items and plans come from garage_seed.json.
package stubserver.app;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import stubserver.app.AppBackendServer.ApiError;
import stubserver.app.AppBackendServer.Auth;
import stubserver.app.AppBackendServer.Req;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.app.AppBackendServer.str;
import static stubserver.app.AppBackendServer.wrap;

final class GarageEndpoints implements AppBackendServer.Endpoints {

    private static final String PLATE = "[A-Za-z0-9]{2,4}-[A-Za-z0-9]{2,4}";

    private AppBackendServer s;
    private JsonObject seed;

    @Override
    public void register(AppBackendServer server) {
        s = server;
        seed = loadSeed();
        s.register("GET", "v1/web/user/car/{id}", Auth.USER, this::car);
        s.register("PUT", "v1/web/user/car/{id}", Auth.USER, this::updateCar);
        s.register("POST", "v1/web/sale/checkLicensePlate", Auth.USER, this::checkLicensePlate);
    }

    /** The signed-in user's car of this id. */
    private JsonObject myCar(Req r, int id) throws ApiError {
        JsonObject car = s.table("user_cars").get(id);
        if (car == null || car.get("user_id").getAsInt() != r.userId()) {
            throw new ApiError(404, "Not found");
        }
        return car;
    }

    /** MarketInfoCar: the car, with the options of the sale form (spec) and the cities with their zones. */
    private Object car(Req r) throws ApiError {
        JsonObject out = new JsonObject();
        out.add("data", myCar(r, r.intParam("id")).deepCopy());
        out.add("spec", seed.get("spec"));
        out.add("city", seed.get("cities"));
        out.add("zone", seed.getAsJsonArray("cities").get(0).getAsJsonObject().get("zone"));
        return out;
    }

    /** Stores the fields sent over the car's (updateCar and replaceCar); a plate in use by another car is refused. */
    private Object updateCar(Req r) throws ApiError {
        JsonObject car = myCar(r, r.intParam("id"));
        String plate = r.str("license_plate");
        if (plate != null && !plate.equals(str(car, "license_plate"))) {
            checkPlate(plate, car.get("id").getAsInt());
        }
        for (Map.Entry<String, JsonElement> field : r.body().entrySet()) {
            if (!field.getKey().equals("id") && !field.getKey().equals("user_id")) {
                car.add(field.getKey(), field.getValue());
            }
        }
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
