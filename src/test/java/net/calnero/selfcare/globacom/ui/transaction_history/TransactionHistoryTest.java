/*
 * Checks the Transaction History tabs for prepaid and postpaid numbers. Tests seed records on the
 * server where needed, such as a payment or a service subscription, then sign in and open history
 * from the Others list. They then read the text each tab page shows. Tab pages share the
 * callHistoryList and noDataView ids, so page() waits for a fragment of the requested class that
 * has either list rows or a visible no-data view.
 */
package net.calnero.selfcare.globacom.ui.transaction_history;

import static net.calnero.selfcare.globacom.TestSupport.call;
import static net.calnero.selfcare.globacom.TestSupport.home;
import static net.calnero.selfcare.globacom.TestSupport.idleUntil;
import static net.calnero.selfcare.globacom.TestSupport.signIn;
import static net.calnero.selfcare.globacom.TestSupport.signOut;
import static net.calnero.selfcare.globacom.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import net.calnero.selfcare.globacom.R;
import net.calnero.selfcare.globacom.home.HomeActivity;
import net.calnero.selfcare.globacom.home.ui.OthersFragment;
import net.calnero.selfcare.globacom.model.ValidateOTPResponse;
import net.calnero.selfcare.host.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(HostRunner.class)
public class TransactionHistoryTest {

    @After
    public void tearDown() {
        signOut();
    }

    /** Others → Transaction History, as the bottom bar's last item opens it; once its tabs have loaded. */
    private static TransactionHistoryFragment openHistory(HomeActivity home) {
        // menu5 is the bottom bar's last item, which opens the Others list.
        home.findViewById(R.id.menu5).performClick();
        OthersFragment others = (OthersFragment) home.getSupportFragmentManager().findFragmentByTag(OthersFragment.class.getName());
        // Row 1 is the entry clicked, so the wait holds until more than one row exists.
        idleUntil(() -> ((RecyclerView) others.requireView().findViewById(R.id.rvOthers)).getChildCount() > 1);
        ((RecyclerView) others.requireView().findViewById(R.id.rvOthers)).getChildAt(1).performClick();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof TransactionHistoryFragment);
        return (TransactionHistoryFragment) home.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    private static String tabs(TransactionHistoryFragment history) {
        TabLayout tabs = history.requireView().findViewById(R.id.tabs);
        StringBuilder sb = new StringBuilder();
        // Tab titles are joined with "|", for example "Recharge|Services".
        for (int i = 0; i < tabs.getTabCount(); i++) sb.append(i > 0 ? "|" : "").append(tabs.getTabAt(i).getText());
        return sb.toString();
    }

    /** The tab page of this type, once its list or its no-data view shows. */
    private static View page(HomeActivity home, Class<? extends Fragment> type) {
        // A one-element array carries the result out of the lambda, which cannot assign a local
        // variable.
        Fragment[] found = new Fragment[1];
        idleUntil(() -> {
            // Only the activity's own fragment manager list is searched, and the last match found
            // is kept.
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null
                        && (((RecyclerView) f.getView().findViewById(R.id.callHistoryList)).getChildCount() > 0
                        || f.getView().findViewById(R.id.noDataView).getVisibility() == View.VISIBLE)) found[0] = f;
            }
            return found[0] != null;
        });
        return found[0].requireView();
    }

    @Test
    public void prepaidHistoryShowsEarlierRechargeAndPurchase() {
        String msisdn = "8157654321";
        // The payment is seeded before sign-in, so it exists when the recharge tab loads.
        call("/stub/payment?msisdn=" + msisdn + "&amount=735", null);
        ValidateOTPResponse user = signIn(msisdn);
        // The subscription is made through the API with the signed-in token and user id, so it
        // appears in the services tab as a purchase.
        call("/InterfaceV2/sdpSubscribeService.json", "{\"channel\":\"1\",\"token\":\"" + user.getToken() + "\",\"userid\":\""
                + user.getUserid() + "\",\"rateCode\":\"RC103\",\"isOneOff\":true}");

        HomeActivity home = home(msisdn);
        TransactionHistoryFragment history = openHistory(home);

        assertEquals("Recharge|Services", tabs(history));
        assertTrue(texts(page(home, RechargeHistoryFragment.class)).contains("\u20a6735.00"));
        String orders = texts(page(home, InAppHistoryFragment.class));
        // The page text is passed as the assertion message, so a failure shows what was actually
        // listed.
        assertTrue(orders, orders.contains("Daily Horoscope") && orders.contains("N300.00") && orders.contains("Your order is successful"));
    }

    @Test
    public void postpaidHistoryHasBillCallAndServiceTabs() {
        String msisdn = "8039876543";
        call("/stub/payment?msisdn=" + msisdn + "&amount=4200", null);
        HomeActivity home = home(msisdn);
        TransactionHistoryFragment history = openHistory(home);

        // A postpaid number has three tabs, with Bill Payment where a prepaid number has Recharge.
        assertEquals("Bill Payment|Call|Services", tabs(history));
        // The bill payment tab uses the same RechargeHistoryFragment class and shows the seeded
        // 4200.
        assertTrue(texts(page(home, RechargeHistoryFragment.class)).contains("\u20a64200.00"));
        String calls = texts(page(home, CallHistoryFragment.class));
        assertTrue(calls, calls.contains("08031234567") && calls.contains("2:05") && calls.contains("\u20a641.67")
                && calls.contains("Call") && calls.contains("SMS"));
    }

    @Test
    public void emptyRechargeHistoryShowsNoDataView() {
        HomeActivity home = home("8051112222");
        openHistory(home);

        View recharges = page(home, RechargeHistoryFragment.class);
        assertEquals(View.VISIBLE, recharges.findViewById(R.id.noDataView).getVisibility());
        // An empty history shows the no-data view and leaves the list without rows.
        assertEquals(0, ((RecyclerView) recharges.findViewById(R.id.callHistoryList)).getChildCount());
    }
}
