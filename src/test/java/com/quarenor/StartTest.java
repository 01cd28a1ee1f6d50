package com.quarenor;

import android.app.Activity;

import com.quarenor.guest.GuestActivity;
import com.quarenor.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashThenGuestScreenForANewUser() throws Exception {
        AppRunner.server();
        AppRunner runner = new AppRunner();
        Activity first = runner.start(AppRunner.launcherIntent(), 0);
        assertTrue(first instanceof SplashActivity);
        MassiveApplication application = (MassiveApplication) RuntimeEnvironment.getApplication();
        assertNotNull(application.getApplicationComponent());
        assertNotNull(application.lifecycleHelper);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof GuestActivity, 15000));
    }
}
