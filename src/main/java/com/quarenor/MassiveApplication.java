package com.quarenor;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.OnAttributionChangedListener;
import com.squareup.leakcanary.LeakCanary;
import com.quarenor.cache.nosql.RxPaper;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.debug.FileLogger;
import com.quarenor.di.ComponentReflectionInjector;
import com.quarenor.di.InjectingApplication;
import com.quarenor.di.Injector;
import com.quarenor.di.application.ApplicationComponent;
import com.quarenor.di.application.ApplicationModule;
import com.quarenor.di.application.DaggerApplicationComponent;
import com.quarenor.di.application.DataModule;
import com.quarenor.exception.UnCaughtExceptionHandler;
import com.quarenor.logging.CrashReportingTree;
import com.quarenor.reporting.SentryFactory;
import com.quarenor.util.StringUtil;
import com.quarenor.util.activity.ApplicationHelper;
import com.quarenor.util.activity.LifecycleHelper;

import io.sentry.android.AndroidSentryClientFactory;

import javax.inject.Inject;

import timber.log.Timber;

public class MassiveApplication extends MultiDexApplication implements InjectingApplication, OnAttributionChangedListener {


    ApplicationComponent applicationComponent;

    @Inject
    LifecycleHelper lifecycleHelper;


    @Inject
    FileLogger logger;

    @Inject
    LocalAppConfig localAppConfig;

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Build the component only when none is set yet, so an assigned one is kept.
        if (applicationComponent == null) {
            applicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .dataModule(new DataModule(this))
                    .build();
        }
        // Injection must come before anything below that uses logger, lifecycleHelper or
        // localAppConfig, which stay null until this call.
        getApplicationComponent().inject(this);


        long timeout = AndroidSentryClientFactory.ASYNC_SHUTDOWN_TIMEOUT_DEFAULT;
        // Installed early, so failures during the rest of setup go through this handler with
        // Sentry's default async shutdown timeout.
        Thread.setDefaultUncaughtExceptionHandler(new UnCaughtExceptionHandler(this, timeout));

        String sentry = StringUtil.decodeEncodedGradleValue("aHR0cHM6Ly81Y2RlZGNjYTM3MzA0YWE1YTc2MWQ0M2EzZTY2OWE4ODowMTUwODVlZTkwMTY0NDdjYTJmNWNhMDlkNjU0YmVlZkBzZW50cnkubmV0bm9jLmV1LzM=");
        SentryFactory.updateClient(this, sentry, 1.0F);

        // Needs the injected logger, so it must stay after inject.
        Timber.plant(new CrashReportingTree(logger));


        // LeakCanary runs its heap analysis in a separate process of this app; installing there as
        // well is skipped.
        if (!LeakCanary.isInAnalyzerProcess(this)) {
            LeakCanary.install(this);
        }

        ApplicationHelper.registerActivityLifecycleCallbacks(this, lifecycleHelper);

        final AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);
        config.setOnAttributionChangedListener(this);
        Adjust.onCreate(config);
        RxPaper.init(this);
        Timber.w("Application instance created. Initializing app.");
      }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so classes in secondary dex files
        // can load.
        MultiDex.install(this);
    }

    @Override
    public Injector getApplicationComponentInjector() {
        return new ComponentReflectionInjector<>(ApplicationComponent.class, getApplicationComponent());
    }

    @Override
    public void onAttributionChanged(AdjustAttribution adjustAttribution) {
        // localAppConfig is set by inject in onCreate; this relies on Adjust.onCreate, which
        // registers this listener, running after that.
        localAppConfig.setAdjustSdkTrackingId(adjustAttribution.adid);
        Timber.i("Got Adjust ID : " + adjustAttribution.adid);
    }
}
