package net.calnero.selfcare.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * The backend stand-in's memory: subscribers and params seeded from the catalogue file, and the
 * app users, OTPs, sessions and account links that requests create. Callers hold the lock of this
 * object (BackendStub serialises every request on it).
 */
final class State {

    /** OTP lifetime, 5 minutes unless the system property selfcare.otpTtlSeconds says otherwise. */
    static final long OTP_TTL_MS = Long.getLong("selfcare.otpTtlSeconds", 300) * 1000L;
    static final long PRE_AUTH_TTL_MS = 15 * 60 * 1000L;
    static final int OTP_MAX_ATTEMPTS = 5;

    /** A line of the operator's network, as the catalogue seeds it. Amounts in naira. */
    static final class Subscriber {
        String msisdn, custtype, name, serialNumber, pukNumber, altphone, productName, networkType, profile, callerTune;
        String status = "Active";
        double balance;
        Bill bill;
        List<DataPlan> dataPlans = new ArrayList<>();
        List<RechargePlan> rechargePlans = new ArrayList<>();
        /** Web pages opened from the app's categories (insertRedirectLogs.json) and the ad engine's log. */
        List<JsonObject> redirectLogs = new ArrayList<>(), adLog = new ArrayList<>();
    }

    /** Postpaid bill. In the file, dueInDays / validDays become dates at load. */
    static final class Bill { double lastBilled, unbilled, creditLimit; int dueInDays; String dueDate; }
    static final class DataPlan { String id, name, endDate; long limitMb, usedMb; int validDays; }
    static final class RechargePlan { String name, validTill; double total, used; int validDays; }

    /** A user of the app; the PIN hash is kept exactly as the app sent it. */
    static final class AppUser {
        int userid;
        String msisdn, pwd, email = "", profilePic = "", createdAt;
        boolean registered, passwordSet, emailSet;
    }

    static final class Otp { String code; long expiresAt; int attempts; }

    /** A token: its user (the primary), the account in use, and whether it may reset the PIN once. */
    static final class Session {
        String token, deviceId;
        int primary, selected;
        boolean reset;
        long createdAt = System.currentTimeMillis();
    }

    static final class PreAuth { String msisdn; long expiresAt; }

    /** A device registered for pushes: its id, its push token and whether pushes are on. */
    static final class Device { String deviceId, gcmId; boolean enabled; }
    /** A recharge (prepaid) or bill payment (postpaid) of a number; amount in naira. */
    static final class Payment { String ref, date; double amount; }
    /** A service order (ServiceResponseDetails-shaped); status success, Failed or Pending. */
    static final class Order { String id, contentName, description, amount, status, createdAt; }
    /** A postpaid call or SMS record (CallHistoryDetails-shaped); type "11" call, "12" SMS. */
    static final class CallRecord { String calledPartyNumber, callDuration, chargeOfItemsAccounts, type, chargingTime; }
    /** A VAS a number is subscribed to. */
    static final class VasSubscription { int id; String productCode, productName, productDescription, renewalAmout, renewalDate, validTill; }

    final Gson gson = new Gson();
    final SecureRandom random = new SecureRandom();
    final File catalogueFile;
    /** The whole catalogue, for sections that later endpoints read directly (menu, categories, ...). */
    final JsonObject catalogue;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, Subscriber> subscribers = new LinkedHashMap<>();
    final Map<Integer, AppUser> users = new LinkedHashMap<>();
    final Map<String, AppUser> usersByMsisdn = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, PreAuth> preAuth = new HashMap<>();
    /** msisdn -> its in-app inbox (NotificationData-shaped objects with isSeen). */
    final Map<String, List<JsonObject>> inboxes = new HashMap<>();
    /** msisdn -> the devices registered for its pushes. */
    final Map<String, List<Device>> devices = new HashMap<>();
    /** msisdn -> its video playlist by contentId (the posted WatchHistoryRequest), the latest watched last. */
    final Map<String, Map<String, JsonObject>> playlists = new HashMap<>();
    /** Primary userid -> userids of the numbers it has added. */
    final Map<Integer, List<Integer>> links = new HashMap<>();
    /** msisdn -> its history, newest first: payments, service orders, postpaid call records; and its VAS. */
    final Map<String, List<Payment>> payments = new HashMap<>();
    final Map<String, List<Order>> orders = new HashMap<>();
    final Map<String, List<CallRecord>> calls = new HashMap<>();
    final Map<String, List<VasSubscription>> vas = new HashMap<>();
    /** Files the app uploaded (profile photos), served under /pages/ by their name. */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** msisdn -> the numbers on its share list; the gifts sent; msisdn -> its outstanding data loan. */
    final Map<String, List<String>> shareLists = new HashMap<>();
    final List<JsonObject> gifts = new ArrayList<>();
    final Map<String, JsonObject> loans = new HashMap<>();
    /** Referrer userid -> the numbers it has referred (msisdn, campaignId, the SMS sent, time). */
    final Map<Integer, List<JsonObject>> referrals = new HashMap<>();
    /** userid -> the referral and promo codes it has redeemed. */
    final Map<Integer, List<String>> redeemed = new HashMap<>();
    private int nextUserId = 1001;
    private int nextNotificationId = 1;
    private int nextRecordId = 5001;

    State(File catalogueFile) throws IOException {
        this.catalogueFile = catalogueFile;
        String text = new String(Files.readAllBytes(catalogueFile.toPath()), StandardCharsets.UTF_8);
        catalogue = JsonParser.parseString(text).getAsJsonObject();
        if (catalogue.has("params")) {
            for (Entry<String, JsonElement> e : catalogue.getAsJsonObject("params").entrySet()) {
                params.put(e.getKey(), e.getValue().getAsString());
            }
        }
        if (catalogue.has("subscribers")) {
            for (JsonElement e : catalogue.getAsJsonArray("subscribers")) {
                Subscriber s = gson.fromJson(e, Subscriber.class);
                s.msisdn = msisdn(s.msisdn);
                if (s.msisdn == null) throw new IOException("catalogue: bad msisdn in " + e);
                if (s.bill != null && s.bill.dueDate == null) s.bill.dueDate = dateInDays(s.bill.dueInDays);
                for (DataPlan p : s.dataPlans) if (p.endDate == null) p.endDate = dateInDays(p.validDays);
                for (RechargePlan p : s.rechargePlans) if (p.validTill == null) p.validTill = dateInDays(p.validDays);
                subscribers.put(s.msisdn, s);
            }
        }
    }

    /** Canonical MSISDN: 10 digits without the leading 0 (spaces, dashes, +234/234 and 0 removed), or null. */
    static String msisdn(String raw) {
        if (raw == null) return null;
        String d = raw.replaceAll("[\\s()-]", "");
        if (d.startsWith("+")) d = d.substring(1);
        if (d.startsWith("234") && d.length() == 13) d = d.substring(3);
        if (d.startsWith("0") && d.length() == 11) d = d.substring(1);
        return d.matches("[1-9][0-9]{9}") ? d : null;
    }

    static String dateInDays(int days) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L)); }
    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    Subscriber subscriber(String msisdn) { return msisdn == null ? null : subscribers.get(msisdn); }
    AppUser user(String msisdn) { return msisdn == null ? null : usersByMsisdn.get(msisdn); }
    AppUser user(int userid) { return users.get(userid); }

    /** The app user of a subscriber's number, created (not yet registered) on first need. */
    AppUser userFor(String msisdn) {
        AppUser u = usersByMsisdn.get(msisdn);
        if (u == null) {
            u = new AppUser();
            u.userid = nextUserId++;
            u.msisdn = msisdn;
            u.createdAt = now();
            users.put(u.userid, u);
            usersByMsisdn.put(msisdn, u);
        }
        return u;
    }

    /** Records an order of the subscriber with its description and returns it. */
    Order order(Subscriber sub, String contentName, String description, double amount, String status) {
        Order o = recordOrder(sub.msisdn, contentName, amount, status);
        o.description = description;
        return o;
    }

    List<JsonObject> inbox(String msisdn) {
        return inboxes.computeIfAbsent(msisdn, k -> new ArrayList<>());
    }

    /**
     * Sends a message to a number: it goes to the top of its inbox (unseen), and the reply is that
     * entry plus the push the push service would deliver (data) and the tokens of the number's
     * devices with pushes on (to). targetAction: 3 URL, 4 app page, 5 store package.
     */
    JsonObject notify(String msisdn, String title, String message, String imagePath, int targetAction, String targetData) {
        JsonObject n = new JsonObject();
        n.addProperty("id", nextNotificationId++);
        n.addProperty("msisdn", msisdn);
        n.addProperty("title", title);
        n.addProperty("message", message);
        n.addProperty("imagePath", imagePath == null ? "" : imagePath);
        n.addProperty("scheduleDate", System.currentTimeMillis());
        n.addProperty("targetActionType", String.valueOf(targetAction));
        n.addProperty("targetActionData", targetData == null ? "" : targetData);
        n.addProperty("isSeen", 0);
        inbox(msisdn).add(0, n);
        JsonObject data = new JsonObject();
        data.addProperty("title", title);
        data.addProperty("message", message);
        if (imagePath != null && !imagePath.isEmpty()) data.addProperty("bigPictureUrl", imagePath);
        data.addProperty("targetAction", String.valueOf(targetAction));
        data.addProperty("targetActionData", targetData == null ? "" : targetData);
        JsonArray to = new JsonArray();
        for (Device d : devices.getOrDefault(msisdn, new ArrayList<>())) if (d.enabled) to.add(d.gcmId);
        JsonObject o = n.deepCopy();
        o.add("data", data);
        o.add("to", to);
        return o;
    }

    /** A number's list in one of the per-number maps, created empty on first need. */
    static <T> List<T> listOf(Map<String, List<T>> lists, String msisdn) {
        return lists.computeIfAbsent(msisdn, k -> new ArrayList<>());
    }

    /** Records a recharge or bill payment of a number (for its transaction history). */
    Payment recordPayment(String msisdn, double amount) {
        Payment p = new Payment();
        p.ref = "PAY" + nextRecordId++;
        p.date = now();
        p.amount = amount;
        listOf(payments, msisdn).add(0, p);
        return p;
    }

    /** Records a service order of a number (status success, Failed or Pending); description defaults to the name. */
    Order recordOrder(String msisdn, String name, double amount, String status) {
        Order o = new Order();
        o.id = String.valueOf(nextRecordId++);
        o.contentName = name;
        o.description = name;
        o.amount = BackendStub.money(amount);
        o.status = status;
        o.createdAt = now();
        listOf(orders, msisdn).add(0, o);
        return o;
    }

    List<String> beneficiaries(String msisdn) {
        return shareLists.computeIfAbsent(msisdn, k -> new ArrayList<>());
    }

    List<JsonObject> referrals(int userid) { return referrals.computeIfAbsent(userid, k -> new ArrayList<>()); }
    List<String> redeemed(int userid) { return redeemed.computeIfAbsent(userid, k -> new ArrayList<>()); }

    List<Integer> linked(int primary) {
        List<Integer> l = links.get(primary);
        if (l == null) links.put(primary, l = new ArrayList<>());
        return l;
    }

    /** Whether a session may act for this userid: its primary or one of the primary's linked numbers. */
    boolean allows(Session s, int userid) {
        return s.primary == userid || linked(s.primary).contains(userid);
    }

    // ---- OTPs ---------------------------------------------------------------------------------

    /** A fresh random 6-digit code for (msisdn, type), replacing any earlier one. */
    String newOtp(String msisdn, String type) {
        Otp o = new Otp();
        o.code = String.format("%06d", random.nextInt(1000000));
        o.expiresAt = System.currentTimeMillis() + OTP_TTL_MS;
        otps.put(msisdn + "|" + type, o);
        return o.code;
    }

    String peekOtp(String msisdn, String type) {
        Otp o = otps.get(msisdn + "|" + type);
        return o == null || o.expiresAt < System.currentTimeMillis() ? null : o.code;
    }

    /** Checks and, when right, consumes the OTP. Returns null on success, else the reason. */
    String checkOtp(String msisdn, String type, String code) {
        String key = msisdn + "|" + type;
        Otp o = otps.get(key);
        if (o == null) return "No OTP has been requested for this number. Please request an OTP";
        if (o.expiresAt < System.currentTimeMillis()) {
            otps.remove(key);
            return "OTP has expired. Please request a new OTP";
        }
        if (code == null || !code.trim().equals(o.code)) {
            if (++o.attempts >= OTP_MAX_ATTEMPTS) {
                otps.remove(key);
                return "Invalid OTP. Too many wrong attempts, please request a new OTP";
            }
            return "Invalid OTP. Please check and try again";
        }
        otps.remove(key);
        return null;
    }

    // ---- tokens -------------------------------------------------------------------------------

    String newToken() {
        byte[] b = new byte[18];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    Session newSession(AppUser u, String deviceId, boolean reset) {
        Session s = new Session();
        s.token = newToken();
        s.primary = s.selected = u.userid;
        s.deviceId = deviceId;
        s.reset = reset;
        sessions.put(s.token, s);
        return s;
    }

    String newPreAuth(String msisdn) {
        PreAuth p = new PreAuth();
        p.msisdn = msisdn;
        p.expiresAt = System.currentTimeMillis() + PRE_AUTH_TTL_MS;
        String token = newToken();
        preAuth.put(token, p);
        return token;
    }

    /** The number a live pre-auth token was issued for, or null. */
    String preAuthMsisdn(String token) {
        PreAuth p = token == null ? null : preAuth.get(token);
        return p == null || p.expiresAt < System.currentTimeMillis() ? null : p.msisdn;
    }
}
