/*
 * Drives a skippable media ad in a lock-screen slot by reading the ad, its counts, break position,
 * player response and a pending watch-next future from the slot's client metadata, then reporting
 * state to a PlaybackController. onResume registers for playback events, builds the skip-button
 * state and sends the first progress report, then applies ad details from the watch-next response
 * now or once the future completes. onProgress keeps the skip countdown current, and skip and
 * onPause unregister. The skip offset comes from the ad itself or from the player config, chosen
 * by a server config that is cached or read by blocking on a config stream.
 */
package unnamed;

import android.text.Spanned;

import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Duration;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Business logic for Ad Media Controller.
 */
@AdMediaControlsBinding(layoutType = LayoutType.LAYOUT_TYPE_AD_MEDIA_CONTROLS_BAR, slotType = SlotType.SLOT_TYPE_LOCKSCREEN, metadataKeys = {AdCountMetadataValue.class, AdListenerValue.class, AdBreakPositionValue.class, PlayerResponseValue.class, MediaAdValue.class, DeprecatedFutureWrapper.class})
public final class AdMediaController implements AdMediaLayer, PlaybackListener {
    // When the future is already done, onResume reads it directly; otherwise completion is handed
    // to ModelReadyTaskForAdSlot on the executor.
    public final ListenableFuture watchNextFuture;
    // Set by skip; onResume applies a completed watch-next response only while this is still
    // false.
    public boolean skipRequested;
    private final AdLifecycleListener adLifecycleListener;
    private final Executor executor;
    private final AdPlayerState adConfig;
    private final AdEventsRegistry adEventsRegistry;
    private final PlaybackController playbackController;
    private final AbstractAdSlot adContext;
    private final AdLayout adSlotModel;
    private final AdCountMetadata adInfo;
    private final PlayerResponseModel playerResponse;
    private final MediaAd mediaAd;
    private final AdListener skipButtonType;
    private final AdBreakPosition adPlaybackState;
    private final AdState adViewModel;
    private final AdParams adParams;

    /**
     * @param executor         for watchNext responses.
     * @param adEventsRegistry for listening to playback events.
     */
    public AdMediaController(AdLifecycleListener adLifecycleListener, Executor executor, AdPlayerState adPlayerState, AdEventsRegistry adEventsRegistry, PlaybackController playbackController, AbstractAdSlot adContext, AdLayout adSlotModel, AdParams adParams) {
        Objects.requireNonNull(adLifecycleListener);
        this.adLifecycleListener = adLifecycleListener;
        Objects.requireNonNull(executor);
        this.executor = executor;
        Objects.requireNonNull(adPlayerState);
        adConfig = adPlayerState;
        Objects.requireNonNull(adEventsRegistry);
        this.adEventsRegistry = adEventsRegistry;
        Objects.requireNonNull(playbackController);
        this.playbackController = playbackController;
        this.adContext = adContext;
        Objects.requireNonNull(adSlotModel);
        this.adSlotModel = adSlotModel;
        mediaAd = (MediaAd) adContext.getClientMetadata().getValueFor(MediaAdValue.class);
        adInfo = (AdCountMetadata) adContext.getClientMetadata().getValueFor(AdCountMetadataValue.class);
        playerResponse = (PlayerResponseModel) adContext.getClientMetadata().getValueFor(PlayerResponseValue.class);
        skipButtonType = (AdListener) adContext.getClientMetadata().getValueFor(AdListenerValue.class);
        adPlaybackState = (AdBreakPosition) adContext.getClientMetadata().getValueFor(AdBreakPositionValue.class);
        watchNextFuture = (ListenableFuture) adContext.getClientMetadata().getValueFor(DeprecatedFutureWrapper.class);
        // onResume later fills in this state's skip-button state, and onProgress updates its
        // countdown.
        adViewModel = AdStateFactory.create();
        this.adParams = adParams;
    }

    @Override
    public AdLayout getLayoutState() {
        throw null;
    }

    @Override
    public void skip(int skipButtonClickedCount) {
        // The flag is set first, then the controller unregisters so no later onProgress call
        // updates the countdown, then it reports the skip and ends the ad, and only after that
        // tells the lifecycle listener.
        skipRequested = true;
        adEventsRegistry.removeEventListener(this);
        playbackController.onAdProgress(AdListener.SKIPPED, 3);
        playbackController.onAdDone();
        adLifecycleListener.onAdSkipped(adContext, adSlotModel, skipButtonClickedCount);
    }

    @Override
    public void release() {
    }

    @Override
    public void onPause() {
        // Pausing only stops event delivery; onResume registers again and rebuilds the skip state.
        adEventsRegistry.removeEventListener(this);
    }

    @Override
    public void onResume() {
        adEventsRegistry.addEventListener(this);
        // When useMediaSkipOffset is set the offset comes from the ad; otherwise it comes from the
        // player config, where getPlayerSkipOffset yields -1 if the config carries none, before
        // conversion to milliseconds.
        ServerConfig serverConfig = getServerConfig(adParams);

        boolean useMediaSkipOffset = serverConfig.useMediaSkipOffset;
        int mediaAdSkipOffsetMillis = useMediaSkipOffset ? TimeUtils.toMillisOrDefault(mediaAd.getSkipOffset())
                : TimeUtils.toMillisOrDefault(getPlayerSkipOffset(playerResponse));

        // Writes the skip-button state into adViewModel; the last-but-one argument is true only
        // when the ad's own player response exists and has bit 0x20000000 of its playability flags
        // set.
        AdSkipController.buildSkipButtonState(
                adViewModel, adConfig, mediaAd.getOverlayData(), mediaAd.getAdState(),
                adInfo, playerResponse, adPlaybackState, mediaAd.hasSkipOffset(), mediaAd.getAdType(),
                mediaAdSkipOffsetMillis,
                mediaAd.getPlayerResponse() != null && (mediaAd.getPlayerResponse().getPlayabilityConfig().flags & 0x20000000) != 0, false);
        playbackController.onAdResponse(mediaAd.getPlayerResponse());
        SkipButtonState skipButtonState = ((AdStateImpl) adViewModel).skipButtonState;
        // buildSkipButtonState must have set this state; if it did not, onResume fails here before
        // any progress is sent.
        if (skipButtonState == null) {
            throw new IllegalStateException("Property \"skipButtonState\" has not been set");
        }
        // The first progress report carries the skip-button state's count, whereas later
        // onProgress reports always send 1.
        playbackController.onAdProgress(skipButtonType, ((SkipButtonStateImpl) skipButtonState).count);

        ListenableFuture watchNextFutureLocal = watchNextFuture;
        // A done future is read synchronously, so get does not wait here; an interrupted or failed
        // read is swallowed and the ad starts without details.
        if (watchNextFutureLocal.isDone()) {
            if (!skipRequested) {
                try {
                    WatchNextResponseModel watchNextResponseModel = (WatchNextResponseModel) watchNextFutureLocal.get();
                    if (watchNextResponseModel != null) {
                        handleWatchNextResponse(watchNextResponseModel);
                    }
                } catch (InterruptedException | ExecutionException e) {
                    // A failed watch next response leaves the ad details unset.
                }
            }
        } else {
            // While the future is still pending, onAdStarted below fires at once without waiting
            // for it.
            watchNextFutureLocal.addListener(new ModelReadyTaskForAdSlot(this), executor);
        }
        adLifecycleListener.onAdStarted(adContext, adSlotModel);
    }

    // Sends caption info only when the response submenu has type id 62960614; otherwise nothing is
    // sent. Title (bit 1), subtitle (bit 2) and image (bit 0x20) are each taken only when their
    // presence bit in bitField0 is set, with the default instance standing in for a null field;
    // absent ones reach buildSpanned or AdCaptionInfo as null.
    protected final void handleWatchNextResponse(WatchNextResponseModel watchNextResponseModel) {
        AdDetailsRenderer adDetailsRenderer = null;
        WatchNextRequest2 watchNextResponse = watchNextResponseModel.response;
        // A null submenu is replaced by SubmenuData.DEFAULT, so the type check never dereferences
        // null.
        SubmenuData submenu = watchNextResponse.submenu != null ? watchNextResponse.submenu : SubmenuData.DEFAULT;
        if (submenu.typeId == 62960614) {
            SubmenuData submenu2 = watchNextResponse.submenu != null ? watchNextResponse.submenu : SubmenuData.DEFAULT;
            if (submenu2.typeId == 62960614) {
                adDetailsRenderer = (AdDetailsRenderer) submenu2.value;
            } else {
                adDetailsRenderer = AdDetailsRenderer.DEFAULT;
            }
        }
        if (adDetailsRenderer != null) {
            TextContent title = null;
            if ((adDetailsRenderer.bitField0 & 1) != 0) {
                title = adDetailsRenderer.title != null ? adDetailsRenderer.title : TextContent.DEFAULT_INSTANCE;
            }
            Spanned titleText = FormattedStringUtils.buildSpanned(title, null, null, null);
            TextContent subtitle = null;
            if ((adDetailsRenderer.bitField0 & 2) != 0) {
                subtitle = adDetailsRenderer.subtitle != null ? adDetailsRenderer.subtitle : TextContent.DEFAULT_INSTANCE;
            }
            Spanned subtitleText = FormattedStringUtils.buildSpanned(subtitle, null, null, null);
            ImageInfo image = null;
            if ((adDetailsRenderer.bitField0 & 0x20) != 0) {
                image = adDetailsRenderer.image != null ? adDetailsRenderer.image : ImageInfo.DEFAULT;
            }
            AdCaptionInfo adCaptionInfo = new AdCaptionInfo(titleText, subtitleText, image);
            playbackController.onAdInfo(adCaptionInfo);
        }
    }

    // Of the playback callbacks only onProgress does any work; this and the following handlers are
    // empty.
    @Override
    public void onAdIdChanged(String adId) {
    }

    @Override
    public void onAdRequested(SequencerStageEvent event) {
    }

    @Override
    public void onAdLoaded(ComponentBindingEvent event) {
    }

    @Override
    public void onAdStart(AdStartInfo info, PlayerResponseModel playerResponse, PlaybackContext adPlaybackContext, String adVideoId, String contentVideoId) {
    }

    @Override
    public void onAdError(String errorMessage, int errorCode) {
    }

    @Override
    public void onAdMetadata(WatchNextResponseModel watchNextResponse, String videoId, PlayerResponseModel playerResponse) {
    }

    @Override
    public void onAdCueRange(AdCueRange cueRange) {
    }

    @Override
    public void onAdBreakStart(PlaybackError startedAd) {
    }

    @Override
    public void onAdBreakEnd(NonVideoComponentEvent progressState) {
    }

    @Override
    public void onAdTrackingEvent(int trackingEvent, String eventName) {
    }

    @Override
    public void onAdSizeChanged(AdSize oldAdSize, AdSize newAdSize, int originalWidth, int originalHeight) {
    }

    @Override
    public void onAdPodStart(SingleVideoEvent ping) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onProgress(String videoId, long position, long bufferedPosition, long duration) {
        // The skip offset is chosen the same way as in onResume and worked out again on every
        // progress tick.
        ServerConfig serverConfig = getServerConfig(adParams);

        boolean useMediaSkipOffset = serverConfig.useMediaSkipOffset;
        int mediaAdSkipOffsetMillis = useMediaSkipOffset ? TimeUtils.toMillisOrDefault(mediaAd.getSkipOffset())
                : TimeUtils.toMillisOrDefault(getPlayerSkipOffset(playerResponse));
        // The position is narrowed to int milliseconds for the countdown.
        int currentPositionMillis = (int) position;
        playerResponse.getPlayerConfig();
        // Each tick for which updateSkipCountdown returns true sends progress value 1 with the
        // ad's listener type.
        if (AdSkipController.updateSkipCountdown(adViewModel, mediaAd.getAdType(), currentPositionMillis, mediaAdSkipOffsetMillis, false, false, Duration.ZERO)) {
            playbackController.onAdProgress(skipButtonType, 1);
        }
    }

    /** Skip offset from the player config, or -1 when the config has none. */
    private static int getPlayerSkipOffset(PlayerResponseModel playerResponse) {
        PlayerConfigProto playerConfig = playerResponse.getPlayerConfig().proto;
        // Bit 0x800000 of bitField0 marks a skip-offset config as present; a set bit with a null
        // config reads the default instance's offset.
        if ((playerConfig.bitField0 & 0x800000) != 0) {
            SkipOffsetConfig skipOffsetConfig = playerConfig.skipOffsetConfig;
            return (skipOffsetConfig == null ? SkipOffsetConfig.DEFAULT : skipOffsetConfig).skipOffset;
        }
        return -1;
    }

    // Falls back to ServerConfig.DEFAULT_INSTANCE when adParams is null, when no client config
    // comes back, or when that config has no server config. With nothing cached, loadClientConfig
    // runs twice here, subscribing and blocking each time.
    private static ServerConfig getServerConfig(AdParams adParams) {
        ServerConfig serverConfig;
        if (adParams != null && loadClientConfig(adParams) != null) {
            serverConfig = loadClientConfig(adParams).serverConfig;
            if (serverConfig == null) {
                serverConfig = ServerConfig.DEFAULT_INSTANCE;
            }
        } else {
            serverConfig = ServerConfig.DEFAULT_INSTANCE;
        }
        return serverConfig;
    }

    /** Returns the cached config, or blocks on the config stream when none is cached yet. */
    private static ClientConfig loadClientConfig(AdParams adParams) {
        // A cached config skips the stream entirely.
        if (adParams.cachedConfig != null) {
            return adParams.cachedConfig;
        }
        ValueStream configStream = adParams.configStream;
        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
        BlockingObserver observer = new LastResultObserver();
        try {
            SubscribeHook onSubscribeHook = ErrorReporter6.onSubscribeHook;
            configStream.subscribeObserver(observer);
        } catch (NullPointerException e) {
            // A NullPointerException passes through unchanged; any other non-fatal throwable is
            // reported and thrown again wrapped in a NullPointerException with the original as its
            // cause, so callers see a single exception type.
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        // Blocks the caller until the observer holds a result; a null result becomes
        // ClientConfig.DEFAULT_INSTANCE.
        Object result = observer.blockingGet();
        return (ClientConfig) (result != null ? result : defaultConfig);
    }
}
