// Part of the replacement of the app API (AppBackendServer): the member's payment cards (UserApi creditCard*, with the
// services each card pays for and the default card per wash plant) and the order records of OrderService (list, one
// order, its invoice, paying up and cancelling). Which plants take cards, the parking service and the issuing banks come
// from cards_seed.json. A card's 3-D check stays unverified unless a test calls setPaymentPaid with the card's token;
// an order stays unpaid unless a test calls setPaymentPaid with its number (or its LINE Pay transaction id).
package stubserver.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import stubserver.app.AppBackendServer.ApiError;
import stubserver.app.AppBackendServer.Auth;
import stubserver.app.AppBackendServer.Raw;
import stubserver.app.AppBackendServer.Req;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.app.AppBackendServer.str;
import static stubserver.app.AppBackendServer.wrap;

final class CardEndpoints implements AppBackendServer.Endpoints {

    private static final String CARD = "v1/web/user/creditCard";
    private static final String PLANT_DEFAULT = CARD + "/serviceInfo/defaultPayment/washcarPlant";
    private static final String ORDER = "v1/web/user/order";

    private AppBackendServer s;
    private JsonObject seed;

    @Override
    public void register(AppBackendServer server) {
        s = server;
        seed = loadSeed();
        s.register("GET", CARD, Auth.USER, r -> cardList(r, mine(r)));
        s.register("POST", CARD, Auth.USER, this::addCard);
        s.register("PUT", CARD + "/{id}", Auth.USER, this::editCard);
        s.register("DELETE", CARD + "/{id}", Auth.USER, this::deleteCard);
        s.register("GET", CARD + "/serviceInfo", Auth.USER, r -> serviceInfo(r, null));
        s.register("GET", CARD + "/{id}/serviceInfo", Auth.USER, r -> serviceInfo(r, myCard(r, r.intParam("id"))));
        s.register("GET", CARD + "/{id}/checkPaymentVerify", Auth.USER, this::checkPaymentVerify);
        s.register("GET", PLANT_DEFAULT, Auth.USER, this::plantDefaults);
        s.register("GET", PLANT_DEFAULT + "/{id}", Auth.USER, r -> cardList(r, boundTo(mine(r), plant(r.intParam("id")))));
        s.register("PUT", PLANT_DEFAULT + "/{id}", Auth.USER, this::setPlantDefault);
        s.register("GET", ORDER, Auth.USER, this::orders);
        s.register("GET", ORDER + "/{id}", Auth.USER, r -> wrap(out(myOrder(r, r.intParam("id")))));
        s.register("GET", ORDER + "/{id}/invoice", Auth.USER, this::invoice);
        s.register("GET", ORDER + "/{id}/invoice/{random}", Auth.NONE, this::invoicePage);
        s.register("POST", ORDER + "/{id}/payUp", Auth.USER, this::payUp);
        s.register("POST", ORDER + "/{id}/cancel", Auth.USER, this::cancel);
    }

    // ---- cards ----

    private List<JsonObject> mine(Req r) {
        return s.rows("credit_cards", c -> c.get("user_id").getAsInt() == r.userId());
    }

    private JsonObject myCard(Req r, int id) throws ApiError {
        JsonObject card = s.table("credit_cards").get(id);
        if (card == null || card.get("user_id").getAsInt() != r.userId()) {
            throw new ApiError(404, "credit card not found");
        }
        return card;
    }

    private boolean verified(JsonObject card) {
        return s.isPaid(str(card, "token"));
    }

    /** CreditCardListResponse; parking is set up once a card (every card pays for parking) passed its 3-D check. */
    private Object cardList(Req r, List<JsonObject> cards) {
        JsonObject out = new JsonObject();
        JsonArray data = new JsonArray();
        cards.forEach(c -> data.add(c.deepCopy()));
        out.add("data", data);
        out.addProperty("parking_completed", mine(r).stream().anyMatch(this::verified) ? "Y" : "N");
        return out;
    }

    /** AddCreditCardRequest: a valid, unexpired card not added before, bound to the chosen plants and the fixed ones. */
    private Object addCard(Req r) throws ApiError {
        String number = r.str("card_number"), month = r.str("expiry_month"), year = r.str("expiry_year");
        String code = r.str("security_code");
        if (number == null || !number.matches("\\d{13,19}") || !luhn(number)) {
            throw new ApiError(400, "credit card number invalid");
        }
        if (month == null || year == null || !month.matches("\\d{1,2}") || !year.matches("\\d{2}|\\d{4}")
                || Integer.parseInt(month) < 1 || Integer.parseInt(month) > 12) {
            throw new ApiError(400, "expiry date invalid");
        }
        int fullYear = Integer.parseInt(year) + (year.length() == 2 ? 2000 : 0);
        if (YearMonth.of(fullYear, Integer.parseInt(month)).isBefore(YearMonth.now())) {
            throw new ApiError(400, "credit card expired");
        }
        if (code == null || !code.matches("\\d{3,4}")) {
            throw new ApiError(400, "security code invalid");
        }
        String pre6 = number.substring(0, 6), last4 = number.substring(number.length() - 4);
        boolean known = mine(r).stream().anyMatch(c -> pre6.equals(str(c, "pre_6_number")) && last4.equals(str(c, "last_4_number"))
                && fullYear == c.get("expiry_year").getAsInt() && Integer.parseInt(month) == c.get("expiry_month").getAsInt());
        if (known) {
            throw new ApiError(400, "credit card exists");
        }
        JsonArray plants = bindings(r);
        JsonObject card = new JsonObject();
        card.addProperty("user_id", r.userId());
        card.add("name", r.body().get("name"));
        card.add("nickname", r.body().get("nickname"));
        card.addProperty("pre_6_number", pre6);
        card.addProperty("last_4_number", last4);
        card.addProperty("bank", bank(number));
        card.addProperty("type", type(number));
        card.addProperty("expiry_month", Integer.parseInt(month));
        card.addProperty("expiry_year", fullYear);
        card.add("wash_car_plant_ids", plants);
        s.insert("credit_cards", card);
        card.addProperty("token", String.format("CARD%08d", card.get("id").getAsInt()));
        return added(card);
    }

    /** EditCreditCardRequest: the plants the card pays for (the fixed ones stay); a plant left keeps no default of it. */
    private Object editCard(Req r) throws ApiError {
        JsonObject card = myCard(r, r.intParam("id"));
        JsonArray plants = bindings(r);
        s.rows("plant_default_cards", d -> d.get("user_credit_card_id").getAsInt() == card.get("id").getAsInt()
                && !plants.contains(d.get("wash_car_plant_id"))).forEach(d -> s.table("plant_default_cards").remove(d.get("id").getAsInt()));
        card.add("wash_car_plant_ids", plants);
        card.addProperty("updated_at", AppBackendServer.nowText());
        return added(card);
    }

    /** The card goes, and with it the user's and the plants' default settings that named it. */
    private Object deleteCard(Req r) throws ApiError {
        JsonObject card = myCard(r, r.intParam("id"));
        int id = card.get("id").getAsInt();
        s.table("credit_cards").remove(id);
        s.rows("plant_default_cards", d -> d.get("user_credit_card_id").getAsInt() == id)
                .forEach(d -> s.table("plant_default_cards").remove(d.get("id").getAsInt()));
        for (String field : new String[]{"default_credit_card_id", "iparking_default_credit_card_id"}) {
            JsonElement value = r.user().get(field);
            if (value != null && !value.isJsonNull() && value.getAsInt() == id) {
                r.user().add(field, JsonNull.INSTANCE);
            }
        }
        return null;
    }

    /** The body's wash_car_plant_id list, each a plant that takes cards, plus the fixed plants. */
    private JsonArray bindings(Req r) throws ApiError {
        Set<Integer> ids = new LinkedHashSet<>();
        JsonElement asked = r.body().get("wash_car_plant_id");
        if (asked != null && asked.isJsonArray()) {
            for (JsonElement id : asked.getAsJsonArray()) {
                ids.add(plant(id.getAsInt()).get("id").getAsInt());
            }
        }
        for (JsonElement service : seed.getAsJsonArray("wash_car_plants_service")) {
            if (service.getAsJsonObject().get("is_fixed_binding").getAsBoolean()) {
                ids.add(service.getAsJsonObject().get("id").getAsInt());
            }
        }
        JsonArray out = new JsonArray();
        ids.forEach(out::add);
        return out;
    }

    /** AddCreditCardResponse: the 3-D check is asked at once, one payment check per plant. */
    private static JsonObject added(JsonObject card) {
        JsonObject data = new JsonObject();
        data.addProperty("approximately_time", 0);
        data.addProperty("total_payment_count", card.getAsJsonArray("wash_car_plant_ids").size());
        data.add("user_credit_card_id", card.get("id"));
        return wrap(data);
    }

    /** A wash plant that takes cards (cards_seed.json). */
    private JsonObject plant(int id) throws ApiError {
        for (JsonElement service : seed.getAsJsonArray("wash_car_plants_service")) {
            if (service.getAsJsonObject().get("id").getAsInt() == id && s.table("wash_car_plants").containsKey(id)) {
                return s.table("wash_car_plants").get(id);
            }
        }
        throw new ApiError(400, "wash car plant not found");
    }

    private static List<JsonObject> boundTo(List<JsonObject> cards, JsonObject plant) {
        List<JsonObject> out = new ArrayList<>();
        cards.stream().filter(c -> c.getAsJsonArray("wash_car_plant_ids").contains(plant.get("id"))).forEach(out::add);
        return out;
    }

    private JsonObject plantDefault(Req r, int plantId) {
        return s.rows("plant_default_cards", d -> d.get("user_id").getAsInt() == r.userId()
                && d.get("wash_car_plant_id").getAsInt() == plantId).stream().findFirst().orElse(null);
    }

    /** GetServiceInfoResponse: the plants that take cards and the parking service, with this card's bindings. */
    private Object serviceInfo(Req r, JsonObject card) throws ApiError {
        JsonArray plants = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("wash_car_plants_service")) {
            JsonObject service = element.getAsJsonObject();
            JsonObject plant = plant(service.get("id").getAsInt());
            JsonObject def = plantDefault(r, plant.get("id").getAsInt());
            JsonObject info = new JsonObject();
            info.add("id", plant.get("id"));
            info.add("name", plant.get("name"));
            info.add("is_fixed_binding", service.get("is_fixed_binding"));
            info.addProperty("is_user_binding", card != null && card.getAsJsonArray("wash_car_plant_ids").contains(plant.get("id")));
            info.addProperty("is_default_credit_card", card != null && def != null && def.get("user_credit_card_id").equals(card.get("id")));
            info.addProperty("is_user_have_subscription_order", card != null && !s.rows("subscription_orders",
                    o -> o.get("user_id").getAsInt() == r.userId() && plant.get("id").equals(o.get("wash_car_plant_id"))
                            && card.get("id").equals(o.get("user_credit_card_id"))
                            && (!o.has("continue") || o.get("continue").getAsInt() == 1)).isEmpty());
            plants.add(info);
        }
        JsonArray parking = new JsonArray();
        JsonElement parkingDefault = r.user().get("iparking_default_credit_card_id");
        for (JsonElement element : seed.getAsJsonArray("parking_lots_service")) {
            JsonObject info = element.getAsJsonObject().deepCopy();
            info.addProperty("is_user_binding", card != null);
            info.addProperty("is_default_credit_card", card != null && card.get("id").equals(parkingDefault));
            info.addProperty("is_user_have_subscription_order", false);
            parking.add(info);
        }
        JsonObject data = new JsonObject();
        data.add("parking_lots_service", parking);
        data.add("wash_car_plants_service", plants);
        return wrap(data);
    }

    /** CheckPaymentVerifyResponse: every plant of the card fails until the card's 3-D check went through. */
    private Object checkPaymentVerify(Req r) throws ApiError {
        JsonObject card = myCard(r, r.intParam("id"));
        JsonArray failed = new JsonArray();
        if (!verified(card)) {
            for (JsonElement id : card.getAsJsonArray("wash_car_plant_ids")) {
                JsonObject plant = plant(id.getAsInt());
                JsonObject item = new JsonObject();
                item.add("id", plant.get("id"));
                item.add("name", plant.get("name"));
                item.add("number", plant.get("number"));
                item.add("is_fixed_binding", seedService(id.getAsInt()).get("is_fixed_binding"));
                failed.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("failed_wash_car_plants", failed);
        return wrap(data);
    }

    private JsonObject seedService(int plantId) {
        for (JsonElement service : seed.getAsJsonArray("wash_car_plants_service")) {
            if (service.getAsJsonObject().get("id").getAsInt() == plantId) {
                return service.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** WashCarPlantDefaultPaymentResponse: each plant that takes cards with the user's default card there. */
    private Object plantDefaults(Req r) throws ApiError {
        JsonArray data = new JsonArray();
        for (JsonElement service : seed.getAsJsonArray("wash_car_plants_service")) {
            JsonObject plant = plant(service.getAsJsonObject().get("id").getAsInt());
            JsonObject def = plantDefault(r, plant.get("id").getAsInt());
            JsonObject item = new JsonObject();
            item.add("id", plant.get("id"));
            item.add("name", plant.get("name"));
            item.add("number", plant.get("number"));
            item.add("default_credit_card", def == null ? JsonNull.INSTANCE
                    : s.table("credit_cards").get(def.get("user_credit_card_id").getAsInt()).deepCopy());
            data.add(item);
        }
        return wrap(data);
    }

    /** SetWashCarDefaultPaymentRequest: one of the user's cards that pays at this plant, or null for none. */
    private Object setPlantDefault(Req r) throws ApiError {
        JsonObject plant = plant(r.intParam("id"));
        int plantId = plant.get("id").getAsInt();
        JsonElement cardId = r.body().get("user_credit_card_id");
        JsonObject def = plantDefault(r, plantId);
        if (cardId == null || cardId.isJsonNull()) {
            if (def != null) {
                s.table("plant_default_cards").remove(def.get("id").getAsInt());
            }
            return null;
        }
        JsonObject card = myCard(r, cardId.getAsInt());
        if (!card.getAsJsonArray("wash_car_plant_ids").contains(plant.get("id"))) {
            throw new ApiError(400, "credit card not bound to wash car plant");
        }
        if (def == null) {
            def = new JsonObject();
            def.addProperty("user_id", r.userId());
            def.addProperty("wash_car_plant_id", plantId);
            s.insert("plant_default_cards", def);
        }
        def.add("user_credit_card_id", card.get("id"));
        return null;
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (digit * 2 > 9 ? digit * 2 - 9 : digit * 2) : digit;
        }
        return sum % 10 == 0;
    }

    private static String type(String number) {
        if (number.startsWith("4")) {
            return "VISA";
        }
        if (number.matches("5[1-5].*|2[2-7].*")) {
            return "MASTER";
        }
        if (number.startsWith("35")) {
            return "JCB";
        }
        return number.matches("3[47].*") ? "AMEX" : "OTHER";
    }

    /** The issuing bank of the longest matching prefix in cards_seed.json. */
    private String bank(String number) {
        String bank = null;
        int length = -1;
        for (JsonElement element : seed.getAsJsonArray("banks")) {
            String prefix = str(element.getAsJsonObject(), "prefix");
            if (number.startsWith(prefix) && prefix.length() > length) {
                bank = str(element.getAsJsonObject(), "bank");
                length = prefix.length();
            }
        }
        return bank;
    }

    // ---- orders ----

    private JsonObject myOrder(Req r, int id) throws ApiError {
        JsonObject order = s.table("orders").get(id);
        if (order == null || order.get("user_id").getAsInt() != r.userId()) {
            throw new ApiError(404, "order not found");
        }
        return current(order);
    }

    /** The order with the status its payment has now; a paid charge gets its e-invoice. */
    private JsonObject current(JsonObject order) {
        String status = str(order, "status");
        JsonObject line = order.getAsJsonObject("line_payment");
        boolean paid = s.isPaid(str(order, "number")) || line != null && s.isPaid(line.get("transactionId").getAsString());
        if (paid && ("UNPAID".equals(status) || "OFFLINE_UNPAID".equals(status) || "FAIL".equals(status))) {
            order.addProperty("status", "OFFLINE_UNPAID".equals(status) ? "OFFLINE_PAID" : "PAID");
            order.addProperty("paid_at", AppBackendServer.nowText());
        }
        status = str(order, "status");
        if (("PAID".equals(status) || "OFFLINE_PAID".equals(status)) && str(order, "invoice_number") == null
                && order.has("subtotal") && order.get("subtotal").getAsDouble() > 0) {
            int id = order.get("id").getAsInt();
            order.addProperty("invoice_number", String.format("IX%08d", id));
            order.addProperty("invoice_random", String.format("%04d", (id * 7919) % 10000));
            order.addProperty("invoice_date", AppBackendServer.nowText());
        }
        return order;
    }

    /** PaymentRecord: the order with the card it was charged to. */
    private JsonObject out(JsonObject order) {
        JsonObject copy = order.deepCopy();
        JsonElement cardId = order.get("user_credit_card_id");
        JsonObject card = cardId == null || cardId.isJsonNull() ? null : s.table("credit_cards").get(cardId.getAsInt());
        copy.add("user_credit_card", card == null ? JsonNull.INSTANCE : card.deepCopy());
        return copy;
    }

    /** PaymentRecordListResponse: the user's orders of that type (and status), newest first. */
    private Object orders(Req r) {
        String type = r.query("type"), status = r.query("status");
        List<JsonObject> rows = s.rows("orders", o -> o.get("user_id").getAsInt() == r.userId()
                && (type == null || type.equals(str(o, "type"))));
        JsonArray data = new JsonArray();
        rows.stream().map(this::current).filter(o -> status == null || status.equals(str(o, "status")))
                .sorted(Comparator.comparing((JsonObject o) -> str(o, "created_at")).thenComparing(o -> o.get("id").getAsInt()).reversed())
                .forEach(o -> data.add(out(o)));
        return wrap(data);
    }

    /** The address of the order's e-invoice page, as plain text; only a paid charge has one. */
    private Object invoice(Req r) throws ApiError {
        JsonObject order = myOrder(r, r.intParam("id"));
        if (str(order, "invoice_number") == null) {
            throw new ApiError(400, "invoice not found");
        }
        String url = s.baseUrl() + ORDER + "/" + order.get("id").getAsInt() + "/invoice/" + str(order, "invoice_random");
        return new Raw("text/plain; charset=utf-8", url.getBytes(UTF_8));
    }

    /** The e-invoice page; the invoice's random number is its key. */
    private Object invoicePage(Req r) throws ApiError {
        JsonObject order = s.table("orders").get(r.intParam("id"));
        if (order == null || str(order, "invoice_number") == null || !str(order, "invoice_random").equals(r.param("random"))) {
            throw new ApiError(404, "invoice not found");
        }
        String html = "<html><body><h1>" + str(order, "invoice_number") + "</h1><p>" + str(order, "invoice_date") + "</p><p>"
                + escape(str(order, "title")) + "</p><p>" + order.get("subtotal").getAsDouble() + "</p></body></html>";
        return new Raw("text/html; charset=utf-8", html.getBytes(UTF_8));
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** PayUpRequest: an unpaid or failed order is charged again to one of the user's cards; it is paid once the charge is. */
    private Object payUp(Req r) throws ApiError {
        JsonObject order = myOrder(r, r.intParam("id"));
        String status = str(order, "status");
        if (!"UNPAID".equals(status) && !"FAIL".equals(status)) {
            throw new ApiError(400, "order status error");
        }
        JsonElement cardId = r.body().get("user_credit_card_id");
        if (cardId == null || cardId.isJsonNull() || cardId.getAsInt() == 0) {
            throw new ApiError(400, "credit card not found");
        }
        JsonObject card = myCard(r, cardId.getAsInt());
        order.add("user_credit_card_id", card.get("id"));
        order.addProperty("payment_type", "CREDIT_CARD");
        order.addProperty("status", "UNPAID");
        order.addProperty("updated_at", AppBackendServer.nowText());
        return null;
    }

    /** An order not paid yet is cancelled. */
    private Object cancel(Req r) throws ApiError {
        JsonObject order = myOrder(r, r.intParam("id"));
        String status = str(order, "status");
        if (!"UNPAID".equals(status) && !"FAIL".equals(status) && !"OFFLINE_UNPAID".equals(status)) {
            throw new ApiError(400, "order status error");
        }
        order.addProperty("status", "CANCEL");
        order.addProperty("updated_at", AppBackendServer.nowText());
        return null;
    }

    private static JsonObject loadSeed() {
        try (InputStream in = CardEndpoints.class.getResourceAsStream("cards_seed.json") != null
                ? CardEndpoints.class.getResourceAsStream("cards_seed.json")
                : Files.newInputStream(Path.of("stubs/server/stubserver/app/cards_seed.json"))) {
            return JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cards_seed.json", e);
        }
    }
}
