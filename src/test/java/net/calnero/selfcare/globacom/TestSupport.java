package net.calnero.selfcare.globacom;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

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

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import net.calnero.selfcare.globacom.authentication.EmailVerificationRepo;
import net.calnero.selfcare.globacom.authentication.models.CheckUserResponse;
import net.calnero.selfcare.globacom.data.SessionData;
import net.calnero.selfcare.globacom.data.DataManager;
import net.calnero.selfcare.globacom.data.remote.EmptyResponse;
import net.calnero.selfcare.globacom.home.HomeActivity;
import net.calnero.selfcare.globacom.model.ValidateOTPResponse;
import net.calnero.selfcare.globacom.ui.login.LoginActivity;
import net.calnero.selfcare.globacom.ui.login.LoginRepo;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Shared steps of the tests: waiting for replies, following the app's screens, the stand-in's test paths, a signed-in start. */
public final class TestSupport {
    public static final String PIN = "123456";

    private TestSupport() {
    }

    /** Runs the main looper, with real time for network replies, until the condition holds (at most 20 s of real time). */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) idle(50);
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
     * Signs the number up with PIN through the app's repos (signUp), then saves the session through
     * the app's own BaseActivity.saveUserDetails, as the sign-in screens do.
     */
    public static ValidateOTPResponse signIn(String msisdn) {
        ValidateOTPResponse response;
        try {
            response = signUp(msisdn, PIN, null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // The app's in-memory caches live as long as the test JVM: a new sign-in starts without them, as a new process would.
        SessionData.INSTANCE.clearSessionData();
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

    /** HomeActivity as the app opens it after sign-in, once its first screen and the user's accounts are in. */
    public static HomeActivity home(String msisdn) {
        signIn(msisdn);
        // The pop-up ad shows once a number, after its delay: seen already here, so that it does not
        // cover another test's screen at a moment that depends on the machine's speed.
        call("/AdEngine/v1/updateUserEntry", "{\"msisdn\":\"" + msisdn + "\",\"campaignId\":\"AD100\"}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil(() -> home.findViewById(R.id.atvMainBalance) != null
                && ((android.widget.TextView) home.findViewById(R.id.atvMainBalance)).getText().length() > 0
                && ((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.categoriesRV)).getChildCount() > 0
                && !SessionData.INSTANCE.getOtherAccounts().isEmpty());
        return home;
    }



    /** Builds and resumes the activity that `from` has started, with the intent it was started with. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from) throws Exception {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        return (A) Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Types one character into each of the boxes, in order. */
    public static void typeBoxes(Activity on, String text, int... ids) {
        for (int i = 0; i < ids.length; i++) ((EditText) on.findViewById(ids[i])).setText(text.substring(i, i + 1));
    }

    /** Waits for the error dialog (BaseActivity.handleApiErrorResponse), taps its OK and returns its message. */
    public static String errorDialog() throws InterruptedException {
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = ((TextView) dialog.findViewById(R.id.atvSubtitle)).getText().toString();
        dialog.findViewById(R.id.atvNegativeBtn).performClick();
        return message;
    }


    /** Runs one of the app's suspend calls to its end on this (the main) thread. */
    public static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    public static CheckUserResponse check(String msisdn) throws InterruptedException {
        MutableLiveData<CheckUserResponse> reply = new MutableLiveData<>();
        await((s, c) -> new LoginRepo().checkUserIsNewOrExisting(msisdn, 1, reply, new MutableLiveData<>(), c));
        return reply.getValue();
    }

    /**
     * Through LoginRepo: registers msisdn with this PIN as a new user would (generateotp, validateotp,
     * setpassword), or, when it is registered already, resets its PIN the forgotten-PIN way; then
     * verifies the e-mail when one is given, and logs in. Returns the login reply (a live session).
     */
    public static ValidateOTPResponse signUp(String msisdn, String pin, String email) throws Exception {
        LoginRepo repo = new LoginRepo();
        MutableLiveData<EmptyResponse> error = new MutableLiveData<>();
        CheckUserResponse user = check(msisdn);
        String type = "true".equals(user.getUserregister()) && "true".equals(user.getUserpasswordset()) ? "forgot_pwd" : "login";
        await((s, c) -> repo.newUserRequestOTP(msisdn, user.getToken(), type, 1, new MutableLiveData<>(), error, c));
        MutableLiveData<ValidateOTPResponse> session = new MutableLiveData<>();
        String code = otp(msisdn, type);
        await((s, c) -> repo.validatenewUserOTP(code, msisdn, type, 1, session, error, c));
        String token = session.getValue().getToken();
        if (type.equals("login")) {
            await((s, c) -> repo.setPasswordAPI(pin, String.valueOf(session.getValue().getUserid()), token, 1, session, error, c));
        } else {
            await((s, c) -> repo.forgotPasswordAPI(pin, msisdn, token, 1, new MutableLiveData<>(), error, c));
        }
        if (email != null) {
            EmailVerificationRepo mail = new EmailVerificationRepo();
            String userid = String.valueOf(session.getValue().getUserid());
            await((s, c) -> mail.generateEmailOtp(email, msisdn, token, userid, new MutableLiveData<>(), error, c));
            String emailCode = otp(msisdn, "email");
            await((s, c) -> mail.validateEmailOtp(email, msisdn, token, userid, emailCode, new MutableLiveData<>(), error, c));
        }
        MutableLiveData<ValidateOTPResponse> login = new MutableLiveData<>();
        await((s, c) -> repo.loginAPI(pin, msisdn, 1, login, error, c));
        if (login.getValue() == null) throw new AssertionError(error.getValue().getMsg());
        return login.getValue();
    }

    /** The top fragment of the main container (the last one added). */
    public static Fragment current(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    /** The screen of this type once it shows the text. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T screen(HomeActivity home, Class<T> type, String shown) {
        idleUntil(() -> type.isInstance(current(home)) && current(home).getView() != null && find(current(home).requireView(), shown) != null);
        assertTrue(type.getSimpleName() + " showing " + shown, type.isInstance(current(home)) && find(current(home).requireView(), shown) != null);
        return (T) current(home);
    }

    /** Taps the row or tile that shows this text. */
    public static void tap(View root, String shown) {
        View v = find(root, shown);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle(100);
    }

    public static TextView find(View v, String shown) {
        if (v instanceof TextView && shown.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), shown);
                if (t != null) return t;
            }
        }
        return null;
    }
}
