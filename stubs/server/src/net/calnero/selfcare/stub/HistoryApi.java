package net.calnero.selfcare.stub;

import static net.calnero.selfcare.stub.BackendStub.fail;
import static net.calnero.selfcare.stub.BackendStub.money;
import static net.calnero.selfcare.stub.BackendStub.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.calnero.selfcare.stub.BackendStub.Handler;
import net.calnero.selfcare.stub.BackendStub.Req;
import net.calnero.selfcare.stub.State.CallRecord;
import net.calnero.selfcare.stub.State.Payment;
import net.calnero.selfcare.stub.State.Subscriber;
import net.calnero.selfcare.stub.State.VasSubscription;

/**
 * Transaction history (api.md §6) of the account in use: its recharges or bill payments, its
 * postpaid call records (seeded from the catalogue's "callRecords") and its service orders, as
 * State records them; and the value-added services (§7) of the catalogue's "vas": subscribe
 * (charged, and recorded as an order), list and unsubscribe.
 */
final class HistoryApi {

    private final State st;
    private int nextVasId = 1;

    HistoryApi(State st) {
        this.st = st;
        JsonArray seed = st.catalogue.getAsJsonArray("callRecords");
        if (seed == null) return;
        for (JsonElement e : seed) {
            JsonObject c = e.getAsJsonObject();
            CallRecord r = new CallRecord();
            int seconds = c.get("seconds").getAsInt();
            r.calledPartyNumber = c.get("to").getAsString();
            r.type = "sms".equals(c.get("kind").getAsString()) ? "12" : "11";
            r.callDuration = "12".equals(r.type) ? "-" : String.format("%d:%02d", seconds / 60, seconds % 60);
            r.chargeOfItemsAccounts = money(c.get("charge").getAsDouble());
            r.chargingTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new Date(System.currentTimeMillis() - c.get("minutesAgo").getAsLong() * 60000L));
            State.listOf(st.calls, State.msisdn(c.get("msisdn").getAsString())).add(r);
        }
    }

    void register(Map<String, Handler> routes) {
        routes.put("prepaid_recharge_history.json", this::rechargeHistory);
        routes.put("postpaid_bill_payment_history.json", this::billHistory);
        routes.put("postpaid_call_history.json", this::callHistory);
        routes.put("orderhistory.json", this::orderHistory);
        routes.put("topVasServices.json", this::topVas);
        routes.put("myVasServices.json", this::myVas);
        routes.put("sdpSubscribeService.json", this::subscribe);
        routes.put("sdpUnsubscribeService.json", this::unsubscribe);
    }

    private Subscriber account(Req r) { return HomeApi.selected(st, AuthApi.session(st, r)); }

    /** The account in use, which must be of this customer type. */
    private Subscriber account(Req r, String custtype, String what) {
        Subscriber sub = account(r);
        if (!custtype.equals(sub.custtype)) throw fail(what + " is only available for " + custtype.toLowerCase() + " numbers");
        return sub;
    }

    // ---- history --------------------------------------------------------------------------------

    private JsonObject rechargeHistory(Req r) {
        Subscriber sub = account(r, "Prepaid", "Recharge history");
        JsonArray list = new JsonArray();
        for (Payment p : State.listOf(st.payments, sub.msisdn)) {
            JsonObject o = new JsonObject();
            o.addProperty("amount", money(p.amount));
            o.addProperty("date", p.date);
            o.addProperty("transType", "Recharge");
            o.addProperty("status", "SUCCESS");
            list.add(o);
        }
        JsonObject o = ok();
        o.add("prepaid_history", list);
        return o;
    }

    private JsonObject billHistory(Req r) {
        Subscriber sub = account(r, "Postpaid", "Bill payment history");
        JsonArray list = new JsonArray();
        for (Payment p : State.listOf(st.payments, sub.msisdn)) {
            JsonObject o = new JsonObject();
            o.addProperty("acctCode", "0" + sub.msisdn);
            o.addProperty("acctId", p.ref);
            o.addProperty("amount", money(p.amount));
            o.addProperty("entryDate", p.date);
            o.addProperty("transType", "Bill Payment");
            o.addProperty("openAmount", sub.bill == null ? "0.00" : money(sub.bill.lastBilled));
            o.addProperty("status", "SUCCESS");
            list.add(o);
        }
        JsonObject o = ok();
        o.add("postpaid_bill_history", list);
        return o;
    }

    private JsonObject callHistory(Req r) {
        Subscriber sub = account(r, "Postpaid", "Call history");
        JsonObject o = ok();
        o.add("postpaid_call_history", BackendStub.GSON.toJsonTree(State.listOf(st.calls, sub.msisdn)));
        return o;
    }

    private JsonObject orderHistory(Req r) {
        Subscriber sub = account(r);
        JsonObject o = ok();
        o.add("orderSummary", BackendStub.GSON.toJsonTree(State.listOf(st.orders, sub.msisdn)));
        return o;
    }

    // ---- VAS ------------------------------------------------------------------------------------

    private JsonArray catalogue() {
        JsonArray vas = st.catalogue.getAsJsonArray("vas");
        return vas == null ? new JsonArray() : vas;
    }

    private JsonObject topVas(Req r) {
        account(r);
        JsonObject o = ok();
        o.add("product_list", catalogue());
        return o;
    }

    /** The number's subscriptions; those past their validity lapse. */
    private List<VasSubscription> subscriptions(String msisdn) {
        List<VasSubscription> list = State.listOf(st.vas, msisdn);
        String today = State.dateInDays(0);
        list.removeIf(v -> v.validTill.compareTo(today) < 0);
        return list;
    }

    private JsonObject myVas(Req r) {
        Subscriber sub = account(r);
        JsonArray list = new JsonArray();
        for (VasSubscription v : subscriptions(sub.msisdn)) {
            JsonObject o = BackendStub.GSON.toJsonTree(v).getAsJsonObject();
            o.addProperty("buttonTitle", "Unsubscribe");
            list.add(o);
        }
        JsonObject o = ok();
        o.add("product_list", list);
        return o;
    }

    /** By rate code: one-off or auto-renewing as the product allows; charged to the balance or the bill. */
    private JsonObject subscribe(Req r) {
        Subscriber sub = account(r);
        String rateCode = r.str("rateCode");
        JsonObject product = null;
        for (JsonElement e : catalogue()) {
            if (e.getAsJsonObject().get("rateCode").getAsString().equals(rateCode)) product = e.getAsJsonObject();
        }
        if (product == null) throw fail("This service is not available");
        String name = product.get("productName").getAsString();
        String code = product.get("productCode").getAsString();
        String services = product.get("services").getAsString();
        boolean oneOff = Boolean.parseBoolean(r.str("isOneOff"));
        if (!"BOTH".equals(services) && !services.equals(oneOff ? "ONE_OFF" : "AUTO_RENEWABLE")) {
            throw fail(name + (oneOff ? " cannot be taken as a one-off" : " cannot be taken with auto-renewal"));
        }
        for (VasSubscription v : subscriptions(sub.msisdn)) {
            if (v.productCode.equals(code)) throw fail("You are already subscribed to " + name);
        }
        double price = product.get("price").getAsDouble();
        if ("Prepaid".equals(sub.custtype)) {
            if (sub.balance < price) {
                st.recordOrder(sub.msisdn, name, price, "Failed").description = "Insufficient balance";
                throw fail("Insufficient balance to subscribe to " + name);
            }
            sub.balance -= price;
        } else if (sub.bill != null) {
            sub.bill.unbilled += price;
        }
        VasSubscription v = new VasSubscription();
        v.id = nextVasId++;
        v.productCode = code;
        v.productName = name;
        v.productDescription = product.get("productDescription").getAsString();
        v.validTill = State.dateInDays(product.get("validity").getAsInt());
        v.renewalAmout = oneOff ? "0.00" : money(price);
        v.renewalDate = oneOff ? "No renewal" : v.validTill;
        State.listOf(st.vas, sub.msisdn).add(v);
        st.recordOrder(sub.msisdn, name, price, "success").description = oneOff ? "One-off subscription" : "Auto-renewing subscription";
        return ok("You have subscribed to " + name + (oneOff ? ", valid till " : ", renewing on ") + v.validTill);
    }

    private JsonObject unsubscribe(Req r) {
        Subscriber sub = account(r);
        String code = r.str("productCode");
        for (Iterator<VasSubscription> it = subscriptions(sub.msisdn).iterator(); it.hasNext(); ) {
            VasSubscription v = it.next();
            if (v.productCode.equals(code)) {
                it.remove();
                return ok("You have unsubscribed from " + v.productName);
            }
        }
        throw fail("You are not subscribed to this service");
    }
}
