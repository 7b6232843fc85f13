package net.calnero.selfcare.globacom;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import net.calnero.selfcare.globacom.authentication.EmailVerificationRepo;
import net.calnero.selfcare.globacom.authentication.models.CheckUserResponse;
import net.calnero.selfcare.globacom.data.remote.EmptyResponse;
import net.calnero.selfcare.globacom.model.ValidateOTPResponse;
import net.calnero.selfcare.globacom.ui.login.LoginRepo;
import net.calnero.selfcare.host.Device;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Waiting for the stand-in's replies, following the app's screens, and signing a user up through the app's repos. */
public final class TestSupport {

    /** Runs the main looper, and lets real time pass for replies on OkHttp threads, until cond holds (at most 10 s). */
    public static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !cond.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Builds and resumes the activity that `from` has started, with the intent it was started with. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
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
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = ((TextView) dialog.findViewById(R.id.atvSubtitle)).getText().toString();
        dialog.findViewById(R.id.atvNegativeBtn).performClick();
        return message;
    }

    public static String otp(String msisdn, String type) throws Exception {
        return Device.otp(msisdn, type);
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
}
