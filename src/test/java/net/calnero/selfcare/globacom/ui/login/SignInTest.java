/*
 * Walks the sign-in screens as activities built with Robolectric. LoginActivity takes the number,
 * EnterPinActivity handles a registered number, and OTPActivity and PinSettingActivity handle a
 * new number or a forgotten PIN. Helpers type into fields and click, and next() is used to get the
 * activity that a screen opens. started() returns the Intent where only its target and flags
 * matter. Server-side facts come from check() and otp(), and each test logs out afterwards.
 */
package net.calnero.selfcare.globacom.ui.login;

import static net.calnero.selfcare.globacom.TestSupport.check;
import static net.calnero.selfcare.globacom.TestSupport.errorDialog;
import static net.calnero.selfcare.globacom.TestSupport.next;
import static net.calnero.selfcare.globacom.TestSupport.otp;
import static net.calnero.selfcare.globacom.TestSupport.signUp;
import static net.calnero.selfcare.globacom.TestSupport.typeBoxes;
import static net.calnero.selfcare.globacom.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import net.calnero.selfcare.globacom.R;
import net.calnero.selfcare.globacom.authentication.EmailVerificationActivity;
import net.calnero.selfcare.globacom.data.DataManager;
import net.calnero.selfcare.globacom.home.HomeActivity;
import net.calnero.selfcare.globacom.model.ValidateOTPResponse;
import net.calnero.selfcare.host.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(HostRunner.class)
public class SignInTest {

    /**
     * These are the six single-digit boxes for the OTP, the new PIN and its confirmation, passed
     * in order to typeBoxes.
     */
    private static final int[] OTP_BOXES = {R.id.aetOldMPin1, R.id.aetOldMPin2, R.id.aetOldMPin3, R.id.aetOldMPin4, R.id.aetOldMPin5, R.id.aetOldMPin6};
    private static final int[] NEW_PIN = {R.id.aetNewPin1, R.id.aetNewPin2, R.id.aetNewPin3, R.id.aetNewPin4, R.id.aetNewPin5, R.id.aetNewPin6};
    private static final int[] CONFIRM_PIN = {R.id.aetConfirmPin1, R.id.aetConfirmPin2, R.id.aetConfirmPin3, R.id.aetConfirmPin4, R.id.aetConfirmPin5, R.id.aetConfirmPin6};

    @After
    public void endSession() {
        DataManager.INSTANCE.logout();
    }

    /**
     * Returns the same activity so that a call can be chained into next() or started().
     */
    private static <A extends Activity> A enter(A screen, int field, String text, int button) {
        ((EditText) screen.findViewById(field)).setText(text);
        screen.findViewById(button).performClick();
        return screen;
    }

    private static Intent started(Activity from) throws InterruptedException {
        // Peeks until something has been started, then takes that Intent off the queue, so a later
        // call sees only later starts.
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void registeredNumberLogsInWithItsPin() throws Exception {
        signUp("8031234567", "112233", "adaeze@mail.example");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("ExistingUser", true)).setup().get();
        EnterPinActivity pin = next(enter(login, R.id.enterNumber, "8031234567", R.id.requestOTP));
        assertTrue(pin.getIntent().getBooleanExtra("IS_USER_EMAIL_SET", false));

        enter(pin, R.id.enterPin, "112234", R.id.requestOTP);
        assertEquals("Invalid PIN", errorDialog());
        Intent home = started(enter(pin, R.id.enterPin, "112233", R.id.requestOTP));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // This is a bit test, so CLEAR_TASK must be set whatever other flags come with it.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(DataManager.INSTANCE.getBooleanFromPreference("IS_LOGGED_IN"));
        assertEquals("8031234567", DataManager.INSTANCE.getStringFromPreference("MSISDN"));
        assertEquals("adaeze@mail.example", DataManager.INSTANCE.getStringFromPreference("EMAILID"));
    }

    @Test
    public void newNumberRegistersByOtpAndSetsItsPin() throws Exception {
        String number = "8071230002";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        OTPActivity otpScreen = next(enter(login, R.id.enterNumber, number, R.id.requestOTP));
        assertEquals("login", otpScreen.getIntent().getStringExtra("forgotpassword"));
        assertFalse(otpScreen.findViewById(R.id.resendOTP).isEnabled());
        // Advancing the main looper by 120 seconds runs the screen's delayed tasks at once. This
        // shows only that resend is enabled by that point, not exactly when it becomes enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertTrue(otpScreen.findViewById(R.id.resendOTP).isEnabled());

        typeBoxes(otpScreen, otp(number, "login"), OTP_BOXES);
        otpScreen.findViewById(R.id.verifyOTP).performClick();
        PinSettingActivity pins = next(otpScreen);
        // The OTP screen finishes itself once PIN setting opens.
        assertTrue(otpScreen.isFinishing());
        typeBoxes(pins, "975310", NEW_PIN);
        typeBoxes(pins, "975310", CONFIRM_PIN);
        pins.findViewById(R.id.atvSubmit).performClick();
        Intent email = started(pins);
        assertEquals(EmailVerificationActivity.class.getName(), email.getComponent().getClassName());
        assertEquals(number, ((ValidateOTPResponse) email.getSerializableExtra("OTP_DATA")).getMobile());
        assertEquals("true", check(number).getUserpasswordset());
    }

    @Test
    public void forgottenPinIsResetByOtpAndOnlyTheNewPinLogsIn() throws Exception {
        String number = "8039876543";
        signUp(number, "111111", "tunde@mail.example");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterPinActivity.class)
                .putExtra("MobileNumber", number).putExtra("ExistingUser", true).putExtra("IS_USER_EMAIL_SET", true);
        EnterPinActivity pin = Robolectric.buildActivity(EnterPinActivity.class, intent).setup().get();
        pin.findViewById(R.id.forgotPassword).performClick();
        LoginActivity login = next(pin);
        OTPActivity otpScreen = next(enter(login, R.id.enterNumber, number, R.id.requestOTP));
        assertEquals("forgot_pwd", otpScreen.getIntent().getStringExtra("forgotpassword"));

        String code = otp(number, "forgot_pwd");
        // The real code plus one modulo 1000000, padded to six digits, is always wrong; for
        // example, 000123 becomes 000124.
        typeBoxes(otpScreen, String.format("%06d", (Integer.parseInt(code) + 1) % 1000000), OTP_BOXES);
        otpScreen.findViewById(R.id.verifyOTP).performClick();
        assertEquals("Invalid OTP. Please check and try again", errorDialog());
        typeBoxes(otpScreen, code, OTP_BOXES);
        otpScreen.findViewById(R.id.verifyOTP).performClick();
        PinSettingActivity pins = next(otpScreen);
        typeBoxes(pins, "222222", NEW_PIN);
        typeBoxes(pins, "222222", CONFIRM_PIN);
        pins.findViewById(R.id.atvSubmit).performClick();
        EnterPinActivity again = next(pins);

        enter(again, R.id.enterPin, "111111", R.id.requestOTP);
        assertEquals("Invalid PIN", errorDialog());
        Intent home = started(enter(again, R.id.enterPin, "222222", R.id.requestOTP));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void emptyOrShortNumberIsRefusedOnTheScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Both an empty number and a nine-digit number must be refused on the screen.
        for (String number : new String[] {"", "803123456"}) {
            enter(login, R.id.enterNumber, number, R.id.requestOTP);
            assertEquals(login.getString(R.string.invalid_num), ShadowToast.getTextOfLatestToast());
            // Clearing the toast record makes sure each input is checked against its own toast
            // rather than the previous one.
            ShadowToast.reset();
        }
        // Idling for a second lets any deferred start happen before the test checks that nothing
        // was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
