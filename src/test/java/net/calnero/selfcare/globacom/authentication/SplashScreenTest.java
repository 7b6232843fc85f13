package net.calnero.selfcare.globacom.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import net.calnero.selfcare.globacom.R;
import net.calnero.selfcare.globacom.ui.login.LoginActivity;
import net.calnero.selfcare.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(HostRunner.class)
public class SplashScreenTest {

    @Test
    public void splashShowsButtonsAndExistingUserOpensLogin() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.contentRootView).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.contentRootView).getVisibility());

        splash.findViewById(R.id.existingUser).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("ExistingUser", false));
    }
}
