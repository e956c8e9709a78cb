package com.fenmevik;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.iflytek.cloud.SpeechRecognizer;
import com.skateboard.zxinglib.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start harness: runs the app from its launcher with the backend stand-in, then does the
 * steps given in -Dsteps (separated by ';'), printing the screen and writing target/screens/n.png
 * after the start and after each step, with the toasts shown since. Steps: open:/group/path?key=value&...,
 * click:<id name or text>, longclick:<id name or text>, type:<id name>=<text> (type:dialog=<text>
 * fills the shown dialog's only field), sms:<id name> (types the code last sent by SMS), scroll:<id
 * name>, swipe:<id name>, pull:<id name>, tap:<x>,<y>, js:<interface>.<method>(args), say:<words>,
 * scan:<text>, file, allow, pick:<file>, back, wait:<seconds>. Query values are URL-encoded
 * (url=http%3A%2F%2F...); they are typed as the route declares them.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppHost.PageWebView.class)
public class AppHost extends AppTestCase {
    private int shot;
    private int toasts;
    private final Set<String> pageScripts = new HashSet<>();
    /** The files the app handed to the page's file input since the last screen. */
    private final List<String> pageFiles = new ArrayList<>();
    /** The code of the last SMS the backend stand-in sent, as the phone received it. */
    private volatile String sms;

    @Test
    public void run() throws IOException, ReflectiveOperationException {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        System.setOut(new PrintStream(System.out, true) {
            @Override
            public void println(String line) {
                if (line.startsWith("SMS ")) {
                    sms = line.substring(line.lastIndexOf(' ') + 1);
                }
                super.println(line);
            }
        });
        // the device's own camera app and file types
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(AppDriver.app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        for (String[] type : new String[][]{{"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"png", "image/png"}, {"mp4", "video/mp4"}}) {
            shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(type[0], type[1]);
        }
        // a device's external storage is mounted, with its camera folder
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
        driver.start();
        settle(2);
        print();
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("-> " + step);
            if (step.startsWith("open:")) {
                open(step.substring(5));
            } else if (step.startsWith("click:")) {
                Ui.tappable(find(step.substring(6), View::isClickable)).performClick();
            } else if (step.startsWith("longclick:")) {
                Ui.tappable(find(step.substring(10), View::isLongClickable)).performLongClick();
            } else if (step.startsWith("type:dialog=")) {
                dialogField(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText(step.substring(12));
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                ((TextView) find(kv[0], v -> true)).setText(kv[1]);
            } else if (step.startsWith("sms:")) {
                ((TextView) find(step.substring(4), v -> true)).setText(sms);
            } else if (step.startsWith("scroll:")) {
                View list = find(step.substring(7), v -> true);
                int swipes = 0;
                do {
                    Ui.swipe(list, false);
                } while (list.canScrollVertically(1) && ++swipes < 100);
            } else if (step.startsWith("swipe:")) {
                Ui.swipe(find(step.substring(6), v -> true), false);
            } else if (step.startsWith("tap:")) {
                String[] xy = step.substring(4).split(",");
                tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            } else if (step.startsWith("pull:")) {
                View list = find(step.substring(5), v -> true);
                for (int swipes = 0; list.canScrollVertically(-1) && swipes < 100; swipes++) {
                    Ui.swipe(list, true);
                }
                Ui.swipe(list, true);
            } else if (step.startsWith("js:")) {
                script(step.substring(3));
            } else if (step.startsWith("say:")) {
                say(step.substring(4));
            } else if (step.startsWith("scan:")) {
                scan(step.substring(5));
            } else if (step.equals("file")) {
                chooseFile();
            } else if (step.equals("allow")) {
                allow();
            } else if (step.startsWith("pick:")) {
                pick(new File(step.substring(5)));
            } else if (step.equals("back")) {
                driver.current().onBackPressed();
            } else if (step.startsWith("wait:")) {
                settle(Double.parseDouble(step.substring(5)));
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            settle(1.5);
            print();
        }
    }

    private void open(String route) {
        Uri uri = Uri.parse(route);
        Postcard postcard = ARouter.getInstance().build(uri);
        for (String key : uri.getQueryParameterNames()) {
            postcard.withString(key, uri.getQueryParameter(key));
        }
        Object target = postcard.navigation(driver.current());
        if (target instanceof Fragment) {
            FragmentHost.fragment = (Fragment) target;
            driver.stack.add(Robolectric.buildActivity(FragmentHost.class).setup());
        }
    }

    /**
     * What the shown web page's script does when its button is tapped (the host runs no
     * JavaScript): calls the app's JavaScript interface, js:<interface>.<method>(arg,arg).
     */
    private void script(String call) throws ReflectiveOperationException {
        String[] parts = call.split("[.(]", 3);
        Object bridge = shadowOf(Ui.webView(driver.current().getWindow().getDecorView())).getJavascriptInterface(parts[0]);
        String[] args = parts.length > 2 ? parts[2].replaceAll("\\)$", "").split(",") : new String[0];
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(parts[1]) && method.getParameterCount() == args.length) {
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    values[i] = method.getParameterTypes()[i] == int.class ? Integer.valueOf(args[i]) : args[i];
                }
                method.invoke(bridge, values);
                return;
            }
        }
        throw new IllegalArgumentException("no " + call + " on the page");
    }

    /**
     * The shown page's file input tapped, as the page would (the host runs no HTML): the web view asks
     * its chrome client to choose; the app reads no chooser parameters. The answer is printed.
     */
    private void chooseFile() {
        WebView web = Ui.webView(driver.current().getWindow().getDecorView());
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, files -> pageFiles.add("file " + Arrays.toString(files)), null);
    }

    /** A user's tap on "allow": grants the permissions the screen asked for and tells it so. */
    private void allow() {
        Activity activity = driver.current();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked == null) {
            throw new IllegalStateException("no permission asked on\n" + driver.screen());
        }
        shadowOf(AppDriver.app()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
    }

    /**
     * Answers the open camera, gallery or crop request with the file, as the device's app would:
     * written where the request asks, else the camera's picture or the gallery's file.
     */
    private void pick(File file) throws IOException {
        Intent asked = driver.external.remove(driver.external.size() - 1);
        Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent data = null;
        if (output != null) {
            try (OutputStream out = AppDriver.app().getContentResolver().openOutputStream(output)) {
                Files.copy(file.toPath(), out);
            }
        } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction())) {
            data = new Intent().putExtra("data", BitmapFactory.decodeFile(file.getPath()));
        } else {
            data = new Intent().setData(Uri.fromFile(file.getAbsoluteFile()));
        }
        shadowOf(driver.current()).receiveResult(asked, Activity.RESULT_OK, data);
    }

    /**
     * A finger down and up at that point of the screen, in the pixels of its picture
     * (target/screens/n.png), through the shown dialog's window, else the screen's.
     */
    private void tap(float x, float y) {
        View root = driver.current().getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View shown = dialog.getWindow().getDecorView();
            x -= (root.getWidth() - shown.getWidth()) / 2f;
            y -= (root.getHeight() - shown.getHeight()) / 2f;
            root = shown;
        }
        press(root, x, y, 100);
    }

    /** What the user says into the microphone while holding the dictation dialog's talk button, then lets go. */
    private void say(String words) {
        View talk = find("icon_voice_input", v -> true);
        int[] at = new int[2];
        talk.getLocationInWindow(at);
        SpeechRecognizer.hear(words);
        press(talk.getRootView(), at[0] + talk.getWidth() / 2f, at[1] + talk.getHeight() / 2f, 1000);
    }

    /** The open scanner reads the text with its camera: it finishes with it (RESULT_OK, KEY_DATA), handed back to the screen that opened it. */
    private void scan(String text) {
        Activity scanner = driver.current();
        if (!(scanner instanceof CaptureActivity)) {
            throw new IllegalStateException("no scanner open on\n" + driver.screen());
        }
        Activity caller = driver.stack.get(driver.stack.size() - 2).get();
        scanner.setResult(Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.KEY_DATA, text));
        scanner.finish();
        shadowOf(caller).receiveResult(scanner.getIntent(), Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
    }

    private static void press(View root, float x, float y, long hold) {
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + hold, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static EditText dialogField(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = dialogField(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A view of the dialog or screen with that id name or showing that text, or its nearest parent that takes the gesture. */
    private View find(String name, Predicate<View> takes) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = null;
        if (dialog != null && dialog.isShowing()) {
            found = find(dialog.getWindow().getDecorView(), name);
        }
        if (found == null) {
            found = find(driver.current().getWindow().getDecorView(), name);
        }
        if (found == null) {
            throw new IllegalArgumentException("no view " + name + " on\n" + driver.screen());
        }
        while (!takes.test(found) && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        return found;
    }

    /** The view with that id name, or else the shown text view with that text: one on the screen (not on a page beside it) first. */
    private static View find(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        List<View> found = new ArrayList<>();
        collect(root, name, id, found);
        if (found.isEmpty() && id != 0) {
            collect(root, name, 0, found);
        }
        if (found.isEmpty()) {
            return null;
        }
        for (View view : found) {
            if (view.getGlobalVisibleRect(new Rect())) {
                return view;
            }
        }
        return found.get(0);
    }

    private static void collect(View view, String name, int id, List<View> found) {
        if (id != 0 ? view.getId() == id : view instanceof TextView && view.getVisibility() == View.VISIBLE && name.equals(((TextView) view).getText().toString())) {
            found.add(view);
        }
        if (view instanceof ViewGroup && (id != 0 || view.getVisibility() == View.VISIBLE)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), name, id, found);
            }
        }
    }

    private void settle(double seconds) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            driver.follow();
            AppDriver.display();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void print() throws IOException {
        Activity activity = driver.current();
        System.out.println("== screen " + shot + ": " + activity.getClass().getName());
        System.out.print(driver.screen());
        List<Toast> shown = shadowOf(AppDriver.app()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            System.out.println("-- toast " + ReflectionHelpers.getField(shadowOf(shown.get(toasts)), "text"));
        }
        WebView web = Ui.webView(activity.getWindow().getDecorView());
        if (web != null) {
            // the page's address (or the text of a page handed in as HTML), and what the app hands the page's script, which the host does not run
            ShadowWebView.LoadDataWithBaseURL data = shadowOf(web).getLastLoadDataWithBaseURL();
            String page = web.getUrl() == null && data != null ? Html.fromHtml(data.data.replaceAll("(?s)<style.*</style>", "")).toString().trim().replace('\n', ' ') : web.getUrl();
            String loaded = shadowOf(web).getLastLoadedUrl();
            for (String script : new String[]{page, loaded != null && loaded.startsWith("javascript:") ? loaded : null, shadowOf(web).getLastEvaluatedJavascript()}) {
                if (script != null && pageScripts.add(script)) {
                    System.out.println("-- page " + script);
                }
            }
            for (String files : pageFiles) {
                System.out.println("-- page " + files);
            }
            pageFiles.clear();
        }
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            Canvas canvas = new Canvas(bitmap);
            canvas.translate((bitmap.getWidth() - d.getWidth()) / 2f, (bitmap.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, shot++ + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** A web view whose getUrl() gives the page's address, as on a device, and not the last javascript: call. */
    @Implements(WebView.class)
    public static class PageWebView extends ShadowWebView {
        private String page;

        @Implementation
        @Override
        protected void loadUrl(String url, Map<String, String> headers) {
            if (!url.startsWith("javascript:")) {
                page = url;
            }
            super.loadUrl(url, headers);
        }

        @Implementation
        @Override
        protected String getUrl() {
            String url = super.getUrl();
            return url != null && url.startsWith("javascript:") ? page : url;
        }
    }

    /** A plain activity that shows a fragment opened by its route. */
    public static class FragmentHost extends AppCompatActivity {
        static Fragment fragment;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(View.generateViewId());
            setContentView(frame);
            getSupportFragmentManager().beginTransaction().add(frame.getId(), fragment).commitNow();
        }
    }
}
