/*
 * Command handler that starts a transaction. When the activity is resumed, it shows a
 * non-cancelable progress dialog. It then builds a payment request from the command's transaction
 * extension and data and queues it on the request queue. The resulting future is mapped,
 * optionally observed by a latency logger, and delivered on ExecutorHolder.executor to a
 * TransactionResponseConsumer or TransactionErrorConsumer that share one TransactionContext.
 * Config and experiment flags decide whether the request's start command is dispatched first and
 * what timeout the request gets. handle does nothing, so only handleWith starts a flow.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.google.protobuf.Internal;
import android.app.Dialog;
import android.os.Looper;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.logging.NetLatencyActionLogger;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.ByteString;
import com.google.common.util.concurrent.Futures;
import j$.util.Optional;

public final class TransactionStarter implements CommandHandler {
    private final IdentityRequestDispatcher providerSource;
    private final FragmentActivity activity;
    private final TransactionDependencies dependencies;
    private final Executor executor;
    /**
     * Used as the command dispatcher for the request's start command when the experiment flag is
     * on.
     */
    private final CommandHandlerDispatcher logger;
    private final ConfigHolder configHolder;
    /**
     * A single dialog instance per starter, reused by every handleWith call and dismissed by the
     * response consumer through the context.
     */
    private final ThemedDialogFragment progressFragment;

    public TransactionStarter(IdentityRequestDispatcher providerSource, FragmentActivity activity, TransactionDependencies dependencies, Executor executor, CommandHandlerDispatcher logger, ConfigHolder configHolder) {
        this.providerSource = providerSource;
        this.activity = activity;
        this.dependencies = dependencies;
        this.executor = executor;
        this.logger = logger;
        this.configHolder = configHolder;
        this.progressFragment = new ThemedDialogFragment();
    }

    /**
     * Plain commands are ignored; a transaction starts only through handleWith.
     */
    @Override
    public final void handle(Command message) {
    }

    @Override
    public final void handleWith(Command command, Map dependencyMap) {
        FragmentActivity activity = this.activity;
        Lifecycle.State state = activity.getLifecycle().getCurrentState();
        // The dialog is shown only when the activity is at least RESUMED, since a fragment
        // transaction committed after state is saved throws. Otherwise the request still proceeds
        // with no dialog.
        if (state.compareTo(Lifecycle.State.RESUMED) >= 0) {
            ThemedDialogFragment fragment = this.progressFragment;
            // Both the dialog and the fragment are made non-cancelable, so the user cannot dismiss
            // the progress while the request is in flight.
            fragment.started = false;
            Dialog dialog = fragment.dialog;
            if (dialog != null) {
                dialog.setCancelable(false);
            }
            fragment.setCancelable(false);
            ActivityFragmentManager fragmentManager = activity.getSupportFragmentManager();
            String tag = ThemedDialogFragment.TAG;
            fragment.visible = false;
            fragment.shown = true;
            // The transaction adds the fragment under ThemedDialogFragment.TAG with reordering
            // allowed and commits at once; a transaction already committed throws
            // IllegalStateException.
            FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentManager);
            transaction.reorder = true;
            transaction.add(0, fragment, tag, 1);
            if (transaction.isCommitted) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            transaction.manager.commitTransaction(transaction, false);
        }
        IdentityRequestDispatcher dispatcher = this.providerSource;
        IdentityProvider identityProvider = dispatcher.identityProvider;
        ProtoFetcher fetcher = dispatcher.protoFetcher;
        Identity identity = identityProvider.getIdentity();
        // The request builder is tied to the identity current at call time, not the one at
        // construction.
        PaymentRequestBuilder builder = new PaymentRequestBuilder(fetcher, identity);
        // The extension must belong to the command's message type, otherwise
        // IllegalArgumentException is thrown. A missing extension yields its default value.
        Object innerMessage = command.getExtension(TransactionRequest.transactionExtension);
        ConfigHolder configHolder = this.configHolder;
        int version = configHolder.version;
        TransactionRequest request = (TransactionRequest) innerMessage;
        if (version + 13 >= 0) {
            boolean loadedEarly = Flags.state.loaded;
        }
        FlagLoadState flagState = Flags.state;
        boolean loaded = flagState.loaded;
        ConfigState state2 = configHolder.state;
        // This uses the same blocking config lookup as the response consumer. When flag 45620268
        // is true and presence bit 1 marks a start command, that command is dispatched before the
        // request is sent, and a null command dispatches the default.
        if (state2 != null) {
            ClientConfig clientConfig;
            if (state2.config == null) {
                AsyncSource configFuture = state2.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    configFuture.subscribe(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
                Object result = resultHolder.blockingGet();
                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = state2.config;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45620268L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
                CommandHandlerDispatcher commandDispatcher = this.logger;
                CommandSet commandSet = request.commands;
                if (commandSet == null) {
                    commandSet = CommandSet.defaultInstance;
                }
                if ((commandSet.presenceBits & 1) != 0) {
                    Command startCommand = commandSet.command;
                    commandDispatcher.dispatch(startCommand == null ? Command.defaultInstance : startCommand);
                }
            }
        }
        // A missing visitor id is replaced by an empty string rather than left null.
        String visitorId = request.visitorId;
        builder.bodyVisitorId = visitorId == null ? "" : visitorId;
        // Command data is required, and null throws IllegalArgumentException. Its bytes are copied
        // into a new array, or the shared empty array is used when the size is 0.
        ByteString data = command.data;
        if (data == null) {
            throw new IllegalArgumentException();
        }
        int size = data.size();
        byte[] body;
        if (size == 0) {
            body = Internal.EMPTY_BYTE_ARRAY;
        } else {
            body = new byte[size];
            data.copyTo(body, 0, 0, size);
        }
        builder.body = body;
        TransactionDependencies dependencies = this.dependencies;
        FragmentActivity hostActivity = this.activity;
        ThemedDialogFragment dialogFragment = this.progressFragment;
        Object callbackObj;
        // The optional per-call callback is looked up under the PostTransactionCallback key. A
        // null map, a missing entry or a value of another type yields null, which makes the
        // response consumer use the shared callbacks.
        if (dependencyMap == null) {
            callbackObj = null;
        } else {
            callbackObj = dependencyMap.get("PostTransactionCallback");
        }
        Object callbackValue = PostTransactionCallback.class.isInstance(callbackObj) ? PostTransactionCallback.class.cast(callbackObj) : null;
        Provider channelProvider = dependencies.channelProvider;
        PostTransactionCallback callback = (PostTransactionCallback) callbackValue;
        // The channel delegate must be set; otherwise IllegalStateException is thrown before any
        // context is built.
        InjectProvider channelRef = ((DelegatingProvider) channelProvider).delegate;
        if (channelRef == null) {
            throw new IllegalStateException();
        }
        TransactionChannel channel = (TransactionChannel) channelRef.get();
        channel.getClass();
        FallbackProvider identityHolder = (FallbackProvider) dependencies.identityHolder;
        // Uses the optional identity store instance when present, otherwise the fallback
        // provider's value.
        ErrorReporter identityStore = (ErrorReporter) ((Optional) ((InstanceHolder) identityHolder.optional).instance).orElseGet(identityHolder.fallback::get);
        TransactionCallbacks callbacks = (TransactionCallbacks) dependencies.callbacksProvider.get();
        callbacks.getClass();
        Provider providerSupplier = dependencies.providerSupplier;
        InteractionLoggerImpl interactionLogger = ((InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) dependencies.interactionHolder).holder).value).create(false);
        hostActivity.getClass();
        request.getClass();
        DialogConfig dialogConfig = (DialogConfig) dependencies.dialogConfigProvider.get();
        // The context carries the same progress fragment and request, so the consumers can dismiss
        // the dialog and log against this transaction.
        TransactionContext context = new TransactionContext(channel, identityStore, callbacks, providerSupplier, interactionLogger, hostActivity, dialogFragment, request, callback, dialogConfig, configHolder);
        Executor executor = this.executor;
        ServiceCallFactory serviceCallFactory = dispatcher.experimentsRequests;
        ApiaryProtoRequestFactory requestFactory = serviceCallFactory.requestFactory;
        FlagValues flagValues = requestFactory.flagValues;
        int midOffset = flagValues.midOffset;
        ServiceListener listener = ServiceListener.noopListener();
        RetryParam defaultRetry = RetryParam.defaultValue;
        if (midOffset + 8 >= 0) {
            boolean loadedBeforeReset = flagState.loaded;
        }
        flagState.reset();
        TimeoutConfig flagSnapshot = flagValues.snapshot;
        // The timeout stays 0 when there is no snapshot or no flag; otherwise the flag's long
        // value is passed to RetryPolicy.createWithTimeout.
        long timeout = 0L;
        if (flagSnapshot != null) {
            ExperimentConfig timeoutConfig = flagSnapshot.getConfig().experimentConfig;
            if (timeoutConfig == null) {
                timeoutConfig = ExperimentConfig.defaultInstance();
            }
            timeoutConfig.getClass();
            ExperimentFlag timeoutFlag = timeoutConfig.getFlag();
            if (timeoutFlag != null) {
                timeout = timeoutFlag.getLong();
            }
        }
        ProtoRetry retry = serviceCallFactory.retry;
        ProtoRequestWrapper wrapper = serviceCallFactory.requestCallbacks;
        MessageLite wrapperRequest = serviceCallFactory.prototype;
        ConfigState configState = requestFactory.configState;
        RetryPolicyBuilder policyBuilder = RetryPolicy.createWithTimeout(timeout);
        // The retry policy's URI consumer reads the request factory's config state.
        RetryParamUriConsumer consumer = new RetryParamUriConsumer(configState);
        ((BaseRetryPolicyBuilder) policyBuilder).uriConsumer = consumer;
        InnerTubeRequest innerTubeRequest = requestFactory.createRequest(builder, wrapperRequest, listener, wrapper, retry, defaultRetry, policyBuilder.build(), true);
        // The request is queued asynchronously, and the future completes with the raw response.
        ListenableFuture future = serviceCallFactory.requestQueue.addAsync(innerTubeRequest);
        ServiceStopRunnable serviceStopRunnable = new ServiceStopRunnable(innerTubeRequest);
        ResponseToFutureFunction responseToFutureFunction = new ResponseToFutureFunction(serviceStopRunnable);
        long sequence = TaskWrapper.sequence;
        ThreadLocal contextKey = TraceRegistry.current;
        TraceState traceState = (TraceState) contextKey.get();
        TraceSpan localSpan = traceState.span;
        // A span is taken from the thread's trace state; when it is null or the no-op span, a root
        // span is created, so callbacks always run under a real span.
        TraceSpan activeSpan = localSpan == null || localSpan == NoopTrace.instance ? RootTrace.forState(traceState) : localSpan;
        ContextCallable3 tracedFunction = new ContextCallable3(activeSpan, responseToFutureFunction);
        int asyncMode = AsyncConfig.mode;
        executor.getClass();
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        // Non-direct executors propagate rejection to the pending future
        ListenableFuture futureListener = Futures.transformAsync(future, tracedFunction, executor);
        ResultMapper mapper = new ResultMapper();
        TraceState traceState2 = (TraceState) contextKey.get();
        TraceSpan localSpan2 = traceState2.span;
        TraceSpan activeSpan2 = localSpan2 == null || localSpan2 == NoopTrace.instance ? RootTrace.forState(traceState2) : localSpan2;
        ContextPropagatingCallback mapperCallback = new ContextPropagatingCallback(activeSpan2, mapper);
        // ResultMapper runs on the direct executor, in whichever thread completes the transformed
        // future.
        ListenableFuture chainedFuture = Futures.transform(futureListener, mapperCallback, directExecutor);
        ThreadPolicies policies = ThreadPolicy.defaults;
        ThreadPolicy primaryPolicy = policies.primary;
        ThreadPolicy secondaryPolicy = policies.secondary;
        FlagValues latencyFlags = dispatcher.flagValues;
        if (latencyFlags.version + 3 >= 0) {
            boolean loadedForLatency = flagState.loaded;
        }
        boolean latencyLoaded = flagState.loaded;
        TimeoutConfig flagSnapshot2 = latencyFlags.snapshot;
        if (flagSnapshot2 != null) {
            ExperimentConfig experimentConfig3 = flagSnapshot2.getConfig().experimentConfig;
            if (experimentConfig3 == null) {
                experimentConfig3 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig3.getClass();
            // When experiment flag 45370961 is true, a baselined latency logger for the
            // complete-transaction RPC records success and failure of the mapped future on the
            // injected executor.
            ExperimentFlag latencyFlag = (ExperimentFlag) experimentConfig3.flags.get(45370961L);
            if (latencyFlag == null) {
                latencyFlag = null;
            }
            if (latencyFlag != null && latencyFlag.valueCase == 1 && ((Boolean) latencyFlag.value).booleanValue()) {
                NetLatencyActionLogger actionLogger = dispatcher.latencyLogger.createBaselinedLatencyActionLogger(LatencyAction.LATENCY_ACTION_COMPLETE_TRANSACTION_RPC);
                LatencyErrorLogger errorLogger = new LatencyErrorLogger(actionLogger);
                LatencyResultLogger resultLogger = new LatencyResultLogger(actionLogger);
                Executor latencyExecutor = ExecutorHolder.executor;
                FutureCallbackAdapter latencyConsumer = new FutureCallbackAdapter(resultLogger, null, errorLogger);
                ThreadPolicy latencyPrimary = policies.primary;
                ThreadPolicy latencySecondary = policies.secondary;
                TraceState traceState3 = (TraceState) contextKey.get();
                TraceSpan localSpan3 = traceState3.span;
                TraceSpan activeSpan3 = localSpan3 == null || localSpan3 == NoopTrace.instance ? RootTrace.forState(traceState3) : localSpan3;
                TracedFutureCallback chainedTask = new TracedFutureCallback(activeSpan3, latencyConsumer);
                Futures.addCallback(chainedFuture, chainedTask, executor);
            }
        }
        // Both consumers share one context, so success and failure handling see the same request,
        // fragment, callback and tracker.
        TransactionErrorConsumer errorConsumer = new TransactionErrorConsumer(context);
        TransactionResponseConsumer transactionResponseConsumer = new TransactionResponseConsumer(context);
        Executor callbackExecutor = ExecutorHolder.executor;
        Lifecycle lifecycle = hostActivity.getLifecycle();
        LifecycleState initialState = LifecycleState.INITIALIZED;
        // The lifecycle-bound callback adapter must be created on the main thread. A call from
        // another thread throws here, after the request has already been queued.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // The adapter starts in INITIALIZED with the activity lifecycle, routing success to the
        // response consumer and failure to the error consumer.
        FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(initialState, lifecycle, transactionResponseConsumer, errorConsumer);
        Executor mainExecutor = ExecutorHolder.executor;
        ThreadPolicy secondPrimary = policies.primary;
        ThreadPolicy secondSecondary = policies.secondary;
        TraceState traceState4 = (TraceState) contextKey.get();
        TraceSpan localSpan4 = traceState4.span;
        TraceSpan activeSpan4 = localSpan4 == null || localSpan4 == NoopTrace.instance ? RootTrace.forState(traceState4) : localSpan4;
        TracedFutureCallback secondChainedTask = new TracedFutureCallback(activeSpan4, callbackAdapter);
        // The final delivery runs on ExecutorHolder.executor, traced with the span active at this
        // point.
        Futures.addCallback(chainedFuture, secondChainedTask, mainExecutor);
    }
}
