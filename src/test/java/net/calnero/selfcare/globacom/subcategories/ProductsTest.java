/*
 * Drives a signed-in HomeActivity through the product screens and checks both what the screens
 * show and what the account state on the server records. Each test signs in through the home
 * helper, directly or through buy, and opens a category from the bottom menu, the drawer or the
 * categories list. It gets each fragment with screen(), giving its class and a label it lists,
 * then taps rows and buttons and reads the resulting dialog through confirm(). Account state comes
 * back from state() as JSON, read before and after a purchase so the balance, plan lists and
 * orders can be compared.
 */
package net.calnero.selfcare.globacom.subcategories;

import static net.calnero.selfcare.globacom.TestSupport.call;
import static net.calnero.selfcare.globacom.TestSupport.current;
import static net.calnero.selfcare.globacom.TestSupport.find;
import static net.calnero.selfcare.globacom.TestSupport.idle;
import static net.calnero.selfcare.globacom.TestSupport.idleUntil;
import static net.calnero.selfcare.globacom.TestSupport.screen;
import static net.calnero.selfcare.globacom.TestSupport.state;
import static net.calnero.selfcare.globacom.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.calnero.selfcare.globacom.R;
import net.calnero.selfcare.globacom.TestSupport;
import net.calnero.selfcare.globacom.data.DataManager;
import net.calnero.selfcare.globacom.entertainment.CallerTuneBottomSheet;
import net.calnero.selfcare.globacom.entertainment.CallerTuneFragment;
import net.calnero.selfcare.globacom.home.HomeActivity;
import net.calnero.selfcare.globacom.home.ui.HomeFragment;
import net.calnero.selfcare.globacom.subcategories.ui.GridFragment;
import net.calnero.selfcare.globacom.subcategories.ui.ListWithProfileName;
import net.calnero.selfcare.globacom.subcategories.ui.ListWithTabFragment;
import net.calnero.selfcare.globacom.subcategories.ui.SimpleListFragment;
import net.calnero.selfcare.globacom.ui.recharge.AddEmailFragment;
import net.calnero.selfcare.globacom.vasservices.VasServicesMainFragment;
import net.calnero.selfcare.host.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(HostRunner.class)
public class ProductsTest {

    /** The app's preferences and caches are process-wide: sign out, as the app does, for the tests that follow. */
    @After
    public void signOut() {
        DataManager.INSTANCE.logout();
    }

    /**
     * Covers two outcomes from the grids. A mapped tile opens a SimpleListFragment. A tile of a
     * view type the app does not map only shows the coming-soon toast.
     */
    @Test
    public void catalogueOpensTheScreenOfEachViewAndUnmappedViewsSayComingSoon() {
        HomeActivity home = home("8031234567");
        // menu2 leads to the products grid, which is recognised by one of its tile labels.
        home.findViewById(R.id.menu2).performClick();
        GridFragment products = screen(home, GridFragment.class, "Night & Weekend");
        tap(products.requireView(), "Night & Weekend");
        screen(home, SimpleListFragment.class, "1GB Night Plan");

        // Data Services is reached from the navigation drawer rather than the bottom menu, which
        // gives a second grid with an unmapped tile.
        tap(home.findViewById(R.id.nav_view), "Data Services");
        GridFragment data = screen(home, GridFragment.class, "Unknown View");
        tap(data.requireView(), "Unknown View");
        assertEquals(home.getString(R.string.commingSoon), ShadowToast.getTextOfLatestToast());
        // The toast alone does not prove that nothing navigated, so the same grid instance must
        // still be on top.
        assertSame(data, current(home));
    }

    /**
     * Buys the 100MB Daily pack with airtime. The server must debit exactly its price of 100,
     * append it to dataPlans and record it as the last order. Closing the dialog must lead back
     * home with refreshed figures.
     */
    @Test
    public void prepaidBundleFromAirtimeLowersBalanceAndAddsThePlan() {
        JsonObject before = state("8031234567");
        HomeActivity home = home("8031234567");
        // The data usage text is captured before the purchase so that a change can be shown after
        // returning home.
        String dataLeft = text(home, R.id.atvDataUsage);
        tap(home.findViewById(R.id.categoriesRV), "Data Bundles");
        ListWithTabFragment bundles = screen(home, ListWithTabFragment.class, "100MB Daily");
        tap(bundles.requireView(), "100MB Daily");
        bundles.requireView().findViewById(R.id.buyWithAirTimeBTN).performClick();
        Dialog result = confirm();
        assertEquals(home.getString(R.string.thankyou), text(result, R.id.atvDialogTitle));

        JsonObject after = state("8031234567");
        // The 0.001 tolerance absorbs floating-point error in the double balance; for example,
        // 250.0 before must be 150.0 after.
        assertEquals(balance(before) - 100, balance(after), 0.001);
        // names() ends every name with a bar, so the new plan must come last; for example, "A|"
        // must become "A|100MB Daily|".
        assertEquals(names(before, "dataPlans") + "100MB Daily|", names(after, "dataPlans"));
        assertEquals("100MB Daily", last(after, "orders").get("contentName").getAsString());

        result.findViewById(R.id.atvNegativeBtn).performClick();
        // The wait covers both the return to HomeFragment and the main balance text catching up
        // with the server value as formatted by naira().
        idleUntil(() -> current(home) instanceof HomeFragment && text(home, R.id.atvMainBalance).equals(naira(balance(after))));
        assertEquals(naira(balance(after)), text(home, R.id.atvMainBalance));
        // Only a change in the usage text is asserted, not a particular new value.
        assertNotEquals(dataLeft, text(home, R.id.atvDataUsage));
    }

    @Test
    public void tariffProfileShowsTheCurrentOneAndMigrates() {
        JsonObject before = state("8031234567");
        String current = before.get("productName").getAsString();
        // The target is chosen from the current tariff, so the test migrates to a different plan
        // whichever of the two the account holds.
        String next = current.equals("Glo Bounce") ? "Glo Jollific" : "Glo Bounce";
        HomeActivity home = home("8031234567");
        home.findViewById(R.id.menu2).performClick();
        tap(screen(home, GridFragment.class, "Tariff Plans").requireView(), "Tariff Plans");
        ListWithProfileName profiles = screen(home, ListWithProfileName.class, next);
        // The current-profile label is polled until it matches, because it may not hold the name
        // yet when the list row appears.
        idleUntil(() -> text(profiles.requireView(), R.id.atvCurrentProfile).equals(current));
        assertEquals(current, text(profiles.requireView(), R.id.atvCurrentProfile));

        tap(profiles.requireView(), next);
        profiles.requireView().findViewById(R.id.atvActionButton).performClick();
        assertEquals(home.getString(R.string.youAreAllSet), text(confirm(), R.id.atvDialogTitle));
        assertEquals(next, state("8031234567").get("productName").getAsString());
    }

    /**
     * Uses a second number. Tapping a tune opens the bottom sheet tagged CALLER_TUNE, which must
     * show a price of N100. Buying must set callerTune and debit 100.
     */
    @Test
    public void callerTunePreviewAndPurchase() {
        JsonObject before = state("8157654321");
        HomeActivity home = home("8157654321");
        home.findViewById(R.id.menu2).performClick();
        tap(screen(home, GridFragment.class, "Caller Tunes").requireView(), "Caller Tunes");
        CallerTuneFragment tunes = screen(home, CallerTuneFragment.class, "Ife Mi");
        tap(tunes.requireView(), "Ife Mi");
        // If no fragment carries the tag, sheet is null and the next line throws
        // NullPointerException.
        CallerTuneBottomSheet sheet = (CallerTuneBottomSheet) home.getSupportFragmentManager().findFragmentByTag("CALLER_TUNE");
        assertEquals("Price : N100", text(sheet.requireView(), R.id.atvPrice));

        sheet.requireView().findViewById(R.id.atvActionButton).performClick();
        Dialog result = confirm();
        assertEquals("Ife Mi is now your caller tune", text(result, R.id.atvSubtitle));
        JsonObject after = state("8157654321");
        assertEquals("Ife Mi", after.get("callerTune").getAsString());
        assertEquals(balance(before) - 100, balance(after), 0.001);
    }

    /**
     * Tests one number for each outcome of the airtime balance check. The low-balance message
     * comes from the app's strings, and the suspended-line message comes from the server. The
     * postpaid purchase goes through and is charged to the bill rather than the balance.
     */
    @Test
    public void balanceCheckStopsTooLittleAndUnknownBalanceButNotPostpaid() {
        JsonObject low = state("8051112222");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.low_balance), buy("8051112222", "Monthly", "7.5GB Monthly"));
        // spent() compares the balance and the orders as raw JSON text, so any debit or any new
        // order, even a failed one, makes the strings differ.
        assertEquals(spent(low), spent(state("8051112222")));

        JsonObject suspended = state("8059990001");
        assertEquals("Balance is not available while this line is suspended", buy("8059990001", "Daily", "100MB Daily"));
        assertEquals(spent(suspended), spent(state("8059990001")));

        JsonObject postpaid = state("8039876543");
        assertEquals("You have bought 100MB Daily", buy("8039876543", "Daily", "100MB Daily"));
        JsonObject after = state("8039876543");
        // For the postpaid line, unbilled rises by the pack price (for example 500 to 600) while
        // the balance stays the same.
        assertEquals(unbilled(postpaid) + 100, unbilled(after), 0.001);
        assertEquals(balance(postpaid), balance(after), 0.001);
    }

    /**
     * The screen loads the bundles before the account is charged directly through the server
     * endpoint. The airtime purchase that follows must therefore be refused by the server after
     * the screen has already read a balance.
     */
    @Test
    public void standInRefusesAChargeTheBalanceNoLongerCovers() {
        HomeActivity home = home("8059990002");
        tap(home.findViewById(R.id.categoriesRV), "Data Bundles");
        ListWithTabFragment bundles = screen(home, ListWithTabFragment.class, "100MB Daily");
        // Spent elsewhere (another device) after the screen read the balance of 150.
        call("/InterfaceV2/product_charge.json", "{\"catid\":\"111\",\"contentid\":\"1111\",\"token\":\""
                + DataManager.INSTANCE.getStringFromPreference("ACCESS_TOKEN") + "\",\"userid\":\""
                + DataManager.INSTANCE.getStringFromPreference("USER_ID") + "\"}");
        // This snapshot is taken after the direct charge, so the assertions below concern only the
        // refused purchase.
        JsonObject before = state("8059990002");
        tap(bundles.requireView(), "100MB Daily");
        bundles.requireView().findViewById(R.id.buyWithAirTimeBTN).performClick();
        Dialog result = confirm();
        assertEquals("Your balance is too low to buy 100MB Daily. Please recharge and try again", text(result, R.id.atvSubtitle));
        JsonObject after = state("8059990002");
        // A refused charge leaves the balance untouched but is still recorded, as a Failed order
        // at the end of orders.
        assertEquals(balance(before), balance(after), 0.001);
        assertEquals("Failed", last(after, "orders").get("status").getAsString());
    }

    /**
     * Starts a bank purchase of the daily pack, then switches to the Weekly tab before the reply
     * is handled. The flow must still arrive at AddEmailFragment.
     */
    @Test
    public void bankPurchaseGoesOnWithThePackTappedWhenTheTabChangesBeforeTheReply() {
        HomeActivity home = home("8031234567");
        tap(home.findViewById(R.id.categoriesRV), "Data Bundles");
        ListWithTabFragment bundles = screen(home, ListWithTabFragment.class, "100MB Daily");
        tap(bundles.requireView(), "100MB Daily");
        bundles.requireView().findViewById(R.id.buyWithBankBTN).performClick();
        // find() may return an inner text view of the tab, so the loop climbs the parents to the
        // first ancestor with a click listener, which is the view that switches tabs.
        View weekly = find(bundles.requireView(), "Weekly");
        while (!weekly.hasOnClickListeners()) weekly = (View) weekly.getParent();
        weekly.performClick();
        idleUntil(() -> current(home) instanceof AddEmailFragment);
        assertTrue(current(home) instanceof AddEmailFragment);
    }

    /**
     * Leaving a list for the VAS tab and coming back rebuilds the list's view and refetches its
     * data. The caller-tune row count must equal the count before, so reloaded items are not added
     * to the old ones. A night plan bought after the round trip must show exactly one success
     * dialog.
     */
    @Test
    public void screensReturnedToFromAnotherListOnceAndAnswerOnce() {
        HomeActivity home = home("8031234567");
        home.findViewById(R.id.menu2).performClick();
        tap(screen(home, GridFragment.class, "Caller Tunes").requireView(), "Caller Tunes");
        int categories = rows(screen(home, CallerTuneFragment.class, "Ife Mi"));
        awayAndBack(home);
        assertEquals(categories, rows(screen(home, CallerTuneFragment.class, "Ife Mi")));

        // Back returns to the products grid before the second list is opened.
        home.onBackPressed();
        tap(screen(home, GridFragment.class, "Night & Weekend").requireView(), "Night & Weekend");
        screen(home, SimpleListFragment.class, "1GB Night Plan");
        awayAndBack(home);
        SimpleListFragment night = screen(home, SimpleListFragment.class, "1GB Night Plan");
        tap(night.requireView(), "1GB Night Plan");
        night.requireView().findViewById(R.id.atvActionButton).performClick();
        confirm();
        // The idle(500) gives a second reply time to open another dialog, and counting the showing
        // dialogs with the all-set title then catches a doubled answer.
        idle(500);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.atvDialogTitle) != null
                && text(d, R.id.atvDialogTitle).equals(home.getString(R.string.youAreAllSet))).count());
    }

    /**
     * Re-creates each list from its class name and saved arguments alone, then checks that it
     * still knows its category. The bundles screen must keep its airtime button label, and the
     * other two lists must keep their toolbar titles.
     */
    @Test
    public void screensRebuiltBySystemKeepTheirCategory() {
        HomeActivity home = home("8031234567");
        tap(home.findViewById(R.id.categoriesRV), "Data Bundles");
        rebuilt(home, screen(home, ListWithTabFragment.class, "100MB Daily"));
        assertEquals("Buy with Airtime", text(screen(home, ListWithTabFragment.class, "100MB Daily").requireView(), R.id.buyWithAirTimeBTN));

        home.findViewById(R.id.menu2).performClick();
        tap(screen(home, GridFragment.class, "Night & Weekend").requireView(), "Night & Weekend");
        rebuilt(home, screen(home, SimpleListFragment.class, "1GB Night Plan"));
        assertEquals("Night & Weekend", text(screen(home, SimpleListFragment.class, "1GB Night Plan").requireView(), R.id.atvToolbarTitle));

        // Two back presses are expected to reach the grid, since rebuilt() put a copy of the night
        // list on top of the original.
        home.onBackPressed();
        home.onBackPressed();
        tap(screen(home, GridFragment.class, "Caller Tunes").requireView(), "Caller Tunes");
        rebuilt(home, screen(home, CallerTuneFragment.class, "Ife Mi"));
        assertEquals("Caller Tunes", text(screen(home, CallerTuneFragment.class, "Ife Mi").requireView(), R.id.atvToolbarTitle));
    }

    // ---- steps --------------------------------------------------------------------------------

    /** Home, signed in, with the pop-up ad (shown once per number) out of the way. */
    private static HomeActivity home(String msisdn) {
        HomeActivity home = TestSupport.home(msisdn);
        // Idles in steps of 50, at most 60 times, until a dialog appears. A number that has
        // already seen its ad shows none, and the loop simply runs out.
        for (int i = 0; i < 60 && ShadowDialog.getLatestDialog() == null; i++) idle(50);
        // Only a dialog actually found is dismissed, so signing in without an ad carries on
        // normally.
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
        return home;
    }

    /** Opens the VAS tab over the current screen and comes back to it, which rebuilds its view; waits for its refetch. */
    private static void awayAndBack(HomeActivity home) {
        home.findViewById(R.id.menu4).performClick();
        idleUntil(() -> current(home) instanceof VasServicesMainFragment);
        home.onBackPressed();
        // The fixed idle gives the returned screen time to refetch before callers count its rows.
        idle(1500);
    }

    private static int rows(Fragment list) {
        // Counts the adapter items of the fragment's listRV; a fragment without that view or an
        // adapter would throw here.
        return ((RecyclerView) list.requireView().findViewById(R.id.listRV)).getAdapter().getItemCount();
    }

    /** Shows the screen again as the system rebuilds it (after rotation or process restore): no-argument constructor, saved arguments. */
    public static void rebuilt(HomeActivity home, Fragment shown) {
        // Going through the activity's fragment factory runs only the no-argument constructor, so
        // the arguments are all the copy inherits.
        Fragment again = home.getSupportFragmentManager().getFragmentFactory().instantiate(home.getClassLoader(), shown.getClass().getName());
        again.setArguments(shown.getArguments());
        home.addFragment(again, true);
        // Waits until the copy is on top and has a view, because its view is created only once the
        // transaction has run.
        idleUntil(() -> current(home) == again && again.getView() != null);
    }

    /** Buys a pack of the Data Bundles tab with airtime, confirms, and returns the message shown. */
    private static String buy(String msisdn, String tab, String pack) {
        HomeActivity home = home(msisdn);
        tap(home.findViewById(R.id.categoriesRV), "Data Bundles");
        ListWithTabFragment bundles = screen(home, ListWithTabFragment.class, tab);
        tap(bundles.requireView(), tab);
        // The pack is polled for because the chosen tab's list may not be filled yet when the tab
        // is tapped.
        idleUntil(() -> find(bundles.requireView(), pack) != null);
        tap(bundles.requireView(), pack);
        bundles.requireView().findViewById(R.id.buyWithAirTimeBTN).performClick();
        // The subtitle of the result dialog carries either the success text or the refusal text.
        return text(confirm(), R.id.atvSubtitle);
    }

    /** Taps "yes" on the confirmation and returns the next dialog once it shows. */
    private static Dialog confirm() {
        // A short idle lets the confirmation dialog open after the buy button's click.
        idle(50);
        Dialog question = ShadowDialog.getLatestDialog();
        question.findViewById(R.id.atvPositiveBtn).performClick();
        // Requires a different dialog that is showing and has a subtitle view, so neither the
        // closed question nor a dialog lacking that view is taken as the result.
        idleUntil(() -> ShadowDialog.getLatestDialog() != question && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.atvSubtitle) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Object in, int id) {
        // Looks the id up in a Dialog, in the HomeActivity, or otherwise in a View. Any other
        // object fails the View cast, and a missing or non-text view throws on the next line.
        View v = in instanceof Dialog ? ((Dialog) in).findViewById(id)
                : in instanceof HomeActivity ? ((HomeActivity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static double balance(JsonObject state) {
        return state.get("balance").getAsDouble();
    }

    /** What a charge changes: the balance and the orders. */
    private static String spent(JsonObject state) {
        // toString on the JsonElements gives their JSON text, so two equal strings mean that
        // neither the balance nor the orders changed.
        return state.get("balance") + " " + state.get("orders");
    }

    private static double unbilled(JsonObject state) {
        return state.getAsJsonObject("bill").get("unbilled").getAsDouble();
    }

    private static String naira(double amount) {
        // Locale.ROOT keeps a dot as the decimal separator whatever the default locale, and %.2f
        // turns 150.5 into "150.50", matching the balance text on the home screen.
        return "\u20a6" + String.format(java.util.Locale.ROOT, "%.2f", amount);
    }

    private static JsonObject last(JsonObject state, String list) {
        JsonArray a = state.getAsJsonArray(list);
        // An empty array gives index -1 here, and get() throws.
        return a.get(a.size() - 1).getAsJsonObject();
    }

    private static String names(JsonObject state, String list) {
        StringBuilder sb = new StringBuilder();
        // Each name is followed by a bar, so two lists compare equal only with the same names in
        // the same order.
        for (JsonElement e : state.getAsJsonArray(list)) sb.append(e.getAsJsonObject().get("name").getAsString()).append('|');
        return sb.toString();
    }
}
