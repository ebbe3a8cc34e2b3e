/*
 * Builds a PlaybackSessionCore for one video from fourteen injected providers and a player
 * response. The constructor rejects null for every provider except bandwidth, tracking and
 * metadata. createPlaybackRequest fetches each dependency anew: some through a
 * DelegatingProvider's delegate, some from an InstanceProvider's instance field, the rest through
 * get(). It then derives per-request values from the response, the player config and the player
 * state, and reads four boolean experiment flags: one from the client config and three from stream
 * configs. All of this goes into a single long PlaybackSessionCore constructor call.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.TrackingUrlModel;
import com.google.android.libraries.youtube.innertube.model.player.Vss3ConfigModel;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class PlaybackSessionCoreFactory {

    public PlaybackSessionCoreFactory(
            Provider executorProvider,
            Provider sessionProvider,
            Provider networkProvider,
            Provider clockProvider,
            Provider timeSourceProvider,
            Provider configProvider,
            Provider playerStateProvider,
            Provider bandwidthProvider,
            Provider formatProvider,
            Provider adsProvider,
            Provider headersProvider,
            Provider trackingProvider,
            Provider metadataProvider,
            Provider clientProvider
    ) {
        // getClass() on a null argument throws NullPointerException, so a missing provider fails
        // here at construction rather than on the first request.
        executorProvider.getClass();
        this.executorProvider = executorProvider;
        sessionProvider.getClass();
        this.sessionProvider = sessionProvider;
        networkProvider.getClass();
        this.networkProvider = networkProvider;
        clockProvider.getClass();
        this.clockProvider = clockProvider;
        timeSourceProvider.getClass();
        this.timeSourceProvider = timeSourceProvider;
        configProvider.getClass();
        this.configProvider = configProvider;
        playerStateProvider.getClass();
        this.playerStateProvider = playerStateProvider;
        // Stored without the getClass() check; the same holds for trackingProvider and
        // metadataProvider.
        this.bandwidthProvider = bandwidthProvider;
        formatProvider.getClass();
        this.formatProvider = formatProvider;
        adsProvider.getClass();
        this.adsProvider = adsProvider;
        headersProvider.getClass();
        this.headersProvider = headersProvider;
        this.trackingProvider = trackingProvider;
        this.metadataProvider = metadataProvider;
        clientProvider.getClass();
        this.clientProvider = clientProvider;
    }

    public final Provider executorProvider;

    public final Provider sessionProvider;

    public final Provider networkProvider;

    public final Provider clockProvider;

    public final Provider timeSourceProvider;

    private final Provider configProvider;

    public final Provider playerStateProvider;

    public final Provider bandwidthProvider;

    public final Provider formatProvider;

    private final Provider adsProvider;

    public final Provider headersProvider;

    private final Provider trackingProvider;

    public final Provider metadataProvider;

    public final Provider clientProvider;

    /**
     * videoId and url go straight to the core. Only type 0 enables the autonav flag, the render
     * feature, the tier override and the playback setting. The response supplies most of the
     * derived values.
     */
    public final PlaybackSessionCore createPlaybackRequest(
            String videoId,
            String url,
            int type,
            PlayerResponseModel response
    ) {
        // The executor, session and network providers must be DelegatingProviders whose delegate
        // is set. An unset delegate throws IllegalStateException, and any other provider class
        // fails the cast.
        InjectProvider injector0 = ((DelegatingProvider) executorProvider).delegate;
        if (injector0 == null) throw new IllegalStateException();
        ScheduledExecutorService executorService = (ScheduledExecutorService) injector0.get();
        executorService.getClass();
        InjectProvider injector1 = ((DelegatingProvider) sessionProvider).delegate;
        if (injector1 == null) throw new IllegalStateException();
        SessionStore session = (SessionStore) injector1.get();
        session.getClass();
        InjectProvider injector2 = ((DelegatingProvider) networkProvider).delegate;
        if (injector2 == null) throw new IllegalStateException();
        NetworkEventSender networkEventSender = (NetworkEventSender) injector2.get();
        networkEventSender.getClass();
        // clockProvider yields a ConfigManager; the TimeSource passed on as the clock comes from
        // timeSourceProvider.
        ConfigManager configManager = (ConfigManager) clockProvider.get();
        configManager.getClass();
        TimeSource clock = (TimeSource) timeSourceProvider.get();
        clock.getClass();
        PlayerConfig config = (PlayerConfig) configProvider.get();
        config.getClass();
        PlayerState playerState = (PlayerState) playerStateProvider.get();
        playerState.getClass();

        // Passed on without a null check, unlike the values around it.
        BandwidthMeter bandwidthMeter = (BandwidthMeter) bandwidthProvider.get();
        AppComponents formatSelector = (AppComponents) formatProvider.get();
        formatSelector.getClass();
        ((StreamingController) adsProvider.get()).getClass();
        // These two reads require the providers to be InstanceProviders. The settings manager may
        // be null; the playback-setting computation below allows for that.
        Map headers = (Map) ((InstanceProvider) headersProvider).instance;
        headers.getClass();
        PlaybackSettingsManager playbackSettingsManager = (PlaybackSettingsManager) ((InstanceProvider) trackingProvider).instance;
        PlaybackInfo playbackInfo = (PlaybackInfo) metadataProvider.get();
        playbackInfo.getClass();
        EventScheduler eventSender = (EventScheduler) clientProvider.get();
        eventSender.getClass();
        String playbackNonce = response.H();

        int playbackTriggers = PlaybackTriggers.defaultValue;

        // Converts seconds to milliseconds, e.g. 212 becomes 212000.
        long totalVideoDurationMs = TimeUnit.SECONDS.toMillis(response.a());

        // lastFormatStream first holds the first FormatStreamModel that passes VideoFormatFilter
        // and then TrackedFormatFilter, and is then replaced by an Optional of that format's
        // trackId string. It stays empty when the response's Y() check fails, when no format
        // passes both filters, or when the trackId is null.
        Optional lastFormatStream = Optional.empty();
        if (response.Y()) {
            lastFormatStream = Collection$_EL.stream(response.h().o).filter(new VideoFormatFilter()).filter(new TrackedFormatFilter()).findFirst();
            if (lastFormatStream.isPresent()) {
                FormatMetadata formatMetadata = ((FormatStreamModel) lastFormatStream.get()).proto.metadata;
                // A missing metadata message reads as the default instance.
                if (formatMetadata == null) {
                    formatMetadata = FormatMetadata.defaultInstance;
                }
                String formatTrackId = formatMetadata.trackId;
                lastFormatStream = Optional.ofNullable(formatTrackId);
            }
        }

        // A fresh session starts at normal speed and pitch (1.0), an unknown seek source and an
        // empty base URL.
        SeekSource lastSeekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
        float lastPlaybackSpeed = 1.0F;
        float lastPitchSpeed = 1.0F;
        String contentBaseUrl = "";

        TrackingUrlModel trackingInfo = response.i().trackingUrl;
        boolean autonavEnabled = config.isAutonavEnabled();
        boolean hasAutoplay = response.aa();

        // tierOverrideEnabled is true only when a client config source exists and flag 45796322 in
        // its flags is boolean-cased (valueCase 1) and true. A missing source, flags message or
        // flag reads as false.
        ConfigHolder clientConfig = formatSelector.clientConfig;
        if (clientConfig.counter + 419 >= 0) {
            boolean unusedDefault = ConfigFlags.defaults.enabled;
        }
        FlagState flagDefaults = ConfigFlags.defaults;
        boolean defaultsEnabled = flagDefaults.enabled;
        ClientConfigSource clientConfigSource = clientConfig.clientConfigSource;
        boolean tierOverrideEnabled;
        if (clientConfigSource == null) {
            tierOverrideEnabled = false;
        } else {
            ExperimentConfig clientFlags = clientConfigSource.getConfig().flags;
            if (clientFlags == null) {
                clientFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) clientFlags.flags.get(45796322L);
            if (flagValue != null && flagValue.valueCase == 1) {
                tierOverrideEnabled = (Boolean) flagValue.value;
            } else {
                tierOverrideEnabled = false;
            }
        }

        // With no tracking URL model the tier is 0. Otherwise it starts at 4 with autonav on (0
        // with it off) and is replaced by trackingInfo.d unless d is -1 or the override applies.
        // E.g. autonav off, override on, autoplay, type 0, d 3: the override applies and the tier
        // stays 0. The same with the override off gives 3. Autonav on with d -1 gives 4.
        int playbackTier = autonavEnabled ? 4 : 0;
        // the tracking tier is ignored when the override applies to this request
        boolean skipTrackingTier = tierOverrideEnabled && !autonavEnabled && hasAutoplay && type == 0;
        if (trackingInfo == null) {
            playbackTier = 0;
        } else if (!skipTrackingTier) {
            int trackingTier = trackingInfo.d;
            if (trackingTier != -1) {
                playbackTier = trackingTier;
            }
        }

        String thumbnailUrl = "-";

        int preroll = configManager.preroll;

        // Only type 0 can enable it. Render mode 2 enables it outright. Other modes need the
        // response's PlayerConfigModel, whose media config has forceEnabled, or has enabledForMode
        // with render mode 1. E.g. mode 1 with enabledForMode true gives true; mode 0 with the
        // same config gives false; no player config with mode 0 gives false.
        boolean renderFeatureEnabled;
        if (type == 0) {
            PlayerConfigModel playerConfig = response.g();
            if (playerState.renderMode != 2) {
                if (playerConfig != null) {
                    PlayerConfigProto configProto = playerConfig.b;
                    MediaConfig mediaConfig = configProto.mediaConfig;
                    if (mediaConfig == null) {
                        mediaConfig = MediaConfig.defaultInstance;
                    }
                    if (mediaConfig.forceEnabled) {
                        renderFeatureEnabled = true;
                    } else {
                        renderFeatureEnabled = mediaConfig.enabledForMode && playerState.renderMode == 1;
                    }
                } else {
                    renderFeatureEnabled = false;
                }
            } else {
                renderFeatureEnabled = true;
            }
        } else {
            renderFeatureEnabled = false;
        }

        // Here autonav counts only for type 0, whereas the tier computation above uses the
        // config's autonav setting for every type.
        boolean autonavForRequest = type == 0 && config.isAutonavEnabled();
        boolean isAutoplay = response.aa();
        boolean isLive = response.W();

        // audioFormatId is the format id of the first format that passes AudioFormatFilter;
        // missing streaming data or no match gives 0.
        VideoStreamingData streamingData = response.h();
        int audioFormatId;
        if (streamingData != null) {
            Optional audioFormat = Collection$_EL.stream(streamingData.o).filter(new AudioFormatFilter()).findFirst();
            audioFormatId = audioFormat.isPresent() ? ((FormatStreamModel) audioFormat.get()).proto.formatId : 0;
        } else {
            audioFormatId = 0;
        }
        // The same stream and filters as lastFormatStream, but this keeps the format id, and 0
        // when there is none.
        VideoStreamingData videoStreamingData = response.h();
        int videoFormatId;
        if (videoStreamingData != null) {
            Optional videoFormat = Collection$_EL.stream(videoStreamingData.o).filter(new VideoFormatFilter()).filter(new TrackedFormatFilter())
                    .findFirst();
            videoFormatId = videoFormat.isPresent() ? ((FormatStreamModel) videoFormat.get()).proto.formatId : 0;
        } else {
            videoFormatId = 0;
        }

        PlayerSurfaceType playerSurface = playerState.surface;

        // player size, display state and whether the video surface is attached
        PlayerViewSize playerViewSize = playerState.getViewSize();
        DisplayMode displayMode = playerState.getDisplayMode();
        // Fullscreen takes precedence over minimized; when neither is set the mode is DEFAULT.
        DisplayMode displayState = playerState.fullscreen ? DisplayMode.FULLSCREEN : playerState.minimized ? DisplayMode.MINIMIZED : DisplayMode.DEFAULT;
        int width = playerViewSize.width;
        int height = playerViewSize.height;
        PlayerView playerView = playerState.playerView;
        VideoSurface videoSurface;
        boolean isRegularInlinePlayer;
        // True only when a player view exists, its surface is set and isAttached() returns true.
        // The cast requires the view to be a DefaultPlayerView.
        if (playerView != null && (videoSurface = ((DefaultPlayerView) playerView).surface) != null && videoSurface.isAttached()) {
            isRegularInlinePlayer = true;
        } else {
            isRegularInlinePlayer = false;
        }
        boolean inline = playerState.inline;
        String style = playerState.style;
        ImageSize size = new ImageSize(displayMode, displayState, width, height, isRegularInlinePlayer, inline, style);

        Vss3ConfigModel vss3Config = response.i().vss3Config;

        // The clock is read once, at request creation.
        long displayResumeTime = clock.currentTimeMillis();

        // The core gets a fresh stats builder and a segment builder, and the shared default
        // WatchTimeSegment as template.
        SegmentStatsBuilder playerLiveStreamInfo = (SegmentStatsBuilder) SegmentStats.defaultInstance.createBuilder();
        WatchTimeSegment segmentTemplate = WatchTimeSegment.defaultInstance;
        WatchTimeSegmentBuilder nonRegularPlayerStreamInfo = (WatchTimeSegmentBuilder) segmentTemplate.createBuilder();
        // copyOnWrite must come before writing the builder's instance, so the shared default
        // segment is never changed. Setting bit 4 together with lastMediaTime marks that field as
        // present.
        nonRegularPlayerStreamInfo.copyOnWrite();
        WatchTimeSegment segment = (WatchTimeSegment) nonRegularPlayerStreamInfo.instance;
        segment.bitField0 |= 4;
        segment.lastMediaTime = -1.0F;

        HashMap properties = response.l().properties;
        // True only when the properties hold PLAYER_RESPONSE_SOURCE_KEY with the value 2; an
        // absent key reads as 0. A present value must be a Long or the cast fails.
        boolean fromPreloadSource = (properties.containsKey("PLAYER_RESPONSE_SOURCE_KEY")
                ? ((Long) properties.get("PLAYER_RESPONSE_SOURCE_KEY")).longValue() : 0L) == 2L;

        // Reads flag 45375646 from the hot stream config. A cached config is used as is. Without
        // one, the source is subscribed and blockingGet takes the delivered value, with null
        // falling back to the default StreamConfig. The flag counts only if it is boolean-cased
        // and true.
        ConfigHolder hotConfig = formatSelector.hotConfig;
        if (hotConfig.counter + 22 >= 0) {
            boolean unusedDefault = flagDefaults.enabled;
        }
        boolean hotDefaultsEnabled = flagDefaults.enabled;
        StreamConfigSource hotSource = hotConfig.streamConfigSource;
        boolean hotConfigFlag;
        if (hotSource != null) {
            StreamConfig streamConfig;
            if (hotSource.cached == null) {
                ReactiveSource source = hotSource.source;
                StreamConfig fallback = StreamConfig.defaultInstance;
                BlockingObserver observer = new SingleValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // Fatal throwables are rethrown by throwIfFatal. Others are reported to
                    // ErrorReporter6 and rethrown as a NullPointerException that keeps the
                    // original as its cause.
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.blockingGet();
                streamConfig = (StreamConfig) (value == null ? fallback : value);
            } else {
                streamConfig = hotSource.cached;
            }
            ExperimentConfig streamFlags = streamConfig.flags;
            if (streamFlags == null) {
                streamFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) streamFlags.flags.get(45375646L);
            if (flagValue != null && flagValue.valueCase == 1) {
                hotConfigFlag = (Boolean) flagValue.value;
            } else {
                hotConfigFlag = false;
            }
        } else {
            hotConfigFlag = false;
        }

        // The same lookup as the hot config, on the media config holder, for flag 45531434.
        ConfigHolder mediaConfigHolder = formatSelector.mediaConfig;
        if (mediaConfigHolder.counter + 93 >= 0) {
            boolean unusedDefault = flagDefaults.enabled;
        }
        boolean mediaDefaultsEnabled = flagDefaults.enabled;
        StreamConfigSource mediaSource = mediaConfigHolder.streamConfigSource;
        boolean mediaConfigFlag;
        if (mediaSource != null) {
            StreamConfig streamConfig;
            if (mediaSource.cached == null) {
                ReactiveSource source = mediaSource.source;
                StreamConfig fallback = StreamConfig.defaultInstance;
                BlockingObserver observer = new SingleValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.blockingGet();
                streamConfig = (StreamConfig) (value != null ? value : fallback);
            } else {
                streamConfig = mediaSource.cached;
            }
            ExperimentConfig streamFlags = streamConfig.flags;
            if (streamFlags == null) {
                streamFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) streamFlags.flags.get(45531434L);
            if (flagValue != null && flagValue.valueCase == 1) {
                mediaConfigFlag = (Boolean) flagValue.value;
            } else {
                mediaConfigFlag = false;
            }
        } else {
            mediaConfigFlag = false;
        }

        // Reads the same media config holder again, for flag 45615662. If cached is still null at
        // this point, the source is subscribed a second time.
        ConfigHolder secondMediaConfigHolder = formatSelector.mediaConfig;
        if (secondMediaConfigHolder.counter + 107 >= 0) {
            boolean unusedDefault = flagDefaults.enabled;
        }
        boolean secondMediaDefaultsEnabled = flagDefaults.enabled;
        StreamConfigSource secondMediaSource = secondMediaConfigHolder.streamConfigSource;
        boolean mediaConfigSecondFlag = false;
        if (secondMediaSource != null) {
            StreamConfig streamConfig;
            if (secondMediaSource.cached == null) {
                ReactiveSource source = secondMediaSource.source;
                StreamConfig fallback = StreamConfig.defaultInstance;
                BlockingObserver observer = new SingleValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.blockingGet();
                streamConfig = (StreamConfig) (value != null ? value : fallback);
            } else {
                streamConfig = secondMediaSource.cached;
            }
            ExperimentConfig streamFlags = streamConfig.flags;
            if (streamFlags == null) {
                streamFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) streamFlags.flags.get(45615662L);
            if (flagValue != null && flagValue.valueCase == 1) {
                mediaConfigSecondFlag = (Boolean) flagValue.value;
            }
        }

        // -1 unless the request is type 0 and a settings manager is bound; otherwise it is the
        // manager's current setting.
        int playbackSetting = type == 0 && playbackSettingsManager != null ? playbackSettingsManager.getPlaybackSetting() : -1;
        String clientName = response.i().clientInfo.clientName;
        String clientVersion = response.i().clientInfo.clientVersion;

        // Arguments must follow the PlaybackSessionCore constructor's order exactly, since many
        // are adjacent booleans, longs and ints that the compiler cannot tell apart. Fixed values
        // are passed here: -1L twice, 10 once and false four times. The player config, player
        // state, ads controller and settings manager are not passed; only values derived from them
        // reach the core.
        return new PlaybackSessionCore(
                executorService, session,
                networkEventSender, configManager, clock, bandwidthMeter,
                formatSelector,
                headers, playbackInfo, eventSender, url, playbackNonce, videoId, contentBaseUrl,
                lastPlaybackSpeed, lastPitchSpeed, totalVideoDurationMs, thumbnailUrl, lastFormatStream, lastSeekSource, playbackTier, preroll, -1L,
                renderFeatureEnabled, autonavForRequest, isAutoplay, isLive, audioFormatId, videoFormatId, playerSurface, size, vss3Config, false,
                displayResumeTime, playerLiveStreamInfo, nonRegularPlayerStreamInfo, segmentTemplate, -1L, fromPreloadSource, false,
                10,
                hotConfigFlag,
                mediaConfigFlag,
                mediaConfigSecondFlag,
                false,
                false,
                playbackSetting,
                clientName,
                clientVersion);
    }
}
