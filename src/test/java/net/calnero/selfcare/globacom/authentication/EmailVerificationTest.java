/*
 * Runs the e-mail gate on a freshly signed-up number against the test server. A correct PIN on
 * EnterPinActivity must lead to EmailVerificationActivity without logging in, and a malformed
 * address must be refused by toast. Only a valid address plus the e-mailed OTP may open
 * HomeActivity, with the address and number saved locally and the e-mail marked as set on the
 * server.
 */
package net.calnero.selfcare.globacom.authentication;

import static net.calnero.selfcare.globacom.TestSupport.check;
import static net.calnero.selfcare.globacom.TestSupport.next;
import static net.calnero.selfcare.globacom.TestSupport.otp;
import static net.calnero.selfcare.globacom.TestSupport.signUp;
import static net.calnero.selfcare.globacom.TestSupport.typeBoxes;
import static net.calnero.selfcare.globacom.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import net.calnero.selfcare.globacom.R;
import net.calnero.selfcare.globacom.data.DataManager;
import net.calnero.selfcare.globacom.home.HomeActivity;
import net.calnero.selfcare.globacom.ui.login.EnterPinActivity;
import net.calnero.selfcare.host.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(HostRunner.class)
public class EmailVerificationTest {

    /**
     * Login state lives in preferences that outlive the test, so logging out here keeps the next
     * test from starting signed in.
     */
    @After
    public void endSession() {
        DataManager.INSTANCE.logout();
    }

    /** A user without an e-mail logs in with the PIN, verifies an address by OTP, and only then is signed in. */
    @Test
    public void userWithoutEmailVerifiesOneByOtpBeforeHome() throws Exception {
        String number = "8051112222";
        // Registering with a null e-mail skips the e-mail OTP steps, so only the PIN is set.
        signUp(number, "424242", null);
        // These are the same extras PinSettingActivity sends after a PIN reset: existing user, the
        // number, and no e-mail set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterPinActivity.class)
                .putExtra("MobileNumber", number).putExtra("ExistingUser", true).putExtra("IS_USER_EMAIL_SET", false);
        EnterPinActivity pin = Robolectric.buildActivity(EnterPinActivity.class, intent).setup().get();
        ((EditText) pin.findViewById(R.id.enterPin)).setText("424242");
        pin.findViewById(R.id.requestOTP).performClick();
        EmailVerificationActivity screen = next(pin);
        // Reaching e-mail verification must not log the user in yet.
        assertFalse(DataManager.INSTANCE.getBooleanFromPreference("IS_LOGGED_IN"));

        ((EditText) screen.findViewById(R.id.aetEmail)).setText("ngozi@mail");
        screen.findViewById(R.id.atvSendOTP).performClick();
        // The first address must be refused at once with the validEmailId toast.
        assertEquals(screen.getString(R.string.validEmailId), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.aetEmail)).setText("ngozi@mail.example");
        screen.findViewById(R.id.atvSendOTP).performClick();
        // Waits in real time until the OTP boxes can be found.
        idleUntil(() -> screen.findViewById(R.id.aetOtp1) != null);
        // The OTP the server recorded for type "email" is typed one digit per box.
        typeBoxes(screen, otp(number, "email"), R.id.aetOtp1, R.id.aetOtp2, R.id.aetOtp3, R.id.aetOtp4, R.id.aetOtp5, R.id.aetOtp6);
        screen.findViewById(R.id.atvSubmit).performClick();

        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("ngozi@mail.example", DataManager.INSTANCE.getStringFromPreference("EMAILID"));
        assertEquals(number, DataManager.INSTANCE.getStringFromPreference("MSISDN"));
        // Asked again, the server must report the e-mail as set.
        assertEquals("true", check(number).getUseremailset());
    }
}
