/*
 * Launches share intents that send an invite message through mail, SMS or one of several chat
 * apps, and reports which of those chat apps are on the device. getInstalledInviteTypes maps
 * invite type names to package names and probes each one with isPackageInstalled, then returns the
 * names in an Observable. Each send method builds a text intent aimed at one app and starts it
 * with the caller's request code, so any result comes back to that activity's onActivityResult.
 * Mail and SMS report success or failure through an Observable, while the chat-app methods log a
 * Timber error when their target is missing and return nothing.
 */
package com.quarenor.segmentvirality.inviters;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.quarenor.proto.InviteTypeEnum;
import com.quarenor.util.StringUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

import timber.log.Timber;

public class ExternalInvite {

    public static final int ACTION_SEND = 1;


    /**
     * The list is built fresh on every call and wrapped with Observable.just, so the device check
     * runs synchronously when this method is called, not on subscription. The map is keyed by each
     * enum's getName() value so the loop below can look up the package for every enum constant.
     */
    public static Observable<ArrayList<String>> getInstalledInviteTypes(Activity activity) {
        HashMap<String, String> toolPackages = new HashMap<>();
        toolPackages.put(InviteTypeEnum.WHATSAPP.getName(), "com.whatsapp");
        toolPackages.put(InviteTypeEnum.MESSENGER.getName(), "com.facebook.orca");
        toolPackages.put(InviteTypeEnum.VIBER.getName(), "com.viber.voip");
        toolPackages.put(InviteTypeEnum.WECHAT.getName(), "com.tencent.mm");
        toolPackages.put(InviteTypeEnum.QQ.getName(), "com.tencent.mobileqq");
        toolPackages.put(InviteTypeEnum.LINE.getName(), "jp.naver.line.android");
        toolPackages.put(InviteTypeEnum.ZALO.getName(), "com.zing.zalo");
        toolPackages.put(InviteTypeEnum.BBM.getName(), "com.bbm");

        ArrayList<String> installedPackages = new ArrayList<>();
        // mail and sms are always offered
        installedPackages.add(InviteTypeEnum.MAIL.getName());
        installedPackages.add(InviteTypeEnum.SMS.getName());

        // check each enum and add to the list of shown chat apps.
        for (InviteTypeEnum typeEnum : InviteTypeEnum.values()) {
            // Installed chat apps are appended after mail and SMS in InviteTypeEnum declaration
            // order, so the caller receives mail, SMS, then each detected app.
            if (isPackageInstalled(toolPackages.get(typeEnum.getName()), activity.getPackageManager())) {
                installedPackages.add(typeEnum.getName());
            }
        }
        return Observable.just(installedPackages);
    }

    /**
     * getPackageInfo throws NameNotFoundException when WhatsApp is absent, which skips the launch.
     * The broad catch also takes any failure from startActivityForResult, and both cases only log.
     */
    public static void sendWhatsApp(Activity activity, String shareMessage, int requestCode) {
        PackageManager pm = activity.getPackageManager();
        try {
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            waIntent.setPackage("com.whatsapp");
            waIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            activity.startActivityForResult(waIntent, requestCode);
        } catch (Exception e) {
            Timber.e("No WhatsApp installed");
        }
    }

    /**
     * Any exception while building or starting the intent is returned as Observable.error instead
     * of being thrown, so callers handle failure in onError. A true value means the composer was
     * started, not that a message was sent.
     */
    public static Observable<Boolean> sendSMS(Activity activity, String[] phoneNumbers, String shareMessage, int requestCode) {
        Observable observable;
        try {
            // The recipients are passed to StringUtil.convertToString with a comma separator and
            // the result follows the sms: scheme. ACTION_SENDTO with that URI targets SMS apps,
            // and the text travels in the sms_body extra.
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("sms:" + StringUtil.convertToString(phoneNumbers, ",")));
            smsIntent.putExtra("sms_body", shareMessage);
            activity.startActivityForResult(smsIntent, requestCode);
            observable = Observable.just(true);
        } catch (Exception e) {
            observable = Observable.error(e);
        }
        return observable;
    }

    /**
     * toEmail is the visible recipient, placed both in the mailto: URI and in EXTRA_EMAIL, while
     * emailAddresses go in as BCC and stay hidden from the other recipients. Errors come back as
     * Observable.error.
     */
    public static Observable<Boolean> sendEmail(Activity activity, String[] emailAddresses, String toEmail, String subject, String message, int requestCode) {
        Observable observable;
        try {
            Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + toEmail));
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{toEmail});
            email.putExtra(Intent.EXTRA_SUBJECT, subject);
            email.putExtra(Intent.EXTRA_TEXT, message);
            email.putExtra(Intent.EXTRA_BCC, emailAddresses);
            activity.startActivityForResult(email, requestCode);
            observable = Observable.just(true);
        } catch (Exception e) {
            observable = Observable.error(e);
        }
        return observable;
    }

    /**
     * Finds Messenger by asking the package manager for every activity that accepts a plain-text
     * ACTION_SEND and picking the first whose class name contains facebook. If none matches,
     * nothing is started and nothing is logged.
     */
    public static void sendMessenger(Activity activity, String shareMessage, int requestCode) {
        PackageManager pm = activity.getPackageManager();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // This placeholder text only shapes the query; the real message replaces it before launch.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "text to be shared");
        List < ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, 0);
        for (final ResolveInfo app : activityList) {
            if ((app.activityInfo.name).contains("facebook")) {
                final ActivityInfo activityInfo = app.activityInfo;
                // An explicit component sends the intent straight to that activity instead of
                // showing a chooser.
                final ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                // setFlags replaces rather than adds, leaving exactly these two flags on the
                // intent.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                shareIntent.setComponent(name);
                activity.startActivityForResult(shareIntent, requestCode);
                break;
            }
        }
    }

    /**
     * Viber is addressed by an explicit activity class. Only NameNotFoundException is caught here,
     * so an exception from startActivityForResult reaches the caller.
     */
    public static void sendViber(Activity activity, String shareMessage, int requestCode) {
        PackageManager pm = activity.getPackageManager();
        try {
            pm.getPackageInfo("com.viber.voip", PackageManager.GET_META_DATA);
            Intent viberIntent = new Intent(Intent.ACTION_SEND);
            viberIntent.setClassName("com.viber.voip", "com.viber.voip.WelcomeActivity");
            viberIntent.setType("text/plain");
            viberIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            activity.startActivityForResult(viberIntent, requestCode);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("No Viber installed");
        }
    }

    /**
     * The package is probed first so a missing app only logs, then setPackage restricts the
     * ACTION_SEND intent to WeChat.
     */
    public static void sendWeChat(Activity activity, String shareMessage, int requestCode) {
        PackageManager pm = activity.getPackageManager();
        try {
            pm.getPackageInfo("com.tencent.mm", PackageManager.GET_META_DATA);
            Intent wechatIntent = new Intent(Intent.ACTION_SEND);
            wechatIntent.setPackage("com.tencent.mm");
            wechatIntent.setType("text/plain");
            wechatIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            activity.startActivityForResult(wechatIntent, requestCode);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("No WeChat installed");
        }
    }

    /**
     * Same flow as sendWeChat, aimed at the QQ package.
     */
    public static void sendQQ(Activity activity, String shareMessage, int requestCode) {
        PackageManager pm = activity.getPackageManager();
        try {
            pm.getPackageInfo("com.tencent.mobileqq", PackageManager.GET_META_DATA);
            Intent qqIntent = new Intent(Intent.ACTION_SEND);
            qqIntent.setPackage("com.tencent.mobileqq");
            qqIntent.setType("text/plain");
            qqIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            activity.startActivityForResult(qqIntent, requestCode);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("No QQ installed");
        }
    }

    public static void sendLine(Activity activity, String shareMessage, int requestCode) {
        try {
            String lineUrl = "line://msg/text/" + URLEncoder.encode(shareMessage, "UTF-8");
            Intent lineIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(lineUrl));
            activity.startActivityForResult(lineIntent, requestCode);
        } catch (Exception e) {
            Timber.e("No Line installed");
        }
    }

    /**
     * Zalo gets the same NEW_TASK and RESET_TASK_IF_NEEDED flags as Messenger. Setting the type
     * after the extras is harmless here because no data URI is set.
     */
    public static void sendZalo(Activity activity, String shareMessage, int requestCode) {
        PackageManager pm = activity.getPackageManager();
        try {
            pm.getPackageInfo("com.zing.zalo", PackageManager.GET_META_DATA);
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setPackage("com.zing.zalo");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            sharingIntent.setType("text/plain");

            activity.startActivityForResult(sharingIntent, requestCode);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("No Zalo installed");
        }
    }

    /**
     * BBM is addressed by an explicit share activity class; as with Viber, only a missing package
     * is caught.
     */
    public static void sendBBM(Activity activity, String shareMessage, int requestCode) {
        PackageManager pm = activity.getPackageManager();
        try {
            pm.getPackageInfo("com.bbm", PackageManager.GET_META_DATA);
            Intent bbmIntent = new Intent(Intent.ACTION_SEND);
            bbmIntent.setClassName("com.bbm", "com.bbm.ui.share.SingleEntryShareActivity");
            bbmIntent.setType("text/plain");
            bbmIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            activity.startActivityForResult(bbmIntent, requestCode);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("No BBM installed");
        }
    }

    /**
     * Returns true when getPackageInfo succeeds with no extra flags and false only on
     * NameNotFoundException; any other exception propagates to the caller.
     */
    public static boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
