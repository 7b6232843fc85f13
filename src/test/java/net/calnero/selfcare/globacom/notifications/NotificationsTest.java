/*
 * Robolectric tests of push notifications and the notification inbox. send asks the backend's
 * notify endpoint to record a message for a number and returns its inbox entry, push data and
 * target devices; receive feeds that data to MessagingService as a RemoteMessage and returns the
 * notification posted; tap fires its content intent and runs SplashScreen and then HomeActivity
 * with the intents each one starts. The backend's checkStatus and unReadCount, queried with the
 * saved access token, confirm registration state and read marks. Each receive cancels all
 * notifications first so the newest is at index 0, and the FCM_TOKEN_REGISTERED preference records
 * whether the device is registered.
 */
package net.calnero.selfcare.globacom.notifications;

import static net.calnero.selfcare.globacom.TestSupport.call;
import static net.calnero.selfcare.globacom.TestSupport.idle;
import static net.calnero.selfcare.globacom.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import net.calnero.selfcare.globacom.R;
import net.calnero.selfcare.globacom.TestSupport;
import net.calnero.selfcare.globacom.authentication.SplashScreen;
import net.calnero.selfcare.globacom.data.DataManager;
import net.calnero.selfcare.globacom.entertainment.WebViewFragment;
import net.calnero.selfcare.globacom.home.HomeActivity;
import net.calnero.selfcare.globacom.home.ui.HomeFragment;
import net.calnero.selfcare.globacom.home.ui.RechargeBillPaymentFragment;
import net.calnero.selfcare.globacom.subcategories.ui.SimpleListFragment;
import net.calnero.selfcare.host.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(HostRunner.class)
public class NotificationsTest {

    @After
    public void signOut() {
        TestSupport.signOut();
    }

    /** Home registers the device; a push to the number posts a notification whose tap opens its category. */
    @Test
    public void pushTapOpensItsTarget() throws InterruptedException {
        String m = "8051112222";
        TestSupport.home(m);
        // Home registers the device in the background, so the flag is awaited before checking.
        idleUntil(() -> DataManager.INSTANCE.getBooleanFromPreference("FCM_TOKEN_REGISTERED"));
        assertTrue(DataManager.INSTANCE.getBooleanFromPreference("FCM_TOKEN_REGISTERED"));
        // Status 0 is the enabled state; the settings test shows it turning to 1 when pushes are
        // switched off.
        assertEquals(0, status(m));

        JsonObject sent = send(m, "Night plan", "Browse all night for less", 4, "CATEGORY$12");
        // The message goes to the one device this number has registered.
        assertEquals(1, sent.getAsJsonArray("to").size());
        Notification posted = receive(sent);
        assertEquals("Night plan", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        HomeActivity home = tap(posted);
        idleUntil(() -> TestSupport.current(home) instanceof SimpleListFragment);
        // Target action 4 with CATEGORY$12 opens the list of category 12.
        assertEquals(12, ((SimpleListFragment) TestSupport.current(home)).getData().getCatId());

        // A picture that cannot be loaded leaves the notification without it. The push library hands
        // messages over on a worker thread.
        JsonObject pictured = call("/stub/notify", "{\"msisdn\":\"" + m + "\",\"title\":\"Weekend\",\"message\":\"Double data\",\"bigPictureUrl\":\""
                + System.getProperty("selfcare.server") + "/pages/missing.png\",\"targetAction\":\"0\",\"targetActionData\":\"\"}");
        // Same as receive, but onMessageReceived runs on a separate thread.
        Bundle data = new Bundle();
        for (Map.Entry<String, JsonElement> e : pictured.getAsJsonObject("data").entrySet()) data.putString(e.getKey(), e.getValue().getAsString());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        Thread worker = new Thread(() -> service.onMessageReceived(new RemoteMessage(data)));
        worker.start();
        // The join is bounded at 10 seconds so a hung handler cannot block the test indefinitely.
        worker.join(10000);
        // The notification is still posted with its title although its picture URL cannot be
        // loaded.
        assertEquals("Weekend", shadowOf(manager).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // A new token from the push service makes the next Home start register again.
        Robolectric.buildService(MessagingService.class).create().get().onNewToken("new-token");
        // onNewToken clears the registered flag, which is what makes the next Home start register
        // again.
        assertFalse(DataManager.INSTANCE.getBooleanFromPreference("FCM_TOKEN_REGISTERED"));
    }

    /** The bell opens the inbox, which marks all read (badge gone), deletes one and clears all. */
    @Test
    public void inboxMarksReadDeletesAndClears() {
        String m = "8157654321";
        // A number's first device registration brings a welcome message: it comes before these two.
        TestSupport.home(m);
        // Waits for this Home start to register the device before messages are sent.
        idleUntil(() -> status(m) == 0);
        send(m, "Weekend bonus", "Double data this weekend", 0, "");
        send(m, "Bill reminder", "Your plan renews tomorrow", 0, "");
        // A second Home start fetches the inbox state that now includes the two new messages.
        HomeActivity home = TestSupport.home(m);
        idleUntil(() -> home.findViewById(R.id.aivUnreadNotificationBadge).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.aivUnreadNotificationBadge).getVisibility());

        RecyclerView list = openInbox(home);
        // The count includes the welcome message, so later counts are relative to it.
        int rows = list.getAdapter().getItemCount();
        // The newest message is shown first.
        assertEquals("Bill reminder", ((TextView) row(list, 0).findViewById(R.id.atvNotificationTitle)).getText().toString());
        // Opening the inbox marks every message read on the backend, asynchronously.
        idleUntil(() -> unread(m) == 0);
        assertEquals(0, unread(m));

        row(list, 0).findViewById(R.id.atvRemove).performClick();
        // Deleting the top row drops the count by one and moves the older message to the top.
        idleUntil(() -> list.getAdapter().getItemCount() == rows - 1);
        assertEquals("Weekend bonus", ((TextView) row(list, 0).findViewById(R.id.atvNotificationTitle)).getText().toString());

        home.findViewById(R.id.atvClearAll).performClick();
        // Clear all empties the list and shows the no-data view.
        idleUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.noDataView).getVisibility());

        home.onBackPressed();
        idleUntil(() -> home.findViewById(R.id.aivToolbarNotification) != null);
        // Reopening after back shows the empty state again, so the clearing was kept by the
        // backend, not only in the adapter.
        openInbox(home);
        assertEquals(View.VISIBLE, home.findViewById(R.id.noDataView).getVisibility());
    }

    /** Settings' toggle unregisters and registers the device, as the stand-in's checkStatus shows. */
    @Test
    public void settingsToggleTurnsPushesOffAndOn() {
        String m = "8039876543";
        HomeActivity home = TestSupport.home(m);
        idleUntil(() -> status(m) == 0);
        // The user image opens the settings screen that holds the toggle.
        home.findViewById(R.id.aivHomeUserImage).performClick();
        idleUntil(() -> home.findViewById(R.id.notificationToggleButton) != null);
        CompoundButton toggle = home.findViewById(R.id.notificationToggleButton);
        // The toggle first reflects the current status, which is enabled.
        idleUntil(toggle::isChecked);

        toggle.performClick();
        // Waits for both the toggle and the backend's status, since the change is sent
        // asynchronously.
        idleUntil(() -> !toggle.isChecked() && status(m) == 1);
        assertFalse(toggle.isChecked());
        assertEquals(1, status(m));

        toggle.performClick();
        idleUntil(() -> toggle.isChecked() && status(m) == 0);
        assertTrue(toggle.isChecked());
        assertEquals(0, status(m));
    }

    /** The other targets of a push (URL, recharge, NIN page, store) and of an inbox row (category, URL). */
    @Test
    public void pushAndInboxTargets() {
        String m = "8031234567";
        TestSupport.home(m);

        // Two pushes before either is tapped: each opens its own target.
        Notification offers = receive(send(m, "Offers", "New offers", 3, "/pages/offers.html"));
        HomeActivity recharge = tap(receive(send(m, "Top up", "Recharge now", 4, "RECHARGE")));
        idleUntil(() -> TestSupport.current(recharge) instanceof RechargeBillPaymentFragment);
        assertTrue(TestSupport.current(recharge) instanceof RechargeBillPaymentFragment);

        HomeActivity home = tap(offers);
        idleUntil(() -> TestSupport.current(home) instanceof WebViewFragment);
        assertTrue(((WebViewFragment) TestSupport.current(home)).getUrl().endsWith("/pages/offers.html"));

        // The NIN target's <param2> placeholder must be replaced by the stored MSISDN, and the web
        // view screen is given the type NIN.
        HomeActivity nin = tap(receive(send(m, "Link NIN", "Link your NIN", 4, "NIN$/pages/nin.html?msisdn=<param2>")));
        idleUntil(() -> TestSupport.current(nin) instanceof WebViewFragment);
        assertEquals("NIN", ((WebViewFragment) TestSupport.current(nin)).getType());
        assertTrue(((WebViewFragment) TestSupport.current(nin)).getUrl().endsWith("?msisdn=" + DataManager.INSTANCE.getStringFromPreference("MSISDN")));

        // Target action 5 makes the content intent a VIEW of the store's details page for the
        // given package; getSavedIntent reads it without sending it.
        Intent store = shadowOf(receive(send(m, "Update", "A new version is out", 5, "net.calnero.selfcare.globacom")).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("details?id=net.calnero.selfcare.globacom"));

        // Only the inbox rows are used here; the newest, the category message, is row 0 and the
        // offers URL is row 1.
        send(m, "Offers", "New offers", 3, "/pages/offers.html");
        send(m, "Night plan", "Browse all night for less", 4, "CATEGORY$12");
        nin.onBackPressed();
        idleUntil(() -> TestSupport.current(nin) instanceof HomeFragment);
        row(openInbox(nin), 0).findViewById(R.id.notificationRootView).performClick();
        idleUntil(() -> TestSupport.current(nin) instanceof SimpleListFragment);
        assertEquals(12, ((SimpleListFragment) TestSupport.current(nin)).getData().getCatId());
        // Back from the category list returns to the inbox, so openInboxAgain waits for it without
        // tapping the bell.
        nin.onBackPressed();
        row(openInboxAgain(nin), 1).findViewById(R.id.notificationRootView).performClick();
        idleUntil(() -> TestSupport.current(nin) instanceof WebViewFragment);
        assertTrue(((WebViewFragment) TestSupport.current(nin)).getUrl().endsWith("/pages/offers.html"));
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** A message from the stand-in (POST /stub/notify): its inbox entry, push data and the devices it goes to. */
    static JsonObject send(String msisdn, String title, String message, int targetAction, String targetData) {
        // targetAction is sent as a string field in the JSON body.
        return call("/stub/notify", "{\"msisdn\":\"" + msisdn + "\",\"title\":\"" + title + "\",\"message\":\"" + message
                + "\",\"targetAction\":\"" + targetAction + "\",\"targetActionData\":\"" + targetData + "\"}");
    }

    /** Hands the message's push data to the app's messaging service, as the push library does; returns the notification. */
    static Notification receive(JsonObject sent) {
        Bundle data = new Bundle();
        // The push data's values are copied as strings into a Bundle, the form RemoteMessage is
        // built from.
        for (Map.Entry<String, JsonElement> e : sent.getAsJsonObject("data").entrySet()) data.putString(e.getKey(), e.getValue().getAsString());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling first leaves only this message's notification, so index 0 is the one just
        // posted.
        manager.cancelAll();
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        return shadowOf(manager).getAllNotifications().get(0);
    }

    /** Taps the notification: SplashScreen opens with its extras and, after its delay, starts Home, returned here. */
    static HomeActivity tap(Notification notification) {
        try {
            // Sending the PendingIntent starts its activity on the application; a cancelled intent
            // becomes an unchecked failure.
            notification.contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
        // Robolectric records the started intent without launching it, so SplashScreen is built
        // with that intent and its extras.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Runs past the splash delay so SplashScreen starts Home.
        idle(3500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Home is built from Splash's started intent, so the notification's extras reach it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        idle(500);
        return home;
    }

    static RecyclerView openInbox(HomeActivity home) {
        home.findViewById(R.id.aivToolbarNotification).performClick();
        return openInboxAgain(home);
    }

    /** The inbox once the stand-in's list is shown (rows, or the no-data view). */
    static RecyclerView openInboxAgain(HomeActivity home) {
        // The inbox counts as shown once the fragment has its view and either has rows or shows
        // the no-data view, which covers an empty inbox.
        idleUntil(() -> TestSupport.current(home) instanceof NotificationFragment && TestSupport.current(home).getView() != null
                && (((RecyclerView) home.findViewById(R.id.notificationsRV)).getAdapter().getItemCount() > 0
                || home.findViewById(R.id.noDataView).getVisibility() == View.VISIBLE));
        return home.findViewById(R.id.notificationsRV);
    }

    static View row(RecyclerView list, int position) {
        // Returns the row's view once it is laid out; a position beyond the list never appears and
        // idleUntil is left to end the wait.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int status(String msisdn) {
        return call("/GnNotificationManager/v2/user/checkStatus", body(msisdn)).get("notification_status").getAsInt();
    }

    static int unread(String msisdn) {
        return call("/GnNotificationManager/v1/user/device/unReadCount", body(msisdn)).getAsJsonObject("data").get("unread_count").getAsInt();
    }

    private static String body(String msisdn) {
        // Every backend query carries the number and the access token currently saved in
        // preferences.
        return "{\"msisdn\":\"" + msisdn + "\",\"token\":\"" + DataManager.INSTANCE.getStringFromPreference("ACCESS_TOKEN") + "\"}";
    }
}
