package com.quarenor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

import timber.log.Timber;

/**
 * The start command (README): runs the app from the manifest's launcher, or from the screen that
 * -Dactivity (with -Dextras=key=value,...) or -Durl=twoo://... names, against the backend stand-in,
 * then prints the screen on top, its texts and a PNG of it. -Dlogin=email:password first makes that
 * account on the stand-in and stores its credentials and session, as a past log-in left them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        AppRunner.server();
        if (Boolean.getBoolean("log")) {
            ShadowLog.stream = System.out;
            Timber.plant(new Timber.DebugTree());
        }
        Intent intent = AppRunner.launcherIntent();
        String activity = System.getProperty("activity", "");
        String url = System.getProperty("url", "");
        if (!url.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClassName(RuntimeEnvironment.getApplication(),
                    "com.quarenor.deeplink.ParseDeepLinkActivity");
        } else if (!activity.isEmpty()) {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), activity);
        }
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) {
                String key = pair.substring(0, pair.indexOf('='));
                String value = pair.substring(pair.indexOf('=') + 1);
                if (value.matches("-?\\d+")) {
                    intent.putExtra(key, Integer.parseInt(value));
                } else if (value.equals("true") || value.equals("false")) {
                    intent.putExtra(key, Boolean.parseBoolean(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        String login = System.getProperty("login", "");
        if (login.contains(":")) {
            String email = login.substring(0, login.indexOf(':'));
            String password = login.substring(login.indexOf(':') + 1);
            System.out.println("== Member " + AppRunner.loggedIn(email.substring(0, email.indexOf('@')), email, password) + " logged in");
        }
        AppRunner runner = new AppRunner();
        Activity shown = runner.start(intent, Long.getLong("settle", 6000));
        if (Boolean.getBoolean("react")) {
            // The JS host's part: the React context with the host's native modules, and a sample of calls.
            com.quarenor.react.ReactHost.start(runner).sample(System.out);
            shown = runner.current();
        }
        System.out.println("== Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        for (int i = 0; i < runner.started.size(); i++) {
            System.out.println("== Started: " + runner.started.get(i).get().getClass().getName());
        }
        System.out.println("== Showing: " + shown.getClass().getName());
        for (String text : AppRunner.texts(shown.getWindow().getDecorView())) {
            System.out.println("   | " + text);
        }
        File png = AppRunner.screenshot(shown, new File(System.getProperty("png", "target/screen.png")).getAbsoluteFile());
        System.out.println("== Screenshot: " + png);
    }
}
