/*
 * Robolectric tests drive Home's value-added-services screens: the offer list from the bottom bar,
 * a service's details, subscribing through a confirmation dialog, and the manage list with its
 * unsubscribe button. Each private helper waits for the main container's fragment, and for its
 * list to have rows, before it returns. That lets tests chain the helpers and then check texts,
 * dialogs, toasts and the balance TestSupport.state reports for the number. tearDown signs out
 * after every test.
 */
package net.calnero.selfcare.globacom.vasservices;

import static net.calnero.selfcare.globacom.TestSupport.call;
import static net.calnero.selfcare.globacom.TestSupport.home;
import static net.calnero.selfcare.globacom.TestSupport.idle;
import static net.calnero.selfcare.globacom.TestSupport.idleUntil;
import static net.calnero.selfcare.globacom.TestSupport.signIn;
import static net.calnero.selfcare.globacom.TestSupport.signOut;
import static net.calnero.selfcare.globacom.TestSupport.state;
import static net.calnero.selfcare.globacom.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.calnero.selfcare.globacom.R;
import net.calnero.selfcare.globacom.home.HomeActivity;
import net.calnero.selfcare.globacom.model.ValidateOTPResponse;
import net.calnero.selfcare.globacom.subcategories.ProductsTest;
import net.calnero.selfcare.globacom.vasservices.managevas.ManageVasFragment;
import net.calnero.selfcare.globacom.vasservices.vasdetails.VasDetailsFragment;
import net.calnero.selfcare.host.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(HostRunner.class)
public class VasServicesTest {

    @After
    public void tearDown() {
        signOut();
    }

    /**
     * Root view of whichever fragment is in the main container now; requireView throws if that
     * fragment has no view, so callers wait for the right fragment first.
     */
    private static View screen(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.mainContainer).requireView();
    }

    /** Bottom bar `vas`, once the offers have loaded. */
    private static RecyclerView openVas(HomeActivity home) {
        home.findViewById(R.id.menu4).performClick();
        // The row count must also be above zero, since callers index rows with getChildAt and an
        // empty list would give null.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof VasServicesMainFragment
                && ((RecyclerView) screen(home).findViewById(R.id.rvTopVas)).getChildCount() > 0);
        return screen(home).findViewById(R.id.rvTopVas);
    }

    /** Taps the offer at this row and returns its details screen. */
    private static View details(HomeActivity home, int row) {
        openVas(home).getChildAt(row).performClick();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof VasDetailsFragment);
        return screen(home);
    }

    /** Taps a subscribe button and confirms; returns the texts of the dialog that answers (the pop-up ad aside). */
    private static String subscribe(View details, int button) {
        details.findViewById(button).performClick();
        // The latest dialog must be the confirmation, whose texts include VAS Service.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("VAS Service"));
        confirm.findViewById(R.id.atvPositiveBtn).performClick();
        // Waits for a newer dialog, which is the reply to the confirmed request; reading any
        // earlier would return the confirmation itself.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm);
        return texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
    }

    private static double balance(String msisdn) {
        return state(msisdn).get("balance").getAsDouble();
    }

    @Test
    public void subscribeAutoRenewingServiceFromDetails() {
        String msisdn = "8031234567";
        HomeActivity home = home(msisdn);
        double before = balance(msisdn);
        View details = details(home, 1);

        assertTrue(texts(details).contains("Football Scores"));
        assertTrue(texts(details).contains("7 Days"));
        // Row 1 must show only the auto-renewing button.
        assertEquals(View.GONE, details.findViewById(R.id.atvOneOffSubscription).getVisibility());
        String answer = subscribe(details, R.id.atvAutoRenewalSubscription);
        assertTrue(answer, answer.contains("You have subscribed to Football Scores, renewing on"));
        // One charge of 100: a balance of 500 before must read 400 after.
        assertEquals(before - 100, balance(msisdn), 0.001);
    }

    @Test
    public void detailsRebuiltBySystemKeepTheirService() {
        HomeActivity home = home("8031234567");
        details(home, 1);
        // ProductsTest.rebuilt is given the details fragment; afterwards the screen in the main
        // container must still name the same service and period.
        ProductsTest.rebuilt(home, home.getSupportFragmentManager().findFragmentById(R.id.mainContainer));
        assertTrue(texts(screen(home)).contains("Football Scores"));
        assertTrue(texts(screen(home)).contains("7 Days"));
    }

    @Test
    public void subscribingTwiceIsRefused() {
        String msisdn = "8051112222";
        HomeActivity home = home(msisdn);
        double before = balance(msisdn);
        View details = details(home, 0);
        assertEquals(View.VISIBLE, details.findViewById(R.id.atvOneOffSubscription).getVisibility());

        assertTrue(subscribe(details, R.id.atvAutoRenewalSubscription).contains("You have subscribed to Daily News Alerts"));
        // The same details view is tapped again, now on the one-off button, while the service is
        // already held.
        String again = subscribe(details, R.id.atvOneOffSubscription);
        assertTrue(again, again.contains("You are already subscribed to Daily News Alerts"));
        // Only the first subscription charges, so any charge on the refused request would leave
        // the balance below before - 20.
        assertEquals(before - 20, balance(msisdn), 0.001);
    }

    @Test
    public void manageListsSubscriptionAndUnsubscribeRemovesIt() {
        String msisdn = "8039876543";
        ValidateOTPResponse user = signIn(msisdn);
        // Subscribes RC102 through the server call, with the signed-in token and user id, before
        // Home opens, so the manage list holds it from its first load.
        call("/InterfaceV2/sdpSubscribeService.json", "{\"channel\":\"1\",\"token\":\"" + user.getToken() + "\",\"userid\":\""
                + user.getUserid() + "\",\"rateCode\":\"RC102\",\"isOneOff\":false}");
        HomeActivity home = home(msisdn);
        openVas(home);

        screen(home).findViewById(R.id.atvManageVasServices).performClick();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof ManageVasFragment
                && ((RecyclerView) screen(home).findViewById(R.id.rvManageVAS)).getChildCount() > 0);
        // A tap while the list's update is pending (no position yet) does nothing.
        RecyclerView pending = screen(home).findViewById(R.id.rvManageVAS);
        // After notifyDataSetChanged the laid-out rows have no adapter position until the next
        // layout, which is the pending state the tap below hits.
        pending.getAdapter().notifyDataSetChanged();
        pending.getChildAt(0).findViewById(R.id.atvUnsubscribe).performClick();
        idle(500);
        // The list is looked up again after the idle; the row is chosen by its text, not its
        // index, and if several rows match, the last one is kept.
        RecyclerView list = screen(home).findViewById(R.id.rvManageVAS);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains("Football Scores")) row = list.getChildAt(i);
        assertTrue(texts(row).contains("Renewal Amount: 100.00"));

        row.findViewById(R.id.atvUnsubscribe).performClick();
        idleUntil(() -> !texts(screen(home).findViewById(R.id.rvManageVAS)).contains("Football Scores"));
        assertEquals("You have unsubscribed from Football Scores", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(screen(home)).contains("Football Scores"));
    }
}
