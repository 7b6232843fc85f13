package net.calnero.selfcare.stub;

import static net.calnero.selfcare.stub.BackendStub.fail;
import static net.calnero.selfcare.stub.BackendStub.money;
import static net.calnero.selfcare.stub.BackendStub.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import net.calnero.selfcare.stub.BackendStub.Handler;
import net.calnero.selfcare.stub.BackendStub.Req;
import net.calnero.selfcare.stub.State.DataPlan;
import net.calnero.selfcare.stub.State.Subscriber;

/**
 * Share and gift: the packs that can be gifted, and the gift, share-list and borrow bodies that
 * come on product_charge.json (ProductApi hands them to {@link #charge}). Gifts land as a data plan on the receiver's line; loans as a data
 * plan on the borrower's line, at most one outstanding per number.
 */
final class ShareApi {

    private final State st;

    ShareApi(State st) { this.st = st; }

    void register(Map<String, Handler> routes) {
        routes.put("getdatapacklist.json", this::giftPacks);
    }

    /** The catalogue's gift packs, as DataPackDetails. */
    private JsonObject giftPacks(Req r) {
        AuthApi.session(st, r);
        JsonObject o = ok();
        JsonArray content = new JsonArray();
        for (JsonElement e : st.catalogue.getAsJsonArray("giftPacks")) content.add(e);
        o.add("content", content);
        return o;
    }

    /** A gift, share-list or borrow body of product_charge.json, or null when the body is none of these. */
    static JsonObject charge(State st, Req r) {
        String operation = r.str("operation");
        if ("DataGift".equals(operation)) return gift(st, r);
        if ("list".equals(operation) || "Add".equals(operation) || "remove".equals(operation)) return share(st, r, operation);
        JsonObject pack = borrowOffer(st, r.str("contentid"));
        return operation == null && pack != null ? borrow(st, r, pack) : null;
    }

    private static JsonObject gift(State st, Req r) {
        Subscriber from = HomeApi.selected(st, AuthApi.session(st, r));
        Subscriber to = receiver(st, from, r.str("to_mobile"));
        JsonObject pack = null;
        for (JsonElement e : st.catalogue.getAsJsonArray("giftPacks")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.str("contentid"))) pack = e.getAsJsonObject();
        }
        if (pack == null) throw fail("Please select a data pack");
        double price = pack.get("price").getAsDouble();
        pay(from, price);
        st.order(from, pack.get("name").getAsString(), "Gift to 0" + to.msisdn, price, "success");
        addPlan(to, "GF", pack);
        JsonObject g = new JsonObject();
        g.addProperty("from", from.msisdn);
        g.addProperty("to", to.msisdn);
        g.addProperty("pack", pack.get("id").getAsString());
        g.addProperty("price", money(price));
        g.addProperty("time", State.now());
        st.gifts.add(g);
        return reply(st, "You have gifted " + pack.get("name").getAsString() + " to 0" + to.msisdn, from);
    }

    private static JsonObject share(State st, Req r, String operation) {
        Subscriber sub = HomeApi.selected(st, AuthApi.session(st, r));
        List<String> list = st.beneficiaries(sub.msisdn);
        String msg = "Success";
        if (!"list".equals(operation)) {
            String m = State.msisdn(r.str("to_mobile"));
            if (m == null) throw fail("Please enter a valid mobile number");
            if ("Add".equals(operation)) {
                if (m.equals(sub.msisdn)) throw fail("You cannot share data with your own number");
                if (list.contains(m)) throw fail("0" + m + " is already in your share list");
                list.add(m);
                msg = "0" + m + " has been added to your share list";
            } else {
                if (!list.remove(m)) throw fail("0" + m + " is not in your share list");
                msg = "0" + m + " has been removed from your share list";
            }
        }
        return reply(st, msg, sub);
    }

    private static JsonObject borrow(State st, Req r, JsonObject pack) {
        Subscriber sub = HomeApi.selected(st, AuthApi.session(st, r));
        if (!"Prepaid".equals(sub.custtype)) throw fail("Borrowing data is for prepaid numbers only");
        if (st.loans.containsKey(sub.msisdn)) throw fail("Please repay your outstanding loan before borrowing again");
        DataPlan plan = addPlan(sub, "BR", pack);
        JsonObject loan = new JsonObject();
        loan.addProperty("pack", pack.get("id").getAsString());
        loan.addProperty("plan", plan.id);
        loan.addProperty("amount", money(pack.get("price").getAsDouble()));
        loan.addProperty("time", State.now());
        st.loans.put(sub.msisdn, loan);
        return reply(st, "You have borrowed " + plan.name + ". \u20a6" + money(pack.get("price").getAsDouble())
                + " will be deducted on your next recharge", sub);
    }

    /** The pack of a borrow offer: one whose category is a tab of the borrow view. */
    private static JsonObject borrowOffer(State st, String contentid) {
        JsonArray packs = st.catalogue.getAsJsonArray("packs");
        if (contentid == null || packs == null) return null;
        for (JsonElement e : packs) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("id").getAsString().equals(contentid)) continue;
            JsonObject c = new HomeApi(st).find(p.get("cat_id").getAsInt());
            return c != null && "easyShareView".equals(c.get("view").getAsString()) ? p : null;
        }
        return null;
    }

    private static Subscriber receiver(State st, Subscriber from, String raw) {
        String m = State.msisdn(raw);
        if (m == null) throw fail("Please enter a valid mobile number");
        if (m.equals(from.msisdn)) throw fail("You cannot gift data to your own number");
        Subscriber to = st.subscriber(m);
        if (to == null) throw fail("0" + m + " is not a number on our network");
        return to;
    }

    /** Prepaid lines pay from the balance; postpaid lines add to the unbilled amount. */
    private static void pay(Subscriber sub, double price) {
        if (sub.bill != null) {
            sub.bill.unbilled += price;
        } else {
            if (sub.balance < price) throw fail("Insufficient balance. Please recharge and try again");
            sub.balance -= price;
        }
    }

    private static DataPlan addPlan(Subscriber sub, String prefix, JsonObject pack) {
        DataPlan p = new DataPlan();
        p.id = prefix + (sub.dataPlans.size() + 1) + "-" + pack.get("id").getAsString();
        p.name = pack.get("name").getAsString();
        p.limitMb = (pack.has("limitMb") ? pack.get("limitMb") : pack.get("limitValue")).getAsLong();
        p.validDays = pack.get("validity").getAsInt();
        p.endDate = State.dateInDays(p.validDays);
        sub.dataPlans.add(p);
        return p;
    }

    /** A ProductChargeResponse: msg, and the caller's share list (always present, the app reads it as non-null). */
    private static JsonObject reply(State st, String msg, Subscriber sub) {
        JsonObject o = ok(msg);
        o.addProperty("final_result", msg);
        JsonArray friends = new JsonArray();
        for (String m : st.beneficiaries(sub.msisdn)) friends.add("0" + m);
        o.add("friend_list", friends);
        return o;
    }
}
