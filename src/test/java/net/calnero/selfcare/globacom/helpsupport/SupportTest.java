/*
 * Robolectric tests that drive HomeActivity through the help, store locator, offers, About Us and
 * FAQ screens and compare what they show with the backend's catalogue for the signed-in line. Each
 * test signs in with TestSupport.home, moves by tapping visible text or views, and waits with idle
 * or idleUntil before asserting, because lists and texts arrive asynchronously. Intents the app
 * starts (dial, mail chooser, map) are read back in start order from the activity's shadow. The
 * helpers child and text reach the fragment that MainTabFragment shows in its container and read a
 * TextView from a fragment.
 */
package net.calnero.selfcare.globacom.helpsupport;

import static net.calnero.selfcare.globacom.TestSupport.current;
import static net.calnero.selfcare.globacom.TestSupport.find;
import static net.calnero.selfcare.globacom.TestSupport.home;
import static net.calnero.selfcare.globacom.TestSupport.idle;
import static net.calnero.selfcare.globacom.TestSupport.idleUntil;
import static net.calnero.selfcare.globacom.TestSupport.screen;
import static net.calnero.selfcare.globacom.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.Collections;

import net.calnero.selfcare.globacom.R;
import net.calnero.selfcare.globacom.TestSupport;
import net.calnero.selfcare.globacom.aboutus.MainTabFragment;
import net.calnero.selfcare.globacom.aboutus.ui.AboutUsFragment;
import net.calnero.selfcare.globacom.aboutus.ui.FaqFragment;
import net.calnero.selfcare.globacom.aboutus.ui.PrivacyPolicyFragment;
import net.calnero.selfcare.globacom.aboutus.ui.TNCFragment;
import net.calnero.selfcare.globacom.data.DataManager;
import net.calnero.selfcare.globacom.entertainment.WebViewFragment;
import net.calnero.selfcare.globacom.home.HomeActivity;
import net.calnero.selfcare.host.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** Support and information screens against the stand-in's catalogue. */
@RunWith(HostRunner.class)
public class SupportTest {

    /**
     * Runs after every test so the next test's sign-in does not start from this test's session in
     * the shared DataManager instance.
     */
    @After
    public void signOut() {
        DataManager.INSTANCE.logout();
    }

    @Test
    public void helpListsContactsOfTheCustomerTypeAndOpensDialerMailAndStores() {
        HomeActivity home = home("8031234567");
        tap(home.findViewById(R.id.nav_view), "Help & Support");
        HelpAndSupportFragment help = screen(home, HelpAndSupportFragment.class, "Customer care");
        // The contact list is filtered by customer type, so a row meant only for postpaid lines
        // must be absent for this line.
        assertNull("the postpaid desk is for postpaid lines", find(help.requireView(), "Postpaid desk"));

        tap(help.requireView(), "Customer care");
        // getNextStartedActivity removes and returns the oldest started intent that has not been
        // read yet, so each tap is checked right after it to pair the intent with its row.
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel: 121", dial.getData().toString());
        tap(help.requireView(), "E-mail us");
        // Mail goes through a chooser, so the mailto intent the app built is the chooser's
        // EXTRA_INTENT, not the started intent itself.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:help@selfcare.example", mail.getData().toString());

        // A row that hid the store's empty value shows the care number when it is reused for it.
        RecyclerView rows = help.requireView().findViewById(R.id.rvHelpAndSupport);
        // Reversing the adapter's list in place and notifying makes the RecyclerView rebind its
        // existing row views with other items; the view that hid the value for the store row is
        // then bound to the care row, which passes only if binding sets the value back to VISIBLE
        // rather than only ever hiding it.
        Collections.reverse(((HelpAndSupportAdapter) rows.getAdapter()).getDatalist());
        rows.getAdapter().notifyDataSetChanged();
        // Lets the layout pass run so the rebinding has happened before the row is looked up.
        idle(100);
        // find returns the title's TextView; its parent is the row that also holds atvValue.
        View care = (View) find(help.requireView(), "Customer care").getParent();
        assertEquals(View.VISIBLE, care.findViewById(R.id.atvValue).getVisibility());

        tap(help.requireView(), "Find a store");
        // The store locator counts as open once a Lagos shop name appears in it.
        screen(home, StoreLocator.class, "Glo Shop Ikeja");
    }

    @Test
    public void storeLocatorListsTheStoresOfATypeAndCityAndOpensTheMap() throws Exception {
        HomeActivity home = home("8031234567");
        tap(home.findViewById(R.id.nav_view), "Help & Support");
        tap(screen(home, HelpAndSupportFragment.class, "Find a store").requireView(), "Find a store");
        StoreLocator stores = screen(home, StoreLocator.class, "Glo Shop Ikeja");
        RecyclerView list = stores.requireView().findViewById(R.id.rvStores);
        // Before any city is chosen, the list holds the two shops of the first city.
        assertEquals("the Lagos shops", 2, list.getAdapter().getItemCount());
        Spinner city = stores.requireView().findViewById(R.id.spinnerSelectCity);
        city.setSelection(1);
        // The new city's stores load asynchronously; the absence of the Ikeja shop afterwards
        // shows the list was replaced rather than extended.
        idleUntil(() -> find(stores.requireView(), "Glo Shop Wuse") != null);
        assertNull(find(stores.requireView(), "Glo Shop Ikeja"));

        // The device has a maps app: the store's row opens it at the store's coordinates.
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        // Robolectric's package manager resolves no activities by default, so a maps activity with
        // a VIEW, DEFAULT and https filter is registered for the store's link to have a handler.
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(maps, links);
        // getChildAt(0) is the first laid-out row, here the first store of the city now selected.
        list.getChildAt(0).findViewById(R.id.mapRootView).performClick();
        Intent map = shadowOf(home).getNextStartedActivity();
        // The link carries the store's latitude and longitude, comma-separated, as the query
        // parameter.
        assertEquals("https://www.google.com/maps/search/?api=1&query=9.0765,7.4726", map.getData().toString());

        // For dealers the city at position 1 has no entries: the no-data view shows, the error
        // dialog carries the message, and the adapter is emptied instead of keeping the previous
        // dealers.
        tap(stores.requireView(), "Dealers");
        idleUntil(() -> find(stores.requireView(), "Sabon Gari Dealer") != null);
        city.setSelection(1);
        idleUntil(() -> stores.requireView().findViewById(R.id.noDataView).getVisibility() == View.VISIBLE);
        assertEquals("No stores found in Enugu", TestSupport.errorDialog());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void offersListTheBannersOfTheCustomerTypeAndOpenOneInTheWebView() {
        HomeActivity home = home("8031234567");
        // menu5 opens a dialog sheet whose rvOthers list holds the offers entry.
        home.findViewById(R.id.menu5).performClick();
        idle(100);
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.rvOthers), home.getString(R.string.offerAndPromotions));
        // Waits for both the fragment and its first bound banner, because the banners load after
        // the fragment is shown.
        idleUntil(() -> current(home) instanceof OfferAndPromotionFragment
                && ((RecyclerView) current(home).requireView().findViewById(R.id.rvOffersAndPromotions)).getChildCount() > 0);
        RecyclerView banners = current(home).requireView().findViewById(R.id.rvOffersAndPromotions);
        // The count of two depends on the banners being filtered by customer type.
        assertEquals("the prepaid line sees the offers without the postpaid one", 2, banners.getAdapter().getItemCount());

        banners.getChildAt(0).performClick();
        idleUntil(() -> current(home) instanceof WebViewFragment);
        // The banner's page path is resolved against the server base URL taken from the
        // selfcare.server system property.
        assertEquals(System.getProperty("selfcare.server") + "/pages/offers.html", ((WebViewFragment) current(home)).getUrl());
    }

    @Test
    public void aboutUsShowsTheTextsAndPrivacyAndTermsAsHtml() {
        HomeActivity home = home("8031234567");
        tap(home.findViewById(R.id.nav_view), "About Us");
        // The About Us text loads after the tab host and its child appear, so all three conditions
        // are awaited together.
        idleUntil(() -> current(home) instanceof MainTabFragment && child(home) instanceof AboutUsFragment
                && find(child(home).requireView(), "About the self-care app") != null);
        assertTrue(text(child(home), R.id.atvValueText).startsWith("The self-care app lets you check your balance"));

        TabLayout tabs = current(home).requireView().findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        idleUntil(() -> child(home) instanceof PrivacyPolicyFragment && text(child(home), R.id.atv_value_text).length() > 0);
        String privacy = text(child(home), R.id.atv_value_text);
        assertTrue(privacy, privacy.startsWith("Privacy Policy") && privacy.contains("help@selfcare.example"));
        // No '<' left means the HTML was rendered to text rather than shown as markup.
        assertFalse(privacy.contains("<"));

        tabs.getTabAt(0).select();
        idleUntil(() -> child(home) instanceof AboutUsFragment && find(child(home).requireView(), "About the self-care app") != null);
        // The terms link opens TNCFragment as the top-level screen rather than as a tab child, so
        // its text is read from current(home).
        child(home).requireView().findViewById(R.id.atvTNC).performClick();
        idleUntil(() -> current(home) instanceof TNCFragment && text(current(home), R.id.atvValueText).length() > 0);
        String terms = text(current(home), R.id.atvValueText);
        assertTrue(terms, terms.startsWith("Terms and Conditions") && terms.contains("Keep your 6-digit PIN secret."));
    }

    @Test
    public void faqListsTheCategoriesAndTheQuestionsOfTheOneChosen() {
        HomeActivity home = home("8031234567");
        tap(home.findViewById(R.id.nav_view), "About Us");
        // The TabLayout lives in the tab host's view, so the host must have created its view
        // before a tab can be selected.
        idleUntil(() -> current(home) instanceof MainTabFragment && current(home).getView() != null);
        ((TabLayout) current(home).requireView().findViewById(R.id.tabLayout)).getTabAt(2).select();
        idleUntil(() -> child(home) instanceof FaqFragment && find(child(home).requireView(), "How do I reset my PIN?") != null);
        View faq = child(home).requireView();
        // The first category's answers are shown together with their questions.
        assertNotNull(find(faq, "Yes. Open Settings, then Manage Accounts, and add the number with its OTP."));
        Spinner categories = faq.findViewById(R.id.spinnerFaq);
        assertEquals(3, categories.getAdapter().getCount());
        assertEquals("Data", categories.getAdapter().getItem(1));

        // Choosing the second category replaces the question list, which the absence of the PIN
        // question checks.
        categories.setSelection(1);
        idleUntil(() -> find(faq, "How do I check my data balance?") != null);
        assertNull(find(faq, "How do I reset my PIN?"));
    }

    // ---- steps --------------------------------------------------------------------------------

    private static Fragment child(HomeActivity home) {
        // Returns null while there is no current fragment or its view is not created yet, so
        // idleUntil predicates can call it while screens are still changing; otherwise it looks up
        // the fragment in R.id.container of the current fragment's child manager.
        Fragment tabs = current(home);
        return tabs == null || tabs.getView() == null ? null : tabs.getChildFragmentManager().findFragmentById(R.id.container);
    }

    private static String text(Fragment f, int id) {
        // requireView throws if the fragment has no view, and the cast assumes the id names a
        // TextView.
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }
}
