/*
 * Checks how SplashScreen times and routes its screens under Robolectric. The button panel stays
 * hidden until the splash delay passes, and a logged-in user reaches HomeActivity at about three
 * seconds. Served version parameters raise forced or optional update dialogs, a new user pages
 * through the tutorial to login, and logout returns to a splash that shows its buttons at once.
 * params changes the served values, and each test logs out afterwards.
 */
package net.calnero.selfcare.globacom.authentication;

import static net.calnero.selfcare.globacom.TestSupport.next;
import static net.calnero.selfcare.globacom.TestSupport.signUp;
import static net.calnero.selfcare.globacom.TestSupport.idleUntil;

import net.calnero.selfcare.globacom.TestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import net.calnero.selfcare.globacom.R;
import net.calnero.selfcare.globacom.data.DataManager;
import net.calnero.selfcare.globacom.home.HomeActivity;
import net.calnero.selfcare.globacom.ui.login.LoginActivity;
import net.calnero.selfcare.globacom.ui.tutorial.TutorialActivity;
import net.calnero.selfcare.host.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(HostRunner.class)
public class SplashScreenTest {

    /**
     * Logging out after each test keeps a saved IS_LOGGED_IN flag from reaching the next one.
     */
    @After
    public void endSession() {
        DataManager.INSTANCE.logout();
    }

    @Test
    public void splashShowsButtonsAndExistingUserOpensLogin() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Right after setup the button panel is still hidden.
        assertEquals(View.GONE, splash.findViewById(R.id.contentRootView).getVisibility());
        // Moving the main looper's clock by 4 s runs past the splash delay, which the second test
        // places between 2.9 and 3.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.contentRootView).getVisibility());

        splash.findViewById(R.id.existingUser).performClick();
        // getNextStartedActivity takes the intent off the queue, unlike peekNextStartedActivity.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("ExistingUser", false));
    }

    @Test
    public void loggedInUserGoesStraightToHomeAfterTheSplashTime() {
        // A saved IS_LOGGED_IN flag sends the splash to home instead of showing the buttons.
        DataManager.INSTANCE.saveBooleanInPreference("IS_LOGGED_IN", true);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Nothing has started at 2.9 s, but HomeActivity has by 3.1 s, so the redirect must land
        // inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void newerServedVersionPromptsAnUpdateThatForceMakesUndismissable() throws Exception {
        try {
            // Serves version 4.2.0 with a forced update before the splash asks for its parameters.
            params("ANDROID_APP_VERSION=4.2.0&ANDROID_APP_FORCE_UPDATE=1");
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            // The dialog depends on the parameter reply, so the wait runs in real time.
            idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Update Available", ((TextView) forced.findViewById(R.id.atvDialogTitle)).getText().toString());
            assertEquals(View.GONE, forced.findViewById(R.id.atvNegativeBtn).getVisibility());
            // A forced dialog has no negative button and stays open through both Back and its
            // update button. The update button opens the Play Store details URI for this package.
            forced.onBackPressed();
            forced.findViewById(R.id.atvPositiveBtn).performClick();
            assertTrue(forced.isShowing());
            assertEquals("market://details?id=net.calnero.selfcare.globacom", shadowOf(splash).getNextStartedActivity().getDataString());

            // Each further splash must raise a dialog other than the one last held, because
            // ShadowAlertDialog keeps the latest dialog across activities. With force 0, the
            // negative button closes it.
            params("ANDROID_APP_FORCE_UPDATE=0");
            Robolectric.buildActivity(SplashScreen.class).setup();
            idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != forced);
            AlertDialog optional = ShadowAlertDialog.getLatestAlertDialog();
            optional.findViewById(R.id.atvNegativeBtn).performClick();
            assertFalse(optional.isShowing());

            // Version 5.0 must prompt again, and a LoginActivity must raise a dialog of its own
            // too.
            params("ANDROID_APP_VERSION=5.0");
            Robolectric.buildActivity(SplashScreen.class).setup();
            idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != optional);
            AlertDialog major = ShadowAlertDialog.getLatestAlertDialog();
            assertNotSame(optional, major);
            Robolectric.buildActivity(LoginActivity.class).setup();
            idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != major);
            assertNotSame(major, ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            // Restores 4.1.5 without force even when an assertion fails, so the changed values do
            // not reach later tests.
            params("ANDROID_APP_VERSION=4.1.5&ANDROID_APP_FORCE_UPDATE=0");
        }
    }

    @Test
    public void newUserPagesThroughTheTutorialToLogin() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        splash.findViewById(R.id.newuser).performClick();
        TutorialActivity tutorial = next(splash);
        LinearLayout dots = tutorial.findViewById(R.id.indicatorContainerView);
        assertEquals(3, dots.getChildCount());
        // Each page's dot must be selected before its next tap, and the third tap goes beyond the
        // last page.
        for (int page = 0; page < 3; page++) {
            assertTrue(dots.getChildAt(page).isSelected());
            tutorial.findViewById(R.id.next).performClick();
        }
        tutorial.findViewById(R.id.previous).performClick();
        tutorial.findViewById(R.id.previous).performClick();
        // After two previous taps, the pager must hold two child views.
        assertEquals(2, ((ViewGroup) tutorial.findViewById(R.id.tab_viewpager)).getChildCount());
        // Paging past the end must have started LoginActivity and left the tutorial finishing.
        assertEquals(LoginActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tutorial.isFinishing());
    }

    /** The drawer's logout entry (served by getMenu.json) calls logoutUser; here it is called on the signed-in home screen. */
    @Test
    public void logoutEndsTheSessionAndShowsTheButtonsAtOnce() throws Exception {
        // Signs in and waits until the balance, the categories and the other accounts have loaded.
        HomeActivity home = TestSupport.home("8157654321");

        home.logoutUser();
        assertFalse(DataManager.INSTANCE.getBooleanFromPreference("IS_LOGGED_IN"));
        assertEquals("", DataManager.INSTANCE.getStringFromPreference("ACCESS_TOKEN"));
        assertTrue(home.isFinishing());
        SplashScreen start = next(home);
        // The splash starts with CLEAR_TASK, so no earlier screen stays beneath it.
        assertTrue((start.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // A splash after logout shows its buttons right away, without the delay the first test
        // waits for.
        assertEquals(View.VISIBLE, start.findViewById(R.id.contentRootView).getVisibility());
    }

    /** Sets the stand-in's served params (its loopback test hook). */
    private static void params(String query) throws Exception {
        // The base URL comes from the selfcare.server system property, and the query names the
        // served parameters to set. The request is a POST with no body, and any status other than
        // 200 fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("selfcare.server") + "/stub/params?" + query).openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
    }
}
