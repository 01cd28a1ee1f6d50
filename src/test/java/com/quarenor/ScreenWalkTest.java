package com.quarenor;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quarenor.guest.GuestActivity;
import com.quarenor.main.MainActivity;
import com.quarenor.util.bottomnavigation2.CustomBottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.quarenor.main.MainScreenTest.deepLink;
import static com.quarenor.main.MainScreenTest.tabsPager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The screens on a phone of 360 by 740 dp, reached by touches from the start: each touch lands on
 * the middle of its control, and every control and text on the way has a size and lies on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    private final AppRunner runner = new AppRunner();

    @Test
    public void screensWithinThreeTouchesOfTheStartShowTheirControls() throws Exception {
        AppRunner.freshProcess();
        AppRunner.server();
        runner.start(AppRunner.launcherIntent(), 0);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof GuestActivity, 15000));
        Activity guest = runner.current();
        ViewPager pages = (ViewPager) guest.findViewById(R.id.guest_pager);
        ViewGroup tabs = (ViewGroup) ((TabLayout) guest.findViewById(R.id.guest_tabs)).getChildAt(0);
        checkScreen(guest);
        tap(tabs.getChildAt(1));
        assertEquals(1, pages.getCurrentItem());
        checkScreen(guest);
        tap(guest.findViewById(R.id.activity_login_forgotpassword));
        Dialog forgotPassword = ShadowDialog.getLatestDialog();
        assertTrue(forgotPassword.isShowing());
        checkScreen(forgotPassword.getWindow().getDecorView());
        forgotPassword.dismiss();
        tap(tabs.getChildAt(0));
        assertEquals(0, pages.getCurrentItem());
        ((TextView) guest.findViewById(R.id.register_email)).setText("walk@example.com");
        ((TextView) guest.findViewById(R.id.register_password)).setText("secret123");
        tap(guest.findViewById(R.id.register_signup_btn));
        assertTrue(runner.settleUntil(() -> runner.current().getClass().getSimpleName().equals("RegisterStep1Activity"), 15000));
        checkScreen(runner.current());

        // The logged-in shell, as the app opens it after log-in, and each tab of its bottom bar.
        AppRunner.loggedIn("Walker", "walk.member@example.com", "secret123");
        runner.start(deepLink("twoo://discover"), 0);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof MainActivity, 20000));
        Activity main = runner.current();
        CustomBottomNavigationView bar = (CustomBottomNavigationView) main.findViewById(R.id.main_tabs_bottom_navigation);
        for (int position = 0; position < bar.getMenu().size(); position++) {
            tap(bar.getViewAtPosition(position));
            runner.settle(1500);
            assertEquals(position, tabsPager(main).getCurrentItem());
            checkScreen(main);
        }
    }

    /** Touches the middle of the view through its window, as a finger would: down, then up. */
    private void tap(View view) throws Exception {
        checkScreen(view);
        int[] place = new int[2];
        view.getLocationInWindow(place);
        float x = place[0] + view.getWidth() / 2f;
        float y = place[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The host draws no frames by itself, and pagers scroll to their new page as they are drawn.
        for (int frame = 0; frame < 3; frame++) {
            runner.settle(300);
            View screen = runner.current().getWindow().getDecorView();
            screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    private void checkScreen(Activity activity) {
        checkScreen(activity.getWindow().getDecorView());
    }

    /** Fails on each control or text in the view that is 0 px, or off the window outside a scrolling list. */
    private static void checkScreen(View view) {
        List<String> faults = new ArrayList<>();
        check(view, false, faults);
        assertTrue(faults.toString(), faults.isEmpty());
    }

    private static void check(View view, boolean scrolls, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.isClickable() || view instanceof TextView && ((TextView) view).length() > 0) {
            int[] place = new int[2];
            view.getLocationInWindow(place);
            // The place is where the view is drawn, its scale and that of its parents (a stack of cards) included.
            float scaleX = 1;
            float scaleY = 1;
            for (View drawn = view; drawn != null; drawn = drawn.getParent() instanceof View ? (View) drawn.getParent() : null) {
                scaleX *= drawn.getScaleX();
                scaleY *= drawn.getScaleY();
            }
            Rect bounds = new Rect(place[0], place[1], place[0] + Math.round(view.getWidth() * scaleX),
                    place[1] + Math.round(view.getHeight() * scaleY));
            View window = view.getRootView();
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
            if (bounds.isEmpty()) {
                faults.add(name + " is 0 px");
            } else if (!scrolls && !new Rect(0, 0, window.getWidth(), window.getHeight()).contains(bounds)) {
                faults.add(name + " lies off the screen at " + bounds.toShortString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // A pager shows one page; the others are off the screen until it turns to them.
                if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) {
                    check(child, scrolls || view instanceof ScrollView || view instanceof AbsListView
                            || view instanceof android.support.v7.widget.RecyclerView, faults);
                }
            }
        }
    }
}
