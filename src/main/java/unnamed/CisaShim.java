/*
 * Decides where each ad-break request goes. When server config flags ask for it, createAdLoader
 * and createAdRequest pass the request to the fallback AdRequestFactory; otherwise they drive the
 * AdSlotManager, which keeps a CueState per content cpn in contentStates and edits the timeline of
 * the content's PlaybackContext. createAdRequestWithSlots sorts a schedule window into pre-, mid-
 * or post-roll and feeds createAdLoader. onResultFuture marks a content's CueState as interrupted
 * while an ad load future is pending, and onResult holds results back for such states.
 * refreshDelegate keeps this object registered on the current PlaybackSequenceStore, whose state
 * events then release, prune or drain contentStates.
 */
package unnamed;

import android.os.PowerManager;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import j$.util.Objects;
import j$.util.Optional;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

/**
 * CISA shim that schedules ad breaks through the shim helper, handing requests to a fallback
 * provider when server flags ask for it.
 *
 * <p>Also listens to events of the active playback source.
 */
public final class CisaShim implements AdLoadProvider, PlaybackSourceListener {
    /** Shim helper that does the scheduling work. */
    private final AdSlotManager shimHelper;

    /** Config holder used to evaluate shim flags. */
    private final LoadingConfigSource experimentFlags;

    /** Fallback provider used when server flags route requests away from the shim. */
    private final Provider fallbackProviderHandle;

    /** Delegating provider that exposes the active playback source. */
    private final Provider contentManagerProvider;

    /** Most recently observed playback source. */
    private final AtomicReference currentDelegate = new AtomicReference();

    /**
     * The first argument becomes the fallback provider, not the shim helper. Its get() must return
     * an AdRequestFactory, and contentManagerProvider must be a DelegatingProvider, because later
     * casts rely on both.
     */
    public CisaShim(Provider provider, AdSlotManager shimHelper, Provider contentManagerProvider,
            LoadingConfigSource experimentFlags) {
        this.fallbackProviderHandle = provider;
        this.shimHelper = shimHelper;
        this.contentManagerProvider = contentManagerProvider;
        this.experimentFlags = experimentFlags;
    }

    /** Re-registers this listener on the current delegate playback source. */
    private synchronized void refreshDelegate() {
        // Reads the store from contentManagerProvider and swaps it into currentDelegate in one
        // atomic step. When the store changed, the listener moves from the old store to the new
        // one. When it is equal by Objects.equals, nothing is added again, so repeated calls with
        // an unchanged store do not register this object twice. Throws IllegalStateException while
        // the provider has no delegate handle. The method is synchronized so two callers cannot
        // interleave the remove and add steps.
        DelegateHandle delegateHandle = ((DelegatingProvider) this.contentManagerProvider).delegate;
        if (delegateHandle == null) {
            throw new IllegalStateException();
        }
        PlaybackSequenceStore newDelegate = (PlaybackSequenceStore) delegateHandle.get();
        PlaybackSequenceStore oldDelegate = (PlaybackSequenceStore) this.currentDelegate.getAndSet(newDelegate);
        if (!Objects.equals(oldDelegate, newDelegate)) {
            if (oldDelegate != null) {
                oldDelegate.removeEventListener(this);
            }
            newDelegate.addEventListener(this);
        }
    }

    /**
     * Schedules a batch of ad wrappers for one content cpn at the given break position and returns
     * whether the request was accepted. Pre-rolls go to the fallback when shimPreRoll is set, and
     * mid-rolls when shimMidRoll is set; post-rolls never go there. Otherwise the shim helper
     * times a cue range (non-gapless flow), queues the request, or starts the break at once.
     * Exceptions in the shim path become an error result, but an IllegalStateException from
     * refreshDelegate reaches the caller.
     */
    @Override
    public final AdLoadResult createAdLoader(List wrappers, TimeBasedScheduleInfoModel scheduleInfo, String contentCpn,
            AdBreakPosition position) {
        boolean shimMidRoll;
        ServerConfig config;
        // An empty list fails fast with code 102 before the listener is refreshed or any config is
        // read, so this input changes no state.
        if (wrappers.isEmpty()) {
            ErrorStatusBuilder builder = (ErrorStatusBuilder) ErrorStatus.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            ((ErrorStatus) builder.instance).code = 102;
            ((ErrorStatus) builder.instance).bits |= 1;
            builder.copyOnWrite();
            ErrorStatus errorStatus = (ErrorStatus) builder.instance;
            errorStatus.bits |= 2;
            errorStatus.message = "Empty wrappers (adCpns not found) for CISA scheduling";
            return new AdLoadResult(false, (ErrorStatus) builder.build());
        }
        // Runs on every non-empty request so that state events from the current store reach this
        // object before breaks are scheduled.
        refreshDelegate();

        // Both flags are computed once. A position that is neither pre-roll nor mid-roll skips
        // both fallback checks.
        boolean isPreRoll = position.equals(AdBreakPosition.PRE_ROLL);
        boolean isMidRoll = position.equals(AdBreakPosition.MID_ROLL);
        if (isPreRoll) {
            ServerConfig legacyConfig;
            // ServerConfig resolution, repeated below for each flag check. A null holder means
            // defaults. Otherwise the cached ConfigModel is used; if none is cached, the holder's
            // configFuture is called with a FirstValueObserver, and that observer's value, or
            // ConfigModel.DEFAULT when it yields none, takes its place. A missing serverConfig
            // also falls back to ServerConfig.DEFAULT_INSTANCE, so the flag reads below never see
            // null.
            LoadingConfigSource holder = this.experimentFlags;
            if (holder == null) {
                legacyConfig = ServerConfig.DEFAULT_INSTANCE;
            } else {
                ConfigModel loadedConfig = holder.config;
                if (loadedConfig == null) {
                    // Runs only while the holder has no cached model. The loader gets a fresh
                    // FirstValueObserver, and the value is read from that observer after the call
                    // returns.
                    bvkf loader = holder.configFuture;
                    ConfigModel defaultModel = ConfigModel.DEFAULT;
                    BlockingObserver observer = new FirstValueObserver();
                    // A NullPointerException passes through unchanged. Any other throwable goes
                    // through Exceptions.throwIfFatal and ReactiveHooks.onError, then is rethrown
                    // as the cause of a new NullPointerException, so a failed load surfaces only
                    // as a NullPointerException.
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                        loader.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException(
                                "Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    // A null observer value maps to ConfigModel.DEFAULT.
                    Object value = observer.getValue();
                    loadedConfig = value != null ? (ConfigModel) value : defaultModel;
                }
                // Given the default substitution above, this branch runs only if
                // ConfigModel.DEFAULT is itself null; defaults apply then as well.
                if (loadedConfig == null) {
                    legacyConfig = ServerConfig.DEFAULT_INSTANCE;
                } else {
                    // holder.config is read again instead of reusing loadedConfig. If the holder
                    // has still not cached a model, the loader is called a second time, and that
                    // second result supplies serverConfig.
                    ConfigModel currentConfig = holder.config;
                    if (currentConfig == null) {
                        bvkf loader = holder.configFuture;
                        ConfigModel defaultModel = ConfigModel.DEFAULT;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                            loader.e(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException(
                                    "Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = observer.getValue();
                        currentConfig = value != null ? (ConfigModel) value : defaultModel;
                    }
                    // A model without a serverConfig yields ServerConfig.DEFAULT_INSTANCE, so the
                    // check below reads the default's shimPreRoll.
                    ServerConfig serverConfig = currentConfig.serverConfig;
                    if (serverConfig == null) {
                        serverConfig = ServerConfig.DEFAULT_INSTANCE;
                    }
                    legacyConfig = serverConfig;
                }
            }
            // With shimPreRoll on, the whole pre-roll request goes to the fallback's
            // createAdRequestWithSlots and its result is returned unchanged; the shim helper is
            // not touched.
            if (legacyConfig.shimPreRoll) {
                return ((AdRequestFactory) this.fallbackProviderHandle.get())
                        .createAdRequestWithSlots(wrappers, scheduleInfo, contentCpn);
            }
        }
        // The mid-roll check resolves the config again from the same holder, so a model cached
        // between the two checks is picked up here.
        if (isMidRoll) {
            LoadingConfigSource holder2 = this.experimentFlags;
            if (holder2 == null) {
                config = ServerConfig.DEFAULT_INSTANCE;
            } else {
                ConfigModel loadedConfig = holder2.config;
                if (loadedConfig == null) {
                    bvkf loader = holder2.configFuture;
                    ConfigModel defaultModel = ConfigModel.DEFAULT;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                        loader.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException(
                                "Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.getValue();
                    loadedConfig = value != null ? (ConfigModel) value : defaultModel;
                }
                if (loadedConfig == null) {
                    config = ServerConfig.DEFAULT_INSTANCE;
                } else {
                    ConfigModel currentConfig = holder2.config;
                    if (currentConfig == null) {
                        bvkf loader = holder2.configFuture;
                        ConfigModel defaultModel = ConfigModel.DEFAULT;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                            loader.e(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException(
                                    "Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = observer.getValue();
                        currentConfig = value != null ? (ConfigModel) value : defaultModel;
                    }
                    ServerConfig serverConfig2 = currentConfig.serverConfig;
                    config = serverConfig2 == null ? ServerConfig.DEFAULT_INSTANCE : serverConfig2;
                }
            }
            // Only a mid-roll reads shimMidRoll.
            shimMidRoll = config.shimMidRoll;
        } else {
            // Pre-roll and post-roll positions land here, so they never reach the fallback through
            // the mid-roll flag.
            shimMidRoll = false;
        }
        // Mid-roll requests with shimMidRoll set go to the fallback the same way as pre-rolls
        // above.
        if (shimMidRoll) {
            return ((AdRequestFactory) this.fallbackProviderHandle.get())
                    .createAdRequestWithSlots(wrappers, scheduleInfo, contentCpn);
        }
        // The shim path runs inside one try block, so the IllegalStateException thrown below for a
        // missing timeline delegate is caught too.
        AdSlotManager adSlotManager = this.shimHelper;
        try {
            Provider timelineProvider = adSlotManager.playbackTimelineProvider;
            // The shim helper finds the store through its own playbackTimelineProvider, not
            // through contentManagerProvider.
            DelegateHandle delegateHandle = ((DelegatingProvider) timelineProvider).delegate;
            if (delegateHandle == null) {
                throw new IllegalStateException();
            }
            // The content's PlaybackContext is required; without it the request fails with code
            // 101 and nothing is scheduled.
            PlaybackContext playbackContext = ((PlaybackSequenceStore) delegateHandle.get()).getWatchData(contentCpn);
            if (playbackContext == null) {
                ErrorStatusBuilder builder2 = (ErrorStatusBuilder) ErrorStatus.DEFAULT_INSTANCE.createBuilder();
                builder2.copyOnWrite();
                ((ErrorStatus) builder2.instance).code = 101;
                ((ErrorStatus) builder2.instance).bits |= 1;
                builder2.copyOnWrite();
                ErrorStatus errorStatus2 = (ErrorStatus) builder2.instance;
                errorStatus2.bits |= 2;
                errorStatus2.message = "Null content video playback";
                return new AdLoadResult(false, (ErrorStatus) builder2.build());
            }
            DelegateHandle responseHandle = ((DelegatingProvider) timelineProvider).delegate;
            if (responseHandle == null) {
                throw new IllegalStateException();
            }
            // The store is fetched through the delegate handle a second time. A missing player
            // response also fails with code 101, but with a different message.
            PlayerResponseModel playerResponse = ((PlaybackSequenceStore) responseHandle.get()).getPlayerResponse(contentCpn);
            if (playerResponse == null) {
                ErrorStatusBuilder builder3 = (ErrorStatusBuilder) ErrorStatus.DEFAULT_INSTANCE.createBuilder();
                builder3.copyOnWrite();
                ((ErrorStatus) builder3.instance).code = 101;
                ((ErrorStatus) builder3.instance).bits |= 1;
                builder3.copyOnWrite();
                ErrorStatus errorStatus3 = (ErrorStatus) builder3.instance;
                errorStatus3.bits |= 2;
                errorStatus3.message = "Null content player response";
                return new AdLoadResult(false, (ErrorStatus) builder3.build());
            }
            // ConfigUtils.isFeatureEnabled decides whether the gapless flow is used. Its inputs
            // are the live and DVR flags from the player response, the position, and whether
            // exactly one wrapper was passed.
            boolean isLive = playerResponse.isLive();
            boolean hasLiveDvr = playerResponse.hasLiveDvr();
            boolean preRoll = position.equals(AdBreakPosition.PRE_ROLL);
            boolean midRoll = position.equals(AdBreakPosition.MID_ROLL);
            boolean postRoll = position.equals(AdBreakPosition.POST_ROLL);
            // The list is cast to SizedList and its size field is read, so wrappers must be of
            // that list type for this check.
            boolean singleVideoPlay = ((SizedList) wrappers).size == 1;
            LoadingConfigSource clientConfig = adSlotManager.clientConfig;
            boolean shouldEnableGaplessFlow = ConfigUtils
                    .isFeatureEnabled(clientConfig, isLive, hasLiveDvr, preRoll, midRoll, postRoll, singleVideoPlay);
            if (!shouldEnableGaplessFlow) {
                // Outside the gapless flow, a pre-roll is scheduled at once through
                // scheduleBreaks, with true as the last argument, and succeeds without a cue
                // range.
                if (preRoll) {
                    adSlotManager.scheduleBreaks(wrappers, playbackContext, contentCpn, true);
                    return new AdLoadResult(true, null);
                }
                // Start and end come from the schedule window, or from ScheduleWindow.DEFAULT when
                // the window is absent; the same default rule applies to both reads.
                ScheduleWindow startWindow = scheduleInfo.timeBasedScheduleInfo.window;
                long startMillis = (startWindow == null ? ScheduleWindow.DEFAULT : startWindow).startMillis;
                ScheduleWindow scheduleWindow = scheduleInfo.timeBasedScheduleInfo.window;
                if (scheduleWindow == null) {
                    scheduleWindow = ScheduleWindow.DEFAULT;
                }
                long windowEndMillis = scheduleWindow.endMillis;
                // 9223372036854775806 is Long.MAX_VALUE minus one. For a post-roll, both start and
                // end become this value; for any other position, end takes the window end.
                // Example: a mid-roll window of 30000 to 45000 gives start 30000 and end 45000,
                // while a post-roll gives 9223372036854775806 for both.
                long endMillis = 9223372036854775806L;
                if (true == postRoll) {
                    startMillis = 9223372036854775806L;
                }
                if (true != postRoll) {
                    endMillis = windowEndMillis;
                }
                // One cue range id is shared by the whole batch and is built from the first
                // wrapper's cpn; a first cpn "abc" gives "cisa_shim_interstitial_cue_range_abc".
                String cueRangeId = "cisa_shim_interstitial_cue_range_".concat(((AdEntry) wrappers.get(0)).cpn);
                // Each ad cpn of the batch is mapped to that cue range id in the content's
                // CueState.resultsByKey. The CueState is created on first use, and a null content
                // cpn is keyed as the empty string. After the loop, the ad queue gets one
                // onBreakTimed call with a CueStateWrapper for the batch and the computed start
                // and end.
                ElementIterator cpnIterator = ((ListBase) wrappers).listIterator(0);
                while (true) {
                    int index = ((CursorBounds) cpnIterator).index;
                    int size = ((CursorBounds) cpnIterator).size;
                    if (index >= size) {
                        break;
                    }
                    if (index >= size) {
                        throw new NoSuchElementException();
                    }
                    ((CursorBounds) cpnIterator).index = index + 1;
                    // Entries are read straight from the iterator's backing storage, so wrappers
                    // must be a ListBase whose iterator is also CursorBounds and ElementStorage.
                    String adCpn = ((AdEntry) ((ElementStorage) cpnIterator).elements.get(index)).cpn;
                    ((CueState) Map$_EL.computeIfAbsent(adSlotManager.contentStates,
                            contentCpn != null ? contentCpn : "", new CueStateFactory()))
                            .resultsByKey.put(adCpn, cueRangeId);
                }
                ((BreakListener) adSlotManager.adQueueProvider.get()).onBreakTimed(
                        new CueStateWrapper(adSlotManager, wrappers, contentCpn, playbackContext, cueRangeId),
                        playbackContext, startMillis, endMillis, 2, 1, cueRangeId);
                // Success is returned right after the cue range is registered, before any ad has
                // loaded.
                return new AdLoadResult(true, null);
            }
            // Gapless flow: entries without a player response are skipped. The first entry that
            // has one decides, once, between queueing the request and starting the break.
            ElementIterator entryIterator = ((ListBase) wrappers).listIterator(0);
            while (true) {
                int size2 = ((CursorBounds) entryIterator).size;
                int index2 = ((CursorBounds) entryIterator).index;
                if (index2 < size2) {
                    if (index2 >= size2) {
                        throw new NoSuchElementException();
                    }
                    ((CursorBounds) entryIterator).index = index2 + 1;
                    // continue returns to the loop head, so a batch whose entries all lack a
                    // player response falls through to startBreak.
                    if (((AdEntry) ((ElementStorage) entryIterator).elements.get(index2)).playerResponse == null) {
                        continue;
                    }
                    PlaybackTimeline watchDataTimeline = playbackContext.getTimeline();
                    // The request is parked as a PlacementRequest in the content's queuedCues in
                    // three cases: the timeline is missing, its root is not a TimelineNode, or
                    // something for this content is loading while the playback controller is
                    // inactive. A null contentCpn is keyed as the empty string.
                    if (watchDataTimeline == null || !(watchDataTimeline.getRootItem() instanceof TimelineNode)
                            || (adSlotManager.isAnyLoading(contentCpn)
                                    && !((PlaybackController) adSlotManager.playbackControllerProvider.get())
                                            .isActive())) {
                        ((CueState) Map$_EL.computeIfAbsent(adSlotManager.contentStates,
                                contentCpn == null ? "" : contentCpn, new CueStateFactory())).queuedCues
                                .add(new PlacementRequest(wrappers, scheduleInfo, preRoll, postRoll));
                        // A queued request still reports success, so the caller cannot tell it
                        // apart from an immediate start.
                        return new AdLoadResult(true, null);
                    }
                }
                // Reached after the first entry with a player response passes the checks above, or
                // when no entry has one; startBreak's result is returned as it is.
                return adSlotManager.startBreak(wrappers, scheduleInfo, playbackContext, preRoll, postRoll,
                        contentCpn);
            }
        } catch (Exception exception) {
            // buildErrorResult receives code 2 and the caught exception.
            return AdSlotManager.buildErrorResult(2, exception);
        }
    }

    /**
     * Called with a pending ad load future for a slot. It marks the chosen CueState as interrupted
     * and not started, asks the playback controller to interrupt playback, and attaches
     * DeferredLoadTask to run on the helper's executor once the future completes. The state key is
     * slotCpn when the gapless flag is on, and the content video id otherwise. Unlike the other
     * entry points, config here comes from the shim helper's clientConfig rather than
     * experimentFlags.
     */
    @Override
    public final void onResultFuture(PlaybackContext playbackContext, String slotCpn, ListenableFuture loadFuture) {
        boolean shimGapless;
        ServerConfig config;
        // The refresh happens before the done check, so even an already completed future keeps the
        // listener registration current.
        refreshDelegate();
        WeakCompleterFuture weakFuture = (WeakCompleterFuture) loadFuture;
        // Only defer while the load future is still pending.
        if (weakFuture.delegate.isDone()) {
            return;
        }
        AdSlotManager adSlotManager = this.shimHelper;
        // Same resolution rules as in createAdLoader, but applied to adSlotManager.clientConfig;
        // only cueFlagEnabled is read from the result.
        LoadingConfigSource holder = adSlotManager.clientConfig;
        if (holder == null) {
            config = ServerConfig.DEFAULT_INSTANCE;
        } else {
            ConfigModel loadedConfig = holder.config;
            if (loadedConfig == null) {
                bvkf loader = holder.configFuture;
                ConfigModel defaultModel = ConfigModel.DEFAULT;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                    loader.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException(
                            "Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.getValue();
                loadedConfig = value != null ? (ConfigModel) value : defaultModel;
            }
            if (loadedConfig == null) {
                config = ServerConfig.DEFAULT_INSTANCE;
            } else {
                ConfigModel currentConfig = holder.config;
                if (currentConfig == null) {
                    bvkf loader = holder.configFuture;
                    ConfigModel defaultModel = ConfigModel.DEFAULT;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                        loader.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException(
                                "Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.getValue();
                    currentConfig = value != null ? (ConfigModel) value : defaultModel;
                }
                ServerConfig serverConfig = currentConfig.serverConfig;
                if (serverConfig == null) {
                    serverConfig = ServerConfig.DEFAULT_INSTANCE;
                }
                config = serverConfig;
            }
        }
        // The gapless variant needs both cueFlagEnabled and a true boolean flag in the gapless
        // flow snapshot; if any piece is missing, the non-gapless path below runs.
        if (config.cueFlagEnabled) {
            FlagValues flagBundle = adSlotManager.gaplessFlowConfig;
            if (flagBundle.startOffset + 5 >= 0) {
                boolean flagState = FlagInitializer.state.enabled;
            }
            boolean flagState = FlagInitializer.state.enabled;
            // With no snapshot the flag cannot be read, which also selects the non-gapless path.
            ConfigSource snapshotRef = flagBundle.snapshot;
            if (snapshotRef != null) {
                ExperimentConfig experimentConfig = snapshotRef.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // The flag is looked up by a fixed key in the experiment config's flag map; the
                // default config is used when the snapshot has none.
                ExperimentFlag flagEntry = (ExperimentFlag) experimentConfig.flags.get(45878423L);
                if (flagEntry == null) {
                    flagEntry = null;
                }
                // The flag counts only when its value case is 1 and the boxed value is true; an
                // entry holding another case is treated like an absent one.
                if (flagEntry != null && flagEntry.valueCase == 1 && (Boolean) flagEntry.value) {
                    shimGapless = true;
                    String videoId = playbackContext.getVideoId();
                    if (videoId == null) {
                        DelegateHandle delegateHandle = ((DelegatingProvider) adSlotManager.playbackTimelineProvider).delegate;
                        if (delegateHandle == null) {
                            throw new IllegalStateException();
                        }
                        videoId = ((PlaybackSequenceStore) delegateHandle.get()).getCurrentId();
                    }
                    // shimGapless is true in this branch, so the state is keyed by slotCpn; a null
                    // cpn is keyed as the empty string.
                    String cpn = shimGapless ? slotCpn : videoId;
                    CueState cueState = (CueState) Map$_EL.computeIfAbsent(adSlotManager.contentStates,
                            cpn != null ? cpn : "", new CueStateFactory());
                    // started and interrupted are set together under the callbacks lock, the same
                    // lock onResult takes, so onResult never sees one flag updated without the
                    // other.
                    synchronized (cueState.callbacks) {
                        cueState.started = false;
                        cueState.interrupted = true;
                    }
                    // Only the gapless path resets closed.
                    if (shimGapless) {
                        cueState.closed = false;
                    }
                    // Replaces any future stored on this state by an earlier call for the same
                    // key.
                    cueState.loadFuture = loadFuture;
                    // The interrupt request gets a PlaybackCompletionListener built from the same
                    // helper, cpn and context as the state set up above.
                    try {
                        ((PlaybackController) adSlotManager.playbackControllerProvider.get())
                                .requestInterrupt(playbackContext, new PlaybackCompletionListener(adSlotManager, cpn, playbackContext));
                    } catch (AdException e) {
                        // If the interrupt cannot be requested, the pending work for this cpn is
                        // finished through finishPending and the failure is logged at ERROR level
                        // in the ad category. Execution continues, so the deferred task is still
                        // attached.
                        adSlotManager.finishPending(cpn);
                        String message = "CisaShimLegacyGaplessFlow: Failed to request video interrupt for playback deferral: "
                                .concat(e.toString());
                        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
                                "[Control flow] ".concat(message));
                    }
                    // The task is wrapped by TaskWrapper and added as a listener on the underlying
                    // future. It runs on the helper's executor once the future completes, whether
                    // the load succeeded or failed.
                    Runnable traced = TaskWrapper.wrap(new DeferredLoadTask(adSlotManager, cpn));
                    weakFuture.delegate.addListener(traced, adSlotManager.executor);
                    return;
                }
            }
        }
        // Non-gapless path: same steps as above, but the state is keyed by the content video id
        // and closed keeps its old value.
        shimGapless = false;
        String videoId = playbackContext.getVideoId();
        // When the context has no video id, the store's current id is used; a missing delegate
        // handle throws IllegalStateException out of this method.
        if (videoId == null) {
            DelegateHandle delegateHandle = ((DelegatingProvider) adSlotManager.playbackTimelineProvider).delegate;
            if (delegateHandle == null) {
                throw new IllegalStateException();
            }
            videoId = ((PlaybackSequenceStore) delegateHandle.get()).getCurrentId();
        }
        // shimGapless is false here, so cpn is always the video id.
        String cpn = shimGapless ? slotCpn : videoId;
        CueState cueState = (CueState) Map$_EL.computeIfAbsent(adSlotManager.contentStates,
                cpn != null ? cpn : "", new CueStateFactory());
        synchronized (cueState.callbacks) {
            cueState.started = false;
            cueState.interrupted = true;
        }
        if (shimGapless) {
            cueState.closed = false;
        }
        cueState.loadFuture = loadFuture;
        try {
            ((PlaybackController) adSlotManager.playbackControllerProvider.get())
                    .requestInterrupt(playbackContext, new PlaybackCompletionListener(adSlotManager, cpn, playbackContext));
        } catch (AdException e) {
            adSlotManager.finishPending(cpn);
            String message = "CisaShimLegacyGaplessFlow: Failed to request video interrupt for playback deferral: "
                    .concat(e.toString());
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] ".concat(message));
        }
        Runnable traced = TaskWrapper.wrap(new DeferredLoadTask(adSlotManager, cpn));
        weakFuture.delegate.addListener(traced, adSlotManager.executor);
    }

    /**
     * Delivers a result for a cpn unless one of its CueStates is waiting on a deferral. The first
     * state that is interrupted and not yet started takes the result into its callbacks, and
     * delivery is skipped. If no state qualifies, including when there are none, the result is
     * delivered at once through its owner with true.
     */
    @Override
    public final void onResult(String cpn, PendingResult pendingResult) {
        boolean interrupted;
        AdSlotManager adSlotManager = this.shimHelper;
        // getStatesFor may return several states; they are checked in list order, and only the
        // first waiting one keeps the result.
        List cueStates = adSlotManager.getStatesFor(cpn);
        int size = cueStates.size();
        for (int i = 0; i < size; i++) {
            CueState cueState = (CueState) cueStates.get(i);
            // The flags are read and the result added under one lock, matching onResultFuture, so
            // a result cannot be parked based on a half-updated state.
            synchronized (cueState.callbacks) {
                interrupted = cueState.interrupted;
                if (!interrupted) {
                    continue;
                } else if (cueState.started) {
                    continue;
                } else {
                    // The result is held in callbacks instead of being delivered, and no further
                    // states are checked.
                    cueState.callbacks.add(pendingResult);
                    return;
                }
            }
        }
        // Reached only after the loop; with an empty state list this is the direct path.
        pendingResult.owner.deliver(pendingResult, true);
    }

    /**
     * Handles a jump from fromCpn toward toBreakCpn. After the fallback checks, it resolves the
     * content cpn and PlaybackContext and computes shouldFallback. It then hands the target to
     * queued or pending-break handling, plays a pending cue chain, or edits the playback timeline
     * by removing, detaching and moving items. Any Exception in that part becomes an error result
     * with code 202.
     */
    @Override
    public final AdLoadResult createAdRequest(String fromCpn, String toBreakCpn) {
        ServerConfig config2;
        // contentCpn starts as toBreakCpn and keeps that value only when no content id is found
        // below.
        String contentCpn = toBreakCpn;
        // A null or empty fromCpn fails with code 102 and the exception's message; the
        // IllegalArgumentException only supplies that message and is never thrown.
        if (TextUtils.isEmpty(fromCpn)) {
            IllegalArgumentException cause = new IllegalArgumentException("fromCpn is empty");
            ErrorStatusBuilder builder = (ErrorStatusBuilder) ErrorStatus.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            ErrorStatus status = (ErrorStatus) builder.instance;
            status.code = 102;
            status.bits |= 1;
            Throwable cause2 = cause;
            String message = cause2.getMessage() != null ? cause2.getMessage() : "Unknown exception";
            builder.copyOnWrite();
            ErrorStatus status2 = (ErrorStatus) builder.instance;
            status2.bits |= 2;
            status2.message = message;
            return new AdLoadResult(false, (ErrorStatus) builder.build());
        }
        ServerConfig requestConfig;
        // Unlike createAdLoader, both flags are checked here whatever kind of break is involved;
        // either one alone sends the request to the fallback's createAdRequest with the same
        // arguments.
        LoadingConfigSource holder = this.experimentFlags;
        if (holder == null) {
            requestConfig = ServerConfig.DEFAULT_INSTANCE;
        } else {
            ConfigModel loadedConfig = holder.config;
            if (loadedConfig == null) {
                bvkf loader = holder.configFuture;
                ConfigModel defaultModel = ConfigModel.DEFAULT;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                    loader.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException(
                            "Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.getValue();
                loadedConfig = value != null ? (ConfigModel) value : defaultModel;
            }
            if (loadedConfig == null) {
                requestConfig = ServerConfig.DEFAULT_INSTANCE;
            } else {
                ConfigModel currentConfig = holder.config;
                if (currentConfig == null) {
                    bvkf loader = holder.configFuture;
                    ConfigModel defaultModel = ConfigModel.DEFAULT;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                        loader.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException(
                                "Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.getValue();
                    currentConfig = value != null ? (ConfigModel) value : defaultModel;
                }
                ServerConfig serverConfig3 = currentConfig.serverConfig;
                requestConfig = serverConfig3 == null ? ServerConfig.DEFAULT_INSTANCE : serverConfig3;
            }
        }
        // shimPreRoll alone routes the request to the fallback, even when the jump concerns a
        // mid-roll.
        if (requestConfig.shimPreRoll) {
            return ((AdRequestFactory) this.fallbackProviderHandle.get()).createAdRequest(fromCpn, toBreakCpn);
        }
        boolean shouldFallback;
        // The holder is resolved again with the same rules for the mid-roll flag.
        if (holder == null) {
            config2 = ServerConfig.DEFAULT_INSTANCE;
        } else {
            ConfigModel loadedConfig = holder.config;
            if (loadedConfig == null) {
                bvkf loader = holder.configFuture;
                ConfigModel defaultModel = ConfigModel.DEFAULT;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                    loader.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException(
                            "Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.getValue();
                loadedConfig = value != null ? (ConfigModel) value : defaultModel;
            }
            if (loadedConfig == null) {
                config2 = ServerConfig.DEFAULT_INSTANCE;
            } else {
                ConfigModel currentConfig = holder.config;
                if (currentConfig == null) {
                    bvkf loader = holder.configFuture;
                    ConfigModel defaultModel = ConfigModel.DEFAULT;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                        loader.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException(
                                "Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.getValue();
                    currentConfig = value != null ? (ConfigModel) value : defaultModel;
                }
                ServerConfig serverConfig4 = currentConfig.serverConfig;
                config2 = serverConfig4 == null ? ServerConfig.DEFAULT_INSTANCE : serverConfig4;
            }
        }
        if (config2.shimMidRoll) {
            return ((AdRequestFactory) this.fallbackProviderHandle.get()).createAdRequest(fromCpn, toBreakCpn);
        }
        AdSlotManager adSlotManager = this.shimHelper;
        // From here on every Exception is returned as an error result with code 202. This includes
        // IllegalStateException for a missing delegate handle and AdException from the timeline
        // checks.
        try {
            Provider timelineProvider = adSlotManager.playbackTimelineProvider;
            DelegateHandle delegateHandle = ((DelegatingProvider) timelineProvider).delegate;
            if (delegateHandle == null) {
                throw new IllegalStateException();
            }
            // The store's current id is read before any mapping is removed.
            String currentId = ((PlaybackSequenceStore) delegateHandle.get()).getCurrentId();
            // The content owning fromCpn is looked up first; toBreakCpn is tried only when fromCpn
            // maps to none.
            String containingCpn = adSlotManager.findContentCpnOf(fromCpn);
            if (containingCpn == null) {
                containingCpn = adSlotManager.findContentCpnOf(toBreakCpn);
            }
            // The PlaybackContext is searched for under toBreakCpn, then the containing content,
            // then the store's current id, stopping at the first hit; each lookup goes through the
            // delegate handle again.
            PlaybackContext playbackContext = null;
            if (toBreakCpn != null) {
                DelegateHandle delegateHandle2 = ((DelegatingProvider) timelineProvider).delegate;
                if (delegateHandle2 == null) {
                    throw new IllegalStateException();
                }
                playbackContext = ((PlaybackSequenceStore) delegateHandle2.get()).getWatchData(toBreakCpn);
            }
            if (playbackContext == null && containingCpn != null) {
                DelegateHandle delegateHandle3 = ((DelegatingProvider) timelineProvider).delegate;
                if (delegateHandle3 == null) {
                    throw new IllegalStateException();
                }
                playbackContext = ((PlaybackSequenceStore) delegateHandle3.get()).getWatchData(containingCpn);
            }
            if (playbackContext == null && currentId != null) {
                DelegateHandle delegateHandle4 = ((DelegatingProvider) timelineProvider).delegate;
                if (delegateHandle4 == null) {
                    throw new IllegalStateException();
                }
                playbackContext = ((PlaybackSequenceStore) delegateHandle4.get()).getWatchData(currentId);
            }
            // The content id prefers the context's video id, then the store's current id, then the
            // containing cpn. Example: with no context, a null current id and containing cpn "c1",
            // contentCpn becomes "c1"; if all three are null, it stays toBreakCpn.
            if (playbackContext != null && playbackContext.getVideoId() != null) {
                currentId = playbackContext.getVideoId();
            } else if (currentId == null) {
                currentId = containingCpn;
            }
            if (currentId != null) {
                contentCpn = currentId;
            }
            // removeMapping returns a pending cpn for this fromCpn and content when there is one;
            // the ad queue is told that break was loaded only when a PlaybackContext exists.
            String pendingCpn = adSlotManager.removeMapping(fromCpn, contentCpn);
            if (pendingCpn != null && playbackContext != null) {
                ((BreakListener) adSlotManager.adQueueProvider.get()).onBreakLoaded(playbackContext, pendingCpn);
            }
            // fromCpn is also dropped from the content's queued breaks before the target is
            // examined.
            adSlotManager.removeQueuedBreak(fromCpn, contentCpn);
            // shouldFallback is true when toBreakCpn is null or empty. With a known current id, it
            // is true only when the target equals that id. With no current id, it is true when the
            // target is neither queued nor part of a pending break. Example: current id "v1" and
            // target "v1" gives true; target "ad2" gives false.
            shouldFallback = !TextUtils.isEmpty(toBreakCpn)
                    ? currentId != null ? TextUtils.equals(toBreakCpn, currentId)
                            : !adSlotManager.containsQueuedBreak(toBreakCpn)
                                    && adSlotManager.getPendingBreak(contentCpn, toBreakCpn) == null
                    : true;
            // getPendingBreak is consulted only when the target is not queued; if the block below
            // runs, the method always ends with success.
            if (toBreakCpn != null) {
                boolean queued = adSlotManager.containsQueuedBreak(toBreakCpn);
                PairWrapper targetBreak = queued ? null : adSlotManager.getPendingBreak(contentCpn, toBreakCpn);
                // The target is a queued break or a break of the content that has not played yet.
                if (queued || (targetBreak != null && !targetBreak.second.contains(toBreakCpn))) {
                    // When nothing is playing or loading for the content, the target is enqueued
                    // at once, or, without a context, sent to the store as a non-video component
                    // event.
                    if (!((PlaybackController) adSlotManager.playbackControllerProvider.get()).isActive()
                            && !adSlotManager.isAnyLoading(contentCpn)) {
                        if (playbackContext != null) {
                            // The single target is enqueued under the resolved content cpn.
                            adSlotManager.enqueueBreaks(playbackContext, Collections.singletonList(toBreakCpn), contentCpn);
                        } else {
                            DelegateHandle delegateHandle6 = ((DelegatingProvider) timelineProvider).delegate;
                            if (delegateHandle6 == null) {
                                throw new IllegalStateException();
                            }
                            ((PlaybackSequenceStore) delegateHandle6.get()).dispatchNonVideo(new NonVideoComponentEvent(toBreakCpn));
                        }
                    } else {
                        ((CueState) Map$_EL.computeIfAbsent(adSlotManager.contentStates,
                                contentCpn == null ? "" : contentCpn, new CueStateFactory())).listeners.add(toBreakCpn);
                        // While playback is active or a load is running, the target is first
                        // recorded in the content's listeners, and then the same non-video event
                        // is dispatched.
                        DelegateHandle delegateHandle5 = ((DelegatingProvider) timelineProvider).delegate;
                        if (delegateHandle5 == null) {
                            throw new IllegalStateException();
                        }
                        ((PlaybackSequenceStore) delegateHandle5.get()).dispatchNonVideo(new NonVideoComponentEvent(toBreakCpn));
                    }
                    return new AdLoadResult(true, null);
                }
            }
            // deferredFlow records which branch ran: 0 when the controller is inactive and nothing
            // for the content loads, 1 otherwise. Later steps use it to decide whether
            // finishAndResume still has to run.
            int deferredFlow;
            if (!((PlaybackController) adSlotManager.playbackControllerProvider.get()).isActive()
                    && !adSlotManager.isAnyLoading(contentCpn)) {
                // In the idle case, the pending schedule is cleared only when shouldFallback is
                // true.
                if (shouldFallback) {
                    adSlotManager.clearPendingSchedule(contentCpn);
                }
                deferredFlow = 0;
            } else {
                // Active case: if a pending cue has the target's cpn and a player response, a
                // break chain starts from that index and the method returns.
                Map contentStates = adSlotManager.contentStates;
                CueState cueState = (CueState) contentStates.get(contentCpn != null ? contentCpn : "");
                List pendingCues = cueState != null ? cueState.pendingCues : null;
                if (toBreakCpn != null && pendingCues != null) {
                    // The cue list is cast to SizedList for its size, so pendingCues must be of
                    // that list type.
                    for (int i = 0; i < ((SizedList) pendingCues).size; i++) {
                        AdEntry entryCue = (AdEntry) pendingCues.get(i);
                        if (toBreakCpn.equals(entryCue.cpn) && entryCue.playerResponse != null) {
                            // playBreakChain receives the whole pending list and the start index,
                            // together with a FallbackInterstitialListener bound to the content
                            // cpn.
                            adSlotManager.playBreakChain(pendingCues, i,
                                    new FallbackInterstitialListener(adSlotManager, contentCpn));
                            return new AdLoadResult(true, null);
                        }
                    }
                }
                // When no cue matches, the schedule is cleared and finishAndResume runs here,
                // which is why deferredFlow 1 skips the final call at the end.
                adSlotManager.clearPendingSchedule(contentCpn);
                adSlotManager.finishAndResume(contentCpn);
                deferredFlow = 1;
            }
            // Pending-break path. The break containing fromCpn is kept only when fromCpn is in its
            // first list but not its second, a previous cpn from the second list exists and is a
            // TimelineNode, and the following cpn from the second list fits the jump. Otherwise
            // pendingBreak becomes null and the generic timeline path below runs.
            if (playbackContext != null) {
                PairWrapper pendingBreak = adSlotManager.getPendingBreak(contentCpn, fromCpn);
                if (pendingBreak != null) {
                    List breakCpns = pendingBreak.second;
                    if (!breakCpns.contains(fromCpn)) {
                        List allCpns = pendingBreak.first;
                        int indexOf = allCpns.indexOf(fromCpn);
                        if (indexOf >= 0) {
                            String previousCpn = null;
                            // Scans backward from fromCpn's index for the nearest entry that is
                            // also in the second list.
                            for (int i = indexOf - 1; i >= 0; i--) {
                                if (breakCpns.contains(allCpns.get(i))) {
                                    previousCpn = (String) allCpns.get(i);
                                    break;
                                }
                            }
                            String nextCpn = null;
                            // Scans forward for the nearest such entry after fromCpn.
                            for (int i = indexOf + 1; i < allCpns.size(); i++) {
                                if (breakCpns.contains(allCpns.get(i))) {
                                    nextCpn = (String) allCpns.get(i);
                                    break;
                                }
                            }
                            PlaybackTimeline breakTimeline = playbackContext.getTimeline();
                            // When shouldFallback is true, there must be no later entry. Otherwise
                            // the later entry must equal toBreakCpn and be a TimelineNode.
                            // Example: first list [a, b, c], second [a, c], fromCpn b, toBreakCpn
                            // c, a and c both nodes, shouldFallback false: previous is a, next is
                            // c, and the break is kept.
                            if (previousCpn == null || breakTimeline == null
                                    || !(breakTimeline.findItem(previousCpn) instanceof TimelineNode)
                                    || (shouldFallback
                                            ? nextCpn != null
                                            : nextCpn == null || !TextUtils.equals(toBreakCpn, nextCpn)
                                                    || !(breakTimeline.findItem(nextCpn) instanceof TimelineNode))) {
                                pendingBreak = null;
                            }
                        } else {
                            pendingBreak = null;
                        }
                    } else {
                        pendingBreak = null;
                    }
                }
                if (pendingBreak != null) {
                    boolean removeBreaks;
                    // When shouldFallback is true, the break entries and the content's listeners
                    // are cleared. In the idle flow, finishAndResume runs here because this branch
                    // returns before the final call.
                    if (shouldFallback) {
                        adSlotManager.removeBreakEntries(contentCpn, fromCpn);
                        CueState cueState = (CueState) adSlotManager.contentStates
                                .get(contentCpn != null ? contentCpn : "");
                        if (cueState != null) {
                            cueState.listeners.clear();
                        }
                        if (deferredFlow == 0) {
                            adSlotManager.finishAndResume(contentCpn);
                        }
                        removeBreaks = true;
                    } else {
                        removeBreaks = false;
                    }
                    ((LayoutFactoryHandle) adSlotManager.layoutFactoryProvider).get();
                    // A null timeline raises AdException with code 118, which the catch turns into
                    // an error result with code 202.
                    PlaybackTimeline watchDataTimeline = playbackContext.getTimeline();
                    if (watchDataTimeline == null) {
                        throw new AdException("Null playback timeline for Play Next in Queue", 118);
                    }
                    // Pending timeline changes are committed before any item is removed.
                    watchDataTimeline.commitPending();
                    if (removeBreaks) {
                        PlaybackTimeline timelinePlay = playbackContext.getTimeline();
                        if (timelinePlay != null) {
                            // Each cpn in the second list is removed unless it is a recording
                            // TimelineNode while the server config is enabled; cpns not found in
                            // the timeline are skipped.
                            for (String itemCpn : (List<String>) pendingBreak.second) {
                                TimelineItem item = timelinePlay.findItem(itemCpn);
                                if (item != null && (!(item instanceof TimelineNode)
                                        || !((TimelineNode) item).isRecording
                                        || !ConfigUtils.getConfig(adSlotManager.serverConfig).enabled)) {
                                    timelinePlay.removeItem(itemCpn);
                                }
                            }
                        }
                    }
                    return new AdLoadResult(true, null);
                }
            }
            // Generic path, used when no pending break was kept. Without a timeline, the layout
            // factory starts playback of the context from fromCpn instead.
            if (playbackContext != null) {
                PlaybackTimeline watchDataTimeline = playbackContext.getTimeline();
                if (watchDataTimeline != null) {
                    // The item to leave is searched for in this order: fromCpn itself; the first
                    // cpn of its pending break found in the timeline; the root item, when its id
                    // differs from both the content cpn and the context's video id; and, only when
                    // shouldFallback is true, the first TimelineNode among the content node's
                    // child timelines. cpnForRemoval follows whichever one matched.
                    TimelineItem fromTimelineItem = watchDataTimeline.findItem(fromCpn);
                    String cpnForRemoval = fromCpn;
                    if (fromTimelineItem == null) {
                        PairWrapper pendingBreak = adSlotManager.getPendingBreak(contentCpn, fromCpn);
                        if (pendingBreak != null) {
                            Iterator iterator = pendingBreak.second.iterator();
                            while (iterator.hasNext()) {
                                String next = (String) iterator.next();
                                TimelineItem item = watchDataTimeline.findItem(next);
                                if (item != null) {
                                    fromTimelineItem = item;
                                    cpnForRemoval = next;
                                    break;
                                }
                            }
                        }
                    }
                    if (fromTimelineItem == null) {
                        TimelineItem rootItem = watchDataTimeline.getRootItem();
                        if (rootItem != null && rootItem.getId() != null
                                && !TextUtils.equals(rootItem.getId(), contentCpn)
                                && (playbackContext.getVideoId() == null
                                        || !TextUtils.equals(rootItem.getId(), playbackContext.getVideoId()))) {
                            cpnForRemoval = rootItem.getId();
                            fromTimelineItem = rootItem;
                        }
                    }
                    if (fromTimelineItem == null && shouldFallback && contentCpn != null) {
                        TimelineItem contentItem = watchDataTimeline.findItem(contentCpn);
                        if (contentItem instanceof TimelineNode) {
                            for (PlaybackTimeline playbackTimeline
                                    : (Collection<PlaybackTimeline>) ((TimelineNode) contentItem).childMap.values()) {
                                // An empty Optional is passed to the filter for each child
                                // timeline; the filtered items are collected into a list and
                                // scanned for the first TimelineNode.
                                Optional optional = Optional.empty();
                                ElementIterator it = ((ListBase) Collection$_EL.stream(playbackTimeline.items)
                                        .filter(new OptionalFilterPredicate(optional))
                                        .collect(ListCollectors.TO_LIST)).listIterator(0);
                                while (true) {
                                    int size = ((CursorBounds) it).size;
                                    int index = ((CursorBounds) it).index;
                                    if (index >= size) {
                                        break;
                                    }
                                    if (index >= size) {
                                        throw new NoSuchElementException();
                                    }
                                    ((CursorBounds) it).index = index + 1;
                                    TimelineItem node = (TimelineItem) ((ElementStorage) it).elements.get(index);
                                    if (node instanceof TimelineNode) {
                                        cpnForRemoval = node.getId();
                                        fromTimelineItem = node;
                                        break;
                                    }
                                }
                                // Stops at the first child timeline that yielded a node.
                                if (fromTimelineItem != null) {
                                    break;
                                }
                            }
                        }
                    }
                    // keepRecording is true only for a TimelineNode marked as recording while the
                    // server config is enabled; such an item stays in the timeline.
                    boolean keepRecording = fromTimelineItem instanceof TimelineNode
                            && ((TimelineNode) fromTimelineItem).isRecording
                            && ConfigUtils.getConfig(adSlotManager.serverConfig).enabled;
                    // When shouldFallback is true, break entries and listeners are cleared before
                    // the timeline moves.
                    if (shouldFallback) {
                        adSlotManager.removeBreakEntries(contentCpn, fromCpn);
                        CueState cueState = (CueState) adSlotManager.contentStates
                                .get(contentCpn != null ? contentCpn : "");
                        if (cueState != null) {
                            cueState.listeners.clear();
                        }
                        // When no item was found and the active flow ran, the method returns
                        // success without moving the timeline if the deferral config is enabled or
                        // PowerManager reports the device as not interactive.
                        if (fromTimelineItem == null && deferredFlow != 0) {
                            DeferralConfig deferralConfig = (DeferralConfig) adSlotManager.configProvider.get();
                            if (deferralConfig != null && deferralConfig.isEnabled()) {
                                return new AdLoadResult(true, null);
                            }
                            PowerManager powerManager = (PowerManager) adSlotManager.context.getSystemService("power");
                            if (powerManager != null && !powerManager.isInteractive()) {
                                return new AdLoadResult(true, null);
                            }
                        }
                        // advanceMode is true exactly when an item to leave was found.
                        boolean advanceMode = fromTimelineItem != null;
                        // A found item that has a parent has its child ids collected. With no
                        // children, the item itself is removed and detached; otherwise each child
                        // is detached and the item stays. The timeline then advances with SKIP.
                        if (!keepRecording) {
                            List childIds = Collections.EMPTY_LIST;
                            if (fromTimelineItem != null && fromTimelineItem.getParent() != null) {
                                childIds = watchDataTimeline.getChildIds(cpnForRemoval);
                            }
                            if (childIds.isEmpty()) {
                                watchDataTimeline.removeItem(cpnForRemoval);
                                watchDataTimeline.detachItem(cpnForRemoval);
                            } else {
                                for (String detachCpn : (List<String>) childIds) {
                                    watchDataTimeline.detachItem(detachCpn);
                                }
                            }
                            watchDataTimeline.advanceTo(advanceMode, TriggerType.SKIP);
                        } else if (contentCpn != null) {
                            watchDataTimeline.moveToItem(contentCpn, advanceMode, TriggerType.SKIP);
                        } else {
                            watchDataTimeline.advanceTo(advanceMode, TriggerType.SKIP);
                        }
                    } else {
                        // Jump to a break: the target node is detached from its parent segment
                        // when it shares the parent of the item being left. The left item is
                        // removed unless it is a kept recording, and the timeline moves to the
                        // target with SKIP.
                        TimelineItem toTimelineItem = watchDataTimeline.findItem(toBreakCpn);
                        if (fromTimelineItem != null) {
                            PlaybackTimeline parentTimeline = fromTimelineItem.getParent();
                            if (parentTimeline != null && toTimelineItem instanceof TimelineNode) {
                                TimelineNode nodeToDetach = (TimelineNode) toTimelineItem;
                                if (toTimelineItem.getParent() == parentTimeline) {
                                    parentTimeline.detachSegment(nodeToDetach);
                                }
                            }
                        }
                        if (!keepRecording) {
                            watchDataTimeline.removeItem(cpnForRemoval);
                            watchDataTimeline.detachItem(cpnForRemoval);
                        }
                        watchDataTimeline.moveToItem(toBreakCpn, true, TriggerType.SKIP);
                    }
                } else {
                    ((LayoutFactoryHandle) adSlotManager.layoutFactoryProvider).get()
                            .startPlayback(playbackContext, true, false, true, fromCpn);
                }
            }
            // In the idle flow, finishAndResume has not yet run when shouldFallback is true, so it
            // runs here; the active flow already ran it above.
            if (deferredFlow == 0 && shouldFallback) {
                adSlotManager.finishAndResume(contentCpn);
            }
            // Success is returned even when no PlaybackContext was found and the timeline did not
            // change.
            return new AdLoadResult(true, null);
        } catch (Exception e) {
            return AdSlotManager.buildErrorResult(202, e);
        }
    }

    /**
     * Classifies the schedule window start against the content duration and delegates to
     * createAdLoader. A start of 0 is a pre-roll; a missing context or a start before the duration
     * is a mid-roll; anything else is a post-roll. Example with a duration of 600000: start 0
     * gives PRE_ROLL, 120000 gives MID_ROLL, and 600000 gives POST_ROLL.
     */
    @Override
    public final AdLoadResult createAdRequestWithSlots(List wrappers, TimeBasedScheduleInfoModel scheduleInfo, String contentCpn) {
        // The context is looked up through contentManagerProvider, the same provider
        // refreshDelegate uses; a missing handle throws IllegalStateException before any
        // scheduling.
        DelegateHandle delegateHandle = ((DelegatingProvider) this.contentManagerProvider).delegate;
        if (delegateHandle == null) {
            throw new IllegalStateException();
        }
        PlaybackContext playbackContext = ((PlaybackSequenceStore) delegateHandle.get()).getWatchData(contentCpn);
        ScheduleWindow scheduleWindow = scheduleInfo.timeBasedScheduleInfo.window;
        if (scheduleWindow == null) {
            scheduleWindow = ScheduleWindow.DEFAULT;
        }
        long scheduleStart = scheduleWindow.startMillis;
        return createAdLoader(wrappers, scheduleInfo, contentCpn, scheduleStart == 0 ? AdBreakPosition.PRE_ROLL : (playbackContext == null || scheduleStart < playbackContext.getDurationMillis()) ? AdBreakPosition.MID_ROLL : AdBreakPosition.POST_ROLL);
    }

    /**
     * Video requests need no handling here.
     */
    @Override
    public final void onVideoRequested(String videoId) {
    }

    /**
     * Reacts to player state changes for a non-null video id. The loaded, interrupted, ready and
     * requested states release parked breaks through processParkedBreaks. ENDED drops the video's
     * CueState, drains its pending listeners and cancels its mappings. NEW removes every state
     * except this video's, and other states are ignored.
     */
    @Override
    public final void onPlaybackStateChanged(VideoStage playerState, PlayerResponseModel playerResponseModel, PlaybackContext playbackContext, String videoId, String secondaryCpn) {
        if (videoId != null) {
            // The loop checks the four states in array order and returns at the first match, so
            // ENDED and NEW are examined only when none of them matches.
            VideoStage[] stateArr = new VideoStage[4];
            stateArr[0] = VideoStage.PLAYBACK_LOADED;
            stateArr[1] = VideoStage.PLAYBACK_INTERRUPTED;
            stateArr[2] = VideoStage.READY;
            stateArr[3] = VideoStage.VIDEO_REQUESTED;
            int index = 0;
            while (true) {
                if (index >= 4) {
                    if (playerState == VideoStage.ENDED) {
                        CueState cueState = (CueState) this.shimHelper.contentStates.remove(videoId);
                        // With no CueState for the video, there is nothing to drain or cancel.
                        if (cueState == null) {
                            return;
                        }
                        AdSlotManager.drainPendingListeners(cueState);
                        this.shimHelper.cancelMappings(videoId, cueState);
                        return;
                    }
                    if (playerState == VideoStage.NEW) {
                        AdSlotManager adSlotManager = this.shimHelper;
                        // The keys are copied into a HashSet first, so the loop walks a fixed
                        // snapshot of keys even if the map changes during it.
                        for (String key : new HashSet<String>(adSlotManager.contentStates.keySet())) {
                            if (!key.equals(videoId)) {
                                adSlotManager.removeState(key);
                            }
                        }
                    }
                    return;
                } else if (playerState == stateArr[index]) {
                    this.shimHelper.processParkedBreaks(videoId, playbackContext);
                    return;
                } else {
                    index++;
                }
            }
        }
    }

    @Override
    public final void onWatchNextLoaded(WatchNextResponseModel watchNextResponse, String cpn, PlayerResponseModel playerResponseModel) {
    }

    /**
     * Playback errors leave contentStates as they are; only ENDED and NEW in
     * onPlaybackStateChanged remove states.
     */
    @Override
    public final void onPlaybackError(int errorType, String cpn) {
    }

    @Override
    public final void onProgressUpdate(String videoId, int state) {
    }

    @Override
    public final void onProgress(String cpn, long position, long duration, long bufferedPosition) {
    }

    @Override
    public final void onSeekRangeChanged(SeekRange seekRange, SeekRange seekRange2, int reason, int flags) {
    }

    /**
     * A reset leaves contentStates and the listener registration untouched.
     */
    @Override
    public final void onReset() {
    }

    @Override
    public final void onAdEvent(AdCueRange cueRange) {
    }

    @Override
    public final void onAdError(PlaybackError playbackError) {
    }

    @Override
    public final void onQueueItemChanged(NonVideoComponentEvent nonVideoComponentEvent) {
    }

    @Override
    public final void onQueueUpdated(SingleVideoEvent singleVideoEvent) {
    }

    @Override
    public final void onTimelineChanged(ComponentBindingEvent componentBindingEvent) {
    }

    @Override
    public final void onTimelineRemoved(SequencerStageEvent sequencerStageEvent) {
    }
}
