package com.quarenor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app the way the device would: the backend stand-in on this machine, the activity that an
 * intent names (the manifest's launcher by default), the main looper and the app's background work,
 * and every activity that the app starts on the way.
 */
public class AppRunner {
    private static StubServer server;
    public final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** Starts the backend stand-in once, on the port of the API URL that the app is set to. */
    public static StubServer server() throws Exception {
        if (server == null) {
            String url = System.getProperty("quarenor.api.url", "http://localhost:18080/api");
            server = StubServer.start(new URL(url).getPort());
        }
        return server;
    }

    /**
     * What a device gives every app and this host leaves unset: the folder of its native libraries
     * (empty here; React Native's SoLoader reads it).
     */
    public static void prepareHost() {
        File nativeLibs = new File(System.getProperty("java.io.tmpdir"), "quarenor-native-libs");
        nativeLibs.mkdirs();
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = nativeLibs.getAbsolutePath();
    }

    /** The manifest's MAIN/LAUNCHER activity, as the home screen would start it. */
    public static Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        return main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
    }

    /** Starts the activity that the intent resolves to and follows the app until it settles. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent, long settleMillis) throws Exception {
        prepareHost();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return settle(settleMillis);
    }

    /** Lets the main looper and the background threads run, starting each activity that the app starts. */
    public Activity settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                next.setExtrasClassLoader(getClass().getClassLoader());
                start(next, 0);
                end = Math.max(end, System.currentTimeMillis() + 1000);
            }
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return current();
    }

    /** The activity on top: the last one started that has not finished. */
    public Activity current() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity activity = started.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return started.isEmpty() ? null : started.get(started.size() - 1).get();
    }

    /** The texts that the screen shows, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
