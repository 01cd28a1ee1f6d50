package com.quarenor.discover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import be.midelin.swipestack.SwipeStack;

import com.facebook.react.ReactRootView;
import com.quarenor.AppRunner;
import com.quarenor.R;
import com.quarenor.discover.game.GameFragment;
import com.quarenor.discover.game.MatchDialog;
import com.quarenor.discover.game.PickmeDialog;
import com.quarenor.discover.game.SmartMatchCard;
import com.quarenor.discover.wholikesyou.WhoLikesYouFragment;
import com.quarenor.main.MainActivity;
import com.quarenor.photobox.PhotoboxActivity;
import com.quarenor.proto.PersonModel;
import com.quarenor.react.ReactHost;
import com.quarenor.simplifiedsearch.BoostDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import static com.quarenor.main.MainScreenTest.buttons;
import static com.quarenor.main.MainScreenTest.call;
import static com.quarenor.main.MainScreenTest.deepLink;
import static com.quarenor.main.MainScreenTest.dialog;
import static com.quarenor.main.MainScreenTest.find;
import static com.quarenor.main.MainScreenTest.moduleName;
import static com.quarenor.main.MainScreenTest.myToken;
import static com.quarenor.main.MainScreenTest.token;
import static com.quarenor.main.MainScreenTest.userId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The discover tab as a member opens it after log-in (twoo://discover...), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.freshProcess();
        if (Boolean.getBoolean("log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
            timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        }
    }

    @Test
    public void gameShowsPeopleTakesVotesAndTheMatchDialogSendsTheFirstMessage() throws Exception {
        AppRunner.server();
        int me = AppRunner.loggedIn("Tom", "discover.game@example.com", "secret123");
        String linaAnswer = AppRunner.newAccount("Lina", "FEMALE", "discover.game.lina@example.com", "secret123");
        String sofieAnswer = AppRunner.newAccount("Sofie", "FEMALE", "discover.game.sofie@example.com", "secret123");
        String lina = token(linaAnswer);
        int linaId = userId(linaAnswer);
        int sofieId = userId(sofieAnswer);
        call(lina, "user.importPhotos", "{\"type\":\"profile\",\"photos\":[{\"url\":\"" + AppRunner.server().url() + "/files/lina.jpg\"}]}");
        call(lina, "user.vote", "{\"userid\":" + me + ",\"vote\":\"YES\"}");

        // A smart match link with Lina: her card comes first, then the rest of the game.
        AppRunner runner = new AppRunner();
        runner.start(deepLink("twoo://discover/smartmatch?id=" + linaId), 0);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof MainActivity && topName(runner.current()) != null, 20000));
        MainActivity main = (MainActivity) runner.current();
        GameFragment game = find(main, GameFragment.class);
        assertTrue(topName(main).startsWith("Lina,"));
        assertTrue(stack(main).getTopView() instanceof SmartMatchCard);

        // Tapping the card opens her photos; a yes from the photo box is the yes vote (its one-time
        // explanation first).
        tapStack(main);
        Intent photobox = nextStartedActivity(5000);
        assertEquals(PhotoboxActivity.class.getName(), photobox.getComponent().getClassName());
        assertEquals(linaId, photobox.getIntExtra("userid", 0));
        shadowOf(main).receiveResult(photobox, Activity.RESULT_OK, new Intent().putExtra("vote", true));
        assertTrue(runner.settleUntil(() -> onboarding(main) != null, 5000));
        assertTrue(onboarding(main).getArguments().getBoolean("vote"));
        buttons(onboarding(main)).get(0).performClick();
        assertTrue(runner.settleUntil(() -> topName(main) != null && !topName(main).startsWith("Lina,"), 5000));

        // Everyone up to Sofie gets a no from the no button (the first one after its explanation):
        // the server has the votes, so she is not offered again.
        for (int i = 0; i < 60 && !topName(main).startsWith("Sofie,"); i++) {
            voteWithButton(runner, main, R.id.game_button_voteno);
        }
        assertTrue(topName(main).startsWith("Sofie,"));
        voteWithButton(runner, main, R.id.game_button_voteno);
        assertFalse(call(myToken(), "game.getGames", "{\"amount\":500}").toString().contains("\"userid\":" + sofieId + ","));

        // On a mutual yes the presenter shows the match dialog: its message goes to Lina.
        PersonModel linaPerson = null;
        for (Game each : game.getData()) {
            linaPerson = each.getUserone().getUserid() == linaId ? each.getUserone() : linaPerson;
        }
        game.showMatchDialog(linaPerson);
        assertTrue(runner.settleUntil(() -> dialog(main, MatchDialog.class) != null, 5000));
        MatchDialog match = dialog(main, MatchDialog.class);
        Button send = buttons(match).get(0);
        assertFalse(send.isEnabled());
        ((EditText) match.getView().findViewById(R.id.matchdialog_input)).setText("  Hi Lina, nice to match!  ");
        assertTrue(send.isEnabled());
        send.performClick();
        assertTrue(runner.settleUntil(() -> call(lina, "Messages.getConversation", "{\"threadid\":" + me + "}").toString()
                .contains("\"Hi Lina, nice to match!\""), 10000));
    }

    @Test
    public void pickMeAndBoostOffersShowTheirPricesFromTheSettings() throws Exception {
        AppRunner.server();
        AppRunner.loggedIn("Bart", "discover.offers@example.com", "secret123");
        AppRunner runner = new AppRunner();
        runner.start(deepLink("twoo://discover"), 0);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof MainActivity && topName(runner.current()) != null, 20000));
        MainActivity main = (MainActivity) runner.current();
        // Nothing is locked by votes here: the boost button shows instead of the unlock counter.
        assertEquals(View.GONE, main.findViewById(R.id.game_button_unlock_counter).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.game_button_boost).getVisibility());

        main.findViewById(R.id.game_button_pickme).performClick();
        assertTrue(runner.settleUntil(() -> dialog(main, PickmeDialog.class) != null, 5000));
        assertEquals(40, dialog(main, PickmeDialog.class).getArguments().getInt("cost"));

        main.findViewById(R.id.game_button_boost).performClick();
        assertTrue(runner.settleUntil(() -> dialog(main, BoostDialog.class) != null, 5000));
        assertEquals(100, dialog(main, BoostDialog.class).getArguments().getInt("cost"));
        assertFalse(dialog(main, BoostDialog.class).getArguments().getBoolean("free_boost"));
        assertFalse(dialog(main, BoostDialog.class).getArguments().getBoolean("is_boosting"));
    }

    @Test
    public void likesRouteOpensTheReactLikesScreenWhoseModuleListsAndVotes() throws Exception {
        AppRunner.server();
        int me = AppRunner.loggedIn("Wout", "discover.likes@example.com", "secret123");
        String anaAnswer = likedBy(me, "Ana", "discover.likes.ana@example.com");
        String beaAnswer = likedBy(me, "Bea", "discover.likes.bea@example.com");
        assertEquals(2, call(myToken(), "counters.get", "{}").getAsJsonObject("response").get("likesBadge").getAsInt());

        AppRunner runner = new AppRunner();
        openLikes(runner);
        MainActivity main = (MainActivity) runner.current();

        // The route opens the likes tab of discover, which marks the likes as read on the server.
        ViewPager discoverPager = (ViewPager) main.findViewById(R.id.discover_pager);
        assertEquals(DiscoverContentPagerAdapter.WHOLIKESYOU_POSITION, discoverPager.getCurrentItem());
        assertTrue(runner.settleUntil(() -> call(myToken(), "counters.get", "{}").getAsJsonObject("response")
                .get("likesBadge").getAsInt() == 0, 10000));

        // The tab is React's ActivityCenterV2 started at its likes screen.
        ReactRootView root = (ReactRootView) find(main, WhoLikesYouFragment.class).getView();
        assertEquals("ActivityCenterV2", moduleName(root));
        Bundle genericdata = root.getAppProperties().getBundle("genericdata");
        assertEquals("LikesScreen", genericdata.getString("initialRouteName"));
        assertTrue(genericdata.getBoolean("nativeActivity"));

        // Its JS asks the module for the people who like you, then likes one and passes on the other.
        ReactHost react = ReactHost.start(runner);
        ReactHost.JsPromise list = react.await("WhoLikesYouModule", "get", 20, false, false, "new", new ArrayList<>(), true);
        assertTrue(String.valueOf(list.message), list.resolved);
        assertTrue(list.value.toString().contains("\"Ana\"") && list.value.toString().contains("\"Bea\""));

        assertTrue(react.await("WhoLikesYouModule", "like", userId(anaAnswer), "Liked").resolved);
        assertTrue(call(token(anaAnswer), "Matches.mymatches", "{}").toString().contains("\"userid\":" + me + ","));
        assertTrue(react.await("WhoLikesYouModule", "dislike", userId(beaAnswer)).resolved);
        String left = call(myToken(), "Matches.likesmev2", "{}").toString();
        assertFalse(left.contains("\"Bea\"") || left.contains("\"Ana\""));
    }

    @Test
    public void refreshingTheLikesDropsWhoNoLongerLikesYou() throws Exception {
        AppRunner.server();
        int me = AppRunner.loggedIn("Rik", "discover.refresh@example.com", "secret123");
        likedBy(me, "Ana", "discover.refresh.ana@example.com");
        String beaAnswer = likedBy(me, "Bea", "discover.refresh.bea@example.com");
        AppRunner runner = new AppRunner();
        openLikes(runner);
        ReactHost react = ReactHost.start(runner);
        ReactHost.JsPromise list = react.await("WhoLikesYouModule", "get", 20, false, false, "new", new ArrayList<>(), true);
        assertTrue(list.value.toString().contains("\"Ana\"") && list.value.toString().contains("\"Bea\""));

        // Voted on elsewhere, Bea leaves the server's list; a pull to refresh must drop her too.
        call(myToken(), "user.vote", "{\"userid\":" + userId(beaAnswer) + ",\"vote\":\"YES\"}");
        list = react.await("WhoLikesYouModule", "get", 20, false, false, "new", new ArrayList<>(), true);
        assertTrue(String.valueOf(list.message), list.resolved);
        assertTrue(list.value.toString().contains("\"Ana\""));
        assertFalse(list.value.toString().contains("\"Bea\""));
    }

    // ---------------------------------------------------------------------------------------------

    /** A new member who votes yes on me; gives her registration answer. */
    private static String likedBy(int me, String name, String email) throws Exception {
        String answer = AppRunner.newAccount(name, "FEMALE", email, "secret123");
        call(token(answer), "user.vote", "{\"userid\":" + me + ",\"vote\":\"YES\"}");
        return answer;
    }

    /** The likes route, opened until the main screen shows the likes fragment. */
    private static void openLikes(AppRunner runner) throws Exception {
        runner.start(deepLink("twoo://discover/likesyou"), 0);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof MainActivity
                && find((FragmentActivity) runner.current(), WhoLikesYouFragment.class) != null, 20000));
    }

    private static SwipeStack stack(Activity main) {
        return (SwipeStack) main.findViewById(R.id.swipeStack);
    }

    /** The name line of the card on top of the game, or null when there is none. */
    private static String topName(Activity main) {
        SwipeStack stack = stack(main);
        View top = stack == null ? null : stack.getTopView();
        return top == null ? null : ((TextView) top.findViewById(R.id.card_game_username)).getText().toString();
    }

    private static VoteOnboardingDialog onboarding(Activity main) {
        return dialog(main, VoteOnboardingDialog.class);
    }

    /** Presses a vote button and waits for the next card, confirming the one-time vote explanation. */
    private static void voteWithButton(AppRunner runner, Activity main, int button) throws Exception {
        final View top = stack(main).getTopView();
        main.findViewById(button).performClick();
        Callable<Boolean> moved = () -> stack(main).getTopView() != top;
        assertTrue(runner.settleUntil(() -> moved.call() || onboarding(main) != null, 5000));
        if (onboarding(main) != null) {
            buttons(onboarding(main)).get(0).performClick();
            assertTrue(runner.settleUntil(moved, 5000));
        }
    }

    /** A finger down and up on the card stack. */
    private static void tapStack(Activity main) {
        SwipeStack stack = stack(main);
        long now = SystemClock.uptimeMillis();
        stack.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        stack.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** Runs the main looper until the app starts an activity, which is not started here. */
    private static Intent nextStartedActivity(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no activity started");
    }
}
