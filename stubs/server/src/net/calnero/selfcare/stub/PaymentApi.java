package net.calnero.selfcare.stub;

import static net.calnero.selfcare.stub.BackendStub.fail;
import static net.calnero.selfcare.stub.BackendStub.money;
import static net.calnero.selfcare.stub.BackendStub.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import net.calnero.selfcare.stub.BackendStub.Handler;
import net.calnero.selfcare.stub.BackendStub.Req;
import net.calnero.selfcare.stub.State.DataPlan;
import net.calnero.selfcare.stub.State.Session;
import net.calnero.selfcare.stub.State.Subscriber;

/**
 * Bank payments (api.md §4): the three gateway inits start a pending payment of an airtime
 * recharge, a bill or a bundle; the payment page (pages/gateway.html) pays or declines it at
 * POST /gateway/pay, and only a paid payment credits the balance, lowers the bill or activates the
 * bundle (recorded in the number's history); the three cancel endpoints cancel a pending one.
 */
final class PaymentApi {

    /** A payment at the gateway: PENDING until the page pays or declines it, or the app cancels it. */
    private static final class Pending {
        String ref, msisdn, buyType, contentId, status = "PENDING";
        int userid;
        double amount;
    }

    private final State st;
    private final HomeApi home;
    private final Map<String, Pending> pending = new HashMap<>();
    private int nextRef = 100001;

    PaymentApi(State st) {
        this.st = st;
        this.home = new HomeApi(st);
    }

    void register(Map<String, Handler> routes) {
        routes.put("initPaystackReqeust.json", r -> init(r, "paystack"));
        routes.put("init_gt_bank_request.json", r -> init(r, "gtbank"));
        routes.put("init_squad_request.json", r -> init(r, "squad"));
        routes.put("gtbank-cancel-request.json", r -> cancel(r, r.str("gtpaytranxid")));
        routes.put("paystack-cancel-request.json", r -> cancel(r, r.str("gtpaytranxid")));
        routes.put("cancel_squad_transaction.json", r -> cancel(r, r.str("squadTransactionRef")));
        routes.put("gateway/pay", this::pay);
    }

    /** A pending payment for the number, and what the app's payment page needs to show it. */
    private JsonObject init(Req r, String gateway) {
        Session s = AuthApi.session(st, r);
        String m = AuthApi.mobile(r);
        Subscriber sub = st.subscriber(m);
        if (sub == null) throw fail("0" + m + " is not on this network");
        Pending p = new Pending();
        p.buyType = r.str("buyType");
        if (p.buyType != null) {
            JsonObject pack = pack(r.str("contentId"));
            if (pack == null) throw fail("This bundle is no longer available");
            p.amount = pack.get("price").getAsDouble();
        } else {
            try {
                p.amount = Double.parseDouble(r.str("amount"));
            } catch (RuntimeException e) {
                p.amount = 0;
            }
            if (!(p.amount > 0)) throw fail("Please enter a valid amount");
        }
        p.ref = gateway.substring(0, 2).toUpperCase() + nextRef++;
        p.msisdn = m;
        p.userid = r.userid() != null ? r.userid() : s.selected;
        p.contentId = r.str("contentId");
        pending.put(p.ref, p);

        JsonObject o = ok();
        String amount = money(p.amount);
        if ("squad".equals(gateway)) {
            o.addProperty("squadMerchantId", "SC-STANDIN");
            o.addProperty("squadTransactionRef", p.ref);
            o.addProperty("squadTransactionAmount", amount);
            o.addProperty("squadEmail", AuthApi.nz(r.str("email")));
            o.addProperty("squadKey", "pk_standin");
            o.addProperty("squadTransactionCurrency", "NGN");
            o.addProperty("htmlUrl", "/pages/gateway.html");
        } else {
            o.addProperty("gtpayMertId", "8600");
            o.addProperty("gtpayTranxId", p.ref);
            o.addProperty("gtpayTranxAmt", amount);
            o.addProperty("gtpayTranxCurr", "566");
            o.addProperty("gtpayCustId", String.valueOf(p.userid));
            o.addProperty("gtpayCustName", AuthApi.nz(sub.name));
            o.addProperty("gtpayTranxMemo", (p.buyType != null ? p.buyType : "RECHARGE") + " 0" + m);
            o.addProperty("gtpayTranxNotiUrl", r.url("/gateway/pay"));
            o.addProperty("gtpayGwayName", "paystack".equals(gateway) ? "paystack" : "");
            o.addProperty("gtpayGwayFirst", "no");
            o.addProperty("gtpayEchoData", p.ref);
            o.addProperty("gtpayHash", sha256("8600" + p.ref + amount + "566" + p.userid));
            o.addProperty("gtpayUrl", "/pages/gateway.html?ref=" + p.ref + "&amount=" + amount + "&to=0" + m);
        }
        o.addProperty("contentId", AuthApi.nz(p.contentId));
        o.addProperty("autoRenewal", AuthApi.nz(r.str("autoRenewal")));
        o.addProperty("gtbuyType", AuthApi.nz(p.buyType));
        return o;
    }

    /** A pending payment of one of the session's accounts is cancelled; cancelling again is harmless. */
    private JsonObject cancel(Req r, String ref) {
        Session s = AuthApi.session(st, r);
        Pending p = ref == null ? null : pending.get(ref);
        if (p == null || !st.allows(s, p.userid)) throw fail("No such transaction");
        if ("PAID".equals(p.status)) throw fail("This transaction has already been paid");
        if ("PENDING".equals(p.status)) p.status = "CANCELLED";
        return ok("Your transaction has been cancelled");
    }

    /** The payment page's answer: "paid" settles the payment, anything else declines it. */
    private JsonObject pay(Req r) {
        Pending p = pending.get(AuthApi.nz(r.str("ref")));
        if (p == null) throw fail("No such transaction");
        if (!"PENDING".equals(p.status)) throw fail("This transaction is " + p.status.toLowerCase() + " and can no longer be paid");
        if (!"paid".equals(r.str("result"))) {
            p.status = "FAILED";
            throw fail("Your bank declined the payment of \u20a6" + money(p.amount));
        }
        Subscriber sub = st.subscriber(p.msisdn);
        String what;
        if (p.buyType != null) {
            JsonObject pack = pack(p.contentId);
            String name = pack.get("name").getAsString();
            if (pack.has("limitValue")) sub.dataPlans.add(plan(pack));
            st.order(sub, name, home.find(pack.get("cat_id").getAsInt()).get("pageTitle").getAsString(), p.amount, "success");
            what = "You have bought " + name + " for 0" + p.msisdn;
        } else if ("Prepaid".equals(sub.custtype) || sub.bill == null) {
            sub.balance += p.amount;
            st.recordPayment(p.msisdn, p.amount);
            what = "Your recharge of \u20a6" + money(p.amount) + " for 0" + p.msisdn + " was successful";
        } else {
            sub.bill.lastBilled = Math.max(0, sub.bill.lastBilled - p.amount);
            st.recordPayment(p.msisdn, p.amount);
            what = "Your bill payment of \u20a6" + money(p.amount) + " for 0" + p.msisdn + " was successful";
        }
        p.status = "PAID";
        return ok(what);
    }

    /** A catalogue pack by id, or null. */
    private JsonObject pack(String id) {
        for (JsonElement e : st.catalogue.getAsJsonArray("packs")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("id").getAsString().equals(id)) return p;
        }
        return null;
    }

    /** The data plan a data pack gives. */
    private static DataPlan plan(JsonObject pack) {
        DataPlan d = new DataPlan();
        d.id = "DP" + pack.get("id").getAsString();
        d.name = pack.get("name").getAsString();
        d.limitMb = pack.get("limitValue").getAsLong();
        d.validDays = pack.has("validity") ? pack.get("validity").getAsInt() : 30;
        d.endDate = State.dateInDays(d.validDays);
        return d;
    }

    private static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
