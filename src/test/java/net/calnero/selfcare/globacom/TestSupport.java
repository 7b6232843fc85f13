package net.calnero.selfcare.globacom;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import net.calnero.selfcare.globacom.data.DataManager;
import net.calnero.selfcare.globacom.home.HomeActivity;
import net.calnero.selfcare.globacom.model.ValidateOTPResponse;
import net.calnero.selfcare.globacom.model.md;
import net.calnero.selfcare.globacom.ui.login.LoginActivity;

import org.robolectric.Robolectric;

/** Shared steps of the tests: waiting for replies, the stand-in's test paths, a signed-in start. */
public final class TestSupport {
    public static final String PIN = "123456";

    private TestSupport() {
    }

    /** Runs the main looper, with real time for network replies, until the condition holds (at most ~10 s). */
    public static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) idle(50);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(Math.min(millis, 20));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The texts of the visible TextViews under a view, one a line. */
    public static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** A call to the backend stand-in (path from its root; body null for GET). */
    public static JsonObject call(String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("selfcare.server") + path).openConnection();
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The OTP the stand-in last sent to a number for a type, or null. */
    public static String otp(String msisdn, String type) {
        JsonObject o = call("/stub/otp?msisdn=" + msisdn + "&type=" + type, null);
        return o.has("otp") ? o.get("otp").getAsString() : null;
    }

    /** A subscriber's state at the stand-in (balance, plans, bill, app-user flags). */
    public static JsonObject state(String msisdn) {
        return call("/stub/state?msisdn=" + msisdn, null);
    }

    /**
     * Registers the number with PIN (if it is not yet) and logs in at the stand-in, then saves the
     * session through the app's own BaseActivity.saveUserDetails, as the sign-in screens do.
     */
    public static ValidateOTPResponse signIn(String msisdn) {
        String pwd = md.INSTANCE.md5(PIN);
        JsonObject user = call("/InterfaceV2/checkusernew.json", "{\"mobile\":\"" + msisdn + "\"}");
        if (!"true".equals(user.get("userpasswordset").getAsString())) {
            call("/InterfaceV2/generateotp.json", "{\"mobile\":\"" + msisdn + "\",\"otptype\":\"login\",\"token\":\"" + user.get("token").getAsString() + "\"}");
            JsonObject v = call("/InterfaceV2/validateotp.json", "{\"mobile\":\"" + msisdn + "\",\"otptype\":\"login\",\"otp\":\"" + otp(msisdn, "login") + "\"}");
            call("/InterfaceV2/setpassword.json", "{\"userid\":\"" + v.get("userid").getAsString() + "\",\"token\":\"" + v.get("token").getAsString() + "\",\"pwd\":\"" + pwd + "\"}");
        }
        JsonObject login = call("/InterfaceV2/login.json", "{\"mobile\":\"" + msisdn + "\",\"pwd\":\"" + pwd + "\"}");
        ValidateOTPResponse response = new Gson().fromJson(login, ValidateOTPResponse.class);
        Robolectric.buildActivity(LoginActivity.class).create().get().saveUserDetails(response);
        return response;
    }

    /**
     * Signs out as the app does. Its preferences and session data live in singletons that outlive a
     * test's application, so a test that signed in ends with this (else the next test starts signed in).
     */
    public static void signOut() {
        DataManager.INSTANCE.logout();
    }

    /** HomeActivity as the app opens it after sign-in, once its menu and first screen are shown. */
    public static HomeActivity home(String msisdn) {
        signIn(msisdn);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil(() -> home.findViewById(R.id.atvMainBalance) != null
                && ((android.widget.TextView) home.findViewById(R.id.atvMainBalance)).getText().length() > 0);
        return home;
    }
}
