package com.quarenor.react;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.UIUpdateModel;
import com.quarenor.util.Pair;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * This class wraps a react context.
 * <p>
 * It assumes that it's the handler for incoming reactcontext potentiality, being called when reactcontext.
 * Will only ever have one context, and will cleverly poll any data sent when no context is available yet.
 * <p>
 * Therefore, do not create more than one ReactContextDecorator on the basis of a {@link com.facebook.react.ReactInstanceManager}.
 * It will not know what to send where, and will lose a handle on getting react context.
 * <p>
 * You can also <b>send</b> events to react through this decorator.
 */
public class ReactContextDecorator {

    private ReactContext context;
    final ReactSerializer serializer;
    /**
     * Events sent before a context exists are queued here with their payload unserialized, in send
     * order.
     */
    final List<Pair<EventEnum, Object>> polledEvents = new ArrayList<>();

    /**
     * Get notified as soon as the react instance has been initialized. This class then becomes aware of a {@link com.facebook.react.bridge.ReactContext},
     * which will enable the sending of events.
     */
    private final ReactInstanceManager.ReactInstanceEventListener reactInstanceEventListener = new ReactInstanceManager.ReactInstanceEventListener() {
        @Override
        public void onReactContextInitialized(ReactContext iContext) {
            // The context must be set before flushing. Otherwise sendEvent would queue again into
            // polledEvents while it is being iterated, throwing ConcurrentModificationException.
            ReactContextDecorator.this.context = iContext;
            if (!polledEvents.isEmpty()) {
                for (Pair<EventEnum, Object> event : polledEvents) {
                    sendEvent(event.first, event.second);
                }
                polledEvents.clear();
            }
        }
    };


    public ReactContextDecorator(ReactInstanceManager instanceManager, ReactSerializer serializer) {
        this.serializer = serializer;
        // The init listener is only registered when no context exists yet, and it is never
        // removed.
        if (instanceManager.getCurrentReactContext() == null) {
            instanceManager.addReactInstanceEventListener(reactInstanceEventListener);
        } else {
            context = instanceManager.getCurrentReactContext();
        }
    }

    /**
     * With this constructor, events are queued only if iContext is null.
     */
    public ReactContextDecorator(ReactApplicationContext iContext, ReactSerializer serializer) {
        this.context = iContext;
        this.serializer = serializer;
    }

    /**
     * Call to send event to react, will provide some debugging.
     *
     * @param eventName event name to send
     * @param payload   data to send
     */
    public void sendEvent(EventEnum eventName, Object payload) {
        String eventNameAsString = eventName.getName();
        // For UI_UPDATE the payload must be a non-null UIUpdateModel. The emitted name becomes
        // "<event name>_<identifier name>".
        if (eventName.equals(EventEnum.UI_UPDATE)) {
            eventNameAsString = eventName.getName() + "_" + ((UIUpdateModel) payload).getIdentifier().getName();
        }
        Timber.i("Sending Event to react: " + eventNameAsString + " with " + (payload == null ? "no data." : payload.getClass().getSimpleName()));
        if (context != null) {
            context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit(eventNameAsString,
                            payload == null ? null : serializer.serialize(payload));
        } else {
            // Queued with the original enum, so the UI_UPDATE suffix is rebuilt when the queue is
            // flushed.
            polledEvents.add(new Pair<>(eventName, payload));
        }
    }

    public void sendEvent(EventEnum eventName) {
        Timber.i("Sending Event to react: " + eventName.getName());
        if (context != null) {
            context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).
                    emit(eventName.getName(), null);
        } else {
            polledEvents.add(new Pair<>(eventName, null));
        }
    }

    /**
     * Null until a React context is available.
     */
    public ReactContext get() {
        return context;
    }
}
