/*
 * Turns a command carrying a CommandResponse extension into a commerce action RPC and ties its
 * outcome back to the response's follow-up commands. handleWith reads the extension and may show
 * the shared non-cancelable dialog. It builds a CommerceActionRequest from the response, the
 * command's tracking params and any entity payloads found in the default identity store, runs the
 * start command, then queues the request. The resulting future is mapped and its failures pass
 * through FailureMapper. Two traced callbacks are attached on the given executor: one logs
 * latency, the other sends success to CommandSuccessConsumer and failure to CommandErrorConsumer.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.Internal;
import android.app.Dialog;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.logging.NetLatencyActionLogger;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

/**
 * Handles commands that carry a CommandResponse extension. It shows a blocking dialog, sends a
 * commerce action request, and routes the outcome to the success or error consumer on the given
 * executor.
 */
public final class CommerceCommandDispatcher implements CommandCallbacks {
    public final CommandHandler commandHandler;
    /**
     * One dialog fragment is created per dispatcher and reused for every command it handles.
     * handleWith shows it and onCommandError dismisses it.
     */
    public final ThemedDialogFragment fragment;
    public final EventLogger2 eventPublisher;
    private final FragmentActivity fragmentActivity;
    private final CommandActionClient client;
    private final IdentityProvider2 identityProviderHolder;
    private final ErrorReporter errorReporter;
    private final Executor executor;

    public CommerceCommandDispatcher(FragmentActivity navigator, CommandHandler commandHandler, CommandActionClient commandActionClient, IdentityProvider2 identityProviderHolderProtected, ErrorReporter errorReporter, EventLogger2 eventLogger, Executor mainExecutor) {
        // The activity supplies the fragment manager that handleWith uses to show the dialog.
        this.fragmentActivity = navigator;
        this.client = commandActionClient;
        this.commandHandler = commandHandler;
        this.identityProviderHolder = identityProviderHolderProtected;
        this.errorReporter = errorReporter;
        this.eventPublisher = eventLogger;
        this.executor = mainExecutor;
        this.fragment = new ThemedDialogFragment();
    }

    /**
     * Dismisses the dialog, then runs the response's error command when bit 16 is set. The error
     * reaches the reporter only when there is no error command.
     */
    public final void onCommandError(CommandResponse commandResponse, Throwable th) {
        ThemedDialogFragment themedDialogFragment = this.fragment;
        // Only an attached dialog is dismissed, so this does nothing when skipDialog kept the
        // dialog from being shown.
        if (themedDialogFragment.isAdded() && themedDialogFragment.isAdded()) {
            themedDialogFragment.dismissDialog(true, false, false);
        }
        // Bit 16 marks onErrorCommand as set. When it is set, a null field falls back to the
        // default Command instance, which is still handled, and the throwable is not reported.
        if ((commandResponse.bitField0 & 16) != 0) {
            CommandHandler commandHandler = this.commandHandler;
            Command command = commandResponse.onErrorCommand;
            if (command == null) {
                command = Command.defaultInstance;
            }
            commandHandler.handle(command);
        } else {
            errorReporter.report(th);
        }
    }

    /**
     * Does nothing; all the work for a command happens in handleWith.
     */
    @Override
    public final void preHandle(Command command) {
    }

    @Override
    public final void handleWith(Command updateSubscribedCommand, Map map) {
        // Resolves the CommandResponse extension. The type check rejects a command whose default
        // instance is not the extension's containing type.
        ExtensionDescriptor2 extensionLite = GeneratedMessageLite.checkIsLite(CommandResponse.EXTENSION);
        if (extensionLite.containingDefault != updateSubscribedCommand.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensionSet = updateSubscribedCommand.extensions;
        ExtensionInfo descriptor = extensionLite.descriptor;
        FieldArrayMap fieldSet = extensionSet.fields;
        // An unfrozen field set is prepared before its first lookup.
        if (!fieldSet.frozen && !fieldSet.ready) {
            fieldSet.prepare();
        }
        // A negative index means the extension is not set, which leads to the extension's default
        // value below.
        int index = fieldSet.indexOf(descriptor);
        Object obj;
        if (index >= 0) {
            obj = ((FieldEntry) fieldSet.entries[index]).value;
        } else {
            obj = null;
        }
        // A lazily stored extension value is resolved before conversion. An absent extension
        // yields the extension's default value.
        if (obj instanceof LazyProtoValue) {
            LazyProtoValue lazyValue = (LazyProtoValue) obj;
            obj = lazyValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                obj = lazyValue.parsedValue;
            } catch (InvalidProtocolBufferException e) {
                byte mode = lazyValue.parseState.mode;
                obj = lazyValue.rawValue;
            }
        }
        // A present value is converted through fromFieldValue. An absent one yields the
        // extension's default CommandResponse, so handling goes on with default fields rather than
        // failing.
        CommandResponse commandResponse = (CommandResponse) (obj == null ? extensionLite.defaultValue : extensionLite.fromFieldValue(obj));
        // The dialog is made non-cancelable before it is shown, so it stays up until the success
        // or error path dismisses it.
        if (!commandResponse.skipDialog) {
            // Both the fragment and any existing dialog object are made non-cancelable, because
            // the dialog may still be null before the first show.
            this.fragment.setCancelable(false);
            Dialog dialog = this.fragment.dialog;
            if (dialog != null) {
                dialog.setCancelable(false);
            }
            this.fragment.stateFlag = false;
            this.fragment.show(this.fragmentActivity.getSupportFragmentManager(), ThemedDialogFragment.TAG);
        }
        CommandActionClient commandActionClient = this.client;
        CommandOptions commandOptions = commandResponse.options;
        // A missing options message falls back to the default instance, and its enabled flag is
        // passed to the request.
        if (commandOptions == null) {
            commandOptions = CommandOptions.defaultInstance;
        }
        ProtoFetcher protoFetcher = commandActionClient.protoFetcher;
        IdentityProvider identityProvider = commandActionClient.identityProvider;
        boolean optionFlag = commandOptions.enabled;
        // The request uses the client's fetcher and the identity current at this moment. It is
        // then filled with the response's action and request params.
        CommerceActionRequest commerceActionRequest = new CommerceActionRequest(protoFetcher, identityProvider.getIdentity(), optionFlag);
        commerceActionRequest.actionParams = commandResponse.actionParams;
        commerceActionRequest.requestParams = commandResponse.requestParams;
        ByteString byteString = updateSubscribedCommand.trackingParams;
        // Tracking params must be non-null. Empty ones become the shared empty array.
        if (byteString == null) {
            throw new IllegalArgumentException();
        }
        // Example: three bytes of tracking params give a new three-byte array filled by copyTo, so
        // the request holds its own bytes apart from the ByteString.
        int size = byteString.size();
        byte[] bArr;
        if (size == 0) {
            bArr = Internal.EMPTY_BYTE_ARRAY;
        } else {
            bArr = new byte[size];
            byteString.copyTo(bArr, 0, 0, size);
        }
        commerceActionRequest.trackingParams = bArr;
        List<String> list = commandResponse.entityKeys;
        // Every entity key is looked up in the default identity scope's store in list order, so
        // payloads are appended in the same order as their keys.
        IdentityScope identityScope = this.identityProviderHolder.getDefault();
        // Each entity key is looked up in the store twice: once to test presence, then again to
        // read the payload.
        for (String str : list) {
            RxMaybe condition = identityScope.getStore(str);
            BlockingObserver observerFactory = new BlockingObserver();
            SubscribeHook hook = ErrorReporter6.onMaybeSubscribe;
            try {
                // A NullPointerException from subscribing passes through as is. Any other
                // throwable is rethrown if fatal, or else wrapped as the cause of a new
                // NullPointerException.
                condition.subscribe(observerFactory);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
            // Only entities already present in the store are attached to the request.
            if (observerFactory.getValue() != null) {
                RxMaybe entityKeyProto = identityScope.getStore(str);
                BlockingObserver factory = new BlockingObserver();
                SubscribeHook hook2 = ErrorReporter6.onMaybeSubscribe;
                try {
                    entityKeyProto.subscribe(factory);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                // A null payload is skipped. Otherwise the bytes are copied into a new ByteString,
                // and an empty payload uses the shared empty value.
                byte[] payload = ((EntityKey) factory.getValue()).getPayload();
                if (payload != null) {
                    List list2 = commerceActionRequest.entityPayloads;
                    int length = payload.length;
                    ByteString byteString2;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        if (length == 0) {
                            byteString2 = ByteString.EMPTY;
                        } else {
                            byteString2 = ByteString.copyFrom(payload, 0, length);
                        }
                    } catch (InvalidProtocolBufferException e2) {
                        throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e2);
                    }
                    // Keys absent from the store, or with a null payload, add nothing, so
                    // entityPayloads can hold fewer entries than entityKeys.
                    list2.add(byteString2);
                }
            }
        }
        // The start command runs after the request is built but before it is queued.
        if ((commandResponse.bitField0 & 4) != 0) {
            // Bit 4 marks onStartCommand as set. A null field falls back to the default Command,
            // which is still handled.
            CommandHandler commandHandler = this.commandHandler;
            Command command = commandResponse.onStartCommand;
            if (command == null) {
                command = Command.defaultInstance;
            }
            commandHandler.handle(command);
        }
        Executor executor = this.executor;
        // The request factory, queue, response handler, client policy and response prototype all
        // come from the client's service call factory.
        ServiceCallFactory serviceCallFactory = commandActionClient.serviceCallFactory;
        ApiaryProtoRequestFactory protoRequestFactory = serviceCallFactory.requestFactory;
        FlagValues requestFactoryHolder = protoRequestFactory.responseTypes;
        int offset = requestFactoryHolder.startOffset;
        ServiceListener serviceListener = ServiceListener.noopListener();
        HeaderSet headers = HeaderSet.EMPTY;
        if (offset + 8 >= 0) {
            boolean gateEnabled = FlagGate.instance.enabled;
        }
        FlagGate.instance.verify();
        ConfigSource flagHolder = requestFactoryHolder.snapshot;
        // The retry delay stays 0 when there is no experiment holder or no request flag.
        long retryDelay = 0L;
        if (flagHolder != null) {
            ExperimentConfig experimentConfig = flagHolder.getConfig().requestConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultConfig();
            }
            experimentConfig.getClass();
            ExperimentFlag flag = experimentConfig.requestFlag();
            if (flag != null) {
                // Example: a request flag whose long value is 500 gives
                // RetryPolicy.withDelay(500). No flag keeps the delay at 0.
                retryDelay = flag.longValue();
            }
        }
        ResponseHandler responseHandler = serviceCallFactory.responseHandler;
        ClientPolicy clientPolicy = serviceCallFactory.clientPolicy;
        MessageLite messageLite = serviceCallFactory.responsePrototype;
        LoadingConfigSource param = protoRequestFactory.configCache;
        RetryPolicyBuilder retryPolicy = RetryPolicy.withDelay(retryDelay);
        RetryParamUriConsumer urlCallable = new RetryParamUriConsumer(param);
        ((ContextCallable3) retryPolicy).uriConsumer = urlCallable;
        // Created with a no-op service listener and an empty header set.
        InnerTubeRequest request = protoRequestFactory.createRequest(commerceActionRequest, messageLite, serviceListener, clientPolicy, responseHandler, headers, retryPolicy.build(), true);
        // The request is queued asynchronously. Everything below attaches stages and callbacks to
        // the returned future.
        ListenableFuture listener = serviceCallFactory.requestQueue.addAsync(request);
        ServiceStopRunnable stopListener = new ServiceStopRunnable(request);
        // ResultMapper holds a ServiceStopRunnable for this request and maps the queue's result on
        // the given executor.
        ResultMapper mapper = new ResultMapper(stopListener);
        long startTime = TraceTimer.start;
        ThreadLocal supplier = TraceRegistry.current;
        TraceState state = (TraceState) supplier.get();
        TraceSpan rootTrace2 = state.currentSpan;
        // Each stage captures the current trace span. When there is none, or only the no-op span,
        // a root trace is started first.
        if (rootTrace2 == null || rootTrace2 == NoopTrace.INSTANCE) {
            rootTrace2 = RootTrace.start(state);
        }
        ContextPropagatingCallback tracingFunction = new ContextPropagatingCallback(rootTrace2, mapper);
        ListenableFuture stubEvent = Futures.transform(listener, tracingFunction, executor);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        FailureMapper failureMapper = new FailureMapper();
        TraceState state2 = (TraceState) supplier.get();
        TraceSpan rootTrace2B = state2.currentSpan;
        if (rootTrace2B == null || rootTrace2B == NoopTrace.INSTANCE) {
            rootTrace2B = RootTrace.start(state2);
        }
        // FailureMapper is wrapped like the mapper, with the span current at this point.
        ContextPropagatingCallback contextPropagatingCallback = new ContextPropagatingCallback(rootTrace2B, failureMapper);
        // Failures of the mapped result pass through FailureMapper before any listener sees them.
        CatchingFuture catchingFuture = new CatchingFuture(stubEvent, contextPropagatingCallback);
        // The catching future is registered as a listener, so it runs when the mapped future
        // completes, on DirectExecutor.INSTANCE rather than the given executor.
        stubEvent.addListener(catchingFuture, directExecutor);
        LogTagPair tags = LogTag.DEFAULT;
        LogTag primary = tags.primary;
        LogTag secondary = tags.secondary;
        // One baselined latency logger for the commerce action RPC is shared by the response
        // logger and the error logger.
        NetLatencyActionLogger logger = commandActionClient.latencyLoggerFactory.createBaselinedLatencyActionLogger(LatencyAction.LATENCY_ACTION_COMMERCE_ACTION_COMMAND_RPC);
        RpcErrorLogger errorLogger = new RpcErrorLogger(logger);
        RpcResponseLogger responseLogger = new RpcResponseLogger(logger);
        Executor defaultExecutor = ExecutorsHolder.foregroundNotificationProvider;
        FutureCallbackAdapter loggingCallback = new FutureCallbackAdapter(responseLogger, null, errorLogger);
        LogTag primary2 = tags.primary;
        LogTag secondary2 = tags.secondary;
        TraceState state3 = (TraceState) supplier.get();
        TraceSpan rootTrace2C = state3.currentSpan;
        if (rootTrace2C == null || rootTrace2C == NoopTrace.INSTANCE) {
            rootTrace2C = RootTrace.start(state3);
        }
        TracedFutureCallback contextPropagatingListener = new TracedFutureCallback(rootTrace2C, loggingCallback);
        // Latency logging listens on the same catching future as the result callbacks, and both
        // run on the given executor.
        Futures.addCallback(catchingFuture, contextPropagatingListener, executor);
        CommandErrorConsumer commandErrorConsumer = new CommandErrorConsumer(this, commandResponse);
        // Both consumers hold this dispatcher and the CommandResponse, so either outcome is
        // handled with this response.
        CommandSuccessConsumer commandSuccessConsumer = new CommandSuccessConsumer(this, commandResponse);
        // Success and failure both end in this dispatcher, which dismisses the dialog shown above.
        FutureCallbackAdapter resultCallback = new FutureCallbackAdapter(commandSuccessConsumer, null, commandErrorConsumer);
        LogTag primary3 = tags.primary;
        LogTag secondary3 = tags.secondary;
        TraceState state4 = (TraceState) supplier.get();
        TraceSpan rootTrace2D = state4.currentSpan;
        if (rootTrace2D == null || rootTrace2D == NoopTrace.INSTANCE) {
            rootTrace2D = RootTrace.start(state4);
        }
        TracedFutureCallback contextPropagatingListener2 = new TracedFutureCallback(rootTrace2D, resultCallback);
        // handleWith returns once the callbacks are attached, without waiting for the request to
        // finish.
        Futures.addCallback(catchingFuture, contextPropagatingListener2, executor);
    }
}
