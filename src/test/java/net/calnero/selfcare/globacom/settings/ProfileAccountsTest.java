/*
 * Robolectric tests of the settings, edit-profile and linked-number screens, each checked both in
 * the widgets and in the per-number server state that TestSupport's state() returns. Tests that
 * need a number linked beforehand set it up over HTTP with link(), which generates an add_account
 * OTP, reads it back and submits it; unlink() logs in again to delete the link, and runs in
 * finally blocks so a failed assertion leaves no link behind. The UI is driven by clicks and
 * polled with idleUntil, while bottom sheets and alerts are reached through Robolectric's record
 * of shown dialogs in dialogView(). Tests that switch numbers finish only once preferences, the
 * balance label and SessionData's account list all agree.
 */
package net.calnero.selfcare.globacom.settings;

import static net.calnero.selfcare.globacom.TestSupport.call;
import static net.calnero.selfcare.globacom.TestSupport.idle;
import static net.calnero.selfcare.globacom.TestSupport.idleUntil;
import static net.calnero.selfcare.globacom.TestSupport.otp;
import static net.calnero.selfcare.globacom.TestSupport.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import net.calnero.selfcare.globacom.R;
import net.calnero.selfcare.globacom.TestSupport;
import net.calnero.selfcare.globacom.data.DataManager;
import net.calnero.selfcare.globacom.data.SessionData;
import net.calnero.selfcare.globacom.data.local.PreferenceManager;
import net.calnero.selfcare.globacom.home.HomeActivity;
import net.calnero.selfcare.globacom.model.ValidateOTPResponse;
import net.calnero.selfcare.globacom.model.md;
import net.calnero.selfcare.globacom.model.response.addnewaccount.OtherAccountsResponse;
import net.calnero.selfcare.globacom.ui.addaccount.ValidateNewAccountOtpFragment;
import net.calnero.selfcare.host.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profile and SIM info, edit profile, linked numbers (link, switch, remove), accounts that added me, NIN numbers. */
@RunWith(HostRunner.class)
public class ProfileAccountsTest {
    /**
     * The test numbers, written without the leading 0; tests prepend 0 where a field takes the
     * full number, as with 0 + NGOZI.
     */
    private static final String ADAEZE = "8031234567", TUNDE = "8039876543", NGOZI = "8051112222", IBRAHIM = "8157654321";

    /** The app's preferences and session cache are static: the next test starts signed out. */
    @After
    public void signOut() {
        // Both are wiped: switchTo reads the MSISDN preference and mobiles() reads SessionData, so
        // either could leak the last test's account.
        PreferenceManager.INSTANCE.clearAllPref();
        SessionData.INSTANCE.clearSessionData();
    }

    @Test
    public void settingsShowsProfileSimAndNinInfo() {
        HomeActivity home = TestSupport.home(ADAEZE);
        home.findViewById(R.id.aivHomeUserImage).performClick();
        JsonObject sim = state(ADAEZE);
        // The SIM details arrive after Settings opens, so the test polls the PUK label first and
        // then checks the other fields once.
        idleUntil(() -> text(home, R.id.puk_number_textview).equals(sim.get("pukNumber").getAsString()));
        assertEquals(sim.get("pukNumber").getAsString(), text(home, R.id.puk_number_textview));
        assertEquals(sim.get("serialNumber").getAsString(), text(home, R.id.serial_number_textview));
        assertEquals(sim.get("name").getAsString(), text(home, R.id.username));
        assertEquals("Your NIN was linked to this number on 2021-06-10", text(home, R.id.info_textview));
    }

    @Test
    public void editProfileChangesEmailAndUploadsThenRemovesPhoto() throws Exception {
        HomeActivity home = TestSupport.home(IBRAHIM);
        // A millisecond timestamp makes the address differ from any saved by an earlier run, so
        // the check below proves this save.
        String email = "ibrahim." + System.currentTimeMillis() + "@mail.example";
        openEditProfile(home);
        ((TextView) home.findViewById(R.id.aetEmail)).setText(email);

        // The gallery asks for storage first; the system can grant only what the manifest requests.
        home.findViewById(R.id.sdvProfile).performClick();
        idle(100);
        // The first gallery tap starts a permission request rather than the picker.
        dialogView(R.id.aivGallery).performClick();
        idle(100);
        // Robolectric records the permission request as an activity started for result, whose
        // extra lists the permissions asked for.
        String[] asked = shadowOf(home).getNextStartedActivityForResult().intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        List<String> requested = Arrays.asList(home.getPackageManager().getPackageInfo(home.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        assertTrue(requested.containsAll(Arrays.asList(asked)));
        // With the permissions granted, the second gallery tap goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);

        // The photo: the gallery through the picker sheet; the system picker hands back a JPEG.
        home.findViewById(R.id.sdvProfile).performClick();
        idle(100);
        dialogView(R.id.aivGallery).performClick();
        idle(100);
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/42");
        // The picked URI is backed by an in-memory JPEG on the shadow content resolver, so the app
        // reads real image bytes from it.
        shadowOf(home.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg()));
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Lets the picked image be handled before Save is pressed.
        idle(500);
        home.findViewById(R.id.atvSaveProfile).performClick();
        // The save is finished once PROFILE_PIC holds a URL under the server's uploads path.
        idleUntil(() -> DataManager.INSTANCE.getStringFromPreference("PROFILE_PIC").contains("/pages/uploads/"));

        assertEquals(email, state(IBRAHIM).get("email").getAsString());
        assertEquals(email, DataManager.INSTANCE.getStringFromPreference("EMAILID"));
        String photo = DataManager.INSTANCE.getStringFromPreference("PROFILE_PIC");
        // Fetching the photo URL over HTTP; status 200 shows the server holds the upload.
        assertEquals(200, httpStatus(photo));

        // Remove: the same sheet; the photo is gone at the stand-in and in the app.
        dismissDialogs();
        home.findViewById(R.id.sdvProfile).performClick();
        idle(100);
        dialogView(R.id.atvRemove).performClick();
        // Removal empties PROFILE_PIC.
        idleUntil(() -> DataManager.INSTANCE.getStringFromPreference("PROFILE_PIC").isEmpty());
        assertEquals("", DataManager.INSTANCE.getStringFromPreference("PROFILE_PIC"));
        // 404 shows the upload was deleted on the server, not only cleared in the app.
        assertEquals(404, httpStatus(photo));
    }

    @Test
    public void invalidEmailIsRefusedByTheAppThenByTheServer() {
        HomeActivity home = TestSupport.home(IBRAHIM);
        String before = state(IBRAHIM).get("email").getAsString();
        openEditProfile(home);
        ((TextView) home.findViewById(R.id.aetEmail)).setText("ibrahim");
        home.findViewById(R.id.atvSaveProfile).performClick();
        idle(300);
        // "ibrahim" fails the app's own check, so only a toast appears.
        assertEquals("Please enter valid email", ShadowToast.getTextOfLatestToast());

        // Passes the app's pattern, but the stand-in refuses an address with a space.
        ((TextView) home.findViewById(R.id.aetEmail)).setText("ibrahim musa@mail.example");
        home.findViewById(R.id.atvSaveProfile).performClick();
        idleUntil(() -> dialogView(R.id.atvSubtitle) != null);
        assertEquals("Please enter a valid email address", ((TextView) dialogView(R.id.atvSubtitle)).getText().toString());
        // Neither attempt changed the email the server holds.
        assertEquals(before, state(IBRAHIM).get("email").getAsString());
    }

    @Test
    public void switchToLinkedNumberAndBackChangesBalanceAndRights() {
        // The link is made over HTTP before Home opens, so Home's switch list already contains
        // NGOZI.
        link(TestSupport.signIn(IBRAHIM), NGOZI);
        try {
            HomeActivity home = TestSupport.home(IBRAHIM);
            View editUser = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.aivEditUser);
            // A primary number sees the edit icon in the drawer header.
            assertEquals(View.VISIBLE, editUser.getVisibility());

            switchTo(home, NGOZI, false);
            // balance() formats the server balance to two decimals, e.g. 1500 gives 1500.00, which
            // the label must contain.
            assertTrue(text(home, R.id.atvMainBalance).contains(balance(NGOZI)));
            // A secondary number may not edit the profile or add numbers, and has no notification bell.
            assertEquals(View.INVISIBLE, editUser.getVisibility());
            assertEquals(View.GONE, home.findViewById(R.id.aivToolbarNotification).getVisibility());
            home.findViewById(R.id.aivAddAccount).performClick();
            idle(200);
            // The add-new-account row is still in the sheet but hidden for a secondary number.
            assertEquals(View.GONE, dialogView(R.id.atvAddNewAccount).getVisibility());
            dismissDialogs();
            // Nor turn its pushes on or off in Settings.
            home.findViewById(R.id.aivHomeUserImage).performClick();
            // Settings is open once its notifications row exists; going back, Home is ready when
            // that row is gone and the add-account icon is present.
            idleUntil(() -> home.findViewById(R.id.notificationsLayout) != null);
            assertEquals(View.GONE, home.findViewById(R.id.notificationsLayout).getVisibility());
            home.onBackPressed();
            idleUntil(() -> home.findViewById(R.id.notificationsLayout) == null && home.findViewById(R.id.aivAddAccount) != null);

            // The sheet is closed while the switch is on its way; the switch still completes.
            switchTo(home, IBRAHIM, true);
            assertTrue(text(home, R.id.atvMainBalance).contains(balance(IBRAHIM)));
            assertEquals(View.VISIBLE, editUser.getVisibility());
        } finally {
            // Runs even if an assertion fails, so the link never survives into another test.
            unlink(IBRAHIM, NGOZI);
        }
    }

    @Test
    public void linkNumberByOtpRefusesWrongOtpThenLinks() {
        HomeActivity home = TestSupport.home(IBRAHIM);
        // The server's count of numbers linked under IBRAHIM before this test.
        int linked = state(IBRAHIM).getAsJsonArray("linked").size();
        try {
            home.findViewById(R.id.aivAddAccount).performClick();
            idle(200);
            dialogView(R.id.atvAddNewAccount).performClick();
            idle(200);
            ((TextView) home.findViewById(R.id.aetNumber)).setText("0" + NGOZI);
            home.findViewById(R.id.atvProceed).performClick();
            idleUntil(() -> home.findViewById(R.id.aetOtp1) != null);
            // otp() reads back the code the server generated for NGOZI's add_account request.
            String code = otp(NGOZI, "add_account");
            assertNotNull(code);
            // One delete in a filled middle box erases that box's digit only.
            TextView box2 = home.findViewById(R.id.aetOtp2), box3 = home.findViewById(R.id.aetOtp3);
            box2.setText("1");
            box3.setText("2");
            // The caret is set after box3's digit, and DEL is sent as a down and an up event, as a
            // real key press delivers.
            box3.requestFocus();
            ((EditText) box3).setSelection(1);
            box3.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            box3.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            assertEquals("", box3.getText().toString());
            assertEquals("1", box2.getText().toString());

            // The wrong code differs from the real one in its first digit, so it can't match by
            // chance: a code starting with 9 gets 123456, any other gets 987654.
            typeOtp(home, code.startsWith("9") ? "123456" : "987654");
            idleUntil(() -> dialogView(R.id.atvSubtitle) != null);
            assertEquals("Invalid OTP. Please check and try again", ((TextView) dialogView(R.id.atvSubtitle)).getText().toString());
            // The refused code linked nothing.
            assertEquals(linked, state(IBRAHIM).getAsJsonArray("linked").size());
            // The error dialog is closed so the same OTP screen can take the right code.
            dismissDialogs();

            typeOtp(home, code);
            // mobiles() reads SessionData's linked list, so the wait ends once the app has
            // refetched it after linking.
            idleUntil(() -> mobiles().contains(NGOZI));
            assertEquals(linked + 1, state(IBRAHIM).getAsJsonArray("linked").size());
            home.findViewById(R.id.aivAddAccount).performClick();
            idle(300);
            // Rows in the switch sheet read as number, a bar, then the account type.
            assertTrue(texts(dialogView(R.id.rvOtherAccounts)).contains(NGOZI + " | Prepaid"));
        } finally {
            unlink(IBRAHIM, NGOZI);
        }
    }

    @Test
    public void removeLinkedNumberFromSwitchList() {
        link(TestSupport.signIn(IBRAHIM), NGOZI);
        HomeActivity home = TestSupport.home(IBRAHIM);
        int linked = state(IBRAHIM).getAsJsonArray("linked").size();
        home.findViewById(R.id.aivAddAccount).performClick();
        idle(300);
        // The delete icon of the row whose texts contain NGOZI; rowOf fails the test if no such
        // row exists.
        rowOf(dialogView(R.id.rvOtherAccounts), NGOZI).findViewById(R.id.aivDelete).performClick();
        idle(100);
        // Confirms in the alert that opens over the sheet.
        dialogView(R.id.atvPositiveBtn).performClick();
        // The sheet is closed right after confirming; the removal must still reach SessionData.
        closeSheet(home);
        idleUntil(() -> !mobiles().contains(NGOZI));
        assertFalse(mobiles().contains(NGOZI));
        // One link fewer on the server.
        assertEquals(linked - 1, state(IBRAHIM).getAsJsonArray("linked").size());
    }

    @Test
    public void accountsThatAddedMeListsAndRemovesOne() {
        ValidateOTPResponse tunde = TestSupport.signIn(TUNDE);
        // TUNDE links NGOZI, so NGOZI's screen of accounts that added it should list TUNDE.
        link(tunde, NGOZI);
        HomeActivity home = TestSupport.home(NGOZI);
        // NGOZI's user id, later checked to be absent from TUNDE's linked list on the server.
        int ngozi = state(NGOZI).get("userid").getAsInt();
        home.findViewById(R.id.aivHomeUserImage).performClick();
        idle(300);
        home.findViewById(R.id.otherAccounts).performClick();
        idleUntil(() -> texts(home.findViewById(R.id.accountsRV)).contains(TUNDE + " | Postpaid"));
        rowOf(home.findViewById(R.id.accountsRV), TUNDE).findViewById(R.id.aivDelete).performClick();
        idle(100);
        dialogView(R.id.atvPositiveBtn).performClick();
        // Matching on the list's joined text catches TUNDE in any row.
        idleUntil(() -> !texts(home.findViewById(R.id.accountsRV)).toString().contains(TUNDE));
        assertFalse(texts(home.findViewById(R.id.accountsRV)).toString().contains(TUNDE));
        assertFalse(state(TUNDE).getAsJsonArray("linked").toString().contains(String.valueOf(ngozi)));
    }

    @Test
    public void ninNumbersShowBeforeAndAfterTheDeadline() {
        HomeActivity home = TestSupport.home(ADAEZE);
        home.findViewById(R.id.aivHomeUserImage).performClick();
        idle(300);
        home.findViewById(R.id.msisdn_linked_with_nin).performClick();
        // The tab's numbers load after it opens; one expected number is awaited before the first
        // tab is checked.
        idleUntil(() -> texts(home.findViewById(R.id.viewPager2)).contains("09052341876"));
        List<String> before = texts(home.findViewById(R.id.viewPager2));
        assertTrue(before.contains("08031234567"));
        // This number appears only on the second tab.
        assertFalse(before.contains("08023456789"));
        assertEquals("Linked before 2022-03-31", ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(0).getText().toString());

        // The second tab's control shows the other set of numbers.
        home.findViewById(R.id.tv_post_linked).performClick();
        idleUntil(() -> texts(home.findViewById(R.id.viewPager2)).contains("08023456789"));
        assertTrue(texts(home.findViewById(R.id.viewPager2)).contains("08023456789"));
    }

    // ---- steps ----------------------------------------------------------------------------------

    private static void openEditProfile(HomeActivity home) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.aivEditUser).performClick();
        // The edit screen is open once its email field exists.
        idleUntil(() -> home.findViewById(R.id.aetEmail) != null);
    }

    /** Opens the switch sheet from Home and taps the row of that number (then closes the sheet if asked); waits for Home's reload. */
    private static void switchTo(HomeActivity home, String msisdn, boolean closeSheet) {
        home.findViewById(R.id.aivAddAccount).performClick();
        idle(300);
        rowOf(dialogView(R.id.rvOtherAccounts), msisdn).findViewById(R.id.secondMain).performClick();
        if (closeSheet) closeSheet(home);
        // All three must hold: the MSISDN preference names the number, the balance label shows its
        // balance, and SessionData's account list is filled again after Home's reload.
        idleUntil(() -> DataManager.INSTANCE.getStringFromPreference("MSISDN").equals(msisdn)
                && text(home, R.id.atvMainBalance).contains(balance(msisdn))
                && !SessionData.INSTANCE.getOtherAccounts().isEmpty());
        assertEquals(msisdn, DataManager.INSTANCE.getStringFromPreference("MSISDN"));
    }

    /** Closes the switch sheet, and lets it leave Home at once, before the reply to its request. */
    private static void closeSheet(HomeActivity home) {
        dialogView(R.id.aivCancel).performClick();
        // Running each fragment's pending child transactions removes the sheet now rather than on
        // a later loop, so the reply to the switch arrives with the sheet already gone.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) f.getChildFragmentManager().executePendingTransactions();
    }

    /** Types the code into the OTP screen, which is added over the number screen, and proceeds. */
    private static void typeOtp(HomeActivity home, String code) {
        View screen = null;
        // The OTP screen is added over the number screen, so it is found by type among Home's
        // fragments; with none added, screen stays null.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof ValidateNewAccountOtpFragment) screen = f.requireView();
        int[] boxes = {R.id.aetOtp1, R.id.aetOtp2, R.id.aetOtp3, R.id.aetOtp4, R.id.aetOtp5, R.id.aetOtp6};
        // One character per box, so code must have at least six characters or substring throws.
        for (int i = 0; i < 6; i++) ((TextView) screen.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        screen.findViewById(R.id.atvProceed).performClick();
    }

    /** Links a number to a signed-in primary at the stand-in, as the add-account screens do. */
    private static void link(ValidateOTPResponse primary, String msisdn) {
        // who holds the fields both requests share: the number to link, and the primary's user id
        // and token.
        String who = "\"mobile\":\"" + msisdn + "\",\"userid\":\"" + primary.getUserid() + "\",\"token\":\"" + primary.getToken() + "\"";
        // Asks the server for an add_account OTP for msisdn; the next call reads it back with
        // otp() and submits it.
        call("/InterfaceV2/generateotp.json", "{" + who + ",\"otptype\":\"add_account\"}");
        JsonObject o = call("/InterfaceV2/add_user_accout.json", "{" + who + ",\"otp\":\"" + otp(msisdn, "add_account") + "\"}");
        // The add call must answer with this code for the link to count as made.
        assertEquals(2000, o.get("code").getAsInt());
    }

    private static void unlink(String primary, String msisdn) {
        // A fresh login with the MD5 of TestSupport.PIN supplies the token, so unlinking doesn't
        // depend on the app's session; the delete reply isn't checked.
        JsonObject login = call("/InterfaceV2/login.json", "{\"mobile\":\"" + primary + "\",\"pwd\":\"" + md.INSTANCE.md5(TestSupport.PIN) + "\"}");
        call("/InterfaceV2/delete_user_accout.json", "{\"mobile\":\"" + msisdn + "\",\"token\":\"" + login.get("token").getAsString() + "\"}");
    }

    // ---- looking ------------------------------------------------------------------------------

    private static String balance(String msisdn) {
        // Locale.ROOT keeps the decimal point a dot whatever the default locale, e.g. 1500 gives
        // "1500.00".
        return String.format(java.util.Locale.ROOT, "%.2f", state(msisdn).get("balance").getAsDouble());
    }

    private static List<String> mobiles() {
        List<String> out = new ArrayList<>();
        // The mobile of each account SessionData holds, in its order.
        for (OtherAccountsResponse a : SessionData.INSTANCE.getOtherAccounts()) out.add(a.getMobile());
        return out;
    }

    private static String text(Activity activity, int id) {
        View v = activity.findViewById(id);
        // Empty string when the view is missing or holds no text, so polling conditions can
        // compare without null checks.
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    /** The texts shown under a view. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Depth first: a view's own text comes before its children's.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
        }
        return out;
    }

    /** The child of a list whose texts mention the number. */
    private static View rowOf(View list, String msisdn) {
        android.view.ViewGroup g = (android.view.ViewGroup) list;
        for (int i = 0; i < g.getChildCount(); i++) {
            // The first child whose joined texts contain the number; a number contained in a
            // longer one would also match.
            if (texts(g.getChildAt(i)).toString().contains(msisdn)) return g.getChildAt(i);
        }
        // The failure lists every text in the list, to show which rows were present.
        throw new AssertionError("no row of " + msisdn + " in " + texts(list));
    }

    /** A view of the newest showing dialog (sheet or alert) that has it, else null. */
    private static View dialogView(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches newest first, skipping dismissed dialogs, so a sheet or alert opened later wins
        // over one below it.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) return dialogs.get(i).findViewById(id);
        }
        return null;
    }

    private static void dismissDialogs() {
        // Dismisses every showing dialog, then idles so the dismissals take effect.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dismiss();
        idle(100);
    }

    private static byte[] jpeg() throws Exception {
        BufferedImage image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
        // A gradient: red grows across x and green down y, e.g. x 400 gives red 400*255/800 = 127.
        for (int x = 0; x < 800; x++) for (int y = 0; y < 600; y++) image.setRGB(x, y, (x * 255 / 800) << 16 | (y * 255 / 600) << 8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ImageIO encodes the image as JPEG in memory.
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    private static int httpStatus(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // getResponseCode connects and returns the HTTP status without reading the body.
        return c.getResponseCode();
    }
}
