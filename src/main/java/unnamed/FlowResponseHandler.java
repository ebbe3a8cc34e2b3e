/*
 * Turns a command carrying a FlowInvocation extension into one queued flow request for each
 * session registered under the invocation's flow key, and routes each reply to a response or error
 * consumer. handleWith reads the extension, looks up sessions in the shared ListenerRegistry, and
 * for each session resolves the current account to a service client. The request is filled from
 * the invocation's method and flow, the session tracking id, an optional state key, optionally
 * stored segment state, and either the command's bytes or fallback bytes, chosen by a config flag.
 * The queued future is transformed twice, then success goes to ResponseStateConsumer and failure
 * to ErrorFallbackConsumer.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.IdentityResolver;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import j$.util.Optional;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.LazyField;

public final class FlowResponseHandler implements CommandHandler {
    /**
     * Shared map from flow key to the sessions waiting on that flow; handleWith only reads it.
     */
    private final ListenerRegistry registry;
    /**
     * Holds the Android context and AccountIdResolver used to turn the current identity into an
     * AccountId and then into a per-account service client.
     */
    private final AccountResolverContext accountSource;
    /**
     * Supplies the current identity, both for account resolution and for choosing the per-identity
     * state store.
     */
    public final IdentityProvider identityProvider;
    public final MessageSink messageSink;
    private final Executor executor;
    /**
     * Gives the per-identity store whose read(key) yields the stored step state used when the
     * invocation asks for FULL_STATE passing.
     */
    public final IdentityProvider2 stubFactory;
    /**
     * Config whose snapshot source carries the flag overrides that decide whether the command's
     * payload becomes the request state.
     */
    private final UiSystemsClientGlobalConfig flagHolder;

    /**
     * Stores the injected collaborators without checking them; FlowResponseHandlerProvider builds
     * them.
     */
    public FlowResponseHandler(ListenerRegistry registry,
                               AccountResolverContext accountSource,
                               IdentityProvider identityProvider,
                               MessageSink messageSink,
                               Executor executor,
                               IdentityProvider2 stubFactory,
                               UiSystemsClientGlobalConfig flagHolder) {
        this.registry = registry;
        this.accountSource = accountSource;
        this.identityProvider = identityProvider;
        this.messageSink = messageSink;
        this.executor = executor;
        this.stubFactory = stubFactory;
        this.flagHolder = flagHolder;
    }

    /**
     * Has no effect; all work happens in handleWith.
     */
    @Override
    public final void handle(Command command) {}

    @Override
    public final void handleWith(Command command, Map rendersById) {
        // Reads the FlowInvocation extension from the command.
        LiteExtension extension = LiteMessageBase.checkIsLite(FlowInvocation.extension);
        // Guards against reading the extension from a message type it was not declared on; the
        // check compares default instances by identity.
        if (extension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionFieldSet extensions = command.extensions;
        ExtensionDescriptor descriptor = extension.descriptor;
        SortedFieldMap fields = extensions.fields;
        // A mutable map that is not yet sorted is compacted before the lookup so indexOf sees
        // ordered entries; frozen maps are left as they are.
        if (!fields.frozen && !fields.sorted) {
            fields.compact();
        }
        // A negative index means the extension is absent, so value stays null and the extension's
        // default instance is used further down.
        int index = fields.indexOf(descriptor);
        Object value;
        if (index >= 0) {
            value = ((SortedFieldEntry) fields.entries[index]).value;
        } else {
            value = null;
        }
        // A lazily held value resolves to its parsed value; if parsing throws InvalidProtocolBufferException,
        // the stored fallback is used instead.
        if (value instanceof LazyField) {
            LazyField lazyValue = (LazyField) value;
            value = lazyValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyValue.value;
            } catch (InvalidProtocolBufferException parseException) {
                byte header = lazyValue.encoded.header;
                value = lazyValue.fallback;
            }
        }
        // An absent extension gives the default FlowInvocation, whose presence bits are clear, so
        // no sessions are looked up.
        FlowInvocation response = (FlowInvocation) (value == null ? extension.defaultValue : extension.fromFieldSetType(value));
        int presentFields = response.bitField0;
        List sessions;
        // Sessions are looked up only when presence bits 1 and 2 are both set: bitField0 = 3 looks
        // up by flow, while bitField0 = 1 leaves sessions null and sends nothing.
        if ((presentFields & 1) != 0 && (presentFields & 2) != 0) {
            ListenerRegistry listenerRegistry = this.registry;
            String responseFlow = response.flow;
            // A flow with no registered sessions gives null, and the loop below is skipped.
            sessions = (List) listenerRegistry.sessionsByKey.get(responseFlow);
        } else {
            sessions = null;
        }
        if (sessions != null) {
            // Each session gets its own request and callbacks; an exception thrown while handling
            // one session stops every later session.
            for (CommandSession session : (List<CommandSession>) sessions) {
                // Re-reads the same extension from the same command, so flowResponse holds the
                // same values as response on every pass.
                LiteExtension sessionExtension = LiteMessageBase.checkIsLite(FlowInvocation.extension);
                if (sessionExtension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionFieldSet sessionExtensions = command.extensions;
                ExtensionDescriptor sessionDescriptor = sessionExtension.descriptor;
                SortedFieldMap sessionFields = sessionExtensions.fields;
                if (!sessionFields.frozen && !sessionFields.sorted) {
                    sessionFields.compact();
                }
                int sessionIndex = sessionFields.indexOf(sessionDescriptor);
                Object sessionValue;
                if (sessionIndex >= 0) {
                    sessionValue = ((SortedFieldEntry) sessionFields.entries[sessionIndex]).value;
                } else {
                    sessionValue = null;
                }
                if (sessionValue instanceof LazyField) {
                    LazyField lazyValue = (LazyField) sessionValue;
                    sessionValue = lazyValue;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        sessionValue = lazyValue.value;
                    } catch (InvalidProtocolBufferException parseException) {
                        byte header = lazyValue.encoded.header;
                        sessionValue = lazyValue.fallback;
                    }
                }
                Object extensionValue = sessionValue == null ? sessionExtension.defaultValue : sessionExtension.fromFieldSetType(sessionValue);
                AccountResolverContext accountResolverContext = this.accountSource;
                IdentityProvider provider = this.identityProvider;
                AccountIdResolver accountIdResolver = accountResolverContext.resolver;
                FlowInvocation flowResponse = (FlowInvocation) extensionValue;
                // Blocks the calling thread until the current identity is resolved to an
                // AccountId.
                AccountId accountId = accountIdResolver.getBlocking(provider.getIdentity());
                // The service client is looked up through the entry point for that account, so
                // each session's request goes out under the current account.
                IdentityResolvingServiceClient client = ((IdentityResolvingServiceClientFactory) AccountEntryPoints.get(accountResolverContext.context, IdentityResolvingServiceClientFactory.class, accountId)).serviceClient();

                String method = flowResponse.method;
                String flow = flowResponse.flow;

                Optional stateKey;
                // Presence bit 4 marks the state key; without it the request keeps its own
                // default.
                if ((flowResponse.bitField0 & 4) != 0) {
                    stateKey = Optional.of(flowResponse.stateKey);
                } else {
                    stateKey = Optional.empty();
                }

                Optional flowStateSpec;
                // Presence bit 8 marks the spec: 0 maps to UNSPECIFIED, 1 to DONT_PASS, 2 to
                // FULL_STATE, and any other number, for example 5, first gives null and then falls
                // back to UNSPECIFIED.
                if ((flowResponse.bitField0 & 8) != 0) {
                    int specValue = flowResponse.flowStateSpec;
                    FlowStateSpec spec;
                    if (specValue != 0) {
                        if (specValue != 1) {
                            if (specValue != 2) {
                                spec = null;
                            } else {
                                spec = FlowStateSpec.FLOW_STATE_PASSING_SPEC_FULL_STATE;
                            }
                        } else {
                            spec = FlowStateSpec.FLOW_STATE_PASSING_SPEC_DONT_PASS;
                        }
                    } else {
                        spec = FlowStateSpec.FLOW_STATE_PASSING_SPEC_UNSPECIFIED;
                    }
                    if (spec == null) {
                        spec = FlowStateSpec.FLOW_STATE_PASSING_SPEC_UNSPECIFIED;
                    }
                    flowStateSpec = Optional.of(spec);
                } else {
                    flowStateSpec = Optional.empty();
                }

                RequestContext requestContext = client.requestContext;
                IdentityResolver identityResolver = client.identityResolver;
                // The request starts from the client's request context, identity and client info;
                // the fields set below are layered on top.
                FlowRequest flowRequest = new FlowRequest(requestContext, identityResolver.getIdentity(), client.clientInfo);
                String trackingId = "";
                // A null method is sent as an empty string rather than left null.
                if (method == null) {
                    method = "";
                }
                flowRequest.method = method;
                flowRequest.endpoint = flow;
                // The session's tracking id becomes oldViewParameterTrackingId, or an empty string
                // when the session has none.
                String sessionTrackingId = session.trackingId;
                if (sessionTrackingId != null) {
                    trackingId = sessionTrackingId;
                }
                flowRequest.oldViewParameterTrackingId = trackingId;

                KeySetter keySetter = new KeySetter(flowRequest);
                if (true == stateKey.isPresent()) {
                    Object key = stateKey.get();
                    keySetter.request.stateKey = (String) key;
                }

                StateFetchConsumer stateFetchConsumer = new StateFetchConsumer(this, session, flowRequest);
                // Only FULL_STATE triggers a state read; DONT_PASS, UNSPECIFIED or an absent spec
                // add no segment event.
                if (true == flowStateSpec.isPresent()) {
                    Object spec = flowStateSpec.get();
                    FlowResponseHandler handler = stateFetchConsumer.handler;
                    CommandSession consumerSession = stateFetchConsumer.session;
                    FlowRequest consumerRequest = stateFetchConsumer.request;
                    if (spec == FlowStateSpec.FLOW_STATE_PASSING_SPEC_FULL_STATE) {
                        // Blocking read of the stored step state for this session.
                        String storeKey = consumerSession.trackingId;
                        // The store belongs to the current identity and is keyed by the session's
                        // tracking id; read returns a maybe that may complete empty.
                        RxMaybe storedState = handler.stubFactory.storeFor(handler.identityProvider.getIdentity()).read(storeKey);
                        RxCastFunction castFunction = new RxCastFunction(StepIdStackMessage.class);
                        // The mapping step casts the stored value to StepIdStackMessage before it
                        // reaches the blocking observer.
                        RxMaybeMap mappedState = new RxMaybeMap(storedState, castFunction);
                        Scheduler3 assemblyHook = ErrorReporter6.onMaybeAssembly;
                        RxBlockingObserver blockingObserver = new RxBlockingObserver();
                        SubscribeHook subscribeHook = ErrorReporter6.onMaybeSubscribe;
                        try {
                            mappedState.source.subscribe(new RxMapObserver(blockingObserver, mappedState.mapper));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        // blockingGet waits on the calling thread; an empty read gives null and so
                        // an empty Optional.
                        Optional segmentEvent = Optional.ofNullable((StepIdStackMessage) blockingObserver.blockingGet());
                        if (true == segmentEvent.isPresent()) {
                            // Stored state is narrowed to its segment event, which may itself be
                            // null and then yields empty.
                            segmentEvent = Optional.ofNullable(((StepIdStackMessage) segmentEvent.get()).segmentEvent);
                        }
                        SegmentEventSetter segmentEventSetter = new SegmentEventSetter(consumerRequest);
                        // The segment event is set only when both the stored state and its event
                        // exist.
                        if (true == segmentEvent.isPresent()) {
                            Object event = segmentEvent.get();
                            segmentEventSetter.request.segmentEvent = (SegmentEvent) event;
                        }
                    }
                }

                ConfigHolder config = this.flagHolder;
                if (config.hitCount + 62 >= 0) {
                    boolean unusedEnabled = ConfigFlags.state.enabled;
                }
                ConfigFlagState flagState = ConfigFlags.state;
                boolean enabled = flagState.enabled;
                ConfigSnapshotSource snapshotSource = config.snapshotSource;
                // Without a snapshot source the request carries the fallback bytes.
                if (snapshotSource != null) {
                    GlobalConfigProto globalConfig;
                    // A cached snapshot is used directly; otherwise the thread blocks for the
                    // first value from the updates stream.
                    if (snapshotSource.cached == null) {
                        RxFlowable updates = snapshotSource.updates;
                        Object firstConfig = GlobalConfigProto.defaultInstance;
                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            SubscribeHook flowableHook = ErrorReporter6.onFlowableSubscribe;
                            updates.subscribe(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object received = subscriber.blockingGet();
                        // If no value arrives, the default GlobalConfigProto is kept, which leads
                        // to the fallback bytes below.
                        if (received != null) {
                            firstConfig = received;
                        }
                        globalConfig = (GlobalConfigProto) firstConfig;
                    } else {
                        globalConfig = snapshotSource.cached;
                    }
                    ExperimentConfig overrides = globalConfig.flagOverrides;
                    // A snapshot without overrides is treated as the default, empty override set.
                    if (overrides == null) {
                        overrides = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    overrides.getClass();
                    // The override is looked up by its numeric flag id; a missing entry leaves
                    // override null.
                    FlagOverrideValue override = (FlagOverrideValue) overrides.flags.get(45681025L);
                    if (override == null) {
                        override = null;
                    }
                    // When the flag is on, the command's own bytes are sent as request state.
                    if (override != null && override.valueCase == 1 && (Boolean) override.value && (command.bitField0 & 1) != 0) {
                        // Payload is guarded by command bit 1, checked above; a null payload still
                        // throws IllegalArgumentException.
                        ByteString payload = command.payload;
                        if (payload == null) {
                            throw new IllegalArgumentException();
                        }
                        int size = payload.size();
                        byte[] state;
                        // A zero-length payload reuses the shared empty array instead of
                        // allocating one.
                        if (size == 0) {
                            state = ProtoInternal.emptyByteArray;
                        } else {
                            // A fresh array of exactly size bytes is filled from offset 0; for
                            // example, a 12-byte payload gives a 12-byte state.
                            state = new byte[size];
                            payload.copyTo(state, 0, 0, size);
                        }
                        flowRequest.state = state;
                    } else {
                        // A missing override, a non-boolean override, a false value or an unset
                        // command bit 1 all lead here.
                        flowRequest.state = BytesConstants.fallbackBytes;
                    }
                } else {
                    flowRequest.state = BytesConstants.fallbackBytes;
                }

                Optional errorResponse;
                // Presence bit 0x10 marks the error command; a null field falls back to
                // Command.defaultInstance, and the Optional is handed to ErrorFallbackConsumer.
                if ((flowResponse.bitField0 & 0x10) != 0) {
                    Command errorCommand = flowResponse.errorCommand;
                    if (errorCommand == null) {
                        errorCommand = Command.defaultInstance;
                    }
                    errorResponse = Optional.of(errorCommand);
                } else {
                    errorResponse = Optional.empty();
                }

                Executor callbackExecutor = this.executor;
                // The sender supplies the request factory, response prototype, options and queue
                // used to build and send the call.
                FlowRequestSender sender = client.requestSender;
                ServiceRequestFactory requestFactory = sender.requestFactory;
                MessageLite responsePrototype = sender.responsePrototype;
                RequestOption requestOption = sender.requestOption;
                ResponseOption responseOption = sender.responseOption;
                ConfigHolder requestConfig = requestFactory.config;
                int probe = requestConfig.readCount + 8;
                ServiceListener listener = ServiceListener.noopListener();
                CallMetadata metadata = CallMetadata.empty;
                if (probe >= 0) {
                    flagState.touch();
                }
                ConfigFlags.check();
                ConfigClock clock = requestConfig.clock;
                // Uses the clock's current time converted to milliseconds, or 0 when the config
                // has no clock.
                long deadline = clock == null ? 0L : ConfigTimes.toMillis(clock.now().value());
                ConfigSnapshotSource configSource = requestFactory.configSource;
                RequestOptionsBuilder optionsBuilder = RequestOptions.newBuilder(deadline);
                // The factory's config source is attached to the options so the built request can
                // read it.
                ConfigSourceWrapper configWrapper = new ConfigSourceWrapper(configSource);
                ((RequestOptionsBuilderImpl) optionsBuilder).configSource = configWrapper;
                // The request is built with a no-op listener and empty call metadata.
                ServiceRequest request = requestFactory.create(flowRequest, responsePrototype, listener, requestOption, responseOption, metadata, optionsBuilder.build(), true);
                // Queuing returns at once; completion arrives through the returned future.
                ListenableFuture future = sender.requestQueue.addAsync(request);

                ResponseExtractor extractor = new ResponseExtractor(request);
                // Runs ResponseExtractor, bound to this request, on the injected executor once the
                // queued future completes.
                AsyncFunctionAdapter asyncFunction = new AsyncFunctionAdapter(extractor);
                long traceStart = TaskWrapper.baseTime;
                TraceState currentTrace = TraceRegistry.get();
                TraceSpan span = currentTrace.currentSpan;
                // When no span is active, or only the no-op span is, a root span is created so the
                // callback still runs under a real trace.
                if (span == null || span == NoopTrace.INSTANCE) {
                    span = RootTrace.createRoot(currentTrace);
                }
                ContextCallable3 tracedAsyncFunction = new ContextCallable3(span, asyncFunction);
                // The async step runs on callbackExecutor; the later steps use a direct executor
                // and so run on whichever thread completes the previous future.
                ListenableFuture transformFuture = Futures.transformAsync(future, tracedAsyncFunction, callbackExecutor);

                ResponseTransform responseTransform = new ResponseTransform();
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                ThreadLocal threadTrace = TraceRegistry.current;
                TraceState transformTrace = (TraceState) threadTrace.get();
                TraceSpan transformSpan = transformTrace.currentSpan;
                if (transformSpan == null || transformSpan == NoopTrace.INSTANCE) {
                    transformSpan = RootTrace.createRoot(transformTrace);
                }
                ContextPropagatingCallback tracedFunction = new ContextPropagatingCallback(transformSpan, responseTransform);
                // ResponseTransform maps the extracted response into the value the callbacks
                // receive.
                ListenableFuture resultFuture = Futures.transform(transformFuture, tracedFunction, directExecutor);

                LogTagPair tags = FutureTag.defaults;
                FutureTag primaryTag = tags.primary;
                FutureTag secondaryTag = tags.secondary;
                ResponseStateConsumer stateConsumer = new ResponseStateConsumer(this);
                FailureCallback noopFailure = NoopCallbacks.noopFailure;
                // Success goes to ResponseStateConsumer and failure is ignored by this callback;
                // the callback added next does the reverse.
                FutureCallbackHandler successHandler = new FutureCallbackHandler(stateConsumer, null, noopFailure);
                FutureTag successPrimaryTag = tags.primary;
                FutureTag successSecondaryTag = tags.secondary;
                TraceState successTrace = (TraceState) threadTrace.get();
                TraceSpan successSpan = successTrace.currentSpan;
                if (successSpan == null || successSpan == NoopTrace.INSTANCE) {
                    successSpan = RootTrace.createRoot(successTrace);
                }
                TracedFutureCallback tracedSuccess = new TracedFutureCallback(successSpan, successHandler);
                Futures.addCallback(resultFuture, tracedSuccess, directExecutor);

                // On failure the consumer receives the optional error command, which is empty when
                // bit 0x10 was unset.
                ErrorFallbackConsumer fallbackConsumer = new ErrorFallbackConsumer(this, errorResponse);
                SuccessCallback noopSuccess = NoopCallbacks.noopSuccess;
                FutureCallbackHandler failureHandler = new FutureCallbackHandler(noopSuccess, null, fallbackConsumer);
                FutureTag failurePrimaryTag = tags.primary;
                FutureTag failureSecondaryTag = tags.secondary;
                TraceState failureTrace = (TraceState) threadTrace.get();
                TraceSpan failureSpan = failureTrace.currentSpan;
                if (failureSpan == null || failureSpan == NoopTrace.INSTANCE) {
                    failureSpan = RootTrace.createRoot(failureTrace);
                }
                TracedFutureCallback tracedFailure = new TracedFutureCallback(failureSpan, failureHandler);
                // Both callbacks are attached to the same future, so each outcome is handled by
                // one real consumer and one no-op.
                Futures.addCallback(resultFuture, tracedFailure, directExecutor);
            }
        }
    }
}
