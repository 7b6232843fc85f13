/*
 * Drives the app's recharge, bundle and bill payments through the bank gateways under Robolectric.
 * Each test signs a number in and opens the recharge form, or a bundle, from home. The app then
 * starts PaymentActivity for a result, and the test plays the payment page's part: it settles the
 * payment on the server through TestSupport.call and feeds the reply into the WebView's JavaScript
 * bridge. Assertions read the balance and orders back from the server state, along with the result
 * code the screen sets. The gateway is a server-side parameter that outlives a test, so every test
 * that changes it sets it back to paystack in a finally block.
 */
package net.calnero.selfcare.globacom.ui.recharge.payment;

import static net.calnero.selfcare.globacom.TestSupport.call;
import static net.calnero.selfcare.globacom.TestSupport.idle;
import static net.calnero.selfcare.globacom.TestSupport.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import net.calnero.selfcare.globacom.R;
import net.calnero.selfcare.globacom.TestSupport;
import net.calnero.selfcare.globacom.home.HomeActivity;
import net.calnero.selfcare.globacom.model.RechargeStartResponse;
import net.calnero.selfcare.globacom.ui.recharge.RechargeActivity;
import net.calnero.selfcare.host.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Recharge, bill and bundle payments through the bank gateways and the stand-in's payment page. */
@RunWith(HostRunner.class)
public class BankPaymentTest {

    @After
    public void signOut() {
        // This runs after every test, whether it passed or failed, so the next test's sign-in
        // starts without a leftover session.
        TestSupport.signOut();
    }

    @Test
    public void prepaidRechargeThroughEachGatewayShowsTheNewBalanceOnHome() {
        HomeActivity home = TestSupport.home("8157654321");
        try {
            // The same number is recharged once per gateway in a row, so the starting balance is
            // read again at the top of each round instead of once before the loop.
            for (String gateway : new String[] {"paystack", "gtbank", "squad"}) {
                gateway(gateway);
                double before = balance("8157654321");
                openRecharge(home);
                IntentForResult started = proceed(home, "08157654321", "500", "ada@example.com");
                // The gateway set on the server reaches the payment screen as the PAYMENT_TYPE
                // extra, which proves that switching the parameter took effect for this round.
                assertEquals(gateway, started.intent.getStringExtra("PAYMENT_TYPE"));
                // Robolectric only records startActivityForResult and launches nothing, so the
                // recorded intent is built into a running activity by hand.
                PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, started.intent).setup().get();
                answer(payment, "paid");
                assertTrue(payment.isFinishing());
                // 502 is the code the screen leaves after a paid answer; the cancel and decline
                // test expects 503 instead.
                assertEquals(502, shadowOf(payment).getResultCode());
                // The result is handed back to home by hand, as a real return would do, before
                // home's shown balance is expected to change.
                shadowOf(home).receiveResult(started.intent, 502, null);
                assertEquals(before + 500, balance("8157654321"), 0.001);
                // For example, a balance of 1000 becomes "1500.00". Locale.ROOT keeps a dot as the
                // decimal mark on any machine, and endsWith lets the label carry a prefix.
                String shown = String.format(java.util.Locale.ROOT, "%.2f", before + 500);
                // waitUntil returns quietly when its minute runs out, so the assert on the next
                // line is what reports a balance that never updated.
                waitUntil(() -> text(home, R.id.atvMainBalance).endsWith(shown));
                assertTrue(text(home, R.id.atvMainBalance).endsWith(shown));
            }
        } finally {
            // The gateway is put back even when an assertion fails, because later tests expect
            // paystack.
            gateway("paystack");
        }
    }

    @Test
    public void iddBundleBoughtByGtBankIsActivated() {
        HomeActivity home = TestSupport.home("8031234567");
        gateway("gtbank");
        try {
            // The order count is taken before buying, so the new order is expected at index orders
            // of the list afterwards.
            int orders = state("8031234567").getAsJsonArray("orders").size();
            // This opens the bundle list for this category through the same handler a pop-up ad
            // click uses.
            home.handlePopupAdClick(4, "CATEGORY$13");
            firstPack(home).performClick();
            home.findViewById(R.id.atvActionButton).performClick();
            IntentForResult started = nextPayment(home);
            RechargeStartResponse d = details(started);
            // The details are changed before the activity is built, so the form the activity posts
            // carries a customer name containing an ampersand.
            d.setGtpayCustName("Obi & Sons Stores");
            started.intent.putExtra("PaymentGatewayDetails", d);
            PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, started.intent).setup().get();
            // The form posted to the gateway carries each value whole.
            Uri form = Uri.parse("?" + org.robolectric.util.ReflectionHelpers.getField(payment, "postData"));
            // Parsing the posted body as a query string decodes it field by field. An ampersand
            // that was not encoded would cut the name short here.
            assertEquals("Obi & Sons Stores", form.getQueryParameter("gtpay_cust_name"));
            assertEquals(d.getGtpayTranxMemo(), form.getQueryParameter("gtpay_tranx_memo"));
            answer(payment, "paid");
            assertEquals(502, shadowOf(payment).getResultCode());
            JsonObject after = state("8031234567");
            assertEquals(orders + 1, after.getAsJsonArray("orders").size());
            // The bought bundle is appended at the end of the order list, right after the orders
            // that were already there.
            assertEquals("IDD 30 Minutes", after.getAsJsonArray("orders").get(orders).getAsJsonObject().get("contentName").getAsString());
        } finally {
            gateway("paystack");
        }
    }

    @Test
    public void amountMayNotStartWithZeroAndPaystackNeedsAnEmail() {
        HomeActivity home = TestSupport.home("8051112222");
        openRecharge(home);
        EditText amount = home.findViewById(R.id.amount);
        // A leading zero is refused outright. Both "0" and "050" leave the field empty rather than
        // keeping the digits after the zero.
        amount.setText("0");
        assertEquals("", amount.getText().toString());
        amount.setText("050");
        assertEquals("", amount.getText().toString());

        ((EditText) home.findViewById(R.id.number)).setText("08051112222");
        amount.setText("100");
        home.findViewById(R.id.proceed).performClick();
        // With the gateway at paystack, the default the other tests restore, proceeding without an
        // e-mail gives this toast.
        assertEquals(home.getString(R.string.enterEmailId), ShadowToast.getTextOfLatestToast());
        ((EditText) home.findViewById(R.id.email)).setText("not-an-email");
        home.findViewById(R.id.proceed).performClick();
        assertEquals(home.getString(R.string.validEmailId), ShadowToast.getTextOfLatestToast());
        // Idling half a second gives any wrongly started payment screen time to be recorded before
        // the check that none was.
        idle(500);
        assertNull(shadowOf(home).peekNextStartedActivityForResult());

        // A bundle bought by bank asks for the e-mail on its own screen first.
        home.handlePopupAdClick(4, "CATEGORY$11");
        firstPack(home).performClick();
        // Buying a bundle by bank replaces the pack list with an e-mail screen. The wait holds
        // until the list is gone and the e-mail field is present.
        home.findViewById(R.id.buyWithBankBTN).performClick();
        waitUntil(() -> home.findViewById(R.id.email) != null && home.findViewById(R.id.packsRV) == null);
        home.findViewById(R.id.proceed).performClick();
        assertEquals(home.getString(R.string.enterEmailId), ShadowToast.getTextOfLatestToast());
        ((EditText) home.findViewById(R.id.email)).setText("ada@example.com");
        home.findViewById(R.id.proceed).performClick();
        RechargeStartResponse init = details(nextPayment(home));
        // The init reply marks this payment's buy type as a data bundle, not a recharge.
        assertEquals("DATA_BUNDLE", init.getGtbuyType());
    }

    @Test
    public void failedGatewayInitShowsItsMessage() {
        HomeActivity home = TestSupport.home("8051112222");
        // The gtbank init is what this test expects to fail for a number that is not on the
        // network.
        gateway("gtbank");
        try {
            openRecharge(home);
            ((EditText) home.findViewById(R.id.number)).setText("08099999999");
            ((EditText) home.findViewById(R.id.amount)).setText("100");
            home.findViewById(R.id.proceed).performClick();
            waitUntil(() -> dialog() != null);
            // The dialog shows the server's message text as its subtitle.
            assertEquals("08099999999 is not on this network", ((TextView) dialog().findViewById(R.id.atvSubtitle)).getText().toString());
            // No payment screen may be started after a failed init.
            assertNull(shadowOf(home).peekNextStartedActivityForResult());
        } finally {
            gateway("paystack");
        }
    }

    @Test
    public void cancelledOrDeclinedPaymentLeavesTheBalance() {
        HomeActivity home = TestSupport.home("8051112222");
        gateway("squad");
        try {
            double before = balance("8051112222");
            openRecharge(home);
            PaymentActivity cancelled = Robolectric.buildActivity(PaymentActivity.class,
                    proceed(home, "08051112222", "200", "ada@example.com").intent).setup().get();
            // The page's cancel call is made on the bridge directly, as the Squad page would make
            // it.
            bridge(cancelled).cancelSquadTransaction();
            waitUntil(() -> dialog() != null);
            dialog().findViewById(R.id.atvPositiveBtn).performClick();
            // The result code is only set after the dialog's positive button, so the test waits
            // for it rather than asserting at once.
            waitUntil(() -> shadowOf(cancelled).getResultCode() == 503);
            assertEquals(503, shadowOf(cancelled).getResultCode());
            // A cancelled payment sends the user back to home through a newly started
            // HomeActivity.
            assertEquals(HomeActivity.class.getName(), shadowOf(cancelled).getNextStartedActivityForResult().intent.getComponent().getClassName());
            // The page can no longer pay a cancelled payment.
            JsonObject late = call("/gateway/pay", "{\"ref\":\"" + details(cancelled).getSquadTransactionRef() + "\",\"result\":\"paid\"}");
            // The reference comes from the cancelled screen's own intent, so this proves the
            // server refuses to pay that same transaction afterwards.
            assertEquals("This transaction is cancelled and can no longer be paid", late.get("msg").getAsString());

            PaymentActivity declined = Robolectric.buildActivity(PaymentActivity.class,
                    proceed(home, "08051112222", "200", "ada@example.com").intent).setup().get();
            answer(declined, "declined");
            assertEquals(503, shadowOf(declined).getResultCode());
            Intent next = shadowOf(declined).getNextStartedActivityForResult().intent;
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            // After a decline, home is started with FLAG_ACTIVITY_CLEAR_TASK, which clears the
            // payment screens from the task.
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            // Neither the cancelled payment nor the declined one changed the balance.
            assertEquals(before, balance("8051112222"), 0.001);
        } finally {
            gateway("paystack");
        }
    }

    @Test
    public void paymentScreensNothingStartsWorkWhenStarted() {
        String token = TestSupport.signIn("8157654321").getToken();
        double before = balance("8157654321");
        // RechargeActivity is launched on its own here, not from home's fragment.
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // Proceed is clicked only once the activity has loaded its token, user id and customer
        // type.
        waitUntil(() -> recharge.getToken() != null && recharge.getUserId() != null && recharge.getCustomertype() != null);
        ((EditText) recharge.findViewById(R.id.number)).setText("08157654321");
        ((EditText) recharge.findViewById(R.id.amount)).setText("300");
        recharge.findViewById(R.id.proceed).performClick();
        // This activity starts the payment screen with a plain startActivity, so the plain queue
        // is polled instead of the for-result one.
        waitUntil(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, shadowOf(recharge).getNextStartedActivity()).setup().get();
        answer(payment, "paid");
        assertEquals(502, shadowOf(payment).getResultCode());
        assertEquals(before + 300, balance("8157654321"), 0.001);

        // The gtbank init endpoint is called directly with the signed-in token, for 100 on top of
        // the 300 recharge above.
        JsonObject init = call("/InterfaceV2/init_gt_bank_request.json", "{\"token\":\"" + token + "\",\"mobile\":\"8157654321\",\"amount\":\"100\"}");
        // This is the bankpayment package's PaymentActivity, a different class from the one in
        // this package. It takes the raw init JSON as its "data" extra.
        net.calnero.selfcare.globacom.bankpayment.PaymentActivity bank = Robolectric.buildActivity(
                net.calnero.selfcare.globacom.bankpayment.PaymentActivity.class,
                new Intent().putExtra("data", init.toString())).setup().get();
        // The server is paid first. The bridge call below only carries the page's reply, this time
        // on the test thread.
        call("/gateway/pay", "{\"ref\":\"" + init.get("gtpayTranxId").getAsString() + "\",\"result\":\"paid\"}");
        bridge(bank).onResponse("{\"status\":\"SUCCESS\",\"msg\":\"Paid\"}");
        waitUntil(() -> dialog() != null);
        dialog().findViewById(R.id.atvNegativeBtn).performClick();
        assertEquals(502, shadowOf(bank).getResultCode());
        // Example: the 300 recharge plus the 100 bank payment leaves the balance 400 above where
        // it started.
        assertEquals(before + 400, balance("8157654321"), 0.001);
    }

    // ---- steps ----------------------------------------------------------------------------------

    /** TestSupport.idleUntil, repeated for up to a minute: a loaded machine answers slowly. */
    private static void waitUntil(BooleanSupplier done) {
        // The loop is needed because TestSupport.idleUntil may return before the condition holds.
        // On timeout this returns without failing, leaving the caller's assertion to report it.
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) TestSupport.idleUntil(done);
    }

    /** PAYMENT_ENDPOINT at the stand-in (its catalogue says paystack). */
    private static void gateway(String name) {
        // The gateway name goes in the query string and the call sends an empty body.
        call("/stub/params?PAYMENT_ENDPOINT=" + name, "");
    }

    private static double balance(String msisdn) {
        return state(msisdn).get("balance").getAsDouble();
    }

    /** Home's recharge button, until the form shows (after the gateway is known). */
    private static void openRecharge(HomeActivity home) {
        // Home's recharge button may not exist yet right after sign-in, so the test waits for it
        // before clicking.
        waitUntil(() -> home.findViewById(R.id.atvRechargeBillPayBTN) != null);
        home.findViewById(R.id.atvRechargeBillPayBTN).performClick();
        // The form counts as open only when its root view is present and visible.
        waitUntil(() -> home.findViewById(R.id.rechargeRootView) != null
                && home.findViewById(R.id.rechargeRootView).getVisibility() == View.VISIBLE);
    }

    /** Fills the recharge form and proceeds; returns the payment screen the fragment starts. */
    private static IntentForResult proceed(HomeActivity home, String number, String amount, String email) {
        ((EditText) home.findViewById(R.id.number)).setText(number);
        ((EditText) home.findViewById(R.id.amount)).setText(amount);
        // The e-mail field is filled only when it is shown. Whether it shows depends on the
        // gateway in use.
        if (home.findViewById(R.id.email).getVisibility() == View.VISIBLE) ((EditText) home.findViewById(R.id.email)).setText(email);
        home.findViewById(R.id.proceed).performClick();
        return nextPayment(home);
    }

    /** The first pack of the list on screen, once it shows. */
    private static View firstPack(HomeActivity home) {
        waitUntil(() -> home.findViewById(R.id.packsRV) != null
                && ((RecyclerView) home.findViewById(R.id.packsRV)).findViewHolderForAdapterPosition(0) != null);
        // The click target is the simplePlanRootView inside the first row, not the row itself.
        return ((RecyclerView) home.findViewById(R.id.packsRV)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.simplePlanRootView);
    }

    private static IntentForResult nextPayment(HomeActivity home) {
        // The for-result queue is polled without consuming it, then the entry is taken and checked
        // to be this package's PaymentActivity.
        waitUntil(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(PaymentActivity.class.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    private static RechargeStartResponse details(IntentForResult started) {
        return (RechargeStartResponse) started.intent.getSerializableExtra("PaymentGatewayDetails");
    }

    private static RechargeStartResponse details(PaymentActivity payment) {
        return (RechargeStartResponse) payment.getIntent().getSerializableExtra("PaymentGatewayDetails");
    }

    /**
     * What the payment page does on Pay or Decline: it settles the payment at the stand-in, hands the
     * reply to the app's bridge (Android.onResponse, on a thread of the WebView's own), and the user
     * taps OK on the dialog.
     */
    private static void answer(PaymentActivity payment, String result) {
        RechargeStartResponse d = details(payment);
        // A Squad payment carries a Squad reference. Any other payment is identified by its gtpay
        // transaction id.
        String ref = d.getSquadTransactionRef() != null ? d.getSquadTransactionRef() : d.getGtpayTranxId();
        JsonObject reply = call("/gateway/pay", "{\"ref\":\"" + ref + "\",\"result\":\"" + result + "\"}");
        JsonObject page = new JsonObject();
        // Only the server's status and msg go to the bridge, in the same shape the payment page
        // would post.
        page.add("status", reply.get("status"));
        page.add("msg", reply.get("msg"));
        WebAppInterface bridge = bridge(payment);
        // The call is made on a separate thread, as WebView bridge calls arrive off the main
        // thread. waitUntil then idles the main looper until the app's dialog shows.
        new Thread(() -> bridge.onResponse(new Gson().toJson(page))).start();
        waitUntil(() -> dialog() != null);
        dialog().findViewById(R.id.atvNegativeBtn).performClick();
    }

    /** The object the app added to the payment page's WebView as "Android": what the page calls. */
    private static WebAppInterface bridge(Activity on) {
        // The shadow WebView returns whatever object was registered under the name "Android".
        return (WebAppInterface) shadowOf(webView(on.getWindow().getDecorView())).getJavascriptInterface("Android");
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        // The search is depth-first. The loop condition ends at once for a view that is not a
        // ViewGroup.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The app's CustomDialog on screen, or null. */
    private static Dialog dialog() {
        // Dialogs are scanned newest first. Closed dialogs, and dialogs without an atvSubtitle
        // view, are skipped.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            if (d.isShowing() && d.findViewById(R.id.atvSubtitle) != null) return d;
        }
        return null;
    }

    private static String text(HomeActivity home, int id) {
        TextView v = home.findViewById(id);
        // A missing view reads as an empty string, so polling can start before home has drawn the
        // label.
        return v == null ? "" : v.getText().toString();
    }
}
