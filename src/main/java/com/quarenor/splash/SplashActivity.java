/*
 * Runs the splash screen: it binds views, starts the splash animation and checks Google Play
 * services, and when they are available it asks the presenter to start the app. Startup is also
 * retried from the Play services resolution result, from the overlay permission result and from a
 * connectivity receiver that is registered if the animation finishes while offline. The presenter
 * calls back into the view methods to show the update or too-old dialogs, report errors or launch
 * the next intent. Dependencies come from a splash component built in initializeAndInject().
 */
package com.quarenor.splash;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.Flow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.quarenor.R;
import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.di.splash.SplashComponent;
import com.quarenor.di.splash.SplashModule;
import com.quarenor.net.NetworkAvailability;
import com.quarenor.util.Snacks;
import com.quarenor.util.UIUtil;

import javax.inject.Inject;

@BuildIntent
public class SplashActivity extends BaseMvpActivity<SplashView, SplashPresenter> implements SplashView, SplashDrawable.SplashAnimationEndListener {

    /**
     * These request codes tell the Play services resolution result apart from the overlay
     * permission result in onActivityResult().
     */
    public static final int REQUEST_GOOGLE_PLAY_SERVICES = 1972;
    public static final int REQUEST_OVERLAY = 237;
    /**
     * createPresenter() reads this component, so initializeAndInject() has to set it before the
     * presenter is created.
     */
    SplashComponent splashComponent;
    @Inject
    NetworkAvailability networkAvailability;
    @BindView(R.id.activity_splash_version)
    TextView activitySplashVersion;
    @BindView(R.id.activity_splash_dirty)
    TextView activitySplashDirty;
    @BindView(R.id.activity_splash_background)
    View background;
    @BindView(R.id.loading_info_text)
    TextView loadingTips;
    private SplashDrawable splashDrawable;
    private DialogListener pleaseUpdateDialogListener;
    private DialogListener tooOldDialogListener;

    /**
     * Restarts startup when a connectivity broadcast does not report missing connectivity; the
     * extra defaults to false, so a broadcast without it also triggers startup.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            if (!noConnectivity) {
                getPresenter().startUpApp();
            }
        }
    };


    @Override
    @NonNull
    public SplashPresenter createPresenter() {
        return splashComponent.splashPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // The drawable is used as the background and is paused, resumed and finished along with
        // the activity lifecycle.
        splashDrawable = new SplashDrawable(this);
        background.setBackground(splashDrawable);
        // When this activity is not the task root, the splash closes right away and skips all the
        // startup work.
        if (!isTaskRoot()) {
            finish();
        } else {
            setWarningSigns();
            activitySplashVersion.setText("8.15.0");
            pleaseUpdateDialogListener = new DialogListener() {
                @Override
                public void onAction(DialogAction argument) {
                    // Only the positive button opens the market; any other action, including the
                    // negative one, sends the user to the guest screen.
                    boolean openMarket = (argument.action.equals(DialogAction.Action.POSITIVE));
                    if (openMarket) {
                        getPresenter().openMarketUrl();
                    } else {
                        Flow.launchGuestActivity(SplashActivity.this);
                    }
                }

            };
            tooOldDialogListener = new DialogListener() {
                @Override
                public void onAction(DialogAction argument) {
                    getPresenter().openMarketUrl();
                }
            };

            checkGooglePlayServices();
            // After a recreation the dialog fragments may already be showing, so the newly created
            // listeners are attached to them again.
            if (savedInstanceState != null) {
                DialogFactory.attachListener(getSupportFragmentManager(), PleaseUpdateDialog.class, pleaseUpdateDialogListener);
                DialogFactory.attachListener(getSupportFragmentManager(), TooOldDialog.class, tooOldDialogListener);
            }
            splashDrawable.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        splashDrawable.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        splashDrawable.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        networkAvailability.unregisterNetworkAvailability(this, receiver);
        splashDrawable.finish(this);
    }

    @Override
    public void finishSplashAnimation() {
        splashDrawable.finish(this);
        // The activity listens for connectivity only when the device is offline; the receiver then
        // retries startup once a connection appears.
        if (!NetworkAvailability.isAvailable(this)) {
            networkAvailability.registerNetworkAvailability(this, receiver);
        }
    }

    @Override
    public boolean hasFacebookInstalled() {
        // The result is true only when the package manager knows the named package; otherwise the
        // lookup throws NameNotFoundException and the flag stays false.
        boolean facebookInstalled = false;
        try {
            getPackageManager().getPackageInfo("com.facebook.orca", 0);
            facebookInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return facebookInstalled;
    }

    private void setWarningSigns() {
        // The label starts hidden, and each branch below makes it visible with its own colour and
        // text.
        activitySplashDirty.setVisibility(View.INVISIBLE);
        if ("release".equals("debug")) {
            UIUtil.switchInVisibility(activitySplashDirty, true);
            activitySplashDirty.setBackgroundResource(R.color.orange);
            StringBuilder debugInfo = new StringBuilder();
            debugInfo.append("This is a debuggable build. Only use for developer testing.");
            debugInfo.append("\n");
            debugInfo.append("Sha android: ea131ed on branch HEAD");
            debugInfo.append("\n");
            debugInfo.append("Sha react  : gfee2311 on branch HEAD");
            activitySplashDirty.setText(debugInfo.toString());
        } else if ("release".equals("staging")) {
            UIUtil.switchInVisibility(activitySplashDirty, true);
            activitySplashDirty.setBackgroundResource(R.color.blue);
            StringBuilder debugInfo = new StringBuilder();
            debugInfo.append("This is a staging build. Use for all testing.");
            activitySplashDirty.setText(debugInfo.toString());

        } else if ("release".equals("preview")) {
            UIUtil.switchInVisibility(activitySplashDirty, true);
            activitySplashDirty.setBackgroundResource(R.color.purple);
            StringBuilder debugInfo = new StringBuilder();
            debugInfo.append("This is a preview build. Use for all pre-release testing.");
            activitySplashDirty.setText(debugInfo.toString());
        }
    }

    private void checkGooglePlayServices() {
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int code = api.isGooglePlayServicesAvailable(this);
        // A SUCCESS code starts the app directly. A resolvable code shows the Play services
        // dialog, whose result comes back under REQUEST_GOOGLE_PLAY_SERVICES. Any other code only
        // shows a toast, so startup does not go on from here.
        if (code == ConnectionResult.SUCCESS) {
            getPresenter().startUpApp();
        } else if (api.isUserResolvableError(code)) {
            api.showErrorDialogFragment(this, code, REQUEST_GOOGLE_PLAY_SERVICES);
        } else {
            String str = GoogleApiAvailability.getInstance().getErrorString(code);
            Snacks.toast(this, str);
        }
    }

    private boolean checkReactOverLayPermission() {
        boolean allowed = true;
        // The overlay permission exists only from API 23; on such a device without it, the
        // settings screen opens and false is returned, and the outcome arrives later as
        // REQUEST_OVERLAY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(myIntent, REQUEST_OVERLAY);
            allowed = false;
        }
        return allowed;
    }

    @Override
    public void showPleaseUpdate() {
        PleaseUpdateDialog dialog = DialogFactory.getPleaseUpdate(pleaseUpdateDialogListener);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void onSplashAnimationEnd(int[] buttonPressColors) {

    }

    @Override
    public void showVersionIsTooOld() {
        TooOldDialog dialog = DialogFactory.getTooOld(tooOldDialogListener);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void showStartupError(Throwable throwable) {
        // errorMessageFactory is inherited from the base activity and is set by the members
        // injector.
        Snacks.toast(this, errorMessageFactory.create(this, throwable));
    }

    @Override
    public void launchIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void initializeAndInject() {
        initializeComponent();
        // Injects through the activity component first, then builds the splash subcomponent only
        // if it does not exist yet, so repeated calls reuse it, and injects again through that
        // subcomponent.
        getActivityComponent().inject(this);
        if (splashComponent == null) {
            splashComponent = getActivityComponent().plus(new SplashModule());
        }
        splashComponent.inject(this);
    }

    @TargetApi(23)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_OVERLAY: {
                // Play services are checked again only if the user granted the overlay permission
                // in settings.
                if (Settings.canDrawOverlays(this)) {
                    checkGooglePlayServices();
                }
                break;
            }
            case REQUEST_GOOGLE_PLAY_SERVICES:
                // RESULT_OK means the user resolved the Play services problem, so startup runs;
                // otherwise a toast tells the user that Play services are required.
                if (resultCode == RESULT_OK) {
                    getPresenter().startUpApp();
                } else {
                    Snacks.toast(this, R.string.splash_weneedgoogleplay);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

}
