package com.quarenor.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import be.midelin.intentbuilder.Flow;
import be.midelin.swipestack.SwipeStack;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quarenor.AppRunner;
import com.quarenor.MassiveApplication;
import com.quarenor.R;
import com.quarenor.cache.nosql.RxPaper;
import com.quarenor.cache.nosql.Timestamped;
import com.quarenor.cache.nosql.TimestampedCache;
import com.quarenor.di.application.ApplicationComponent;
import com.quarenor.discover.game.GameFragment;
import com.quarenor.jobautocompleter.JobAutoCompleterPresenter;
import com.quarenor.jobautocompleter.JobAutoCompleterView;
import com.quarenor.main.MainScreenTest;
import com.quarenor.proto.CountersModel;
import com.quarenor.proto.JobModel;
import com.quarenor.search.SearchForPeopleUseCase;
import com.quarenor.simplifiedsearch.SearchForPeopleAction;
import com.quarenor.simplifiedsearchfilter.SimplifiedSearchFilterActivity;
import com.quarenor.user.GetJobSuggestionsUseCase;
import com.quarenor.util.DateUtil;
import com.quarenor.util.paging.PageBundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import rx.Subscription;
import rx.functions.Action1;

import static com.quarenor.main.MainScreenTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The shared pieces the jobs rest on, through the app code that uses them: restartable presenter
 * tasks (satellite via BaseMvpRxPresenter), the discover game's card stack (SwipeStack), the search
 * filter's age slider (CrystalRangeSeekbar), the disk caches (RxPaper, TimestampedCache, the
 * counters cache against the stand-in's counters.get), paging (RxPager) and the time left until an
 * instant and its countdown text (DateUtil).
 */
@RunWith(RobolectricTestRunner.class)
public class InfrastructureTest {

    private ApplicationComponent component;
    private final AppRunner runner = new AppRunner();

    @Before
    public void setUp() throws Exception {
        AppRunner.server();
        component = ((MassiveApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    private static String email(String name) {
        return name + System.nanoTime() + "@example.com";
    }

    // ---------------------------------------------------------------------------------------------

    @Test
    public void presenterTaskIsDeliveredToTheViewThatAttachesAgain() throws Exception {
        JobAutoCompleterPresenter presenter = new JobAutoCompleterPresenter(new GetJobSuggestionsUseCase(
                component.provideApiService(), component.threadExecutor(), component.postExecutionThread()));
        JobsView first = new JobsView();
        JobsView second = new JobsView();

        presenter.attachView(first);
        presenter.loadSuggestions("engin", true);
        presenter.detachView(true);
        runner.settle(800);
        assertNull(first.suggestions);

        presenter.attachView(second);
        assertTrue(runner.settleUntil(() -> second.suggestions != null, 5000));
        assertEquals(1, second.suggestions.size());
        assertEquals("Engineer", second.suggestions.get(0).getJob());
        assertNull(first.suggestions);

        // Delivered once: a view attaching later gets nothing.
        presenter.detachView(true);
        JobsView third = new JobsView();
        presenter.attachView(third);
        runner.settle(200);
        assertNull(third.suggestions);
    }

    @Test
    public void swipingTheTopCardLeftVotesNoThroughGameFragment() throws Exception {
        AppRunner.loggedIn("Tom", email("swiper"), "secret12");
        AppRunner.newAccount("Noor", "FEMALE", email("card"), "secret12");
        // A member who voted before has seen the onboarding dialog.
        component.provideAppConfig().setShownDiscoverVoteNoDialogOnce(true);

        runner.start(new Intent(Intent.ACTION_VIEW, Uri.parse("twoo://discover"))
                .setClassName(RuntimeEnvironment.getApplication(), "com.quarenor.deeplink.ParseDeepLinkActivity"), 0);
        assertTrue(runner.settleUntil(() -> game() != null && game().getData() != null && !game().getData().isEmpty(), 20000));
        GameFragment game = game();
        SwipeStack stack = (SwipeStack) game.getView().findViewById(R.id.swipeStack);
        int votedFor = game.getData().get(stack.getCurrentPosition()).getUserone().getUserid();
        assertTrue(offeredGames().contains(votedFor));

        drag(stack, stack.getWidth() / 2f, stack.getHeight() / 2f, -stack.getWidth() * 0.45f);
        assertTrue(runner.settleUntil(() -> !offeredGames().contains(votedFor), 5000));
        assertEquals(1, stack.getCurrentPosition());
    }

    @Test
    public void ageSliderValuesReachTheSearchFilter() throws Exception {
        AppRunner.loggedIn("Jan", email("ages"), "secret12");
        JsonObject before = call("search.getFilter", "{}").getAsJsonObject("response");

        runner.start(Flow.gotoSimplifiedSearchFilterActivity().build(RuntimeEnvironment.getApplication()), 0);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof SimplifiedSearchFilterActivity
                && text(R.id.ageMin).equals(before.get("minAge").getAsString()), 15000));
        CrystalRangeSeekbar slider = (CrystalRangeSeekbar) runner.current().findViewById(R.id.ageRange);
        assertTrue(slider.getWidth() > 0);

        // A finger put down at the slider's left end takes the minimum thumb, and drags it a fifth to the right.
        drag(slider, slider.getPaddingLeft() + 1, slider.getHeight() / 2f, slider.getWidth() / 5f);
        String shownMin = text(R.id.ageMin);
        assertNotEquals(before.get("minAge").getAsString(), shownMin);

        assertTrue(runner.settleUntil(() -> shownMin.equals(call("search.getFilter", "{}")
                .getAsJsonObject("response").get("minAge").getAsString()), 5000));
        JsonObject after = call("search.getFilter", "{}").getAsJsonObject("response");
        assertEquals(before.get("maxAge"), after.get("maxAge"));
        assertEquals(text(R.id.ageMax), after.get("maxAge").getAsString());
    }

    @Test
    public void timestampedCacheKeepsValuesUntilTheyExpire() {
        RxPaper book = RxPaper.book("infrastructure-test");
        TimestampedCache cache = new TimestampedCache(book);

        cache.write("fresh", 300, "a").toBlocking().first();
        cache.write("forever", 0, "b").toBlocking().first();
        book.write("stale", new Timestamped<>(System.currentTimeMillis() - 30_000L, "c")).toBlocking().first();

        assertTrue(cache.isCacheValueValid("fresh"));
        assertEquals("a", cache.read("fresh", null).toBlocking().first());
        assertTrue(cache.isCacheValueValid("forever"));
        assertTrue(cache.isCacheKeyPermanent("forever").toBlocking().first());
        assertFalse(cache.isCacheKeyPermanent("fresh").toBlocking().first());
        assertFalse(cache.isCacheValueValid("stale"));
        assertTrue(cache.isCacheValueValidWithinTimeFrame("stale", 60));
        assertFalse(cache.isCacheValueValidWithinTimeFrame("stale", 10));
        assertFalse(cache.isCacheValueValid("missing"));

        cache.delete("fresh").toBlocking().first();
        assertFalse(cache.exists("fresh").toBlocking().first());
        assertTrue(cache.getAllKeys().toBlocking().first().containsAll(Arrays.asList("forever", "stale")));
    }

    @Test
    public void timeLeftUntilAnInstantLeavesTheDefaultTimeZoneAloneAndCountsDown() {
        TimeZone original = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Brussels"));
        try {
            long left = DateUtil.millisecondsUntil(System.currentTimeMillis() + 60_000L);
            assertTrue(left > 50_000L && left <= 60_000L);
            assertEquals("Europe/Brussels", TimeZone.getDefault().getID());
            assertEquals("01:01:05", DateUtil.formatCountDown(3665));
        } finally {
            TimeZone.setDefault(original);
        }
    }

    @Test
    public void countersComeFromTheCacheWhileValidAndFromTheCloudOtherwise() throws Exception {
        int me = AppRunner.loggedIn("Lotte", email("counted"), "secret12");
        String visitor = token(AppRunner.newAccount("Wim", "MALE", email("visitor"), "secret12"));

        assertEquals(0, counters(true).getVisitorTotal());
        MainScreenTest.call(visitor, "Visitors.visit", "{\"userid\":" + me + "}");

        // Still valid: the cached counters, not the stand-in's new count.
        assertEquals(0, counters(false).getVisitorTotal());

        // Five minutes later the stored counters have expired: counters.get again.
        RxPaper database = RxPaper.book("entiredatabase");
        Timestamped<?> stored = database.<Timestamped<?>>read("counters", null).toBlocking().first();
        database.write("counters", new Timestamped<>(System.currentTimeMillis() - 1, stored.getValue())).toBlocking().first();
        assertEquals(1, counters(false).getVisitorTotal());
        assertEquals(1, counters(false).getVisitorTotal());
    }

    @Test
    public void searchPagesAreLoadedAsTheListGrows() throws Exception {
        AppRunner.loggedIn("Piet", email("pager"), "secret12");
        SearchForPeopleAction action = new SearchForPeopleAction(new SearchForPeopleUseCase(component.providePeopleRepository(),
                component.provideUserConfig(), component.threadExecutor(), component.postExecutionThread(),
                component.provideApiService(), component.provideRuleService(), null));
        final List<Integer> pages = new ArrayList<>();
        Subscription subscription = action.call(SearchForPeopleAction.argument(false)).subscribe(new Action1<PageBundle<?>>() {
            @Override
            public void call(PageBundle<?> bundle) {
                assertNotNull(bundle.data);
                pages.add(bundle.page);
            }
        });

        assertTrue(runner.settleUntil(() -> pages.equals(Arrays.asList(0)), 5000));
        action.requestNext(50);
        assertTrue(runner.settleUntil(() -> pages.equals(Arrays.asList(0, 1)), 5000));
        action.requestNext(10);
        runner.settle(300);
        assertEquals(Arrays.asList(0, 1), pages);
        action.requestNext(120);
        assertTrue(runner.settleUntil(() -> pages.equals(Arrays.asList(0, 1, 2, 3)), 5000));
        subscription.unsubscribe();
    }

    // ---------------------------------------------------------------------------------------------

    private CountersModel counters(boolean refresh) throws Exception {
        final CountersModel[] result = new CountersModel[1];
        (refresh ? component.provideCountersUseCase().refreshCounters() : component.provideCountersUseCase().getCounters())
                .subscribe(counters -> result[0] = counters);
        assertTrue(runner.settleUntil(() -> result[0] != null, 5000));
        return result[0];
    }

    private GameFragment game() {
        return runner.current() instanceof FragmentActivity
                ? find(((FragmentActivity) runner.current()).getSupportFragmentManager()) : null;
    }

    private static GameFragment find(FragmentManager manager) {
        if (manager.getFragments() == null) {
            return null;
        }
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof GameFragment && fragment.getView() != null) {
                return (GameFragment) fragment;
            }
            GameFragment inner = fragment == null ? null : find(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The members the stand-in still offers the logged-in member to vote on. */
    private List<Integer> offeredGames() throws Exception {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement game : call("game.getGames", "{\"amount\":1000}").getAsJsonObject("response").getAsJsonArray("games")) {
            ids.add(game.getAsJsonObject().getAsJsonObject("userone").get("userid").getAsInt());
        }
        return ids;
    }

    private String text(int id) {
        return ((TextView) runner.current().findViewById(id)).getText().toString();
    }

    /** A finger put down at (x, y), moved dx to the side, and lifted. */
    private void drag(View view, float x, float y, float dx) throws Exception {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 5; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x + dx * step / 5, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x + dx, y, 0));
        runner.settle(50);
    }

    private JsonObject call(String method, String params) throws Exception {
        return MainScreenTest.call(component.provideAccountManager().getApiToken(), method, params);
    }

    private static final class JobsView implements JobAutoCompleterView {
        List<JobModel> suggestions;

        @Override
        public void updateSuggestions(List<JobModel> suggestions) {
            this.suggestions = suggestions;
        }

        @Override
        public void showError(Throwable error) {
            throw new AssertionError(error);
        }

        @Override
        public void passJobResult(JobModel result) {
        }

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }
    }
}
