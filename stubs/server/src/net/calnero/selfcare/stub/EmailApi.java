package net.calnero.selfcare.stub;

import static net.calnero.selfcare.stub.BackendStub.fail;
import static net.calnero.selfcare.stub.BackendStub.ok;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import net.calnero.selfcare.stub.BackendStub.Handler;
import net.calnero.selfcare.stub.BackendStub.Req;
import net.calnero.selfcare.stub.State.AppUser;
import net.calnero.selfcare.stub.State.Session;

/**
 * E-mail verification by OTP (api.md §1 #7, #8): the code goes to the signed-in user's address
 * (readable at /stub/otp?msisdn=&type=email); the right code sets the user's e-mail.
 */
final class EmailApi {

    private final State st;
    /** userid -> the address its current e-mail OTP was sent to. */
    private final Map<Integer, String> pending = new HashMap<>();

    EmailApi(State st) { this.st = st; }

    void register(Map<String, Handler> routes) {
        routes.put("generate_email_otp.json", this::generate);
        routes.put("validate_email_otp.json", this::validate);
    }

    private AppUser user(Req r) {
        Session s = AuthApi.session(st, r);
        return st.user(r.userid() != null ? r.userid() : s.selected);
    }

    private static String email(Req r) {
        String e = r.str("emailId", "email");
        if (e == null || !e.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("Please enter a valid e-mail address");
        return e.trim();
    }

    private JsonObject generate(Req r) {
        AppUser u = user(r);
        String email = email(r);
        pending.put(u.userid, email);
        String code = st.newOtp(u.msisdn, "email");
        System.out.println("  OTP for " + email + " (email): " + code);
        return ok("OTP has been sent to " + email);
    }

    private JsonObject validate(Req r) {
        AppUser u = user(r);
        String email = email(r);
        if (!email.equalsIgnoreCase(pending.get(u.userid))) throw fail("Please request an OTP for " + email);
        String why = st.checkOtp(u.msisdn, "email", r.str("otp"));
        if (why != null) throw fail(why);
        pending.remove(u.userid);
        u.email = email;
        u.emailSet = true;
        return ok("Your e-mail address has been verified");
    }
}
