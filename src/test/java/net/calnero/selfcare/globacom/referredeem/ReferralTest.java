/*
 * End-to-end Robolectric tests of the refer-a-friend form and of promo-code redemption, driven
 * through Home's drawer and checked against both the app's widgets and the server-side account
 * state that TestSupport's state() returns. Each test opens Home signed in as one number, works
 * through the private step helpers, and has its session ended by the @After hook so the next test
 * starts signed out. The step helpers reach the screen shown inside ReferAndRedeemMainFragment's
 * child container through inner(), which is null until that container exists, so waits re-query it
 * instead of keeping a fragment reference. Toasts and dialogs are read from Robolectric's shadow
 * records, which is why send() and redeem() clear or remember the previous entry before tapping.
 */
package net.calnero.selfcare.globacom.referredeem;

import static net.calnero.selfcare.globacom.TestSupport.current;
import static net.calnero.selfcare.globacom.TestSupport.errorDialog;
import static net.calnero.selfcare.globacom.TestSupport.find;
import static net.calnero.selfcare.globacom.TestSupport.home;
import static net.calnero.selfcare.globacom.TestSupport.idle;
import static net.calnero.selfcare.globacom.TestSupport.idleUntil;
import static net.calnero.selfcare.globacom.TestSupport.state;
import static net.calnero.selfcare.globacom.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import net.calnero.selfcare.globacom.R;
import net.calnero.selfcare.globacom.TestSupport;
import net.calnero.selfcare.globacom.data.DataManager;
import net.calnero.selfcare.globacom.home.HomeActivity;
import net.calnero.selfcare.globacom.model.response.refer.CampaignData;
import net.calnero.selfcare.globacom.referredeem.redeem.RedeemFragment;
import net.calnero.selfcare.globacom.referredeem.refer.ReferMainFragment;
import net.calnero.selfcare.globacom.referredeem.refer.ReferralFragment;
import net.calnero.selfcare.host.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Refer friends and redeem a code, from the drawer's Refer & Earn. */
@RunWith(HostRunner.class)
public class ReferralTest {

    @After
    public void signOut() {
        // DataManager is a singleton whose session outlives a single test, so logging out here
        // keeps a later test from inheriting this number's sign-in.
        DataManager.INSTANCE.logout();
    }

    @Test
    public void referringAFriendRecordsItAndLowersTheRemainingCount() {
        HomeActivity home = home("8157654321");
        View form = referral(home);
        // The referral limit of the selected campaign; one successful send must lower it by
        // exactly one, e.g. 5 becomes 4.
        int before = remaining(form);
        type(form, 0, "08071230001");
        form.findViewById(R.id.atvSend).performClick();
        // The form re-reads the campaigns after a send, so the test polls until the spinner's item
        // shows the lowered limit.
        idleUntil(() -> remaining(form) == before - 1);
        assertEquals("Your invitation has been sent to 08071230001", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 1, remaining(form));
    }

    @Test
    public void referralRefusesOwnNumberDuplicatesShortNumbersAndMoreThanTheLimit() {
        HomeActivity home = home("8039876543");
        View form = referral(home);
        // Each send() below returns the toast from a single failed validation, and nothing is
        // sent.
        type(form, 0, "08039876543");
        assertEquals(home.getString(R.string.you_connot_refer_own), send(form));
        type(form, 0, "08071230002");
        // Row 1 holds the same number without the leading 0; the test expects it to count as a
        // duplicate, with the toast quoting the row's text as typed.
        type(form, 1, "8071230002");
        assertEquals("8071230002 " + home.getString(R.string.is_already_added), send(form));
        type(form, 1, "080712");
        // Six digits are too short, and the toast again starts with the number as typed.
        assertEquals("080712 " + home.getString(R.string.validate_refered_number), send(form));

        int limit = remaining(form);
        RecyclerView numbers = form.findViewById(R.id.rvNumbers);
        // The loop clicks Add More limit+1 times: the list must stop at limit rows, and a click
        // past the limit shows the limit toast, e.g. limit 3 gives 4 clicks and 3 rows.
        for (int i = 0; i <= limit; i++) form.findViewById(R.id.atvAddMore).performClick();
        assertEquals(limit, numbers.getAdapter().getItemCount());
        assertEquals(home.getString(R.string.you_can_add_only_contacts_at_once) + " " + limit + " "
                + home.getString(R.string.limit_contact), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aContactPickedWhenItsRowIsGoneLeavesTheFormAsItIs() {
        HomeActivity home = home("8157654321");
        View form = referral(home);
        // The form was made again while the picker was open (as after the activity's recreation): no row asked for it.
        Uri contact = Uri.withAppendedPath(Contacts.CONTENT_URI, "1");
        // Two fake cursors stand for the contacts provider: the contact says it has a phone
        // number, and the phone query returns one number.
        RoboCursor people = new RoboCursor();
        people.setColumnNames(Arrays.asList(Contacts._ID, Contacts.HAS_PHONE_NUMBER));
        people.setResults(new Object[][] {{"1", "1"}});
        RoboCursor phones = new RoboCursor();
        phones.setColumnNames(Arrays.asList(Phone.NUMBER));
        phones.setResults(new Object[][] {{"08071230003"}});
        shadowOf(home.getContentResolver()).setCursor(contact, people);
        shadowOf(home.getContentResolver()).setCursor(Phone.CONTENT_URI, phones);
        // The result goes straight to the fragment with no row marked as waiting for it; because
        // the cursors would yield a number if it were applied, the empty first row shows it was
        // ignored.
        inner(home).onActivityResult(103, Activity.RESULT_OK, new Intent().setData(contact));
        RecyclerView numbers = form.findViewById(R.id.rvNumbers);
        assertEquals("", ((EditText) numbers.getChildAt(0).findViewById(R.id.aetNumber)).getText().toString());
    }

    @Test
    public void redeemingAFriendsCodeCreditsBothOnce() {
        // The friend signs in only to learn their user id, from which the referral code REF plus
        // id is built.
        int friend = TestSupport.signIn("8031234567").getUserid();
        double friendBefore = balance("8031234567");
        double before = balance("8051112222");
        HomeActivity home = home("8051112222");
        assertEquals(home.getString(R.string.congratulations), redeem(home, "REF" + friend));
        assertEquals("\u20a6100.00 airtime has been credited to your account", message());
        assertEquals(before + 100, balance("8051112222"), 0.001);
        assertEquals(friendBefore + 100, balance("8031234567"), 0.001);

        // Back on Home, the balance is asked for again and shows the credit.
        home.onBackPressed();
        // The expected balance label, e.g. a balance of 250.5 before gives ₦350.50.
        String shown = String.format("\u20a6%.2f", before + 100);
        idleUntil(() -> shown.equals(((TextView) home.findViewById(R.id.atvMainBalance)).getText().toString()));
        assertEquals(shown, ((TextView) home.findViewById(R.id.atvMainBalance)).getText().toString());
    }

    @Test
    public void aCodeRedeemedTwiceCreditsOnceAndOwnCodesAreRefused() throws Exception {
        double before = balance("8157654321");
        HomeActivity home = home("8157654321");
        // The lowercase code credits 50, and the uppercase retry is refused as already redeemed,
        // so codes are matched regardless of case.
        redeem(home, "glowelcome");
        assertEquals("\u20a650.00 airtime has been credited to your account", message());
        redeem(home, "GLOWELCOME");
        assertEquals("You have already redeemed GLOWELCOME", errorDialog());
        // The user's own code is REF followed by the USER_ID preference stored at sign-in.
        redeem(home, "REF" + DataManager.INSTANCE.getStringFromPreference("USER_ID"));
        assertEquals("You cannot redeem your own referral code", errorDialog());
        // Only the first redemption changed the balance.
        assertEquals(before + 50, balance("8157654321"), 0.001);
    }

    // ---- steps --------------------------------------------------------------------------------

    /** Drawer Refer & Earn, then Refer now: the referral form once the campaigns are shown. */
    private static View referral(HomeActivity home) {
        tap(home.findViewById(R.id.nav_view), "Refer & Earn");
        // The fragment appears before its content; "How it works" shows only once the campaigns
        // are on screen.
        idleUntil(() -> inner(home) instanceof ReferMainFragment && find(inner(home).requireView(), "How it works") != null);
        assertNotNull(find(inner(home).requireView(), "Refer friends and earn airtime"));
        inner(home).requireView().findViewById(R.id.atvReferNow).performClick();
        // The form counts as ready once a number row is laid out, since type() reaches rows
        // through getChildAt.
        idleUntil(() -> inner(home) instanceof ReferralFragment
                && ((RecyclerView) inner(home).requireView().findViewById(R.id.rvNumbers)).getChildCount() > 0);
        return inner(home).requireView();
    }

    private static Fragment inner(HomeActivity home) {
        Fragment main = current(home);
        // Null whenever Home shows another fragment or the container's view doesn't exist yet, so
        // callers can poll it inside idleUntil without their own null check.
        return main instanceof ReferAndRedeemMainFragment && main.getView() != null
                ? main.getChildFragmentManager().findFragmentById(R.id.container_refer_redeem) : null;
    }

    /** The referrals the selected campaign still allows, as the app last fetched them. */
    private static int remaining(View form) {
        // Reads the limit from the CampaignData selected in the spinner; a non-numeric limit would
        // throw NumberFormatException.
        return Integer.parseInt(((CampaignData) ((Spinner) form.findViewById(R.id.spinnerCampaigns)).getSelectedItem()).getReferralLimit());
    }

    /**
     * row indexes laid-out children of the list, so that row must already be on screen.
     */
    private static void type(View form, int row, String number) {
        RecyclerView numbers = form.findViewById(R.id.rvNumbers);
        ((EditText) numbers.getChildAt(row).findViewById(R.id.aetNumber)).setText(number);
    }

    /** Taps Send and returns the toast it shows. */
    private static String send(View form) {
        // Clearing recorded toasts makes a send that shows none return null rather than an earlier
        // message.
        ShadowToast.reset();
        form.findViewById(R.id.atvSend).performClick();
        // A fixed idle gives the click's toast time to post before it is read.
        idle(50);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Refer & Earn's Redeem tab: types the code, submits, and returns the title of the dialog that answers. */
    private static String redeem(HomeActivity home, String code) {
        // Navigation happens only when Redeem isn't already showing, so repeated calls in one test
        // reuse the open tab.
        if (!(inner(home) instanceof RedeemFragment)) {
            tap(home.findViewById(R.id.nav_view), "Refer & Earn");
            idleUntil(() -> inner(home) instanceof ReferMainFragment);
            ((TabLayout) current(home).requireView().findViewById(R.id.tabLayout)).getTabAt(1).select();
            idleUntil(() -> inner(home) instanceof RedeemFragment
                    && inner(home).requireView().findViewById(R.id.aetPromoCode).isShown());
        }
        // The dialog recorded before submitting, so the wait below ends only on a new dialog that
        // this submit opens.
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) inner(home).requireView().findViewById(R.id.aetPromoCode)).setText(code);
        inner(home).requireView().findViewById(R.id.atvSubmit).performClick();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != shown && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Callers read a separate message from the same dialog with message() or errorDialog().
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.atvDialogTitle)).getText().toString();
    }

    /** The message of the dialog shown, which is then closed. */
    private static String message() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Closing the dialog after reading it leaves no dialog over the form for the next step.
        String text = ((TextView) dialog.findViewById(R.id.atvSubtitle)).getText().toString();
        dialog.dismiss();
        return text;
    }

    private static double balance(String msisdn) {
        // The balance as the server stores it, not as the app shows it.
        return state(msisdn).get("balance").getAsDouble();
    }
}
