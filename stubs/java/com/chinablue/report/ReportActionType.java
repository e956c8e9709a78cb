/* Plain stand-in for the chinablue report (analytics) SDK: the kinds of action, each with its code. */
package com.chinablue.report;

public enum ReportActionType {
    LAUNCH(1), VIEW(2), STOP(3), COLLECTION(4), COMMENT(5);

    private final int value;

    ReportActionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
