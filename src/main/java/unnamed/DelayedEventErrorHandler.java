/*
 * Handles a failed delayed-event upload: it logs the failure, reacts to certain HTTP outcomes, and
 * otherwise schedules a retry of the same events. A 415 response turns off compression in the
 * shared RequestCompressionState and ends handling without a retry. When there is no network
 * response, the incognito-fix flag is on and the cause is an IllegalStateException, the cause is
 * handed to the dispatcher instead. Every other failure, including a 400 on a compressed request,
 * records a debug-log request through the settings store. It then queues a DelayedEventRetryTask
 * on the serial logging scheduler, carrying the events, tag, client identity and original error.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.storage.NetSettingsStore;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;

public final class DelayedEventErrorHandler implements ErrorAwareConsumer {
    public final EventLoggingDelayedEventDispatcher dispatcher;
    public final RequestCompressionState request;
    public final GelRequestSettings settings;
    public final NetDelayedEventConfig delayedEventConfig;
    public final ThreadPoolScheduler serialExecutor;
    public final List events;
    public final EventLoggingConfigManager eventConfigManager;
    public final String tag;
    public final ClientIdentityInfo clientInfo;
    /**
     * Passed through to the retry task, which gives the re-packaged job to this sender's
     * handleFailure.
     */
    public final DelayedEventSender eventBatch;

    public DelayedEventErrorHandler(EventLoggingDelayedEventDispatcher dispatcher, RequestCompressionState request, GelRequestSettings settings, NetDelayedEventConfig delayedEventConfig, ThreadPoolScheduler serialExecutor, List events, EventLoggingConfigManager eventConfigManager, String tag, ClientIdentityInfo clientInfo, DelayedEventSender eventBatch) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.settings = settings;
        this.delayedEventConfig = delayedEventConfig;
        this.serialExecutor = serialExecutor;
        this.events = events;
        this.eventConfigManager = eventConfigManager;
        this.tag = tag;
        this.clientInfo = clientInfo;
        this.eventBatch = eventBatch;
    }

    /**
     * Runs as the error callback of the delayed-event request; its two early returns decide
     * whether a retry is scheduled at all.
     */
    @Override
    public final void accept(Throwable error) {
        ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.newEntry()).withCause(error)).withInjectedLogSite("com/google/android/libraries/youtube/logging/event/EventLoggingDelayedEventDispatcher", "dispatchEvents", 231, "EventLoggingDelayedEventDispatcher.java")).log("Volley request failed for type %s", DelayedEventResponse.class.getCanonicalName());
        EventLoggingDelayedEventDispatcher dispatcher = this.dispatcher;
        GelRequestSettings settings = this.settings;

        if (error instanceof NetworkRequestError) {
            NetworkResponseData networkResponse = ((NetworkRequestError) error).networkResponse;
            if (networkResponse != null) {
                int statusCode = networkResponse.statusCode;
                if (statusCode == 415) {
                    RequestCompressionState request = this.request;
                    // Clearing this flag is the whole reaction to a 415; the return means these
                    // events are not queued for retry here.
                    request.enabled = false;
                    ECatcherLog.logToError204Only(ECatcherLog$Level.WARNING, ECatcherLog$Category.logging, "415 received from compressed request", error);
                    return;
                }
                // A 400 on a compressed body is only logged; there is no return, so control falls
                // through to the retry path below.
                if (statusCode == 400 && settings.compressed) {
                    ECatcherLog.logToError204Only(ECatcherLog$Level.WARNING, ECatcherLog$Category.logging, "400 received from compressed request", error);
                }
            } else if (this.delayedEventConfig.getAndroidGelIncognitoFix()) {
                Throwable cause = error.getCause();
                if (cause instanceof IllegalStateException) {
                    // The cause goes to the dispatcher and handling returns, so no retry task is
                    // queued for this failure.
                    dispatcher.transferControl("!Dispatch", (Exception) error.getCause());
                    return;
                }
            }
        }
        String.valueOf(error);
        // The settings store is taken from the provider at each failure rather than held by this
        // handler.
        NetSettingsStore netSettingsStore = (NetSettingsStore) dispatcher.settingsStoreProvider.get();
        ListenableFuture logResult = netSettingsStore.logGelDebugDelayedEventRequest();
        DispatchResultListener listener = new DispatchResultListener(dispatcher);
        Executor executor = CallbackDefaults.foregroundNotificationProvider;
        DirectExecutor callbackExecutor = DirectExecutor.INSTANCE;
        ErrorAwareConsumer wrappedErrorHandler = CallbackDefaults.defaultErrorHandler;
        FutureCallbackAdapter callback = new FutureCallbackAdapter(listener, null, wrappedErrorHandler);
        ThreadStateHolder threadState = ThreadStateValue.DEFAULT_HOLDER;
        ThreadStateValue cancellationState = threadState.first;
        ThreadStateValue executionState = threadState.second;
        long traceId = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan span = traceState.currentSpan;
        // The callback is traced under the caller's current span; when there is none, or it is the
        // no-op trace, a new root span is created from the current trace state.
        if (span == null || span == NoopTrace.INSTANCE) {
            span = RootTrace.createRoot(traceState);
        }
        DelayedEventSender eventBatch = this.eventBatch;
        ClientIdentityInfo clientInfo = this.clientInfo;
        String tag = this.tag;
        EventLoggingConfigManager eventConfigManager = this.eventConfigManager;
        List events = this.events;
        ThreadPoolScheduler serialExecutor = this.serialExecutor;
        TracedFutureCallback task = new TracedFutureCallback(span, callback);
        // DirectExecutor runs the callback on whichever thread completes the future;
        // DispatchResultListener receives its Boolean result.
        Futures.addCallback(logResult, task, callbackExecutor);
        // The retry is not run inline: it is queued to the scheduler under the LOGGING_SERIAL key
        // after the debug-log callback has been attached.
        serialExecutor.execute(ThreadPoolKey.LOGGING_SERIAL, new DelayedEventRetryTask(dispatcher, settings, events, eventConfigManager, tag, clientInfo, eventBatch, error));
    }
}
