/* Plain stand-in for the chinablue report (analytics) SDK: one reported action. */
package com.chinablue.report;

import java.util.HashMap;

public class ReportActionEntity {
    private int origin_item_id;
    private int action_type;
    private int item_type;
    private HashMap<String, String> extra;

    public void setOrigin_item_id(int origin_item_id) {
        this.origin_item_id = origin_item_id;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public void setExtra(HashMap<String, String> extra) {
        this.extra = extra;
    }
}
