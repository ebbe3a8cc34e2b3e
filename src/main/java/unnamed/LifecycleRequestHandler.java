/*
 * Sends a cancel-recurrence request when a Command carries the CancelRecurrenceCommand extension,
 * and routes the result back to the screen under lifecycle control. handleWith reads the
 * extension, notifies actionRunner and fills a CancelRecurrenceRequest from the message, the
 * current identity and the command's tracking params. It then queues the request through the
 * attribution service of requestContext. The returned future is transformed by
 * ResponseToFutureFunction on the injected executor, then by ResultMapper on a direct executor,
 * each inside a trace span. The mapped result goes to an optional latency logger and, through a
 * LifecycleAwareFutureCallback bound to lifecycleOwner, to the success or failure consumer.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import com.google.common.collect.ImmutableSet;

import com.google.common.util.concurrent.Futures;
import androidx.fragment.app.FragmentActivity;
import android.os.Looper;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.logging.NetLatencyActionLogger;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleRequestHandler implements CommandHandler {
    /**
     * Source of everything the request needs: the identity provider, proto fetcher, attribution
     * service, flag values for latency logging and the latency logger.
     */
    private final IdentityRequestDispatcher requestContext;
    public final FlowDispatcher dispatcher;
    public final FlowListener actionRunner;
    public final FlowController handlerRegistry;
    /**
     * Its Lifecycle governs delivery of the RPC result to the success and failure consumers.
     */
    private final FragmentActivity lifecycleOwner;
    /**
     * Runs the ResponseToFutureFunction stage and the latency-logging callback.
     */
    private final Executor executor;

    public LifecycleRequestHandler(
            IdentityRequestDispatcher requestContext,
            FlowDispatcher lifecycleDispatcher,
            FlowListener actionRunner,
            CancellationFlowController handlerRegistry,
            FragmentActivity lifecycleOwner,
            Executor executor) {

        this.requestContext = requestContext;

        this.dispatcher = lifecycleDispatcher;
        this.actionRunner = actionRunner;
        this.handlerRegistry = handlerRegistry;
        this.lifecycleOwner = lifecycleOwner;
        this.executor = executor;
    }

    @Override
    public void handle(Command command) {
    }

    @Override
    public void handleWith(Command command, Map serviceTrackingParams) {
        GeneratedExtension checkExtension = GeneratedMessageLite.checkIsLite(CancelRecurrenceCommand.extension);
        // Guard that rejects an extension whose containing type is not Command. The same check is
        // repeated before the value is read.
        if (checkExtension.getContainingTypeDefaultInstance() != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // When this test is false the handler returns before notifying actionRunner or building
        // any request.
        if (!command.p.m(checkExtension.d)) {
            return;
        }

        // Called before the request is even built, so the listener is notified whatever the RPC
        // outcome, and even if later steps throw.
        actionRunner.onSuccess();

        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(CancelRecurrenceCommand.extension);
        if (extension.getContainingTypeDefaultInstance() != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        // Reads the extension value, resolving a lazily stored field if needed.
        FieldSet extensions = command.p;
        ExtensionDescriptor descriptor = extension.d;
        bdjq fields = extensions.b;
        if (!fields.c && !fields.e) {
            fields.a();
        }
        int index = fields.b(descriptor);
        Object rawValue;
        if (index >= 0) {
            rawValue = ((bdjn) fields.a[index]).a;
        } else {
            rawValue = null;
        }
        if (rawValue instanceof LazyField) {
            LazyField lazyField = (LazyField) rawValue;
            rawValue = lazyField;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                rawValue = lazyField.d;
            } catch (InvalidProtocolBufferException e) {
                byte lazyState = lazyField.b.b;
                rawValue = lazyField.a;
            }
        }
        Object parsed = rawValue == null ? extension.b : extension.b(rawValue);

        IdentityRequestDispatcher context = this.requestContext;
        CancelRecurrenceCommand message = (CancelRecurrenceCommand) parsed;

        IdentityProvider idp = context.identityProvider;
        ProtoFetcher fetcher = context.protoFetcher;
        Identity identity = idp.getIdentity();

        CancelRecurrenceRequest builder = new CancelRecurrenceRequest(fetcher, identity);

        // A null screenId or token becomes an empty string. A message lacking both sends a request
        // with screenId "" and token "", never null.
        String screenId = message.screenId;
        if (screenId == null) {
            screenId = "";
        }
        builder.screenId = screenId;

        String token = message.token;
        if (token == null) {
            token = "";
        }
        builder.token = token;

        ByteString serviceTraceToken = command.trackingParams;
        // trackingParams are required. A null value throws IllegalArgumentException after
        // actionRunner has already been notified.
        if (serviceTraceToken == null) {
            throw new IllegalArgumentException();
        }

        // The request gets its own byte array. An empty ByteString maps to the shared
        // EMPTY_BYTE_ARRAY, while, for example, a 12-byte token is copied into a new 12-byte
        // array.
        int size = serviceTraceToken.size();
        byte[] serviceTraceValue;

        if (size == 0) {
            serviceTraceValue = Internal.EMPTY_BYTE_ARRAY;
        } else {
            byte[] copy = new byte[size];
            serviceTraceToken.copyTo(copy, 0, 0, size);
            serviceTraceValue = copy;
        }

        builder.trackingParams = serviceTraceValue;

        LifecycleOwner owner = this.lifecycleOwner;
        Executor callbackExecutor = this.executor;

        ServiceCallFactory service = context.attributionRequests;
        ApiaryProtoRequestFactory protoFactory = service.requestFactory;

        FlagValues config = protoFactory.responseTypes;

        int endOffset = config.endOffset;
        // No service listener and no extra parameters are passed to createRequest.
        ServiceListener listener = ServiceListener.noopListener();
        ImmutableSet emptyParams = ImmutableSet.of();

        if (endOffset + 8 >= 0) {
            boolean ready = Flags.state.ready;
        }

        FlagLoadState flagTracker = Flags.state;
        flagTracker.reset();

        ConfigSource snapshot = config.snapshot;
        // The retry timeout stays 0 when there is no config snapshot or no timeout flag. Otherwise
        // it is the flag's long value, passed to RetryPolicy.createWithTimeout.
        long timeout = 0L;

        if (snapshot != null) {
            ExperimentConfig experiment = snapshot.getConfig().experimentConfig;
            if (experiment == null) {
                experiment = ExperimentConfig.defaultConfig();
            }
            ExperimentFlag expFlag = experiment.getTimeoutFlag();

            if (expFlag != null) {
                timeout = expFlag.getLongValue();
            }
        }

        ServiceCallOptions callOptions = service.callOptions;
        ClientPolicy clientPolicy = service.clientConfig;
        MessageLite responsePrototype = service.prototype;
        UriParamSource uriSource = protoFactory.requestFactory;
        RetryPolicyBuilder retryBuilder = RetryPolicy.createWithTimeout(timeout);

        // The retry builder is given a RetryParamUriConsumer over the factory's URI source as its
        // uriMutator before the policy is built.
        RetryParamUriConsumer callback = new RetryParamUriConsumer(uriSource);
        ((CacheBuilderBase) retryBuilder).uriMutator = callback;

        InnerTubeRequest request = protoFactory.createRequest(builder,
                responsePrototype,
                listener,
                clientPolicy,
                callOptions,
                emptyParams,
                retryBuilder.build(),
                true);

        // Queues the request and returns a future for its response. The chains below all hang off
        // this future.
        ListenableFuture future = service.requestQueue.addAsync(request);

        ServiceStopRunnable stopRunnable = new ServiceStopRunnable(request);

        ResponseToFutureFunction responseFunction = new ResponseToFutureFunction(stopRunnable);

        long startTime = TaskWrapper.baseTime;
        ThreadLocal traceSupplier = TraceRegistry.current;
        TraceState transformState = (TraceState) traceSupplier.get();
        TraceSpan transformCurrent = transformState.currentSpan;
        // Uses the thread's current trace span unless it is null or NoopTrace, in which case
        // RootTrace creates one. Each later stage repeats this lookup on the same thread-local.
        TraceSpan transformSpan = transformCurrent == null || transformCurrent == NoopTrace.INSTANCE
                ? RootTrace.createSpan(transformState) : transformCurrent;

        ContextCallable3 tracedFunction = new ContextCallable3(transformSpan, responseFunction);

        int transformInit = 0;
        // ResponseToFutureFunction returns a future of its own, hence transformAsync rather than
        // transform. It runs on the injected executor.
        ListenableFuture transformFuture = Futures.transformAsync(future, tracedFunction, callbackExecutor);

        callbackExecutor.getClass();
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;


        ResultMapper resultMapper = new ResultMapper();
        TraceState mapperState = (TraceState) traceSupplier.get();

        TraceSpan mapperCurrent = mapperState.currentSpan;
        TraceSpan mapperSpan = mapperCurrent == null || mapperCurrent == NoopTrace.INSTANCE
                ? RootTrace.createSpan(mapperState) : mapperCurrent;

        ContextPropagatingCallback tracedMapper = new ContextPropagatingCallback(mapperSpan, resultMapper);

        // The direct executor runs ResultMapper on whichever thread completes the previous stage.
        ListenableFuture mappedFuture = Futures.transform(transformFuture, tracedMapper, directExecutor);

        CallbackPolicies policies = CallbackPolicy.defaults;
        CallbackPolicy primaryPolicy = policies.primary;
        CallbackPolicy secondaryPolicy = policies.secondary;

        FlagValues flags = context.clock;

        if (flags.startOffset + 3 >= 0) {
            boolean ready = flagTracker.ready;
        }

        boolean ready = flagTracker.ready;

        // Latency logging for the cancel RPC is gated by an experiment flag.
        ConfigSource flagSnapshot = flags.snapshot;
        if (flagSnapshot != null) {
            ExperimentConfig experiment2 = flagSnapshot.getConfig().experimentConfig;
            if (experiment2 == null) {
                experiment2 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiment2.getClass();
            // Looks up a boolean experiment flag by its numeric key. A missing flag leaves latency
            // logging off.
            ExperimentFlag expFlag2 = (ExperimentFlag) experiment2.flags.get(45370961L);

            if (expFlag2 == null) {
                expFlag2 = null;
            }

            // Logging happens only when the flag holds a boolean (valueCase 1) that is true. A
            // flag of another value type or a false value skips it.
            if (expFlag2 != null && expFlag2.valueCase == 1 && (Boolean) expFlag2.value) {
                // One baselined logger is shared by both outcomes: RpcResponseLogger handles a
                // result and RpcErrorLogger a failure.
                NetLatencyActionLogger logger = context.latencyLogger.createBaselinedLatencyActionLogger(LatencyAction.LATENCY_ACTION_CANCEL_RECURRENCE_TRANSACTION_RPC);

                RpcErrorLogger errorLogger = new RpcErrorLogger(logger);
                RpcResponseLogger responseLogger = new RpcResponseLogger(logger);

                Executor mainExecutor = CallbackExecutors.foregroundNotificationProvider;
                // The adapter receives the response logger first and the error logger third, with
                // no handler in the middle slot.
                FutureCallbackAdapter loggingCallback = new FutureCallbackAdapter(responseLogger, null, errorLogger);

                CallbackPolicy loggingPrimary = policies.primary;
                CallbackPolicy loggingSecondary = policies.secondary;

                TraceState loggingState = (TraceState) traceSupplier.get();

                TraceSpan loggingCurrent = loggingState.currentSpan;
                TraceSpan loggingSpan = loggingCurrent == null || loggingCurrent == NoopTrace.INSTANCE
                        ? RootTrace.createSpan(loggingState) : loggingCurrent;

                TracedFutureCallback tracedLogging = new TracedFutureCallback(loggingSpan, loggingCallback);

                // The logging callback is attached to the mapped future independently of the
                // lifecycle callback, so it runs whether or not the screen is still active.
                Futures.addCallback(mappedFuture, tracedLogging, callbackExecutor);
            }
        }

        // Both consumers receive this handler and the cancel message, so they know which request
        // the outcome belongs to.
        CancelFlowFailureConsumer failureConsumer = new CancelFlowFailureConsumer(this, message);
        CancelFlowSuccessConsumer successConsumer = new CancelFlowSuccessConsumer(this, message);

        Executor mainExecutor = CallbackExecutors.foregroundNotificationProvider;
        Lifecycle lifecycle = owner.getLifecycle();

        Lifecycle.State state = Lifecycle.State.INITIALIZED;

        // handleWith must run on the main thread. Otherwise IllegalStateException is thrown here,
        // after the request has already been queued.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }

        // Results reach the success and failure consumers only through this callback, which is
        // tied to the owner's lifecycle, starting from Lifecycle.State.INITIALIZED.
        LifecycleAwareFutureCallback lifecycleCallback = new LifecycleAwareFutureCallback(state, lifecycle, successConsumer, failureConsumer);

        Executor lifecycleExecutor = CallbackExecutors.foregroundNotificationProvider;

        CallbackPolicy lifecyclePrimary = policies.primary;
        CallbackPolicy lifecycleSecondary = policies.secondary;

        TraceState lifecycleState = (TraceState) traceSupplier.get();

        TraceSpan lifecycleCurrent = lifecycleState.currentSpan;
        TraceSpan lifecycleSpan = lifecycleCurrent == null || lifecycleCurrent == NoopTrace.INSTANCE
                ? RootTrace.createSpan(lifecycleState) : lifecycleCurrent;

        TracedFutureCallback tracedLifecycle = new TracedFutureCallback(lifecycleSpan, lifecycleCallback);

        // Attached last, on the foreground executor, so that the success or failure consumer sees
        // the ResultMapper output.
        Futures.addCallback(mappedFuture, tracedLifecycle, lifecycleExecutor);
    }
}
