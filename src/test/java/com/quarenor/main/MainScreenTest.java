package com.quarenor.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import be.midelin.intentbuilder.Flow;

import com.facebook.react.ReactRootView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarenor.AppRunner;
import com.quarenor.MassiveApplication;
import com.quarenor.R;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.explore.ExploreFragment;
import com.quarenor.explore.PhotoPickerFragment;
import com.quarenor.proto.CountersModel;
import com.quarenor.usersegmentation.UserSegmentation;
import com.quarenor.usersegmentation.UserSegmentationDialog;
import com.quarenor.util.bottomnavigation2.CustomBottomNavigationView;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The logged-in shell as the app opens it after log-in: a twoo:// link through ParseDeepLinkActivity
 * to MainActivity, its pages, bottom bar and tabs, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.freshProcess();
        if (Boolean.getBoolean("log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
            timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        }
    }

    @Test
    public void deepLinkOpensTabsWithBadgesFromCountersAndTheRouteSelectsTheTab() throws Exception {
        AppRunner.server();
        int me = AppRunner.loggedIn("Marc", "main.shell@example.com", "secret123");
        String admirer = token(AppRunner.newAccount("Ines", "FEMALE", "main.shell.ines@example.com", "secret123"));
        call(admirer, "user.vote", "{\"userid\":" + me + ",\"vote\":\"YES\"}");

        AppRunner runner = new AppRunner();
        runner.start(deepLink("twoo://discover"), 0);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof MainActivity && badge(runner.current(), 3) != null, 20000));
        MainActivity main = (MainActivity) runner.current();
        ViewPager pages = (ViewPager) main.findViewById(R.id.main_pager);
        assertEquals(1, pages.getAdapter().getCount());
        CustomBottomNavigationView bar = (CustomBottomNavigationView) main.findViewById(R.id.main_tabs_bottom_navigation);
        assertEquals(5, bar.getMenu().size());
        assertEquals(R.id.action_discover, bar.getMenu().getItem(0).getItemId());
        assertEquals(0, tabsPager(main).getCurrentItem());
        // The like is new on the activity center.
        assertEquals("1", badge(main, 3));

        // A new route picks its tab, also when the screen is already open.
        main.onNewIntent(Flow.gotoMainActivity("twoo://inbox").build(main));
        runner.settle(200);
        assertEquals(2, tabsPager(main).getCurrentItem());
        assertTrue(bar.getMenu().getItem(2).isChecked());

        // Once the start's counters reads have all answered, opening discover clears its badge in the app's
        // counters, which later reads are served from; the backend still counts the like.
        assertTrue(settleJobs(runner));
        main.onNewIntent(Flow.gotoMainActivity("twoo://discover").build(main));
        assertTrue(settleJobs(runner));
        assertEquals(0, tabsPager(main).getCurrentItem());
        assertNull(badge(main, 0));
        List<CountersModel> cached = new ArrayList<>();
        ((MassiveApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().provideCountersUseCase()
                .getCounters().subscribe(cached::add);
        assertTrue(runner.settleUntil(() -> !cached.isEmpty(), 5000));
        assertEquals(0, cached.get(0).getDiscoverBadge());
        assertEquals(1, call(myToken(), "counters.get", "{}").getAsJsonObject("response").get("discoverBadge").getAsInt());

        main.onNewIntent(Flow.gotoMainActivity("twoo://myprofile").build(main));
        runner.settle(200);
        assertEquals(4, tabsPager(main).getCurrentItem());
    }

    @Test
    public void segmentationAlertAsksWhyYouAreHereOnceAndTheChoiceReachesTheServer() throws Exception {
        AppRunner.server();
        AppRunner.loggedIn("Paul", "main.segment@example.com", "secret123");
        AppRunner runner = new AppRunner();
        runner.start(deepLink("twoo://discover"), 0);
        assertTrue(runner.settleUntil(() -> dialog(runner.current(), UserSegmentationDialog.class) != null, 20000));
        UserSegmentationDialog dialog = dialog(runner.current(), UserSegmentationDialog.class);
        List<Button> choices = buttons(dialog);
        assertEquals(3, choices.size());
        choices.get(1).performClick();
        String token = myToken();
        assertTrue(runner.settleUntil(() -> UserSegmentation.FRIENDS.equals(stringOrNull(
                call(token, "register.getCompleteProfileDetails", "{}").getAsJsonObject("response"), "userSegmentation")), 10000));
        assertNull(dialog(runner.current(), UserSegmentationDialog.class));

        // Once shown, the alert is not asked again on the next start.
        AppRunner again = new AppRunner();
        again.start(deepLink("twoo://discover"), 0);
        assertTrue(again.settleUntil(() -> again.current() instanceof MainActivity && badgeBarReady(again.current()), 20000));
        again.settle(1500);
        assertNull(dialog(again.current(), UserSegmentationDialog.class));
    }

    @Test
    public void withExploreTheShellHasExploreAndPhotoPickerPagesAndRoutesPickThem() throws Exception {
        AppRunner.server();
        AppRunner.loggedIn("Eric", "main.explore@example.com", "secret123");
        // A member whose last log-in stored explore (v2) from the settings, as UserAuthorizationUseCase does.
        LocalUserConfig config = ((MassiveApplication) RuntimeEnvironment.getApplication())
                .getApplicationComponent().provideUserConfig();
        config.setHasExplore(true);
        config.setHasExploreV2(true);
        try {
            AppRunner runner = new AppRunner();
            runner.start(deepLink("twoo://discover/smartmatch?id=77"), 0);
            assertTrue(runner.settleUntil(() -> runner.current() instanceof MainActivity && badgeBarReady(runner.current()), 20000));
            MainActivity main = (MainActivity) runner.current();
            ViewPager pages = (ViewPager) main.findViewById(R.id.main_pager);
            assertEquals(2, pages.getAdapter().getCount());
            assertEquals(MainPagerAdapter.TABS_POSITION, pages.getCurrentItem());
            CustomBottomNavigationView bar = (CustomBottomNavigationView) main.findViewById(R.id.main_tabs_bottom_navigation);
            assertEquals(R.id.action_explore, bar.getMenu().getItem(0).getItemId());
            assertEquals(0, tabsPager(main).getCurrentItem());

            // The explore tab is React's ExploreV2 with the smart match of the route.
            ReactRootView explore = reactRoot(main, ExploreFragment.class);
            assertEquals("ExploreV2", moduleName(explore));
            assertEquals("77", explore.getAppProperties().getString("smartMatchId"));
            assertNull(explore.getAppProperties().getString("liveId"));
            assertEquals("PhotoPicker", moduleName(reactRoot(main, PhotoPickerFragment.class)));

            // The photo picker route turns to the page left of the tabs; likes go to the activity center.
            main.onNewIntent(Flow.gotoMainActivity("twoo://photopicker").build(main));
            runner.settle(200);
            assertEquals(MainPagerAdapter.PHOTOPICKER_POSITION, pages.getCurrentItem());
            main.onNewIntent(Flow.gotoMainActivity("twoo://likesme").build(main));
            runner.settle(200);
            assertEquals(MainPagerAdapter.TABS_POSITION, pages.getCurrentItem());
            assertEquals(3, tabsPager(main).getCurrentItem());
        } finally {
            config.setHasExplore(false);
            config.setHasExploreV2(false);
        }
    }

    @Test
    public void deepLinkWithAnEmptyQueryStillOpensItsTab() throws Exception {
        AppRunner.server();
        AppRunner.loggedIn("Quinten", "main.emptyquery@example.com", "secret123");
        AppRunner runner = new AppRunner();
        runner.start(deepLink("twoo://inbox?"), 0);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof MainActivity && badgeBarReady(runner.current()), 20000));
        runner.settle(200);
        assertEquals(2, tabsPager(runner.current()).getCurrentItem());
    }

    // ---------------------------------------------------------------------------------------------

    public static Intent deepLink(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClassName(RuntimeEnvironment.getApplication(),
                "com.quarenor.deeplink.ParseDeepLinkActivity");
    }

    public static String token(String registerAnswer) {
        return new JsonParser().parse(registerAnswer).getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonObject("response").get("token").getAsString();
    }

    public static int userId(String registerAnswer) {
        return new JsonParser().parse(registerAnswer).getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonObject("response").getAsJsonObject("user").get("userid").getAsInt();
    }

    /** The session token the app holds. */
    public static String myToken() {
        return ((MassiveApplication) RuntimeEnvironment.getApplication()).getApplicationComponent()
                .provideAccountManager().getApiToken();
    }

    /** One API call as a member makes it from its own device; returns the envelope. */
    public static JsonObject call(String token, String method, String params) throws Exception {
        String request = "[{\"method\":\"" + method + "\",\"params\":" + params + "}]";
        RequestBody body = new MultipartBuilder().type(MultipartBuilder.FORM).addFormDataPart("requests", request)
                .addFormDataPart("token", token).build();
        String answer = new OkHttpClient().newCall(new Request.Builder().url(AppRunner.server().url()).post(body).build())
                .execute().body().string();
        return new JsonParser().parse(answer).getAsJsonArray().get(0).getAsJsonObject();
    }

    public static String stringOrNull(JsonObject object, String key) {
        return object == null || !object.has(key) || object.get(key).isJsonNull() ? null : object.get(key).getAsString();
    }

    /** Settles until the use cases' job pool, where the app's API reads run, is idle on two checks in a row. */
    private static boolean settleJobs(AppRunner runner) throws Exception {
        Object jobs = ((MassiveApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().threadExecutor();
        java.lang.reflect.Field field = jobs.getClass().getDeclaredField("threadPoolExecutor");
        field.setAccessible(true);
        ThreadPoolExecutor pool = (ThreadPoolExecutor) field.get(jobs);
        int[] idleChecks = {0};
        return runner.settleUntil(() -> (idleChecks[0] = pool.getActiveCount() == 0 && pool.getQueue().isEmpty()
                ? idleChecks[0] + 1 : 0) >= 2, 20000);
    }

    public static ViewPager tabsPager(Activity main) {
        return (ViewPager) main.findViewById(R.id.main_tabs_pager);
    }

    public static boolean badgeBarReady(Activity activity) {
        View bar = activity.findViewById(R.id.main_tabs_bottom_navigation);
        return bar instanceof CustomBottomNavigationView && ((CustomBottomNavigationView) bar).getMenu().size() == 5;
    }

    /** The badge text on the bottom bar item at the position, or null when it shows none. */
    public static String badge(Activity activity, int position) {
        View bar = activity.findViewById(R.id.main_tabs_bottom_navigation);
        if (!(bar instanceof CustomBottomNavigationView)) {
            return null;
        }
        View item = ((CustomBottomNavigationView) bar).getViewAtPosition(position);
        View badge = item == null ? null : item.findViewWithTag("bottom_navigation_badge");
        return badge != null && badge.getVisibility() == View.VISIBLE ? ((TextView) badge).getText().toString() : null;
    }

    /** The fragment of that type anywhere in the activity's (nested) fragments, or null. */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : all(activity.getSupportFragmentManager().getFragments())) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static List<Fragment> all(List<Fragment> fragments) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment fragment : fragments == null ? new ArrayList<Fragment>() : fragments) {
            if (fragment != null) {
                out.add(fragment);
                if (fragment.isAdded()) {
                    out.addAll(all(fragment.getChildFragmentManager().getFragments()));
                }
            }
        }
        return out;
    }

    /** The React root view that a page fragment of that type shows. */
    public static ReactRootView reactRoot(FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment fragment = find(activity, type);
        return fragment == null ? null : (ReactRootView) fragment.getView();
    }

    /** The JS module (screen) a React root view was started with. */
    public static String moduleName(ReactRootView root) throws Exception {
        Method method = ReactRootView.class.getDeclaredMethod("getJSModuleName");
        method.setAccessible(true);
        return (String) method.invoke(root);
    }

    /** The dialog of that type the activity shows, or null. */
    public static <T extends Fragment> T dialog(Activity activity, Class<T> type) {
        List<Fragment> fragments = activity instanceof FragmentActivity
                ? ((FragmentActivity) activity).getSupportFragmentManager().getFragments() : null;
        for (Fragment fragment : fragments == null ? new ArrayList<Fragment>() : fragments) {
            if (type.isInstance(fragment) && fragment.isAdded() && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The buttons of a fancy dialog, in the order they were added. */
    public static List<Button> buttons(Fragment dialog) {
        List<Button> found = new ArrayList<>();
        collect(dialog.getView().findViewById(R.id.dialog_fancy_buttoncontainer), found);
        return found;
    }

    private static void collect(View view, List<Button> found) {
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
