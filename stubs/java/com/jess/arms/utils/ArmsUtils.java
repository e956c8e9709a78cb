/* Stand-in for MVPArms (com.jess.arms): the helpers the app calls. */
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((BaseApplication) context.getApplicationContext()).getAppComponent();
    }

    public static void makeText(Context context, String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the message to the user; MVPArms shows it over the top activity.
     */
    public static void snackbarText(String text) {
        makeText(BaseApplication.getInstance(), text);
    }

    public static void startActivity(Intent intent) {
        Context context = BaseApplication.getInstance();
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Finds a view of the activity by its id name, or null when the app has no such id.
     */
    public static View findViewByName(Context context, Activity activity, String viewName) {
        int id = context.getResources().getIdentifier(viewName, "id", context.getPackageName());
        return id == 0 ? null : activity.findViewById(id);
    }
}
