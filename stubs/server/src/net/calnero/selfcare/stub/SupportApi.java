package net.calnero.selfcare.stub;

import static net.calnero.selfcare.stub.AuthApi.nz;
import static net.calnero.selfcare.stub.BackendStub.fail;
import static net.calnero.selfcare.stub.BackendStub.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.calnero.selfcare.stub.BackendStub.ApiError;
import net.calnero.selfcare.stub.BackendStub.Handler;
import net.calnero.selfcare.stub.BackendStub.Req;
import net.calnero.selfcare.stub.State.AppUser;
import net.calnero.selfcare.stub.State.Session;
import net.calnero.selfcare.stub.State.Subscriber;

/**
 * Support, information and referral: contacts, stores, offer banners, about us and FAQ from the
 * catalogue; referral campaigns, the numbers a user refers (each user may refer a campaign's
 * referralLimit numbers) and the redeeming of referral codes ("REF" + userid) and promo codes,
 * each once per user, which credits the redeemer (and a referral code's owner) with the reward.
 */
final class SupportApi {

    private static final String[] CONTACT_TEXT = {"action", "contactTitle", "contactSubTitle", "value", "imageUrl", "custType",
            "createdAt", "updatedAt"};
    private static final String[] BANNER_TEXT = {"bannerUrl", "redirectUrl", "name", "channel", "cust_type", "startDate", "endDate",
            "insertTime", "updatedAt"};

    private final State st;
    private final HomeApi home;

    SupportApi(State st) {
        this.st = st;
        this.home = new HomeApi(st);
    }

    void register(Map<String, Handler> routes) {
        routes.put("get_contact_info.json", this::contacts);
        routes.put("storelocator_category.json", this::storeCategories);
        routes.put("storelocator_getStores.json", this::stores);
        routes.put("getAdsBanner.json", this::offers);
        routes.put("aboutus.json", this::aboutUs);
        routes.put("faqcategory.json", this::faqCategories);
        routes.put("faqlist.json", this::faqList);
        routes.put("fetchReferHomePage.json", this::referHome);
        routes.put("getCampaignList.json", this::campaignList);
        routes.put("referuser.json", this::referUsers);
        routes.put("earnreferral.json", this::redeem);
    }

    private Subscriber subscriber(Req r) { return HomeApi.selected(st, AuthApi.session(st, r)); }

    /** The catalogue's contacts for everyone and for the customer type asked for. */
    private JsonObject contacts(Req r) {
        Subscriber sub = subscriber(r);
        String custtype = r.str("custtype") != null ? r.str("custtype") : sub.custtype;
        JsonArray list = new JsonArray();
        for (JsonElement e : st.catalogue.getAsJsonArray("contacts")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (c.has("custType") && !c.get("custType").getAsString().equalsIgnoreCase(custtype)) continue;
            c.addProperty("sequence", list.size() + 1);
            HomeApi.defaults(c, CONTACT_TEXT);
            list.add(c);
        }
        JsonObject o = ok();
        o.add("contact", list);
        return o;
    }

    /** Store types, each with its cities (the stores' parent ids). */
    private JsonObject storeCategories(Req r) {
        AuthApi.session(st, r);
        JsonArray list = new JsonArray();
        for (JsonElement e : st.catalogue.getAsJsonArray("stores")) {
            JsonObject type = e.getAsJsonObject();
            JsonObject m = new JsonObject();
            for (String k : new String[] {"id", "cat_icon", "list_title", "storelocator_mainCat", "mainCat_operations"}) m.add(k, type.get(k));
            JsonArray cities = new JsonArray();
            for (JsonElement c : type.getAsJsonArray("cities")) {
                JsonObject city = new JsonObject();
                city.add("id", c.getAsJsonObject().get("id"));
                city.add("storelocator_subCat", c.getAsJsonObject().get("name"));
                city.addProperty("subCat_parentId", type.get("id").getAsString());
                cities.add(city);
            }
            m.add("store_locator_sub_cat_list", cities);
            list.add(m);
        }
        JsonObject o = ok();
        o.add("store_locator_main_list", list);
        return o;
    }

    /** The stores of one city; none is code 2002, which the app shows as its no-data view. */
    private JsonObject stores(Req r) {
        AuthApi.session(st, r);
        String city = r.str("stores_parentId");
        for (JsonElement e : st.catalogue.getAsJsonArray("stores")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("cities")) {
                if (!c.getAsJsonObject().get("id").getAsString().equals(city)) continue;
                JsonArray list = new JsonArray();
                for (JsonElement s : c.getAsJsonObject().getAsJsonArray("stores")) {
                    JsonObject store = s.getAsJsonObject().deepCopy();
                    store.addProperty("storeParentId", city);
                    list.add(store);
                }
                if (list.size() == 0) throw new ApiError(2002, "No stores found in " + c.getAsJsonObject().get("name").getAsString());
                JsonObject o = ok();
                o.add("store_locator_list", list);
                return o;
            }
        }
        throw fail("Please select a city");
    }

    /** The "offers" banners of the catalogue for the customer type of the account in use. */
    private JsonObject offers(Req r) {
        Subscriber sub = subscriber(r);
        JsonArray list = new JsonArray();
        for (JsonElement e : home.banners("offers", sub.custtype)) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            HomeApi.defaults(b, BANNER_TEXT);
            b.addProperty("sequence", list.size() + 1);
            list.add(b);
        }
        JsonObject o = ok();
        o.add("data", list);
        return o;
    }

    private JsonObject aboutUs(Req r) {
        JsonObject about = st.catalogue.getAsJsonObject("about");
        JsonObject o = ok();
        o.add("aboutus", about.get("aboutus"));
        o.add("TITLE", about.get("TITLE"));
        return o;
    }

    private JsonObject faqCategories(Req r) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : st.catalogue.getAsJsonArray("faq")) {
            String c = e.getAsJsonObject().get("category").getAsString();
            if (!names.contains(c)) names.add(c);
        }
        JsonObject o = ok();
        o.add("faq_category", BackendStub.GSON.toJsonTree(names));
        return o;
    }

    private JsonObject faqList(Req r) {
        String category = r.str("category");
        JsonArray list = new JsonArray();
        for (JsonElement e : st.catalogue.getAsJsonArray("faq")) {
            if (!e.getAsJsonObject().get("category").getAsString().equals(category)) continue;
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.addProperty("status", "1");
            HomeApi.defaults(q, new String[] {"createdAt", "updatedAt"});
            list.add(q);
        }
        if (list.size() == 0) throw new ApiError(2002, "No questions in " + nz(category));
        JsonObject o = ok();
        o.add("faq_list", list);
        return o;
    }

    // ---- referral -------------------------------------------------------------------------------

    private List<JsonObject> campaigns(boolean active) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : st.catalogue.getAsJsonArray("campaigns")) {
            JsonObject c = e.getAsJsonObject();
            long now = System.currentTimeMillis();
            boolean on = c.get("isActive").getAsInt() == 1 && c.get("startDate").getAsLong() <= now && now < c.get("endDate").getAsLong();
            if (on == active) list.add(c);
        }
        return list;
    }

    /** The referrals this user has made in a campaign. */
    private int referred(int userid, String campaignId) {
        int n = 0;
        for (JsonObject x : st.referrals(userid)) if (x.get("campaignId").getAsString().equals(campaignId)) n++;
        return n;
    }

    /** The headline of the first campaign, then its steps (the app reads entries 0 and 1). */
    private JsonObject referHome(Req r) {
        AuthApi.session(st, r);
        List<JsonObject> active = campaigns(true);
        if (active.isEmpty()) throw new ApiError(2002, "There is no referral campaign at the moment");
        JsonObject c = active.get(0);
        JsonObject headline = new JsonObject();
        headline.add("title", c.get("title"));
        JsonObject line = new JsonObject();
        for (String k : new String[] {"boldStart", "boldEnd", "imageUrl"}) line.add(k, c.get(k));
        line.add("name", c.get("description"));
        JsonArray lines = new JsonArray();
        lines.add(line);
        headline.add("subtitle", lines);
        JsonObject steps = new JsonObject();
        steps.add("title", c.get("stepsTitle"));
        steps.add("subtitle", c.get("steps"));
        JsonArray data = new JsonArray();
        data.add(headline);
        data.add(steps);
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    /** Active campaigns with referralLimit = what this user may still refer; none is code 6008 with the ended ones. */
    private JsonObject campaignList(Req r) {
        Session s = AuthApi.session(st, r);
        List<JsonObject> active = campaigns(true);
        JsonArray data = new JsonArray();
        for (JsonObject c : active.isEmpty() ? campaigns(false) : active) {
            JsonObject v = c.deepCopy();
            for (String k : new String[] {"boldStart", "boldEnd", "reward", "stepsTitle", "steps"}) v.remove(k);
            v.addProperty("referralLimit", String.valueOf(Math.max(0, c.get("referralLimit").getAsInt() - referred(s.selected, c.get("id").getAsString()))));
            data.add(v);
        }
        JsonObject o = active.isEmpty() ? BackendStub.error(6008, "There is no referral campaign at the moment") : ok();
        o.add("data", data);
        return o;
    }

    private JsonObject campaign(String id) {
        for (JsonObject c : campaigns(true)) if (c.get("id").getAsString().equals(id)) return c;
        throw fail("This campaign has ended");
    }

    /** Records the numbers referred (valid, not the user's own, not referred already, within the limit) and "sends" each the SMS. */
    private JsonObject referUsers(Req r) {
        Session s = AuthApi.session(st, r);
        AppUser u = st.user(s.selected);
        JsonObject c = campaign(r.str("campaignId"));
        List<String> numbers = new ArrayList<>();
        if (r.body.has("msisdn")) {
            for (JsonElement e : r.body.getAsJsonArray("msisdn")) {
                String m = State.msisdn(e.getAsString());
                if (m == null) throw fail(e.getAsString() + " is not a valid mobile number");
                if (m.equals(u.msisdn)) throw fail("You cannot refer your own number");
                if (numbers.contains(m)) throw fail("0" + m + " is added more than once");
                for (JsonObject x : st.referrals(u.userid)) {
                    if (x.get("msisdn").getAsString().equals(m) && x.get("campaignId").equals(c.get("id"))) {
                        throw fail("You have already referred 0" + m);
                    }
                }
                numbers.add(m);
            }
        }
        if (numbers.isEmpty()) throw fail("Please enter at least one number");
        int left = c.get("referralLimit").getAsInt() - referred(u.userid, c.get("id").getAsString());
        if (numbers.size() > left) throw fail("You can refer only " + left + " more friends in this campaign");
        String code = referralCode(u.userid);
        for (String m : numbers) {
            JsonObject x = new JsonObject();
            x.addProperty("msisdn", m);
            x.add("campaignId", c.get("id"));
            x.addProperty("sms", c.get("smsText").getAsString().replace("{code}", code));
            x.addProperty("time", State.now());
            st.referrals(u.userid).add(x);
            System.out.println("  SMS to 0" + m + ": " + x.get("sms").getAsString());
        }
        return ok(numbers.size() == 1 ? "Your invitation has been sent to 0" + numbers.get(0)
                : "Your invitation has been sent to " + numbers.size() + " friends");
    }

    static String referralCode(int userid) { return "REF" + userid; }

    /** A referral code of another user or a catalogue promo code, once per user: credits the reward. */
    private JsonObject redeem(Req r) {
        Session s = AuthApi.session(st, r);
        AppUser u = st.user(s.selected);
        String code = nz(r.str("referralCode")).trim().toUpperCase(java.util.Locale.ROOT);
        List<String> done = st.redeemed(u.userid);
        if (done.contains(code)) throw fail("You have already redeemed " + code);
        double reward;
        AppUser owner = null;
        JsonObject promo = null;
        for (JsonElement e : st.catalogue.getAsJsonArray("promoCodes")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) promo = e.getAsJsonObject();
        }
        if (promo != null) {
            reward = promo.get("reward").getAsDouble();
        } else {
            if (code.startsWith("REF") && code.substring(3).matches("[0-9]{1,9}")) owner = st.user(Integer.parseInt(code.substring(3)));
            if (owner == null || !owner.registered) throw fail(code + " is not a valid referral or promo code");
            if (owner.userid == u.userid) throw fail("You cannot redeem your own referral code");
            List<JsonObject> active = campaigns(true);
            if (active.isEmpty()) throw fail("There is no referral campaign at the moment");
            reward = active.get(0).get("reward").getAsDouble();
        }
        done.add(code);
        credit(st.subscriber(u.msisdn), reward);
        if (owner != null) credit(st.subscriber(owner.msisdn), reward);
        return ok("\u20a6" + BackendStub.money(reward) + " airtime has been credited to your account");
    }

    /** Airtime onto a prepaid balance; off the unbilled amount of a postpaid bill. */
    private static void credit(Subscriber sub, double amount) {
        if (sub.bill != null && !"Prepaid".equals(sub.custtype)) sub.bill.unbilled = Math.max(0, sub.bill.unbilled - amount);
        else sub.balance += amount;
    }
}
