/*
 * Drives an ad's media-controls layout in the lockscreen slot, feeding skip and ad-info state to
 * an AdStateReporter. The constructor pulls the ad, ad count, player response, listener, break
 * position and watch-next future out of the slot's client metadata. onResume registers for
 * playback events, resolves server config to derive a skip offset, reads overlay data from the
 * ad's placement renderer, initializes and reports the AdState, then applies the watch-next model
 * now or once its future completes. onProgress recomputes the offset and advances the skip
 * countdown; skip and onPause remove the playback registration.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import android.text.Spanned;

import com.google.android.libraries.youtube.ads.model.RemoteVideoAd;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import j$.time.Duration;
import j$.util.Objects;
import j$.util.Optional;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * The six extension classes are exactly the keys the constructor reads from the slot's client
 * metadata.
 */
@LayoutRegistration(extensions = {AdCountMetadataValue.class, AdListenerValue.class,
        AdBreakPositionValue.class, PlayerResponseValue.class, RemoteVideoAdValue.class,
        DeprecatedFutureWrapper.class},
        layoutType = LayoutType.LAYOUT_TYPE_AD_MEDIA_CONTROLS_BAR,
        slotType = AdSlotType.SLOT_TYPE_LOCKSCREEN)
public final class LockscreenLayoutController implements LayoutController, PlaybackListener {

    // The ad being shown; its placement, config, skippable flag, ad type and own player response
    // feed onResume, and markSkipUsed is called on it whenever server config suppresses skip.
    private final RemoteVideoAd remoteVideoAd;
    // Ad count metadata from the slot, passed to SkipButtonUtil.initializeState.
    private final AdCountMetadata progressTextState;
    // Slot-level player response whose timing duration sets the skip offset; distinct from
    // remoteVideoAd.playerResponse, which is what gets reported to the AdStateReporter.
    private final PlayerResponseModel playerResponse;
    // AdListener from the slot metadata, passed to every onAdProgress call except the one in skip.
    private final AdListener skipButtonState;
    // Break position from the slot, passed to initializeState.
    private final AdBreakPosition adOverlayState;
    // Future of the WatchNextResponseModel; public so ModelReadyTaskForLockscreen can read it
    // after completion.
    public final ListenableFuture modelFuture;
    // Created per controller; initializeState fills it, and its skip button state supplies the
    // offset reported in onResume.
    private final AdState state;
    // May be null, in which case default server config is used.
    private final ConfigHolder adInfo;
    private final AdEventListener listener;
    private final Executor executor;
    private final AdVideoState adController;
    // Source of playback callbacks; registration happens in onResume and is removed in onPause and
    // skip.
    private final PlayerDataProvider adEventLogger;
    // Receives the ad response, progress, completion and caption info produced here.
    private final AdStateReporter adUiController;
    private final AbstractAdSlot adLayoutContext;
    private final AdLayout layoutState;

    // Set to true only by skip and not cleared in this class; read here and by
    // ModelReadyTaskForLockscreen so a watch-next result arriving after a skip is ignored.
    public boolean skipped;

    public LockscreenLayoutController(AdEventListener adEventListener,
                                      Executor executor, AdVideoState adController,
                                      PlayerDataProvider playerDataProvider,
                                      AdStateReporter adStateReporter,
                                      AbstractAdSlot adSlot, AdLayout layoutState, ConfigHolder configHolder) {
        // Each getClass() call fails fast with NullPointerException on a null argument; adSlot is
        // dereferenced just below, and configHolder may be null.
        adEventListener.getClass();
        this.listener = adEventListener;
        executor.getClass();
        this.executor = executor;
        adController.getClass();
        this.adController = adController;
        playerDataProvider.getClass();
        this.adEventLogger = playerDataProvider;
        adStateReporter.getClass();
        this.adUiController = adStateReporter;
        this.adLayoutContext = adSlot;
        layoutState.getClass();
        this.layoutState = layoutState;
        // Each value is looked up by its registration key and cast, so a value of the wrong type
        // fails here with ClassCastException.
        this.remoteVideoAd = (RemoteVideoAd) adSlot.getClientMetadata().getValueFor(RemoteVideoAdValue.class);
        this.progressTextState = (AdCountMetadata) adSlot.getClientMetadata().getValueFor(AdCountMetadataValue.class);
        this.playerResponse = (PlayerResponseModel) adSlot.getClientMetadata().getValueFor(PlayerResponseValue.class);
        this.skipButtonState = (AdListener) adSlot.getClientMetadata().getValueFor(AdListenerValue.class);
        this.adOverlayState = (AdBreakPosition) adSlot.getClientMetadata().getValueFor(AdBreakPositionValue.class);
        this.modelFuture = (ListenableFuture) adSlot.getClientMetadata().getValueFor(DeprecatedFutureWrapper.class);
        this.state = AdStates.create();
        this.adInfo = configHolder;
    }

    // Sets skipped first so a model task running afterwards does nothing, then removes the
    // playback registration, closes out the reporter and tells the listener how long the ad was
    // shown.
    @Override
    public final void skip(int displayTimeMs) {
        skipped = true;
        adEventLogger.removeEventListener(this);
        AdStateReporter adUiController = this.adUiController;
        // Reports progress with AdListener.NO_OP and the value 3 instead of the slot's listener,
        // then onAdDone.
        adUiController.onAdProgress(AdListener.NO_OP, 3);
        adUiController.onAdDone();
        listener.onAdSkipped(adLayoutContext, layoutState, displayTimeMs);
    }

    // Only removes the playback registration; onResume adds it back and redoes the full state
    // setup.
    @Override
    public final void onPause() {
        adEventLogger.removeEventListener(this);
    }

    @Override
    public final void onResume() {
        adEventLogger.addEventListener(this);
        ConfigHolder configHolder = this.adInfo;
        ServerConfig serverConfig;
        // A null holder, a null ConfigData or a missing serverConfig each end at
        // ServerConfig.DEFAULT_INSTANCE.
        if (configHolder != null) {
            ConfigData configData;
            // With no cached config, a FirstValueObserver is subscribed to configFuture and its
            // first value read back with blockingGet; a null result is replaced by
            // ConfigData.DEFAULT_INSTANCE.
            if (configHolder.config == null) {
                bvkf configFuture = configHolder.configFuture;
                Object defaultConfig = ConfigData.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    Scheduler3 hook = ErrorReporter6.hook;
                    configFuture.e(resultHolder);
                } catch (NullPointerException exception) {
                    throw exception;
                } catch (Throwable throwable) {
                    Exceptions.throwIfFatal(throwable);
                    ErrorReporter6.onError(throwable);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(throwable);
                    throw nullPointerException;
                }
                Object result = resultHolder.blockingGet();
                configData = (ConfigData) (result != null ? result : defaultConfig);
            } else {
                configData = configHolder.config;
            }
            if (configData != null) {
                ConfigData configData2;
                // The config is read again by the same rules to get its serverConfig.
                if (configHolder.config == null) {
                    bvkf configFuture = configHolder.configFuture;
                    Object defaultConfig = ConfigData.DEFAULT_INSTANCE;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        Scheduler3 hook = ErrorReporter6.hook;
                        configFuture.e(resultHolder);
                    } catch (NullPointerException exception) {
                        throw exception;
                    } catch (Throwable throwable) {
                        Exceptions.throwIfFatal(throwable);
                        ErrorReporter6.onError(throwable);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException.initCause(throwable);
                        throw nullPointerException;
                    }
                    Object result = resultHolder.blockingGet();
                    configData2 = (ConfigData) (result != null ? result : defaultConfig);
                } else {
                    configData2 = configHolder.config;
                }
                serverConfig = configData2.serverConfig;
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
        // With skip suppressed the ad's skip is marked used and the offset comes from 0; otherwise
        // it comes from the slot response's timing duration, or from -1 when flag bit 0x800000 is
        // clear, each passed through TimeUtils.toMillisOrDefault.
        if (serverConfig.suppressSkip) {
            remoteVideoAd.markSkipUsed();
            skipOffsetMillis = TimeUtils.toMillisOrDefault(0);
        } else {
            PlayerResponseProto playerProto = playerResponse.getPlayerProto().proto;
            int durationMillis;
            if ((playerProto.flags & 0x800000) != 0) {
                TimingProto timing = playerProto.timing;
                durationMillis = (timing == null ? TimingProto.DEFAULT_INSTANCE : timing).durationMillis;
            } else {
                durationMillis = -1;
            }
            skipOffsetMillis = TimeUtils.toMillisOrDefault(durationMillis);
        }
        // Overlay data lookup goes from the placement to its renderer (default instance if null)
        // to the OverlayExtensionKey extension on that renderer; a missing step leaves the
        // optional empty.
        MessageExtension overlayExtension = OverlayExtensionKey.EXTENSION;
        Optional optional = remoteVideoAd.getPlacement();
        if (true == optional.isPresent()) {
            ExtendableRenderer renderer = ((AdPlacementData) optional.get()).renderer;
            optional = Optional.ofNullable(renderer == null ? ExtendableRenderer.DEFAULT_INSTANCE : renderer);
        }
        ExtensionHolder extensionHolder = new ExtensionHolder(overlayExtension);
        if (true == optional.isPresent()) {
            Object value = optional.get();
            ExtensionBase extension = extensionHolder.extension;
            ExtendableRenderer extendableRenderer = (ExtendableRenderer) value;
            MessageExtension checkedExtension = GeneratedMessageLite.checkIsLite(extension);
            // The extension must be declared for the renderer's message type, checked by identity
            // of the default instance; a mismatch throws IllegalArgumentException.
            if (checkedExtension.containingDefault != extendableRenderer.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Without the field, extensionValue stays null and the optional becomes empty.
            boolean hasExtension = extendableRenderer.extensions.hasField(checkedExtension.key);
            Object extensionValue = null;
            if (hasExtension) {
                MessageExtension checkedExtension2 = GeneratedMessageLite.checkIsLite(extension);
                if (checkedExtension2.containingDefault != extendableRenderer.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionFieldSet fieldSet = extendableRenderer.extensions;
                ExtensionFieldKey key = checkedExtension2.key;
                SortedArrayMap fields = fieldSet.fields;
                // Binary search needs sorted entries, so an unsorted map is sorted first unless it
                // is frozen.
                if (!fields.sorted && !fields.frozen) {
                    fields.sortEntries();
                }
                int index = fields.binarySearch(key);
                // A negative index means the key is absent and the value stays null.
                if (index >= 0) {
                    extensionValue = ((MapEntry) fields.entries[index]).value;
                }
                // Lazily parsed values are resolved, falling back to the raw value on a parse failure.
                if (extensionValue instanceof LazyFieldValue) {
                    LazyFieldValue lazyField = (LazyFieldValue) extensionValue;
                    extensionValue = lazyField;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        extensionValue = lazyField.parsedValue;
                    } catch (InvalidProtocolBufferException exception) {
                        byte tag = lazyField.source.tag;
                        extensionValue = lazyField.rawValue;
                    }
                }
                // A null stored value falls back to the extension's default; otherwise
                // fromStoredValue converts it to the extension's value type.
                if (extensionValue == null) {
                    extensionValue = checkedExtension2.defaultValue;
                } else {
                    extensionValue = checkedExtension2.fromStoredValue(extensionValue);
                }
            }
            optional = Optional.ofNullable(extensionValue);
        }
        // An empty result falls back to OverlayExtensionData.DEFAULT_INSTANCE.
        OverlayExtensionData overlayData = (OverlayExtensionData) (true == optional.isPresent() && true != Objects.nonNull(optional.get()) ? Optional.empty()
                : optional).orElse(OverlayExtensionData.DEFAULT_INSTANCE);
        AdVideoConfig adConfig = remoteVideoAd.adConfig;
        // A missing adConfig becomes AdVideoConfig.DEFAULT_INSTANCE, so initializeState gets a
        // config even when the ad has none.
        AdVideoConfig videoConfig = adConfig == null ? AdVideoConfig.DEFAULT_INSTANCE : adConfig;
        PlayerResponseModel adPlayerResponse = remoteVideoAd.playerResponse;
        // The boolean before the final false is true only when the ad's own player response exists
        // and its playability flags have bit 0x20000000 set.
        SkipButtonUtil.initializeState(state, adController, overlayData, videoConfig, progressTextState, playerResponse,
                adOverlayState, remoteVideoAd.skippable, remoteVideoAd.adType, skipOffsetMillis,
                adPlayerResponse != null && (adPlayerResponse.getPlayabilityProto().flags & 0x20000000) != 0, false);
        // Reports the ad's own player response, which may be null, not the slot-level one.
        this.adUiController.onAdResponse(adPlayerResponse);
        // initializeState must have set skipButtonState; otherwise this throws
        // IllegalStateException.
        SkipButtonState buttonState = ((AdStateImpl) state).skipButtonState;
        if (buttonState == null) {
            throw new IllegalStateException("Property \"skipButtonState\" has not been set");
        }
        // The initial progress value sent is the skip offset held in the skip button state.
        adUiController.onAdProgress(skipButtonState, ((AdSkipButtonStateImpl) buttonState).skipOffset);
        ListenableFuture modelFuture;
        modelFuture = this.modelFuture;
        // A pending model is applied by ModelReadyTaskForLockscreen on executor after completion,
        // with skipped checked then; a done model is applied now unless skipped, and a failed or
        // interrupted get counts as no response.
        if (!modelFuture.isDone()) {
            this.modelFuture.addListener(new ModelReadyTaskForLockscreen(this), executor);
        } else if (!skipped) {
            WatchNextResponseModel result;
            try {
                result = (WatchNextResponseModel) modelFuture.get();
            } catch (ExecutionException|InterruptedException exception2) {
                result = null;
            }
            if (result != null) {
                applyWatchNextResponse(result);
            }
        }
        // The listener hears of the start even while the watch-next model is pending or has
        // failed.
        listener.onAdStarted(adLayoutContext, layoutState);
    }

    @Override
    public final AdLayout getLayoutState() {
        throw null;
    }

    @Override
    public final void release() {

    }

    // Playback callbacks ignored here; of the playback callbacks only onProgress does work.
    @Override
    public final void onAdError(String errorMessage, int errorCode) {
    }

    @Override
    public final void onAdBreakStart(PlaybackError playbackError) {
    }

    @Override
    public final void onAdBreakEnd(NonVideoComponentEvent nonVideoComponentEvent) {
    }

    @Override
    public final void onAdPodStart(SingleVideoEvent singleVideoEvent) {
    }

    @Override
    public final void onAdCueRange(AdCueRange adCueRange) {
    }

    @Override
    public final void onAdIdChanged(String adId) {
    }

    @Override
    public final void onAdLoaded(ComponentBindingEvent componentBindingEvent) {
    }

    @Override
    public final void onAdRequested(SequencerStageEvent sequencerStageEvent) {
    }

    @Override
    public final void onAdStart(AdSessionId adSessionId, PlayerResponseModel playerResponseModel, PlaybackContext playbackContext, String creativeByteRange, String adBreakId) {
    }

    @Override
    public final void onAdMetadata(WatchNextResponseModel watchNextResponseModel, String unsafeEventTimeSec, PlayerResponseModel playerResponseModel) {
    }

    @Override
    public final void onAdTrackingEvent(int event, String url) {
    }

    @Override
    public final void onAdSizeChanged(AdSize oldValue, AdSize newValue, int videoWidth, int videoHeight) {
    }

    @Override
    public final void onReset() {
    }

    // Called on each progress callback: recomputes the skip offset by the same config and timing
    // rules as onResume, then advances the skip countdown in state.
    @Override
    public final void onProgress(String unused, long videoTimeConstants, long videoDurationMs, long unused1) {
        ConfigHolder configHolder = this.adInfo;
        ServerConfig serverConfig;
        if (configHolder != null) {
            ConfigData configData;
            if (configHolder.config == null) {
                bvkf configFuture = configHolder.configFuture;
                Object defaultConfig = ConfigData.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    Scheduler3 hook = ErrorReporter6.hook;
                    configFuture.e(resultHolder);
                } catch (NullPointerException exception) {
                    throw exception;
                } catch (Throwable throwable) {
                    Exceptions.throwIfFatal(throwable);
                    ErrorReporter6.onError(throwable);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(throwable);
                    throw nullPointerException;
                }
                Object result = resultHolder.blockingGet();
                configData = (ConfigData) (result != null ? result : defaultConfig);
            } else {
                configData = configHolder.config;
            }
            if (configData != null) {
                ConfigData configData2;
                if (configHolder.config == null) {
                    bvkf configFuture = configHolder.configFuture;
                    Object defaultConfig = ConfigData.DEFAULT_INSTANCE;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        Scheduler3 hook = ErrorReporter6.hook;
                        configFuture.e(resultHolder);
                    } catch (NullPointerException exception) {
                        throw exception;
                    } catch (Throwable throwable) {
                        Exceptions.throwIfFatal(throwable);
                        ErrorReporter6.onError(throwable);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException.initCause(throwable);
                        throw nullPointerException;
                    }
                    Object result = resultHolder.blockingGet();
                    configData2 = (ConfigData) (result != null ? result : defaultConfig);
                } else {
                    configData2 = configHolder.config;
                }
                serverConfig = configData2.serverConfig;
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
        // With skip suppressed, markSkipUsed runs again on every progress callback.
        if (serverConfig.suppressSkip) {
            remoteVideoAd.markSkipUsed();
            skipOffsetMillis = TimeUtils.toMillisOrDefault(0);
        } else {
            PlayerResponseProto playerProto = playerResponse.getPlayerProto().proto;
            int durationMillis;
            if ((playerProto.flags & 0x800000) != 0) {
                TimingProto timing = playerProto.timing;
                durationMillis = (timing == null ? TimingProto.DEFAULT_INSTANCE : timing).durationMillis;
            } else {
                durationMillis = -1;
            }
            skipOffsetMillis = TimeUtils.toMillisOrDefault(durationMillis);
        }
        // Narrowing keeps the low 32 bits, so 2,147,483,648 ms becomes -2,147,483,648.
        int videoTimeMillis = (int) videoTimeConstants;
        playerResponse.getPlayerProto();
        // Passes ad type, current position and offset with two false flags and zero duration; when
        // it returns true, progress value 1 is reported with the slot's AdListener.
        boolean updateSkipCountdown = SkipButtonUtil.updateSkipCountdown(state,
                remoteVideoAd.adType, videoTimeMillis,
                skipOffsetMillis, false,
                false, Duration.ZERO);
        if (updateSkipCountdown) {
            adUiController.onAdProgress(this.skipButtonState, 1);
        }
    }

    // Called from onResume or ModelReadyTaskForLockscreen; turns the response's ad overlay
    // renderer into caption info for the reporter, and does nothing when the submenu holds no such
    // renderer.
    protected final void applyWatchNextResponse(WatchNextResponseModel responseModel) {
        WatchNextRequest watchNextRequest = responseModel.response;
        AdOverlayRenderer adOverlayRenderer = null;
        Thumbnail thumbnail = null;
        SubmenuData submenuData = watchNextRequest.submenu;
        // The submenu (or its default when null) counts only when its tag equals 62960614; its
        // payload is then cast to AdOverlayRenderer.
        if ((submenuData == null ? SubmenuData.DEFAULT_INSTANCE : submenuData).tag == 62960614) {
            submenuData = watchNextRequest.submenu;
            if (submenuData == null) {
                submenuData = SubmenuData.DEFAULT_INSTANCE;
            }
            if (submenuData.tag == 62960614) {
                adOverlayRenderer = (AdOverlayRenderer) submenuData.payload;
            } else {
                adOverlayRenderer = AdOverlayRenderer.DEFAULT_INSTANCE;
            }
        }

        if (adOverlayRenderer != null) {
            TextContent textContent;
            // Title, subtitle and thumbnail are each read only when their flag bit (1, 2, 0x20) is
            // set, using the default instance when the field is null; otherwise null is passed on.
            if ((adOverlayRenderer.flags & 1) != 0) {
                textContent = adOverlayRenderer.title;
                if (textContent == null) {
                    textContent = TextContent.DEFAULT_INSTANCE;
                }
            } else {
                textContent = null;
            }

            Spanned title = FormattedStringUtils.buildSpanned(textContent, null, null, null);
            if ((adOverlayRenderer.flags & 2) != 0) {
                textContent = adOverlayRenderer.subtitle;
                if (textContent == null) {
                    textContent = TextContent.DEFAULT_INSTANCE;
                }
            } else {
                textContent = null;
            }

            Spanned subtitle = FormattedStringUtils.buildSpanned(textContent, null, null, null);
            if ((adOverlayRenderer.flags & 0x20) != 0) {
                thumbnail = adOverlayRenderer.thumbnail;
                if (thumbnail == null) {
                    thumbnail = Thumbnail.DEFAULT_INSTANCE;
                }
            }

            // Caption info goes to the reporter even when some of its parts are null.
            AdCaptionInfo adCaptionInfo = new AdCaptionInfo(title, subtitle, thumbnail);
            adUiController.onAdInfo(adCaptionInfo);
        }
    }
}
