package com.quarenor.react;

import android.app.Activity;
import android.content.Intent;

import be.lanvalor.CubeFlipper.CubeFlipperPackage;

import com.facebook.react.LazyReactPackage;
import com.facebook.react.NativeModuleRegistryBuilder;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.JSIModule;
import com.facebook.react.bridge.JSIModuleHolder;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.JavaScriptContextHolder;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeArray;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.NativeModuleRegistry;
import com.facebook.react.bridge.NotThreadSafeBridgeIdleDebugListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.bridge.queue.ReactQueueConfiguration;
import com.facebook.react.bridge.queue.ReactQueueConfigurationImpl;
import com.facebook.react.bridge.queue.ReactQueueConfigurationSpec;
import com.google.gson.JsonParser;
import com.quarenor.AppRunner;
import com.quarenor.MassiveApplication;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the JS host's part for the app's native modules, which the JS engine (libreactnativejni.so)
 * does on a device. It builds the React context as ReactInstanceManager.createReactContext does for
 * the app's ReactNativeHost: a ReactApplicationContext, and the modules of the host's packages
 * (TwooReactPackage, CubeFlipperPackage, ...) made by createNativeModules into the native module
 * registry (React Native's own core modules are left out: they talk to JS through the native
 * bridge's maps), with a catalyst instance written in Java in place of the native one, whose JS
 * modules (RCTDeviceEventEmitter, ...) record what is sent to JS. As the instance manager does for
 * the React screen that resumes, the screen on top is the context's current activity, and the
 * results that screen gets reach the context's activity event listeners. (The context is not made
 * the instance manager's own: the React screens' root views would then need React Native's UI
 * manager, which lives on the native bridge.) Module methods are called as the bridge calls them:
 * by their @ReactMethod name, on the native modules thread, with JS values (numbers, strings,
 * JavaOnlyMap/JavaOnlyArray) and a Promise.
 */
public class ReactHost {

    public final ReactApplicationContext context;
    public final NativeModuleRegistry registry;
    /** What native code sent to JS: "module.method[args]", e.g. RCTDeviceEventEmitter.emit[name, data]. */
    public final List<String> jsCalls = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, List<NativeModule>> byPackage = new HashMap<>();
    private final AppRunner runner;
    private final ReactQueueConfigurationImpl queues;
    private final List<Activity> delivered = new ArrayList<>();
    private final List<ShadowActivity.IntentForResult> forResult = new ArrayList<>();

    private ReactHost(AppRunner runner) throws Exception {
        this.runner = runner;
        AppRunner.prepareHost();
        MassiveApplication application = (MassiveApplication) RuntimeEnvironment.getApplication();
        ReactInstanceManager manager = application.getApplicationComponent().provideReactNativeHost()
                .getReactInstanceManager();

        context = new ReactApplicationContext(application);
        // The packages the host's getPackages() gave the instance manager.
        Field packagesField = ReactInstanceManager.class.getDeclaredField("mPackages");
        packagesField.setAccessible(true);
        @SuppressWarnings("unchecked") List<ReactPackage> packages = (List<ReactPackage>) packagesField.get(manager);
        NativeModuleRegistryBuilder builder = new NativeModuleRegistryBuilder(context, manager, false);
        for (ReactPackage reactPackage : packages) {
            if (!(reactPackage instanceof LazyReactPackage)) {
                List<NativeModule> made = reactPackage.createNativeModules(context);
                byPackage.put(reactPackage.getClass(), made);
                for (NativeModule module : made) {
                    builder.addNativeModule(module);
                }
            }
        }
        registry = builder.build();

        queues = ReactQueueConfigurationImpl.create(ReactQueueConfigurationSpec.createDefault(), Throwable::printStackTrace);
        context.initializeWithInstance(new JsHostInstance(queues));
        // As CatalystInstance.initialize: the modules are initialised on the native modules thread.
        final Method initialize = NativeModuleRegistry.class.getDeclaredMethod("notifyJSInstanceInitialized");
        initialize.setAccessible(true);
        final boolean[] initialized = new boolean[1];
        context.runOnNativeModulesQueueThread(() -> {
            try {
                initialize.invoke(registry);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            } finally {
                initialized[0] = true;
            }
        });
        runner.settleUntil(() -> initialized[0], 10000);
        context.onHostResume(runner.current());
    }

    /** Builds the React context for the running app (call once the app has started). */
    public static ReactHost start(AppRunner runner) throws Exception {
        return new ReactHost(runner);
    }

    /**
     * The start command's -Dreact=true: calls a sample of each module's methods with made-up
     * arguments, from the screen on top, and prints what each promise settles with.
     */
    public void sample(PrintStream out) throws Exception {
        for (NativeModule module : modulesOf(TwooReactPackage.class)) {
            out.println("== Native module from TwooReactPackage: " + module.getName());
        }
        for (NativeModule module : modulesOf(CubeFlipperPackage.class)) {
            out.println("== Native module from CubeFlipperPackage: " + module.getName());
        }
        out.println("== ApplicationModule.getConstants -> " + constants("ApplicationModule"));
        print(out, await("NativeAuthModule", "getIsLoggedIn"));
        JsPromise self = await("ApiModule", "doRequest", "{\"method\":\"user.self\"}");
        print(out, self);
        print(out, await("ApiModule", "doRequests", JavaOnlyArray.of(JavaOnlyMap.of("method", "counters.get"),
                JavaOnlyMap.of("method", "Settings.get"))));
        print(out, await("CachingModule", "set", "sample.greeting", "{\"hello\":\"world\"}", 10));
        print(out, await("CachingModule", "get", "sample.greeting"));
        print(out, await("CachingModule", "exists", "sample.greeting"));
        print(out, await("CachingModule", "delete", "sample.greeting"));
        print(out, await("CounterModule", "getCounters"));
        print(out, await("LoggingModule", "trackEvent", "react", "sample", "launcher", 1));
        print(out, await("WhoLikesYouModule", "getCounters"));
        print(out, await("WhoLikesYouModule", "get", 10, false, false, "new", JavaOnlyArray.of(), true));
        print(out, await("NotificationCenterModule", "getActivity", 0, "ALL"));
        print(out, await("NotificationCenterModule", "getRequests", 0));
        print(out, await("ActivityCenterModule", "getLoggedInUser"));
        print(out, await("ActivityCenterModule", "getVisitorNotifications", 0, true));
        print(out, await("ActivityCenterModule", "getMoreNotifications", JavaOnlyArray.of(), JavaOnlyArray.of()));
        print(out, await("SpotlightModule", "getSpotlight"));
        print(out, await("InviteModule", "getAllLocalContacts"));
        print(out, await("SegmentViralityModule", "getInstalledInviteTypes"));
        print(out, await("UiModule", "showMessage", "Hello from the JS host"));
        print(out, await("UiModule", "setStatusBarColor", 0xFF2196F3));
        print(out, await("UiModule", "refreshCounters"));
        // These wait for the member: a dialog and the paywall stay open.
        JsPromise dialog = call("GenericDialogModule", "show",
                "{\"title\":{\"text\":\"Hello from the JS host\"},\"buttons\":[{\"key\":\"ok\",\"text\":\"OK\"}],\"cancelable\":true}");
        settle(dialog, 1500);
        print(out, dialog);
        JsPromise paywall = call("PaywallModule", "showPaywall", "{\"type\":\"GENERIC_PAYWALL_REQUEST_PREMIUM\",\"trigger\":\"react\"}");
        settle(paywall, 3000);
        print(out, paywall);
        if (self.resolved) {
            int userId = new JsonParser().parse((String) self.value).getAsJsonObject().get("userid").getAsInt();
            JsPromise profile = await("NavigationModule", "goToProfile", userId, "\"VS_SPOTLIGHT\"");
            runner.settle(1000);
            print(out, profile);
        }
    }

    private void print(PrintStream out, JsPromise promise) {
        String text = promise.toString();
        out.println("== " + (text.length() > 400 ? text.substring(0, 400) + "..." : text)
                + "   [screen: " + runner.current().getClass().getSimpleName() + "]");
    }

    /** Ends the React instance's threads (native modules, JS). */
    public void stop() {
        queues.destroy();
    }

    /** The registered native module that JS reaches under this name. */
    public NativeModule module(String name) {
        for (NativeModule module : registry.getAllModules()) {
            if (module.getName().equals(name)) {
                return module;
            }
        }
        throw new IllegalArgumentException("No native module " + name);
    }

    /** The modules that the package made (and the registry holds), e.g. TwooReactPackage's. */
    public List<NativeModule> modulesOf(Class<? extends ReactPackage> packageType) {
        return byPackage.get(packageType);
    }

    /** The module's constants, read as the JS host reads them (on the native modules thread). */
    public Map<String, Object> constants(String moduleName) throws Exception {
        final BaseJavaModule module = (BaseJavaModule) module(moduleName);
        final Object[] out = new Object[1];
        final boolean[] done = new boolean[1];
        context.runOnNativeModulesQueueThread(() -> {
            try {
                out[0] = module.getConstants();
            } finally {
                done[0] = true;
            }
        });
        runner.settleUntil(() -> done[0], 15000);
        @SuppressWarnings("unchecked") Map<String, Object> constants = (Map<String, Object>) out[0];
        return constants;
    }

    /**
     * Calls the module's @ReactMethod as the bridge does, on the native modules thread, from the
     * screen on top, with the arguments turned into the method's parameter types as JS values are
     * (a number into int, double or float, a List into a JavaOnlyArray; maps are given as
     * JavaOnlyMap) and a new Promise in the Promise parameter. Returns that promise at once.
     */
    public JsPromise call(String moduleName, String methodName, Object... jsArgs) {
        final NativeModule module = module(moduleName);
        final Method method = reactMethod(module.getClass(), methodName);
        final JsPromise promise = new JsPromise(moduleName + "." + methodName);
        if (runner.current() != context.getCurrentActivity()) {
            context.onHostResume(runner.current());
        }
        Class<?>[] types = method.getParameterTypes();
        final Object[] args = new Object[types.length];
        int given = 0;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == Promise.class) {
                args[i] = promise;
            } else {
                args[i] = fromJs(given < jsArgs.length ? jsArgs[given] : null, types[i]);
                given++;
            }
        }
        context.runOnNativeModulesQueueThread(() -> {
            try {
                method.invoke(module, args);
            } catch (InvocationTargetException e) {
                promise.threw(e.getCause());
            } catch (IllegalAccessException e) {
                promise.threw(e);
            }
        });
        return promise;
    }

    /** Calls as {@link #call} and runs the app until the promise is settled (at most 15 s). */
    public JsPromise await(String moduleName, String methodName, Object... jsArgs) throws Exception {
        JsPromise promise = call(moduleName, methodName, jsArgs);
        settle(promise, 15000);
        return promise;
    }

    /** Runs the app (handing back activity results) until the promise is settled or the time is up. */
    public boolean settle(final JsPromise promise, long millis) throws Exception {
        return runner.settleUntil(() -> {
            deliverResults();
            return promise.settled;
        }, millis);
    }

    /**
     * What Android does when an activity started for a result finishes: hands its result code and
     * data to the activity below it (the one that started it); see {@link #returnResult}.
     */
    public void deliverResults() {
        for (int i = runner.started.size() - 1; i > 0; i--) {
            Activity finished = runner.started.get(i).get();
            if (finished.isFinishing() && !delivered.contains(finished) && requestCode(finished.getIntent()) != null) {
                delivered.add(finished);
                for (int j = i - 1; j >= 0; j--) {
                    Activity below = runner.started.get(j).get();
                    if (!below.isFinishing()) {
                        returnResult(below, finished.getIntent(), shadowOf(finished).getResultCode(),
                                shadowOf(finished).getResultIntent());
                        break;
                    }
                }
            }
        }
    }

    /**
     * The result of an activity that the caller started for a result (one of the app's screens, or
     * another app such as the camera) comes back: the caller's onActivityResult gets it, and when
     * the caller is a React screen (one that hands its results to the instance manager, as it hands
     * it its back button), the instance manager hands it on to the React context's activity event
     * listeners.
     */
    public void returnResult(Activity caller, Intent started, int resultCode, Intent data) {
        Integer requestCode = requestCode(started);
        for (ShadowActivity.IntentForResult request : forResult) {
            if (request.intent.filterEquals(started)) {
                forResult.remove(request);
                break;
            }
        }
        shadowOf(caller).receiveResult(started, resultCode, data);
        if (requestCode != null && caller instanceof DefaultHardwareBackBtnHandler) {
            context.onActivityResult(caller, requestCode, resultCode, data);
        }
    }

    /** The last intent an activity was started with for a result (e.g. another app's, such as the camera). */
    public Intent startedForResult() {
        requestCode(new Intent());
        return forResult.isEmpty() ? null : forResult.get(forResult.size() - 1).intent;
    }

    /** The request code the activity was started for a result with (null: not for a result). */
    private Integer requestCode(Intent started) {
        for (ShadowActivity.IntentForResult next = shadowOf(runner.current()).getNextStartedActivityForResult();
                next != null; next = shadowOf(runner.current()).getNextStartedActivityForResult()) {
            forResult.add(next);
        }
        for (ShadowActivity.IntentForResult request : forResult) {
            if (request.intent.filterEquals(started)) {
                return request.requestCode;
            }
        }
        return null;
    }

    private Object jsModule(final Class<?> type) {
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("hashCode") ? System.identityHashCode(proxy)
                        : method.getName().equals("equals") ? proxy == args[0] : type.getSimpleName();
            }
            jsCalls.add(type.getSimpleName() + "." + method.getName() + Arrays.deepToString(args == null ? new Object[0] : args));
            return null;
        });
    }

    private static Method reactMethod(Class<?> type, String name) {
        for (Method method : type.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getAnnotation(ReactMethod.class) != null) {
                method.setAccessible(true);
                return method;
            }
        }
        throw new IllegalArgumentException("No @ReactMethod " + name + " in " + type.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static Object fromJs(Object value, Class<?> type) {
        if (value == null && type == boolean.class) {
            return false;
        } else if (value == null && type.isPrimitive()) {
            value = 0;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                return number.intValue();
            } else if (type == double.class || type == Double.class) {
                return number.doubleValue();
            } else if (type == float.class || type == Float.class) {
                return number.floatValue();
            }
        } else if (value instanceof List && type == ReadableArray.class) {
            return JavaOnlyArray.from((List<Object>) value);
        }
        return value;
    }

    /** The catalyst instance as the JS host makes it, in Java: JS modules record the calls sent to JS. */
    private class JsHostInstance implements CatalystInstance {
        private final ReactQueueConfiguration queues;

        JsHostInstance(ReactQueueConfiguration queues) {
            this.queues = queues;
        }

        @Override public void runJSBundle() { }
        @Override public boolean hasRunJSBundle() { return true; }
        @Override public String getSourceURL() { return null; }
        @Override public void invokeCallback(int callbackID, NativeArray arguments) { }
        @Override public void callFunction(String module, String method, NativeArray arguments) { }
        @Override public void destroy() { }
        @Override public boolean isDestroyed() { return false; }
        @Override public void initialize() { }
        @Override public ReactQueueConfiguration getReactQueueConfiguration() { return queues; }
        @SuppressWarnings("unchecked")
        @Override public <T extends JavaScriptModule> T getJSModule(Class<T> type) { return (T) jsModule(type); }
        @Override public <T extends NativeModule> boolean hasNativeModule(Class<T> type) { return registry.hasModule(type); }
        @Override public <T extends NativeModule> T getNativeModule(Class<T> type) { return registry.getModule(type); }
        @Override public <T extends JSIModule> T getJSIModule(Class<T> type) { return null; }
        @Override public Collection<NativeModule> getNativeModules() { return registry.getAllModules(); }
        @Override public void extendNativeModules(NativeModuleRegistry modules) { }
        @Override public void addBridgeIdleDebugListener(NotThreadSafeBridgeIdleDebugListener listener) { }
        @Override public void removeBridgeIdleDebugListener(NotThreadSafeBridgeIdleDebugListener listener) { }
        @Override public void registerSegment(int segmentId, String path) { }
        @Override public void setGlobalVariable(String propName, String jsonValue) { }
        @Override public JavaScriptContextHolder getJavaScriptContextHolder() { return null; }
        @Override public void addJSIModules(List<JSIModuleHolder> jsiModules) { }
        @Override public void handleMemoryPressure(int level) { }
    }

    /** The promise a JS caller awaits: what it was resolved or rejected with. */
    public static class JsPromise implements Promise {
        public final String call;
        public volatile boolean settled;
        public volatile boolean resolved;
        public volatile Object value;
        public volatile String code;
        public volatile String message;
        public volatile Throwable error;

        JsPromise(String call) {
            this.call = call;
        }

        @Override
        public synchronized void resolve(Object value) {
            if (!settled) {
                this.value = value;
                resolved = true;
                settled = true;
            }
        }

        @Override
        public void reject(String code, String message) {
            reject(code, message, null);
        }

        @Override
        public void reject(String code, Throwable e) {
            reject(code, e.getMessage(), e);
        }

        @Override
        public synchronized void reject(String code, String message, Throwable e) {
            if (!settled) {
                this.code = code;
                this.message = message;
                this.error = e;
                settled = true;
            }
        }

        @Override
        public void reject(String message) {
            reject(null, message, null);
        }

        @Override
        public void reject(Throwable reason) {
            reject(null, reason.getMessage(), reason);
        }

        /** The method threw instead of settling (on a device the bridge's exception handler gets it). */
        synchronized void threw(Throwable e) {
            if (!settled) {
                error = e;
                message = String.valueOf(e);
                code = "THREW";
                settled = true;
            }
        }

        @Override
        public String toString() {
            if (!settled) {
                return call + " -> pending";
            }
            return call + (resolved ? " -> resolve(" + value + ")" : " -> reject(" + code + ", " + message + ")");
        }
    }
}
