package net.calnero.selfcare.stub;

import static net.calnero.selfcare.stub.BackendStub.fail;
import static net.calnero.selfcare.stub.BackendStub.money;
import static net.calnero.selfcare.stub.BackendStub.ok;
import static net.calnero.selfcare.stub.BackendStub.sessionExpired;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.calnero.selfcare.stub.BackendStub.Handler;
import net.calnero.selfcare.stub.BackendStub.Req;
import net.calnero.selfcare.stub.State.AppUser;
import net.calnero.selfcare.stub.State.Session;
import net.calnero.selfcare.stub.State.Subscriber;

/**
 * Sign-up, OTP, PIN and login, and the app's params (api.md §1 and §2 #13). Also the shared
 * pieces other endpoints need: the session of a request and the user/account replies.
 */
final class AuthApi {

    static final List<String> UPDATE_KEYS = Arrays.asList("ANDROID_APP_VERSION", "ANDROID_APP_CODE", "ANDROID_APP_FORCE_UPDATE");
    static final List<String> APP_KEYS = Arrays.asList("CHAT_KEY", "TNC", "PRIVACY_POLICY", "PAYMENT_ENDPOINT");

    private final State st;

    AuthApi(State st) { this.st = st; }

    void register(Map<String, Handler> routes) {
        routes.put("checkusernew.json", this::checkUser);
        routes.put("generateotp.json", this::generateOtp);
        routes.put("validateotp.json", this::validateOtp);
        routes.put("setpassword.json", this::setPassword);
        routes.put("login.json", this::login);
        routes.put("forgotpwdotp.json", this::forgotPassword);
        routes.put("getparams.json", this::appUpdateParams);
        routes.put("getparam.json", this::appParams);
    }

    // ---- shared helpers -------------------------------------------------------------------------

    /** The request's canonical mobile number, or a failure. */
    static String mobile(Req r) {
        String m = State.msisdn(r.str("mobile", "msisdn"));
        if (m == null) throw fail("Please enter a valid mobile number");
        return m;
    }

    /** The session of the request's token, which must also cover the userid it names; else 4001. */
    static Session session(State st, Req r) {
        Session s = st.sessions.get(r.token());
        if (s == null) throw sessionExpired();
        Integer uid = r.userid();
        if (uid != null && !st.allows(s, uid)) throw sessionExpired();
        return s;
    }

    /** One entry of user_account (OtherAccountsResponse). */
    static JsonObject account(State st, AppUser u, boolean primary, boolean selected) {
        Subscriber sub = st.subscriber(u.msisdn);
        JsonObject a = new JsonObject();
        a.addProperty("id", String.valueOf(u.userid));
        a.addProperty("userid", String.valueOf(u.userid));
        a.addProperty("mobile", u.msisdn);
        a.addProperty("custtype", sub.custtype);
        a.addProperty("name", sub.name);
        a.addProperty("email", u.email);
        a.addProperty("userEmailId", u.email);
        a.addProperty("cust_profile", nz(sub.profile));
        a.addProperty("altphone", nz(sub.altphone));
        a.addProperty("product_name", nz(sub.productName));
        a.addProperty("cust_status", nz(sub.status));
        a.addProperty("network_type", nz(sub.networkType));
        a.addProperty("status", "Active");
        a.addProperty("createdAt", u.createdAt);
        a.addProperty("primary", primary);
        a.addProperty("puk_number", nz(sub.pukNumber));
        a.addProperty("serial_number", nz(sub.serialNumber));
        a.addProperty("profile_pic", u.profilePic);
        a.addProperty("selected", selected);
        return a;
    }

    /** The session's primary and its linked numbers, exactly one of them selected. */
    static JsonArray accounts(State st, Session s) {
        JsonArray list = new JsonArray();
        List<Integer> ids = new ArrayList<>();
        ids.add(s.primary);
        ids.addAll(st.linked(s.primary));
        for (int id : ids) list.add(account(st, st.user(id), id == s.primary, id == s.selected));
        return list;
    }

    /** A full ValidateOTPResponse for the session's selected account. */
    static JsonObject userReply(State st, Session s, String msg) {
        AppUser u = st.user(s.selected);
        Subscriber sub = st.subscriber(u.msisdn);
        JsonObject o = ok(msg);
        o.addProperty("token", s.token);
        o.addProperty("userid", u.userid);
        o.addProperty("custtype", sub.custtype);
        o.addProperty("name", sub.name);
        o.addProperty("profile_pic", u.profilePic);
        o.addProperty("cust_profile", nz(sub.profile));
        o.addProperty("emailaddr", u.email);
        o.addProperty("userEmailId", u.email);
        o.addProperty("notification_status", "0");
        o.addProperty("mobile", u.msisdn);
        o.addProperty("balance", money(sub.balance));
        o.addProperty("altphone", nz(sub.altphone));
        o.addProperty("otpToken", "");
        o.add("user_account", accounts(st, s));
        return o;
    }

    static String nz(String s) { return s == null ? "" : s; }

    private void userFlags(JsonObject o, AppUser u) {
        o.addProperty("userregister", String.valueOf(u != null && u.registered));
        o.addProperty("userpasswordset", String.valueOf(u != null && u.passwordSet));
        o.addProperty("useremailset", String.valueOf(u != null && u.emailSet));
    }

    private Subscriber subscriber(String m) {
        Subscriber sub = st.subscriber(m);
        if (sub == null) throw fail("0" + m + " is not a Globacom number");
        return sub;
    }

    private AppUser registered(String m) {
        AppUser u = st.user(m);
        if (u == null || !u.registered || !u.passwordSet) throw fail("This number is not registered. Please sign up");
        return u;
    }

    // ---- endpoints ------------------------------------------------------------------------------

    /** New or existing: the flags decide; a new user gets a pre-auth token for generateotp. */
    private JsonObject checkUser(Req r) {
        String m = mobile(r);
        AppUser u = st.user(m);
        boolean existing = u != null && u.registered && u.passwordSet;
        JsonObject o = ok(existing ? "Existing user" : "New user");
        userFlags(o, u);
        o.addProperty("token", existing ? "" : st.newPreAuth(m));
        return o;
    }

    private JsonObject generateOtp(Req r) {
        String m = mobile(r);
        String type = r.str("otptype");
        if ("login".equals(type)) {
            subscriber(m);
            String bound = st.preAuthMsisdn(r.token());
            if (bound != null && !bound.equals(m)) throw sessionExpired();
        } else if ("forgot_pwd".equals(type)) {
            registered(m);
        } else if ("add_account".equals(type)) {
            Session s = session(st, r);
            subscriber(m);
            if (st.user(s.primary).msisdn.equals(m)) throw fail("You cannot add your own number");
            AppUser other = st.user(m);
            if (other != null && st.linked(s.primary).contains(other.userid)) throw fail("0" + m + " is already added to your account");
        } else {
            throw fail("Unknown OTP type: " + type);
        }
        String code = st.newOtp(m, type);
        System.out.println("  OTP for 0" + m + " (" + type + "): " + code);
        JsonObject o = ok("OTP has been sent to 0" + m);
        userFlags(o, st.user(m));
        o.addProperty("token", nz(r.token()));
        return o;
    }

    /** Checks the OTP. login: the number becomes a registered app user with a session. forgot_pwd: a session that may reset the PIN. */
    private JsonObject validateOtp(Req r) {
        String m = mobile(r);
        String type = r.str("otptype");
        if ("login".equals(type)) subscriber(m);
        else if ("forgot_pwd".equals(type)) registered(m);
        else throw fail("Unknown OTP type: " + type);
        String why = st.checkOtp(m, type, r.str("otp"));
        if (why != null) throw fail(why);
        AppUser u = st.userFor(m);
        u.registered = true;
        Session s = st.newSession(u, r.str("deviceid"), "forgot_pwd".equals(type));
        return userReply(st, s, "OTP verified successfully");
    }

    private JsonObject setPassword(Req r) {
        Session s = session(st, r);
        String pwd = r.str("pwd");
        if (pwd == null) throw fail("Please enter a valid PIN");
        AppUser u = st.user(s.primary);
        u.pwd = pwd;
        u.passwordSet = true;
        u.registered = true;
        return userReply(st, s, "Your PIN has been set successfully");
    }

    private JsonObject login(Req r) {
        String m = mobile(r);
        AppUser u = registered(m);
        String pwd = r.str("pwd");
        if (pwd == null || !pwd.equals(u.pwd)) throw fail("Invalid PIN");
        Session s = st.newSession(u, r.str("deviceid"), false);
        return userReply(st, s, "Login successful");
    }

    /** Replaces the PIN with the session from validateotp(forgot_pwd); the reset right is used up. */
    private JsonObject forgotPassword(Req r) {
        Session s = session(st, r);
        AppUser u = st.user(s.primary);
        String m = State.msisdn(r.str("mobile"));
        if (!s.reset || (m != null && !m.equals(u.msisdn))) throw fail("Please verify the OTP sent to your number to reset your PIN");
        String pwd = r.str("newpassword");
        if (pwd == null) throw fail("Please enter a valid PIN");
        if (!pwd.equals(r.str("confirmpassword"))) throw fail("PIN and confirm PIN do not match");
        u.pwd = pwd;
        u.passwordSet = true;
        s.reset = false;
        JsonObject o = ok("Your PIN has been reset successfully");
        o.addProperty("token", s.token);
        userFlags(o, u);
        o.addProperty("profile_pic", u.profilePic);
        o.addProperty("email_profile", u.email);
        return o;
    }

    /** App-update params: the three update keys always, plus any other key asked for, lower-cased. */
    private JsonObject appUpdateParams(Req r) { return params(r, UPDATE_KEYS, true); }

    /** CHAT_KEY, TNC, PRIVACY_POLICY, PAYMENT_ENDPOINT always, plus the key asked for; paths become URLs on this server. */
    private JsonObject appParams(Req r) { return params(r, APP_KEYS, false); }

    private JsonObject params(Req r, List<String> always, boolean lowerCase) {
        JsonObject o = ok();
        List<String> keys = new ArrayList<>(always);
        if (r.str("key") != null) keys.addAll(Arrays.asList(r.str("key").split(",")));
        for (String k : keys) {
            String v = st.params.get(k.trim());
            if (v != null) o.addProperty(lowerCase ? k.trim().toLowerCase() : k.trim(), r.url(v));
        }
        return o;
    }
}
