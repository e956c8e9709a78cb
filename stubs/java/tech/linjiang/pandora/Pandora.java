/* Plain stand-in for the Pandora debug menu: keeps the entries the app adds; open lists them over an activity and runs the one picked. */
package tech.linjiang.pandora;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import tech.linjiang.pandora.function.IFunc;

public class Pandora {
    private static final Pandora INSTANCE = new Pandora();
    private final List<IFunc> mFunctions = new ArrayList<>();

    public static Pandora get() {
        return INSTANCE;
    }

    public void addFunction(IFunc func) {
        mFunctions.add(func);
    }

    public void open(Activity activity) {
        String[] names = new String[mFunctions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mFunctions.get(i).getName();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> mFunctions.get(which).onClick())
                .show();
    }
}
