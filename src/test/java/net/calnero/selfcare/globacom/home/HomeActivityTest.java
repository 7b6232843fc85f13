/*
 * Robolectric tests of the home screen: the dashboard's balance, data and category tiles,
 * navigation from the drawer and bottom bar, the more-details tabs, the pop-up ad, banners and
 * redirect logging, chat, rating, the postpaid view, a failed balance call and a secondary
 * account. Tests sign in a line through TestSupport and compare the rendered text with the JSON
 * state the backend keeps for that line (TestSupport.state) or with its endpoints
 * (TestSupport.call). Navigation runs through drawer, which returns to the dashboard by pressing
 * back and taps an entry found by its menu key, tapRow, which waits for a row to be laid out, and
 * loadedUrl, which waits for the web view screen. The tear-down signs out so each test starts
 * fresh.
 */
package net.calnero.selfcare.globacom.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import net.calnero.selfcare.globacom.R;
import net.calnero.selfcare.globacom.TestSupport;
import net.calnero.selfcare.globacom.aboutus.MainTabFragment;
import net.calnero.selfcare.globacom.data.DataManager;
import net.calnero.selfcare.globacom.data.SessionData;
import net.calnero.selfcare.globacom.entertainment.WebViewFragment;
import net.calnero.selfcare.globacom.helpsupport.HelpAndSupportFragment;
import net.calnero.selfcare.globacom.home.models.AdCampaignData;
import net.calnero.selfcare.globacom.home.models.Menu;
import net.calnero.selfcare.globacom.home.ui.DataFragment;
import net.calnero.selfcare.globacom.home.ui.DrawerMenuAdapter;
import net.calnero.selfcare.globacom.home.ui.HomeFragment;
import net.calnero.selfcare.globacom.home.ui.MoreDetailsFragment;
import net.calnero.selfcare.globacom.home.ui.OthersFragment;
import net.calnero.selfcare.globacom.home.ui.RechargeBillPaymentFragment;
import net.calnero.selfcare.globacom.home.ui.RechargeFragment;
import net.calnero.selfcare.globacom.referredeem.ReferAndRedeemMainFragment;
import net.calnero.selfcare.globacom.subcategories.ui.GridFragment;
import net.calnero.selfcare.globacom.subcategories.ui.GridWithCatFragment;
import net.calnero.selfcare.globacom.subcategories.ui.SettingsFragment;
import net.calnero.selfcare.globacom.ui.shareandgift.ShareAndGiftMainFragment;
import net.calnero.selfcare.globacom.ui.transaction_history.TransactionHistoryFragment;
import net.calnero.selfcare.globacom.utils.AdDialog;
import net.calnero.selfcare.globacom.vasservices.VasServicesMainFragment;
import net.calnero.selfcare.host.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(HostRunner.class)
public class HomeActivityTest {

    @After
    public void tearDown() {
        TestSupport.signOut();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(HomeActivity home, int id) {
        // Reads from the window's decor view so views of any fragment currently attached to the
        // activity can be found.
        return text(home.getWindow().getDecorView(), id);
    }

    /** Taps a row of a list once it is laid out. */
    private static void tapRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the click
        // waits for it; the idle afterwards lets the fragment change and its loads run.
        TestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestSupport.idle(300);
    }

    /** Back to the dashboard, opens the drawer with its menu icon and taps the entry with this key. */
    private static void drawer(HomeActivity home, String key) {
        // Pressing back until HomeFragment is current makes each call start from the dashboard
        // whatever screen the previous entry opened.
        while (!(TestSupport.current(home) instanceof HomeFragment)) {
            home.onBackPressed();
            TestSupport.idle(100);
        }
        home.findViewById(R.id.aivDrawerMenu).performClick();
        // The drawer's entries are a RecyclerView inside the navigation header, not the
        // NavigationView's own menu.
        RecyclerView rows = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.menuRV);
        java.util.List<Menu> menu = ((DrawerMenuAdapter) rows.getAdapter()).getDatalist();
        for (int i = 0; i < menu.size(); i++) {
            // Matching by menu key rather than position keeps the lookup valid if entries are
            // reordered.
            if (menu.get(i).getMenuKey().equals(key)) {
                tapRow(rows, i);
                return;
            }
        }
        // A key with no entry fails the test instead of silently doing nothing.
        throw new AssertionError("no drawer entry " + key);
    }

    private static String loadedUrl(HomeActivity home) {
        TestSupport.idleUntil(() -> TestSupport.current(home) instanceof WebViewFragment);
        // ShadowWebView records the URL last passed to the WebView, which is what the page opened.
        return shadowOf((WebView) TestSupport.current(home).requireView().findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** The home category as the stand-in serves it to the signed-in user. */
    private static JsonObject homeCategory() {
        String token = DataManager.INSTANCE.getStringFromPreference("ACCESS_TOKEN");
        // The first element of the reply's category array is taken as the home category, with the
        // stored access token as credentials.
        return TestSupport.call("/InterfaceV2/getCategory.json", "{\"token\":\"" + token + "\"}").getAsJsonArray("category").get(0).getAsJsonObject();
    }

    private static String money(JsonObject state, String field) {
        // Formats a state amount as shown on screen: the naira sign then two decimals, with
        // Locale.ROOT so the separator is a dot whatever the default locale; a balance of 1250.5
        // gives ₦1250.50.
        return "\u20a6" + String.format(Locale.ROOT, "%.2f", state.get(field).getAsDouble());
    }

    @Test
    public void dashboardShowsBalanceDataCategoriesAndRefreshes() throws Exception {
        HomeActivity home = TestSupport.home("8031234567");
        JsonObject state = TestSupport.state("8031234567");
        assertEquals(home.getString(R.string.myBalance), text(home, R.id.atvBalanceHeader));
        assertEquals(money(state, "balance"), text(home, R.id.atvMainBalance));
        assertEquals(home.getString(R.string.recharge), text(home, R.id.atvRechargeBillPayBTN));
        // The user details end with the name and then the number written with a leading 0.
        assertTrue(text(home, R.id.atvUserDetails).endsWith("\nAdaeze Okafor\n08031234567"));
        long leftMb = 0;
        // Remaining data is the sum over plans of limit minus used, in MB.
        for (com.google.gson.JsonElement plan : state.getAsJsonArray("dataPlans")) {
            leftMb += plan.getAsJsonObject().get("limitMb").getAsLong() - plan.getAsJsonObject().get("usedMb").getAsLong();
        }
        // From 1024 MB up the text is GB with two decimals, otherwise whole MB: 1536 MB left gives
        // "1.50 GB", 700 gives "700 MB".
        assertEquals(leftMb >= 1024 ? String.format(Locale.ROOT, "%.2f GB", leftMb / 1024.0) : leftMb + " MB", text(home, R.id.atvDataUsage));
        assertEquals(homeCategory().get("pageTitle").getAsString(), text(home, R.id.atvCategoryTitle));
        assertEquals(homeCategory().getAsJsonArray("subCategory").size(), ((RecyclerView) home.findViewById(R.id.categoriesRV)).getAdapter().getItemCount());

        // Pull to refresh asks the stand-in again instead of the cached reply.
        Object before = SessionData.INSTANCE.getHomeDataBalanceData();
        // SwipeRefreshLayout offers no public way to fire its listener, so the private mListener
        // field is read by reflection and its onRefresh called, the same callback a pull gesture
        // triggers; this depends on the library's field name.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.homeRefershLayout))).onRefresh();
        // A different object means a fresh reply replaced the cached one; the state is unchanged,
        // so the balance text stays the same.
        TestSupport.idleUntil(() -> SessionData.INSTANCE.getHomeDataBalanceData() != before);
        assertNotSame(before, SessionData.INSTANCE.getHomeDataBalanceData());
        assertEquals(money(state, "balance"), text(home, R.id.atvMainBalance));
    }

    @Test
    public void drawerAndBottomBarOpenWhatTheirKeysName() {
        HomeActivity home = TestSupport.home("8157654321");
        // LinkedHashMap visits entries in insertion order, and several keys deliberately map to
        // the same screen class.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("product", GridFragment.class);
        screens.put("recharge", RechargeBillPaymentFragment.class);
        screens.put("data", GridFragment.class);
        screens.put("entertainment", GridFragment.class);
        screens.put("share", ShareAndGiftMainFragment.class);
        screens.put("iGloworld", GridWithCatFragment.class);
        screens.put("vas", VasServicesMainFragment.class);
        screens.put("txnHistory", TransactionHistoryFragment.class);
        screens.put("referEarn", ReferAndRedeemMainFragment.class);
        screens.put("settings", SettingsFragment.class);
        screens.put("profile", SettingsFragment.class);
        screens.put("help", HelpAndSupportFragment.class);
        screens.put("aboutUs", MainTabFragment.class);
        for (Map.Entry<String, Class<?>> e : screens.entrySet()) {
            drawer(home, e.getKey());
            // The key is the assertion message, so a failure names the entry.
            assertEquals(e.getKey(), e.getValue(), TestSupport.current(home).getClass());
        }
        for (String key : new String[] {"enterReferral", "simReplacement"}) {
            // Cleared before each tap so the latest toast can only come from that entry.
            ShadowToast.reset();
            drawer(home, key);
            assertEquals(key, home.getString(R.string.commingSoon), ShadowToast.getTextOfLatestToast());
        }

        // Starts the bottom bar checks from a screen other than the dashboard.
        drawer(home, "product");
        home.findViewById(R.id.menu3).performClick();
        TestSupport.idle(300);
        assertTrue(TestSupport.current(home) instanceof RechargeBillPaymentFragment);
        home.findViewById(R.id.menu4).performClick();
        TestSupport.idle(300);
        assertTrue(TestSupport.current(home) instanceof VasServicesMainFragment);
        home.findViewById(R.id.menu5).performClick();
        TestSupport.idle(300);
        // The Others screen is checked by its tag, the class name, rather than as the current
        // fragment.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag(OthersFragment.class.getName()) != null);
        home.findViewById(R.id.menu1).performClick();
        TestSupport.idle(300);
        assertTrue(TestSupport.current(home) instanceof HomeFragment);
    }

    @Test
    public void viewMoreShowsDataAndRechargePlans() {
        HomeActivity home = TestSupport.home("8031234567");
        JsonObject state = TestSupport.state("8031234567");
        home.findViewById(R.id.viewMoreDetails).performClick();
        TestSupport.idle(300);
        MoreDetailsFragment more = (MoreDetailsFragment) TestSupport.current(home);
        // MoreDetailsFragment shows its tabs as a child fragment in its own container, with Data
        // first.
        Fragment tab = more.getChildFragmentManager().findFragmentById(R.id.container_more_detail_main);
        assertTrue(tab instanceof DataFragment);
        RecyclerView plans = tab.requireView().findViewById(R.id.plansRV);
        // Plans load asynchronously; the count must then match the line's dataPlans.
        TestSupport.idleUntil(() -> plans.getAdapter().getItemCount() > 0);
        assertEquals(state.getAsJsonArray("dataPlans").size(), plans.getAdapter().getItemCount());

        TabLayout tabs = more.requireView().findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        TestSupport.idle(300);
        Fragment recharge = more.getChildFragmentManager().findFragmentById(R.id.container_more_detail_main);
        assertTrue(recharge instanceof RechargeFragment);
        RecyclerView rechargePlans = recharge.requireView().findViewById(R.id.plansRV);
        TestSupport.idleUntil(() -> rechargePlans.getAdapter().getItemCount() > 0);
        assertEquals(state.getAsJsonArray("rechargePlans").size(), rechargePlans.getAdapter().getItemCount());

        // Back on the Recharge content brings the Data content again.
        assertTrue(more.onBackAction());
        TestSupport.idle(300);
        assertTrue(more.getChildFragmentManager().findFragmentById(R.id.container_more_detail_main) instanceof DataFragment);
    }

    @Test
    public void popupAdShowsAfterItsDelayAndItsClickOpensTheTarget() {
        TestSupport.signIn("8024445555");
        // The activity is built directly instead of through TestSupport.home so the test can wait
        // for the ad dialog, which appears only after its delay.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AdDialog);
        AdDialog ad = (AdDialog) ShadowDialog.getLatestDialog();
        assertEquals("Recharge bonus", text(ad.getWindow().getDecorView(), R.id.atvAdTitle));

        ad.findViewById(R.id.atvAdActionBtn).performClick();
        TestSupport.idleUntil(() -> TestSupport.current(home) instanceof RechargeBillPaymentFragment);
        assertTrue(TestSupport.current(home) instanceof RechargeBillPaymentFragment);
        // Logging is asynchronous; the backend's adLog must hold a view entry followed by a click
        // entry, in that order.
        TestSupport.idleUntil(() -> TestSupport.state("8024445555").getAsJsonArray("adLog").size() >= 2);
        JsonArray log = TestSupport.state("8024445555").getAsJsonArray("adLog");
        assertEquals("view", log.get(0).getAsJsonObject().get("action").getAsString());
        assertEquals("click", log.get(1).getAsJsonObject().get("action").getAsString());

        // A campaign without an action type only closes on its click.
        ((AdCampaignData) ReflectionHelpers.getField(home, "adCampaignData")).setActionType(null);
        home.initAdPop(0);
        // Waits for a new dialog, not the first one, which stays the latest until another is
        // shown.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AdDialog && ShadowDialog.getLatestDialog() != ad);
        ShadowDialog.getLatestDialog().findViewById(R.id.atvAdActionBtn).performClick();
        // The click on a campaign without an action type leaves the current screen unchanged.
        assertTrue(TestSupport.current(home) instanceof RechargeBillPaymentFragment);
    }

    @Test
    public void bannersAndRedirectTileOpenTheirPagesAndTheRedirectIsLogged() {
        HomeActivity home = TestSupport.home("8031234567");
        RecyclerView banners = home.findViewById(R.id.bannersRV);
        tapRow(banners, 0);
        String nin = loadedUrl(home);
        // The first banner opens the NIN page with the user's name, number, src=1 and the device
        // id from getDeviceId as query parameters.
        assertTrue(nin, nin.endsWith("/pages/nin.html?name=Adaeze Okafor&msisdn=8031234567&src=1&device=" + net.calnero.selfcare.globacom.ExtensionsKt.getDeviceId()));
        home.onBackPressed();
        TestSupport.idle(300);

        // Counting the log entries first makes the new entry's index equal to this count.
        int logged = TestSupport.state("8031234567").getAsJsonArray("redirectLogs").size();
        JsonArray tiles = homeCategory().getAsJsonArray("subCategory");
        int music = 0;
        while (!tiles.get(music).getAsJsonObject().get("catName").getAsString().equals("Glo Music")) music++;
        tapRow(home.findViewById(R.id.categoriesRV), music);
        assertTrue(loadedUrl(home).endsWith("/pages/music.html"));
        // The redirect is logged asynchronously, so the test waits for the log to grow.
        TestSupport.idleUntil(() -> TestSupport.state("8031234567").getAsJsonArray("redirectLogs").size() > logged);
        JsonObject entry = TestSupport.state("8031234567").getAsJsonArray("redirectLogs").get(logged).getAsJsonObject();
        assertEquals("32", entry.get("catid").getAsString());
        assertEquals("Glo Music", entry.get("categoryName").getAsString());
    }

    @Test
    public void chatFromDrawerAndHelpOpensTheChatPage() {
        HomeActivity home = TestSupport.home("8031234567");
        drawer(home, "chat");
        assertTrue(loadedUrl(home).endsWith("/pages/chat.html"));
        // The chat page opens in the web view screen with the title Chat.
        assertEquals("Chat", text(TestSupport.current(home).requireView(), R.id.atvToolbarTitle));

        drawer(home, "help");
        // The chat icon on the help screen opens the same page.
        TestSupport.current(home).requireView().findViewById(R.id.aivChat).performClick();
        TestSupport.idleUntil(() -> TestSupport.current(home) instanceof WebViewFragment);
        assertTrue(loadedUrl(home).endsWith("/pages/chat.html"));
    }

    @Test
    public void rateUsOpensTheStorePageOfItsPackage() {
        HomeActivity home = TestSupport.home("8031234567");
        drawer(home, "rateus");
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is a market link to the app's own package.
        assertEquals("market://details?id=net.calnero.selfcare.globacom", store.getDataString());
    }

    @Test
    public void postpaidSeesItsBillInsteadOfBalance() {
        HomeActivity home = TestSupport.home("8039876543");
        JsonObject bill = TestSupport.state("8039876543").getAsJsonObject("bill");
        // For a postpaid line the header, main amount and button switch to the bill amount, the
        // bill's lastBilled value and bill pay.
        assertEquals(home.getString(R.string.billAmount), text(home, R.id.atvBalanceHeader));
        assertEquals(money(bill, "lastBilled"), text(home, R.id.atvMainBalance));
        assertEquals(home.getString(R.string.billPay), text(home, R.id.atvRechargeBillPayBTN));
    }

    @Test
    public void failedBalanceCallShowsItsMessage() throws Exception {
        // A postpaid line without a bill yet; closed before its pop-up ad is due (the ad test uses this line).
        TestSupport.signIn("8024445555");
        // setup runs the activity through create, start and resume, which triggers the balance
        // call whose error message the dialog shows.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals("No bill has been generated yet for 08024445555", TestSupport.errorDialog());
        // Ends the activity through pause, stop and destroy in the order the lifecycle requires.
        controller.pause().stop().destroy();
    }

    @Test
    public void secondaryAccountSeesNoPrimaryOnlyActions() {
        HomeActivity home = TestSupport.home("8031234567");
        View header = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.aivToolbarNotification).getVisibility());
        assertEquals(View.VISIBLE, header.findViewById(R.id.aivEditUser).getVisibility());

        // Switched as the account switch leaves it (ProfileAccountsTest switches through the stand-in).
        DataManager.INSTANCE.setPrimaryAccount(false);
        // Setting the flag alone changes no view, so the drawer and dashboard reapply the user
        // data.
        home.setUserDataOnDrawer();
        ((HomeFragment) TestSupport.current(home)).setUserDetails();
        assertEquals(View.GONE, home.findViewById(R.id.aivToolbarNotification).getVisibility());
        // The edit icon becomes INVISIBLE, keeping its space, while the bell is GONE.
        assertEquals(View.INVISIBLE, header.findViewById(R.id.aivEditUser).getVisibility());
        // A URL notification and a recharge ad click, which would otherwise open other screens,
        // leave the dashboard in place for a secondary account.
        home.handleNotification(3, "http://127.0.0.1/pages/offers.html");
        home.handlePopupAdClick(4, "RECHARGE");
        TestSupport.idle(300);
        assertTrue(TestSupport.current(home) instanceof HomeFragment);
    }
}
