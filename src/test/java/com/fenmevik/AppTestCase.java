package com.fenmevik;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;

/**
 * A test of the app as it starts: the Application from the manifest, the backend stand-in on
 * loopback, and a driver that follows the activities the app starts.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTestCase {
    protected final AppDriver driver = new AppDriver();

    @Before
    public void initRouter() {
        AppDriver.initRouter();
    }

    /**
     * Lets the requests this test started come back and their answers run while the app still
     * runs, so that none lands in the next test's start; then clears the app's statics.
     */
    @After
    public void resetApp() {
        driver.waitUntil(() -> AppDriver.server().quietFor(200));
        AppDriver.reset();
    }
}
