/*
 * Turns a feedback command into a feedback request and routes the follow-up work of the response.
 * The constructor subscribes a PlaybackStateSubscriptionCallable to the activity lifecycle, gated
 * to at least CREATED. handleWith reads the command's key from its action-response or
 * dismiss-response extension and copies the command's unknown fields as payload. It adds the video
 * id and the position matching playbackType, then queues the request with a retry timeout taken
 * from an experiment flag. The response passes through traced future stages to an adapter holding
 * ActionListDispatcher and ResponseErrorHandler on callbackExecutor, while onDismissFailed logs
 * failures and routes any follow-up command.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.LazyField;

public final class FeedbackEndpointCommandResolver implements CommandHandler {
    /**
     * Used only to format the throwable in the warning logged by onDismissFailed.
     */
    private final ErrorReporter errorFormatter;
    /**
     * Executor on which the final traced callback for the feedback response runs.
     */
    private final Executor callbackExecutor;
    /**
     * Must be a DelegatingProvider; onDismissFailed casts it and throws IllegalStateException when
     * its delegate is unset.
     */
    public final Provider endpointProvider;
    /**
     * The same provider, read by ActionListDispatcher: a DelegatingProvider whose delegate gives
     * the command dispatcher for the response's follow-up items.
     */
    public final Provider commandDispatcherProvider;
    /**
     * Used for the warning in onDismissFailed.
     */
    private static final batd logger = batd.forEnclosingClass();
    /**
     * Its title, when present, overrides fallbackVideoId as the request's video id.
     */
    private final LocationCard playerSession;
    private final SessionDependencies clientContext;
    /**
     * Starts as UNKNOWN, in which case handleWith sets neither position on the request.
     */
    public PlaybackType playbackType = PlaybackType.UNKNOWN;
    /**
     * Read on each handleWith call; it is used only when the player session has no title.
     */
    public String fallbackVideoId;
    /**
     * Copied only when playbackType is VOD, as liveWindowPositionMs is only for WINDOWED_LIVE.
     */
    public long vodPositionMs;
    public long liveWindowPositionMs;

    public FeedbackEndpointCommandResolver(FragmentActivity activity, SessionDependencies clientContext, Provider endpointProvider, ErrorReporter errorFormatter, Executor callbackExecutor, PlayerHolder playerHolder, LocationCard playerSession) {
        this.clientContext = clientContext;
        this.endpointProvider = endpointProvider;
        // Both provider fields hold the same instance.
        this.commandDispatcherProvider = endpointProvider;
        this.errorFormatter = errorFormatter;
        this.callbackExecutor = callbackExecutor;
        this.playerSession = playerSession;

        // The activity lifecycle feeds a LifecycleObservable, filtered by
        // StateAtLeastPredicate(CREATED) and wrapped in DistinctObservable, which a
        // LifecycleSubscriber around subCallable then subscribes to.
        LifecycleBinder binder = new LifecycleBinder(activity.getLifecycle());
        PlaybackStateSubscriptionCallable subCallable = new PlaybackStateSubscriptionCallable(this, playerHolder);
        LifecycleState lockState = LifecycleState.CREATED;

        LifecycleScheduler scheduler1 = new LifecycleScheduler(binder);
        LifecycleObservable lifecycleObs = new LifecycleObservable(scheduler1);
        Scheduler3 schedHolder1 = ErrorReporter6.onAssemblyHook;
        StateAtLeastPredicate predicate = new StateAtLeastPredicate(lockState);
        ObservableSource obsSource = new ObservableSource(lifecycleObs, predicate);

        Scheduler3 schedHolder2 = ErrorReporter6.onAssemblyHook;
        DistinctObservable wrapped1 = new DistinctObservable(obsSource, bvnd.a);

        Scheduler3 schedHolder3 = ErrorReporter6.onAssemblyHook;
        LifecycleSubscriber lifecycleSub = new LifecycleSubscriber(subCallable);
        try {
            SubscribeHook preHook = ErrorReporter6.onSubscribeHook;
            EquivalenceChecker eqChecker = wrapped1.comparer;
            LifecycleObserverSubscriber subWrapper = new LifecycleObserverSubscriber(lifecycleSub, eqChecker);
            // Subscription happens during construction, so the callable is attached as soon as the
            // resolver exists.
            wrapped1.source.subscribeObserver(subWrapper);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
    }

    /**
     * When actionResponse is non-null and has bit 0x10 set in bitField, its command is routed with
     * the same parameters through the router from endpointProvider's delegate, after the failure
     * is logged.
     */
    public final void onDismissFailed(Throwable throwable, ActionResponse actionResponse, Map parameters) {
        ((basz)((basz)logger.atWarning()).withCallSite("com/google/android/apps/youtube/unplugged/innertube/command/FeedbackEndpointCommandResolver", "onFailure", 168, "FeedbackEndpointCommandResolver.java")).log("Failed to dismiss: %s", errorFormatter.format(throwable));
        // A null response, or one without that bit, ends after the log.
        if (actionResponse == null || (actionResponse.bitField & 0x10) == 0) {
            return;
        }
        InjectProvider routerProvider = ((DelegatingProvider) this.endpointProvider).delegate;
        if (routerProvider == null) {
            throw new IllegalStateException();
        }
        CommandRouter router = (CommandRouter) routerProvider.get();
        Command followUp = actionResponse.command;
        // An unset command is replaced by Command.defaultInstance, so the router is not handed
        // null here.
        router.handleWith(followUp == null ? Command.defaultInstance : followUp, parameters);
    }

    /**
     * The single-argument form does nothing; commands are processed through handleWith.
     */
    @Override
    public final void handle(Command command) {}

    @Override
    public final void handleWith(Command command, Map parameters) {
        // Builds a FeedbackRequest from the session's fetcher and the current identity; the rest
        // of the method fills it in and sends it.
        SessionDependencies sdeps = clientContext;
        ProtoFetcher fetcher1 = sdeps.fetcher;
        IdentityProvider identityProvider = sdeps.identityProvider;
        FeedbackRequest request1 = new FeedbackRequest(fetcher1, identityProvider.getIdentity());

        // checkIsLite plus the containing-type comparison reject an extension registered for
        // another message type; each extension read below repeats this check.
        ExtensionDescriptor2 extensionDesc = GeneratedMessageLite.checkIsLite(ActionResponseExt.EXTENSION);
        if (extensionDesc.containingType != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        // The key comes from the action-response extension when present, otherwise from the
        // dismiss-response extension; if neither is set, the dismiss default instance's key is
        // used.
        boolean hasExtension = command.extensionFields.hasExtension(extensionDesc.descriptor);
        ActionResponse actionResponse = null;
        String key = null;
        if (hasExtension) {
            ExtensionDescriptor2 extensionDesc2 = GeneratedMessageLite.checkIsLite(ActionResponseExt.EXTENSION);
            Object extensionValue;

            if (extensionDesc2.containingType != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            SortedEntryArray fieldSet = command.extensionFields.fields;
            ExtensionDescriptor fieldDescriptor2 = extensionDesc2.descriptor;
            // The field set is prepared before lookup unless it is immutable or locked; a negative
            // findIndex result means the extension is absent and the value becomes null.
            if (!fieldSet.immutable && !fieldSet.locked) {
                fieldSet.prepare();
            }
            int index = fieldSet.findIndex(fieldDescriptor2);
            if (index >= 0) {
                extensionValue = ((SortedEntry) fieldSet.entries[index]).value;
            } else {
                extensionValue = null;
            }

            // A lazily held value is unwrapped to its value before conversion.
            if (extensionValue instanceof LazyField) {
                LazyField lf = (LazyField) extensionValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    extensionValue = lf.value;
                } catch (InvalidProtocolBufferException e) {
                    byte retrieve = lf.registry.b;
                    extensionValue = lf.fallback;
                }
            }
            // A null value maps to the extension's default instance; otherwise fromValue converts
            // the stored value.
            key = ((ActionResponse) (extensionValue == null ? extensionDesc2.defaultInstance : extensionDesc2.fromValue(extensionValue))).key;
        } else {
            ExtensionDescriptor2 extensionDesc3 = GeneratedMessageLite.checkIsLite(DismissResponse.EXTENSION);
            if (extensionDesc3.containingType != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            Object dismissExtensionValue;

            SortedEntryArray fieldSet2 = command.extensionFields.fields;
            ExtensionDescriptor fieldDescriptor2_2 = extensionDesc3.descriptor;
            if (!fieldSet2.immutable && !fieldSet2.locked) {
                fieldSet2.prepare();
            }
            int index2 = fieldSet2.findIndex(fieldDescriptor2_2);
            if (index2 >= 0) {
                dismissExtensionValue = ((SortedEntry) fieldSet2.entries[index2]).value;
            } else {
                dismissExtensionValue = null;
            }
            if (dismissExtensionValue instanceof LazyField) {
                LazyField lf2 = (LazyField) dismissExtensionValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    dismissExtensionValue = lf2.value;
                } catch (InvalidProtocolBufferException e2) {
                    byte retrieve3 = lf2.registry.b;
                    dismissExtensionValue = lf2.fallback;
                }
            }
            DismissResponse ar2 = (DismissResponse) (dismissExtensionValue == null ? extensionDesc3.defaultInstance : extensionDesc3.fromValue(dismissExtensionValue));
            key = ar2.key;
        }
        // One id is added per handleWith call.
        request1.ids.add(key);

        int noneField = CommandFields.NONE;
        ByteString commandUnknownFields;
        // Unknown fields are used only when bit 0 of bitField is set; otherwise the payload is
        // empty.
        if (command != null && (command.bitField & 0b1) != 0) {
            commandUnknownFields = command.unknownFields;
        } else {
            commandUnknownFields = ByteString.EMPTY;
        }
        int size = commandUnknownFields.size();
        byte[] bytePayload;
        // An empty payload reuses a shared empty array; a non-empty one is copied in full, e.g.
        // size 12 copies bytes 0 to 11.
        if (size == 0) {
            bytePayload = EmptyByteArrays.EMPTY;
        } else {
            bytePayload = new byte[size];
            commandUnknownFields.copyTo(bytePayload, 0, 0, size);
        }
        request1.payload = bytePayload;

        LocationCard card = playerSession;
        // With no title and fallbackVideoId set, the request carries fallbackVideoId.
        request1.videoId = card.hasTitle() ? card.getTitle() : fallbackVideoId;
        // Only one position is set: VOD copies vodPositionMs, WINDOWED_LIVE copies
        // liveWindowPositionMs, and any other type, UNKNOWN included, leaves both unset.
        if (PlaybackType.VOD.equals(playbackType)) {
            request1.vodPositionMs = vodPositionMs;
        } else if (PlaybackType.WINDOWED_LIVE.equals(playbackType)) {
            request1.liveWindowPositionMs = liveWindowPositionMs;
        }

        // The action-response extension is read again, keeping the whole message this time; it
        // stays null when the command lacks the extension, and both handlers below receive that
        // null.
        ExtensionDescriptor2 extensionDesc4 = GeneratedMessageLite.checkIsLite(ActionResponseExt.EXTENSION);
        if (extensionDesc4.containingType != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        if (command.extensionFields.hasExtension(extensionDesc4.descriptor)) {
            ExtensionDescriptor2 extensionDesc5 = GeneratedMessageLite.checkIsLite(ActionResponseExt.EXTENSION);
            if (extensionDesc5.containingType != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            Object resp;
            SortedEntryArray responseFieldSet = command.extensionFields.fields;
            ExtensionDescriptor responseFieldDescriptor = extensionDesc5.descriptor;
            if (!responseFieldSet.immutable && !responseFieldSet.locked) {
                responseFieldSet.prepare();
            }
            int responseIndex = responseFieldSet.findIndex(responseFieldDescriptor);
            if (responseIndex >= 0) {
                resp = ((SortedEntry) responseFieldSet.entries[responseIndex]).value;
            } else {
                resp = null;
            }
            if (resp instanceof LazyField) {
                LazyField lf3 = (LazyField) resp;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    resp = lf3.value;
                } catch (InvalidProtocolBufferException e3) {
                    byte retrieve5 = lf3.registry.b;
                    resp = lf3.fallback;
                }
            }
            actionResponse = (ActionResponse) (resp == null ? extensionDesc5.defaultInstance : extensionDesc5.fromValue(resp));
        }

        // The service-call factory supplies the request factory, response prototype, client policy
        // and call options used to build the request.
        ServiceCallFactory scf2 = clientContext.serviceCallFactory;
        ApiaryProtoRequestFactory prequestFactory = scf2.requestFactory;
        MessageLite prototype = scf2.prototype;
        ClientPolicy clientPolicy = scf2.clientPolicy;
        ClientExtractor callOptions = scf2.callOptions;

        FlagValues flagVals = prequestFactory.responseTypes;
        int offset = flagVals.midOffset;
        DirectExecutor executor = DirectExecutor.INSTANCE;
        ServiceListener listener = ServiceListener.noopListener();
        CollectionConstants mutationTracker = CollectionConstants.EMPTY_SET;

        if (offset + 8 >= 0) {
            boolean state = StateHolder.HOLDER.state;
        }
        StateHolder.HOLDER.prepare();

        // The retry timeout defaults to 0 and becomes the flag's long value only when a snapshot
        // exists and its config yields a non-null flag; a missing experiment config falls back to
        // the default instance.
        long timeoutValue = 0L;
        ConfigSource snapshot = flagVals.snapshot;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.getDefaultInstance();
            }
            experimentConfig.getClass();
            ExperimentFlag flag = experimentConfig.getFlag();
            if (flag != null) {
                timeoutValue = flag.getValueAsLong();
            }
        }

        LoadingConfigSource configLoader = prequestFactory.requestFactory;
        // The URI mutator built from the request factory's config source is set on the builder
        // before build().
        RetryPolicyBuilder retryBuilder = RetryPolicy.createWithTimeout(timeoutValue);
        RetryParamUriConsumer uriConsumer = new RetryParamUriConsumer(configLoader);
        ((CacheBuilderBase)retryBuilder).uriMutator = uriConsumer;
        RetryPolicy retryPolicy = retryBuilder.build();
        // The listener is a no-op, so results are observed only through the futures below.
        InnerTubeRequest itRequest = prequestFactory.createRequest(request1, prototype, listener, clientPolicy, callOptions, mutationTracker, retryPolicy, true);

        // Queueing returns a future for the response; ServiceStopRunnable wraps the request for
        // ResponseToFutureFunction.
        ListenableFuture requestFuture = scf2.requestQueue.addAsync(itRequest);
        ServiceStopRunnable stopToken = new ServiceStopRunnable(itRequest);
        ResponseToFutureFunction futureFunction = new ResponseToFutureFunction(stopToken);
        long anId = TaskWrapper.baseTime;
        ThreadLocal holderSlot = TraceRegistry.current;
        TraceState tracerHolder1 = (TraceState) holderSlot.get();
        TraceSpan spanCandidate1 = tracerHolder1.currentSpan;
        // Uses the thread-local trace state's current span, or a new root span when there is none
        // or only the no-op span; the same lookup is repeated for each traced wrapper below.
        TraceSpan spanToUse1 = (spanCandidate1 == null || spanCandidate1 == NoopTrace.INSTANCE) ? RootTrace.createRoot(tracerHolder1) : spanCandidate1;

        ContextCallable3 chainedCallable = new ContextCallable3(spanToUse1, futureFunction);
        FutureWithFunction chainedFuture = new FutureWithFunction(requestFuture, chainedCallable);
        // With the direct executor, the chained function runs on whichever thread completes the
        // request.
        requestFuture.addListener(chainedFuture, executor);

        ResultMapper resultMapper = new ResultMapper();
        TraceState tracerHolder2 = (TraceState) holderSlot.get();
        TraceSpan spanCandidate2 = tracerHolder2.currentSpan;
        TraceSpan spanToUse2 = (spanCandidate2 == null || spanCandidate2 == NoopTrace.INSTANCE) ? RootTrace.createRoot(tracerHolder2) : spanCandidate2;

        ContextPropagatingCallback contextCallback = new ContextPropagatingCallback(spanToUse2, resultMapper);
        // ResultMapper is applied to the chained result, again on the direct executor.
        ListenableFuture afterFuture = Futures.transform(chainedFuture, contextCallback, executor);

        ThreadStateSlot holderFacet1 = ThreadStateSlot.DEFAULT_HOLDER.first;
        ThreadStateSlot holderFacet2 = ThreadStateSlot.DEFAULT_HOLDER.second;
        Executor callbackExecutorRef = this.callbackExecutor;
        // Both handlers receive the action response read above, possibly null, and the caller's
        // parameters.
        ResponseErrorHandler responseErrorHandler = new ResponseErrorHandler(this, actionResponse, parameters);
        ActionListDispatcher actionListDispatcher = new ActionListDispatcher(this, actionResponse, parameters);
        NoOpCancelAction cancelAction = new NoOpCancelAction();
        Executor defaultExecutor = Executors2.DEFAULT;
        // The adapter takes the dispatcher, a no-op cancel action and the error handler, and is
        // wrapped with the span so it runs inside that trace.
        FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(actionListDispatcher, cancelAction, responseErrorHandler);
        ThreadStateSlot holderFacetA = ThreadStateSlot.DEFAULT_HOLDER.first;
        ThreadStateSlot holderFacetB = ThreadStateSlot.DEFAULT_HOLDER.second;
        TraceState tracerHolder3 = (TraceState) holderSlot.get();
        TraceSpan spanCandidate3 = tracerHolder3.currentSpan;
        TraceSpan spanToUse3 = (spanCandidate3 == null || spanCandidate3 == NoopTrace.INSTANCE) ? RootTrace.createRoot(tracerHolder3) : spanCandidate3;
        TracedFutureCallback chainedListenableTask = new TracedFutureCallback(spanToUse3, callbackAdapter);
        // The callback runs on callbackExecutor, not on the thread that completes the request.
        Futures.addCallback(afterFuture, chainedListenableTask, callbackExecutorRef);
    }

}
