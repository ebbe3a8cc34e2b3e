/*
 * Runs the on-player overlay for one media ad. The constructor pulls the ad, the player response,
 * the skip listener, the ad-count metadata, the break position and the watch-next future out of
 * the slot data. Later callbacks write into a mutable AdState builder and push build() snapshots
 * to AdStateHolder. onResume registers listeners and builds the first state, then passes the
 * finished future to onResponseReady, which resolves an endpoint command. Progress and playback
 * callbacks refresh the state, and skip and ad taps route commands. Server flags are read again on
 * each call, blocking on the config stream when nothing is cached.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import android.net.Uri;

import com.google.android.libraries.youtube.ads.model.LocalVideoAd;
import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import j$.time.Duration;
import j$.util.Optional;

import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

/**
 * The types array names the six slot-data keys this class reads. The constructor fetches and casts
 * each one, so a slot holding a value of another type under one of these keys fails with
 * ClassCastException at construction.
 */
@AdOverlayRegistration(layoutType = LayoutType.LAYOUT_TYPE_MEDIA_LAYOUT_PLAYER_OVERLAY, slotType = AdSlotType.SLOT_TYPE_IN_PLAYER, types = {MediaAdValue.class, PlayerResponseValue.class, SkipListenerValue.class, AdCountMetadataValue.class, AdBreakPositionValue.class, DeprecatedFutureWrapper.class})
@Deprecated
public final class AdOverlayPresenter implements AdLifecycle, WatchNextLoadListener, OverlayCallbacks {
    // Watch-next future taken from slot data under DeprecatedFutureWrapper. onResume handles it at
    // once when it is already done and otherwise queues a DeferredRunnable on executor.
    // onResponseReady casts its value to WatchNextResponseModel.
    public final ListenableFuture responseFuture;
    // Mutable builder shared by every callback. Methods write its fields directly through an
    // AdStateImpl cast and publish a snapshot with build() followed by
    // adStateHolder.dispatchState. A write that no dispatch follows reaches observers only with
    // the next dispatched snapshot.
    final AdState adStateBuilder;
    // Receives lifecycle reports: onAdStarted at the end of onResume, onAdSkipped from skip, and
    // an AdError event when listener registration fails in onResume.
    private final AdEventDispatcher adPresenter;
    // May be null, in which case every config lookup in this class uses
    // ServerConfig.DEFAULT_INSTANCE.
    private final LoadingConfigSource adConfig;
    private final ListenerRegistry listenerRegistry;
    // Its commandRouter field is the router used for every click dispatch. Each dispatch site
    // checks that field for null and writes an error log instead of dispatching. dispatchAll sends
    // the overlay click commands.
    private final CommandDispatcher commandRouter;
    private final AdStateHolder adStateHolder;
    // Used only to record a click in onAdClicked.
    private final AdTracker adTracker;
    // Passed only to buildSkipButtonState in onResume.
    private final AdLayoutState adLayout;
    // onSkip is called when the skip countdown reports a change in onProgress, and onPause is
    // called on a routed ad tap.
    private final AdSession adSession;
    private final Executor executor;
    // Source of the current display mode read in onResume and release, and of the input to the
    // aspect-ratio limit check.
    private final PlaybackModalityStateSource playbackController;
    private final AbstractAdSlot adSlot;
    // Layout passed with adSlot to every adPresenter and ControlFlowLog call. Its impression pings
    // seed the logging client data in onResume.
    private final AdLayout adContext;
    private final MediaAd mediaAd;
    // The slot's player response, separate from mediaAd.getPlayerResponse(). It supplies the
    // player-config skip offset and the live check. The ad's own response drives hasAdBreakInfo,
    // the 0x20000000 bit tests and the overflow and callout data.
    private final PlayerResponseModel playerResponse;
    // Skip listener from slot data. It rides on every AdStateCommand this class posts except the
    // one in skip, which uses AdListener.NO_OP. When it is null, onSkipClicked falls through to
    // the "unable to process" log.
    private final AdListener skipTracker;
    private final AdCountMetadata adCountMetadata;
    private final AdBreakPosition adMetrics;
    // Immutable CTA overlay state, starting at DEFAULT_INSTANCE. In this class it is only ever
    // replaced: either through toBuilder() with the portrait flag set and rebuilt, or by an
    // AdStateReducer result. scheduleUpdate reads the visualChanged flag of the current value.
    AdCtaOverlayStateBase adState;
    // Last size reported through setViewSize. Both values stay -1 until then, and onSkipClicked
    // hands them to skipTracker.onProgress, so a tap before any size report passes (-1, -1).
    private int viewWidth = -1;
    private int viewHeight = -1;
    // Set only by skip and never cleared. Once it is true, onResponseReady returns without
    // touching state, so a late watch-next result cannot repopulate an overlay that skip has
    // reset.
    private boolean released;
    // Command resolved from the watch-next response. It is null until onResponseReady runs, and
    // stays null when neither that response nor the ad offers anything to resolve.
    // routeEndpointCommand, onAdClicked and adStateHolder.setCommand all read it.
    private EndpointCommand endpointCommand;

    // Only stores collaborators and reads slot data. No listener is registered and no state is
    // dispatched here, so nothing reaches observers until onResume runs.
    public AdOverlayPresenter(AdEventDispatcher adPresenter, LoadingConfigSource adConfig, AdTracker adTracker, AdLayoutState adLayout, AdSession adSession, Executor executor, PlaybackModalityStateSource playbackController, CommandDispatcher commandRouter, AdStateHolder adStateHolder, ListenerRegistry listenerRegistry, AbstractAdSlot adSlot, AdLayout adContext) {
        this.adPresenter = adPresenter;
        this.adConfig = adConfig;
        this.listenerRegistry = listenerRegistry;
        this.commandRouter = commandRouter;
        this.adStateHolder = adStateHolder;
        this.adTracker = adTracker;
        this.adLayout = adLayout;
        this.adSession = adSession;
        this.executor = executor;
        this.playbackController = playbackController;
        this.adSlot = adSlot;
        this.adContext = adContext;
        this.responseFuture = (ListenableFuture) adSlot.getSlotData().get(DeprecatedFutureWrapper.class);
        this.mediaAd = (MediaAd) adSlot.getSlotData().get(MediaAdValue.class);
        this.playerResponse = (PlayerResponseModel) adSlot.getSlotData().get(PlayerResponseValue.class);
        this.skipTracker = (AdListener) adSlot.getSlotData().get(SkipListenerValue.class);
        this.adCountMetadata = (AdCountMetadata) adSlot.getSlotData().get(AdCountMetadataValue.class);
        this.adMetrics = (AdBreakPosition) adSlot.getSlotData().get(AdBreakPositionValue.class);
        // The builder starts with whatever defaults the factory gives it. Fields such as
        // skipButtonState, infoChipState and interactionLoggingClientData are checked for null
        // later, and an unset one throws at that point.
        this.adStateBuilder = AdStateFactory.create();
        this.adState = AdCtaOverlayStateBase.DEFAULT_INSTANCE;
        this.endpointCommand = null;
    }

    // True only when the ad's own player response (not the playerResponse field) is present and
    // AdRenderingFinder finds a renderer in its adSlotRenderer. onResume calls it once for the
    // re-engagement state and once for the brand-interaction state.
    private final boolean hasAdBreakInfo() {
        PlayerResponseModel playerResponse = this.mediaAd.getPlayerResponse();
        return playerResponse != null && AdRenderingFinder.findRenderer(playerResponse.getPlayerAdsData().adSlotRenderer) != null;
    }

    // Queues a TaskWrapper-wrapped LogShownRetryRunnable on executor only when the current CTA
    // state has visualChanged set. Both callers replace adState first, so the flag tested belongs
    // to the newest state.
    private final void scheduleUpdate() {
        if (((AdCtaOverlayState) this.adState).visualChanged) {
            this.executor.execute(TaskWrapper.wrap(new LogShownRetryRunnable(this)));
        }
    }

    // Tears the overlay down for a skip, and the order matters. released is set first so that a
    // pending watch-next result is ignored. The command is posted before the builder is reset and
    // its cleared snapshot dispatched. Both listener registrations are removed. adPresenter is
    // told last, with the client-supplied millisecond signal.
    @Override
    public final void skip(int clientSignalInMillis) {
        this.released = true;
        AdCtaOverlayStateBase state = this.adState;
        int zeroIndex = AdStateReducer.ZERO_INDEX;
        TextModel ctaText = ((AdCtaOverlayState) state).text;
        // Code 3 is posted with AdListener.NO_OP. The skip state posted in onResume and the code 1
        // posted from onProgress both carry skipTracker instead.
        AdStateCommand adStateCommand = new AdStateCommand(3, AdListener.NO_OP);
        AdStateHolder adStateHolder = this.adStateHolder;
        adStateHolder.post(adStateCommand);
        AdState adStateBuilder = this.adStateBuilder;
        // Resetting before the dispatch means observers receive a cleared state rather than the
        // last skip, progress and CTA values.
        adStateBuilder.reset();
        adStateHolder.dispatchState(adStateBuilder.build());
        adStateHolder.removeListener(this);
        this.listenerRegistry.removeEventListener(this);
        this.adPresenter.onAdSkipped(this.adSlot, this.adContext, clientSignalInMillis);
    }

    // Only unregisters from both registries. The builder and the CTA state are kept, and onResume
    // re-registers and rebuilds them.
    @Override
    public final void onPause() {
        this.adStateHolder.removeListener(this);
        this.listenerRegistry.removeEventListener(this);
    }

    // Starts or restarts the overlay. It registers listeners and resolves the skip offset and
    // portrait-CTA flag from server config. It fills the skip, re-engagement, brand,
    // progress-text, disclosure, tracking and logging parts of the builder, posts the skip state
    // and dispatches the first snapshot. It then consumes the watch-next future, inline if it is
    // done, and reports the start. Each call rebuilds these parts from current config and display
    // mode.
    @Override
    public final void onResume() {
        try {
            if (false) {
                throw (AdRegistrationException) null;
            }
            this.adStateHolder.addListener(this);
        } catch (AdRegistrationException e) {
            // On an AdRegistrationException, the message and errorCode go to adPresenter as an
            // AdError with event code 10. The method then returns before registering with
            // listenerRegistry, building any state or reporting onAdStarted.
            AdEventDispatcher adEventDispatcher = this.adPresenter;
            AbstractAdSlot adSlot = this.adSlot;
            AdLayout adLayout = this.adContext;
            String message = e.getMessage();
            int errorCode = e.errorCode;
            adEventDispatcher.onAdEvent(adSlot, adLayout, new AdError(message, errorCode), 10);
            return;
        }
        // listenerRegistry is registered only after the state-holder listener was added, which
        // keeps the two registrations paired the way onPause and skip remove them.
        this.listenerRegistry.addEventListener(this);
        LoadingConfigSource adConfig = this.adConfig;
        ServerConfig serverConfig;
        // Config lookup used throughout this class. Without a LoadingConfigSource the default
        // ServerConfig applies, and a cached config is read directly. Otherwise a
        // BlockingLastSubscriber is subscribed to configFuture and blockingGet waits on the
        // calling thread, with ConfigResult.DEFAULT_INSTANCE used when it yields null.
        if (adConfig != null) {
            ConfigResult configResult;
            if (adConfig.config == null) {
                ConfigStream stream = adConfig.configFuture;
                Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new BlockingLastSubscriber();
                // A failed subscribe surfaces in one of three ways. A NullPointerException is
                // rethrown unchanged, and a fatal throwable is rethrown by
                // Exceptions.throwIfFatal. Anything else is passed to ErrorReporter6.onError and
                // rethrown as the cause of a new NullPointerException.
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    stream.subscribe(subscriber);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable throwable) {
                    Exceptions.throwIfFatal(throwable);
                    ErrorReporter6.onError(throwable);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(throwable);
                    throw npe;
                }
                // The value captured by the subscriber is used as is; a null becomes the default
                // instance, so configResult is non-null on this path.
                Object value = subscriber.blockingGet();
                configResult = (ConfigResult) (value != null ? value : defaultResult);
            } else {
                configResult = adConfig.config;
            }
            // serverConfig is read from a second resolution of the same source, and when nothing
            // is cached this subscribes and waits again. A missing serverConfig falls back to
            // ServerConfig.DEFAULT_INSTANCE, so the flag reads below never see null.
            if (configResult != null) {
                ConfigResult currentResult;
                if (adConfig.config == null) {
                    ConfigStream stream = adConfig.configFuture;
                    Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new BlockingLastSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribe(subscriber);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable throwable) {
                        Exceptions.throwIfFatal(throwable);
                        ErrorReporter6.onError(throwable);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(throwable);
                        throw npe;
                    }
                    Object value = subscriber.blockingGet();
                    currentResult = (ConfigResult) (value != null ? value : defaultResult);
                } else {
                    currentResult = adConfig.config;
                }
                serverConfig = currentResult.serverConfig;
                if (serverConfig == null) {
                    serverConfig = ServerConfig.DEFAULT_INSTANCE;
                }
            } else {
                serverConfig = ServerConfig.DEFAULT_INSTANCE;
            }
        } else {
            serverConfig = ServerConfig.DEFAULT_INSTANCE;
        }
        int skipOffsetMillis;
        // With useMediaDuration, the ad's own skip offset is used. Otherwise the slot's player
        // config supplies offsetConfig.valueMillis when bit 0x800000 of its bits is set, using the
        // default OffsetConfig when that field is null. When the bit is clear the value is -1.
        // Either value then goes through TimeUtils.toMillisOrDefault.
        if (serverConfig.useMediaDuration) {
            skipOffsetMillis = TimeUtils.toMillisOrDefault(this.mediaAd.getSkipOffset());
        } else {
            PlayerConfigProto playerConfig = this.playerResponse.getPlaybackConfig().playerConfig;
            int offsetValue;
            if ((playerConfig.bits & 0x800000) != 0) {
                OffsetConfig offsetConfig = playerConfig.offsetConfig;
                offsetValue = (offsetConfig == null ? OffsetConfig.DEFAULT_INSTANCE : offsetConfig).valueMillis;
            } else {
                offsetValue = -1;
            }
            skipOffsetMillis = TimeUtils.toMillisOrDefault(offsetValue);
        }
        // The config is resolved again here, only to read aspectRatioCheckEnabled.
        PlaybackModalityStateSource playbackController = this.playbackController;
        ServerConfig aspectConfig;
        if (adConfig != null) {
            ConfigResult configResult;
            if (adConfig.config == null) {
                ConfigStream stream = adConfig.configFuture;
                Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new BlockingLastSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    stream.subscribe(subscriber);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable throwable) {
                    Exceptions.throwIfFatal(throwable);
                    ErrorReporter6.onError(throwable);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(throwable);
                    throw npe;
                }
                Object value = subscriber.blockingGet();
                configResult = (ConfigResult) (value != null ? value : defaultResult);
            } else {
                configResult = adConfig.config;
            }
            if (configResult != null) {
                ConfigResult currentResult;
                if (adConfig.config == null) {
                    ConfigStream stream = adConfig.configFuture;
                    Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new BlockingLastSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribe(subscriber);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable throwable) {
                        Exceptions.throwIfFatal(throwable);
                        ErrorReporter6.onError(throwable);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(throwable);
                        throw npe;
                    }
                    Object value = subscriber.blockingGet();
                    currentResult = (ConfigResult) (value != null ? value : defaultResult);
                } else {
                    currentResult = adConfig.config;
                }
                aspectConfig = currentResult.serverConfig;
                if (aspectConfig == null) {
                    aspectConfig = ServerConfig.DEFAULT_INSTANCE;
                }
            } else {
                aspectConfig = ServerConfig.DEFAULT_INSTANCE;
            }
        } else {
            aspectConfig = ServerConfig.DEFAULT_INSTANCE;
        }
        // The portrait CTA needs both the server's aspect-ratio check and ConfigUtils finding the
        // player within the limit. With the check disabled, && short-circuits and the limit is
        // never evaluated.
        boolean portraitCtaVisible = aspectConfig.aspectRatioCheckEnabled && ConfigUtils.isAspectRatioWithinLimit(adConfig, playbackController);
        // The CTA state is immutable, so the flag is set on a builder and the built result
        // replaces adState. 0x20 is OR-ed into initBits with the flag, the same way release and
        // onPlaybackStateChanged apply it.
        AdCtaOverlayStateBuilder ctaBuilder = this.adState.toBuilder();
        AdCtaOverlayStateBuilderImpl ctaBuilderImpl = (AdCtaOverlayStateBuilderImpl) ctaBuilder;
        ctaBuilderImpl.visaPortraitCtaVisible = portraitCtaVisible;
        ctaBuilderImpl.initBits |= 0x20;
        AdCtaOverlayState ctaState = (AdCtaOverlayState) (this.adState = ctaBuilder.build());
        // showPortraitCta needs three things from the newly built state: portraitCtaVisible is
        // true, a renderer is present, and that renderer is a RendererProto. Any one missing gives
        // false.
        boolean showPortraitCta = ctaState.portraitCtaVisible && ctaState.renderer.isPresent() && ((AdCtaOverlayState) this.adState).renderer.get() instanceof RendererProto;
        AdState adStateBuilder = this.adStateBuilder;
        AdLayoutState adLayoutState = this.adLayout;
        MediaAd mediaAd = this.mediaAd;
        AdCountMetadata adCountMetadata = this.adCountMetadata;
        PlayerResponseModel playerResponseModel = this.playerResponse;
        AdBreakPosition adBreakPosition = this.adMetrics;
        // Inputs for the skip-button state come mostly from the ad. playerResponseModel, though,
        // is the slot's response, not mediaAd.getPlayerResponse().
        OverlayProtoHolder overlayData = mediaAd.getOverlayData();
        AdStateProto adStateProto = mediaAd.getAdState();
        boolean hasSkipOffset = mediaAd.hasSkipOffset();
        int adType = mediaAd.getAdType();
        PlayerResponseModel adPlayerResponse = mediaAd.getPlayerResponse();
        boolean hasCtaOverlay;
        // hasCtaOverlay is true when the ad's own player response exists and its player ads data
        // has bit 0x20000000 set. The same test feeds the re-engagement and brand updaters below
        // and gates the CTA rebuild in release.
        if (adPlayerResponse != null && (adPlayerResponse.getPlayerAdsData().bits & 0x20000000) != 0) {
            hasCtaOverlay = true;
        } else {
            hasCtaOverlay = false;
        }
        // Receives the offset resolved above together with hasCtaOverlay and showPortraitCta.
        // Nothing computed in this method reaches observers before the dispatchState near its end.
        SkipButtonStateUpdater.buildSkipButtonState(adStateBuilder, adLayoutState, overlayData, adStateProto, adCountMetadata, playerResponseModel, adBreakPosition, hasSkipOffset, adType, skipOffsetMillis, hasCtaOverlay, showPortraitCta);
        // The re-engagement and brand-interaction updates each take the current display mode and
        // an optional from the ad, turned into null when empty. They also take the hasAdBreakInfo
        // result and the 0x20000000 bit test on the ad's player response.
        DisplayState reEngagementMode = playbackController.getDisplayMode();
        ImpressionLog impressionLog = (ImpressionLog) mediaAd.getTracking().orElse(null);
        boolean reEngagementBreakInfo = hasAdBreakInfo();
        PlayerResponseModel reEngagementResponse = mediaAd.getPlayerResponse();
        ReEngagementUpdater.setReEngagement(adStateBuilder, reEngagementMode, impressionLog, reEngagementBreakInfo, reEngagementResponse != null && (reEngagementResponse.getPlayerAdsData().bits & 0x20000000) != 0);
        DisplayState brandMode = playbackController.getDisplayMode();
        BeaconsProto beacons = (BeaconsProto) mediaAd.getBeacons().orElse(null);
        boolean brandBreakInfo = hasAdBreakInfo();
        PlayerResponseModel brandResponse = mediaAd.getPlayerResponse();
        BrandInteractionUpdater.setBrandInteraction(adStateBuilder, brandMode, beacons, brandBreakInfo, brandResponse != null && (brandResponse.getPlayerAdsData().bits & 0x20000000) != 0);
        // A fresh progress-text state, with timeRemainingMillis -1 and showAdChoices false as
        // defaults plus the slot's ad-count metadata. A null adCountMetadata throws
        // NullPointerException here. By then the skip, re-engagement and brand steps have run, but
        // no command has been posted and nothing dispatched.
        AdProgressTextStateBuilder adProgressTextStateBuilder = new AdProgressTextStateBuilder();
        adProgressTextStateBuilder.timeRemainingMillis = -1;
        adProgressTextStateBuilder.showAdChoices = false;
        adProgressTextStateBuilder.initBits = 3;
        adProgressTextStateBuilder.adCountMetadata = AdCountMetadata.EMPTY;
        if (adCountMetadata == null) {
            throw new NullPointerException("Null adCountMetadata");
        }
        adProgressTextStateBuilder.adCountMetadata = adCountMetadata;
        AdProgressTextState adProgressTextState = adProgressTextStateBuilder.build();
        AdStateImpl adStateImpl = (AdStateImpl) adStateBuilder;
        adStateImpl.adProgressTextState = adProgressTextState;
        // progressTextVisible is turned on and bit 1 of setBits is set with it; onProgress later
        // adds bits 0x38 for its three counters.
        adStateImpl.progressTextVisible = true;
        adStateImpl.setBits |= 1;
        // The ad's disclosure renderer is used when present, otherwise the default renderer. The
        // null check guards only that default instance.
        AdDisclosureRenderer renderer = (AdDisclosureRenderer) mediaAd.getRenderer().orElse(null);
        AdDisclosureRenderer defaultRenderer = AdDisclosureRenderer.DEFAULT_INSTANCE;
        if (defaultRenderer == null) {
            throw new NullPointerException("Null renderer");
        }
        AdDisclosureRenderer disclosureRenderer = renderer == null ? defaultRenderer : renderer;
        adStateImpl.disclosureBannerState = new AdDisclosureBannerState(disclosureRenderer);
        TrackingBytes overlayTrackingParams;
        // Tracking params come only from a LocalVideoAd whose video renderer is present. A missing
        // renderer, null trackingParams or any other MediaAd type all give TrackingBytes.EMPTY.
        if (mediaAd instanceof LocalVideoAd) {
            Optional videoRenderer = ((LocalVideoAd) mediaAd).getVideoRenderer();
            overlayTrackingParams = (TrackingBytes) (true == videoRenderer.isPresent() ? Optional.ofNullable(((LocalVideoRenderer) videoRenderer.get()).trackingParams) : videoRenderer)
                    .orElse(TrackingBytes.EMPTY);
        } else {
            overlayTrackingParams = TrackingBytes.EMPTY;
        }
        if (overlayTrackingParams == null) {
            throw new NullPointerException("Null overlayTrackingParams");
        }
        adStateImpl.overlayTrackingParams = overlayTrackingParams;
        AdLayout adLayout = this.adContext;
        // The logging client data is set only when the layout has impression pings. The ping
        // object is stored as clickEventDetail in a fresh InteractionLoggingClientData, with bit
        // 0x400 set. onAdClicked throws IllegalStateException when this field is null.
        if (adLayout.getImpressionPings().isPresent()) {
            InteractionLoggingClientDataBuilder createBuilder = (InteractionLoggingClientDataBuilder) InteractionLoggingClientData.DEFAULT_INSTANCE.createBuilder();
            Object obj = adLayout.getImpressionPings().get();
            // copyOnWrite must come before the direct writes to instance so the builder mutates
            // its own copy of the message.
            createBuilder.copyOnWrite();
            InteractionLoggingClientData interactionLoggingClientData = (InteractionLoggingClientData) createBuilder.instance;
            interactionLoggingClientData.clickEventDetail = (ClickEventDetail) obj;
            interactionLoggingClientData.bits |= 0x400;
            InteractionLoggingClientData build = (InteractionLoggingClientData) createBuilder.build();
            if (build == null) {
                throw new NullPointerException("Null interactionLoggingClientData");
            }
            adStateImpl.interactionLoggingClientData = build;
        }
        AdStateHolder adStateHolder = this.adStateHolder;
        // skipButtonState must have been filled by an earlier step in this method. An unset value
        // throws IllegalStateException before the command is posted or anything is dispatched.
        AdSkipButtonState adSkipButtonState = adStateImpl.skipButtonState;
        if (adSkipButtonState == null) {
            throw new IllegalStateException("Property \"skipButtonState\" has not been set");
        }
        AdListener skipTracker = this.skipTracker;
        int skipState = ((AdSkipButtonStateImpl) adSkipButtonState).skipState;
        // The current skip state code is posted with skipTracker before the snapshot is
        // dispatched, so the holder gets the command ahead of the state that shows it.
        adStateHolder.post(new AdStateCommand(skipState, skipTracker));
        adStateHolder.dispatchState(adStateBuilder.build());
        ListenableFuture listenableFuture = this.responseFuture;
        // A future that is already done is handled on this thread. Otherwise a DeferredRunnable
        // for this presenter is added as its listener on executor. Either way, onResponseReady
        // ignores the result once released is set.
        if (listenableFuture.isDone()) {
            onResponseReady(listenableFuture);
        } else {
            listenableFuture.addListener(new DeferredRunnable(this), this.executor);
        }
        // Reported only after the first snapshot has been dispatched and the future has been
        // handled or queued.
        this.adPresenter.onAdStarted(this.adSlot, adLayout);
    }

    @Override
    public final AdLayout getLayoutState() {
        throw null;
    }

    // Recomputes the CTA state and the info chip; it removes no listeners. For ads whose player
    // response has bit 0x20000000, adState is replaced by AdStateReducer.dispatchExtension for the
    // current display mode, and the portrait flag is applied again. When the info chip is enabled,
    // directly or by fallback, infoChipState is rebuilt. Nothing is dispatched, so these writes
    // reach observers with the next dispatchState.
    @Override
    public final void release() {
        PlayerAd playerAd = this.mediaAd;
        PlayerResponseModel adPlayerResponse = playerAd.getPlayerResponse();
        // Stays true, so the chip's fullscreen flag below equals whether displayMode is
        // FULLSCREEN: FULLSCREEN gives true, any other mode gives false.
        boolean fullscreenChipAllowed = true;
        if (adPlayerResponse != null && (adPlayerResponse.getPlayerAdsData().bits & 0x20000000) != 0) {
            PlaybackModalityStateSource playbackController = this.playbackController;
            DisplayState displayMode = playbackController.getDisplayMode();
            CtaOverlayConfig ctaOverlayConfig = playerAd.getPlayerResponse().getPlayerAdsData().ctaOverlayConfig;
            // A null ctaOverlayConfig on the ad's response is replaced by
            // CtaOverlayConfig.DEFAULT_INSTANCE before the reducer sees it.
            this.adState = AdStateReducer.dispatchExtension(displayMode, ctaOverlayConfig == null ? CtaOverlayConfig.DEFAULT_INSTANCE : ctaOverlayConfig);
            LoadingConfigSource adConfig = this.adConfig;
            ServerConfig aspectConfig;
            if (adConfig != null) {
                ConfigResult configResult;
                if (adConfig.config == null) {
                    ConfigStream stream = adConfig.configFuture;
                    Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new BlockingLastSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribe(subscriber);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable throwable) {
                        Exceptions.throwIfFatal(throwable);
                        ErrorReporter6.onError(throwable);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(throwable);
                        throw npe;
                    }
                    Object value = subscriber.blockingGet();
                    configResult = (ConfigResult) (value != null ? value : defaultResult);
                } else {
                    configResult = adConfig.config;
                }
                if (configResult != null) {
                    ConfigResult currentResult;
                    if (adConfig.config == null) {
                        ConfigStream stream = adConfig.configFuture;
                        Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                        BlockingSubscriber subscriber = new BlockingLastSubscriber();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribe(subscriber);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable throwable) {
                            Exceptions.throwIfFatal(throwable);
                            ErrorReporter6.onError(throwable);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(throwable);
                            throw npe;
                        }
                        Object value = subscriber.blockingGet();
                        currentResult = (ConfigResult) (value != null ? value : defaultResult);
                    } else {
                        currentResult = adConfig.config;
                    }
                    aspectConfig = currentResult.serverConfig;
                    if (aspectConfig == null) {
                        aspectConfig = ServerConfig.DEFAULT_INSTANCE;
                    }
                } else {
                    aspectConfig = ServerConfig.DEFAULT_INSTANCE;
                }
            } else {
                aspectConfig = ServerConfig.DEFAULT_INSTANCE;
            }
            // Same portrait rule as onResume: the aspect-ratio check is enabled and the player is
            // within the limit.
            boolean portraitCtaVisible = aspectConfig.aspectRatioCheckEnabled && ConfigUtils.isAspectRatioWithinLimit(adConfig, playbackController);
            AdCtaOverlayStateBuilder ctaBuilder = this.adState.toBuilder();
            AdCtaOverlayStateBuilderImpl ctaBuilderImpl = (AdCtaOverlayStateBuilderImpl) ctaBuilder;
            ctaBuilderImpl.visaPortraitCtaVisible = portraitCtaVisible;
            ctaBuilderImpl.initBits |= 0x20;
            if (((AdCtaOverlayState) (this.adState = ctaBuilder.build())).renderer.isPresent()) {
                ((AdCtaOverlayState) this.adState).renderer.get();
            }
        }
        LoadingConfigSource adConfig = this.adConfig;
        ServerConfig serverConfig;
        if (adConfig != null) {
            ConfigResult configResult;
            if (adConfig.config == null) {
                ConfigStream stream = adConfig.configFuture;
                Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new BlockingLastSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    stream.subscribe(subscriber);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable throwable) {
                    Exceptions.throwIfFatal(throwable);
                    ErrorReporter6.onError(throwable);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(throwable);
                    throw npe;
                }
                Object value = subscriber.blockingGet();
                configResult = (ConfigResult) (value != null ? value : defaultResult);
            } else {
                configResult = adConfig.config;
            }
            if (configResult != null) {
                ConfigResult currentResult;
                if (adConfig.config == null) {
                    ConfigStream stream = adConfig.configFuture;
                    Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new BlockingLastSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribe(subscriber);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable throwable) {
                        Exceptions.throwIfFatal(throwable);
                        ErrorReporter6.onError(throwable);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(throwable);
                        throw npe;
                    }
                    Object value = subscriber.blockingGet();
                    currentResult = (ConfigResult) (value != null ? value : defaultResult);
                } else {
                    currentResult = adConfig.config;
                }
                serverConfig = currentResult.serverConfig;
                if (serverConfig == null) {
                    serverConfig = ServerConfig.DEFAULT_INSTANCE;
                }
            } else {
                serverConfig = ServerConfig.DEFAULT_INSTANCE;
            }
        } else {
            serverConfig = ServerConfig.DEFAULT_INSTANCE;
        }
        // The info chip is rebuilt when infoChipEnabled is true, or else when
        // infoChipFallbackEnabled is true; with both off the method returns here. For example,
        // infoChipEnabled false with infoChipFallbackEnabled true still reaches the rebuild below.
        if (serverConfig == null || !serverConfig.infoChipEnabled) {
            ServerConfig fallbackConfig;
            if (adConfig != null) {
                ConfigResult configResult;
                if (adConfig.config == null) {
                    ConfigStream stream = adConfig.configFuture;
                    Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new BlockingLastSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribe(subscriber);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable throwable) {
                        Exceptions.throwIfFatal(throwable);
                        ErrorReporter6.onError(throwable);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(throwable);
                        throw npe;
                    }
                    Object value = subscriber.blockingGet();
                    configResult = (ConfigResult) (value != null ? value : defaultResult);
                } else {
                    configResult = adConfig.config;
                }
                if (configResult != null) {
                    ConfigResult currentResult;
                    if (adConfig.config == null) {
                        ConfigStream stream = adConfig.configFuture;
                        Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                        BlockingSubscriber subscriber = new BlockingLastSubscriber();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribe(subscriber);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable throwable) {
                            Exceptions.throwIfFatal(throwable);
                            ErrorReporter6.onError(throwable);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(throwable);
                            throw npe;
                        }
                        Object value = subscriber.blockingGet();
                        currentResult = (ConfigResult) (value != null ? value : defaultResult);
                    } else {
                        currentResult = adConfig.config;
                    }
                    fallbackConfig = currentResult.serverConfig;
                    if (fallbackConfig == null) {
                        fallbackConfig = ServerConfig.DEFAULT_INSTANCE;
                    }
                } else {
                    fallbackConfig = ServerConfig.DEFAULT_INSTANCE;
                }
            } else {
                fallbackConfig = ServerConfig.DEFAULT_INSTANCE;
            }
            if (fallbackConfig == null || !fallbackConfig.infoChipFallbackEnabled) {
                return;
            }
        }
        AdState adStateBuilder = this.adStateBuilder;
        DisplayState displayMode = this.playbackController.getDisplayMode();
        AdStateImpl adStateImpl = (AdStateImpl) adStateBuilder;
        InfoChipState infoChipState = adStateImpl.infoChipState;
        // The existing infoChipState is copied field by field into a new builder, so it must
        // already be set. A null title, action text or icon throws NullPointerException and leaves
        // the old state in place.
        if (infoChipState == null) {
            throw new IllegalStateException("Property \"infoChipState\" has not been set");
        }
        InfoChipStateBuilder infoChipStateBuilder = new InfoChipStateBuilder();
        // The builder defaults are overwritten from the existing state, except visibility, which
        // is not copied and stays 1.
        infoChipStateBuilder.fullscreenVisible = false;
        infoChipStateBuilder.visibility = 1;
        EmptyTextModel emptyTextModel = EmptyTextModel.DEFAULT_INSTANCE;
        infoChipStateBuilder.titleText = emptyTextModel;
        infoChipStateBuilder.actionText = emptyTextModel;
        infoChipStateBuilder.icon = emptyTextModel;
        InfoChipStateImpl infoChipStateImpl = (InfoChipStateImpl) infoChipState;
        infoChipStateBuilder.fullscreenVisible = infoChipStateImpl.fullscreenVisible;
        TextModel textModel = infoChipStateImpl.titleText;
        if (textModel == null) {
            throw new NullPointerException("Null titleText");
        }
        infoChipStateBuilder.titleText = textModel;
        TextModel textModel2 = infoChipStateImpl.actionText;
        if (textModel2 == null) {
            throw new NullPointerException("Null actionText");
        }
        infoChipStateBuilder.actionText = textModel2;
        TextModel textModel3 = infoChipStateImpl.icon;
        if (textModel3 == null) {
            throw new NullPointerException("Null icon");
        }
        infoChipStateBuilder.icon = textModel3;
        // The info chip is only shown while the player is fullscreen.
        infoChipStateBuilder.fullscreenVisible = displayMode != DisplayState.FULLSCREEN ? false : fullscreenChipAllowed;
        adStateImpl.infoChipState = infoChipStateBuilder.build();
    }

    // Handles a tap on the skip button. It acts only when the builder's skip state is 1 and
    // skipTracker is non-null; otherwise it logs "unable to process" with the current state. In
    // the active case, skipTracker.onProgress gets the stored view size, then one logging path
    // runs and the method returns. No path here calls adPresenter or dispatches state.
    @Override
    public final void onSkipClicked() {
        AdStateImpl adStateImpl = (AdStateImpl) this.adStateBuilder;
        AdSkipButtonState adSkipButtonState = adStateImpl.skipButtonState;
        if (adSkipButtonState == null) {
            throw new IllegalStateException("Property \"skipButtonState\" has not been set");
        }
        // Code 1 is the value onProgress posts when updateSkipCountdown returns true. A tap while
        // the state holds any other code falls through to the log at the end.
        if (((AdSkipButtonStateImpl) adSkipButtonState).skipState == 1) {
            AdListener adListener = this.skipTracker;
            if (adListener != null) {
                LoadingConfigSource adConfig = this.adConfig;
                ServerConfig serverConfig;
                if (adConfig != null) {
                    ConfigResult configResult;
                    if (adConfig.config == null) {
                        ConfigStream stream = adConfig.configFuture;
                        Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                        BlockingSubscriber subscriber = new BlockingLastSubscriber();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribe(subscriber);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable throwable) {
                            Exceptions.throwIfFatal(throwable);
                            ErrorReporter6.onError(throwable);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(throwable);
                            throw npe;
                        }
                        Object value = subscriber.blockingGet();
                        configResult = (ConfigResult) (value != null ? value : defaultResult);
                    } else {
                        configResult = adConfig.config;
                    }
                    if (configResult != null) {
                        ConfigResult currentResult;
                        if (adConfig.config == null) {
                            ConfigStream stream = adConfig.configFuture;
                            Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                            BlockingSubscriber subscriber = new BlockingLastSubscriber();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                stream.subscribe(subscriber);
                            } catch (NullPointerException npe) {
                                throw npe;
                            } catch (Throwable throwable) {
                                Exceptions.throwIfFatal(throwable);
                                ErrorReporter6.onError(throwable);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(throwable);
                                throw npe;
                            }
                            Object value = subscriber.blockingGet();
                            currentResult = (ConfigResult) (value != null ? value : defaultResult);
                        } else {
                            currentResult = adConfig.config;
                        }
                        serverConfig = currentResult.serverConfig;
                        if (serverConfig == null) {
                            serverConfig = ServerConfig.DEFAULT_INSTANCE;
                        }
                    } else {
                        serverConfig = ServerConfig.DEFAULT_INSTANCE;
                    }
                } else {
                    serverConfig = ServerConfig.DEFAULT_INSTANCE;
                }
                OverlayProtoHolder overlayProtoHolder;
                // Both branches call onProgress with the stored width and height and take the skip
                // button's overlayProto. They differ only in whether skipButtonState is
                // null-checked before or after the callback.
                if (serverConfig.skipClickLogging) {
                    AdSkipButtonState currentSkipState = adStateImpl.skipButtonState;
                    if (currentSkipState == null) {
                        throw new IllegalStateException("Property \"skipButtonState\" has not been set");
                    }
                    adListener.onProgress(this.viewWidth, this.viewHeight);
                    overlayProtoHolder = ((AdSkipButtonStateImpl) currentSkipState).overlayProto;
                } else {
                    adListener.onProgress(this.viewWidth, this.viewHeight);
                    AdSkipButtonState currentSkipState = adStateImpl.skipButtonState;
                    if (currentSkipState == null) {
                        throw new IllegalStateException("Property \"skipButtonState\" has not been set");
                    }
                    overlayProtoHolder = ((AdSkipButtonStateImpl) currentSkipState).overlayProto;
                }
                // The logging path is chosen by skipClickLogging, taken from yet another config
                // resolution.
                ServerConfig loggingConfig;
                if (adConfig != null) {
                    ConfigResult configResult;
                    if (adConfig.config == null) {
                        ConfigStream stream = adConfig.configFuture;
                        Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                        BlockingSubscriber subscriber = new BlockingLastSubscriber();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribe(subscriber);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable throwable) {
                            Exceptions.throwIfFatal(throwable);
                            ErrorReporter6.onError(throwable);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(throwable);
                            throw npe;
                        }
                        Object value = subscriber.blockingGet();
                        configResult = (ConfigResult) (value != null ? value : defaultResult);
                    } else {
                        configResult = adConfig.config;
                    }
                    if (configResult != null) {
                        ConfigResult currentResult;
                        if (adConfig.config == null) {
                            ConfigStream stream = adConfig.configFuture;
                            Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                            BlockingSubscriber subscriber = new BlockingLastSubscriber();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                stream.subscribe(subscriber);
                            } catch (NullPointerException npe) {
                                throw npe;
                            } catch (Throwable throwable) {
                                Exceptions.throwIfFatal(throwable);
                                ErrorReporter6.onError(throwable);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(throwable);
                                throw npe;
                            }
                            Object value = subscriber.blockingGet();
                            currentResult = (ConfigResult) (value != null ? value : defaultResult);
                        } else {
                            currentResult = adConfig.config;
                        }
                        loggingConfig = currentResult.serverConfig;
                        if (loggingConfig == null) {
                            loggingConfig = ServerConfig.DEFAULT_INSTANCE;
                        }
                    } else {
                        loggingConfig = ServerConfig.DEFAULT_INSTANCE;
                    }
                } else {
                    loggingConfig = ServerConfig.DEFAULT_INSTANCE;
                }
                // With skipClickLogging, an OverlayExtension is read from the skip-button overlay
                // data. If it has bit 8, its loggerKey is used. Otherwise the ad state proto is
                // used when that proto has bit 1 set. Each path taken builds an InteractionLogger
                // and records an ERROR entry "No interactionLogger available for logGesture".
                if (loggingConfig.skipClickLogging) {
                    SkipButtonOverlayData skipButtonOverlayData = overlayProtoHolder.skipButtonOverlayData;
                    if (skipButtonOverlayData == null) {
                        skipButtonOverlayData = SkipButtonOverlayData.DEFAULT_INSTANCE;
                    }
                    // checkIsLite and the containing-type comparison make sure the extension
                    // belongs to SkipButtonOverlayData. A mismatch throws IllegalArgumentException
                    // before any field is read.
                    LiteExtension extensionKey = OverlayExtensionKey.EXTENSION;
                    LiteExtension extension = LiteMessage.checkIsLite(extensionKey);
                    if (extension.containingTypeDefaultInstance != skipButtonOverlayData.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    OverlayExtension overlayExtension;
                    // When hasField is false, overlayExtension stays null and the ad-state-proto
                    // check below runs.
                    if (skipButtonOverlayData.extensions.hasField(extension.descriptor)) {
                        SkipButtonOverlayData currentOverlayData = overlayProtoHolder.skipButtonOverlayData;
                        if (currentOverlayData == null) {
                            currentOverlayData = SkipButtonOverlayData.DEFAULT_INSTANCE;
                        }
                        LiteExtension currentExtension = LiteMessage.checkIsLite(extensionKey);
                        if (currentExtension.containingTypeDefaultInstance != currentOverlayData.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        ExtensionFieldSet extensions = currentOverlayData.extensions;
                        LiteExtensionDescriptor descriptor = currentExtension.descriptor;
                        SortedFieldMap fields = extensions.fields;
                        // The sorted field map is initialized on first access unless it is already
                        // initialized or immutable. A negative indexOf result means no entry for
                        // the descriptor, which gives null.
                        if (!fields.initialized && !fields.immutable) {
                            fields.initialize();
                        }
                        int index = fields.indexOf(descriptor);
                        Object fieldValue;
                        if (index >= 0) {
                            fieldValue = ((SortedFieldEntry) fields.entries[index]).value;
                        } else {
                            fieldValue = null;
                        }
                        // A lazily stored extension is resolved to its parsed value. An
                        // InvalidProtocolBufferException during that read substitutes the lazy
                        // field's default value.
                        if (fieldValue instanceof LazyField) {
                            LazyField lazyField = (LazyField) fieldValue;
                            fieldValue = lazyField;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                fieldValue = lazyField.parsedValue;
                            } catch (InvalidProtocolBufferException parseException) {
                                byte firstByte = lazyField.source.firstByte;
                                fieldValue = lazyField.defaultValue;
                            }
                        }
                        // A missing field value yields the extension's default value, and a
                        // present one is converted with fromFieldValue.
                        overlayExtension = (OverlayExtension) (fieldValue == null ? currentExtension.defaultValue : currentExtension.fromFieldValue(fieldValue));
                    } else {
                        overlayExtension = null;
                    }
                    // Bit 8 selects the extension's loggerKey and ends handling. An extension
                    // without that bit, or no extension at all, falls through to the ad state
                    // proto check.
                    if (overlayExtension != null && (overlayExtension.bits & 8) != 0) {
                        new InteractionLogger(overlayExtension.loggerKey, null);
                        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
                                "[Control flow] No interactionLogger available for logGesture");
                        return;
                    }
                    AdSkipButtonState currentSkipState = ((AdStateImpl) this.adStateBuilder).skipButtonState;
                    if (currentSkipState == null) {
                        throw new IllegalStateException("Property \"skipButtonState\" has not been set");
                    }
                    AdStateProto adStateProto = ((AdSkipButtonStateImpl) currentSkipState).adStateProto;
                    if ((adStateProto.bits & 1) != 0) {
                        new InteractionLogger(adStateProto);
                        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
                                "[Control flow] No interactionLogger available for logGesture");
                    }
                    return;
                }
                // Without skipClickLogging, bit 0x20 of the overlay proto holder decides. If it is
                // clear, the ad state proto is used when its bit 1 is set; if it is set, the
                // holder's loggingData is used. Both cases end the method.
                if ((overlayProtoHolder.bits & 0x20) == 0) {
                    AdSkipButtonState currentSkipState = adStateImpl.skipButtonState;
                    if (currentSkipState == null) {
                        throw new IllegalStateException("Property \"skipButtonState\" has not been set");
                    }
                    AdStateProto adStateProto = ((AdSkipButtonStateImpl) currentSkipState).adStateProto;
                    if ((adStateProto.bits & 1) != 0) {
                        new InteractionLogger(adStateProto);
                        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
                                "[Control flow] No interactionLogger available for logGesture");
                    }
                    return;
                }
                new InteractionLogger(overlayProtoHolder.loggingData, null);
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
                        "[Control flow] No interactionLogger available for logGesture");
                return;
            }
        }
        // Reached only when the skip state is not 1 or skipTracker is null. The message carries
        // the state code; a state of 2, for example, gives "... skipState: 2". Slots for which
        // ControlFlowLog.isControlFlowLayer is true are logged at WARNING, all others at ERROR.
        AbstractAdSlot adSlot = this.adSlot;
        AdLayout adLayout = this.adContext;
        AdSkipButtonState currentSkipState = ((AdStateImpl) this.adStateBuilder).skipButtonState;
        if (currentSkipState == null) {
            throw new IllegalStateException("Property \"skipButtonState\" has not been set");
        }
        String str = "Skip ad was clicked but unable to process. skipState: " + ((AdSkipButtonStateImpl) currentSkipState).skipState;
        if (ControlFlowLog.isControlFlowLayer(adSlot)) {
            ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, adSlot, adLayout, str);
        } else {
            ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, adSlot, adLayout, str);
        }
    }

    // This presenter ignores these listener callbacks, from onTextChanged through onProgressLabel;
    // they touch no state.
    @Override
    public final void onTextChanged(String text, int visibility) {
    }

    @Override
    public final void onAuxEvent(AdCueRange auxEvent) {
    }

    @Override
    public final void onStatusEvent(PlaybackError statusEvent) {
    }

    @Override
    public final void onTrackChanged(NonVideoComponentEvent trackChangedEvent) {
    }

    @Override
    public final void onCueEvent(SingleVideoEvent cueEvent) {
    }

    @Override
    public final void onLabelChanged(String label) {
    }

    @Override
    public final void onRegionChanged(ComponentBindingEvent regionChangedEvent) {
    }

    @Override
    public final void onMarkerEvent(SequencerStageEvent markerEvent) {
    }

    // Video and watch-next loads are ignored here; the watch-next data this overlay uses arrives
    // through responseFuture instead.
    @Override
    public final void onVideoLoaded(VideoLoadContext videoLoadingConfig, PlayerResponseModel response, PlaybackContext playbackContext, String videoId, String cpn) {
    }

    @Override
    public final void onWatchNextLoaded(WatchNextResponseModel watchNextResponse, String watchNextRequestId, PlayerResponseModel initialResponse) {
    }

    @Override
    public final void onProgressLabel(int visibility, String label) {
    }

    // Reacts to display changes. The skip-button, brand-interaction and re-engagement updaters
    // each get videoState and report whether they changed the builder. The info-chip updater runs
    // only when the chip is enabled, directly or by fallback. A snapshot is dispatched only if at
    // least one of them reported a change. The CTA state is then rebuilt with the portrait flag,
    // tied to uiState, and checked by scheduleUpdate.
    @Override
    public final void onPlaybackStateChanged(DisplayState uiState, DisplayState videoState, int nonProgressVisibility, int progressVisibility) {
        LoadingConfigSource adConfig = this.adConfig;
        AdState adState = this.adStateBuilder;
        // All three updaters run before the OR test below, so each one sees the new videoState
        // even when an earlier one already reported a change.
        boolean skipButtonChanged = SkipButtonStateUpdater.updateFullscreen(adState, videoState);
        boolean brandInteractionChanged = BrandInteractionUpdater.updateFullscreen(adState, videoState);
        boolean reEngagementChanged = ReEngagementUpdater.updateFullscreen(adState, videoState);
        ServerConfig serverConfig;
        if (adConfig != null) {
            ConfigResult configResult;
            if (adConfig.config == null) {
                ConfigStream stream = adConfig.configFuture;
                Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new BlockingLastSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    stream.subscribe(subscriber);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable throwable) {
                    Exceptions.throwIfFatal(throwable);
                    ErrorReporter6.onError(throwable);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(throwable);
                    throw npe;
                }
                Object value = subscriber.blockingGet();
                configResult = (ConfigResult) (value != null ? value : defaultResult);
            } else {
                configResult = adConfig.config;
            }
            if (configResult != null) {
                ConfigResult currentResult;
                if (adConfig.config == null) {
                    ConfigStream stream = adConfig.configFuture;
                    Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new BlockingLastSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribe(subscriber);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable throwable) {
                        Exceptions.throwIfFatal(throwable);
                        ErrorReporter6.onError(throwable);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(throwable);
                        throw npe;
                    }
                    Object value = subscriber.blockingGet();
                    currentResult = (ConfigResult) (value != null ? value : defaultResult);
                } else {
                    currentResult = adConfig.config;
                }
                serverConfig = currentResult.serverConfig;
                if (serverConfig == null) {
                    serverConfig = ServerConfig.DEFAULT_INSTANCE;
                }
            } else {
                serverConfig = ServerConfig.DEFAULT_INSTANCE;
            }
        } else {
            serverConfig = ServerConfig.DEFAULT_INSTANCE;
        }
        // Stays true, so portraitCtaVisible below reduces to the same aspect-ratio rule as
        // onResume.
        boolean fullscreenCtaAllowed = true;
        boolean infoChipChanged;
        // When neither infoChipEnabled nor infoChipFallbackEnabled is on, the break leaves
        // infoChipChanged false without calling InfoChipUpdater.
        infoChip: {
            if (serverConfig == null || !serverConfig.infoChipEnabled) {
                ServerConfig fallbackConfig;
                if (adConfig != null) {
                    ConfigResult configResult;
                    if (adConfig.config == null) {
                        ConfigStream stream = adConfig.configFuture;
                        Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                        BlockingSubscriber subscriber = new BlockingLastSubscriber();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribe(subscriber);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable throwable) {
                            Exceptions.throwIfFatal(throwable);
                            ErrorReporter6.onError(throwable);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(throwable);
                            throw npe;
                        }
                        Object value = subscriber.blockingGet();
                        configResult = (ConfigResult) (value != null ? value : defaultResult);
                    } else {
                        configResult = adConfig.config;
                    }
                    if (configResult != null) {
                        ConfigResult currentResult;
                        if (adConfig.config == null) {
                            ConfigStream stream = adConfig.configFuture;
                            Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                            BlockingSubscriber subscriber = new BlockingLastSubscriber();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                stream.subscribe(subscriber);
                            } catch (NullPointerException npe) {
                                throw npe;
                            } catch (Throwable throwable) {
                                Exceptions.throwIfFatal(throwable);
                                ErrorReporter6.onError(throwable);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(throwable);
                                throw npe;
                            }
                            Object value = subscriber.blockingGet();
                            currentResult = (ConfigResult) (value != null ? value : defaultResult);
                        } else {
                            currentResult = adConfig.config;
                        }
                        fallbackConfig = currentResult.serverConfig;
                        if (fallbackConfig == null) {
                            fallbackConfig = ServerConfig.DEFAULT_INSTANCE;
                        }
                    } else {
                        fallbackConfig = ServerConfig.DEFAULT_INSTANCE;
                    }
                } else {
                    fallbackConfig = ServerConfig.DEFAULT_INSTANCE;
                }
                if (fallbackConfig == null || !fallbackConfig.infoChipFallbackEnabled) {
                    infoChipChanged = false;
                    break infoChip;
                }
            }
            infoChipChanged = InfoChipUpdater.updateInfoChipState(adState, videoState);
        }
        // For example, if only the re-engagement updater reports a change, there is one dispatch.
        // If none does, nothing is dispatched, though the CTA state below is still rebuilt.
        if (skipButtonChanged || brandInteractionChanged || reEngagementChanged || infoChipChanged) {
            this.adStateHolder.dispatchState(adState.build());
        }
        PlaybackModalityStateSource playbackController = this.playbackController;
        ServerConfig aspectConfig;
        if (adConfig != null) {
            ConfigResult configResult;
            if (adConfig.config == null) {
                ConfigStream stream = adConfig.configFuture;
                Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new BlockingLastSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    stream.subscribe(subscriber);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable throwable) {
                    Exceptions.throwIfFatal(throwable);
                    ErrorReporter6.onError(throwable);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(throwable);
                    throw npe;
                }
                Object value = subscriber.blockingGet();
                configResult = (ConfigResult) (value != null ? value : defaultResult);
            } else {
                configResult = adConfig.config;
            }
            if (configResult != null) {
                ConfigResult currentResult;
                if (adConfig.config == null) {
                    ConfigStream stream = adConfig.configFuture;
                    Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new BlockingLastSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribe(subscriber);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable throwable) {
                        Exceptions.throwIfFatal(throwable);
                        ErrorReporter6.onError(throwable);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(throwable);
                        throw npe;
                    }
                    Object value = subscriber.blockingGet();
                    currentResult = (ConfigResult) (value != null ? value : defaultResult);
                } else {
                    currentResult = adConfig.config;
                }
                aspectConfig = currentResult.serverConfig;
                if (aspectConfig == null) {
                    aspectConfig = ServerConfig.DEFAULT_INSTANCE;
                }
            } else {
                aspectConfig = ServerConfig.DEFAULT_INSTANCE;
            }
        } else {
            aspectConfig = ServerConfig.DEFAULT_INSTANCE;
        }
        boolean portraitCtaVisible = !aspectConfig.aspectRatioCheckEnabled || !ConfigUtils.isAspectRatioWithinLimit(adConfig, playbackController) ? false : fullscreenCtaAllowed;
        AdCtaOverlayStateBuilder ctaBuilder = this.adState.toBuilder();
        AdCtaOverlayStateBuilderImpl ctaBuilderImpl = (AdCtaOverlayStateBuilderImpl) ctaBuilder;
        ctaBuilderImpl.visaPortraitCtaVisible = portraitCtaVisible;
        ctaBuilderImpl.initBits |= 0x20;
        // The CTA state follows uiState, while the builder updaters above used videoState.
        this.adState = AdStateReducer.withFullscreen(ctaBuilder.build(), uiState);
        scheduleUpdate();
    }

    @Override
    public final void onReset() {
    }

    // Per-tick update for this ad only. Events whose videoId differs from mediaAd.adIdentifier are
    // ignored, and a null videoId throws NullPointerException from equals. For a match, it stores
    // the counters, sets the progress text, resolves the skip offset again and advances the skip
    // countdown. It then dispatches a snapshot and advances the CTA state.
    @Override
    public final void onProgress(String videoId, long playbackTime, long adDuration, long contentDuration) {
        MediaAd mediaAd = this.mediaAd;
        if (videoId.equals(mediaAd.adIdentifier)) {
            // The long arguments are narrowed to int by plain casts, which keep only the low 32
            // bits, so values beyond Integer.MAX_VALUE wrap. For example, playbackTime 5000,
            // adDuration 15000 and contentDuration 10000 store progressSeconds 5000,
            // durationSeconds 15000 and remainingSeconds 10000, with no unit conversion.
            int progress = (int) playbackTime;
            int remaining = (int) contentDuration;
            AdState adState = this.adStateBuilder;
            AdStateImpl adStateImpl = (AdStateImpl) adState;
            adStateImpl.progressSeconds = progress;
            byte setBits = adStateImpl.setBits;
            adStateImpl.durationSeconds = (int) adDuration;
            adStateImpl.remainingSeconds = remaining;
            // 0x38 is OR-ed into setBits for the three counters just written, next to the bit 1
            // set in onResume.
            adStateImpl.setBits = (byte) (setBits | 0x38);
            PlayerResponseModel playerResponse = this.playerResponse;
            boolean showProgressText;
            // Live content shows the progress text in every case; for other content it follows
            // progressUpdatesEnabled from server config.
            if (!playerResponse.isLive()) {
                LoadingConfigSource adConfig = this.adConfig;
                ServerConfig serverConfig;
                if (adConfig != null) {
                    ConfigResult configResult;
                    if (adConfig.config == null) {
                        ConfigStream stream = adConfig.configFuture;
                        Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                        BlockingSubscriber subscriber = new BlockingLastSubscriber();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribe(subscriber);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable throwable) {
                            Exceptions.throwIfFatal(throwable);
                            ErrorReporter6.onError(throwable);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(throwable);
                            throw npe;
                        }
                        Object value = subscriber.blockingGet();
                        configResult = (ConfigResult) (value != null ? value : defaultResult);
                    } else {
                        configResult = adConfig.config;
                    }
                    if (configResult != null) {
                        ConfigResult currentResult;
                        if (adConfig.config == null) {
                            ConfigStream stream = adConfig.configFuture;
                            Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                            BlockingSubscriber subscriber = new BlockingLastSubscriber();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                stream.subscribe(subscriber);
                            } catch (NullPointerException npe) {
                                throw npe;
                            } catch (Throwable throwable) {
                                Exceptions.throwIfFatal(throwable);
                                ErrorReporter6.onError(throwable);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(throwable);
                                throw npe;
                            }
                            Object value = subscriber.blockingGet();
                            currentResult = (ConfigResult) (value != null ? value : defaultResult);
                        } else {
                            currentResult = adConfig.config;
                        }
                        serverConfig = currentResult.serverConfig;
                        if (serverConfig == null) {
                            serverConfig = ServerConfig.DEFAULT_INSTANCE;
                        }
                    } else {
                        serverConfig = ServerConfig.DEFAULT_INSTANCE;
                    }
                } else {
                    serverConfig = ServerConfig.DEFAULT_INSTANCE;
                }
                if (!serverConfig.progressUpdatesEnabled) {
                    showProgressText = false;
                } else {
                    showProgressText = true;
                }
            } else {
                showProgressText = true;
            }
            // remaining comes from contentDuration and progress from playbackTime.
            ProgressTextUpdater.setProgressText(adState, remaining, progress, showProgressText);
            LoadingConfigSource adConfig = this.adConfig;
            ServerConfig durationConfig;
            if (adConfig != null) {
                ConfigResult configResult;
                if (adConfig.config == null) {
                    ConfigStream stream = adConfig.configFuture;
                    Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new BlockingLastSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribe(subscriber);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable throwable) {
                        Exceptions.throwIfFatal(throwable);
                        ErrorReporter6.onError(throwable);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(throwable);
                        throw npe;
                    }
                    Object value = subscriber.blockingGet();
                    configResult = (ConfigResult) (value != null ? value : defaultResult);
                } else {
                    configResult = adConfig.config;
                }
                if (configResult != null) {
                    ConfigResult currentResult;
                    if (adConfig.config == null) {
                        ConfigStream stream = adConfig.configFuture;
                        Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                        BlockingSubscriber subscriber = new BlockingLastSubscriber();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribe(subscriber);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable throwable) {
                            Exceptions.throwIfFatal(throwable);
                            ErrorReporter6.onError(throwable);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(throwable);
                            throw npe;
                        }
                        Object value = subscriber.blockingGet();
                        currentResult = (ConfigResult) (value != null ? value : defaultResult);
                    } else {
                        currentResult = adConfig.config;
                    }
                    durationConfig = currentResult.serverConfig;
                    if (durationConfig == null) {
                        durationConfig = ServerConfig.DEFAULT_INSTANCE;
                    }
                } else {
                    durationConfig = ServerConfig.DEFAULT_INSTANCE;
                }
            } else {
                durationConfig = ServerConfig.DEFAULT_INSTANCE;
            }
            // Resolved again on every tick by the same rule as onResume, from the config source as
            // it stands at that moment.
            int millisOrDefault;
            if (durationConfig.useMediaDuration) {
                millisOrDefault = TimeUtils.toMillisOrDefault(mediaAd.getSkipOffset());
            } else {
                PlayerConfigProto playerConfigProto = playerResponse.getPlaybackConfig().playerConfig;
                int millisOrDefault2;
                if ((playerConfigProto.bits & 0x800000) != 0) {
                    OffsetConfig offsetConfig = playerConfigProto.offsetConfig;
                    millisOrDefault2 = (offsetConfig == null ? OffsetConfig.DEFAULT_INSTANCE : offsetConfig).valueMillis;
                } else {
                    millisOrDefault2 = -1;
                }
                millisOrDefault = TimeUtils.toMillisOrDefault(millisOrDefault2);
            }
            playerResponse.getPlaybackConfig();
            // When updateSkipCountdown returns true, adSession.onSkip() is called and code 1 is
            // posted with skipTracker; that is the state onSkipClicked requires. The two false
            // arguments and Duration.ZERO are passed as fixed values.
            if (SkipButtonStateUpdater.updateSkipCountdown(adState, mediaAd.getAdType(), progress, millisOrDefault, false, false, Duration.ZERO)) {
                this.adSession.onSkip();
                AdStateHolder adStateHolder = this.adStateHolder;
                AdListener skipTracker = this.skipTracker;
                adStateHolder.post(new AdStateCommand(1, skipTracker));
            }
            // Unlike onPlaybackStateChanged, this dispatches on every matching tick, whether or
            // not anything changed, after any skip command has been posted.
            this.adStateHolder.dispatchState(adState.build());
            // The CTA state advances with the raw long playbackTime, not the narrowed int, and
            // scheduleUpdate then checks the new state's visualChanged.
            this.adState = AdStateReducer.withPlaybackTime(this.adState, playbackTime);
            scheduleUpdate();
        }
    }

    // Stored only for onSkipClicked; nothing is dispatched.
    @Override
    public final void setViewSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
    }

    // Dispatches only when LearnMoreOverlayUtil reports that the visibility change altered the
    // builder.
    @Override
    public final void onOverlayVisibilityChanged(boolean visible) {
        AdState adState = this.adStateBuilder;
        if (LearnMoreOverlayUtil.setLearnMoreOverlayVisible(adState, visible)) {
            this.adStateHolder.dispatchState(adState.build());
        }
    }

    // Routes a payload command when the state holder has a controller. The ad's own payload takes
    // priority. Without one, the secondaryCommand of the resolved endpointCommand is used, or the
    // default Command when that field is null. With neither, nothing is routed. The controller
    // travels under the endpoint tag key, and a missing router only produces an error log.
    @Override
    public final void routeEndpointCommand() {
        AdOverlayBinder controller = this.adStateHolder.getController();
        if (controller != null) {
            Command adPayload = this.mediaAd.getAdPayload();
            if (adPayload == null) {
                EndpointCommand endpointCommand = this.endpointCommand;
                if (endpointCommand != null) {
                    adPayload = endpointCommand.secondaryCommand;
                    if (adPayload == null) {
                        adPayload = Command.defaultInstance;
                    }
                }
            }
            if (adPayload != null) {
                Map map = new CompactMap(2);
                map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", controller);
                CommandRouter router = this.commandRouter.commandRouter;
                if (router == null) {
                    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
                            "[Control flow] Unable to resolve endpoint because commandRouter inaccessible");
                } else {
                    router.dispatch(adPayload, map);
                }
            }
        }
    }

    // Applies the watch-next response. It resolves endpointCommand and updates the learn-more text
    // and ad-choices flag. It then copies overflow and callout data from the ad's player response,
    // hands the command to adStateHolder and dispatches. Once skip has set released, it does
    // nothing.
    public final void onResponseReady(ListenableFuture future) {
        if (!this.released) {
            WatchNextResponseModel watchNextResponseModel;
            try {
                // An unfinished future raises IllegalStateException, which the catch below logs
                // like any other failure. Futures.getDone also throws for a failed or cancelled
                // future, and those are logged the same way. A null response returns without
                // changing anything.
                if (!future.isDone()) {
                    throw new IllegalStateException(FormatUtils.format("Future was expected to be done: %s", future));
                }
                watchNextResponseModel = (WatchNextResponseModel) Futures.getDone(future);
                if (watchNextResponseModel == null) {
                    return;
                }
            } catch (Exception e) {
                AbstractAdSlot adSlot = this.adSlot;
                AdLayout adLayout = this.adContext;
                String exc = e.toString();
                // Failures log the exception text at WARNING for control-flow layer slots and at
                // ERROR for others, and endpointCommand keeps its previous value.
                if (ControlFlowLog.isControlFlowLayer(adSlot)) {
                    ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, adSlot, adLayout, exc);
                    return;
                }
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, adSlot, adLayout, exc);
                return;
            }
            SubmenuData submenuData = watchNextResponseModel.response.submenuData;
            if (submenuData == null) {
                submenuData = SubmenuData.DEFAULT_INSTANCE;
            }
            // The content field is read as an EndpointCommand only when contentCase equals
            // 62960614; any other case leaves submenuCommand null.
            int contentCase = submenuData.contentCase;
            EndpointCommand resolvedCommand = null;
            EndpointCommand submenuCommand;
            if (contentCase == 62960614) {
                if (contentCase == 62960614) {
                    submenuCommand = (EndpointCommand) submenuData.content;
                } else {
                    submenuCommand = EndpointCommand.DEFAULT_INSTANCE;
                }
            } else {
                submenuCommand = null;
            }
            MediaAd mediaAd;
            // Resolution order: the submenu command when there is one. Else
            // EndpointCommand.DEFAULT_INSTANCE when the ad has a click proto, a video URI or a
            // payload. Else null. For example, no submenu command and an ad with only a video URI
            // gives the default instance, so the learn-more update still runs. The result
            // overwrites endpointCommand even when it is null.
            if (submenuCommand != null || (mediaAd = this.mediaAd).getProto() != null || mediaAd.getVideoUri() != null || mediaAd.getAdPayload() != null) {
                if (submenuCommand == null) {
                    resolvedCommand = EndpointCommand.DEFAULT_INSTANCE;
                } else {
                    resolvedCommand = submenuCommand;
                }
            }
            this.endpointCommand = resolvedCommand;
            if (resolvedCommand != null) {
                AdState adState = this.adStateBuilder;
                MediaAd currentAd = this.mediaAd;
                // The learn-more text is updated from the command, the ad's video URI and its
                // proto, and a dispatch follows only if that changed something.
                if (LearnMoreOverlayUtil.updateLearnMoreText(adState, resolvedCommand, currentAd.getVideoUri(), currentAd.getProto())) {
                    this.adStateHolder.dispatchState(adState.build());
                }
                // The ad-choices flag turns on when the ad has a payload or the command has bit
                // 0x4000. The progress-text state is rebuilt with showAdChoices true, copying its
                // time remaining and ad-count metadata. It is published by this method's final
                // dispatch, or by a later one if the method returns early below.
                if (currentAd.getAdPayload() != null || (this.endpointCommand.bits & 0x4000) != 0) {
                    AdStateImpl adStateImpl = (AdStateImpl) adState;
                    AdProgressTextState adProgressTextState = adStateImpl.adProgressTextState;
                    if (adProgressTextState == null) {
                        throw new IllegalStateException("Property \"adProgressTextState\" has not been set");
                    }
                    AdProgressTextStateBuilder adProgressTextStateBuilder = new AdProgressTextStateBuilder();
                    adProgressTextStateBuilder.timeRemainingMillis = -1;
                    adProgressTextStateBuilder.showAdChoices = false;
                    adProgressTextStateBuilder.initBits = 3;
                    adProgressTextStateBuilder.adCountMetadata = AdCountMetadata.EMPTY;
                    AdProgressTextStateImpl adProgressTextStateImpl = (AdProgressTextStateImpl) adProgressTextState;
                    adProgressTextStateBuilder.timeRemainingMillis = adProgressTextStateImpl.timeRemainingMillis;
                    adProgressTextStateBuilder.adCountMetadata = adProgressTextStateImpl.adCountMetadata;
                    adProgressTextStateBuilder.showAdChoices = true;
                    adProgressTextStateBuilder.initBits = 3;
                    adStateImpl.adProgressTextState = adProgressTextStateBuilder.build();
                }
            }
            PlayerAd playerAd = this.mediaAd;
            // Without the ad's player response, the method logs and returns before setCommand and
            // the final dispatch. endpointCommand is then stored on this object but never handed
            // to adStateHolder.
            if (playerAd.getPlayerResponse() == null) {
                AbstractAdSlot adSlot = this.adSlot;
                AdLayout adLayout = this.adContext;
                if (ControlFlowLog.isControlFlowLayer(adSlot)) {
                    ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, adSlot, adLayout, "Expected MediaAd PlayerResponseModel not to be null.");
                    return;
                }
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, adSlot, adLayout, "Expected MediaAd PlayerResponseModel not to be null.");
                return;
            }
            // hasOverflow and hasCallout are set only when the matching data exists with bit 1
            // set, adding setBits 2 and 4. This class sets them only to true.
            if (playerAd.getPlayerResponse().getOverflowMenuData() != null && (playerAd.getPlayerResponse().getOverflowMenuData().bits & 1) != 0) {
                AdStateImpl adStateImpl = (AdStateImpl) this.adStateBuilder;
                adStateImpl.hasOverflow = true;
                adStateImpl.setBits |= 2;
            }
            if (playerAd.getPlayerResponse().getCalloutData() != null && (playerAd.getPlayerResponse().getCalloutData().bits & 1) != 0) {
                AdStateImpl adStateImpl = (AdStateImpl) this.adStateBuilder;
                adStateImpl.hasCallout = true;
                adStateImpl.setBits |= 4;
            }
            // The overflow target id is copied whenever overflow data exists, even without bit 1.
            // A null targetId throws NullPointerException before the command is set or anything is
            // dispatched.
            if (playerAd.getPlayerResponse().getOverflowMenuData() != null) {
                String targetId = playerAd.getPlayerResponse().getOverflowMenuData().targetId;
                AdState adState = this.adStateBuilder;
                if (targetId == null) {
                    throw new NullPointerException("Null overflowButtonTargetId");
                }
                ((AdStateImpl) adState).overflowButtonTargetId = targetId;
            }
            // setCommand runs before dispatchState, so the holder already has the command when the
            // new snapshot arrives. A null endpointCommand is passed as is.
            AdStateHolder adStateHolder = this.adStateHolder;
            adStateHolder.setCommand(this.endpointCommand);
            adStateHolder.dispatchState(this.adStateBuilder.build());
        }
    }

    @Override
    public final void onAdEnded() {
        throw null;
    }

    // Handles a tap on the ad. The routing map carries the bound controller and the builder's
    // logging client data. Only ads with a video URI or click proto are routed: the session is
    // paused, the click is recorded and one command is dispatched. Overlay click commands are
    // dispatched whenever the ad has overlay info, including after a break out of the routing
    // block.
    @Override
    public final void onAdClicked() {
        Map map = new CompactMap(1);
        map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", this.adStateHolder.getController());
        AdState adState = this.adStateBuilder;
        String clientDataKey = TrackingParams.CLIENT_DATA_KEY;
        InteractionLoggingClientData interactionLoggingClientData = ((AdStateImpl) adState).interactionLoggingClientData;
        // interactionLoggingClientData is set in onResume only when impression pings exist. A null
        // value here throws IllegalStateException before any routing or overlay command runs.
        if (interactionLoggingClientData == null) {
            throw new IllegalStateException("Property \"interactionLoggingClientData\" has not been set");
        }
        map.put(clientDataKey, interactionLoggingClientData);
        MediaAd mediaAd = this.mediaAd;
        routing: {
            if (mediaAd.getVideoUri() != null || mediaAd.getProto() != null) {
                // Pausing the session and recording the click come before any router lookup, so
                // they happen even when the router is missing and only an error is logged.
                this.adSession.onPause();
                this.adTracker.recordClick();
                LoadingConfigSource adConfig = this.adConfig;
                ServerConfig serverConfig;
                if (adConfig != null) {
                    ConfigResult configResult;
                    if (adConfig.config == null) {
                        ConfigStream stream = adConfig.configFuture;
                        Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                        BlockingSubscriber subscriber = new BlockingLastSubscriber();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribe(subscriber);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable throwable) {
                            Exceptions.throwIfFatal(throwable);
                            ErrorReporter6.onError(throwable);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(throwable);
                            throw npe;
                        }
                        Object value = subscriber.blockingGet();
                        configResult = (ConfigResult) (value != null ? value : defaultResult);
                    } else {
                        configResult = adConfig.config;
                    }
                    if (configResult != null) {
                        ConfigResult currentResult;
                        if (adConfig.config == null) {
                            ConfigStream stream = adConfig.configFuture;
                            Object defaultResult = ConfigResult.DEFAULT_INSTANCE;
                            BlockingSubscriber subscriber = new BlockingLastSubscriber();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                stream.subscribe(subscriber);
                            } catch (NullPointerException npe) {
                                throw npe;
                            } catch (Throwable throwable) {
                                Exceptions.throwIfFatal(throwable);
                                ErrorReporter6.onError(throwable);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(throwable);
                                throw npe;
                            }
                            Object value = subscriber.blockingGet();
                            currentResult = (ConfigResult) (value != null ? value : defaultResult);
                        } else {
                            currentResult = adConfig.config;
                        }
                        serverConfig = currentResult.serverConfig;
                        if (serverConfig == null) {
                            serverConfig = ServerConfig.DEFAULT_INSTANCE;
                        }
                    } else {
                        serverConfig = ServerConfig.DEFAULT_INSTANCE;
                    }
                } else {
                    serverConfig = ServerConfig.DEFAULT_INSTANCE;
                }
                // First choice, only with endpointRoutingEnabled: the endpoint command must have
                // bit 4 and its text's first run must have bit 0x800. That run's command, or the
                // default Command when it is null, is then dispatched and routing ends. Any
                // missing condition falls through.
                if (serverConfig.endpointRoutingEnabled) {
                    EndpointCommand endpointCommand = this.endpointCommand;
                    if (endpointCommand != null && (endpointCommand.bits & 4) != 0) {
                        TextContent textContent = endpointCommand.text;
                        if ((textContent == null ? TextContent.DEFAULT_INSTANCE : textContent).runs.size() > 0) {
                            TextContent textContent2 = this.endpointCommand.text;
                            if ((((ErrorReportEntry) (textContent2 == null ? TextContent.DEFAULT_INSTANCE : textContent2).runs.get(0)).bits & 0x800) != 0) {
                                TextContent textContent3 = this.endpointCommand.text;
                                Command command = ((ErrorReportEntry) (textContent3 == null ? TextContent.DEFAULT_INSTANCE : textContent3).runs.get(0)).command;
                                if (command == null) {
                                    command = Command.defaultInstance;
                                }
                                CommandRouter router = this.commandRouter.commandRouter;
                                if (router == null) {
                                    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
                                            "[Control flow] Unable to resolve endpoint because commandRouter inaccessible");
                                    break routing;
                                }
                                router.dispatch(command, map);
                                break routing;
                            }
                        }
                    }
                }
                // Second choice is the endpoint command's own command when its bit 8 is set. Third
                // is the ad's click proto. Last is a Command built around the video URI.
                EndpointCommand endpointCommand = this.endpointCommand;
                if (endpointCommand != null && (endpointCommand.bits & 8) != 0) {
                    CommandDispatcher commandDispatcher = this.commandRouter;
                    Command command = endpointCommand.command;
                    if (command == null) {
                        command = Command.defaultInstance;
                    }
                    CommandRouter router = commandDispatcher.commandRouter;
                    if (router == null) {
                        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
                                "[Control flow] Unable to resolve endpoint because commandRouter inaccessible");
                    } else {
                        router.dispatch(command, map);
                    }
                } else {
                    Command proto = mediaAd.getProto();
                    CommandDispatcher commandDispatcher = this.commandRouter;
                    if (proto != null) {
                        Command clickCommand = mediaAd.getProto();
                        CommandRouter router = commandDispatcher.commandRouter;
                        if (router == null) {
                            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
                                    "[Control flow] Unable to resolve endpoint because commandRouter inaccessible");
                        } else {
                            router.dispatch(clickCommand, map);
                        }
                    } else {
                        // Without a click command, open the video URI through a URL endpoint.
                        Uri videoUri = mediaAd.getVideoUri();
                        int routerFlags = CommandRouterConstants.DEFAULT_FLAGS;
                        // The URL command is a default Command carrying a UrlMessage extension,
                        // whose url is the URI string with bit 1 set. The extension check throws
                        // IllegalArgumentException if the extension does not target Command.
                        CommandBuilder createBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
                        LiteExtension urlExtensionKey = UrlExtension.EXTENSION;
                        UrlMessageBuilder createBuilder2 = (UrlMessageBuilder) UrlMessage.DEFAULT_INSTANCE.createBuilder();
                        String uri = videoUri.toString();
                        createBuilder2.copyOnWrite();
                        UrlMessage urlMessage = (UrlMessage) createBuilder2.instance;
                        uri.getClass();
                        urlMessage.bits |= 1;
                        urlMessage.url = uri;
                        UrlMessage build = (UrlMessage) createBuilder2.build();
                        LiteExtension urlExtension = LiteMessage.checkIsLite(urlExtensionKey);
                        if (urlExtension.containingTypeDefaultInstance != createBuilder.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        // copyOnWrite before setField keeps the extension write on the builder's
                        // own copy of the message.
                        createBuilder.copyOnWrite();
                        createBuilder.getFields().setField(urlExtension.descriptor, urlExtension.toFieldValue(build));
                        Command build2 = (Command) createBuilder.build();
                        CommandRouter router = commandDispatcher.commandRouter;
                        if (router == null) {
                            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
                                    "[Control flow] Unable to resolve endpoint because commandRouter inaccessible");
                        } else {
                            router.dispatch(build2, map);
                        }
                    }
                }
            }
        }
        // Runs after routing whichever branch dispatched, and also for ads with neither a video
        // URI nor a click proto.
        if (mediaAd.getOverlayInfo() != null) {
            this.commandRouter.dispatchAll(mediaAd.getOverlayInfo().clickCommands);
        }
    }
}
