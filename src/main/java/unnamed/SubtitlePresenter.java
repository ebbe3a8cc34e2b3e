/*
 * Drives captions for the player. It owns two subtitle handlers, with one held in activeRenderer
 * at a time, plus the caption view, the caption-window overlay and the two caption containers. The
 * constructor builds both handlers around the shared view, registers for captioning-setting
 * changes and applies the current user style and font scale. createActions then subscribes small
 * listener objects to player streams. The listeners shown write this presenter's public fields,
 * such as activeRenderer, currentTrack, isRemote and loadedTracks, so those fields are shared
 * state changed from stream callbacks.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.CaptioningManager;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import j$.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;

public final class SubtitlePresenter implements CaptioningListener, ActionSource, SubtitleHost {
    /**
     * This must also be a CaptionView, because the constructor and the style, scale and reset
     * paths all cast it; any other type fails with ClassCastException.
     */
    public final ListResultCallback view;
    /**
     * Caption windows that reset clears and hides only when flag 45725700 is off.
     */
    private final CaptionWindowsView overlay;
    public final CaptionContainer primaryContainer;
    public final CaptionContainer secondaryContainer;
    /**
     * Picked when FullscreenRendererSwitcher receives false; it is also the initial active
     * handler.
     */
    final CabrSubtitleHandler defaultRenderer;
    /**
     * Picked when FullscreenRendererSwitcher receives true; SubtitleUpdateListener moves it to
     * each new video's subtitle loader.
     */
    final SubtitleTrackController alternateRenderer;
    /**
     * Timing events, playback-end resets and track selection all go to this field's current
     * handler, so replacing it redirects them immediately.
     */
    public SubtitleHandler activeRenderer;
    public final CaptioningObserver captioningSettings;
    /**
     * May be null; createActions then skips the stage and reset subscriptions and listens for
     * caption toggle events instead.
     */
    private final ConfigSource playerHolder;
    public final AppComponents flags;
    /**
     * Raw map that PlaybackResetListener empties when playback ends.
     */
    public final Map loadedTracks;
    /**
     * Handed to a handler when it becomes active; PlaybackResetListener sets it to null.
     */
    public SubtitleTrack currentTrack;
    /**
     * Written by CastStateListener; it is true only while the latest cast state is
     * DisplayMode.REMOTE.
     */
    public boolean isRemote;
    public String videoId;

    public SubtitlePresenter(ListResultCallback view, CaptionWindowsView overlay, CaptionContainer primaryContainer, CaptionContainer secondaryContainer, SubtitleLoader stateObserver, CaptioningObserver captioningSettings, SubtitleState apiInvoker, Executor uiExecutor, ConfigSource playerHolder, AppComponents flags) {
        this.loadedTracks = new HashMap();
        // view, overlay and captioningSettings are required. The two containers, playerHolder and
        // flags are stored without checks.
        this.view = (ListResultCallback) Objects.requireNonNull(view);
        this.overlay = (CaptionWindowsView) Objects.requireNonNull(overlay);
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
        this.captioningSettings = (CaptioningObserver) Objects.requireNonNull(captioningSettings);
        this.playerHolder = playerHolder;
        this.flags = flags;
        // These two are only passed on to defaultRenderer, but they are checked here so a null
        // fails at construction.
        Objects.requireNonNull(stateObserver);
        Objects.requireNonNull(uiExecutor);
        // Each handler gets its own SubtitleListListener, but both wrap the same view, so track
        // lists from either handler reach it.
        this.defaultRenderer = new CabrSubtitleHandler(stateObserver, apiInvoker, uiExecutor, this, new SubtitleListListener(view));
        this.alternateRenderer = new SubtitleTrackController(apiInvoker, this, new SubtitleListListener(view));
        // defaultRenderer stays active until the first switch.
        this.activeRenderer = this.defaultRenderer;
        // From here on, onStyleChanged and onFontScaleChanged keep the view in step with the
        // captioning settings.
        captioningSettings.addListener(this);
        // captioningManager is filled lazily from the "captioning" system service when it has not
        // been set yet.
        if (captioningSettings.captioningManager == null) {
            captioningSettings.captioningManager = (CaptioningManager) captioningSettings.context.getSystemService("captioning");
        }
        CaptioningManager.CaptionStyle captionStyle = captioningSettings.captioningManager.getUserStyle();
        WatchPlayerClientGlobalConfig dispatcher = captioningSettings.dispatcher;
        // The style combines the user's system caption style with the dispatcher config.
        CaptionStyle style = new CaptionStyle(captionStyle, dispatcher);
        CaptionView display = (CaptionView) view;
        display.style = style;
        // Text size is recomputed after each change using the view's current size, which is 0 by 0
        // if the view has not been laid out yet.
        display.updateTextSize(display.getWidth(), display.getHeight());
        if (captioningSettings.captioningManager == null) {
            captioningSettings.captioningManager = (CaptioningManager) captioningSettings.context.getSystemService("captioning");
        }
        // Font scale comes from the same system settings; the second updateTextSize applies it on
        // top of the style.
        display.userFontScale = captioningSettings.captioningManager.getFontScale();
        display.updateTextSize(display.getWidth(), display.getHeight());
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    @Override
    public final ImmutableList createActions(PlayerStateStreams streams) {
        ImmutableList.Builder subscription = new ImmutableList.Builder(4);

        PlayerModeMapper modeMapper = new PlayerModeMapper();
        PlayerModeState modeState = streams.playerState;
        // Player modes first pass through PlayerModeMapper; then ViewModeFilter turns each one
        // into a Boolean for CaptionVisibilityListener.
        ObservableSource derivedMode = new ObservableSource(modeState.modeSubject, modeMapper);
        Scheduler3 errorMapper = ErrorReporter6.flowableAssemblyHook;
        ViewModeFilter filter = new ViewModeFilter();
        ObservableSource fullscreenChanges = new ObservableSource(derivedMode, filter);
        Scheduler3 filterMapper = ErrorReporter6.flowableAssemblyHook;
        ValueConsumer visibilityConsumer = new CaptionVisibilityListener(this);
        ValueConsumer visibilityError = new ErrorRethrower21();
        Action5 visibilityComplete = bvnb.c;
        ValueConsumer visibilityDispose = bvnb.d;
        // Stream errors reach ErrorRethrower21 and are thrown again wrapped in RxRuntimeException.
        // Every observer built below uses the same error consumer except the handler-switch one.
        CallbackObserver visibilitySubscriber = new CallbackObserver(visibilityConsumer, visibilityError, visibilityComplete);
        try {
            SubscribeHook syncLock = ErrorReporter6.flowableSubscribeHook;
            Scheduler3 mapper131 = fullscreenChanges.mapper;
            bwap wrapper5 = new bwap(visibilitySubscriber, mapper131);
            // Subscribes straight to the underlying source, with the mapper applied through
            // bwap.
            fullscreenChanges.source.subscribeActual(wrapper5);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t2) {
            // Only a NullPointerException may leave subscribe, so other errors are wrapped in one.
            Exceptions.throwIfFatal(t2);
            ErrorReporter6.onError(t2);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t2);
            throw npe;
        }
        // Added only after subscribe returns, so a failed subscribe leaves nothing in the list.
        subscription.add(visibilitySubscriber);

        // Slots are filled in subscription order: player state, timing, tracks, cast state.
        DisposableHandle[] disposables = new DisposableHandle[4];
        // Player state events go to PlayerStateListener5, which resets the caption views for its
        // listed states.
        Observable2 playerStateEvents = streams.responseStore.playerEvents().stateEvents;
        ValueConsumer stateConsumer = new PlayerStateListener5(this);
        ValueConsumer stateError = new ErrorRethrower21();
        bwhv stateObserver = new bwhv(stateConsumer, stateError, visibilityComplete);
        try {
            SubscribeHook syncLock = ErrorReporter6.subscribeHook;
            playerStateEvents.subscribe(stateObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t2) {
            Exceptions.throwIfFatal(t2);
            ErrorReporter6.onError(t2);
            NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe2.initCause(t2);
            throw npe2;
        }
        disposables[0] = stateObserver;

        // Timing snapshots reach the active handler through SubtitleEventForwarder.
        Observable2 responseStore116 = streams.responseStore.playerEvents().timingEvents;
        ValueConsumer timingConsumer = new SubtitleEventForwarder(this);
        ValueConsumer timingError = new ErrorRethrower21();
        bwhv timingObserver = new bwhv(timingConsumer, timingError, visibilityComplete);
        try {
            SubscribeHook syncLock = ErrorReporter6.subscribeHook;
            responseStore116.subscribe(timingObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t2) {
            Exceptions.throwIfFatal(t2);
            ErrorReporter6.onError(t2);
            NullPointerException npe3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe3.initCause(t2);
            throw npe3;
        }
        disposables[1] = timingObserver;

        ExtractOutputFunction extractOutput = new ExtractOutputFunction();
        ExtractItemFunction extractItem = new ExtractItemFunction();
        // selectStream may return null. The Optional then yields EmptySource.INSTANCE, so a track
        // subscription is still made.
        Optional flowable = Optional.ofNullable(streams.responseStore.selectStream(extractOutput, extractItem));
        Observable2 empty = EmptySource.INSTANCE;
        Scheduler3 mapper113 = ErrorReporter6.assemblyHook;

        Observable2 subtitleTracks = (Observable2) flowable.orElse(empty);
        ValueConsumer trackConsumer = new PresenterSubtitleTrackListener(this);
        ValueConsumer trackError = new ErrorRethrower21();
        bwhv trackObserver = new bwhv(trackConsumer, trackError, visibilityComplete);
        try {
            SubscribeHook syncLock = ErrorReporter6.subscribeHook;
            subtitleTracks.subscribe(trackObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t2) {
            Exceptions.throwIfFatal(t2);
            ErrorReporter6.onError(t2);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t2);
            throw npe;
        }
        disposables[2] = trackObserver;

        // Cast state comes from a buffer wrapped as an observable. Its source is subscribed
        // directly through a SourceObserver, and CastStateListener updates isRemote.
        bwjr castStateBuffer = streams.responseStore.playbackState().locationBuffer;
        ObservableFromSource castStateSource = new ObservableFromSource(castStateBuffer);
        Scheduler3 mapper191 = ErrorReporter6.assemblyHook;
        ValueConsumer castConsumer = new CastStateListener(this);
        ValueConsumer castError = new ErrorRethrower21();
        CallbackObserver castObserver = new CallbackObserver(castConsumer, castError, visibilityComplete);
        try {
            SubscribeHook syncLock = ErrorReporter6.subscribeHook;
            SourceObserver wrapper6 = new SourceObserver(castObserver);
            castStateSource.source.subscribeActual(wrapper6);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t2) {
            Exceptions.throwIfFatal(t2);
            ErrorReporter6.onError(t2);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t2);
            throw npe;
        }
        disposables[3] = castObserver;
        subscription.add(disposables);

        // To resolve the subtitle config, a null playerHolder or null config leaves it null, while
        // a missing playerConfig or subtitleConfig falls back to its default instance. Example:
        // the holder is present but playerConfig is absent, so PlayerConfig.DEFAULT_INSTANCE is
        // used, and its subtitleConfig, or else SubtitleConfig.DEFAULT, decides the branch below.
        ConfigSource playerHolder = this.playerHolder;
        SubtitleConfig playerSubtitleConfig = null;
        PlayerConfig playerConfig;
        if (playerHolder != null && playerHolder.getConfig() != null) {
            playerConfig = playerHolder.getConfig().playerConfig;
            if (playerConfig == null) {
                playerConfig = PlayerConfig.DEFAULT_INSTANCE;
            }
        } else {
            playerConfig = null;
        }
        if (playerConfig != null) {
            playerSubtitleConfig = playerConfig.subtitleConfig;
            if (playerSubtitleConfig == null) {
                playerSubtitleConfig = SubtitleConfig.DEFAULT;
            }
        }

        // Exactly one branch runs. With subtitles enabled, stage events and reset events are
        // followed; otherwise, including when no config was found, only caption toggle events are
        // followed.
        if (playerSubtitleConfig != null && playerSubtitleConfig.enabled) {
            DisposableHandle[] stageDisposables = new DisposableHandle[2];
            Observable2 endedEvents = streams.responseStore.playerEvents().stageEvents;
            ValueConsumer endedConsumer = new SubtitlePresenterEventHandler(this);
            ValueConsumer endedError = new ErrorRethrower21();
            bwhv endedObserver = new bwhv(endedConsumer, endedError, visibilityComplete);
            try {
                SubscribeHook syncLock = ErrorReporter6.subscribeHook;
                endedEvents.subscribe(endedObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t2) {
                Exceptions.throwIfFatal(t2);
                ErrorReporter6.onError(t2);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t2);
                throw npe;
            }
            stageDisposables[0] = endedObserver;

            Observable2 playbackEndedEvents = streams.responseStore.playerEvents().resetEvents;
            ValueConsumer resetConsumer = new PlaybackResetListener(this);
            ValueConsumer resetError = new ErrorRethrower21();
            CallbackObserver resetObserver = new CallbackObserver(resetConsumer, resetError, visibilityComplete);
            try {
                SubscribeHook syncLock = ErrorReporter6.subscribeHook;
                // resetEvents must be a MappedSource or this cast fails. Its source is subscribed
                // directly, with bwap applying its mapper.
                Scheduler3 mapper121 = ((MappedSource) playbackEndedEvents).mapper;
                bwap combiner2 = new bwap(resetObserver, mapper121);
                ((MappedSource) playbackEndedEvents).source.subscribeActual(combiner2);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t2) {
                Exceptions.throwIfFatal(t2);
                ErrorReporter6.onError(t2);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t2);
                throw npe;
            }
            stageDisposables[1] = resetObserver;
            // Both stage subscribers enter the list only after both subscribes have succeeded.
            subscription.add(stageDisposables);
        } else {
            Observable2 captionsToggleEvents = streams.responseStore.playerEvents().captionEvents;
            ValueConsumer captionsConsumer = new SubtitleStateConsumer(this);
            ValueConsumer captionsError = new ErrorRethrower21();
            bwhv captionsObserver = new bwhv(captionsConsumer, captionsError, visibilityComplete);
            try {
                SubscribeHook syncLock = ErrorReporter6.subscribeHook;
                captionsToggleEvents.subscribe(captionsObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t2) {
                Exceptions.throwIfFatal(t2);
                ErrorReporter6.onError(t2);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t2);
                throw npe;
            }
            subscription.add(captionsObserver);
        }

        // For video changes, BufferTransformer(1) is applied and the result is combined with
        // SubtitleUpdateListener, which retargets alternateRenderer's loader. Each event is then
        // mapped to its subtitle loader, and that loader to its state changes, with BUFFER_SIZE
        // passed as both size arguments of flatMapWith. The Booleans that come out drive
        // FullscreenRendererSwitcher.
        Observable2 responseStores = streams.responseStore.videoChanges();
        BufferTransformer bufferTransform = new BufferTransformer(1);
        StreamSource buffered = bufferTransform.transform(responseStores);
        Scheduler3 mapper123 = ErrorReporter6.assemblyHook;
        ValueConsumer updateConsumer = new SubtitleUpdateListener(this);
        ObservableCombiner combiner3 = new ObservableCombiner((Observable2) buffered, updateConsumer, visibilityDispose, visibilityComplete, visibilityComplete);
        Scheduler3 mapper210 = ErrorReporter6.assemblyHook;
        Scheduler3 extractData = new SubtitleDataExtractor();
        Observable2 flatMap = new FlatMapFlowable(combiner3, extractData);
        Scheduler3 mapper211 = ErrorReporter6.assemblyHook;
        Scheduler3 mapData = new SubtitleDataMapper();
        int bufferSize = Observable2.BUFFER_SIZE;
        Observable2 mapped = flatMap.flatMapWith(mapData, bufferSize, bufferSize);
        ValueConsumer switchConsumer = new FullscreenRendererSwitcher(this);
        // Unlike the other observers, errors on this chain go to bvnb.e instead of
        // ErrorRethrower21.
        ValueConsumer switchError = bvnb.e;
        bwhv switchObserver = new bwhv(switchConsumer, switchError, visibilityComplete);
        try {
            SubscribeHook syncLock = ErrorReporter6.subscribeHook;
            mapped.subscribe(switchObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t2) {
            Exceptions.throwIfFatal(t2);
            ErrorReporter6.onError(t2);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t2);
            throw npe;
        }
        subscription.add(switchObserver);
        subscription.forceCopy = true;
        // Only the first size slots of the builder's backing array are copied, since the array can
        // be longer than the count of added entries.
        Object[] contents = subscription.contents;
        int size = subscription.size;
        return size == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(contents, size));
    }

    @Override
    public final void onStyleChanged(CaptionStyle style) {
        CaptionView view = (CaptionView) this.view;
        view.style = style;
        view.updateTextSize(view.getWidth(), view.getHeight());
    }

    @Override
    public final void onFontScaleChanged(float fontScale) {
        CaptionView view = (CaptionView) this.view;
        view.userFontScale = fontScale;
        view.updateTextSize(view.getWidth(), view.getHeight());
    }

    public final void reset() {
        // Called by PlayerStateListener5 and PlaybackResetListener. It clears cue views and cue
        // lists but leaves currentTrack, loadedTracks and activeRenderer alone.
        CaptionView view = (CaptionView) this.view;
        view.removeAllViews();
        view.cues.clear();
        view.cueViews.clear();
        // INVISIBLE rather than GONE, so the caption view keeps its layout space while it is
        // empty.
        view.setVisibility(View.INVISIBLE);
        FlagValues reader = flags.network;
        if (reader.revision + 268 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        // Same flag 45725700 that CaptionVisibilityListener checks. With no config provider the
        // flag counts as off and the overlay is cleared.
        ConfigSource provider = reader.configProvider;
        if (provider != null) {
            ExperimentConfig experimentFlags = provider.getConfig().experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45725700L);
            // The overlay is kept while this boolean flag is on.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                return;
            }
        }
        // Reached when the flag is absent, not a boolean, or false; the caption windows are then
        // cleared and hidden like the cue views above.
        CaptionWindowsView overlay = this.overlay;
        overlay.removeAllViews();
        overlay.captionWindows.clear();
        overlay.captionViews.clear();
        overlay.setVisibility(View.INVISIBLE);
    }
}
