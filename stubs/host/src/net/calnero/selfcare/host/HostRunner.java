package net.calnero.selfcare.host;

import android.app.Activity;
import android.provider.Settings;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.facebook.imagepipeline.core.NativeCodeSetup;

import java.lang.reflect.Method;
import java.util.EnumSet;

import net.calnero.selfcare.stub.BackendStub;

import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycle;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric with the backend stand-in running: the stand-in starts once per JVM, before the
 * app's application is created, and the app's base URLs point at it (selfcare.server). Each test's
 * device has an ANDROID_ID, as a real one does (Robolectric leaves it unset), and Fresco uses its Java
 * image transcoder (its native one is built for Android devices only). When a test ends, its
 * activities are destroyed, as they are when the app's process ends: what they left running (the
 * home banner's timer, layout listeners) stops before the next test's application is made.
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
            NativeCodeSetup.setUseNativeCode(false);
        }

        @Override
        public void afterTest(Method method) {
            for (Stage stage : EnumSet.range(Stage.PRE_ON_CREATE, Stage.RESTARTED)) {
                for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                    ActivityController<?> controller = ReflectionHelpers.getField(Shadow.extract(activity), "controller");
                    controller.close();
                }
            }
            super.afterTest(method);
        }
    }
}
