package com.quarenor.simplifiedsearch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quarenor.AppRunner;
import com.quarenor.MassiveApplication;
import com.quarenor.R;
import com.quarenor.base.dialog.NormalMultipleChoiceDialog;
import com.quarenor.interstitial.InterstitialActivity;
import com.quarenor.main.MainActivity;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.UserModel;
import com.quarenor.search.SearchCard;
import com.quarenor.simplifiedsearchfilter.SimplifiedSearchFilterActivity;
import com.quarenor.simplifiedsearchfilter.advanced.SearchFilterAdvancedActivity;
import com.quarenor.spotlight.SpotlightNoAvatarDialog;
import com.quarenor.spotlight.AddSpotlightResponse;
import com.quarenor.spotlightbuying.SpotlightBuyingActivity;
import com.quarenor.spotlightbuying.SpotlightSuccessDialog;
import com.quarenor.theirprofile.TheirProfileActivity;
import com.quarenor.upload.UploadPhotoActivity;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static com.quarenor.AppRunner.withText;
import static com.quarenor.main.MainScreenTest.call;
import static com.quarenor.main.MainScreenTest.deepLink;
import static com.quarenor.main.MainScreenTest.token;
import static com.quarenor.main.MainScreenTest.userId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search tab as the app opens it (twoo://search through ParseDeepLinkActivity, for a member
 * whose past log-in left a session), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SimplifiedSearchTest {

    private static final String PASSWORD = "secret123";

    @Before
    public void freshProcess() throws Exception {
        AppRunner.freshProcess();
    }

    @Test
    public void searchListsPeoplePageByPageAndHidingOneRemovesThem() throws Exception {
        String tag = tag();
        memberWhoLoggedIn("Fay", "FEMALE", "search.pages." + tag + "@example.com");
        List<Integer> mine = new ArrayList<>();
        for (int i = 0; i < 55; i++) {
            mine.add(userId(AppRunner.newAccount("Pager" + letters(i), "MALE", "search.pages." + tag + "." + i + "@example.com", PASSWORD)));
        }

        AppRunner runner = new AppRunner();
        runner.start(deepLink("twoo://search"), 0);
        assertTrue(runner.settleUntil(() -> list(runner.current()) != null && users(list(runner.current())).size() >= 50, 20000));
        SimplifiedSearchListFragment all = list(runner.current());
        assertEquals("first page holds one page of people", 50, users(all).size());
        assertEquals("LOADING", last(all).getType());

        // Scrolling to the end of the list asks for the next page.
        assertTrue(runner.settleUntil(() -> {
            all.acSearchList.scrollBy(0, 5000);
            return "ENDOFRESULTS".equals(last(all).getType());
        }, 20000));
        assertTrue(ids(users(all)).containsAll(mine));
        assertTrue(users(all).size() > 50);

        // Long-pressing a card selects it; the action mode's hide hides the person on the stand-in.
        int hidden = mine.get(0);
        all.acSearchList.scrollToPosition(positionOf(all, hidden));
        runner.settle(100);
        assertTrue(all.acSearchList.findViewHolderForAdapterPosition(positionOf(all, hidden)).itemView.performLongClick());
        runner.settle(100);
        View hide = runner.current().findViewById(R.id.action_hide);
        assertNotNull("the selection's action mode offers hide", hide);
        assertTrue(hide.performClick());
        assertTrue(runner.settleUntil(() -> {
            SearchCardUserViewHolder holder = (SearchCardUserViewHolder) all.acSearchList.findViewHolderForAdapterPosition(positionOf(all, hidden));
            return holder != null && holder.isHidden;
        }, 10000));

        // Pulling the list's top down loads the search again; paged to its end it no longer holds the hidden person.
        all.acSearchList.scrollToPosition(0);
        runner.settle(100);
        all.onRefresh();
        assertTrue(runner.settleUntil(() -> "LOADING".equals(last(all).getType()) && users(all).size() >= 50, 10000));
        assertTrue(runner.settleUntil(() -> {
            all.acSearchList.scrollBy(0, 5000);
            return "ENDOFRESULTS".equals(last(all).getType());
        }, 20000));
        assertFalse(ids(users(all)).contains(hidden));
        assertTrue(ids(users(all)).containsAll(mine.subList(1, mine.size())));
    }

    @Test
    public void savedFilterWithAgeRangeAndAdvancedOptionNarrowsTheNextSearch() throws Exception {
        String tag = tag();
        memberWhoLoggedIn("Gwen", "FEMALE", "search.filter." + tag + "@example.com");
        // Gwen is born in 1990: her filter starts at ten years younger, the age of those born in 2000.
        String young = register("Yann", "MALE", "search.filter." + tag + ".young@example.com", 2000);
        String youngSmoker = register("Yves", "MALE", "search.filter." + tag + ".smoker@example.com", 2000);
        String older = register("Olaf", "MALE", "search.filter." + tag + ".older@example.com", 1995);
        String woman = register("Wendy", "FEMALE", "search.filter." + tag + ".woman@example.com", 2000);
        smoking(young, "no", "No");
        smoking(woman, "no", "No");
        smoking(youngSmoker, "yes", "Yes");
        smoking(older, "no", "No");
        int youngId = selfId(young);
        int smokerId = selfId(youngSmoker);
        int olderId = selfId(older);
        int womanId = selfId(woman);

        AppRunner runner = new AppRunner();
        runner.start(deepLink("twoo://search"), 0);
        assertTrue(runner.settleUntil(() -> list(runner.current()) != null && users(list(runner.current())).size() > 0, 20000));
        MainActivity main = (MainActivity) runner.current();
        SimplifiedSearchListFragment all = list(main);

        // The filter button opens the filter screen with the saved filter.
        SimplifiedSearchFilterActivity filter = openFilter(runner, main);
        assertEquals("the saved filter: ten years either side of her age", 20, filter.getData().getMaxAge() - filter.getData().getMinAge());
        assertTrue("registered as a woman looking for men", filter.findViewById(R.id.gender_men).isSelected());
        filter.findViewById(R.id.gender_women).performClick();
        runner.settle(300);

        // Dragging the age slider's upper thumb down to the lower one saves an age range of one year.
        View slider = filter.findViewById(R.id.ageRange);
        drag(slider, slider.getWidth() - 1, 0);
        runner.settle(300);
        int minAge = filter.getData().getMinAge();
        assertEquals(minAge, filter.getData().getMaxAge());
        assertEquals(String.valueOf(minAge), ((TextView) filter.findViewById(R.id.ageMax)).getText().toString());

        // The advanced filters screen: smoking, answered "No".
        filter.findViewById(R.id.advanced_addmore).performClick();
        assertTrue(runner.settleUntil(() -> runner.current() instanceof SearchFilterAdvancedActivity
                && row(runner.current(), "Smoking") != null, 10000));
        SearchFilterAdvancedActivity advanced = (SearchFilterAdvancedActivity) runner.current();
        row(advanced, "Smoking").performClick();
        runner.settle(200);
        AlertDialog choices = (AlertDialog) dialog(advanced, DialogFragment.class).getDialog();
        ListView options = choices.getListView();
        options.performItemClick(null, indexOf(options, "No"), 0);
        choices.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(runner.settleUntil(advanced::isFinishing, 10000));
        returnResult(filter, advanced);
        runner.settle(300);
        assertTrue("the filter screen lists the active advanced filter",
                AppRunner.texts(filter.findViewById(R.id.active_advanced_filters)).contains("No"));

        // Back on the search tab, the next search keeps only the young non-smoking woman.
        backToSearch(runner, main, filter);
        assertTrue(runner.settleUntil(() -> "ENDOFRESULTS".equals(last(all).getType()) && ids(users(all)).contains(womanId), 15000));
        assertFalse(ids(users(all)).contains(youngId));

        // Men: the young non-smoking man, and not the woman of his age.
        chooseGender(runner, main, R.id.gender_men);
        assertTrue(runner.settleUntil(() -> "ENDOFRESULTS".equals(last(all).getType()) && ids(users(all)).contains(youngId), 15000));
        assertFalse(ids(users(all)).contains(womanId));
        assertFalse(ids(users(all)).contains(smokerId));
        assertFalse(ids(users(all)).contains(olderId));

        // Both: the two of them.
        chooseGender(runner, main, R.id.gender_both);
        assertTrue(runner.settleUntil(() -> "ENDOFRESULTS".equals(last(all).getType()) && ids(users(all)).contains(womanId), 15000));
        assertTrue(ids(users(all)).contains(youngId));
    }

    @Test
    public void languagesDialogOpenWhileTheScreenTurnsOpensAgainAfterwards() throws Exception {
        memberWhoLoggedIn("Rosa", "FEMALE", "search.turn." + tag() + "@example.com");
        AppRunner runner = new AppRunner();
        runner.start(deepLink("twoo://search"), 0);
        assertTrue(runner.settleUntil(() -> list(runner.current()) != null, 20000));
        SimplifiedSearchFilterActivity filter = openFilter(runner, (MainActivity) runner.current());
        filter.findViewById(R.id.languages).performClick();
        runner.settle(200);
        assertNotNull(dialog(filter, NormalMultipleChoiceDialog.class));

        // The phone turns: the filter screen is made again, with the dialog restored; back closes it.
        for (ActivityController<? extends Activity> controller : runner.started) {
            if (controller.get() == filter) {
                controller.recreate();
            }
        }
        runner.settle(300);
        Activity turned = runner.current();
        dialog(turned, NormalMultipleChoiceDialog.class).getDialog().cancel();
        runner.settle(200);

        // The languages row still opens its dialog.
        turned.findViewById(R.id.languages).performClick();
        runner.settle(200);
        NormalMultipleChoiceDialog again = dialog(turned, NormalMultipleChoiceDialog.class);
        assertNotNull(again);
        again.getDialog().cancel();
        runner.settle(200);
    }

    /** From the search tab: the filter screen, a tap on a gender button, and back. */
    private static void chooseGender(AppRunner runner, MainActivity main, int button) throws Exception {
        SimplifiedSearchFilterActivity filter = openFilter(runner, main);
        filter.findViewById(button).performClick();
        runner.settle(300);
        backToSearch(runner, main, filter);
    }

    /** The search tab's filter button, once the filter screen holds the saved filter. */
    private static SimplifiedSearchFilterActivity openFilter(AppRunner runner, MainActivity main) throws Exception {
        search(main).filterButton.performClick();
        assertTrue(runner.settleUntil(() -> runner.current() instanceof SimplifiedSearchFilterActivity
                && ((SimplifiedSearchFilterActivity) runner.current()).getData() != null, 10000));
        return (SimplifiedSearchFilterActivity) runner.current();
    }

    /** Back from the filter screen, its result handed to the search tab. */
    private static void backToSearch(AppRunner runner, MainActivity main, SimplifiedSearchFilterActivity filter) throws Exception {
        filter.onBackPressed();
        runner.settle(100);
        returnResult(main, filter);
    }

    @Test
    public void spotlightWithoutPhotoAsksForOneAndOpensTheUploadScreen() throws Exception {
        memberWhoLoggedIn("Hana", "FEMALE", "search.spotlight.nophoto." + tag() + "@example.com");
        AppRunner runner = new AppRunner();
        runner.start(deepLink("twoo://search"), 0);
        assertTrue(runner.settleUntil(() -> list(runner.current()) != null, 20000));
        MainActivity main = (MainActivity) runner.current();

        main.findViewById(R.id.spotlight_image).performClick();
        assertTrue(runner.settleUntil(() -> dialog(main, SpotlightNoAvatarDialog.class) != null, 10000));
        click(dialog(main, SpotlightNoAvatarDialog.class), R.string.spotlight_noavatar_action);
        assertTrue(runner.settleUntil(() -> started(runner, UploadPhotoActivity.class) != null, 10000));
        assertTrue("for a profile photo", started(runner, UploadPhotoActivity.class).getIntent().getBooleanExtra("isAvatar", false));
    }

    @Test
    public void spotlightBuyingScreenShowsTheSuccessAndFinishesWithSpotlightSuccess() throws Exception {
        memberWhoLoggedIn("Ines", "FEMALE", "search.spotlight.bought." + tag() + "@example.com");
        AppRunner runner = new AppRunner();
        runner.start(deepLink("twoo://search"), 0);
        assertTrue(runner.settleUntil(() -> list(runner.current()) != null, 20000));
        MainActivity main = (MainActivity) runner.current();

        // What the strip does when spotlight.add reports the member added (state 3). (The purchase
        // itself stops earlier here: its rule check downloads the rules file, see EncryptionUtil.)
        AddSpotlightResponse added = new AddSpotlightResponse();
        added.setState(3);
        search(main).spotlight.showSpotlightSuccess(added);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof SpotlightBuyingActivity
                && dialog(runner.current(), SpotlightSuccessDialog.class) != null, 10000));
        SpotlightBuyingActivity buying = (SpotlightBuyingActivity) runner.current();
        click(dialog(buying, SpotlightSuccessDialog.class), R.string.all_ok);
        assertTrue(runner.settleUntil(buying::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(buying).getResultCode());
        assertTrue(shadowOf(buying).getResultIntent().getBooleanExtra(SpotlightBuyingActivity.SPOTLIGHT_SUCCESS, false));
        returnResult(main, buying);
        runner.settle(300);
        assertTrue(runner.current() instanceof MainActivity);
    }

    @Test
    public void interstitialAsksForAnAdGetsNoneAndGoesOnToTheProfile() throws Exception {
        memberWhoLoggedIn("Jade", "FEMALE", "search.interstitial." + tag() + "@example.com");
        // The log-in stored the ad placement that the settings name for profile interstitials.
        application().getApplicationComponent().provideUserConfig().setShowProfileInterstitials("search-interstitial");

        AppRunner runner = new AppRunner();
        runner.start(deepLink("twoo://search"), 0);
        assertTrue(runner.settleUntil(() -> list(runner.current()) != null && users(list(runner.current())).size() >= 2, 20000));
        SimplifiedSearchListFragment all = list(runner.current());
        int first = users(all).get(0).getUserid();
        int second = users(all).get(1).getUserid();

        // The first profile visit goes straight to the profile.
        open(all, first);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof TheirProfileActivity, 10000));
        assertEquals(first, runner.current().getIntent().getIntExtra("userid", 0));
        runner.current().finish();
        runner.settle(200);

        // The next one shows the interstitial first; with no ad it goes on to the profile.
        open(all, second);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof TheirProfileActivity
                && runner.current().getIntent().getIntExtra("userid", 0) == second, 10000));
        Activity interstitial = started(runner, InterstitialActivity.class);
        assertNotNull("the interstitial came first", interstitial);
        assertEquals(second, interstitial.getIntent().getIntExtra("userid", 0));
        assertTrue(interstitial.isFinishing());
    }

    @Test
    public void adapterAddsUploadCardOnFirstPageOnlyAndEndsWithLoadingOrEndOfResults() throws Exception {
        SearchListAdapter adapter = new SearchListAdapter(RuntimeEnvironment.getApplication(), null, 1);
        UserModel noAvatar = new UserModel();
        adapter.setUser(noAvatar);
        List<SearchCard> page = new ArrayList<>();
        page.add(SearchCard.newInstance(person(1)));
        page.add(SearchCard.newInstance(person(2)));
        adapter.add(page);
        assertEquals(java.util.Arrays.asList("UPLOAD", "USER", "USER", "LOADING"), types(adapter));

        // A later page replaces the trailing loading card and adds no second upload card.
        List<SearchCard> next = new ArrayList<>();
        next.add(SearchCard.newInstance(person(3)));
        next.add(SearchCard.newInstanceEndResults());
        adapter.add(next);
        assertEquals(java.util.Arrays.asList("UPLOAD", "USER", "USER", "USER", "ENDOFRESULTS"), types(adapter));
        assertEquals(SearchListAdapter.CARD_END_RESULTS, adapter.getItemViewType(4));
        assertEquals(SearchListAdapter.CARD_UPLOAD, adapter.getItemViewType(0));
    }

    // ---------------------------------------------------------------------------------------------

    private static PersonModel person(int id) {
        PersonModel person = new PersonModel();
        person.setUserid(id);
        return person;
    }

    private static List<String> types(SearchListAdapter adapter) {
        List<String> types = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            types.add(adapter.get(i).getType());
        }
        return types;
    }

    /** Makes an account as the registration screen would, born on May 17 of the year; returns its session token. */
    private static String register(String firstName, String gender, String email, int birthYear) throws Exception {
        String request = "[{\"method\":\"Register.create\",\"params\":{\"firstname\":\"" + firstName + "\",\"gender\":\""
                + gender + "\",\"email\":\"" + email + "\",\"password\":\"" + PASSWORD
                + "\",\"birthyear\":" + birthYear + ",\"birthmonth\":5,\"birthday\":17,\"locationid\":2800866}}]";
        RequestBody body = new MultipartBuilder().type(MultipartBuilder.FORM).addFormDataPart("requests", request).build();
        String answer = new OkHttpClient().newCall(new Request.Builder().url(AppRunner.server().url()).post(body).build())
                .execute().body().string();
        return token(answer);
    }

    private static void smoking(String token, String key, String value) throws Exception {
        assertEquals(200, call(token, "User.saveProfileDetailEntry",
                "{\"entry\":{\"id\":\"smoking\",\"selectedOptions\":{\"" + key + "\":\"" + value + "\"}}}").get("code").getAsInt());
    }

    private static int selfId(String token) throws Exception {
        return call(token, "user.self", "{}").getAsJsonObject("response").get("userid").getAsInt();
    }

    /** The last activity of the type that the app started. */
    private static Activity started(AppRunner runner, Class<? extends Activity> type) {
        Activity found = null;
        for (int i = 0; i < runner.started.size(); i++) {
            if (type.isInstance(runner.started.get(i).get())) {
                found = runner.started.get(i).get();
            }
        }
        return found;
    }

    private static SimplifiedSearchFragment search(Activity activity) {
        return find(((FragmentActivity) activity).getSupportFragmentManager(), SimplifiedSearchFragment.class);
    }

    private static int positionOf(SimplifiedSearchListFragment page, int userId) {
        SearchListAdapter adapter = adapter(page);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            SearchCard card = adapter.get(i);
            if ("USER".equals(card.getType()) && ((PersonModel) card.getData()).getUserid() == userId) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the person's card, scrolled into view. */
    private static void open(SimplifiedSearchListFragment page, int userId) throws Exception {
        int position = positionOf(page, userId);
        page.acSearchList.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(page.acSearchList.findViewHolderForAdapterPosition(position).itemView.performClick());
    }

    /** Presses at x0 on the view, moves to x1 and lets go, as a finger would. */
    private static void drag(View view, float x0, float x1) {
        long down = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, x1, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 150, MotionEvent.ACTION_UP, x1, y, 0));
    }

    /** The advanced filter row whose title is the label. */
    private static View row(Activity activity, String label) {
        View list = activity.findViewById(R.id.contentView);
        if (!(list instanceof ListView)) {
            return null;
        }
        for (int i = 0; i < ((ListView) list).getChildCount(); i++) {
            View row = ((ListView) list).getChildAt(i).findViewById(R.id.row_item_filtercomponent);
            if (row != null && AppRunner.texts(row).contains(label)) {
                return row;
            }
        }
        return null;
    }

    private static int indexOf(ListView options, String text) {
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(options.getAdapter().getItem(i)))) {
                return i;
            }
        }
        throw new AssertionError("no option " + text);
    }

    @SuppressWarnings("unchecked")
    private static <T extends DialogFragment> T dialog(Activity activity, Class<T> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments() == null
                ? new ArrayList<Fragment>() : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null) {
                return (T) fragment;
            }
        }
        return null;
    }

    /** Taps the dialog's button that carries the string. */
    private static void click(DialogFragment dialog, int text) {
        View button = withText(dialog.getDialog().getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(text));
        assertNotNull("button " + RuntimeEnvironment.getApplication().getString(text), button);
        assertTrue(button.performClick());
    }

    /** Hands the finished activity's result to the activity that started it, as the system does. */
    private static void returnResult(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    private static String tag() {
        return Long.toString(System.nanoTime(), 36);
    }

    private static String letters(int i) {
        return "" + (char) ('a' + i / 26) + (char) ('a' + i % 26);
    }

    /**
     * A member whose past log-in left credentials, a session and the own profile, as
     * AppRunner.loggedIn leaves them, of the given gender. Returns the session token.
     */
    private static String memberWhoLoggedIn(String firstName, String gender, String email) throws Exception {
        AppRunner.server();
        if (Boolean.getBoolean("log")) {
            final long start = System.currentTimeMillis();
            org.robolectric.shadows.ShadowLog.stream = new java.io.PrintStream(System.out) {
                @Override
                public void println(String x) {
                    super.println((System.currentTimeMillis() - start) + " " + x);
                }
            };
            timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        }
        String answer = AppRunner.newAccount(firstName, gender, email, PASSWORD);
        AppRunner.storeCredentials(email, PASSWORD);
        String token = token(answer);
        application().getApplicationComponent().provideAccountManager().setApiToken(token);
        application().getApplicationComponent().provideUserRepository().getSelf().toBlocking().first();
        return token;
    }

    private static MassiveApplication application() {
        return (MassiveApplication) RuntimeEnvironment.getApplication();
    }

    /** The search tab's first page (all), once its list exists. */
    private static SimplifiedSearchListFragment list(Activity activity) {
        if (!(activity instanceof MainActivity)) {
            return null;
        }
        SimplifiedSearchFragment search = find(((FragmentActivity) activity).getSupportFragmentManager(), SimplifiedSearchFragment.class);
        if (search == null || search.getView() == null) {
            return null;
        }
        SimplifiedSearchListFragment page = find(search.getChildFragmentManager(), SimplifiedSearchListFragment.class);
        return page != null && page.acSearchList != null && page.acSearchList.getAdapter() != null ? page : null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        List<Fragment> fragments = manager.getFragments();
        if (fragments == null) {
            return null;
        }
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment) && (!(fragment instanceof SimplifiedSearchListFragment)
                    || ((SimplifiedSearchListFragment) fragment).getType() == SimplifiedSearchListFragment.TYPE_ALL)) {
                return (T) fragment;
            }
        }
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isAdded()) {
                T found = find(fragment.getChildFragmentManager(), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static SearchListAdapter adapter(SimplifiedSearchListFragment page) {
        return (SearchListAdapter) page.acSearchList.getAdapter();
    }

    private static List<PersonModel> users(SimplifiedSearchListFragment page) {
        List<PersonModel> people = new ArrayList<>();
        SearchListAdapter adapter = adapter(page);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            SearchCard card = adapter.get(i);
            if ("USER".equals(card.getType())) {
                people.add((PersonModel) card.getData());
            }
        }
        return people;
    }

    /** The list's last card; a card of no type while the app has emptied the list to load it again. */
    private static SearchCard last(SimplifiedSearchListFragment page) {
        SearchListAdapter adapter = adapter(page);
        return adapter.getItemCount() == 0 ? new SearchCard() : adapter.get(adapter.getItemCount() - 1);
    }

    private static List<Integer> ids(List<PersonModel> people) {
        List<Integer> ids = new ArrayList<>();
        for (PersonModel person : people) {
            ids.add(person.getUserid());
        }
        return ids;
    }
}
