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

import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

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

    /**
     * Starts the backend stand-in once: on the port of the API URL when -Dquarenor.api.url sets it,
     * else on a free port of this machine, to which the app's API URL is then set. A test class in
     * another Robolectric sandbox (another graphics mode) has its own copy of this class, whose
     * stand-in takes a free port while the first one keeps its own.
     */
    public static StubServer server() throws Exception {
        if (server == null) {
            String url = System.getProperty("quarenor.api.url");
            server = StubServer.start(url == null || Boolean.getBoolean("quarenor.api.started") ? 0 : new URL(url).getPort());
            System.setProperty("quarenor.api.started", "true");
        }
        System.setProperty("quarenor.api.url", server.url());
        return server;
    }

    /** A field of an object that offers no other way to it, such as the stand-in's API and store. */
    public static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * What a device gives every app and this host leaves unset: the folder of its native libraries
     * (empty here; React Native's SoLoader reads it), and the content providers that the manifest
     * declares, which a device creates when the app's process starts (Facebook's SDK initialises
     * itself in one).
     */
    public static void prepareHost() {
        File nativeLibs = new File(System.getProperty("java.io.tmpdir"), "quarenor-native-libs");
        nativeLibs.mkdirs();
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = nativeLibs.getAbsolutePath();
        if (providersOf != RuntimeEnvironment.getApplication()) {
            providersOf = RuntimeEnvironment.getApplication();
            try {
                resetLibraries();
                android.content.pm.PackageInfo info = providersOf.getPackageManager()
                        .getPackageInfo(providersOf.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS);
                for (android.content.pm.ProviderInfo provider : info.providers == null
                        ? new android.content.pm.ProviderInfo[0] : info.providers) {
                    Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class))
                            .create(provider);
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static android.app.Application providersOf;

    /**
     * A device starts each app in a fresh process; here the libraries' and the app's static state
     * would keep the previous test's: Paper's open books and the file provider's folders (both in
     * the previous app's folder), ButterKnife's click debouncer (left shut when a test ends right
     * after a click) and LifecycleHelper's foreground state. Tests call it first.
     */
    public static void freshProcess() throws Exception {
        resetLibraries();
        for (String flag : new String[]{"foreground", "paused"}) {
            java.lang.reflect.Field field = Class.forName("com.quarenor.util.activity.LifecycleHelper").getDeclaredField(flag);
            field.setAccessible(true);
            field.setBoolean(null, flag.equals("paused"));
        }
    }

    private static void resetLibraries() throws Exception {
        for (String[] cache : new String[][]{{"io.paperdb.Paper", "mBookMap"},
                {"android.support.v4.content.FileProvider", "sCache"}}) {
            java.lang.reflect.Field field = Class.forName(cache[0]).getDeclaredField(cache[1]);
            field.setAccessible(true);
            ((java.util.Map<?, ?>) field.get(null)).clear();
        }
        java.lang.reflect.Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
    }

    /**
     * Makes an account on the backend stand-in as the registration screen would (Register.create,
     * a person in Brussels born in 1990) and returns the batch's answer.
     */
    public static String newAccount(String firstName, String gender, String email, String password) throws Exception {
        String request = "[{\"method\":\"Register.create\",\"params\":{\"firstname\":\"" + firstName + "\",\"gender\":\""
                + gender + "\",\"email\":\"" + email + "\",\"password\":\"" + password
                + "\",\"birthyear\":1990,\"birthmonth\":5,\"birthday\":17,\"locationid\":2800866}}]";
        RequestBody body = new MultipartBuilder().type(MultipartBuilder.FORM).addFormDataPart("requests", request).build();
        return new OkHttpClient().newCall(new Request.Builder().url(server().url()).post(body).build()).execute().body().string();
    }

    /** Stores the account's credentials the way a past log-in left them, so that the app's start logs in. */
    public static void storeCredentials(String email, String password) {
        ((MassiveApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().provideAccountManager()
                .authorizedTwooLoginCredentials(email, password);
    }

    /**
     * A member who logged in before: the account on the stand-in, its credentials, its session token
     * and its own profile stored as the app's log-in stores them. Returns the Register.create answer's user id.
     */
    public static int loggedIn(String firstName, String email, String password) throws Exception {
        com.google.gson.JsonObject answer = new com.google.gson.JsonParser().parse(newAccount(firstName, "MALE", email, password))
                .getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("response");
        storeCredentials(email, password);
        ((MassiveApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().provideAccountManager()
                .setApiToken(answer.get("token").getAsString());
        // The log-in also stored the member's own profile (user.self), and with it the current user id.
        ((MassiveApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().provideUserRepository()
                .getSelf().toBlocking().first();
        return answer.getAsJsonObject("user").get("userid").getAsInt();
    }

    /** Waits, running the app as in settle, until the condition holds or the time is up. */
    public boolean settleUntil(java.util.concurrent.Callable<Boolean> condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            settle(50);
            if (condition.call()) {
                return true;
            }
        }
        return false;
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

    /** The first view, in layout order, that is a TextView showing exactly that text, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of that type, in layout order (the view itself included), or null. */
    public static <V extends View> V findView(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
