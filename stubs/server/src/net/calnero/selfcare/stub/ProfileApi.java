package net.calnero.selfcare.stub;

import static net.calnero.selfcare.stub.AuthApi.nz;
import static net.calnero.selfcare.stub.BackendStub.fail;
import static net.calnero.selfcare.stub.BackendStub.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import net.calnero.selfcare.stub.BackendStub.Handler;
import net.calnero.selfcare.stub.BackendStub.Req;
import net.calnero.selfcare.stub.State.AppUser;
import net.calnero.selfcare.stub.State.Session;

/**
 * Profile and accounts (api.md §11): linking a number by OTP, switching to it and unlinking it,
 * the accounts that added me, the numbers linked with my NIN (catalogue "nin"), and the profile
 * e-mail and photo (uploaded photos are served from memory under /pages/uploads/).
 */
final class ProfileApi {

    private final State st;

    ProfileApi(State st) { this.st = st; }

    void register(Map<String, Handler> routes) {
        routes.put("add_user_accout.json", this::addAccount);
        routes.put("delete_user_accout.json", this::deleteAccount);
        routes.put("switch_account.json", this::switchAccount);
        routes.put("getAccountsAddedIn.json", this::addedMe);
        routes.put("removeAccountFromOthers.json", this::removeFromOthers);
        routes.put("getLinkedMsisdns.json", this::ninNumbers);
        routes.put("update_profile_pic.json", this::updateProfile);
        routes.put("removeprofilepic.json", this::removePhoto);
    }

    /** The request's userid, or the account the session has selected. */
    private int uid(Req r, Session s) { return r.userid() != null ? r.userid() : s.selected; }

    private JsonObject accounts(Session s, String msg) {
        JsonObject o = ok(msg);
        o.add("user_account", AuthApi.accounts(st, s));
        return o;
    }

    /** Checks the add_account OTP sent to the new number and links it to the primary. */
    private JsonObject addAccount(Req r) {
        Session s = AuthApi.session(st, r);
        String m = AuthApi.mobile(r);
        if (uid(r, s) != s.primary) throw fail("Only the primary account can add numbers");
        if (st.subscriber(m) == null) throw fail("0" + m + " is not a Globacom number");
        String why = st.checkOtp(m, "add_account", r.str("otp"));
        if (why != null) throw fail(why);
        AppUser u = st.userFor(m);
        if (u.userid == s.primary) throw fail("You cannot add your own number");
        if (!st.linked(s.primary).contains(u.userid)) st.linked(s.primary).add(u.userid);
        return accounts(s, "0" + m + " has been added to your account");
    }

    /** Unlinks a number from the session's primary; the account in use cannot be removed. */
    private JsonObject deleteAccount(Req r) {
        Session s = AuthApi.session(st, r);
        AppUser u = st.user(AuthApi.mobile(r));
        if (u == null || !st.linked(s.primary).contains(u.userid)) throw fail("This number is not linked to your account");
        if (u.userid == s.selected) throw fail("You cannot remove the account in use. Please switch to another account first");
        st.linked(s.primary).remove((Integer) u.userid);
        return accounts(s, "0" + u.msisdn + " has been removed from your account");
    }

    /** The session's selected account becomes the primary or one of its linked numbers; the token stays. */
    private JsonObject switchAccount(Req r) {
        Session s = AuthApi.session(st, r);
        AppUser u = st.user(AuthApi.mobile(r));
        if (u == null || !st.allows(s, u.userid)) throw fail("This number is not linked to your account");
        s.selected = u.userid;
        JsonObject o = ok("You are now using 0" + u.msisdn);
        o.addProperty("userid", String.valueOf(u.userid));
        o.addProperty("mobile", u.msisdn);
        return o;
    }

    /** The primaries that have linked this user's number. */
    private JsonObject addedMe(Req r) {
        Session s = AuthApi.session(st, r);
        return addedMe(uid(r, s), "Success");
    }

    private JsonObject addedMe(int uid, String msg) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, List<Integer>> e : st.links.entrySet()) {
            if (e.getValue().contains(uid)) list.add(AuthApi.account(st, st.user(e.getKey()), true, false));
        }
        JsonObject o = ok(msg);
        o.add("user_account", list);
        return o;
    }

    /** useridRemoved (this user) leaves the accounts of useridRemovedFrom (a primary that added it). */
    private JsonObject removeFromOthers(Req r) {
        Session s = AuthApi.session(st, r);
        Integer removed = number(r.str("useridRemoved")), from = number(r.str("useridRemovedFrom"));
        if (removed == null || !st.allows(s, removed)) throw BackendStub.sessionExpired();
        if (from == null || !st.linked(from).remove(removed)) throw fail("This account has not added your number");
        for (Session other : st.sessions.values()) if (other.primary == from && other.selected == removed) other.selected = from;
        return addedMe(removed, "Your number has been removed from 0" + st.user(from).msisdn);
    }

    private static Integer number(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- NIN ----------------------------------------------------------------------------------

    private static String nin(State st, String msisdn) {
        for (JsonElement e : st.catalogue.getAsJsonObject("nin").getAsJsonArray("records")) {
            if (msisdn.equals(e.getAsJsonObject().get("msisdn").getAsString())) return e.getAsJsonObject().get("nin").getAsString();
        }
        return null;
    }

    /** The Settings line about the number's NIN: when it was linked, or that it is not. */
    static String ninLinkedDateMsg(State st, String msisdn) {
        JsonObject nin = st.catalogue.getAsJsonObject("nin");
        for (JsonElement e : nin.getAsJsonArray("records")) {
            JsonObject x = e.getAsJsonObject();
            if (msisdn.equals(x.get("msisdn").getAsString())) return String.format(nin.get("linkedMsg").getAsString(), x.get("linkedOn").getAsString());
        }
        return String.format(nin.get("notLinkedMsg").getAsString(), nin.get("deadline").getAsString());
    }

    /** The numbers sharing the NIN of the user's number, split at the deadline. */
    private JsonObject ninNumbers(Req r) {
        Session s = AuthApi.session(st, r);
        String m = st.user(uid(r, s)).msisdn;
        String id = nin(st, m);
        if (id == null) throw fail("0" + m + " is not linked to a NIN yet");
        JsonObject nin = st.catalogue.getAsJsonObject("nin");
        String deadline = nin.get("deadline").getAsString();
        JsonArray before = new JsonArray(), after = new JsonArray();
        for (JsonElement e : nin.getAsJsonArray("records")) {
            JsonObject x = e.getAsJsonObject();
            if (!id.equals(x.get("nin").getAsString())) continue;
            (x.get("linkedOn").getAsString().compareTo(deadline) <= 0 ? before : after).add("0" + x.get("msisdn").getAsString());
        }
        if ("1".equals(r.str("sendSms"))) System.out.println("  SMS to 0" + m + ": " + (before.size() + after.size()) + " numbers are linked with your NIN");
        JsonObject o = ok();
        o.add("preNinMsisdns", before);
        o.add("linkedMsisdns", after);
        o.addProperty("ninBeforeDateMsg", String.format(nin.get("beforeMsg").getAsString(), deadline));
        o.addProperty("ninAfterDateMsg", String.format(nin.get("afterMsg").getAsString(), deadline));
        return o;
    }

    // ---- profile ------------------------------------------------------------------------------

    /** Multipart parts: userid, txnid, channel, token, email, and optionally the photo as file. */
    private JsonObject updateProfile(Req r) {
        byte[] photo = null;
        String photoType = "jpg";
        int b = r.contentType.indexOf("boundary=");
        if (b < 0) throw fail("Expected a multipart form");
        String boundary = "--" + r.contentType.substring(b + 9).replace("\"", "").trim();
        String raw = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (end < 0 || !name.find() || name.start() > end) continue;
            String value = part.substring(end + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if (name.group(1).equals("file")) {
                photo = value.getBytes(StandardCharsets.ISO_8859_1);
                if (part.substring(0, end).toLowerCase().contains("image/png")) photoType = "png";
            } else {
                r.body.addProperty(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        Session s = AuthApi.session(st, r);
        AppUser u = st.user(uid(r, s));
        String email = nz(r.str("email")).trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("Please enter a valid email address");
        u.email = email;
        u.emailSet = true;
        if (photo != null && photo.length > 0) {
            String name = "uploads/" + u.userid + "-" + System.currentTimeMillis() + "." + photoType;
            st.uploads.keySet().removeIf(k -> k.startsWith("uploads/" + u.userid + "-"));
            st.uploads.put(name, photo);
            u.profilePic = "/pages/" + name;
        }
        JsonObject o = ok(photo != null ? "Your profile and photo have been updated" : "Your profile has been updated");
        o.addProperty("token", s.token);
        o.addProperty("email_profile", u.email);
        o.addProperty("profile_pic", u.profilePic);
        o.addProperty("useremailset", "true");
        o.addProperty("userpasswordset", String.valueOf(u.passwordSet));
        o.addProperty("userregister", String.valueOf(u.registered));
        return o;
    }

    private JsonObject removePhoto(Req r) {
        Session s = AuthApi.session(st, r);
        AppUser u = st.user(uid(r, s));
        st.uploads.keySet().removeIf(k -> k.startsWith("uploads/" + u.userid + "-"));
        u.profilePic = "";
        return ok("Your profile photo has been removed");
    }
}
