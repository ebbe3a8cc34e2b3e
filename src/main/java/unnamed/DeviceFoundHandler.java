/*
 * Handles the result of resolving one discovered device, given as an Optional DialScreen; an empty
 * Optional is ignored. A present device is added to the finder's devices and announced to every
 * listener. It is then stored through the device store unless the Wi-Fi SSID is the unknown
 * placeholder. Last, if the device's additional data is non-empty and lacks a fixed marker, a
 * broken-additional-data event is logged, limited per screen id through the finder's lastSeen map.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.libraries.youtube.mdx.model.AutoValue_AppStatus;

import j$.util.Optional;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class DeviceFoundHandler implements ResultCallback {
    public final DialDeviceFinder scanner;

    public DeviceFoundHandler(DialDeviceFinder dialDeviceFinder) {
        this.scanner = dialDeviceFinder;
    }

    @Override
    public final void accept(Object obj) {
        Optional optional = (Optional) obj;
        if (optional.isPresent()) {
            DialDeviceFinder finder = this.scanner;
            DialScreen dialDevice = (DialScreen) optional.get();
            // The device is recorded before the listeners run, so a listener that reads the
            // finder's device collection already sees it.
            finder.devices.add(dialDevice);
            for (DeviceListener listener : (Set<DeviceListener>) finder.listeners) {
                listener.onDeviceFound(dialDevice);
            }
            // Storing is skipped when the network name is the placeholder reported for an unknown
            // SSID.
            if (!finder.wifiState.getSsid().equals("<unknown ssid>")) {
                MdxDeviceStore store = finder.deviceStore;
                TaskRunner2 taskRunner2 = store.httpClient;
                DeviceStoreTask storeTask = new DeviceStoreTask(store, dialDevice);
                Executor executor = MoreExecutors.directExecutor();
                CallableWrapper callable = new CallableWrapper(storeTask);
                long traceEpoch = TaskWrapper.baseTime;
                ThreadLocal traceState = TraceRegistry.current;
                TraceState frame = (TraceState) traceState.get();
                TraceSpan frameTrace = frame.currentSpan;
                // The task runs under the current trace span. A new root span is created when
                // there is no span or only the no-op span.
                TraceSpan submitTrace = frameTrace == null || frameTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(frame) : frameTrace;
                ListenableFuture submit = taskRunner2.submit(new TracedCallable(submitTrace, callable), executor);
                ErrorLogger errorLogger = new ErrorLogger();
                ResultCallback onSuccess = ResultCallbacks.NO_OP;
                FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(onSuccess, null, errorLogger);
                CallbackPolicyPair policies = CallbackPolicy.DEFAULTS;
                CallbackPolicy firstPolicy = policies.first;
                CallbackPolicy secondPolicy = policies.second;
                // The trace state is read again so that the callback gets its own span by the same
                // rule.
                TraceState listenerFrame = (TraceState) traceState.get();
                TraceSpan listenerFrameTrace = listenerFrame.currentSpan;
                TraceSpan listenerTrace = listenerFrameTrace == null || listenerFrameTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(listenerFrame) : listenerFrameTrace;
                TracedFutureCallback tracedCallback = new TracedFutureCallback(listenerTrace, callbackAdapter);
                // With the direct executor, the callback runs on the thread that completes the
                // future, or on this thread if the future is already done. Success is a no-op, and
                // failures go to the ErrorLogger.
                Futures.addCallback(submit, tracedCallback, executor);
            }
            Map metadata = ((AutoValue_AppStatus) ((DialScreenKey) dialDevice.getKey()).state).additionalData;
            // Empty additional data never logs. Otherwise the event is logged unless the value
            // under a fixed key equals a fixed marker.
            if (!metadata.isEmpty() && !"c0ef1ca".equals(metadata.get("testYWRkaXR"))) {
                long toEpochMilli = finder.clock.instant().toEpochMilli();
                String id = dialDevice.getScreenRef().id;
                Map map = finder.lastSeen;
                Long l = (Long) map.get(id);
                if (l != null) {
                    // Example: a last report at 1,000 ms and a current time of 90,000,000 ms give
                    // 89,999,000 ms. That is above the 86,400,000 ms limit, so the event is logged
                    // and 90,000,000 is stored. An elapsed time of exactly 86,400,000 still
                    // returns.
                    long elapsed = toEpochMilli - l;
                    TimeUnit timeUnit = TimeUnit.DAYS;
                    // Report the same device at most once a day.
                    if (elapsed <= 86400000L) {
                        return;
                    }
                }
                map.put(id, toEpochMilli);
                MdxEventBuilder newBuilder = (MdxEventBuilder) MdxEvent.DEFAULT_INSTANCE.createBuilder();
                String name2 = dialDevice.getName2();
                newBuilder.copyOnWrite();
                MdxEvent mdxEvent = (MdxEvent) newBuilder.instance;
                // getClass makes a null name throw here, so the name is required. Protocol and
                // identifier set their presence bits, 4 and 2, only when they are non-null.
                name2.getClass();
                mdxEvent.bits |= 1;
                mdxEvent.name_ = name2;
                String protocol = dialDevice.getProtocol();
                if (protocol != null) {
                    newBuilder.copyOnWrite();
                    MdxEvent mdxEvent2 = (MdxEvent) newBuilder.instance;
                    mdxEvent2.bits |= 4;
                    mdxEvent2.protocol_ = protocol;
                }
                String identifier = dialDevice.getIdentifier();
                if (identifier != null) {
                    newBuilder.copyOnWrite();
                    MdxEvent mdxEvent3 = (MdxEvent) newBuilder.instance;
                    mdxEvent3.bits |= 2;
                    mdxEvent3.identifier_ = identifier;
                }
                EventLogger eventLogger = finder.eventLogger;
                // With event tracking on, the event is queued on the delayed event manager with a
                // timestamp taken from its timeout. Otherwise it is wrapped as a LogEvent payload
                // and passed to eventLogger.log.
                if (eventLogger.eventTrackEnabled) {
                    BaseRequest3 pendingEvent = eventLogger.create(newBuilder, EventCode.MDX_BROKEN_ADDITIONAL_DATA_DEVICE_DETECTED);
                    EventSink2 delayedEventManager = pendingEvent.request.manager;
                    pendingEvent.timestamp = delayedEventManager.getTimeoutMs();
                    delayedEventManager.addEvent(pendingEvent);
                } else {
                    LogEventBuilder logEventBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
                    logEventBuilder.copyOnWrite();
                    LogEvent logEvent = (LogEvent) logEventBuilder.instance;
                    MdxEvent builtEvent = (MdxEvent) newBuilder.build();
                    builtEvent.getClass();
                    logEvent.payload_ = builtEvent;
                    logEvent.payloadCase_ = 93;
                    eventLogger.log((LogEvent) logEventBuilder.build());
                }
            }
        }
    }
}
