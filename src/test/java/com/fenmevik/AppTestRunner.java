package com.fenmevik;

import com.fenmevik.res.AppSettings;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * Runs the app under Robolectric with every domain pointed at the backend stand-in. The port is
 * chosen here, before Robolectric creates the Application, because the app reads its addresses
 * once; {@link AppDriver} starts the stand-in on it.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        if (System.getProperty(AppSettings.SERVER_PROPERTY) == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty(AppSettings.SERVER_PROPERTY, "http://127.0.0.1:" + socket.getLocalPort() + "/");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
