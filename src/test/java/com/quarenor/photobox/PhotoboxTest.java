package com.quarenor.photobox;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarenor.AppRunner;
import com.quarenor.MassiveApplication;
import com.quarenor.R;
import com.quarenor.l18n.Sentence;
import com.quarenor.photo.UploadPhotoAttempt;
import com.quarenor.photopicker.ChoosePhotoActivity;
import com.quarenor.photopicker.PhotoSourcePickerSheetDialogFragment;
import com.quarenor.proto.UserModel;
import com.quarenor.upload.UploadPhotoActivity;
import com.quarenor.upload.UploadPhotoActivityIntent;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

import be.midelin.intentbuilder.Flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Photos: picking one (gallery, camera), uploading it (in the foreground or in the background) and
 * the photobox in its three modes, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoboxTest {

    private Application app;
    private String stamp;

    @Before
    public void setUp() throws Exception {
        AppRunner.freshProcess();
        AppRunner.server();
        app = RuntimeEnvironment.getApplication();
        stamp = Long.toString(System.nanoTime());
        // The app's texts as an earlier start of the app stored them from its resources.
        ((MassiveApplication) app).getApplicationComponent().provideTranslations();
        // A phone with a camera, whose user allows the app the storage and the camera.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Test
    public void photoPickedFromTheGalleryIsUploadedAndShowsInTheOwnPhotobox() throws Exception {
        int me = AppRunner.loggedIn("Tom", "tom" + stamp + "@test.invalid", "secret123");
        File picked = new File(app.getCacheDir(), "gallery-" + stamp + ".jpg");
        Files.write(picked.toPath(), jpeg(0xcc6633));

        AppRunner runner = new AppRunner();
        Activity upload = runner.start(new UploadPhotoActivityIntent(false, false).build(app), 0);
        Activity choose = pickSource(runner, upload, 1);
        ShadowActivity.IntentForResult gallery = shadowOf(choose).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, gallery.intent.getAction());
        assertEquals("image/*", gallery.intent.getType());
        shadowOf(choose).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        finishAndReturn(runner, choose, upload);
        assertTrue(runner.settleUntil(upload::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        Intent result = shadowOf(upload).getResultIntent();
        UploadPhotoAttempt attempt = (UploadPhotoAttempt) result.getSerializableExtra(UploadPhotoActivity.EXTRA_ATTEMPT);
        assertTrue(attempt.isSuccess());
        assertEquals(me, ((UserModel) result.getSerializableExtra(UploadPhotoActivity.EXTRA_USER)).getUserid());
        assertEquals(attempt.getPhoto().getPhotoId() + ":public ", photos(token(), me));

        runner.start(Flow.gotoPhotoboxActivity(me, PhotoboxActivity.VIEWMODE_OWN).build(app), 0);
        assertTrue(runner.settleUntil(() -> shows(runner.current()) != null, 10000));
        assertEquals(attempt.getPhoto().getPhotoId(), shows(runner.current()).getId());
        assertEquals(1, ((PhotoboxActivity) runner.current()).viewPager.getAdapter().getCount());

        // The same photo a second time: the stand-in refuses it and the screen says so.
        Activity again = runner.start(new UploadPhotoActivityIntent(false, false).build(app), 0);
        pickFromGallery(runner, again, picked);
        assertTrue(runner.settleUntil(again::isFinishing, 10000));
        assertEquals(UploadPhotoActivity.RESULT_CANCELED_ALREADY_UPLOADED, shadowOf(again).getResultCode());
        assertEquals(attempt.getPhoto().getPhotoId() + ":public ", photos(token(), me));
    }

    @Test
    public void publicPhotoUploadedInTheForegroundDoesNotBecomeTheLocalAvatar() throws Exception {
        AppRunner.loggedIn("Wim", "wim" + stamp + "@test.invalid", "secret123");
        File picked = new File(app.getCacheDir(), "public-" + stamp + ".jpg");
        Files.write(picked.toPath(), jpeg(0x4488aa));

        AppRunner runner = new AppRunner();
        Activity upload = runner.start(new UploadPhotoActivityIntent(false, false).build(app), 0);
        pickFromGallery(runner, upload, picked);
        assertTrue(runner.settleUntil(upload::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        assertNull(((UserModel) shadowOf(upload).getResultIntent().getSerializableExtra(UploadPhotoActivity.EXTRA_USER)).getAvatar());
    }

    @Test
    public void avatarTakenWithTheCameraIsUploadedInTheBackground() throws Exception {
        int me = AppRunner.loggedIn("Ann", "ann" + stamp + "@test.invalid", "secret123");
        AppRunner runner = new AppRunner();
        Activity upload = runner.start(new UploadPhotoActivityIntent(true, true).build(app), 0);
        Activity choose = pickSource(runner, upload, 0);
        ShadowActivity.IntentForResult camera = shadowOf(choose).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera app writes its picture where the app asked it to.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            out.write(jpeg(0x2299dd));
        }
        shadowOf(choose).receiveResult(camera.intent, Activity.RESULT_OK, null);

        finishAndReturn(runner, choose, upload);
        assertTrue(runner.settleUntil(upload::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        assertFalse(shadowOf(upload).getResultIntent().hasExtra(UploadPhotoActivity.EXTRA_USER));
        assertTrue(runner.settleUntil(() -> photos(token(), me).endsWith(":profile:avatar "), 10000));
    }

    @Test
    public void photoboxOfAnotherMemberAsksForPrivatePhotosAndBlocks() throws Exception {
        JsonObject owner = account("Olivia", "FEMALE", "olivia" + stamp + "@test.invalid");
        String ownerToken = owner.get("token").getAsString();
        int ownerId = owner.getAsJsonObject("user").get("userid").getAsInt();
        long photoId = upload(ownerToken, jpeg(0x3366cc), "PROFILE");
        upload(ownerToken, jpeg(0x33cc66), "PRIVATE");
        AppRunner.loggedIn("Max", "max" + stamp + "@test.invalid", "secret123");

        AppRunner runner = new AppRunner();
        runner.start(Flow.gotoPhotoboxActivity(ownerId, PhotoboxActivity.VIEWMODE_THEIRS).build(app), 0);
        assertTrue(runner.settleUntil(() -> shows(runner.current()) != null, 10000));
        PhotoboxActivity box = (PhotoboxActivity) runner.current();
        assertEquals(photoId, shows(box).getId());
        assertEquals(View.VISIBLE, box.findViewById(R.id.photobox_actions_theirs).getVisibility());
        assertTrue(AppRunner.texts(box.getWindow().getDecorView()).contains("Olivia"));

        // The second page stands for the private photo, which asks for access.
        box.viewPager.setCurrentItem(1, false);
        runner.settle(100);
        assertEquals(PhotoboxAdapter.TYPE_ASK_PRIVATE_ACCESS, shows(box).getType());
        View privatePage = null;
        for (int i = 0; i < box.viewPager.getChildCount(); i++) {
            if (box.viewPager.getChildAt(i) instanceof PhotoboxPrivateView) {
                privatePage = box.viewPager.getChildAt(i);
            }
        }
        privatePage.findViewById(R.id.photo_page_private_request).performClick();
        assertTrue(runner.settleUntil(() -> api(token(), "user.getphotos", "{\"userid\":" + ownerId + "}")
                .getAsJsonObject().get("hasAskedPrivateAccess").getAsBoolean(), 5000));

        // Blocking from the menu closes the photobox with RESULT_OK.
        shadowOf(box).clickMenuItem(6);
        assertTrue(runner.settleUntil(box::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(box).getResultCode());
        assertTrue(api(token(), "User.getBlockedList", "{}").toString().contains("\"userid\":" + ownerId + ","));

        // From the discover game the photobox only votes: yes closes it with the vote.
        runner.start(Flow.gotoPhotoboxActivity(ownerId, PhotoboxActivity.VIEWMODE_DISCOVER).build(app), 0);
        assertTrue(runner.settleUntil(() -> runner.current() != box && shows(runner.current()) != null, 10000));
        Activity discover = runner.current();
        assertEquals(View.VISIBLE, discover.findViewById(R.id.photobox_actions_discover).getVisibility());
        discover.findViewById(R.id.photobox_discover_button_yes).performClick();
        assertTrue(discover.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(discover).getResultCode());
        assertTrue(shadowOf(discover).getResultIntent().getBooleanExtra(PhotoboxActivity.RETURN_VOTE, false));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void commentTheBackendTurnsDownWithoutARuleShowsTheError() throws Exception {
        JsonObject owner = account("Lena", "FEMALE", "lena" + stamp + "@test.invalid");
        upload(owner.get("token").getAsString(), jpeg(0x66cc33), "PROFILE");
        AppRunner.loggedIn("Bart", "bart" + stamp + "@test.invalid", "secret123");
        // The rules file as an earlier download stored it (the app can't download it here, README).
        File rules = new File(app.getCacheDir(), "rules-" + stamp + ".json");
        Files.write(rules.toPath(), "{\"none\":{\"type\":\"none\",\"options\":{}}}".getBytes("UTF-8"));
        ((MassiveApplication) app).getApplicationComponent().provideRuleService().parseRuleFile(rules).toBlocking().first();
        // The backend answers the comment with success false and names no rule.
        Object api = AppRunner.field(AppRunner.server(), "api");
        Map<String, Object> handlers = (Map<String, Object>) AppRunner.field(api, "handlers");
        Class<?> handler = Class.forName("stubserver.Api$Handler");
        Object refused = Proxy.newProxyInstance(handler.getClassLoader(), new Class<?>[]{handler},
                (proxy, method, args) -> new JsonParser().parse("{\"success\":false,\"isPending\":false,\"rule\":null}"));
        Object comment;
        synchronized (api) {
            comment = handlers.put("photo.comment", refused);
        }
        try {
            AppRunner runner = new AppRunner();
            runner.start(Flow.gotoPhotoboxActivity(owner.getAsJsonObject("user").get("userid").getAsInt(),
                    PhotoboxActivity.VIEWMODE_THEIRS).build(app), 0);
            assertTrue(runner.settleUntil(() -> shows(runner.current()) != null, 10000));
            Activity box = runner.current();
            ((TextView) box.findViewById(R.id.photobox_actions_theirs_commentbox)).setText("Nice photo");
            box.findViewById(R.id.photobox_actions_theirs_commentbutton).performClick();
            assertTrue(runner.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
            assertEquals(Sentence.get(box, R.string.all_oops_noretry), ShadowToast.getTextOfLatestToast());
        } finally {
            synchronized (api) {
                handlers.put("photo.comment", comment);
            }
        }
    }

    @Test
    public void ownPhotoboxSetsTheAvatarMovesAndDeletesAPhoto() throws Exception {
        int me = AppRunner.loggedIn("Eva", "eva" + stamp + "@test.invalid", "secret123");
        long first = upload(token(), jpeg(0x111111), "PROFILE");
        long second = upload(token(), jpeg(0x999999), "PUBLIC");

        AppRunner runner = new AppRunner();
        runner.start(Flow.gotoPhotoboxActivity(me, PhotoboxActivity.VIEWMODE_OWN).selectedPhotoId(second).build(app), 0);
        assertTrue(runner.settleUntil(() -> shows(runner.current()) != null, 10000));
        PhotoboxActivity box = (PhotoboxActivity) runner.current();
        assertEquals(second, shows(box).getId());

        shadowOf(box).clickMenuItem(1); // set as avatar
        assertTrue(runner.settleUntil(() -> photos(token(), me).equals(first + ":profile " + second + ":public:avatar "), 5000));
        shadowOf(box).clickMenuItem(2); // make private
        assertTrue(runner.settleUntil(() -> photos(token(), me).equals(first + ":profile " + second + ":private:avatar "), 5000));
        assertEquals(second, shows(box).getId());

        shadowOf(box).clickMenuItem(4); // delete, once confirmed
        runner.settle(100);
        Fragment confirm = box.getSupportFragmentManager().findFragmentByTag("ConfirmSomethingDialog");
        press(((DialogFragment) confirm).getDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(runner.settleUntil(() -> photos(token(), me).equals(first + ":profile:avatar "), 5000));
        assertFalse(box.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(box).getResultCode());
    }

    // ---------------------------------------------------------------------------------------

    /** Waits for the source sheet that the upload screen's photo picker shows and taps one of its sources. */
    private static Activity pickSource(AppRunner runner, Activity upload, int source) throws Exception {
        assertTrue(runner.settleUntil(() -> runner.current() instanceof ChoosePhotoActivity, 5000));
        Activity choose = runner.current();
        Fragment sheet = ((FragmentActivity) choose).getSupportFragmentManager().getFragments().get(0);
        assertTrue(sheet instanceof PhotoSourcePickerSheetDialogFragment);
        ((ViewGroup) sheet.getView()).getChildAt(source).performClick();
        runner.settle(100);
        return choose;
    }

    /** Waits until the picker finishes, then hands its result to the screen that started it, as the system does. */
    /** From the upload screen: the gallery source, the picked file, and back. */
    private static void pickFromGallery(AppRunner runner, Activity upload, File picked) throws Exception {
        Activity choose = pickSource(runner, upload, 1);
        shadowOf(choose).receiveResult(shadowOf(choose).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        finishAndReturn(runner, choose, upload);
    }

    private static void finishAndReturn(AppRunner runner, Activity choose, Activity caller) throws Exception {
        assertTrue(runner.settleUntil(choose::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        assertNotNull(shadowOf(choose).getResultIntent().getParcelableExtra(ChoosePhotoActivity.RETURN_URI));
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
    }

    private static PhotoViewPagerObject shows(Activity activity) {
        return activity instanceof PhotoboxActivity && ((PhotoboxActivity) activity).viewPager != null
                ? ((PhotoboxActivity) activity).viewPager.getCurrentObject() : null;
    }

    private static void press(Dialog dialog, int button) {
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(button).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(button).performClick();
        }
    }

    /** The session token of the member logged in on this device. */
    private String token() {
        return ((MassiveApplication) app).getApplicationComponent().provideAccountManager().getApiToken();
    }

    static JsonObject account(String first, String gender, String email) throws Exception {
        return new JsonParser().parse(AppRunner.newAccount(first, gender, email, "secret123")).getAsJsonArray()
                .get(0).getAsJsonObject().getAsJsonObject("response");
    }

    /** One call to the stand-in as the member of that session (with a file, as the app uploads one), answering its response. */
    static JsonElement api(String token, String method, String params, byte[] file) throws Exception {
        String request = "[{\"method\":\"" + method + "\",\"params\":" + params
                + (file == null ? "" : ",\"files\":{\"photo\":\"photo.jpg\"}") + "}]";
        MultipartBuilder body = new MultipartBuilder().type(MultipartBuilder.FORM).addFormDataPart("requests", request)
                .addFormDataPart("token", token);
        if (file != null) {
            body.addFormDataPart("photo", "photo.jpg", RequestBody.create(MediaType.parse("image/jpeg"), file));
        }
        String answer = new OkHttpClient().newCall(new Request.Builder().url(AppRunner.server().url()).post(body.build()).build())
                .execute().body().string();
        JsonObject envelope = new JsonParser().parse(answer).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(answer, 200, envelope.get("code").getAsInt());
        return envelope.get("response");
    }

    static JsonElement api(String token, String method, String params) throws Exception {
        return api(token, method, params, null);
    }

    public static long upload(String token, byte[] jpeg, String type) throws Exception {
        return api(token, "Photo.upload", "{\"type\":\"" + type + "\",\"source\":\"LIBRARY\"}", jpeg)
                .getAsJsonObject().getAsJsonObject("photo").get("photoId").getAsLong();
    }

    /** The member's photos as the stand-in keeps them: "id:type[:avatar] " each. */
    static String photos(String token, int userId) throws Exception {
        JsonObject photos = api(token, "user.getphotos", "{\"userid\":" + userId + "}").getAsJsonObject();
        StringBuilder out = new StringBuilder();
        for (String list : new String[]{"photosProfile", "photosPublic", "photosPrivate"}) {
            for (JsonElement photo : photos.getAsJsonArray(list)) {
                JsonObject one = photo.getAsJsonObject();
                out.append(one.get("photoId").getAsLong()).append(':').append(one.get("type").getAsString())
                        .append(one.get("isAvatar").getAsBoolean() ? ":avatar " : " ");
            }
        }
        return out.toString();
    }

    /** A small JPEG of one colour pattern: a photo file as a gallery or a camera holds it. */
    public static byte[] jpeg(int rgb) throws Exception {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, rgb + x * y);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }
}
