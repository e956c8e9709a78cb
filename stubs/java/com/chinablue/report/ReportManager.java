/* Plain stand-in for the chinablue report (analytics) SDK: the service is absent, so authorisation never succeeds and actions are dropped. */
package com.chinablue.report;

import java.util.HashMap;

public final class ReportManager {
    public interface OnAuthorized {
        void onAuthorized();
    }

    private ReportManager() {
    }

    public static void authorizations(String appKey, HashMap<String, String> extra) {
    }

    public static void authorizations(String appKey, HashMap<String, String> extra, OnAuthorized callback) {
    }

    public static void pushAction(ReportActionEntity entity) {
    }
}
