package net.calnero.selfcare.host;

import net.calnero.selfcare.stub.BackendStub;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric with the backend stand-in running: the stand-in starts once per JVM, before the
 * app's application is created, and the app's base URLs point at it (selfcare.server).
 */
public class HostRunner extends RobolectricTestRunner {
    static {
        int port = BackendStub.start(Integer.getInteger("host.port", 0));
        System.setProperty("selfcare.server", "http://127.0.0.1:" + port);
    }

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
