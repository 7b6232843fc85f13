package net.calnero.selfcare.host;

import android.provider.Settings;

import java.lang.reflect.Method;

import net.calnero.selfcare.stub.BackendStub;

import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycle;

/**
 * Robolectric with the backend stand-in running: the stand-in starts once per JVM, before the
 * app's application is created, and the app's base URLs point at it (selfcare.server). Each test's
 * device has an ANDROID_ID, as a real one does (Robolectric leaves it unset).
 */
public class HostRunner extends RobolectricTestRunner {
    static {
        int port = BackendStub.start(Integer.getInteger("host.port", 0));
        System.setProperty("selfcare.server", "http://127.0.0.1:" + port);
    }

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return DeviceLifecycle.class;
    }

    public static class DeviceLifecycle extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5d1e0c7a9b3f4e21");
        }
    }
}
