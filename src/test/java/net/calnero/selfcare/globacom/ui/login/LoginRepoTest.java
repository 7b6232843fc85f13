/*
 * Runs LoginRepo's registration calls in the order the server needs them. It checks the user,
 * requests an OTP with the token from that check, validates the OTP, sets a PIN with the user id
 * and token from validation, and finally logs in. Each call is wrapped in await(), whose lambda
 * passes its second argument to the repo as the final parameter. Results land in per-call
 * MutableLiveData holders, and failures land in one shared error holder.
 */
package net.calnero.selfcare.globacom.ui.login;

import static net.calnero.selfcare.globacom.TestSupport.await;
import static net.calnero.selfcare.globacom.TestSupport.check;
import static net.calnero.selfcare.globacom.TestSupport.otp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.MutableLiveData;

import net.calnero.selfcare.globacom.authentication.models.CheckUserResponse;
import net.calnero.selfcare.globacom.data.remote.EmptyResponse;
import net.calnero.selfcare.globacom.model.ValidateOTPResponse;
import net.calnero.selfcare.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The network layer (ApiManager, RetrofitClient, DataManager) through LoginRepo, against the stand-in. */
@RunWith(HostRunner.class)
public class LoginRepoTest {

    private final LoginRepo repo = new LoginRepo();
    /**
     * This one holder is shared by every call, so each error assertion reads the message of the
     * most recent failure.
     */
    private final MutableLiveData<EmptyResponse> error = new MutableLiveData<>();

    /** Wrong and used OTPs and a wrong PIN come back as errors with the server's message (the OTP lifetime is fixed when the stand-in starts, so expiry is not shown). */
    @Test
    public void newNumberRegistersSetsPinAndLogsIn() throws Exception {
        String number = "8071230001";
        // A number the server has never seen is reported as not registered but still gets a
        // non-empty token, which the OTP request needs.
        CheckUserResponse fresh = check(number);
        assertEquals("false", fresh.getUserregister());
        assertFalse(fresh.getToken().isEmpty());

        MutableLiveData<CheckUserResponse> sent = new MutableLiveData<>();
        await((s, c) -> repo.newUserRequestOTP(number, fresh.getToken(), "login", 1, sent, error, c));
        assertEquals("OTP has been sent to 08071230001", sent.getValue().getMsg());

        String code = otp(number, "login");
        MutableLiveData<ValidateOTPResponse> session = new MutableLiveData<>();
        // The real code plus one, wrapped at a million and padded to six digits, is always a
        // different code of the same length; for example, "999999" becomes "000000".
        String wrong = String.format("%06d", (Integer.parseInt(code) + 1) % 1000000);
        await((s, c) -> repo.validatenewUserOTP(wrong, number, "login", 1, session, error, c));
        assertEquals("Invalid OTP. Please check and try again", error.getValue().getMsg());
        await((s, c) -> repo.validatenewUserOTP(code, number, "login", 1, session, error, c));
        assertEquals(number, session.getValue().getMobile());
        ValidateOTPResponse validated = session.getValue();
        // Validating the same code a second time fails, because the earlier success used up the
        // OTP and the server now reports that none is pending.
        await((s, c) -> repo.validatenewUserOTP(code, number, "login", 1, session, error, c));
        assertEquals("No OTP has been requested for this number. Please request an OTP", error.getValue().getMsg());

        // The user id and token come from the validation response saved earlier, since session is
        // overwritten by this call.
        await((s, c) -> repo.setPasswordAPI("135790", String.valueOf(validated.getUserid()), validated.getToken(), 1, session, error, c));
        assertEquals("Your PIN has been set successfully", session.getValue().getMsg());
        assertEquals("true", check(number).getUserpasswordset());

        MutableLiveData<ValidateOTPResponse> login = new MutableLiveData<>();
        await((s, c) -> repo.loginAPI("135791", number, 1, login, error, c));
        assertNull(login.getValue());
        assertEquals("Invalid PIN", error.getValue().getMsg());
        await((s, c) -> repo.loginAPI("135790", number, 1, login, error, c));
        assertEquals(validated.getUserid(), login.getValue().getUserid());
        // A new login returns the same user id but a new token.
        assertNotEquals(validated.getToken(), login.getValue().getToken());
    }
}
