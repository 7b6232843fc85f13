/*
 * Exercises the Share & Gift screens, namely gifting a data pack, adding and removing share
 * beneficiaries, and borrowing data. Each test opens the screen from home's drawer and tabs, then
 * acts on the views. Helpers reach a tab page by going from HomeActivity's mainContainer to the
 * Share & Gift fragment and then to its child container. Results are checked against the app's
 * dialogs and the server state read through TestSupport.state. Plan counts are taken before each
 * action, so gifts left by earlier runs do not change what the test expects.
 */
package net.calnero.selfcare.globacom.ui.shareandgift;

import static net.calnero.selfcare.globacom.TestSupport.home;
import static net.calnero.selfcare.globacom.TestSupport.idle;
import static net.calnero.selfcare.globacom.TestSupport.idleUntil;
import static net.calnero.selfcare.globacom.TestSupport.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import net.calnero.selfcare.globacom.R;
import net.calnero.selfcare.globacom.data.DataManager;
import net.calnero.selfcare.globacom.home.HomeActivity;
import net.calnero.selfcare.globacom.home.ui.HomeFragment;
import net.calnero.selfcare.host.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(HostRunner.class)
public class ShareAndGiftTest {

    /** The app's preferences and caches are process-wide: sign out, as the app does, for the tests that follow. */
    @After
    public void signOut() {
        DataManager.INSTANCE.logout();
    }

    @Test
    public void giftsAPackToAnotherNumber() {
        HomeActivity home = home("8031234567");
        double balance = state("8031234567").get("balance").getAsDouble();
        // The recipient's gift count is read first, so the test expects one more whatever earlier
        // runs left.
        int gifts = plans("8157654321", "Gift 350MB");
        View gift = open(home, 0);

        // The pack at position 1 is the one named in the success message below.
        choosePack(gift, 1);
        ((EditText) gift.findViewById(R.id.number)).setText("08157654321");
        gift.findViewById(R.id.proceed).performClick();
        // The wait looks for "gifted" because other dialogs can show first.
        idleUntil(() -> dialogText() != null && dialogText().contains("gifted"));

        assertEquals("You have gifted Gift 350MB to 08157654321", dialogText());
        assertEquals(gifts + 1, plans("8157654321", "Gift 350MB"));
        // The sender's balance must drop by 200 for this pack.
        assertEquals(balance - 200, state("8031234567").get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void giftRefusesShortOrOwnNumberAndLowBalance() {
        HomeActivity home = home("8051112222");
        int gifts = plans("8157654321", "Gift 3.9GB");
        View gift = open(home, 0);
        choosePack(gift, 3);
        EditText number = gift.findViewById(R.id.number);

        // Too few digits gives the validate_number toast before any request is made.
        number.setText("0815765");
        gift.findViewById(R.id.proceed).performClick();
        assertEquals(home.getString(R.string.validate_number), ShadowToast.getTextOfLatestToast());

        // A number cannot gift to itself.
        number.setText("08051112222");
        gift.findViewById(R.id.proceed).performClick();
        assertEquals(home.getString(R.string.err_same_globocom_number), ShadowToast.getTextOfLatestToast());

        number.setText("08157654321");
        gift.findViewById(R.id.proceed).performClick();
        // This number's balance does not cover the pack at position 3, and the server's answer
        // arrives as a low_balance dialog after idling.
        idle(1500);
        assertEquals(home.getString(R.string.low_balance), dialogText());
        // After the refusal the recipient's count is unchanged.
        assertEquals(gifts, plans("8157654321", "Gift 3.9GB"));
    }

    @Test
    public void giftRefusesAProceedBeforeThePacksAreIn() throws InterruptedException {
        HomeActivity home = home("8031234567");
        View item = text(home.findViewById(R.id.nav_view), "Share & Gift");
        while (!item.isClickable()) item = (View) item.getParent();
        item.performClick();
        // One main-thread task at a time, so that the check comes before the replies to the tab's own requests.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 20_000;
        while (shown(home) == null && System.currentTimeMillis() < end) {
            if (looper.isIdle()) Thread.sleep(5);
            looper.runOneTask();
        }
        View gift = shown(home).requireView();
        // No adapter yet means the pack list has not been filled.
        assertNull(((Spinner) gift.findViewById(R.id.data_pack)).getAdapter());

        ((EditText) gift.findViewById(R.id.number)).setText("08157654321");
        gift.findViewById(R.id.proceed).performClick();
        // Proceeding then gives the select_data_pack toast instead of sending a gift.
        assertEquals(home.getString(R.string.select_data_pack), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addsAndRemovesABeneficiary() {
        HomeActivity home = home("8039876543");
        View share = open(home, 1);
        RecyclerView list = share.findViewById(R.id.friendList);
        // The list size is read first, so the new row is expected at index before.
        int before = list.getAdapter().getItemCount();

        ((EditText) share.findViewById(R.id.number)).setText("08051112222");
        share.findViewById(R.id.proceed).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == before + 1);
        assertEquals("08051112222 has been added to your share list", dialogText());
        // The list is measured and laid out by hand so that it creates row views; without this,
        // findViewByPosition can return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getLayoutManager().findViewByPosition(before);
        assertEquals("08051112222", ((TextView) row.findViewById(R.id.number)).getText().toString());

        row.findViewById(R.id.delete).performClick();
        // Delete asks for confirmation first, and removal happens only after the positive button.
        dialog().findViewById(R.id.atvPositiveBtn).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == before);
        assertEquals("08051112222 has been removed from your share list", dialogText());
    }

    @Test
    public void borrowsData() {
        HomeActivity home = home("8157654321");
        int loans = plans("8157654321", "Borrow 100MB");
        View borrow = open(home, 2);
        // The borrow button stays hidden until the tab's data has loaded.
        idleUntil(() -> borrow.findViewById(R.id.buyWithBankBTN).getVisibility() == View.VISIBLE);

        borrow.findViewById(R.id.buyWithBankBTN).performClick();
        dialog().findViewById(R.id.atvPositiveBtn).performClick();
        idleUntil(() -> dialogText() != null && dialogText().startsWith("You have borrowed"));

        assertEquals(loans + 1, plans("8157654321", "Borrow 100MB"));
        // Closing the success dialog returns the main container to HomeFragment after a short
        // idle.
        dialog().findViewById(R.id.atvNegativeBtn).performClick();
        idle(500);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof HomeFragment);
    }

    /** Taps Share & Gift in the drawer, then the tab at this index; returns the tab's view once its data is in. */
    private static View open(HomeActivity home, int tab) {
        View item = text(home.findViewById(R.id.nav_view), "Share & Gift");
        while (!item.isClickable()) item = (View) item.getParent();
        item.performClick();
        // The screen counts as ready only once its TabLayout has all three tabs.
        idleUntil(() -> main(home) != null && ((TabLayout) main(home).requireView().findViewById(R.id.tabLayout)).getTabCount() == 3);
        TabLayout tabs = main(home).requireView().findViewById(R.id.tabLayout);
        tabs.getTabAt(tab).select();
        // The array maps tab index 0, 1 and 2 to the gift, share and borrow fragment classes, and
        // the wait holds until that class is shown.
        idleUntil(() -> shown(home) != null && shown(home).getClass() == new Class<?>[]{GiftDataFragment.class,
                ShareDataFragment.class, BorrowMeDataFragment.class}[tab]);
        // Idling a further 1.5 seconds gives the tab's requests time to answer before the view is
        // used.
        idle(1500);
        return shown(home).requireView();
    }

    private static void choosePack(View gift, int position) {
        Spinner packs = gift.findViewById(R.id.data_pack);
        // The wait needs more than position entries in the adapter, so setSelection never points
        // past the end of the list.
        idleUntil(() -> packs.getAdapter() != null && packs.getAdapter().getCount() > position);
        packs.setSelection(position);
        idle(100);
    }

    private static Fragment main(HomeActivity home) {
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        // The fragment is returned only if it is the Share & Gift fragment and has a view;
        // anything else counts as not shown.
        return f instanceof ShareAndGiftMainFragment && f.getView() != null ? f : null;
    }

    private static Fragment shown(HomeActivity home) {
        // The tab page lives in the Share & Gift fragment's own child container.
        Fragment f = main(home) == null ? null : main(home).getChildFragmentManager().findFragmentById(R.id.container);
        return f != null && f.getView() != null ? f : null;
    }

    /** How many of a number's data plans at the stand-in carry this name. */
    private static int plans(String msisdn, String name) {
        int n = 0;
        for (JsonElement e : state(msisdn).getAsJsonArray("dataPlans")) {
            // Only exact name matches are counted.
            if (((JsonObject) e).get("name").getAsString().equals(name)) n++;
        }
        return n;
    }

    /** The latest app dialog that is still showing (the pop-up ad is not one), or null. */
    private static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.atvSubtitle) != null) return shown.get(i);
        }
        return null;
    }

    private static String dialogText() {
        Dialog d = dialog();
        return d == null ? null : ((TextView) d.findViewById(R.id.atvSubtitle)).getText().toString();
    }

    private static View text(View view, String text) {
        // contentEquals compares against any CharSequence, so labels held as spans still match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
