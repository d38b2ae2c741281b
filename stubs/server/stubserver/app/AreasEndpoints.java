// Part of the replacement of the app API (AppBackendServer): rewards, coupons, transfers, notifications, gift vouchers
// and wanted-car ads of the member screens (CouponApi, TransferApi, NotificationApi, GiftVoucherApi, HireCarApi,
// UserApi.seekCarList, UserCarApi.deleteCar). Seed members and coupon codes come from areas_seed.json.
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

import stubserver.app.AppBackendServer.ApiError;
import stubserver.app.AppBackendServer.Auth;
import stubserver.app.AppBackendServer.Req;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.app.AppBackendServer.page;
import static stubserver.app.AppBackendServer.str;
import static stubserver.app.AppBackendServer.wrap;

final class AreasEndpoints implements AppBackendServer.Endpoints {

    private static final int PER_PAGE = 10;
    private static final String[] TRANSFER_TABLES = {"", "bonus", "user_gift_vouchers", "user_coupons", "wash_car_tickets"};

    private AppBackendServer s;

    @Override
    public void register(AppBackendServer server) {
        s = server;
        seed();
        s.register("GET", "v1/web/user/coupon", Auth.USER, this::coupons);
        s.register("POST", "v1/web/user/coupon", Auth.USER, this::addCoupon);
        s.register("GET", "v1/web/transfer", Auth.USER, this::transferRecords);
        s.register("POST", "v1/web/transfer", Auth.USER, this::transfer);
        s.register("GET", "v1/web/user/notification", Auth.USER,
                r -> page(newestFirst(mine("notifications", r)), r.intQuery("page", 1), PER_PAGE));
        s.register("GET", "v1/web/giftVoucher/user/serialNumber", Auth.USER, this::userGiftVouchers);
        s.register("GET", "v1/web/user/hireCar", Auth.USER,
                r -> page(newestFirst(mine("hire_cars", r)), r.intQuery("page", 1), PER_PAGE));
        s.register("DELETE", "v1/web/hireCar/{id}", Auth.USER, r -> delete("hire_cars", r));
        s.register("DELETE", "v1/web/user/car/{id}", Auth.USER, r -> delete("user_cars", r));
    }

    private void seed() {
        JsonObject seed = loadSeed();
        for (JsonElement code : seed.getAsJsonArray("coupon_codes")) {
            s.insert("coupon_codes", code.getAsJsonObject().deepCopy());
        }
        for (JsonElement element : seed.getAsJsonArray("members")) {
            JsonObject member = element.getAsJsonObject();
            int id = s.addAccount(str(member, "mobile"), str(member, "password"));
            for (String table : new String[]{"bonus", "user_coupons", "notifications", "hire_cars", "user_gift_vouchers"}) {
                String field = table.startsWith("user_") ? table.substring(5) : table;
                for (JsonElement row : member.getAsJsonArray(field)) {
                    JsonObject copy = row.getAsJsonObject().deepCopy();
                    copy.addProperty("user_id", id);
                    s.insert(table, copy);
                }
            }
        }
    }

    private List<JsonObject> mine(String table, Req r) {
        return s.rows(table, row -> row.get("user_id").getAsInt() == r.userId());
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        return out;
    }

    /** CouponListResponse: usable, expired and used coupons of the member. */
    private Object coupons(Req r) {
        String now = AppBackendServer.nowText();
        JsonArray usable = new JsonArray(), expired = new JsonArray(), used = new JsonArray();
        for (JsonObject coupon : newestFirst(mine("user_coupons", r))) {
            if (str(coupon, "used_at") != null) {
                used.add(coupon);
            } else if (str(coupon, "expired_at").compareTo(now) < 0) {
                expired.add(coupon);
            } else {
                usable.add(coupon);
            }
        }
        JsonObject data = new JsonObject();
        data.add("usable", usable);
        data.add("expired", expired);
        data.add("used", used);
        return wrap(data);
    }

    /** AddCouponResponse: the coupon the code stands for, now the member's. */
    private Object addCoupon(Req r) throws ApiError {
        String number = r.str("number");
        JsonObject code = s.rows("coupon_codes", c -> str(c, "number").equals(number)).stream().findFirst().orElse(null);
        if (code == null) {
            throw new ApiError(400, "coupon invalid");
        }
        if (str(code, "expired_at").compareTo(AppBackendServer.nowText()) < 0) {
            throw new ApiError(400, "has expired");
        }
        if (!mine("user_coupons", r).stream().filter(c -> number.equals(str(c, "number"))).findAny().isEmpty()) {
            throw new ApiError(400, "has been registered");
        }
        String category = r.str("category");
        if (category != null && !category.equals(str(code, "category"))) {
            throw new ApiError(400, "category error");
        }
        JsonObject coupon = code.deepCopy();
        coupon.remove("id");
        coupon.addProperty("user_id", r.userId());
        return wrap(s.insert("user_coupons", coupon));
    }

    /** GetTransferRecordResponse: what the member gave (TRANSFER) or received (RECEIVE) of one kind. */
    private Object transferRecords(Req r) throws ApiError {
        String type = r.query("type"), status = r.query("status");
        return wrap(newestFirst(s.rows("transfers", t -> t.get("user_id").getAsInt() == r.userId()
                && type.equals(str(t, "type")) && status.equals(str(t, "status")))));
    }

    /**
     * Gives points (type 1) or items (types 2 to 4, by id) to the member with the mobile number; both sides get a
     * record. Points are checked against the giver's balance, items against the giver's own rows.
     */
    private Object transfer(Req r) throws ApiError {
        JsonObject body = r.body();
        int type = body.get("type").getAsInt();
        JsonObject receiver = s.findUser(str(body, "mobile"));
        if (type < 1 || type > 4 || !body.has("value")) {
            throw new ApiError(400, "incorrect parameter");
        }
        if (receiver == null) {
            throw new ApiError(400, "mobile user cannot be accepted");
        }
        int to = receiver.get("id").getAsInt();
        if (to == r.userId()) {
            throw new ApiError(400, "Not transferable to yourself");
        }
        List<Integer> values = new ArrayList<>();
        body.getAsJsonArray("value").forEach(v -> values.add(v.getAsInt()));
        String table = TRANSFER_TABLES[type];
        if (type == 1) {
            int amount = values.get(0);
            double balance = mine("bonus", r).stream().mapToDouble(b -> b.get("point").getAsDouble()).sum();
            if (amount <= 0 || amount > balance) {
                throw new ApiError(400, "not enough points");
            }
            addPoints(r.userId(), -amount);
            addPoints(to, amount);
        } else {
            for (int id : values) {
                JsonObject row = s.table(table).get(id);
                if (row == null || row.get("user_id").getAsInt() != r.userId()) {
                    throw new ApiError(400, type == 3 ? "invalid coupon or expired coupon" : "invalid serial or expired serial");
                }
            }
            values.forEach(id -> s.table(table).get(id).addProperty("user_id", to));
        }
        String value = type == 1 ? String.valueOf(values.get(0)) : String.valueOf(values.size());
        record(r.userId(), type, "TRANSFER", str(receiver, "mobile"), value, null);
        record(to, type, "RECEIVE", str(receiver, "mobile"), value, str(r.user, "mobile"));
        return null;
    }

    private void addPoints(int userId, int points) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("point", points);
        row.addProperty("title", "Transfer");
        row.addProperty("type", points > 0 ? "positive" : "negative");
        row.addProperty("bonus_type", points > 0 ? "12" : "13");
        s.insert("bonus", row);
    }

    private void record(int userId, int type, String status, String mobile, String value, String fromMobile) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("type", String.valueOf(type));
        row.addProperty("status", status);
        row.addProperty("transfer_status", "SUCCEED");
        row.addProperty("mobile", mobile);
        row.addProperty("f_user_mobile", fromMobile);
        row.addProperty("value", value);
        row.addProperty("transfer_at", AppBackendServer.nowText());
        s.insert("transfers", row);
    }

    /** GetUserGiftVouchersResponse: the member's vouchers split by their expiry date. */
    private Object userGiftVouchers(Req r) {
        String today = AppBackendServer.nowText().substring(0, 10);
        JsonArray notExpired = new JsonArray(), expired = new JsonArray();
        for (JsonObject voucher : newestFirst(mine("user_gift_vouchers", r))) {
            (str(voucher, "expiry_date").compareTo(today) < 0 ? expired : notExpired).add(voucher);
        }
        JsonObject data = new JsonObject();
        data.add("notExpired", notExpired);
        data.add("expired", expired);
        return wrap(data);
    }

    private Object delete(String table, Req r) throws ApiError {
        int id = r.intParam("id");
        JsonObject row = s.table(table).get(id);
        if (row == null || row.get("user_id").getAsInt() != r.userId()) {
            throw new ApiError(404, "not found");
        }
        s.table(table).remove(id);
        return null;
    }

    private static JsonObject loadSeed() {
        try (InputStream in = AreasEndpoints.class.getResourceAsStream("areas_seed.json") != null
                ? AreasEndpoints.class.getResourceAsStream("areas_seed.json")
                : Files.newInputStream(Path.of("stubs/server/stubserver/app/areas_seed.json"))) {
            return JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("areas_seed.json", e);
        }
    }
}
