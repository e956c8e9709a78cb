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

    @After
    public void resetApp() {
        AppDriver.reset();
    }
}
