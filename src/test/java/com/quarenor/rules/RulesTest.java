package com.quarenor.rules;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarenor.AppRunner;
import com.quarenor.MassiveApplication;
import com.quarenor.R;
import com.quarenor.di.application.ApplicationComponent;
import com.quarenor.people.SuperLikeAttempt;
import com.quarenor.rules.serializer.RulesJsonSerializer;
import com.quarenor.webview.WebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import rx.schedulers.Schedulers;

import static com.quarenor.AppRunner.withText;
import static com.quarenor.main.MainScreenTest.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rule enforcement and the purchases that fall back on it, against the backend stand-in. The
 * stand-in publishes no rules file (its download is blocked, README), so a definition comes from
 * the app's rules JSON parser or from the purchase flows that build their own.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private static final String DIALOG_RULES = "{\"chat.nophoto\": {\"type\": \"dialog\", \"options\": {"
            + "\"title\": \"Not yet\", \"body\": \"First upload a photo\", \"buttons\": ["
            + "{\"copy\": \"Later\", \"type\": \"cancel\", \"action\": \"close\"},"
            + "{\"copy\": \"Buy credits\", \"type\": \"highlight\", \"action\": \"credits\", \"data\": {\"trigger\": \"chat\", \"productid\": 53}}]}}}";

    @Test
    public void enforcedDialogRuleOpensTheEnforcerWithItsDialogAndCloseCancelsTheRule() throws Exception {
        AppRunner.server();
        int me = AppRunner.loggedIn("Eva", "rule-" + System.nanoTime() + "@x.test", "secret12");
        int other = account("Olaf");
        AppRunner.prepareHost();
        AppRunner runner = new AppRunner();
        RuleService rules = component().provideRuleService();
        RuleDefinition dialog = new RulesJsonSerializer().fromJsonToRules(DIALOG_RULES).get(0);

        // The steps of UseCaseWithRules.enforceRule: the member's rule from the backend, its
        // definition, then the flow that the broadcast starts.
        AtomicReference<Object> outcome = new AtomicReference<>();
        rules.getRuleFor(me, "chat.messagelimit")
                .flatMap(rule -> rules.runWith(dialog).flatMap(definition -> rules.startRuleFlow(other, rule, definition)))
                .subscribeOn(Schedulers.io())
                .subscribe(outcome::set, outcome::set);

        assertTrue(runner.settleUntil(() -> runner.current() instanceof EnforcerActivity, 8000));
        EnforcerActivity enforcer = (EnforcerActivity) runner.current();
        assertEquals("chat.messagelimit", enforcer.rule.getRuleId());
        assertEquals(other, enforcer.userId);
        assertTrue(runner.settleUntil(() -> dialog(enforcer, EnforcerDialog.class) != null, 5000));
        View shown = dialog(enforcer, EnforcerDialog.class).getView();
        List<String> texts = AppRunner.texts(shown);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Not yet", "First upload a photo", "Later", "Buy credits")));

        withText(shown, "Later").performClick();
        assertTrue(runner.settleUntil(() -> outcome.get() != null, 3000));
        assertEquals(Boolean.FALSE, outcome.get());
        assertTrue(enforcer.isFinishing());
    }

    @Test
    public void enforcedDialogRuleWithoutButtonsShowsItsDialog() throws Exception {
        AppRunner.server();
        int me = AppRunner.loggedIn("Ida", "rule-nobuttons-" + System.nanoTime() + "@x.test", "secret12");
        int other = account("Otto");
        AppRunner.prepareHost();
        AppRunner runner = new AppRunner();
        RuleService rules = component().provideRuleService();
        RuleDefinition dialog = new RulesJsonSerializer().fromJsonToRules("{\"chat.nophoto\": {\"type\": \"dialog\", "
                + "\"options\": {\"title\": \"Not yet\", \"body\": \"First upload a photo\"}}}").get(0);

        rules.getRuleFor(me, "chat.messagelimit")
                .flatMap(rule -> rules.runWith(dialog).flatMap(definition -> rules.startRuleFlow(other, rule, definition)))
                .subscribeOn(Schedulers.io())
                .subscribe(outcome -> { }, error -> { });

        assertTrue(runner.settleUntil(() -> runner.current() instanceof EnforcerActivity, 8000));
        EnforcerActivity enforcer = (EnforcerActivity) runner.current();
        assertTrue(runner.settleUntil(() -> dialog(enforcer, EnforcerDialog.class) != null, 5000));
        List<String> texts = AppRunner.texts(dialog(enforcer, EnforcerDialog.class).getView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Not yet", "First upload a photo")));
    }

    @Test
    public void refusedPurchasesOpenThePaywallThroughTheEnforcerAndEndUnpaidWhenCancelled() throws Exception {
        AppRunner.server();
        int me = AppRunner.loggedIn("Nora", "credits-" + System.nanoTime() + "@x.test", "secret12");
        int other = account("Piet");
        AppRunner.prepareHost();
        AppRunner runner = new AppRunner();

        // A super like without credits: the stand-in answers "not enough credits" for product 53.
        AtomicReference<Object> superLike = new AtomicReference<>();
        component().provideProductsUseCase().superLikeUser(other, "profile").subscribe(superLike::set, superLike::set);
        WebviewActivity credits = paywall(runner);
        assertTrue(credits.getIntent().getExtras().getBoolean("isPaywall"));
        assertEquals(baseUrl() + "/paywall?user=" + me + "&type=CREDITS&trigger=superlike&productid=53&otheruser=" + other
                + "&itemid=" + other + "&lng=en", loaded(credits));
        cancel(runner, credits);
        assertTrue(runner.settleUntil(() -> superLike.get() != null, 8000));
        SuperLikeAttempt attempt = (SuperLikeAttempt) superLike.get();
        assertFalse(attempt.isSuccess());
        assertTrue(attempt.isPaywallActive());

        // First in search from the settings: a product rule, the product paywall.
        AtomicReference<Object> firstInSearch = new AtomicReference<>();
        component().provideProductsUseCase().buyFirstInSearchFromSettings().subscribe(firstInSearch::set, firstInSearch::set);
        WebviewActivity product = paywall(runner);
        assertEquals(baseUrl() + "/paywall?user=" + me + "&type=PRODUCT&trigger=settings&productid=26&lng=en", loaded(product));
        cancel(runner, product);
        assertTrue(runner.settleUntil(() -> firstInSearch.get() != null, 8000));
        assertEquals(Boolean.FALSE, firstInSearch.get());
    }

    // ---------------------------------------------------------------------------------------

    private static ApplicationComponent component() {
        return ((MassiveApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    private static String baseUrl() throws Exception {
        return AppRunner.server().url().replaceFirst("/api$", "");
    }

    /** A member on the stand-in; returns its id. */
    private static int account(String firstName) throws Exception {
        JsonObject answer = new JsonParser().parse(AppRunner.newAccount(firstName, "MALE",
                firstName.toLowerCase() + System.nanoTime() + "@x.test", "secret12"))
                .getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("response");
        return answer.getAsJsonObject("user").get("userid").getAsInt();
    }

    private static String loaded(WebviewActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /** Waits for the enforcer to open the payment page. */
    private static WebviewActivity paywall(AppRunner runner) throws Exception {
        assertTrue(runner.settleUntil(() -> runner.current() instanceof WebviewActivity, 8000));
        assertTrue(runner.started.get(runner.started.size() - 2).get() instanceof EnforcerActivity);
        return (WebviewActivity) runner.current();
    }

    /** Leaves the payment page with back and hands its result to the enforcer, as the system does. */
    private static void cancel(AppRunner runner, WebviewActivity web) throws Exception {
        Activity enforcer = runner.started.get(runner.started.size() - 2).get();
        web.onBackPressed();
        runner.settle(50);
        assertTrue(web.isFinishing());
        ShadowActivity result = shadowOf(web);
        shadowOf(enforcer).receiveResult(web.getIntent(), result.getResultCode(), result.getResultIntent());
        assertTrue(runner.settleUntil(enforcer::isFinishing, 5000));
    }
}
