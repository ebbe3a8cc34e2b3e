/*
 * openPanel turns panel content and an optional command into a panel request, starts a fetch, and
 * hands the resulting future to a response callback and an error callback. Both callbacks are
 * wrapped for the owner's lifecycle and the current trace. Three experiment flags alter that path:
 * one builds a deferred sheet update for the error callback, one records a pending entry per host
 * and panel identifier and cancels an earlier unfinished fetch for the same pair, and one chains
 * the fetch behind an overlay future. engagementStates and pendingFutures share one two-level
 * shape, host by identity and then panel identifier, and are filled only on the flagged path.
 * openPanel must run on the main thread.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.google.common.util.concurrent.Futures;

import android.os.Looper;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Map$_EL;
import j$.util.Optional;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import androidx.lifecycle.LifecycleOwner;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ByteString;

/**
 * Opens engagement panels and keeps track of the panel requests that are still pending for each
 * panel host.
 */
public final class EngagementPanelCoordinator {
    public final Optional sectionProvider;
    public final VoidAction panelCallbacks;
    public final VisibilityController visibilityController;
    public final PanelStateController panelStateController;
    /**
     * Maps each host, compared by reference rather than equals, to a map from panel identifier to
     * its PendingPanelEntry; openPanel writes it only when the cache flag is on.
     */
    public final IdentityHashMap engagementStates = new IdentityHashMap<>();
    public final LifecycleBinder lifecycleObserver;
    /**
     * Keyed the same way as engagementStates, but holds each host and panel's in-flight fetch
     * future so that a repeat open for that pair can cancel it.
     */
    public final IdentityHashMap pendingFutures = new IdentityHashMap<>();
    private final LifecycleOwner lifecycleOwner;
    public final ModeAwarePlayerProvider playerProvider;
    private final PanelService panelRequester;
    private final Executor executor;
    public final ErrorReporter engagementTracker;
    public final ElementRenderer elementRenderer;
    private final LatencyLoggerFactory loggingController;
    private final EngagementPanelSource engagementPanelSource;
    private final Provider overlayProvider;
    private final Optional panelCaptionsProvider;
    public final PanelDismissController panelDismissController;
    /**
     * Guards the one-time lifecycle subscription made inside openPanel; it is never reset.
     */
    private boolean subscribed;

    public EngagementPanelCoordinator(
            LifecycleOwner lifecycleOwner, ModeAwarePlayerProvider playerProvider,
            PanelService panelRequester, Executor executor,
            ErrorReporter engagementTracker,
            VoidAction panelCallbacks, ElementRenderer elementRenderer, LatencyLoggerFactory loggingController,
            EngagementPanelSource engagementPanelSource, VisibilityController visibilityController,
            PanelStateController panelStateController, Optional sectionProvider,
            PanelDismissController panelDismissController,
            Provider overlayProvider,
            Optional panelCaptionsProvider) {
        super();
        // The binder wraps the owner's lifecycle at construction; openPanel later subscribes to it
        // at most once.
        this.lifecycleObserver = new LifecycleBinder(lifecycleOwner.getLifecycle());
        this.lifecycleOwner = lifecycleOwner;
        this.playerProvider = playerProvider;
        this.panelRequester = panelRequester;
        this.executor = executor;
        this.engagementTracker = engagementTracker;
        this.panelCallbacks = panelCallbacks;
        this.elementRenderer = elementRenderer;
        this.loggingController = loggingController;
        this.sectionProvider = sectionProvider;
        this.panelCaptionsProvider = panelCaptionsProvider;
        this.engagementPanelSource = engagementPanelSource;
        this.visibilityController = visibilityController;
        this.panelStateController = panelStateController;
        this.panelDismissController = panelDismissController;
        this.overlayProvider = overlayProvider;
    }

    /**
     * Gets the panel content defined in the given command, if present.
     *
     * @param navigationCommand the command to access the panel content from
     * @return an {@link Optional} potentially containing the panel content extracted from the given
     * command
     */
    public static Optional extractPanelContent(Command navigationCommand) {
        // The extension must target Command, otherwise IllegalArgumentException is thrown. Example
        // results: no extension set gives empty; a stored value whose bitField has bit 1 clear
        // gives empty; with that bit set, the content itself is returned.
        ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(PanelContent.commandExtension);
        if (extension.containingTypeDefault != navigationCommand.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
                    "This extension is for a different message type.  Please make sure that "
                            + "you are not suppressing any generics type warnings.");
        }

        Optional panelContentValue;
        boolean extensionPresent = navigationCommand.extensions.has(extension.descriptor);
        if (!extensionPresent) {
            panelContentValue = Optional.empty();
        } else {
            ExtensionDescriptor2 extension2 = GeneratedMessageLite.checkIsLite(PanelContent.commandExtension);
            if (extension2.containingTypeDefault
                    != navigationCommand.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make sure that "
                                + "you are not suppressing any generics type warnings.");
            }
            ExtensionFieldSet extensions = navigationCommand.extensions;
            ExtensionFieldDescriptor descriptor = extension2.descriptor;
            FieldArrayMap fields = extensions.fields;
            // The field array is sorted on demand before the lookup unless it is already sorted or
            // immutable; a negative index means there is no entry.
            if (!fields.sorted && !fields.immutable) {
                fields.sort();
            }
            int index = fields.indexOf(descriptor);
            Object object;
            if (index >= 0) {
                object = ((FieldEntry) fields.entries[index]).value;
            } else {
                object = null;
            }
            // Lazily parsed values are unwrapped; a parse failure falls back to the stored value.
            if (object instanceof LazyField) {
                LazyField lazyValue = (LazyField) object;
                object = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    object = lazyValue.value;
                } catch (InvalidProtocolBufferException e) {
                    byte tag = lazyValue.source.tag;
                    object = lazyValue.fallback;
                }
            }
            // A null entry falls back to the extension's default value, which then goes through
            // the same bit check.
            PanelContent panelContent =
                    (PanelContent)
                            (object == null
                                    ? extension2.defaultValue
                                    : extension2.getValue(object));
            panelContentValue =
                    ((panelContent.bitField & 1) != 0)
                            ? Optional.of(panelContent)
                            : Optional.empty();
        }
        return panelContentValue;
    }

    /**
     * Turns the loading state of the given page on or off if the page has a loading frame.
     */
    public static final void setLoadingState(PageDelegate pageDelegate, boolean loading) {
        // Pages that are not LoadingFramePanelModel are ignored. Only the turn-on path checks the
        // thread and throws IllegalStateException off the main looper; turning off has no check.
        if (pageDelegate instanceof LoadingFramePanelModel) {
            if (loading) {
                LoadingFrameLayout layout = ((LoadingFramePanelModel) pageDelegate).getLoadingFrame();
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Not in application's main thread");
                }
                layout.a(1);
            } else {
                ((LoadingFramePanelModel) pageDelegate).getLoadingFrame().a(2);
            }
        }
    }

    /**
     * loadingPanel stands in when panelTarget has no panel for panelIdentifier. command may be
     * null, which gives an empty payload. The method logs the open, builds and issues the fetch,
     * and attaches callbacks, returning before the fetch completes.
     */
    public final void openPanel(String panelIdentifier, PanelContent panelContent, WatchPanelHost panelTarget,
                                  PageDelegate loadingPanel, EngagementPanelRenderer renderer, Command command) {
        // One latency logger per open; both callbacks receive it, so the ticks from this call and
        // from its outcome share one logger.
        LatencyActionLogger loggingDirector =
                loggingController.createActionLogger(
                        LatencyAction.LATENCY_ACTION_GLOBAL_ENGAGEMENT_PANEL_OPEN);

        // copyOnWrite must precede the direct writes to instance, so that the builder works on its
        // own copy rather than the shared default message.
        ActionEventBuilder panelOpenActionInfo = (ActionEventBuilder) ActionInfo.DEFAULT_INSTANCE.createBuilder();
        panelOpenActionInfo.copyOnWrite();
        ActionInfo actionInfo = (ActionInfo) panelOpenActionInfo.instance;
        actionInfo.bitField |= 0x20000000;
        actionInfo.identifier = panelIdentifier;
        loggingDirector.logActionInfo((ActionInfo) panelOpenActionInfo.build());
        loggingDirector.logTickForEvent(
                LatencyEvent.GLOBAL_ENGAGEMENT_PANEL_REQUESTED);

        FlagGroup sheetFlags = this.engagementPanelSource.sheetFlags;
        if (sheetFlags.index + 70 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        FlagLoadState flagState = Flags.state;
        boolean sheetFlagsLoaded = flagState.loaded;
        FlagConfigLoader configLoader = sheetFlags.configLoader;
        DeferredSheetUpdate deferredSheetUpdate;
        // The sheet flag comes from the loader's cached config when present; otherwise this blocks
        // until configSource emits its first value, using PlayerConfig.DEFAULT_INSTANCE if that
        // value is null. A NullPointerException from subscribing is rethrown as is and fatal
        // errors are rethrown by throwIfFatal. Any other failure is reported and wrapped as the
        // cause of a new NullPointerException.
        if (configLoader != null) {
            PlayerConfig playerConfig;
            if (configLoader.cachedConfig == null) {
                ReactiveSource configSource = configLoader.configSource;
                Object defaultConfig = PlayerConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    configSource.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                playerConfig = (PlayerConfig) (result != null ? result : defaultConfig);
            } else {
                playerConfig = configLoader.cachedConfig;
            }
            ExperimentConfig experimentConfig = playerConfig.experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag sheetFlag = (ExperimentFlag) experimentConfig.flags.get(45713587L);
            if (sheetFlag == null) {
                sheetFlag = null;
            }
            // deferredSheetUpdate is non-null only when the loader exists and the flag holds a
            // boolean (valueCase 1) that is true; otherwise the error callback receives null.
            if (sheetFlag != null && sheetFlag.valueCase == 1 && (Boolean) sheetFlag.value) {
                deferredSheetUpdate = new DeferredSheetUpdate(this, loadingPanel, panelIdentifier, panelContent, panelTarget, renderer, command);
            } else {
                deferredSheetUpdate = null;
            }
        } else {
            deferredSheetUpdate = null;
        }

        CommandMetadata uiCommand =
                panelContent.metadata == null
                        ? CommandMetadata.DEFAULT_INSTANCE
                        : panelContent.metadata;
        // isStreaming decides both the request kind built below and which fetch method is called
        // later.
        boolean isStreaming = uiCommand.isStreaming;
        byte[] nextPageToken;
        // The payload copies the command's serialized params when bit 1 of its bitField is set.
        // Example: a 12-byte block yields a new 12-byte array, while an empty block, a null
        // command or a clear bit all give the shared empty array.
        if (command != null && (command.bitField & 1) != 0) {
            ByteBlock serialized = command.serializedParams;
            int size = serialized.size();
            if (size == 0) {
                nextPageToken = EmptyByteArrays.EMPTY;
            } else {
                nextPageToken = new byte[size];
                serialized.copyTo(nextPageToken, 0, 0, size);
            }
        } else {
            nextPageToken = EmptyByteArrays.EMPTY;
        }
        String identifier = EngagementPanelTextUtil.getSecondaryText(panelContent);
        PanelParams panelParams =
                panelContent.params == null
                        ? PanelParams.DEFAULT_INSTANCE
                        : panelContent.params;
        PanelService streamRequester = this.panelRequester;
        PanelRequest panelRequest;
        // Streaming content builds a "streaming_panel" request with final argument 1; anything
        // else builds "get_panel" with 3. Both take the fetcher, the current identity and the
        // streaming setting from panelRequester.
        if (isStreaming) {
            ProtoFetcher protoFetcher = streamRequester.fetcher;
            IdentityProvider identityProvider = streamRequester.identityProvider;
            panelRequest =
                    new PanelRequest("streaming_panel", protoFetcher, identityProvider.getIdentity(), streamRequester.streamingEnabled, 1);
        } else {
            ProtoFetcher protoFetcher = streamRequester.fetcher;
            IdentityProvider identityProvider = streamRequester.identityProvider;
            panelRequest =
                    new PanelRequest("get_panel", protoFetcher, identityProvider.getIdentity(), streamRequester.streamingEnabled, 3);
        }
        panelRequest.identifier = identifier;
        // requestUrl is set only when bit 2 of the params' bitField is set, and a null value
        // becomes an empty string.
        if ((panelParams.bitField & 2) != 0) {
            String str = panelParams.value;
            if (str == null) {
                str = "";
            }
            panelRequest.requestUrl = str;
        }
        panelRequest.payload = nextPageToken;
        // With bit 1024 set, the engagement type is mapped from its number, and unknown numbers
        // become ENGAGEMENT_TYPE_UNKNOWN. Extras come from panelCaptionsProvider: a present
        // provider is replaced by its getExtras result, and a null or empty map counts as absent.
        // A non-empty map is copied into an ImmutableMap on the wrapped request.
        if ((panelContent.bitField & 1024) != 0) {
            CommandMetadata commandMetadata2 =
                    panelContent.metadata == null ? CommandMetadata.DEFAULT_INSTANCE : panelContent.metadata;
            EngagementType type = EngagementType.forNumber(commandMetadata2.engagementTypeValue);
            if (type == null) {
                type = EngagementType.ENGAGEMENT_TYPE_UNKNOWN;
            }
            panelRequest.engagementType = type;
            Optional optional = this.panelCaptionsProvider;
            if (optional.isPresent()) {
                optional = Optional.ofNullable(((ExtrasMapSource) optional.get()).getExtras());
            }
            if (optional.isPresent() && ((Map) optional.get()).isEmpty()) {
                optional = Optional.empty();
            }
            PanelRequestWrapper panelRequestWrapper = new PanelRequestWrapper(panelRequest);
            if (optional.isPresent()) {
                Map map = (Map) optional.get();
                panelRequestWrapper.request.extras = ImmutableMap.copyOf(map);
            }
        }
        PanelParams panelParams2 = panelContent.params;
        if (panelParams2 == null) {
            panelParams2 = PanelParams.DEFAULT_INSTANCE;
        }
        FlagGroup stateFlags = this.panelStateController;
        int stateFlagIndex = stateFlags.index;
        String panelParamsValue = panelParams2.value;
        if (stateFlagIndex + 453 >= 0) {
            boolean loaded = flagState.loaded;
        }
        boolean stateFlagsLoaded = flagState.loaded;
        ConfigSource flagSnapshot = stateFlags.snapshot;
        PendingPanelEntry readyEntry;
        // The cache-flag path runs only when the state flags have a snapshot and the flag is a
        // true boolean. It subscribes once, records a PendingPanelEntry for this host and
        // identifier, and cancels the previous future for the same pair if that future is not
        // done. For example, opening one identifier twice on a host replaces the first entry and
        // cancels the first fetch; cancel(false) does not interrupt a running task.
        if (flagSnapshot != null) {
            ExperimentConfig experimentConfig2 = flagSnapshot.getConfig().liveExperiments;
            if (experimentConfig2 == null) {
                experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag cacheFlag = (ExperimentFlag) experimentConfig2.flags.get(45868689L);
            if (cacheFlag == null) {
                cacheFlag = null;
            }
            if (cacheFlag != null && cacheFlag.valueCase == 1 && (Boolean) cacheFlag.value) {
                if (!subscribed) {
                    // Subscribe once to the lifecycle events of the binder.
                    subscribed = true;
                    LifecycleBinder binder = lifecycleObserver;
                    CancelPendingLoadsRunnable runnable = new CancelPendingLoadsRunnable(this);
                    LifecycleScheduler schedulerWrapper = new LifecycleScheduler(binder);
                    SchedulerObservable observable = new SchedulerObservable(schedulerWrapper);
                    Scheduler3 assemblyHook = ErrorReporter6.onAssemblyHook;
                    ObservableWrapper rsObservable = new ObservableWrapper(observable);
                    Scheduler3 wrappedAssemblyHook = ErrorReporter6.onWrappedAssemblyHook;
                    ErrorRethrower callback = new ErrorRethrower();
                    ResultSubscriber subscriber =
                            new ResultSubscriber(callback, runnable);
                    // Failures while subscribing are handled as for the config subscription above:
                    // a NullPointerException passes through, and other failures are wrapped in a
                    // new NullPointerException.
                    try {
                        SubscribeHook wrappedHook = ErrorReporter6.onWrappedSubscribeHook;
                        UpstreamSource upstream = rsObservable.upstream;
                        SubscriberWrapper subscriber2 = new SubscriberWrapper(subscriber);
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            ((ReactiveSource) upstream).subscribe(subscriber2);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                        npe.initCause(e);
                        throw npe;
                    }
                }
                PageDelegate panel = panelTarget.getPanel(panelIdentifier);
                // The host's own panel is used when it has one for this identifier; otherwise
                // loadingPanel supplies the page content.
                PageDelegate effectivePanel = panel == null ? loadingPanel : panel;
                readyEntry = new PendingPanelEntry(panelParamsValue, effectivePanel.getPageContent());
                // computeIfAbsent creates the inner map for a host on its first entry.
                Map panelEntries = (Map) Map$_EL.computeIfAbsent(engagementStates, panelTarget, new NewHashMapFunction());
                panelEntries.put(panelIdentifier, readyEntry);
                Map futureDictionary = (Map) pendingFutures.get(panelTarget);
                ListenableFuture pendingFuture = null;
                if (futureDictionary != null) {
                    pendingFuture = (ListenableFuture) futureDictionary.remove(panelIdentifier);
                }
                if (pendingFuture != null && !pendingFuture.isDone()) {
                    pendingFuture.cancel(false);
                }
            } else {
                readyEntry = null;
            }
        } else {
            readyEntry = null;
        }
        // The overlay path needs the overlay flag to be true, bit 16 of the params' bitField to be
        // set, and a present supplier in overlayProvider, which must be an OptionalHolder2. It
        // then waits on the supplier's future and runs PanelLoadFunction with the request once
        // that future completes. Every other case calls renderChunk when streaming, or fetchPanel
        // on the executor.
        PanelParams navigationEndpoint = panelContent.params;
        if (navigationEndpoint == null) {
            navigationEndpoint = PanelParams.DEFAULT_INSTANCE;
        }
        FlagGroup overlayFlags = this.engagementPanelSource.overlayFlags;
        if (overlayFlags.index + 493 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean overlayFlagsLoaded = Flags.state.loaded;
        ConfigSource overlaySnapshot = overlayFlags.snapshot;
        PanelService panelService;
        ListenableFuture panelFuture;
        if (overlaySnapshot != null) {
            ExperimentConfig experimentConfig3 = overlaySnapshot.getConfig().liveExperiments;
            if (experimentConfig3 == null) {
                experimentConfig3 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag overlayFlag = (ExperimentFlag) experimentConfig3.flags.get(45838846L);
            if (overlayFlag == null) {
                overlayFlag = null;
            }
            if (overlayFlag != null && overlayFlag.valueCase == 1 && (Boolean) overlayFlag.value
                    && (navigationEndpoint.bitField & 16) != 0) {
                Optional optionalOverlay = (Optional) ((OptionalHolder2) overlayProvider).value;
                if (optionalOverlay.isPresent()) {
                    FutureSupplier supplier = (FutureSupplier) optionalOverlay.get();
                    if (navigationEndpoint.metadata == null) {
                        OverlayMetadata overlayMetadata = OverlayMetadata.DEFAULT_INSTANCE;
                    }
                    ListenableFuture panelFuture2 = supplier.getFuture();
                    PanelService loadService = this.panelRequester;
                    Executor loadExecutor = this.executor;
                    PanelLoadFunction asyncFunction = new PanelLoadFunction(panelRequest, isStreaming, loadService, loadExecutor);
                    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                    long traceBaseline = TaskWrapper.baseTime;
                    TraceState traceState = (TraceState) TraceContext.current.get();
                    Trace activeTrace = traceState.activeTrace;
                    // The captured trace is the active one unless that is null or the root trace,
                    // in which case it is resolved from the trace state; the chained load then
                    // runs under it.
                    Trace trace = activeTrace == null || activeTrace == EmptyTraces.ROOT
                            ? TraceResolver.resolve(traceState)
                            : activeTrace;
                    ContextCallable3 tracedFunction = new ContextCallable3(trace, asyncFunction);
                    int transformMode = TransformFutures.mode;
                    ChainedListenableFuture createdFuture =
                            new ChainedListenableFuture(panelFuture2, tracedFunction);
                    panelFuture = createdFuture;
                    panelFuture2.addListener(createdFuture, directExecutor);
                } else {
                    panelService = this.panelRequester;
                    panelFuture = isStreaming ? panelService.renderChunk(panelRequest) : panelService.fetchPanel(panelRequest, this.executor);
                }
            } else {
                panelService = this.panelRequester;
                panelFuture = isStreaming ? panelService.renderChunk(panelRequest) : panelService.fetchPanel(panelRequest, this.executor);
            }
        } else {
            panelService = this.panelRequester;
            panelFuture = isStreaming ? panelService.renderChunk(panelRequest) : panelService.fetchPanel(panelRequest, this.executor);
        }
        // Only the cache-flag path records the future, so without that flag a repeat open never
        // cancels an earlier fetch.
        if (readyEntry != null) {
            Map futureMap =
                    (Map) Map$_EL.computeIfAbsent(
                            pendingFutures, panelTarget, new NewHashMapFunction2());
            futureMap.put(panelIdentifier, panelFuture);
        }
        LifecycleOwner lifecycleOwner1 = this.lifecycleOwner;
        // Both callbacks share the entry, host, identifier, future, loading panel and logger. Only
        // the error callback gets the deferred sheet update, and only the response callback gets
        // the renderer and the params value.
        EngagementPanelErrorCallback engagementPanelErrorCallback =
                new EngagementPanelErrorCallback(
                        this, readyEntry, panelTarget, panelIdentifier, panelFuture, loadingPanel, deferredSheetUpdate, loggingDirector);
        EngagementPanelResponseCallback preloadLoader =
                new EngagementPanelResponseCallback(
                        this, readyEntry, panelTarget, panelIdentifier, panelFuture, loadingPanel, renderer, panelParamsValue, loggingDirector);
        Executor dispatchExecutor = ExecutorHolder.foregroundNotificationProvider;
        EventSource eventEmitter = lifecycleOwner1.getLifecycle();
        Lifecycle.State stateWhenForegrounded = Lifecycle.State.INITIALIZED;
        // This main-thread check comes after the fetch has been issued, so an off-thread call
        // starts a request and then throws before any callback is attached.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        LifecycleAwareFutureCallback lifecycleAwareResponseHandler = new LifecycleAwareFutureCallback(stateWhenForegrounded, eventEmitter, preloadLoader, engagementPanelErrorCallback);

        Executor delayedRequestExecutor = ExecutorHolder.foregroundNotificationProvider;
        ThreadPolicyPair policies = ThreadPolicy.DEFAULTS;
        ThreadPolicy mainPolicy = policies.main;
        ThreadPolicy backgroundPolicy = policies.background;
        long callbackBaseline = TaskWrapper.baseTime;
        TraceState callbackState = (TraceState) TraceContext.current.get();
        Trace callbackActiveTrace = callbackState.activeTrace;
        Trace callbackTrace = callbackActiveTrace == null || callbackActiveTrace == EmptyTraces.ROOT
                ? TraceResolver.resolve(callbackState)
                : callbackActiveTrace;
        // Wrapping with the trace captured here keeps the callbacks under the trace that was
        // active when openPanel ran; they are dispatched on
        // ExecutorHolder.foregroundNotificationProvider.
        TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackTrace, lifecycleAwareResponseHandler);
        Futures.addCallback(panelFuture, tracedCallback, delayedRequestExecutor);
    }
}
