package net.calnero.selfcare.stub;

import static net.calnero.selfcare.stub.BackendStub.fail;
import static net.calnero.selfcare.stub.BackendStub.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.calnero.selfcare.stub.BackendStub.Handler;
import net.calnero.selfcare.stub.BackendStub.Req;
import net.calnero.selfcare.stub.State.AppUser;
import net.calnero.selfcare.stub.State.Device;
import net.calnero.selfcare.stub.State.Session;

/**
 * Notifications (api.md §10): the devices registered for a number's pushes, with pushes on or off,
 * and its in-app inbox (State.inbox, filled by State.notify: a number's first device registration,
 * or the test path /stub/notify). The inbox list is asked for with the Device_id header only; the
 * other calls carry the access_token of a session that covers the number.
 */
final class NotifyApi {

    /** checkStatus values. */
    static final int ENABLED = 0, DISABLED = 1, NOT_REGISTERED = 2;

    private final State st;

    NotifyApi(State st) { this.st = st; }

    void register(Map<String, Handler> routes) {
        routes.put("GnNotificationManager/v2/user/checkStatus", this::checkStatus);
        routes.put("GnNotificationManager/v1/user/register", this::registerDevice);
        routes.put("GnNotificationManager/v1/user/unregister", this::unregister);
        routes.put("GnNotificationManager/v1/gnNotification/inapp", this::inbox);
        routes.put("GnNotificationManager/v2/user/device/markallread", this::markAllRead);
        routes.put("GnNotificationManager/v1/user/device/action", this::action);
        routes.put("GnNotificationManager/v1/user/device/deleteAll", this::deleteAll);
    }

    /** The body's msisdn, which the request's session must cover. */
    private String number(Req r) {
        Session s = AuthApi.session(st, r);
        AppUser u = st.user(State.msisdn(r.str("msisdn")));
        if (u == null || !st.allows(s, u.userid)) throw fail("Please enter a valid mobile number");
        return u.msisdn;
    }

    private List<Device> devices(String msisdn) { return st.devices.computeIfAbsent(msisdn, k -> new ArrayList<>()); }

    private JsonObject checkStatus(Req r) {
        List<Device> list = devices(number(r));
        int status = list.isEmpty() ? NOT_REGISTERED : DISABLED;
        for (Device d : list) if (d.enabled) status = ENABLED;
        JsonObject o = ok();
        o.addProperty("notification_status", status);
        return o;
    }

    private JsonObject registerDevice(Req r) {
        String m = number(r);
        String deviceId = r.header("Device_id") != null ? r.header("Device_id") : r.str("deviceId");
        String gcmId = r.str("gcmId");
        if (deviceId == null) throw fail("Device id is required");
        if (gcmId == null) throw fail("Push token is required");
        List<Device> list = devices(m);
        Device d = null;
        for (Device x : list) if (x.deviceId.equals(deviceId)) d = x;
        if (d == null) {
            if (list.isEmpty()) st.notify(m, "Welcome to notifications", "Offers and alerts for 0" + m + " will reach you here.", null, 0, "");
            list.add(d = new Device());
            d.deviceId = deviceId;
        }
        d.gcmId = gcmId;
        d.enabled = true;
        return ok("Notifications enabled");
    }

    /** Turns pushes off on every device of the number (the call names no device). */
    private JsonObject unregister(Req r) {
        List<Device> list = devices(number(r));
        if (list.isEmpty()) throw fail("No device is registered for notifications");
        for (Device d : list) d.enabled = false;
        return ok("Notifications disabled");
    }

    private JsonObject inbox(Req r) {
        if (r.header("Device_id") == null) throw fail("Device id is required");
        String m = State.msisdn(r.str("msisdn"));
        if (st.user(m) == null) throw fail("Please enter a valid mobile number");
        JsonArray list = new JsonArray();
        int unread = 0;
        for (JsonObject n : st.inbox(m)) {
            list.add(n.deepCopy());
            if (n.get("isSeen").getAsInt() == 0) unread++;
        }
        JsonObject data = new JsonObject();
        data.add("response", list);
        JsonObject o = ok();
        o.add("data", data);
        o.addProperty("message", list.size() == 0 ? "No notifications" : "Success");
        o.addProperty("unreadCount", unread);
        return o;
    }

    private JsonObject markAllRead(Req r) {
        for (JsonObject n : st.inbox(number(r))) n.addProperty("isSeen", 1);
        return ok("All notifications marked as read");
    }

    private JsonObject action(Req r) {
        String m = number(r);
        if (!"delete".equals(r.str("action"))) throw fail("Unsupported action");
        String id = r.str("id");
        for (Iterator<JsonObject> it = st.inbox(m).iterator(); it.hasNext(); ) {
            if (it.next().get("id").getAsString().equals(id)) {
                it.remove();
                return ok("Notification deleted");
            }
        }
        throw fail("Notification not found");
    }

    private JsonObject deleteAll(Req r) {
        st.inbox(number(r)).clear();
        return ok("All notifications cleared");
    }
}
