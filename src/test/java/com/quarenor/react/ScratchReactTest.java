package com.quarenor.react;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarenor.AppRunner;
import com.quarenor.react.activity.GenericReactActivityActivityIntent;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class ScratchReactTest {
    static String callAs(String token, String method, String params) throws Exception {
        String request = "[{\"method\":\"" + method + "\",\"params\":" + params + "}]";
        RequestBody body = new MultipartBuilder().type(MultipartBuilder.FORM).addFormDataPart("requests", request)
                .addFormDataPart("token", token).build();
        return new OkHttpClient().newCall(new Request.Builder().url(AppRunner.server().url()).post(body).build()).execute().body().string();
    }
    ReactHost host; AppRunner runner = new AppRunner();
    void p(String m, String f, Object... a) throws Exception {
        ReactHost.JsPromise r = host.await(m, f, a);
        String s = r.toString();
        System.out.println("== " + (s.length() > 400 ? s.substring(0, 400) + "..." : s) + (r.error != null && !r.resolved ? " " + r.error : "") + "   [top " + runner.current().getClass().getSimpleName() + "]");
    }
    @Test
    public void explore() throws Exception {
        AppRunner.server();
        if (Boolean.getBoolean("log")) { ShadowLog.stream = System.out; Timber.plant(new Timber.DebugTree()); }
        JsonObject bea = new JsonParser().parse(AppRunner.newAccount("Bea", "FEMALE", "bea.scratch@example.com", "secret12")).getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("response");
        int beaId = bea.getAsJsonObject("user").get("userid").getAsInt();
        String beaToken = bea.get("token").getAsString();
        int me = AppRunner.loggedIn("Anna", "anna.scratch@example.com", "secret12");
        System.out.println("== vote " + callAs(beaToken, "user.vote", "{\"userid\":" + me + ",\"vote\":\"YES\"}"));
        System.out.println("== visit " + callAs(beaToken, "Visitors.visit", "{\"userid\":" + me + ",\"referrer\":\"VS_SEARCH\"}"));
        System.out.println("== ask " + callAs(beaToken, "Photo.requestUploadProfilePhoto", "{\"userid\":" + me + "}"));
        com.quarenor.cache.nosql.RxPaper.book("entiredatabase").destroyNow();
        Activity a = runner.start(new GenericReactActivityActivityIntent("Settings", new Bundle()).build(RuntimeEnvironment.getApplication()), 2000);
        host = ReactHost.start(runner);
        p("NotificationCenterModule", "getActivity", 0, "FILTER_VISITOR");
        p("NotificationCenterModule", "pressedVisitorContent", "2");
        runner.settle(500);
        p("NativeAuthModule", "logout");
    }
}
