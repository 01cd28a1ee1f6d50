package com.quarenor.chat;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import be.midelin.intentbuilder.Flow;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarenor.AppRunner;
import com.quarenor.MassiveApplication;
import com.quarenor.broadcast.Broadcaster;
import com.quarenor.broadcast.LocalBroadcaster;
import com.quarenor.chat.conversation.ConversationActivity;
import com.quarenor.chat.inbox.InboxFragment;
import com.quarenor.di.application.ApplicationComponent;
import com.quarenor.main.MainActivity;
import com.quarenor.net.websocket.WebSocketAndroidService;
import com.quarenor.proto.ConversationMessageModel;
import com.quarenor.proto.ConversationModel;
import com.quarenor.proto.CountersModel;
import com.quarenor.proto.InboxFilterEnum;
import com.quarenor.proto.InboxModel;
import com.quarenor.proto.InboxThreadModel;
import com.quarenor.proto.MessageTypeEnum;
import com.quarenor.react.ReactHost;
import com.quarenor.util.Pair;
import com.quarenor.util.bottomnavigation2.CustomBottomNavigationView;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

import static com.quarenor.AppRunner.findView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Inbox, conversation, live chat and badge counters, run in the app against the backend stand-in.
 * Other members' own apps are played by plain API calls with their session (Member.call).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private final AppRunner runner = new AppRunner();

    @Before
    public void newInstall() throws Exception {
        AppRunner.freshProcess();
    }

    // ---------------------------------------------------------------------------------------
    // Jobs
    // ---------------------------------------------------------------------------------------

    @Test
    public void inboxTabHostsReactInboxAndTheChatUseCaseListsSearchesArchivesAndDeletesThreads() throws Exception {
        AppRunner.server();
        Member bea = member("Bea");
        Member cleo = member("Cleo");
        Member dora = member("Dora");
        int me = AppRunner.loggedIn("Ann", email("ann"), "secret123");
        bea.send(me, "Hi from Bea");
        cleo.send(me, "Hi from Cleo");
        dora.send(me, "Hi from Dora");

        open("twoo://inbox");
        assertTrue(runner.settleUntil(() -> runner.current() instanceof MainActivity, 15000));
        assertTrue(runner.settleUntil(() -> {
            InboxFragment inbox = find(runner.current(), InboxFragment.class);
            return inbox != null && inbox.getUserVisibleHint() && inbox.getView() instanceof ReactRootView;
        }, 15000));
        assertEquals("Inbox", moduleName((ReactRootView) find(runner.current(), InboxFragment.class).getView()));

        ChatUseCase chat = chatUseCase();
        InboxModel inbox = await(runner, chat.getInbox(InboxFilterEnum.ALL, new Integer[0]));
        assertEquals(3, inbox.getThreads().length);
        InboxThreadModel fromCleo = thread(inbox, cleo.id);
        assertEquals("Hi from Cleo", fromCleo.getMessage());
        assertTrue(fromCleo.isUnread());
        assertEquals("Hi from Bea", thread(inbox, bea.id).getMessage());

        InboxThreadModel[] found = await(runner, chat.searchInbox("cleo"));
        assertEquals(1, found.length);
        assertEquals(cleo.id, found[0].getThreadid());

        assertTrue(await(runner, chat.archiveThreads(new Integer[]{bea.id})));
        assertEquals(2, await(runner, chat.getInbox(InboxFilterEnum.ALL, new Integer[0])).getThreads().length);
        InboxThreadModel[] archived = await(runner, chat.getInbox(InboxFilterEnum.ARCHIVED, new Integer[0])).getThreads();
        assertEquals(1, archived.length);
        assertEquals(bea.id, archived[0].getThreadid());

        assertTrue(await(runner, chat.pushToChatNotInterested(dora.id)).first);
        inbox = await(runner, chat.getInbox(InboxFilterEnum.ALL, new Integer[0]));
        assertEquals(1, inbox.getThreads().length);
        assertEquals(cleo.id, inbox.getThreads()[0].getThreadid());

        Pair<Boolean, CountersModel> deleted = await(runner, chat.deleteThreads(new Integer[]{cleo.id}));
        assertTrue(deleted.first);
        assertEquals(0, deleted.second.getInboxTotal());
        assertEquals(0, await(runner, chat.getInbox(InboxFilterEnum.ALL, new Integer[0])).getThreads().length);
        assertEquals(0, await(runner, chat.getCachedInbox(InboxFilterEnum.ALL)).getThreads().length);
    }

    @Test
    public void conversationOpensOnReactConversationAndASentMessageIsReadBackOnBothSides() throws Exception {
        AppRunner.server();
        Member bea = member("Bea");
        int me = AppRunner.loggedIn("Ann", email("ann"), "secret123");

        open("twoo://inbox/conversation?threadid=" + bea.id);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof ConversationActivity, 15000));
        ReactRootView root = reactRoot(runner.current());
        assertEquals("Conversation", moduleName(root));
        assertEquals(bea.id, root.getAppProperties().getInt("userId"));

        Flow.launchConversationActivity(runner.current(), bea.id);
        runner.settle(200);
        assertEquals(2, count(ConversationActivity.class));
        assertEquals(bea.id, reactRoot(runner.current()).getAppProperties().getInt("userId"));

        ChatUseCase chat = chatUseCase();
        assertTrue(await(runner, chat.sendMessage(bea.id, bea.id, 1L, "Hello Bea", false, false, "conversation")).isSuccess());
        ConversationMessageModel[] messages = await(runner, chat.getConversationWith(bea.id, 0)).getMessages();
        assertEquals(1, messages.length);
        assertEquals("Hello Bea", messages[0].getMessage());
        assertEquals(me, messages[0].getFromId());
        assertEquals(bea.id, messages[0].getToId());
        // Bea's own app reads the same conversation.
        assertTrue(bea.call("Messages.getConversation", "{\"threadid\":" + me + "}").contains("\"message\":\"Hello Bea\""));
    }

    @Test
    public void aMessageSentToTheMemberArrivesOnItsOpenSocketAndReachesReactAndTheCounters() throws Exception {
        AppRunner.server();
        Member bea = member("Bea");
        int me = AppRunner.loggedIn("Ann", email("ann"), "secret123");
        List<CountersModel> counters = countersBroadcasts();

        open("twoo://inbox/conversation?threadid=" + bea.id);
        ReactHost js = jsHost(runner);
        openSocket();

        bea.send(me, "Hi Ann");
        assertTrue(runner.settleUntil(() -> loppy(js, "chat").size() == 1, 15000));
        JsonObject chat = loppy(js, "chat").get(0);
        assertEquals("Hi Ann", chat.get("message").getAsString());
        assertEquals(bea.id, chat.get("fromId").getAsInt());
        assertEquals(me, chat.get("toId").getAsInt());
        assertTrue(runner.settleUntil(() -> !counters.isEmpty() && counters.get(counters.size() - 1).getInboxBadge() == 1, 15000));
        assertEquals(1, events(js, "COUNTERS_UPDATED").get(events(js, "COUNTERS_UPDATED").size() - 1).get("inboxBadge").getAsInt());

        ConversationMessageModel[] messages = await(runner, chatUseCase().getConversationWith(bea.id, 0)).getMessages();
        assertEquals("Hi Ann", messages[messages.length - 1].getMessage());
    }

    @Test
    public void countersShowOnTheBottomBarAndInReactAndClearOnceTheConversationIsRead() throws Exception {
        AppRunner.server();
        Member bea = member("Bea");
        int me = AppRunner.loggedIn("Ann", email("ann"), "secret123");
        bea.send(me, "Hi from Bea");

        open("twoo://search");
        assertTrue(runner.settleUntil(() -> "1".equals(inboxBadge()), 15000));
        ReactHost js = ReactHost.start(runner);
        assertEquals(1, resolved(js.await("CounterModule", "getCounters")).get("inboxBadge").getAsInt());

        assertTrue(await(runner, chatUseCase().markConversationAsRead(bea.id)));
        // What the app does each time it comes to the foreground.
        Broadcaster.broadcastGetNewCounters(RuntimeEnvironment.getApplication());
        assertTrue(runner.settleUntil(() -> inboxBadge() == null, 15000));
        assertEquals(0, resolved(js.await("CounterModule", "getCounters")).get("inboxBadge").getAsInt());
    }

    // ---------------------------------------------------------------------------------------
    // Rules and branches the jobs rest on
    // ---------------------------------------------------------------------------------------

    @Test
    public void socketEventsRefreshTheCountersOnlyWhenTheyChangeThem() throws Exception {
        AppRunner.server();
        Member bea = member("Bea");
        int me = AppRunner.loggedIn("Ann", email("ann"), "secret123");
        List<CountersModel> counters = countersBroadcasts();
        open("twoo://inbox/conversation?threadid=" + bea.id);
        ReactHost js = jsHost(runner);
        openSocket();
        runner.settle(300);
        counters.clear();

        bea.call("Messages.setTypingState", "{\"threadid\":" + me + ",\"typing\":true}");
        assertTrue(runner.settleUntil(() -> loppy(js, "event").size() == 1, 15000));
        assertEquals("typing", loppy(js, "event").get(0).get("action").getAsString());
        runner.settle(500);
        assertTrue("typing does not refresh the counters", counters.isEmpty());

        bea.call("Visitors.visit", "{\"userid\":" + me + ",\"referrer\":\"VS_SEARCH\"}");
        assertTrue(runner.settleUntil(() -> loppy(js, "event").size() == 2, 15000));
        assertTrue(runner.settleUntil(() -> !counters.isEmpty() && counters.get(0).getVisitorBadge() == 1, 15000));
    }

    @Test
    public void conversationActionsReadFavouriteMessageBombAndClip() throws Exception {
        AppRunner.server();
        Member bea = member("Bea");
        int me = AppRunner.loggedIn("Ann", email("ann"), "secret123");
        AppRunner.prepareHost();
        bea.send(me, "Hi from Bea");
        ChatUseCase chat = chatUseCase();

        ConversationModel conversation = await(runner, chat.getConversationWith(bea.id, 0));
        assertEquals(1, conversation.getMyUnread());
        assertTrue(await(runner, chat.markConversationAsRead(bea.id)));
        assertEquals(0, await(runner, chat.getConversationWith(bea.id, 0)).getMyUnread());

        assertTrue(await(runner, chat.toggleMessageFavorite(bea.id)).isFavorite());
        assertEquals(1, await(runner, chat.getInbox(InboxFilterEnum.FAVOURITES, new Integer[0])).getThreads().length);
        assertFalse(await(runner, chat.toggleMessageFavorite(bea.id)).isFavorite());
        assertEquals(0, await(runner, chat.getInbox(InboxFilterEnum.FAVOURITES, new Integer[0])).getThreads().length);

        assertTrue(await(runner, component().provideMessageBombUseCase().checkCanSend()).isMessagebombNeedsToPay());

        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        assertTrue(await(runner, component().provideClipsUseCase().sendClip(bea.id, video.getPath(), true)));
        assertFalse("the recorded clip is removed once sent", video.exists());
        ConversationMessageModel[] messages = await(runner, chat.getConversationWith(bea.id, 0)).getMessages();
        assertEquals(MessageTypeEnum.CLIP, messages[messages.length - 1].getType());
    }

    // ---------------------------------------------------------------------------------------
    // Helpers (also used by NotificationsTest)
    // ---------------------------------------------------------------------------------------

    /** Another member with the app on their own phone: an account and its session. */
    static final class Member {
        final int id;
        final String token;

        Member(int id, String token) {
            this.id = id;
            this.token = token;
        }

        /** One API call made by this member's app. */
        String call(String method, String params) throws Exception {
            String request = "[{\"method\":\"" + method + "\",\"params\":" + params + "}]";
            RequestBody body = new MultipartBuilder().type(MultipartBuilder.FORM).addFormDataPart("requests", request)
                    .addFormDataPart("token", token).build();
            String answer = new OkHttpClient().newCall(new Request.Builder().url(AppRunner.server().url()).post(body).build())
                    .execute().body().string();
            assertTrue(answer, answer.startsWith("[{\"code\":200"));
            return answer;
        }

        void send(int to, String message) throws Exception {
            call("Messages.send", "{\"receiver\":" + to + ",\"message\":\"" + message + "\"}");
        }
    }


    static String email(String name) {
        return name + "-" + SEQUENCE.incrementAndGet() + "-" + System.nanoTime() + "@chat.test";
    }

    static Member member(String firstName) throws Exception {
        JsonObject answer = new JsonParser().parse(AppRunner.newAccount(firstName, "FEMALE", email(firstName.toLowerCase()), "secret123"))
                .getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("response");
        return new Member(answer.getAsJsonObject("user").get("userid").getAsInt(), answer.get("token").getAsString());
    }

    static ApplicationComponent component() {
        return ((MassiveApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    /** The chat use case as ApplicationModule.provideChatUseCase builds it. */
    static ChatUseCase chatUseCase() {
        ApplicationComponent c = component();
        return new ChatUseCase(c.provideRuleService(), c.provideChatRepository(), c.provideApiService(),
                c.provideUserRepository(), c.threadExecutor(), c.postExecutionThread(), c.providePeopleRepository(),
                c.provideCountersUseCase());
    }

    /** Runs the app until the observable's first value arrives (on the main thread); fails on its error. */
    static <T> T await(AppRunner runner, Observable<T> observable) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        observable.first().subscribe(value -> result.set(new Object[]{value}), result::set);
        assertTrue("no answer", runner.settleUntil(() -> result.get() != null, 15000));
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        @SuppressWarnings("unchecked") T value = (T) ((Object[]) result.get())[0];
        return value;
    }

    /** The inbox's thread with that member (the thread id is the other member's id); the cache keeps no order. */
    static InboxThreadModel thread(InboxModel inbox, int threadId) {
        for (InboxThreadModel thread : inbox.getThreads()) {
            if (thread.getThreadid() == threadId) {
                return thread;
            }
        }
        throw new AssertionError("no thread " + threadId);
    }

    /** Opens a twoo:// link as the system does: through ParseDeepLinkActivity. */
    Activity open(String url) throws Exception {
        return runner.start(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .setClassName(RuntimeEnvironment.getApplication(), "com.quarenor.deeplink.ParseDeepLinkActivity"), 0);
    }

    /**
     * The app came to the foreground with a member logged in, so it asked for the chat socket
     * service; Android creates the service and hands it the intent. Waits for the socket to open.
     */
    void openSocket() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<Intent> started = new AtomicReference<>();
        assertTrue(runner.settleUntil(() -> {
            started.compareAndSet(null, shadowOf(app).getNextStartedService());
            return started.get() != null;
        }, 15000));
        assertEquals(WebSocketAndroidService.class.getName(), started.get().getComponent().getClassName());
        Robolectric.buildService(WebSocketAndroidService.class, started.get()).create().startCommand(0, 1);
        assertTrue(runner.settleUntil(() -> component().provideWsGateWay().isConnected(), 15000));
    }

    /**
     * The JS host (ReactHost) made the app's React instance's current context, as the instance
     * manager does once its context is set up, so that what the app sends to JS reaches it. Call it
     * once the React screens have started.
     */
    static ReactHost jsHost(AppRunner runner) throws Exception {
        ReactHost host = ReactHost.start(runner);
        Field current = ReactInstanceManager.class.getDeclaredField("mCurrentReactContext");
        current.setAccessible(true);
        current.set(component().provideReactNativeHost().getReactInstanceManager(), host.context);
        return host;
    }

    /** The data of each event of that name sent to JS. */
    static List<JsonObject> events(ReactHost host, String name) {
        String emit = "RCTDeviceEventEmitter.emit[" + name + ", ";
        List<JsonObject> out = new ArrayList<>();
        for (String call : host.jsCalls) {
            if (call.startsWith(emit)) {
                out.add(new JsonParser().parse(call.substring(emit.length(), call.length() - 1)).getAsJsonObject());
            }
        }
        return out;
    }

    /** The chat messages (or events) that the LOPPY_MESSAGE events sent to JS carry. */
    static List<JsonObject> loppy(ReactHost host, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject message : events(host, "LOPPY_MESSAGE")) {
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> entry : message.getAsJsonObject(kind).entrySet()) {
                out.add(entry.getValue().getAsJsonObject());
            }
        }
        return out;
    }

    /** Collects the counters the app broadcasts inside itself (the bottom bar listens to these). */
    static List<CountersModel> countersBroadcasts() {
        List<CountersModel> out = new CopyOnWriteArrayList<>();
        LocalBroadcaster.registerCountersReceiver(RuntimeEnvironment.getApplication(), new LocalBroadcaster.CountersReceiver() {
            @Override
            public void onReceive(CountersModel model) {
                out.add(model);
            }
        });
        return out;
    }

    /** What the promise resolved with: the JSON text the app's ReactSerializer made. */
    static JsonObject resolved(ReactHost.JsPromise promise) {
        assertTrue(String.valueOf(promise), promise.resolved);
        return new JsonParser().parse(String.valueOf(promise.value)).getAsJsonObject();
    }

    /** The badge drawn on the bottom bar's inbox item, or null when none shows. */
    private String inboxBadge() {
        Activity activity = runner.current();
        CustomBottomNavigationView bar = activity == null ? null : findView(activity.getWindow().getDecorView(), CustomBottomNavigationView.class);
        View item = bar == null ? null : bar.getViewAtPosition(2);
        TextView badge = item == null ? null : (TextView) item.findViewWithTag("bottom_navigation_badge");
        return badge == null || badge.getVisibility() != View.VISIBLE ? null : badge.getText().toString();
    }

    private int count(Class<? extends Activity> type) {
        int n = 0;
        for (int i = 0; i < runner.started.size(); i++) {
            Activity activity = runner.started.get(i).get();
            if (type.isInstance(activity) && !activity.isFinishing()) {
                n++;
            }
        }
        return n;
    }

    static ReactRootView reactRoot(Activity activity) {
        return findView(activity.getWindow().getDecorView(), ReactRootView.class);
    }

    /** The React application the root view runs (what startReactApplication was given). */
    static String moduleName(ReactRootView root) throws Exception {
        Field name = ReactRootView.class.getDeclaredField("mJSModuleName");
        name.setAccessible(true);
        return (String) name.get(root);
    }

    /** The fragment of that type anywhere in the activity (child fragments included). */
    static <F extends Fragment> F find(Activity activity, Class<F> type) {
        return activity instanceof FragmentActivity ? find(((FragmentActivity) activity).getSupportFragmentManager(), type) : null;
    }

    private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        List<Fragment> fragments = manager.getFragments();
        if (fragments == null) {
            return null;
        }
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            if (fragment != null && fragment.isAdded()) {
                F child = find(fragment.getChildFragmentManager(), type);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }
}
