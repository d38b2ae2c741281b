// Part of the replacement of the app API (AppBackendServer): the payment-card screens' check that no smart-parking
// order of the user is still open (OrderService.checkUserParkingOrder), asked before a card or the parking default
// card is removed. Open orders are the user's PARKING orders that a lot's gate left unpaid (AppBackendServer.openParkingOrder)
// and whose payment has not gone through.
package stubserver.app;

import com.google.gson.JsonObject;

import stubserver.app.AppBackendServer.ApiError;
import stubserver.app.AppBackendServer.Auth;
import stubserver.app.AppBackendServer.Req;

final class PaymentEndpoints implements AppBackendServer.Endpoints {

    private AppBackendServer s;

    @Override
    public void register(AppBackendServer server) {
        s = server;
        s.register("POST", "v1/web/user/order/checkUserParkingOrder", Auth.USER, this::checkUserParkingOrder);
    }

    private Object checkUserParkingOrder(Req r) throws ApiError {
        int userId = r.userId();
        boolean open = !s.rows("orders", row -> row.get("user_id").getAsInt() == userId
                && "PARKING".equals(AppBackendServer.str(row, "type")) && isOpen(row)).isEmpty();
        if (open) {
            throw new ApiError(400, "User has an unfinished parking order");
        }
        return null;
    }

    private boolean isOpen(JsonObject order) {
        String status = order.get("status").getAsString();
        return ("UNPAID".equals(status) || "FAIL".equals(status)) && !s.isPaid(AppBackendServer.str(order, "number"));
    }
}
