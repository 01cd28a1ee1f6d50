/*
 * Builds analytics events for app flows and hands them to TrackerService, some in the category,
 * action, label and value form and others as a genericevent, appregflow or similar action with a
 * parameter map. LocalAppConfig decides whether a launch counts as an install or an upgrade. Only
 * flush returns an Observable; every other method returns once the event has been handed off.
 */
package com.quarenor.app;

import com.quarenor.analytics.TrackerService;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;

import java.util.HashMap;

import rx.Observable;

public class AnalyticsUseCase extends UseCase {
    private final TrackerService trackerService;
    private final LocalAppConfig localAppConfig;

    public AnalyticsUseCase(TrackerService trackerService, LocalAppConfig localAppConfig, ThreadExecutor defaultExecutor, PostExecutionThread defaultThread) {
        super(defaultExecutor, defaultThread);

        this.trackerService = trackerService;
        this.localAppConfig = localAppConfig;
    }

    public void trackEvent(String category, String action, String label, int value) {
        trackerService.addEvent(category, action, label, value);
    }

    public void trackFacebookSplitTestEvent(int facebookVersion, String step, String action) {
        HashMap<String,Object> logParams = new HashMap<String,Object>();
        // The group id embeds the version, e.g. facebookVersion 2 gives facebook-login-2.0.
        logParams.put("splitGroupId", "facebook-login-" + facebookVersion + ".0");
        logParams.put("step", step);
        logParams.put("action", action);
        trackerService.addEvent("appregflow", logParams);
    }

    /**
     * At most one of install or upgrade is sent: the first launch ever sends install, a later
     * launch with a new versioncode sends upgrade, and relaunching the same version sends nothing.
     */
    public void trackAppVersionAndRun(int versioncode, String versionName) {
        // install & update tracking
        if(!localAppConfig.hasAlreadyTrackedFirstRun()) {
            // not yet stored, so first run ever
            localAppConfig.setCheckedRunForFirstTime();
            trackerService.addEvent("install", versionName, "", 0);
        }
        else if(!localAppConfig.hasAlreadyRunThisVersion(versioncode)){
            // not yet stored, but first run of this version
            trackerService.addEvent("upgrade", versionName, "", 0);
        }
        // Recorded on every call, including the first run, so that first run never later produces
        // an upgrade for the same version.
        localAppConfig.setRunThisVersionForFirstTime(versioncode);
    }

    public void trackIntendInvite(String type) {
        HashMap<String,Object> logParams = new HashMap<>();
        logParams.put("topic", "incentivised-invite");
        logParams.put("action", "intend-invite");
        logParams.put("group", type);
        trackerService.addEvent("genericevent", logParams);
    }

    public void trackGenericEvent(String topic, String action) {
        HashMap<String,Object> logParams = new HashMap<>();
        logParams.put("topic", topic);
        logParams.put("action", action);
        trackerService.addEvent("genericevent", logParams);
    }

    public void trackViewInviteWall() {
        HashMap<String,Object> logParams = new HashMap<>();
        logParams.put("topic", "incentivised-invite");
        logParams.put("action", "view-invite-wall");
        trackerService.addEvent("genericevent", logParams);
    }

    public void trackSendInvite() {
        HashMap<String,Object> logParams = new HashMap<>();
        logParams.put("topic", "incentivised-invite");
        logParams.put("action", "send-invite");
        trackerService.addEvent("genericevent", logParams);
    }

    public void trackReceivedPushNotification(String typeString) {
        // Only the category and action carry data here; label is empty and value is 0.
        trackerService.addEvent("pushNotification", typeString, "", 0);
    }

    public void trackClickedPushNotification(String typeString) {
        trackerService.addEvent("clickedPushNotification", typeString, "", 0);
    }

    public void trackResultOfAskLocationPermissionAlert(Boolean allowed) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("topic", "locationdialog");
        // null maps to never, true to allow and false to deny.
        args.put("action", allowed == null ? "never" : allowed ? "allow" : "deny");
        args.put("context", "search");
        trackerService.addEvent("genericevent", args);
    }

    public Observable<Boolean> flush() {
        // Only this call goes through applySchedulers; the tracking methods above run
        // synchronously on the caller's thread.
        return trackerService.flush().compose(applySchedulers());
    }
}
