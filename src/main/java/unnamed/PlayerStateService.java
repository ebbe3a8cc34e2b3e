/*
 * Exposes a player session as a set of state messages. The constructor builds one config snapshot,
 * while the header, footer, search, navigation and history getters read the playback info, the
 * player and two component clients afresh on each call. The config is built from the playback id,
 * a remapped playback mode, the start endpoint's description and the live settings. If the player
 * response has no live config yet, the constructor subscribes to config updates and keeps that
 * subscription in a disposable bag. The two clients come from the component factory and supply the
 * weak reference strings for the footer and navigation states.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;
import com.google.protos.youtube.api.innertube.LivePlayerConfigOuterClass$LivePlayerConfig;
import com.google.protos.youtube.api.innertube.ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig;

import j$.util.Collection$_EL;
import j$.util.function.Predicate$_CC;
import j$.util.stream.Stream;

import java.util.List;
import java.util.Objects;

public final class PlayerStateService implements StateService {
    private final PlayerSession player;
    private final PlaybackInfo playbackInfo;
    /**
     * Client built by the component factory; the navigation state turns its native handle into a
     * device reference.
     */
    private final SimpleBaseClient liveProvider;
    /**
     * Client built by the component factory; the footer state turns its native handle into a
     * session reference.
     */
    private final AdBaseClient adProvider;
    /**
     * Holds the live-config update subscription that the constructor makes when no config is
     * available yet.
     */
    private final DisposableBag pendingDisposables = new DisposableBag(0);
    /**
     * Public and non-final, so code outside this class can replace the snapshot that the
     * constructor built.
     */
    public ConfigProto config;

    public PlayerStateService(ComponentFactory3 componentFactory, PlayerSession player, PlayerUiState playerUiState) {
        this.player = Objects.requireNonNull(player);
        // The playback info must be non-null; the header getter reads its video tracks, audio
        // tracks and subtitle on every call.
        this.playbackInfo = Objects.requireNonNull(playerUiState.getPlaybackInfo());

        ConfigBuilder7 configBuilder = (ConfigBuilder7) ConfigProto.DEFAULT_INSTANCE.createBuilder();
        configBuilder.copyOnWrite();
        configBuilder.instance.presenceBits |= 1;
        configBuilder.instance.playbackId = player.getPlaybackId();
        int playbackMode = player.getPlaybackMode();
        int mode;
        // Maps the session mode to a one-based value, which is then stored minus one. For example,
        // mode 3 selects 4 and stores 3. Mode 0 stores 1 and mode 1 stores 2, while mode 2 or any
        // other mode stores 0.
        switch (playbackMode) {
            case 0:
                mode = 2;
                break;
            case 1:
                mode = 3;
                break;
            case 3:
                mode = 4;
                break;
            default:
                mode = 1;
                break;
        }
        configBuilder.copyOnWrite();
        configBuilder.instance.mode = mode - 1;
        configBuilder.instance.presenceBits |= 2;

        SourceBuilder sourceBuilder = (SourceBuilder) SourceProto.DEFAULT_INSTANCE.createBuilder();
        PlaybackStartDescriptor descriptor = player.getPlaybackStartDescriptor();
        // A source is attached only when both the descriptor and its endpoint exist. An endpoint
        // with no handler, or with an empty description, still attaches an empty source with bit 8
        // set.
        if (descriptor != null) {
            Command endpoint = descriptor.endpoint;
            if (endpoint != null) {
                CommandHandler factory = (CommandHandler) Registry.findHandler(endpoint);
                // An endpoint with no registered handler yields an empty string, which skips
                // setting the description below.
                String debugInfo = factory != null ? factory.describe(endpoint) : "";
                if (debugInfo.length() > 0) {
                    sourceBuilder.copyOnWrite();
                    sourceBuilder.instance.presenceBits |= 1;
                    sourceBuilder.instance.description = debugInfo;
                }
                configBuilder.copyOnWrite();
                SourceProto source = (SourceProto) sourceBuilder.build();
                // getClass() throws NullPointerException if build returned null, before the source
                // is stored.
                source.getClass();
                configBuilder.instance.source = source;
                configBuilder.instance.presenceBits |= 8;
            }
        }

        PlayerResponseModel response = player.getPlayerResponse();
        PlayerResponseConfig liveConfig = null;
        if (response != null) {
            liveConfig = response.getPlayerResponseConfig();
        }
        // A config that is already present is applied to the builder synchronously before the
        // build. Otherwise LiveConfigUpdater receives this service and this same builder for later
        // updates.
        if (liveConfig != null) {
            applyLiveConfig(configBuilder, liveConfig);
        } else {
            EventStream liveConfigObs = player.getPlayerResponseConfigUpdates();
            LiveConfigUpdater onSuccess = new LiveConfigUpdater(this, configBuilder);
            LiveConfigErrorHandler onError = new LiveConfigErrorHandler();
            Action5 c = bvnb.c;
            CallbackObserver callbackObserver = new CallbackObserver(onSuccess, onError, c);
            // Only NullPointerException leaves subscribeInternal unchanged. Any other throwable
            // passes the fatal check, is reported, and is then rethrown as the cause of a new
            // NullPointerException.
            try {
                liveConfigObs.subscribeInternal(callbackObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                ErrorReporter6.onError(e2);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e2);
                throw npe;
            }
            // Reached only after a successful subscribe, since every failure path above throws
            // first.
            pendingDisposables.add(callbackObserver);
        }
        // Built after the optional subscription is made. getBookmarkState returns whatever this
        // field holds at the time it is called.
        this.config = (ConfigProto) configBuilder.build();

        SimpleClientDelegate autoplayProvider = new SimpleClientDelegate(player, playerUiState);
        // Both clients are created through the same factory, each with its own creator and a
        // delegate that wraps the player and UI state.
        this.liveProvider = (SimpleBaseClient) componentFactory.create(new SimpleClientCreator(), autoplayProvider);

        AdClientDelegate adProv = new AdClientDelegate(player, playerUiState);
        this.adProvider = (AdBaseClient) componentFactory.create(new AdClientCreator(), adProv);
    }

    /**
     * Copies up to four live settings into a new LiveConfigProto and attaches it to the config
     * with bit 4, even when none of them were present. Each value is copied only when its source
     * presence bit is set. Null sub-messages are read as default instances, so a missing player
     * config or streaming info contributes nothing.
     */
    public static void applyLiveConfig(ConfigBuilder7 configBuilder, PlayerResponseConfig liveConfig) {
        LiveConfigBuilder liveConfigBuilder = (LiveConfigBuilder) LiveConfigProto.DEFAULT_INSTANCE.createBuilder();

        PlayerConfigProto modelConfig = liveConfig.playerConfig;
        if (modelConfig == null) {
            modelConfig = PlayerConfigProto.DEFAULT_INSTANCE;
        }
        LivePlayerConfigOuterClass$LivePlayerConfig livePlayerConfig = modelConfig.livePlayerConfig;
        if (livePlayerConfig == null) {
            livePlayerConfig = LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance();
        }
        // Bit 0x80 of the live player config marks hideInfoBar as present; the value is stored
        // here as bit 1.
        if ((livePlayerConfig.presenceBits & 0x80) != 0) {
            modelConfig = liveConfig.playerConfig;
            if (modelConfig == null) {
                modelConfig = PlayerConfigProto.DEFAULT_INSTANCE;
            }
            livePlayerConfig = modelConfig.livePlayerConfig;
            if (livePlayerConfig == null) {
                livePlayerConfig = LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance();
            }
            boolean hideInfoBar = livePlayerConfig.hideInfoBar;
            liveConfigBuilder.copyOnWrite();
            liveConfigBuilder.instance.presenceBits |= 1;
            liveConfigBuilder.instance.hideInfoBar = hideInfoBar;
        }

        modelConfig = liveConfig.playerConfig;
        if (modelConfig == null) {
            modelConfig = PlayerConfigProto.DEFAULT_INSTANCE;
        }
        // This flag sits in the player config's second presence word; the manifestless config is
        // copied whole and marked with bit 2.
        if ((modelConfig.presenceBits2 & 0x400000) != 0) {
            ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig manifestlessConfig = modelConfig.manifestlessWindowedLiveConfig;
            if (manifestlessConfig == null) {
                manifestlessConfig = ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance();
            }
            liveConfigBuilder.copyOnWrite();
            liveConfigBuilder.instance.manifestlessConfig = manifestlessConfig;
            liveConfigBuilder.instance.presenceBits |= 2;
        }

        StreamingInfoProto streamingInfo = liveConfig.streamingInfo;
        if (streamingInfo == null) {
            streamingInfo = StreamingInfoProto.DEFAULT_INSTANCE;
        }
        // Bit 0x10 of the streaming info guards killMainContent, which is copied as bit 4.
        if ((streamingInfo.presenceBits & 0x10) != 0) {
            streamingInfo = liveConfig.streamingInfo;
            if (streamingInfo == null) {
                streamingInfo = StreamingInfoProto.DEFAULT_INSTANCE;
            }
            boolean killMainContent = streamingInfo.killMainContent;
            liveConfigBuilder.copyOnWrite();
            liveConfigBuilder.instance.presenceBits |= 4;
            liveConfigBuilder.instance.killMainContent = killMainContent;
        }

        streamingInfo = liveConfig.streamingInfo;
        // Bit 4 guards the stream start time in milliseconds, which is copied as bit 8. A null
        // streaming info reads the default instance for both the check and the value.
        if (((streamingInfo == null ? StreamingInfoProto.DEFAULT_INSTANCE : streamingInfo).presenceBits & 4) != 0) {
            long streamStartMs = (streamingInfo == null ? StreamingInfoProto.DEFAULT_INSTANCE : streamingInfo).streamStartMs;
            liveConfigBuilder.copyOnWrite();
            liveConfigBuilder.instance.presenceBits |= 8;
            liveConfigBuilder.instance.streamStartMs = streamStartMs;
        }

        configBuilder.copyOnWrite();
        LiveConfigProto liveConfigProto = (LiveConfigProto) liveConfigBuilder.build();
        liveConfigProto.getClass();
        configBuilder.instance.liveConfig = liveConfigProto;
        configBuilder.instance.presenceBits |= 4;
    }

    /**
     * Builds a subtitle message from the track's label, translation language and language code. A
     * null label becomes an empty string, the two codes are stored as returned, and all three
     * presence bits are always set.
     */
    public static final SubtitleTrackProto convertSubtitleTrack(SubtitleTrack track) {
        SubtitleTrackBuilder builder = (SubtitleTrackBuilder) SubtitleTrackProto.DEFAULT_INSTANCE.createBuilder();
        CharSequence label = track.getLabel();
        if (label == null) {
            label = "";
        }
        String labelStr = label.toString();
        builder.copyOnWrite();
        builder.instance.presenceBits |= 1;
        builder.instance.label = labelStr;
        String translationLang = track.getTranslationLanguageCode();
        builder.copyOnWrite();
        builder.instance.presenceBits |= 4;
        builder.instance.translationLanguage = translationLang;
        String languageCode = track.getLanguageCode();
        builder.copyOnWrite();
        builder.instance.presenceBits |= 2;
        builder.instance.languageCode = languageCode;
        return (SubtitleTrackProto) builder.build();
    }

    @Override
    public final TrackListProto getHeaderState() {
        // Builds a fresh track list on each call, in this order: video tracks, then audio tracks
        // that pass AudioTrackFilter in comparator order, then the remaining audio tracks in list
        // order, then the subtitle if there is one.
        TrackListBuilder builder = (TrackListBuilder) TrackListProto.DEFAULT_INSTANCE.newBuilderForType();
        PlaybackInfo info = this.playbackInfo;
        List videoTracks = info.getVideoTracks();
        // A null video list simply adds no video tracks.
        if (videoTracks != null) {
            Stream videoStream = Collection$_EL.stream(videoTracks)
                    .filter(new VideoTrackFilter())
                    .map(new TrackProtoMapper());
            builder.getClass();
            videoStream.forEach(new VideoTrackAppender(builder));
        }

        List audioTracks = info.getAudioTracks();
        Stream audioAuto = Collection$_EL.stream(audioTracks)
                .filter(new AudioTrackFilter())
                .sorted(new AudioTrackComparator())
                .map(new TrackProtoMapper());
        builder.getClass();
        audioAuto.forEach(new AudioTrackAppender(builder));

        // The negated filter picks the audio tracks the sorted pass skipped; they keep list order
        // and use a separate appender.
        Stream audioManual = Collection$_EL.stream(audioTracks)
                .filter(Predicate$_CC.not(new AudioTrackFilter()))
                .map(new TrackProtoMapper());
        audioManual.forEach(new RemainingAudioTrackAppender(builder));

        SubtitleTrack subtitleTrack = info.subtitleTrack;
        // Without a subtitle track, bit 1 stays clear on the list.
        if (subtitleTrack != null) {
            SubtitleTrackProto proto = convertSubtitleTrack(subtitleTrack);
            builder.copyOnWrite();
            builder.instance.presenceBits |= 1;
            builder.instance.subtitleTrack = proto;
        }

        return (TrackListProto) builder.build();
    }

    @Override
    public final FooterStateProto getFooterState() {
        FooterStateBuilder builder = (FooterStateBuilder) FooterStateProto.DEFAULT_INSTANCE.newBuilderForType();
        SessionRefBuilder sessionBuilder = (SessionRefBuilder) SessionRefProto.DEFAULT_INSTANCE.newBuilderForType();
        // The ad client's native handle is converted to a weak reference string on every call and
        // wrapped as the footer's session reference.
        String sessionRef = this.adProvider.nativeToWeakRef(this.adProvider.nativeHandle);
        sessionBuilder.setWeakRef(sessionRef);
        SessionRefProto session = (SessionRefProto) sessionBuilder.build();
        builder.setSessionRef(session);
        return (FooterStateProto) builder.build();
    }

    @Override
    public final TimingProto2 getSearchState() {
        TimingBuilder2 builder = (TimingBuilder2) TimingProto2.DEFAULT_INSTANCE.newBuilderForType();
        PlayerSession player = this.player;
        // The start is always set. An end of -1 leaves the end unset, so an open-ended timing
        // carries only a start.
        long start = player.getTiming().start;
        builder.setStart(start);
        long end = player.getTiming().end;
        if (end != -1) {
            builder.setEnd(end);
        }
        return (TimingProto2) builder.build();
    }

    @Override
    public final NavigationStateProto getNavigationState() {
        NavigationStateBuilder builder = (NavigationStateBuilder) NavigationStateProto.DEFAULT_INSTANCE.newBuilderForType();
        DeviceRefBuilder sessionBuilder = (DeviceRefBuilder) DeviceRefProto.DEFAULT_INSTANCE.newBuilderForType();
        // Same pattern as the footer, but with the other client and a device reference message.
        String sessionRef = this.liveProvider.nativeToWeakRef(this.liveProvider.nativeHandle);
        sessionBuilder.setWeakRef(sessionRef);
        DeviceRefProto session = (DeviceRefProto) sessionBuilder.build();
        builder.setDeviceRef(session);
        return (NavigationStateProto) builder.build();
    }

    @Override
    public final StatusProto gethistory_state() {
        // Each call opens a new subscription to the player's state events, mapped through
        // StateCodeMapper, and reads one value from it.
        EventStream stateEvents = this.player.getStateEvents();
        StateCodeMapper mapper = new StateCodeMapper();
        MappedStream mappedStream = new MappedStream(stateEvents, mapper);
        Integer initialState = 0;
        // Reads the most recent mapped state, starting from 0.
        LatestValueIterable latest = new LatestValueIterable(mappedStream, initialState);
        Object initialValue = latest.initialValue;
        LatestValueObserver observer = new LatestValueObserver(initialValue);
        EventStream source = latest.source;
        try {
            source.subscribeInternal(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e2) {
            Exceptions.throwIfFatal(e2);
            ErrorReporter6.onError(e2);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e2);
            throw npe;
        }
        int state = (Integer) new LatestValueIterator(observer).next();
        StatusBuilder2 builder = (StatusBuilder2) StatusProto.DEFAULT_INSTANCE.newBuilderForType();
        // The state is turned into a category and shifted down by one, the same conversion
        // StateEventMapper applies.
        int statusValue = PlaybackStateNames.toStateCategory(state);
        builder.setStatus(statusValue - 1);
        return (StatusProto) builder.build();
    }

    @Override
    public final ConfigProto getBookmarkState() {
        return this.config;
    }
}
