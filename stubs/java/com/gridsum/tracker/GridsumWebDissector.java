/* Plain stand-in for the Gridsum analytics SDK: nothing is collected. */
package com.gridsum.tracker;

import android.app.Application;

public class GridsumWebDissector {
    private static final GridsumWebDissector INSTANCE = new GridsumWebDissector();

    public static GridsumWebDissector getInstance() {
        return INSTANCE;
    }

    public void setApplication(Application application) {
    }
}
