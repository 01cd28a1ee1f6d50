package com.quarenor.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.quarenor.AppRunner;
import com.quarenor.MassiveApplication;
import com.quarenor.auth.AuthorizationManager;
import com.quarenor.di.application.ApplicationComponent;
import com.quarenor.exception.ApiException;
import com.quarenor.exception.NoNetworkException;
import com.quarenor.proto.ApiRequestModel;
import com.quarenor.proto.CountersModel;
import com.quarenor.proto.ErrorCodeEnum;
import com.quarenor.user.LoginAttempt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The API layer (ApiServiceImpl -> ApiGatewayImpl -> ApiRequestBuilder -> NetConnection) against the
 * backend stand-in, through the services of the app's own component.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiLayerTest {

    private ApplicationComponent component;
    private final List<String> sentBatches = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppRunner.server();
        component = ((MassiveApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if (message.startsWith("Sending API requests ")) {
                    sentBatches.add(message);
                }
            }
        });
    }

    @After
    public void tearDown() {
        Timber.uprootAll();
    }

    private static String email(String name) {
        return name + System.nanoTime() + "@example.com";
    }

    @Test
    public void batchLoginStoresTheSessionAndReadsSelfSettingsAndConfig() throws Exception {
        String email = email("batch");
        AppRunner.newAccount("Lieve", "FEMALE", email, "secret12");

        LoginAttempt attempt = component.provideApiService().login(email, "secret12", null).toBlocking().first();

        assertTrue(attempt.isSuccess());
        assertEquals("Lieve", attempt.getUser().getFirstName());
        assertNotNull(attempt.getSettings());
        assertNotNull(attempt.getConfig());
        assertEquals(attempt.getToken(), component.provideAccountManager().getApiToken());
        assertEquals(1, sentBatches.size());
        assertEquals("Sending API requests [auth.logInByUserPass, Settings.get, user.self, auth.getConfig]", sentBatches.get(0));
    }

    @Test
    public void apiErrorsBecomeApiExceptionsWithTheServersCodes() throws Exception {
        String email = email("wrong");
        AppRunner.newAccount("Bart", "MALE", email, "secret12");

        try {
            component.provideApiService().login(email, "not-the-password", null).toBlocking().first();
            fail("a wrong password logged in");
        } catch (RuntimeException e) {
            ApiException error = (ApiException) e.getCause();
            assertTrue(error.isAuthorizationCall());
            assertTrue(error.isTopLevelException());
            assertEquals(ErrorCodeEnum.ERROR_LOGIN_PASSWORD_WRONG.getValue(),
                    component.provideErrorBundleFactory().create(error).getErrorCode());
        }
        // A refused login is not sent again, and no session is left behind.
        assertEquals(1, sentBatches.size());
        assertTrue(component.provideAccountManager().getApiToken() == null
                || component.provideAccountManager().getApiToken().isEmpty());
    }

    @Test
    public void anExpiredSessionLogsInAgainOnceAndTheCallSucceeds() throws Exception {
        String email = email("expired");
        AppRunner.loggedIn("Ellen", email, "secret12");
        AuthorizationManager authorization = component.provideAccountManager();
        authorization.setApiToken("made-up-expired-session");
        sentBatches.clear();

        CountersModel counters = component.provideApiService().getCounters().toBlocking().first();

        assertNotNull(counters);
        assertNotEquals("made-up-expired-session", authorization.getApiToken());
        assertFalse(authorization.isDoingReAuth());
        assertEquals(3, sentBatches.size());
        assertEquals("Sending API requests [counters.get]", sentBatches.get(0));
        assertEquals("Sending API requests [auth.logInByUserPass]", sentBatches.get(1));
        assertEquals("Sending API requests [counters.get]", sentBatches.get(2));
    }

    @Test
    public void aFailedReLoginDoesNotBlockTheNextOne() throws Exception {
        String email = email("relogin");
        AppRunner.loggedIn("Jan", email, "secret12");
        AuthorizationManager authorization = component.provideAccountManager();
        authorization.setApiToken("made-up-expired-session");
        AppRunner.storeCredentials(email, "changed-elsewhere");
        try {
            component.provideApiService().getCounters().toBlocking().first();
            fail("a call went through with a refused re-login");
        } catch (RuntimeException expected) {
            // the re-login was refused
        }

        AppRunner.storeCredentials(email, "secret12");
        sentBatches.clear();
        assertNotNull(component.provideApiService().getCounters().toBlocking().first());
        assertEquals("Sending API requests [auth.logInByUserPass]", sentBatches.get(1));
    }

    @Test
    public void offlineFailsWithNoNetworkWithoutSending() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));

        try {
            component.provideApiService().getCounters().toBlocking().first();
            fail("a call went out offline");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof NoNetworkException);
        }
        assertTrue(sentBatches.isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void twoRequestsOfABatchEachSendTheirOwnFileUnderTheSameName() throws Exception {
        AppRunner.loggedIn("Pia", email("uploads"), "secret12");
        ApiRequestModel[] requests = new ApiRequestModel[2];
        Map<String, File>[] files = new Map[2];
        for (int i = 0; i < 2; i++) {
            requests[i] = new ApiRequestModel();
            requests[i].setMethod("Photo.upload");
            requests[i].setParams(Collections.<String, Object>singletonMap("type", "profile"));
            requests[i].setFiles(Collections.singletonMap("upload.jpg", "photo" + i));
            File photo = File.createTempFile("photo", ".jpg");
            Files.write(photo.toPath(), new byte[]{(byte) i});
            files[i] = Collections.singletonMap("upload.jpg", photo);
        }

        JsonArray answers = new JsonParser().parse(
                component.provideApiService().makeGenericRequests(requests, files).toBlocking().first()).getAsJsonArray();

        for (int i = 0; i < 2; i++) {
            String url = answers.get(i).getAsJsonObject().getAsJsonObject("photo").get("fullUrl").getAsString();
            try (InputStream stored = new URL(url).openStream()) {
                assertEquals(i, stored.read());
            }
        }
    }
}
