/*
 * Runs when the stored KnownDevices arrive after a lounge device is seen. It completes pairing
 * when the device id is new or a handoff is in progress. Completing pairing means clearing
 * handoffInProgress and logging a sign-in event with action 2 and the device id. It also posts a
 * successful PairingResult on the controller's EventBus and asynchronously appends the id to the
 * store through AddDeviceFunction. Store failures are routed to SignInFailureConsumer through a
 * traced callback. The store write and the callback both use a direct executor.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class LoungeDeviceCallback implements ResultCallback {

    public final TvSignInController controller;
    public final String deviceId;
    public final SignInRequest request;

    public LoungeDeviceCallback(TvSignInController controller, String deviceId, SignInRequest request) {

        this.controller = controller;
        this.deviceId = deviceId;
        this.request = request;
    }

    @Override
    public final void accept(Object object) {

        final List list = ((KnownDevices) object).deviceIds;

        final String deviceId = this.deviceId;

        // Nothing to do for an already stored device unless a handoff was requested.
        if (list.contains(deviceId) && !controller.handoffInProgress) {
            return;
        }

        SignInRequest signInRequest = request;
        // With no request there is nothing to log or post; handoffInProgress keeps its value on
        // this path.
        if (signInRequest == null) {
            return;
        }

        // Once this is cleared and the store holds the id, a later callback for the same id
        // returns at the list check.
        controller.handoffInProgress = false;
        final baso metadataKey = bate.a;
        final MdxScreen screen = signInRequest.session;
        screen.getName();

        final SignInLogEventBuilder eventBuilder = (SignInLogEventBuilder) SignInLogEvent.DEFAULT_INSTANCE.createBuilder();
        eventBuilder.copyOnWrite();

        final SignInLogEvent event = (SignInLogEvent) eventBuilder.instance;
        event.action = 2;
        // presenceBits records which fields are set: value 1 goes with action and value 2 with
        // deviceId.
        event.presenceBits |= 1;
        eventBuilder.copyOnWrite();

        final SignInLogEvent event2 = (SignInLogEvent) eventBuilder.instance;
        // getClass() throws NullPointerException for a null deviceId before it is written into the
        // event.
        deviceId.getClass();
        event2.presenceBits |= 2;
        event2.deviceId = deviceId;

        final MdxEventLogger logger = (MdxEventLogger) controller.mdxSessionSupplier.get();
        // A batched logger queues a PendingLogEvent stamped with its queue's current timestamp.
        // Otherwise the built event is wrapped in a ClientLogEntry with payloadCase 85 and passed
        // to log() at once.
        if (logger.batched) {
            final PendingLogEvent logEvent = logger.newEvent(eventBuilder, LogEventKind.MDX_SIGN_IN);

            final LogEventQueue queue = logEvent.owner.queue;
            logEvent.timestamp = queue.currentTimestamp();
            queue.add(logEvent);
        }
        else {
            final ClientLogEntryBuilder entryBuilder = (ClientLogEntryBuilder) ClientLogEntry.DEFAULT_INSTANCE.createBuilder();

            entryBuilder.copyOnWrite();
            final ClientLogEntry entry = (ClientLogEntry) entryBuilder.instance;
            final SignInLogEvent builtEvent = (SignInLogEvent) eventBuilder.build();
            // getClass() throws NullPointerException if build() returned null, before the payload
            // is stored.
            builtEvent.getClass();
            entry.payload = builtEvent;
            entry.payloadCase = 85;
            logger.log((ClientLogEntry) entryBuilder.build());
        }

        final EventBus foregroundNotificationProvider = controller.foregroundNotificationProvider;
        // The event carries success true and the request that was just paired.
        final PairingResult pairingResult = new PairingResult(true, signInRequest);
        final Class resultClass = pairingResult.getClass();
        final Object defaultSender = EventBus.defaultKey;
        resultClass.getSimpleName();
        // checkEvent runs on the calling thread first; dispatch to EventBus.defaultKey is then
        // wrapped as an EventDispatcher task and handed to post with false.
        foregroundNotificationProvider.checkEvent(pairingResult);
        final EmptyHolder dispatcher = foregroundNotificationProvider.holder;
        foregroundNotificationProvider.post(
                TaskWrapper.wrap(new EventDispatcher(foregroundNotificationProvider, defaultSender, pairingResult)), false);

        // The write targets the store returned by sessionSource; absl wraps AddDeviceFunction so
        // the id is appended to the current KnownDevices.
        final absv store = (abql) controller.sessionSource.get();
        final AddDeviceFunction addDeviceFunction = new AddDeviceFunction(deviceId);
        final Executor directExecutor = MoreExecutors.directExecutor();
        final absl updateFunction = new absl(addDeviceFunction);

        final ThreadLocal traceSupplier = TraceRegistry.current;
        final TraceState traceState = (TraceState) traceSupplier.get();
        final TraceSpan currentSpan = traceState.currentSpan;
        // Uses the current span, or starts one when there is none or it equals NoopTrace.INSTANCE.
        final TraceSpan traceSpan = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;

        // The update is wrapped with the span chosen above before it is submitted on the direct
        // executor.
        final ListenableFuture executed = store.a(new ContextCallable3(traceSpan, updateFunction), directExecutor);

        final SignInFailureConsumer signInFailureConsumer = new SignInFailureConsumer();
        final ErrorReporter errorReporter = ErrorReporters.DEFAULT;
        // The adapter pairs ErrorReporters.DEFAULT with SignInFailureConsumer, which forwards a
        // Throwable to TvSignInController.access$000.
        final FutureCallbackAdapter futureCallbackAdapter = new FutureCallbackAdapter(errorReporter, null, signInFailureConsumer);

        final ThreadStateHolder threadStateHolder = ThreadState.DEFAULT_HOLDER;
        final ThreadState threadStateFirst = threadStateHolder.first;
        final ThreadState threadStateSecond = threadStateHolder.second;

        final TraceState traceState2 = (TraceState) traceSupplier.get();
        final TraceSpan currentSpan2 = traceState2.currentSpan;
        // The span for the callback is found with the same rule as for the update: the current
        // span, unless it is null or NoopTrace.INSTANCE.
        final TraceSpan traceSpan2 = currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState2) : currentSpan2;

        final TracedFutureCallback tracedCallback = new TracedFutureCallback(traceSpan2, futureCallbackAdapter);

        // With Guava's direct executor, the callback runs on the thread that completes the store
        // future, or at once if the future is already done.
        Futures.addCallback(executed, tracedCallback, directExecutor);
    }
}
