/* Stand-in for the FlycoTabLayout variant the app uses (with server icons), which no registry serves: one tab. */
package com.flyco.tablayout.listener;

import com.flyco.tablayout.internet.Bottomicons;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();

    /**
     * The icons the server gives for this tab, or null for the local ones.
     */
    Bottomicons getBottom();
}
