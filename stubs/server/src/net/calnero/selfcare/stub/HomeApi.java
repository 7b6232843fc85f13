package net.calnero.selfcare.stub;

import static net.calnero.selfcare.stub.AuthApi.nz;
import static net.calnero.selfcare.stub.BackendStub.fail;
import static net.calnero.selfcare.stub.BackendStub.money;
import static net.calnero.selfcare.stub.BackendStub.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.calnero.selfcare.stub.BackendStub.Handler;
import net.calnero.selfcare.stub.BackendStub.Req;
import net.calnero.selfcare.stub.State.AppUser;
import net.calnero.selfcare.stub.State.DataPlan;
import net.calnero.selfcare.stub.State.RechargePlan;
import net.calnero.selfcare.stub.State.Session;
import net.calnero.selfcare.stub.State.Subscriber;

/**
 * Home: the menus, the category tree of the catalogue, the balance of the account in use, the
 * linked accounts, the notification badge, and the pop-up ad with its engine log.
 */
final class HomeApi {

    /** String fields of Category and ContentData that the app reads as non-null. */
    private static final String[] CATEGORY_TEXT = {"buttonAction", "buttonAction2", "buttonTitle", "buttonTitle2", "catName",
            "imageUrl", "pageTitle", "redirectUrl", "view", "description"};
    private static final String[] CONTENT_TEXT = {"id", "name", "price", "cat_id", "cat_name", "buttonAction", "buttontitle",
            "description", "packImageUrl", "limitValue", "validity", "type", "status", "shortDesc", "toneId", "album", "genre",
            "playTime", "clipUrl", "ussdCode", "redirectionUrl", "activationUrl", "deactivationUrl"};
    private static final String[] MENU_TEXT = {"catName", "imgurl", "img_sel", "menuType", "pageTitle", "redirectUrl", "menuKey",
            "view", "titleDesc"};

    private final State st;
    /** msisdn -> ad campaigns already shown to it (frequency cap); the engine's log is kept on the subscriber. */
    private final Map<String, Set<String>> adsSeen = new java.util.HashMap<>();

    HomeApi(State st) { this.st = st; }

    void register(Map<String, Handler> routes) {
        routes.put("getMenu.json", this::menu);
        routes.put("getCategory.json", this::category);
        routes.put("getCategoryDetails.json", this::categoryDetails);
        routes.put("get_data_balance.json", this::balance);
        routes.put("get_user_accout.json", this::userAccounts);
        routes.put("GnNotificationManager/v1/user/device/unReadCount", this::unreadCount);
        routes.put("AdEngine/v1/updateUserEntry", r -> adEngine(r, "view"));
        routes.put("AdEngine/v1/updateUserClickAction", r -> adEngine(r, null));
        routes.put("insertRedirectLogs.json", this::redirectLog);
    }

    /** The subscriber of the account the session has selected. */
    static Subscriber selected(State st, Session s) { return st.subscriber(st.user(s.selected).msisdn); }

    private JsonObject menu(Req r) {
        Session s = AuthApi.session(st, r);
        Subscriber sub = selected(st, s);
        JsonObject menu = st.catalogue.getAsJsonObject("menu");
        JsonObject o = ok();
        o.add("bottommenu", menuItems(menu.getAsJsonArray("bottom"), sub));
        o.add("sidemenu", menuItems(menu.getAsJsonArray("side"), sub));
        o.add("adObject", ad(sub.msisdn));
        return o;
    }

    private JsonArray menuItems(JsonArray items, Subscriber sub) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            defaults(m, MENU_TEXT);
            if (!m.has("catId")) m.addProperty("catId", 0);
            if ("recharge".equals(m.get("menuKey").getAsString())) {
                m.addProperty("view", "Prepaid".equals(sub.custtype) ? "prepaidRechargeView" : "postpaidRechargeView");
            }
            out.add(m);
        }
        return out;
    }

    /** The first campaign of the catalogue this number has not seen yet, or status "false". */
    private JsonObject ad(String msisdn) {
        JsonObject o = new JsonObject();
        Set<String> seen = adsSeen.computeIfAbsent(msisdn, k -> new HashSet<>());
        for (JsonElement e : st.catalogue.getAsJsonArray("ads")) {
            JsonObject ad = e.getAsJsonObject();
            if (!seen.contains(ad.get("campaignId").getAsString())) {
                o.addProperty("status", "true");
                o.addProperty("timeInMiliseconds", ad.has("delayMs") ? ad.get("delayMs").getAsString() : "1000");
                o.add("adCampaignData", ad);
                return o;
            }
        }
        o.addProperty("status", "false");
        return o;
    }

    private JsonObject adEngine(Req r, String action) {
        String m = State.msisdn(r.str("msisdn"));
        String campaign = r.str("campaignId");
        if (m == null || campaign == null) throw fail("msisdn and campaignId are required");
        Subscriber sub = st.subscriber(m);
        if (sub == null) throw fail("Unknown number");
        adsSeen.computeIfAbsent(m, k -> new HashSet<>()).add(campaign);
        JsonObject entry = new JsonObject();
        entry.addProperty("msisdn", m);
        entry.addProperty("campaignId", campaign);
        entry.addProperty("action", action != null ? action : nz(r.str("clickAction")));
        entry.addProperty("time", State.now());
        sub.adLog.add(entry);
        return ok();
    }

    /** A web page the app opened from a category: appended to the log of the account in use. */
    private JsonObject redirectLog(Req r) {
        Session s = AuthApi.session(st, r);
        String url = r.str("url");
        if (url == null) throw fail("url is required");
        JsonObject entry = new JsonObject();
        entry.addProperty("url", url);
        entry.addProperty("categoryName", nz(r.str("categoryName")));
        entry.addProperty("catid", nz(r.str("catid")));
        entry.addProperty("userType", nz(r.str("userType")));
        entry.addProperty("time", State.now());
        selected(st, s).redirectLogs.add(entry);
        return ok();
    }

    /** A catalogue category by id, searched through the whole tree; null if none. */
    JsonObject find(int catId) { return find(st.catalogue.getAsJsonArray("categories"), catId); }

    private static JsonObject find(JsonArray list, int catId) {
        if (list == null) return null;
        JsonObject found = null;
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            JsonObject in = c.has("catId") && c.get("catId").getAsInt() == catId ? c : find(c.getAsJsonArray("subCategory"), catId);
            // A home tile repeats a category without its children: the node that lists them wins.
            if (in != null && (found == null || !found.has("subCategory"))) found = in;
        }
        return found;
    }

    /** No catid: the home category itself (its subCategory are the home tiles); else the children and packs of catid. */
    private JsonObject category(Req r) {
        AuthApi.session(st, r);
        String catid = r.str("catid");
        JsonObject o = ok();
        JsonArray category = new JsonArray();
        JsonArray content = new JsonArray();
        if (catid == null) {
            category.add(view(find(st.catalogue.get("homeCategory").getAsInt())));
        } else {
            JsonObject c = find(Integer.parseInt(catid));
            if (c == null) throw fail("No such category");
            JsonObject v = view(c);
            category = v.getAsJsonArray("subCategory");
            content = v.getAsJsonArray("content");
        }
        o.add("category", category);
        o.add("content", content);
        return o;
    }

    private JsonObject categoryDetails(Req r) {
        AuthApi.session(st, r);
        String catid = r.str("catid");
        JsonObject c = catid == null ? null : find(Integer.parseInt(catid));
        if (c == null) throw fail("No such category");
        JsonObject o = ok();
        o.add("category", view(c));
        return o;
    }

    /** A copy of a category with every text field the app reads, and its packs filled in from "packs". */
    JsonObject view(JsonObject c) {
        JsonObject v = c.deepCopy();
        defaults(v, CATEGORY_TEXT);
        if (!v.has("isSelected")) v.addProperty("isSelected", false);
        JsonArray subs = new JsonArray();
        if (c.has("subCategory")) for (JsonElement e : c.getAsJsonArray("subCategory")) subs.add(view(e.getAsJsonObject()));
        v.add("subCategory", subs);
        JsonArray content = new JsonArray();
        for (JsonElement e : packsOf(v.get("catId").getAsInt())) content.add(e);
        v.add("content", content);
        return v;
    }

    /** The catalogue's packs of a category, with every text field the app reads. */
    JsonArray packsOf(int catId) {
        JsonArray out = new JsonArray();
        JsonArray packs = st.catalogue.getAsJsonArray("packs");
        if (packs == null) return out;
        for (JsonElement e : packs) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("cat_id").getAsInt() != catId) continue;
            JsonObject q = p.deepCopy();
            defaults(q, CONTENT_TEXT);
            if (!q.has("subtitle")) q.add("subtitle", new JsonArray());
            out.add(q);
        }
        return out;
    }

    static void defaults(JsonObject o, String[] keys) {
        for (String k : keys) if (!o.has(k) || o.get(k).isJsonNull()) o.addProperty(k, "");
    }

    private JsonObject balance(Req r) {
        Session s = AuthApi.session(st, r);
        Subscriber sub = selected(st, s);
        AppUser u = st.user(s.selected);
        boolean prepaid = "Prepaid".equals(sub.custtype);
        if (!prepaid && sub.bill == null) throw fail("No bill has been generated yet for 0" + sub.msisdn);
        JsonObject o = ok();
        o.addProperty("balance", money(sub.balance));
        boolean active = "Active".equals(sub.status);
        o.addProperty("balance_display", prepaid && active ? "\u20a6" + money(sub.balance) : "NA");
        o.addProperty("balance_display_na_msg", !prepaid ? "Balance is not available for postpaid numbers"
                : active ? "" : "Balance is not available while this line is " + sub.status.toLowerCase(java.util.Locale.ROOT));
        long leftMb = 0;
        JsonArray plans = new JsonArray();
        for (DataPlan p : sub.dataPlans) {
            leftMb += Math.max(0, p.limitMb - p.usedMb);
            JsonObject d = new JsonObject();
            d.addProperty("id", p.id);
            d.addProperty("prism_plan_name", p.name);
            d.addProperty("prism_plan_id", p.id);
            d.addProperty("prism_msisdn", sub.msisdn);
            d.addProperty("prism_end_date", p.endDate);
            d.addProperty("prism_volume_used", String.valueOf(p.usedMb));
            d.addProperty("prism_volume_limit", String.valueOf(p.limitMb));
            d.addProperty("prism_vol_used_display", mb(p.usedMb));
            d.addProperty("prism_vol_limit_display", mb(p.limitMb));
            d.addProperty("active", "true");
            plans.add(d);
        }
        JsonArray recharges = new JsonArray();
        for (RechargePlan p : sub.rechargePlans) {
            JsonObject d = new JsonObject();
            d.addProperty("plan_name", p.name);
            d.addProperty("valid_till", p.validTill);
            d.addProperty("validity", p.validTill);
            d.addProperty("total_amount", String.valueOf((long) p.total));
            d.addProperty("used_amount", String.valueOf((long) p.used));
            d.addProperty("total_amount_display", "\u20a6" + money(p.total));
            d.addProperty("used_amount_display", "\u20a6" + money(p.used));
            recharges.add(d);
        }
        o.addProperty("data_balance", mb(leftMb));
        o.addProperty("data_balance_2g", mb(leftMb));
        o.addProperty("data_balance_3g", mb(leftMb));
        o.addProperty("data_balance_4g", mb(leftMb));
        o.add("data_plan", plans);
        o.add("recharge_details", recharges);
        o.addProperty("profileName", nz(sub.productName));
        o.addProperty("pageTitle", "My Balance");
        o.addProperty("view", "");
        o.addProperty("catId", "");
        o.addProperty("buttonAction", "");
        o.addProperty("buttonTitle", "");
        o.addProperty("cat_change_date", "");
        o.addProperty("notification_status", "0");
        o.addProperty("unreadCount", unread(u.msisdn));
        o.addProperty("android_app_new_update", 0);
        o.addProperty("android_app_force_update", 0);
        o.add("ads_banner", banners("home", sub.custtype));
        if (sub.bill != null) {
            o.addProperty("lastbilled_amount", money(sub.bill.lastBilled));
            o.addProperty("lastbilled_amount_display", "\u20a6" + money(sub.bill.lastBilled));
            o.addProperty("unbilled_amount", "\u20a6" + money(sub.bill.unbilled));
            o.addProperty("available_credit", "\u20a6" + money(sub.bill.creditLimit - sub.bill.unbilled));
            o.addProperty("due_date", sub.bill.dueDate);
            o.addProperty("os_amount", money(sub.bill.lastBilled));
        }
        return o;
    }

    /** Banners of the catalogue for a place ("home", "offers", ...) and customer type. */
    JsonArray banners(String place, String custtype) {
        JsonArray out = new JsonArray();
        JsonArray all = st.catalogue.getAsJsonArray("banners");
        if (all == null) return out;
        for (JsonElement e : all) {
            JsonObject b = e.getAsJsonObject();
            if (b.has("place") && !place.equals(b.get("place").getAsString())) continue;
            if (b.has("customerType") && !b.get("customerType").getAsString().equalsIgnoreCase(custtype)) continue;
            out.add(b);
        }
        return out;
    }

    static String mb(long mb) { return mb >= 1024 ? String.format(java.util.Locale.ROOT, "%.2f GB", mb / 1024.0) : mb + " MB"; }

    private JsonObject userAccounts(Req r) {
        Session s = AuthApi.session(st, r);
        JsonObject o = ok();
        o.add("user_account", AuthApi.accounts(st, s));
        o.addProperty("ninLinkedDateMsg", ProfileApi.ninLinkedDateMsg(st, selected(st, s).msisdn));
        return o;
    }

    /** Unread messages in a number's in-app inbox. */
    int unread(String msisdn) {
        int n = 0;
        for (JsonObject m : st.inbox(msisdn)) if (m.get("isSeen").getAsInt() == 0) n++;
        return n;
    }

    private JsonObject unreadCount(Req r) {
        AuthApi.session(st, r);
        String m = State.msisdn(r.str("msisdn"));
        if (m == null) throw fail("Please enter a valid mobile number");
        JsonObject o = ok();
        JsonObject data = new JsonObject();
        data.addProperty("unread_count", unread(m));
        o.add("data", data);
        return o;
    }
}
