// Part of the replacement of the app API (AppBackendServer): the car-wash area (WashCarIntroService,
// WashCarPlantApi, WashCarPlantServicesService, UserCarApi's default services, OrderService's wash and subscription
// orders, LinePayService, WashCarTicketService, WashCarTicketOrderService). Plants come from seed.json; the intro,
// agreement and ticket catalogue from wash_seed.json. Orders stay unpaid unless a test calls setPaymentPaid with their
// number (or the LINE Pay transaction id); an order with nothing left to pay is paid when it is made.
package stubserver.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;

import stubserver.app.AppBackendServer.ApiError;
import stubserver.app.AppBackendServer.Auth;
import stubserver.app.AppBackendServer.Req;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.app.AppBackendServer.str;
import static stubserver.app.AppBackendServer.wrap;

final class WashEndpoints implements AppBackendServer.Endpoints {

    private AppBackendServer s;
    private JsonObject seed;

    @Override
    public void register(AppBackendServer server) {
        s = server;
        seed = loadSeed();
        for (JsonElement ticket : seed.getAsJsonArray("tickets")) {
            s.insert("wash_ticket_plans", ticket.getAsJsonObject().deepCopy());
        }
        s.register("GET", "v1/web/washCarIntro", Auth.OPTIONAL, r -> wrap(seed.get("intro")));
        s.register("GET", "v1/web/washCarAgreement", Auth.OPTIONAL, r -> wrap(seed.get("agreement")));
        s.register("GET", "v1/web/washCarPlant/{id}", Auth.OPTIONAL, r -> plant(r.intParam("id")));
        s.register("GET", "v1/web/washCarPlantServices", Auth.OPTIONAL, this::plantServices);
        s.register("POST", "v1/web/user/car/defaultService", Auth.USER, this::setDefaultService);
        s.register("POST", "v1/web/user/car/{id}/defaultService", Auth.USER, this::setCarDefaultService);
        s.register("DELETE", "v1/web/user/car/defaultService/{id}", Auth.USER, this::deleteDefaultService);
        s.register("POST", "v1/web/user/order/washOrder", Auth.USER, r -> washOrder(r, false));
        s.register("POST", "v1/web/user/order/washOrderWithCash", Auth.USER, r -> washOrder(r, true));
        s.register("POST", "v1/web/user/order/checkWashOrder/{id}", Auth.USER, this::checkWashOrder);
        s.register("POST", "v1/web/user/order/cancelPendingOrder", Auth.USER, this::cancelPendingOrders);
        s.register("POST", "v1/web/payment/linePay/confirm", Auth.USER, this::confirmLinePay);
        s.register("GET", "v1/web/user/order/subscriptionOrder", Auth.USER, r -> wrap(subscriptions(r)));
        s.register("POST", "v1/web/user/order/subscriptionOrder", Auth.USER, r -> subscribe(r, null));
        s.register("PUT", "v1/web/user/order/subscriptionOrder/{id}", Auth.USER, r -> subscribe(r, r.intParam("id")));
        s.register("GET", "v1/web/washCarTicket", Auth.OPTIONAL, r -> tickets(null));
        s.register("GET", "v1/web/washCarTicket/user", Auth.USER, r -> tickets(r));
        s.register("GET", "v1/web/washCarTicket/guarantee", Auth.OPTIONAL, r -> {
            JsonObject data = new JsonObject();
            data.add("content", seed.get("ticket_guarantee"));
            return wrap(data);
        });
        s.register("POST", "v1/web/washCarTicketOrder", Auth.USER, this::buyTickets);
        s.register("GET", "v1/web/user/washCarTicketOrder", Auth.USER, this::ticketOrders);
        s.register("GET", "v1/web/user/washCarTicketOrder/{id}", Auth.USER, this::ticketSerials);
        s.register("GET", "v1/web/user/washCarTicketOrder/use", Auth.USER, this::usableTickets);
    }

    // ---- plants and services ----

    /** WashCarPlantResponse: the plant, with the wash steps its machine runs (wash_seed.json) when it has none of its own. */
    private Object plant(int id) throws ApiError {
        JsonObject plant = s.table("wash_car_plants").get(id);
        if (plant == null) {
            throw new ApiError(404, "Not found");
        }
        JsonObject out = plant.deepCopy();
        if (!out.has("wash_flows_front")) {
            out.add("wash_flows_front", seed.get("wash_flows_front").deepCopy());
        }
        return wrap(out);
    }

    /** Every service of every plant (of the type asked, if any), with its plant's name and city. */
    private Object plantServices(Req r) {
        String type = r.query("type");
        JsonArray out = new JsonArray();
        for (JsonObject plant : s.rows("wash_car_plants", p -> true)) {
            for (JsonElement e : plant.getAsJsonArray("services")) {
                JsonObject service = e.getAsJsonObject().deepCopy();
                if (type == null || type.equals(str(service, "type"))) {
                    JsonObject brief = new JsonObject();
                    brief.addProperty("name", str(plant, "name"));
                    brief.addProperty("city", str(plant, "city"));
                    service.add("wash_car_plant", brief);
                    out.add(service);
                }
            }
        }
        return wrap(out);
    }

    private JsonObject service(int serviceId) throws ApiError {
        for (JsonObject plant : s.rows("wash_car_plants", p -> true)) {
            for (JsonElement e : plant.getAsJsonArray("services")) {
                if (e.getAsJsonObject().get("id").getAsInt() == serviceId) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new ApiError(400, "wash car plant service not found");
    }

    private JsonObject myCar(Req r, int carId) throws ApiError {
        JsonObject car = s.table("user_cars").get(carId);
        if (car == null || car.get("user_id").getAsInt() != r.userId()) {
            throw new ApiError(404, "user car not found");
        }
        return car;
    }

    // ---- default services: a car keeps one service per plant in its wash_car_plant_services ----

    private Object setDefaultService(Req r) throws ApiError {
        JsonObject body = r.body();
        addDefaultService(myCar(r, body.get("user_car_id").getAsInt()), body.get("wash_car_plant_service_id").getAsInt());
        return null;
    }

    /** DefaultWashCarServiceRequest: the service to keep for the car (the path's car; the body may name it too). */
    private Object setCarDefaultService(Req r) throws ApiError {
        JsonObject body = r.body();
        JsonObject car = myCar(r, r.intParam("id"));
        if (!body.has("wash_car_plant_service_id") || body.get("wash_car_plant_service_id").isJsonNull()) {
            throw new ApiError(400, "incorrect parameter");
        }
        addDefaultService(car, body.get("wash_car_plant_service_id").getAsInt());
        return null;
    }

    private void addDefaultService(JsonObject car, int serviceId) throws ApiError {
        JsonObject service = service(serviceId).deepCopy();
        int plantId = service.get("wash_car_plant_id").getAsInt();
        JsonArray kept = new JsonArray();
        JsonArray old = car.has("wash_car_plant_services") ? car.getAsJsonArray("wash_car_plant_services") : new JsonArray();
        old.forEach(e -> {
            if (e.getAsJsonObject().get("wash_car_plant_id").getAsInt() != plantId) {
                kept.add(e);
            }
        });
        JsonObject pivot = new JsonObject();
        pivot.addProperty("user_car_id", car.get("id").getAsInt());
        pivot.addProperty("wash_car_plant_service_id", serviceId);
        pivot.addProperty("wash_car_plant_id", plantId);
        pivot.addProperty("id", s.insert("default_services", pivot.deepCopy()).get("id").getAsInt());
        service.add("pivot", pivot);
        kept.add(service);
        car.add("wash_car_plant_services", kept);
    }

    /** Removes the default service with this pivot id from the member's car that has it. */
    private Object deleteDefaultService(Req r) throws ApiError {
        int id = r.intParam("id");
        for (JsonObject car : s.rows("user_cars", c -> c.get("user_id").getAsInt() == r.userId() && c.has("wash_car_plant_services"))) {
            JsonArray services = car.getAsJsonArray("wash_car_plant_services");
            for (int i = 0; i < services.size(); i++) {
                JsonObject pivot = services.get(i).getAsJsonObject().getAsJsonObject("pivot");
                if (pivot != null && pivot.get("id").getAsInt() == id) {
                    services.remove(i);
                    s.table("default_services").remove(id);
                    return null;
                }
            }
        }
        throw new ApiError(404, "Not found");
    }

    // ---- wash orders ----

    /**
     * WashCarRequest or WashOrderWithCashRequest: the service's price less a WASH coupon of the member, points and a
     * wash ticket; paid by card, LINE Pay or (with cash) at the counter. Stays UNPAID until the payment is set paid.
     */
    private Object washOrder(Req r, boolean cash) throws ApiError {
        JsonObject body = r.body();
        JsonObject car = myCar(r, body.get("user_car_id").getAsInt());
        JsonObject service = service(body.get("wash_car_plant_service_id").getAsInt());
        String type = cash ? "CASH" : body.has("type") ? str(body, "type") : "CREDIT_CARD";
        double price = service.has("discount_price") && !service.get("discount_price").isJsonNull()
                ? service.get("discount_price").getAsDouble() : service.get("price").getAsDouble();
        double coupon = 0, ticket = 0;
        JsonObject order = new JsonObject();
        String number = str(body, "coupon_number");
        if (number != null && !number.isEmpty()) {
            JsonObject row = s.rows("user_coupons", c -> c.get("user_id").getAsInt() == r.userId()
                    && number.equals(str(c, "number")) && str(c, "used_at") == null).stream().findFirst().orElse(null);
            if (row == null) {
                throw new ApiError(400, "coupon invalid");
            }
            if (!"WASH".equals(str(row, "category"))) {
                throw new ApiError(400, "category error");
            }
            coupon = Math.min(price, row.has("discount_value") ? row.get("discount_value").getAsDouble() : 0);
            row.addProperty("used_at", AppBackendServer.nowText());
            order.addProperty("coupon_id", row.get("id").getAsInt());
        }
        int bonus = body.has("bonus_discount") && !body.get("bonus_discount").isJsonNull() ? body.get("bonus_discount").getAsInt() : 0;
        if (bonus > 0) {
            double balance = s.rows("bonus", b -> b.get("user_id").getAsInt() == r.userId()).stream()
                    .mapToDouble(b -> b.get("point").getAsDouble()).sum();
            if (bonus > balance) {
                throw new ApiError(400, "bonus not enough");
            }
            JsonObject spent = new JsonObject();
            spent.addProperty("user_id", r.userId());
            spent.addProperty("point", -bonus);
            spent.addProperty("title", "Car wash");
            s.insert("bonus", spent);
        }
        if (body.has("wash_ticket_serial_number_id") && !body.get("wash_ticket_serial_number_id").isJsonNull()) {
            JsonObject serial = s.table("wash_car_tickets").get(body.get("wash_ticket_serial_number_id").getAsInt());
            if (serial == null || serial.get("user_id").getAsInt() != r.userId() || str(serial, "used_at") != null
                    || !usable(serial) || !ticketPlan(serial).getAsJsonArray("wash_car_plant_ids").contains(service.get("wash_car_plant_id"))) {
                throw new ApiError(400, "invalid serial or expired serial");
            }
            serial.addProperty("used_at", AppBackendServer.nowText());
            ticket = price;
        }
        if (!cash && "CREDIT_CARD".equals(type) && body.get("user_credit_card_id") == null && body.get("card_number") == null
                && price - coupon - bonus - ticket > 0) {
            throw new ApiError(400, "credit card not found");
        }
        double subtotal = Math.max(0, price - coupon - bonus - ticket);
        order.addProperty("user_id", r.userId());
        if (body.has("user_credit_card_id") && !body.get("user_credit_card_id").isJsonNull()) {
            order.add("user_credit_card_id", body.get("user_credit_card_id"));
        }
        order.addProperty("title", str(service, "title"));
        order.addProperty("type", "WASH");
        order.addProperty("price", price);
        order.addProperty("coupon_discount", coupon);
        order.addProperty("bonus_discount", bonus);
        order.addProperty("wash_ticket_discount", ticket);
        order.addProperty("subtotal", subtotal);
        order.addProperty("payment_type", type);
        order.addProperty("status", subtotal == 0 ? "PAID" : cash ? "OFFLINE_UNPAID" : "UNPAID");
        s.insert("orders", order);
        order.addProperty("number", String.format("W%08d", order.get("id").getAsInt()));
        order.addProperty("payment_id", str(order, "number"));
        JsonObject wash = new JsonObject();
        wash.addProperty("id", order.get("id").getAsInt());
        wash.addProperty("order_id", order.get("id").getAsInt());
        wash.addProperty("user_id", r.userId());
        wash.addProperty("user_car_id", car.get("id").getAsInt());
        wash.add("user_car", car.deepCopy());
        wash.addProperty("wash_car_plant_service_id", service.get("id").getAsInt());
        wash.addProperty("wash_car_plant_id", service.get("wash_car_plant_id").getAsInt());
        wash.addProperty("price", price);
        wash.addProperty("type", str(service, "type"));
        wash.addProperty("status", 0);
        order.add("wash_order", wash);
        if ("LINE_PAY".equals(type) && subtotal > 0) {
            long transaction = 9_000_000_000L + order.get("id").getAsInt();
            JsonObject line = new JsonObject();
            JsonObject url = new JsonObject();
            url.addProperty("web", s.baseUrl() + "linepay/" + transaction);
            url.addProperty("app", "line://pay/payment/" + transaction);
            line.addProperty("transactionId", transaction);
            line.add("paymentUrl", url);
            line.addProperty("paymentAccessToken", String.valueOf(transaction));
            order.add("line_payment", line);
        }
        return wrap(current(order));
    }

    /** The order with the status its payment has now. */
    private JsonObject current(JsonObject order) {
        String status = str(order, "status");
        JsonObject line = order.getAsJsonObject("line_payment");
        boolean paid = s.isPaid(str(order, "number")) || line != null && s.isPaid(line.get("transactionId").getAsString());
        if (paid && ("UNPAID".equals(status) || "OFFLINE_UNPAID".equals(status))) {
            order.addProperty("status", "UNPAID".equals(status) ? "PAID" : "OFFLINE_PAID");
        }
        return order;
    }

    private JsonObject myOrder(Req r, int id) throws ApiError {
        JsonObject order = s.table("orders").get(id);
        if (order == null || order.get("user_id").getAsInt() != r.userId()) {
            throw new ApiError(404, "order not found");
        }
        return current(order);
    }

    private Object checkWashOrder(Req r) throws ApiError {
        String status = str(myOrder(r, r.intParam("id")), "status");
        if (!"PAID".equals(status) && !"OFFLINE_PAID".equals(status)) {
            throw new ApiError(400, "order unpaid");
        }
        return null;
    }

    private Object cancelPendingOrders(Req r) {
        s.rows("orders", o -> o.get("user_id").getAsInt() == r.userId() && "WASH".equals(str(o, "type"))).forEach(o -> {
            String status = str(current(o), "status");
            if ("UNPAID".equals(status) || "OFFLINE_UNPAID".equals(status)) {
                o.addProperty("status", "CANCEL");
            }
        });
        return null;
    }

    /** ConfirmLinePayOrderRequest: the order of that LINE Pay transaction, paid only when the payment was. */
    private Object confirmLinePay(Req r) throws ApiError {
        String transaction = r.str("transactionId");
        JsonObject order = s.rows("orders", o -> o.get("user_id").getAsInt() == r.userId() && o.has("line_payment")
                && o.getAsJsonObject("line_payment").get("transactionId").getAsString().equals(transaction))
                .stream().findFirst().orElseThrow(() -> new ApiError(404, "order not found"));
        return wrap(current(order));
    }

    // ---- subscriptions ----

    private List<JsonObject> subscriptions(Req r) {
        List<JsonObject> rows = s.rows("subscription_orders", o -> o.get("user_id").getAsInt() == r.userId());
        rows.forEach(o -> o.add("order", current(s.table("orders").get(o.get("order_id").getAsInt()))));
        return rows;
    }

    /** AddSubscriptionPlantRequest: a new monthly plan for a car, or (with an id) continue or cancel one. */
    private Object subscribe(Req r, Integer id) throws ApiError {
        JsonObject body = r.body();
        JsonObject sub;
        if (id != null) {
            sub = s.table("subscription_orders").get(id);
            if (sub == null || sub.get("user_id").getAsInt() != r.userId()) {
                throw new ApiError(404, "Not found");
            }
            int keep = body.has("continue") ? body.get("continue").getAsInt() : 1;
            if (keep == 0 && (str(body, "cancel_remarks") == null || str(body, "cancel_remarks").isBlank())) {
                throw new ApiError(400, "cancel remarks required");
            }
            sub.addProperty("continue", keep);
            sub.addProperty("cancel_remarks", keep == 0 ? str(body, "cancel_remarks") : null);
        } else {
            JsonObject car = myCar(r, body.get("user_car_id").getAsInt());
            int planId = body.get("subscription_plan_id").getAsInt();
            JsonObject plan = null, plant = null;
            for (JsonObject p : s.rows("wash_car_plants", p -> true)) {
                for (JsonElement e : p.getAsJsonArray("subscription_plans")) {
                    if (e.getAsJsonObject().get("id").getAsInt() == planId) {
                        plan = e.getAsJsonObject();
                        plant = p;
                    }
                }
            }
            if (plan == null) {
                throw new ApiError(400, "subscription plan not found");
            }
            int carId = car.get("id").getAsInt();
            if (!s.rows("subscription_orders", o -> o.get("user_car_id").getAsInt() == carId && current(o, LocalDate.now())).isEmpty()) {
                throw new ApiError(400, "user car has subscribed");
            }
            JsonObject order = new JsonObject();
            order.addProperty("user_id", r.userId());
            order.add("user_credit_card_id", body.get("user_credit_card_id"));
            order.addProperty("title", str(plan, "title"));
            order.addProperty("type", "SUBSCRIPTION");
            order.add("price", plan.get("price"));
            order.add("subtotal", plan.get("price"));
            order.addProperty("payment_type", "CREDIT_CARD");
            order.addProperty("status", "UNPAID");
            s.insert("orders", order);
            order.addProperty("number", String.format("S%08d", order.get("id").getAsInt()));
            order.addProperty("payment_id", str(order, "number"));
            sub = new JsonObject();
            sub.addProperty("user_id", r.userId());
            sub.addProperty("order_id", order.get("id").getAsInt());
            sub.addProperty("user_car_id", carId);
            sub.add("wash_car_plant_id", plant.get("id"));
            sub.addProperty("subscription_plan_id", planId);
            sub.add("user_credit_card_id", body.get("user_credit_card_id"));
            sub.addProperty("continue", 1);
            sub.add("price", plan.get("price"));
            sub.addProperty("date_from", LocalDate.now() + " 00:00:00");
            sub.addProperty("date_to", LocalDate.now().plusMonths(1).minusDays(1) + " 23:59:59");
            JsonObject brief = plant.deepCopy();
            brief.remove("services");
            brief.remove("subscription_plans");
            sub.add("wash_car_plant", brief);
            sub.add("subscription_plan", plan.deepCopy());
            s.insert("subscription_orders", sub);
        }
        JsonObject order = current(s.table("orders").get(sub.get("order_id").getAsInt())).deepCopy();
        sub.addProperty("payment_status", str(order, "status"));
        order.add("subscription_order", sub.deepCopy());
        return order;
    }

    private static boolean current(JsonObject sub, LocalDate day) {
        return str(sub, "date_to").compareTo(day.toString()) >= 0;
    }

    // ---- wash tickets ----

    /** WashCarTicketResponse: the catalogue by plan; for a member, with how many more each may still buy. */
    private Object tickets(Req r) {
        JsonArray exquisite = new JsonArray(), honorable = new JsonArray();
        for (JsonObject plan : s.rows("wash_ticket_plans", p -> true)) {
            JsonObject ticket = plan.deepCopy();
            JsonArray plants = new JsonArray();
            for (JsonElement id : plan.getAsJsonArray("wash_car_plant_ids")) {
                JsonObject name = new JsonObject();
                name.addProperty("name", str(s.table("wash_car_plants").get(id.getAsInt()), "name"));
                plants.add(name);
            }
            ticket.add("wash_car_plants", plants);
            int sold = s.rows("wash_car_ticket_orders", o -> o.get("wash_car_ticket_id").getAsInt() == plan.get("id").getAsInt())
                    .stream().mapToInt(o -> o.get("quantity").getAsInt()).sum();
            ticket.addProperty("remain_sale_amount", plan.get("sale_limit").getAsInt() - sold);
            if (r != null) {
                ticket.addProperty("user_remain_buy_amount", plan.get("buy_limit").getAsInt() - bought(r.userId(), plan.get("id").getAsInt()));
            }
            ("exquisite".equals(str(plan, "plan")) ? exquisite : honorable).add(ticket);
        }
        JsonObject data = new JsonObject();
        data.add("exquisite", exquisite);
        data.add("honorable", honorable);
        return wrap(data);
    }

    private int bought(int userId, int ticketId) {
        return s.rows("wash_car_ticket_orders", o -> o.get("user_id").getAsInt() == userId
                && o.get("wash_car_ticket_id").getAsInt() == ticketId).stream().mapToInt(o -> o.get("quantity").getAsInt()).sum();
    }

    /**
     * CreateWashCarTicketOrderRequest: packs of a ticket, by card, less points; answers the card's 3-D page and the
     * order id. The tickets are the member's once that order id is set paid.
     */
    private Object buyTickets(Req r) throws ApiError {
        JsonObject body = r.body();
        JsonObject plan = s.table("wash_ticket_plans").get(body.get("washCarTicketId").getAsInt());
        if (plan == null) {
            throw new ApiError(400, "wash car ticket not found");
        }
        int quantity = body.get("number").getAsInt();
        int ticketId = plan.get("id").getAsInt();
        if (quantity < 1 || bought(r.userId(), ticketId) + quantity > plan.get("buy_limit").getAsInt()) {
            throw new ApiError(400, "over buy limit");
        }
        int bonus = body.has("bonus_discount") ? body.get("bonus_discount").getAsInt() : 0;
        double balance = s.rows("bonus", b -> b.get("user_id").getAsInt() == r.userId()).stream()
                .mapToDouble(b -> b.get("point").getAsDouble()).sum();
        int price = plan.get("discounted_price").getAsInt() * quantity;
        if (bonus < 0 || bonus > balance || bonus > price) {
            throw new ApiError(400, "bonus not enough");
        }
        JsonObject order = new JsonObject();
        order.addProperty("user_id", r.userId());
        order.addProperty("wash_car_ticket_id", ticketId);
        order.addProperty("quantity", quantity);
        order.add("user_credit_card_id", body.get("creditCardId"));
        order.add("sales_name", body.get("salesName"));
        order.addProperty("bonus_discount", bonus);
        order.addProperty("price", price - bonus);
        s.insert("wash_car_ticket_orders", order);
        String id = String.valueOf(order.get("id").getAsInt());
        JsonObject data = new JsonObject();
        data.addProperty("html", "<html><body><form action=\"" + s.baseUrl() + "newebpay/" + id
                + "\">Card verification</form></body></html>");
        data.addProperty("order_id", id);
        return wrap(data);
    }

    /** The member's ticket orders whose payment went through; their serials are made then. */
    private List<JsonObject> paidTicketOrders(Req r) {
        List<JsonObject> orders = s.rows("wash_car_ticket_orders", o -> o.get("user_id").getAsInt() == r.userId()
                && s.isPaid(o.get("id").getAsString()));
        for (JsonObject order : orders) {
            if (!order.has("date_to")) {
                JsonObject plan = s.table("wash_ticket_plans").get(order.get("wash_car_ticket_id").getAsInt());
                order.addProperty("date_to", LocalDate.now().plusDays(plan.get("expires_days").getAsInt()) + " 23:59:59");
                order.addProperty("invoice_number", String.format("WT%08d", order.get("id").getAsInt()));
                for (int i = 0; i < order.get("quantity").getAsInt() * plan.get("number").getAsInt(); i++) {
                    JsonObject serial = new JsonObject();
                    serial.addProperty("user_id", r.userId());
                    serial.addProperty("wash_car_ticket_order_id", order.get("id").getAsInt());
                    serial.addProperty("creation_order", i + 1);
                    serial.addProperty("type", "NORMAL");
                    serial.addProperty("expired_at", str(order, "date_to"));
                    s.insert("wash_car_tickets", serial);
                    serial.addProperty("serial_number", String.format("SN%06d", serial.get("id").getAsInt()));
                }
            }
        }
        return orders;
    }

    private JsonObject ticketPlan(JsonObject serial) {
        JsonObject order = s.table("wash_car_ticket_orders").get(serial.get("wash_car_ticket_order_id").getAsInt());
        return s.table("wash_ticket_plans").get(order.get("wash_car_ticket_id").getAsInt());
    }

    private static boolean usable(JsonObject serial) {
        return str(serial, "used_at") == null && str(serial, "expired_at").compareTo(AppBackendServer.nowText()) >= 0;
    }

    /** The member's own serials of a ticket order (transferred ones go with their holder). */
    private List<JsonObject> serials(Req r, int orderId) {
        return s.rows("wash_car_tickets", t -> t.get("user_id").getAsInt() == r.userId()
                && t.get("wash_car_ticket_order_id").getAsInt() == orderId);
    }

    private JsonObject ticketOrder(JsonObject order, List<JsonObject> serials) {
        JsonObject plan = s.table("wash_ticket_plans").get(order.get("wash_car_ticket_id").getAsInt());
        JsonObject out = new JsonObject();
        out.add("id", order.get("id"));
        out.add("date_to", order.get("date_to"));
        out.add("name", plan.get("name"));
        out.add("content", plan.get("content"));
        out.add("plan", JsonParser.parseString(str(plan, "plan").toUpperCase()));
        out.addProperty("total_ticket_number", serials.size());
        out.addProperty("remaining_ticket_number", serials.stream().filter(WashEndpoints::usable).count());
        out.add("invoice_number", order.get("invoice_number"));
        out.add("created_at", order.get("created_at"));
        JsonArray plants = new JsonArray();
        for (JsonElement id : plan.getAsJsonArray("wash_car_plant_ids")) {
            JsonObject p = new JsonObject();
            p.add("id", id);
            p.addProperty("name", str(s.table("wash_car_plants").get(id.getAsInt()), "name"));
            plants.add(p);
        }
        out.add("wash_car_plants", plants);
        return out;
    }

    /** WashCarTicketOrderResponse: paid orders with a usable ticket left, and the rest. */
    private Object ticketOrders(Req r) {
        JsonArray usable = new JsonArray(), unusable = new JsonArray();
        for (JsonObject order : paidTicketOrders(r)) {
            JsonObject out = ticketOrder(order, serials(r, order.get("id").getAsInt()));
            (out.get("remaining_ticket_number").getAsInt() > 0 ? usable : unusable).add(out);
        }
        JsonObject data = new JsonObject();
        data.add("usable", usable);
        data.add("unusable", unusable);
        return wrap(data);
    }

    /** WashCarTicketOrderInfoResponse: the serials of one of the member's orders. */
    private Object ticketSerials(Req r) throws ApiError {
        int id = r.intParam("id");
        paidTicketOrders(r);
        List<JsonObject> serials = serials(r, id);
        if (serials.isEmpty()) {
            throw new ApiError(404, "Not found");
        }
        JsonArray out = new JsonArray();
        for (JsonObject serial : serials) {
            JsonObject info = serial.deepCopy();
            info.remove("user_id");
            info.addProperty("is_usable", usable(serial));
            info.addProperty("is_transfer", false);
            out.add(info);
        }
        return wrap(out);
    }

    /** WashCarTicketOrderUseResponse: the member's orders with a usable ticket at this plant (the app sends its id). */
    private Object usableTickets(Req r) throws ApiError {
        int plant = r.intQuery("wash_car_plan_id", 0);
        JsonArray out = new JsonArray();
        for (JsonObject order : paidTicketOrders(r)) {
            JsonObject plan = s.table("wash_ticket_plans").get(order.get("wash_car_ticket_id").getAsInt());
            List<JsonObject> serials = serials(r, order.get("id").getAsInt());
            JsonObject info = ticketOrder(order, serials);
            if (plan.getAsJsonArray("wash_car_plant_ids").contains(new JsonPrimitive(plant))
                    && info.get("remaining_ticket_number").getAsInt() > 0) {
                JsonObject use = new JsonObject();
                use.add("id", info.get("id"));
                use.add("name", info.get("name"));
                use.add("plan", info.get("plan"));
                use.add("expires_date", info.get("date_to"));
                use.add("remaining_number", info.get("remaining_ticket_number"));
                use.add("total_number", info.get("total_ticket_number"));
                use.add("invoice_number", info.get("invoice_number"));
                use.add("created_at", info.get("created_at"));
                use.add("wash_car_plants", info.get("wash_car_plants"));
                out.add(use);
            }
        }
        return wrap(out);
    }

    private static JsonObject loadSeed() {
        try (InputStream in = WashEndpoints.class.getResourceAsStream("wash_seed.json") != null
                ? WashEndpoints.class.getResourceAsStream("wash_seed.json")
                : Files.newInputStream(Path.of("stubs/server/stubserver/app/wash_seed.json"))) {
            return JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("wash_seed.json", e);
        }
    }
}
