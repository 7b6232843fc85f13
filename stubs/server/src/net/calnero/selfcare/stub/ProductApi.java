package net.calnero.selfcare.stub;

import static net.calnero.selfcare.stub.BackendStub.fail;
import static net.calnero.selfcare.stub.BackendStub.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import net.calnero.selfcare.stub.BackendStub.Handler;
import net.calnero.selfcare.stub.BackendStub.Req;
import net.calnero.selfcare.stub.State.DataPlan;
import net.calnero.selfcare.stub.State.Session;
import net.calnero.selfcare.stub.State.Subscriber;

/**
 * Products: product_charge.json buys a pack of the catalogue (a data bundle, a tariff profile, a
 * caller tune) from the prepaid balance or onto the postpaid bill, and records the order. The same
 * path carries the share, gift and borrow bodies of the data screens; those are told apart by
 * their own keys and go to {@link #shareGiftBorrow}.
 */
final class ProductApi {

    private final State st;
    private final HomeApi home;

    ProductApi(State st) {
        this.st = st;
        this.home = new HomeApi(st);
    }

    void register(Map<String, Handler> routes) {
        routes.put("product_charge.json", this::charge);
    }

    private JsonObject charge(Req r) {
        if (r.body.has("operation") || r.body.has("to_mobile") || r.body.has("device_type")) return shareGiftBorrow(r);
        Session s = AuthApi.session(st, r);
        Integer uid = r.userid();
        Subscriber sub = st.subscriber(st.user(uid != null ? uid : s.selected).msisdn);
        String catid = r.str("catid");
        JsonObject pack = pack(catid, r.str("contentid"));
        JsonObject category = home.find(Integer.parseInt(catid));
        String view = category.has("view") ? category.get("view").getAsString() : "";
        String name = pack.get("name").getAsString();
        double price = Double.parseDouble(pack.get("price").getAsString());
        if ("Prepaid".equals(sub.custtype)) {
            if (sub.balance < price) {
                st.order(sub, name, category.get("pageTitle").getAsString(), price, "Failed");
                throw fail("Your balance is too low to buy " + name + ". Please recharge and try again");
            }
            sub.balance -= price;
        } else if (sub.bill != null) {
            sub.bill.unbilled += price;
        }
        String msg;
        if ("listWithProfileName".equals(view)) {
            sub.productName = name;
            msg = "Your tariff plan is now " + name;
        } else if ("horizontalListWithCat".equals(view)) {
            sub.callerTune = name;
            msg = name + " is now your caller tune";
        } else {
            if (pack.has("limitValue")) {
                DataPlan p = new DataPlan();
                p.id = "DP" + pack.get("id").getAsString() + "-" + (sub.dataPlans.size() + 1);
                p.name = name;
                p.limitMb = Long.parseLong(pack.get("limitValue").getAsString());
                p.validDays = pack.has("validity") ? Integer.parseInt(pack.get("validity").getAsString()) : 30;
                p.endDate = State.dateInDays(p.validDays);
                sub.dataPlans.add(p);
            }
            msg = "You have bought " + name;
        }
        st.order(sub, name, category.get("pageTitle").getAsString(), price, "success");
        JsonObject o = ok(msg);
        o.addProperty("final_result", "SUCCESS");
        o.add("friend_list", new JsonArray());
        return o;
    }

    /** The catalogue pack with this id in this category. */
    private JsonObject pack(String catid, String contentid) {
        if (catid == null || contentid == null) throw fail("Please select a pack");
        for (JsonElement e : st.catalogue.getAsJsonArray("packs")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("cat_id").getAsString().equals(catid) && p.get("id").getAsString().equals(contentid)) return p;
        }
        throw fail("This pack is no longer available");
    }

    /** Share (operation list/Add/remove), gift (operation DataGift, to_mobile) and borrow (device_type only) bodies: ShareApi's. */
    private JsonObject shareGiftBorrow(Req r) {
        JsonObject o = ShareApi.charge(st, r);
        if (o == null) throw fail("This pack is no longer available");
        return o;
    }
}
