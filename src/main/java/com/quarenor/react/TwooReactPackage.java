/*
 * Builds the native modules and view managers that React Native exposes to JavaScript, and gives
 * each module the use cases it needs. The constructor only stores the dependencies it is handed.
 * Nothing else runs until React Native calls createNativeModules and createViewManagers, and each
 * of those calls builds new objects. Every module gets the same serializer and error bundle
 * factory. Some use cases, such as products, counters and user, and the URL navigator go to more
 * than one module, so those modules share the same instances.
 */
package com.quarenor.react;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.quarenor.activitycenter.ActivityCenterUseCase;
import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.chat.ChatUseCase;
import com.quarenor.counters.CountersUseCase;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.likes.WhoLikesMeUseCase;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.notificationcenter.NotificationCenterUseCase;
import com.quarenor.people.GetPersonDetailsUseCase;
import com.quarenor.people.PersonOptionsUseCase;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.ratetheapp.RateTheAppUseCase;
import com.quarenor.react.components.FbAdViewManager;
import com.quarenor.spotlight.SpotlightUseCase;
import com.quarenor.user.GetConfigUseCase;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.user.UserUseCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The stored dependencies last as long as the package object. Repeated calls to the create methods
 * reuse them, while the modules and view managers built from them are new each time.
 */
public class TwooReactPackage implements ReactPackage {

    private final ReactSerializer serializer;
    private final ErrorBundleFactory errorBundleFactory;
    private final AnalyticsUseCase analyticsUseCase;
    private final UserUseCase userUseCase;
    private final WhoLikesMeUseCase whoLikesMeUseCase;
    private final NotificationCenterUseCase notificationCenterUseCase;
    private final GetConfigUseCase getConfigUseCase;
    private final SpotlightUseCase spotlightUseCase;
    private final UserAuthorizationUseCase userAuthorizationUseCase;
    private final ProductsUseCase productsUseCase;
    private ChatUseCase chatUseCase;
    private GetPersonDetailsUseCase getPersonDetailsUseCase;
    private final PersonOptionsUseCase personOptionsUseCase;
    private CountersUseCase countersUseCase;
    private final UrlNavigator urlNavigator;
    private RateTheAppUseCase rateTheAppUseCase;
    private ActivityCenterUseCase activityCenterUseCase;
    private final ApiUseCase apiUseCase;
    private final CachingUseCase cachingUseCase;

    @Inject
    public TwooReactPackage(
            ReactSerializer serializer,
            ErrorBundleFactory errorBundleFactory,
            AnalyticsUseCase analyticsUseCase,
            UserUseCase userUseCase,
            WhoLikesMeUseCase whoLikesMeUseCase,
            NotificationCenterUseCase notificationCenterUseCase,
            GetConfigUseCase getConfigUseCase,
            SpotlightUseCase spotlightUseCase,
            UserAuthorizationUseCase userAuthorizationUseCase,
            ProductsUseCase productsUseCase,
            ChatUseCase chatUseCase,
            GetPersonDetailsUseCase getPersonDetailsUseCase,
            PersonOptionsUseCase personOptionsUseCase,
            CountersUseCase countersUseCase,
            UrlNavigator urlNavigator,
            RateTheAppUseCase rateTheAppUseCase,
            ActivityCenterUseCase activityCenterUseCase,
            ApiUseCase apiUseCase,
            CachingUseCase cachingUseCase) {
        this.serializer = serializer;
        this.errorBundleFactory = errorBundleFactory;
        this.analyticsUseCase = analyticsUseCase;
        this.userUseCase = userUseCase;
        this.whoLikesMeUseCase = whoLikesMeUseCase;
        this.notificationCenterUseCase = notificationCenterUseCase;
        this.getConfigUseCase = getConfigUseCase;
        this.spotlightUseCase = spotlightUseCase;
        this.userAuthorizationUseCase = userAuthorizationUseCase;
        this.productsUseCase = productsUseCase;
        this.chatUseCase = chatUseCase;
        this.getPersonDetailsUseCase = getPersonDetailsUseCase;
        this.personOptionsUseCase = personOptionsUseCase;
        this.countersUseCase = countersUseCase;
        this.urlNavigator = urlNavigator;
        this.rateTheAppUseCase = rateTheAppUseCase;
        this.activityCenterUseCase = activityCenterUseCase;
        this.apiUseCase = apiUseCase;
        this.cachingUseCase = cachingUseCase;
    }

    /**
     * Arrays.asList returns a fixed-size list, so callers cannot add to it. Each call creates a
     * new FbAdViewManager bound to the given context. The explicit <ViewManager> type argument
     * makes the result a List<ViewManager> rather than a list of the subclass, which is what the
     * return type needs.
     */
    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Arrays.<ViewManager>asList(new FbAdViewManager(reactContext));
    }

    /**
     * Every call builds a new mutable list of seventeen modules. The first three constructor
     * arguments of each module are always the context, the shared serializer and the shared error
     * bundle factory. React Native registers each module under the name it reports, so a module
     * added here needs a name none of the others uses.
     */
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        // UIModule, CounterModule and ActivityCenterModule all receive this same countersUseCase
        // instance, so anything that use case holds is shared across the three.
        modules.add(
                new UIModule(reactContext, serializer, errorBundleFactory, countersUseCase)
        );
        modules.add(
                new LoggingModule(reactContext, serializer, errorBundleFactory, analyticsUseCase)
        );
        modules.add(
                new ApplicationModule(reactContext, serializer, errorBundleFactory, getConfigUseCase)
        );
        // The same productsUseCase goes to this module and to NotificationCenterModule,
        // SpotlightModule and ActivityCenterModule. userUseCase is likewise shared with
        // SpotlightModule, ActivityCenterModule and NativeAuthModule.
        modules.add(
                new WhoLikesYouModule(
                        reactContext, serializer, errorBundleFactory,
                        whoLikesMeUseCase, productsUseCase, userUseCase, rateTheAppUseCase
                )
        );
        // The urlNavigator and personOptionsUseCase passed here are the same instances that
        // ActivityCenterModule gets, and urlNavigator also reaches NavigationModule.
        modules.add(
                new NotificationCenterModule(
                        reactContext, serializer, errorBundleFactory,
                        notificationCenterUseCase, productsUseCase, urlNavigator,
                        personOptionsUseCase)
        );
        modules.add(
                new SpotlightModule(reactContext, serializer, errorBundleFactory, userUseCase, spotlightUseCase, productsUseCase)
        );
        // InviteModule, SegmentViralityModule, GenericDialogModule, PaywallModule and
        // NativePermissionModule take only the three common arguments and no use case.
        modules.add(
                new InviteModule(reactContext, serializer, errorBundleFactory)
        );
        modules.add(
                new CounterModule(reactContext, serializer, errorBundleFactory, countersUseCase)
        );
        modules.add(
                new SegmentViralityModule(reactContext, serializer, errorBundleFactory)
        );
        // This module takes ten arguments, more than any other here, and draws on four of the
        // shared dependencies at once: products, counters, person options and user.
        modules.add(new ActivityCenterModule(
                reactContext,
                serializer,
                errorBundleFactory,
                activityCenterUseCase,
                productsUseCase,
                urlNavigator,
                countersUseCase,
                personOptionsUseCase,
                userUseCase
        ));
        modules.add(
                new GenericDialogModule(reactContext, serializer, errorBundleFactory)
        );
        modules.add(
                new PaywallModule(reactContext, serializer, errorBundleFactory)
        );
        modules.add(
                new NativeAuthModule(
                        reactContext,
                        serializer, errorBundleFactory,
                        userAuthorizationUseCase, userUseCase
                )
        );
        modules.add(
                new ApiModule(reactContext, serializer, errorBundleFactory, apiUseCase)
        );
        modules.add(
                new CachingModule(reactContext, serializer, errorBundleFactory, cachingUseCase)
        );
        modules.add(
                new NavigationModule(reactContext, serializer, errorBundleFactory, urlNavigator)
        );
        modules.add(
                new NativePermissionModule(reactContext, serializer, errorBundleFactory)
        );
        // The list goes to the caller and the package keeps no reference to it, so the next call
        // starts from an empty list.
        return modules;
    }
}
