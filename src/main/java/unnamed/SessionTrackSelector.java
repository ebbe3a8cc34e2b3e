/*
 * Chooses, for each of seven renderer slots of a Media3 player, which track selection and renderer
 * configuration to use when playing a PlayerSession. selectTracks finds the session through the
 * media item's tag, then either builds the result from the session's stream state or hands off to
 * selectFormatTracks. selectFormatTracks calls createTrackSelection, which makes a fixed selection
 * for a single matching format or an adaptive one for several. Adaptive selections are recorded
 * with the creating thread's looper in a list guarded by its own lock; registerPlayerListener
 * later sends player messages to them or to one shared target. onSelectionActivated stores the
 * chosen context on the session and asks it to refresh playback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.media.player.exo2.Factories$$ExternalSyntheticLambda5;
import com.google.android.libraries.youtube.media.player.exo2.MedialibTrackSelector$$ExternalSyntheticLambda3;
import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;

import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Plays the Media3 TrackSelector role: selectTracks returns a TrackSelectorResult whose info
 * object is a SelectionContext, and the player hands that object back to onSelectionActivated.
 * Session fields are read and written under the session's monitor; the two collections below each
 * use their own monitor.
 */
final class SessionTrackSelector extends TrackSelector {
    /**
     * Supplies the settings, network state, viewport, video view and player source that every
     * selection path reads; it is never replaced after construction.
     */
    public final PlayerContext sessionContext;
    /**
     * Receives the one-time FormatChangeTask or ReportEventTask posted the first time a session
     * reaches selection.
     */
    private final Handler handler;
    /**
     * Created lazily while holding the playerStates lock and then reused, so every player
     * registered through the flag-enabled path sends its messages to this one target.
     */
    private Target selectionTimeline;
    /**
     * Holds each adaptive selection built here, paired with the looper of the thread that built
     * it; all access synchronizes on this list, and entries whose get() returns null are removed
     * whenever the list is walked.
     */
    private final List pendingSelections = new ArrayList<>();
    /**
     * Maps the index passed to registerPlayerListener to a LooperToken of the playback looper and
     * params; access synchronizes on the array itself.
     */
    public final SparseArray playerStates = new SparseArray<>();

    public SessionTrackSelector(PlayerContext sessionContext, Handler handler) {
        this.sessionContext = sessionContext;
        this.handler = handler;
    }

    /**
     * Walks the groups in order and uses the first one with at least one format found in streams;
     * later groups are ignored. One match gives a FixedTrackSelection, two or more an adaptive
     * selection recorded in pendingSelections. For example, a group with format ids [a, b, c]
     * where streams contain b and c yields indices [1, 2] and therefore an adaptive selection over
     * those two.
     */
    private final ExoTrackSelection createTrackSelection(PlayerSession session, TrackGroupArray groups, FormatStreamModel[] streams, SelectionContext context) {
        for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {
            TrackGroup group = (TrackGroup) groups.trackGroups.get(groupIndex);
            List matchingIndices = findMatchingFormatIndices(group, streams);
            if (!matchingIndices.isEmpty()) {
                int size = matchingIndices.size();
                PlayerContext playerContext = this.sessionContext;
                // Stays 1 unless the config store exists and the flag below reads true; a missing
                // store leaves the fixed selection at type 1.
                int selectionType = 1;
                if (size == 1) {
                    FlagSource flagSource = playerContext.settings.primaryFlagSource;
                    if (flagSource.checkCounter + 98 >= 0) {
                        boolean registryProbe = FlagRegistry.state.enabled;
                    }
                    boolean registryEnabled = FlagRegistry.state.enabled;
                    LoadingConfigSource store = flagSource.store;
                    if (store != null) {
                        // Blocking read of the latest player response, falling back to the default instance.
                        PlayerResponse response;
                        if (store.config == null) {
                            bvkf flowable = store.configFuture;
                            Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                            BlockingSubscriber subscriber = new FirstValueSubscriber();
                            try {
                                SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                                flowable.e(subscriber);
                            } catch (NullPointerException ex) {
                                throw ex;
                            } catch (Throwable ex) {
                                Exceptions.throwIfFatal(ex);
                                ErrorReporter6.onError(ex);
                                // throwIfFatal runs first so errors it treats as fatal propagate
                                // unwrapped; anything else is reported and rethrown as a
                                // NullPointerException carrying the original as its cause, as the
                                // subscribe contract named in the message allows only that type.
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(ex);
                                throw wrapped;
                            }
                            // Blocks the calling thread until the first value arrives; a null
                            // first value is replaced by the default response, so later field
                            // reads never see a null response.
                            Object first = subscriber.blockingGet();
                            response = (PlayerResponse) (first != null ? first : fallback);
                        } else {
                            response = store.config;
                        }
                        ExperimentConfig expConfig = response.experimentFlags;
                        if (expConfig == null) {
                            expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag flagValue = (ExperimentFlag) expConfig.flags.get(45619993L);
                        // The flag counts only when it is present, holds value case 1 and that
                        // boolean is true; any other combination leaves the type unchanged.
                        if (flagValue != null && flagValue.valueCase == 1 && ((Boolean) flagValue.value).booleanValue()) {
                            selectionType = 2;
                        }
                    }
                    // With exactly one match, element 0 is the group-local index of the only
                    // usable format.
                    int formatIndex = ((Integer) matchingIndices.get(0)).intValue();
                    return new FixedTrackSelection(group, formatIndex, selectionType, context);
                }
                PlayerSource playerSource = playerContext.playerSource;
                MedialibTrackSelector$$ExternalSyntheticLambda3 sessionLambda = new MedialibTrackSelector$$ExternalSyntheticLambda3(session);
                int[] formatIndices = Ints.toArray(matchingIndices);
                PlayerConfigModel playerConfig;
                String playbackNonce;
                PlaybackSource playbackSource;
                // Takes the three session fields under the session's monitor so they come from one
                // consistent state; streamingData must already be set or this throws.
                synchronized (session) {
                    playerConfig = session.playerConfig;
                    playbackNonce = session.streamingData.playbackNonce;
                    playbackSource = session.playbackSource;
                }
                VideoConstraints constraints = context.streamQuery.getVideoConstraints();
                ExperimentFlags settings = playerContext.settings;
                NetworkState networkState = playerContext.networkState;
                StreamConfig streamConfig = playerSource.streamConfig;
                MediaCapabilities mediaCapabilities = playerSource.mediaCapabilities;
                PlayerConfigProto configProto = playerConfig.b;
                PlayerFeatureFlags featureFlags = configProto.featureFlags;
                PlayerFeatureFlags flags = featureFlags == null ? PlayerFeatureFlags.DEFAULT_INSTANCE : featureFlags;
                ViewportDimensionsSupplier viewport = playerContext.viewport;
                boolean viewportAware = flags.viewportAware;
                float bandwidthFraction;
                // Uses the configured bandwidth fraction when presence bit 0x1000 is set, reading
                // the default instance if the nested message is null; with the bit clear the
                // fraction is 0.85.
                if ((configProto.presenceBits & 0x1000) != 0) {
                    BandwidthConfig bandwidthConfig = configProto.bandwidthConfig;
                    bandwidthFraction = (bandwidthConfig == null ? BandwidthConfig.DEFAULT_INSTANCE : bandwidthConfig).fraction;
                } else {
                    bandwidthFraction = 0.85F;
                }
                float configValue = playerConfig.b();
                String videoId = session.videoId;
                Factories$$ExternalSyntheticLambda5 sourceLambda = new Factories$$ExternalSyntheticLambda5(playbackSource);
                VideoHolder videoHolder = new VideoHolder(session);
                DrmSessionInfo drmSession = session.drmSession;
                AdaptiveParams params = new AdaptiveParams(
                        streamConfig,
                        networkState,
                        playerConfig,
                        mediaCapabilities,
                        viewportAware,
                        viewport,
                        constraints,
                        sessionLambda,
                        bandwidthFraction,
                        configValue,
                        playbackNonce,
                        videoId,
                        settings,
                        sourceLambda,
                        videoHolder,
                        drmSession
                );
                // Reads the feature flags again with the same null fallback as above; both fields
                // come from the same message.
                PlayerFeatureFlags flags2 = configProto.featureFlags;
                boolean val3 = (flags2 == null ? PlayerFeatureFlags.DEFAULT_INSTANCE : flags2).adaptiveSwitchEnabled;
                int val4 = (flags2 == null ? PlayerFeatureFlags.DEFAULT_INSTANCE : flags2).selectionIntervalMs;
                // A zero selectionIntervalMs means unset and becomes 2000 ms; any non-zero value
                // such as 500 is used as is.
                long intervalMs = val4 != 0 ? val4 : 2000L;
                MedialibAdaptiveTrackSelection selector = new MedialibAdaptiveTrackSelection(params, group, context, val3, intervalMs, formatIndices);
                List selections = this.pendingSelections;
                // Registering under the list lock keeps this add from interleaving with pruning in
                // the other methods. Looper.myLooper() returns null on a thread without a looper,
                // and such an entry can only match a later lookup for a null looper.
                synchronized (selections) {
                    Looper currentLooper = Looper.myLooper();
                    selections.add(new LooperRef(selector, currentLooper));
                }
                return selector;
            }
        }
        // Reached when no group has any format present in streams, which includes an empty group
        // array or an empty stream array.
        throw new IllegalStateException("getTrackSelection() failed");
    }

    /**
     * True only when the session is live according to its settings or is not active, and at the
     * same time the media config permits offload with video or video is not enabled. For example,
     * a live session with video enabled and offloadWithVideo false returns false.
     */
    private static boolean shouldUseSelection(PlayerSession session, boolean videoEnabled) {
        ExperimentFlags settings = session.playerSettings;
        boolean liveOrInactive = settings.isLive() || !session.isActive;
        LoadingConfigSource store = settings.configStore;
        PlayerResponse response;
        // Same blocking first-value read as in createTrackSelection, here against the session's
        // own config store, which is dereferenced without a null check.
        if (store.config == null) {
            bvkf flowable = store.configFuture;
            Object fallback = PlayerResponse.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                flowable.e(subscriber);
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                ErrorReporter6.onError(ex);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(ex);
                throw wrapped;
            }
            Object first = subscriber.blockingGet();
            response = (PlayerResponse) (first != null ? first : fallback);
        } else {
            response = store.config;
        }
        MediaConfig mediaConfig = response.mediaConfig;
        // Null media config or proto falls back to default instances, so an absent config yields
        // the default's offloadWithVideo value.
        MediaConfigProto mediaProto = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).proto;
        boolean offloadAllowed = (mediaProto == null ? MediaConfigProto.DEFAULT_INSTANCE : mediaProto).offloadWithVideo || !videoEnabled;
        return liveOrInactive && offloadAllowed;
    }

    /**
     * Returns group-local indices in ascending order for each format whose id equals some stream's
     * f. The inner break adds an index once even if several streams match it; the list is empty
     * when nothing matches.
     */
    private static final List findMatchingFormatIndices(TrackGroup group, FormatStreamModel[] streams) {
        int length = group.length;
        List indices = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            String formatId = group.formats[i].id;
            for (int j = 0; j < streams.length; j++) {
                if (streams[j].f.equals(formatId)) {
                    indices.add(Integer.valueOf(i));
                    break;
                }
            }
        }
        return indices;
    }

    /**
     * Builds a SelectionContext from the client format selection, fills video slots when the
     * context auto-plays and audio slots when the query has audio formats, and returns the arrays
     * with that context as the result's info. Video can take slots 1, 2, 5 or 6 and audio 0, 3 or
     * 4, so the two never overwrite each other.
     */
    final TrackSelectorResult selectFormatTracks(PlayerSession session, TrackGroupArray groups, RendererCapabilities[] capabilities, FormatSelectionBase formatSelection) {
        PlayerContext playerContext = this.sessionContext;
        boolean videoView = playerContext.videoView != null;
        ClientFormatSelection clientFormatSelection = (ClientFormatSelection) formatSelection;
        VideoCodec videoSettings = clientFormatSelection.videoSettings.codec;
        StreamQuery streamQuery = clientFormatSelection.streamQuery;
        SelectionContext context = new SelectionContext(session, streamQuery, videoSettings, videoView);

        // Setting the flag right after posting stops later selections for the same session from
        // posting the task again.
        if (!session.hasPendingSwitch) {
            this.handler.post(new FormatChangeTask(session, streamQuery));
            session.hasPendingSwitch = true;
        }

        boolean autoPlay = context.autoPlay;
        // Both arrays are indexed by renderer; a slot left null has no selection and no
        // configuration, which leaves that renderer disabled.
        RendererConfiguration[] offloadConfigs = new RendererConfiguration[7];
        ExoTrackSelection[] audioTracks = new ExoTrackSelection[7];

        if (autoPlay) {
            boolean isLive = session.streamingData != null && session.streamingData.isLive;
            VideoCodec videoCodec = context.videoCodec;
            boolean isDrmEnabled = session.isDrmEnabled;
            ExperimentFlags settings = playerContext.settings;
            FlagSource primarySource = settings.primaryFlagSource;
            if (primarySource.checkCounter + 534 >= 0) {
                boolean registryProbe = FlagRegistry.state.enabled;
            }
            FlagState registryState = FlagRegistry.state;
            boolean registryEnabled = registryState.enabled;
            ConfigRequest snapshot = primarySource.snapshot;

            // True if the primary snapshot's flag is set; otherwise the value comes from the
            // secondary store's flag, and is false when the secondary source has no store.
            boolean flagValue;
            checkFlags:
            {
                if (snapshot != null) {
                    ExperimentConfig expConfig = snapshot.getConfig().experimentFlags;
                    if (expConfig == null) {
                        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag value = (ExperimentFlag) expConfig.flags.get(45863887L);
                    if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                        flagValue = true;
                        break checkFlags;
                    }
                }
                FlagSource secondarySource = settings.secondaryFlagSource;
                if (secondarySource.checkCounter + 69 >= 0) {
                    boolean registryProbe = registryState.enabled;
                }
                boolean secondaryEnabled = registryState.enabled;
                LoadingConfigSource store = secondarySource.store;
                if (store != null) {
                    PlayerResponse response;
                    if (store.config == null) {
                        bvkf flowable = store.configFuture;
                        Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                            flowable.e(subscriber);
                        } catch (NullPointerException ex) {
                            throw ex;
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            ErrorReporter6.onError(ex);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(ex);
                            throw wrapped;
                        }
                        Object first = subscriber.blockingGet();
                        response = (PlayerResponse) (first != null ? first : fallback);
                    } else {
                        response = store.config;
                    }
                    ExperimentConfig expConfig = response.experimentFlags;
                    if (expConfig == null) {
                        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag value = (ExperimentFlag) expConfig.flags.get(45890779L);
                    flagValue = value != null && value.valueCase == 1 && (Boolean) value.value;
                } else {
                    flagValue = false;
                }
            }

            int rendererIndex = 6;
            // Because && binds tighter than ||, the codec-based choice runs when DRM is off, when
            // the stream is live, or when the flag is on with LIBVPX. For example, DRM on, not
            // live and flag off keeps slot 6; DRM off with ordinal 3 picks slot 2.
            if (!isDrmEnabled || isLive || flagValue && videoCodec == VideoCodec.LIBVPX) {
                // Ordinal 3 maps to slot 2, ordinal 6 to slot 5, and any other codec or a null
                // codec to slot 1.
                if (videoCodec != null) {
                    int ordinal = videoCodec.ordinal();
                    if (ordinal == 3) {
                        rendererIndex = 2;
                    } else if (ordinal == 6) {
                        rendererIndex = 5;
                    } else {
                        rendererIndex = 1;
                    }
                } else {
                    rendererIndex = 1;
                }
            }

            offloadConfigs[rendererIndex] = RendererConfiguration.DEFAULT;
            // Throws IllegalStateException if no group matches the query's video formats, so an
            // auto-play selection requires at least one match.
            audioTracks[rendererIndex] = createTrackSelection(session, groups, streamQuery.videoFormats, context);
        }

        if (context.streamQuery.hasAudioFormats()) {
            AudioCodecSettings audioSettings = clientFormatSelection.audioSettings;
            FormatStreamModel[] audioFormats = streamQuery.audioFormats;
            ExperimentFlags settings = playerContext.settings;

            // Computed only when audio offload is enabled: the first group with any matched audio
            // format decides it, and it becomes true only if every matched model passes
            // FormatFilter against the renderer capabilities. Groups without matches are skipped
            // and groups after the deciding one are not examined.
            boolean eligible = false;
            if (settings.isAudioOffloadEnabled()) {
                for (int j = 0; j < groups.length; j++) {
                    TrackGroup group = (TrackGroup) groups.trackGroups.get(j);
                    int length = group.length;
                    List formatsForGroup = new ArrayList<>(length);
                    for (int i = 0; i < length; i++) {
                        String formatId = group.formats[i].id;
                        for (FormatStreamModel model : audioFormats) {
                            if (model.f.equals(formatId)) {
                                formatsForGroup.add(model);
                                break;
                            }
                        }
                    }
                    if (!formatsForGroup.isEmpty()) {
                        eligible = Collection$_EL.stream(formatsForGroup).allMatch(new FormatFilter(settings, capabilities));
                        break;
                    }
                }
            }

            RendererConfiguration offloadConfig = RendererConfiguration.DEFAULT;
            boolean offloadSelected;
            // Offload needs both format eligibility and shouldUseSelection, where auto-play stands
            // for whether video is enabled; mode 2 is chosen when gapless offload is required,
            // otherwise mode 1.
            if (eligible && shouldUseSelection(context.session, autoPlay)) {
                int offloadMode = settings.requiresGaplessOffload() ? 2 : 1;
                offloadConfig = new RendererConfiguration(offloadMode);
                offloadSelected = true;
            } else {
                offloadSelected = false;
            }

            LoadingConfigSource offloadStore = settings.configStore;
            PlayerResponse offloadResponse;
            if (offloadStore.config == null) {
                bvkf flowable = offloadStore.configFuture;
                Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                    flowable.e(subscriber);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(ex);
                    throw wrapped;
                }
                Object first = subscriber.blockingGet();
                offloadResponse = (PlayerResponse) (first != null ? first : fallback);
            } else {
                offloadResponse = offloadStore.config;
            }
            MediaConfig offloadMediaConfig = offloadResponse.mediaConfig;
            MediaConfigProto offloadProto = (offloadMediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : offloadMediaConfig).proto;
            // When the config demands it, eligibility is kept only if offload was actually
            // selected, so formats that pass the filter on a session that fails shouldUseSelection
            // count as not eligible.
            if ((offloadProto == null ? MediaConfigProto.DEFAULT_INSTANCE : offloadProto).requireOffloadSelection) {
                eligible = eligible && offloadSelected;
            }

            VideoCodec audioCodec = audioSettings.codec;
            int rendererIndex;
            // Ordinal 5 goes to slot 4; ordinal 4 goes to slot 0 when eligible and slot 3 when
            // not; any other codec or a null codec uses slot 0. For example, ordinal 4 with
            // offload refused ends in slot 3.
            if (audioCodec != null) {
                int ordinal = audioCodec.ordinal();
                if (ordinal != 4) {
                    rendererIndex = ordinal == 5 ? 4 : 0;
                } else {
                    rendererIndex = !eligible ? 3 : 0;
                }
            } else {
                rendererIndex = 0;
            }

            FlagSource diagnosticsSource = settings.diagnosticsFlagSource;
            if (diagnosticsSource.checkCounter + 156 >= 0) {
                boolean registryProbe = FlagRegistry.state.enabled;
            }
            boolean diagnosticsEnabled = FlagRegistry.state.enabled;
            LoadingConfigSource diagnosticsStore = diagnosticsSource.store;
            if (diagnosticsStore != null) {
                PlayerResponse diagnosticsResponse;
                if (diagnosticsStore.config == null) {
                    bvkf flowable = diagnosticsStore.configFuture;
                    Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                        flowable.e(subscriber);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(ex);
                        throw wrapped;
                    }
                    Object first = subscriber.blockingGet();
                    diagnosticsResponse = (PlayerResponse) (first != null ? first : fallback);
                } else {
                    diagnosticsResponse = diagnosticsStore.config;
                }
                ExperimentConfig expConfig = diagnosticsResponse.experimentFlags;
                if (expConfig == null) {
                    expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flagValue = (ExperimentFlag) expConfig.flags.get(45615465L);
                // Diagnostic only: probes the first renderer's support for the first audio format,
                // treats an ExoPlaybackException as unsupported, and logs the slot, preferred
                // offload mode, support result and every audio format; nothing here changes the
                // selection.
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    boolean offloadSupported;
                    try {
                        // Checks the renderer's audio offload support bits.
                        offloadSupported = (capabilities[0].supportsFormat(audioFormats[0].b()) & 0xe00) != 0;
                    } catch (ExoPlaybackException e) {
                        offloadSupported = false;
                    }
                    int mode = offloadConfig.offloadModePreferred;
                    LogCategory category = LogCategory.EXO;
                    Object[] args = {"DSAO renIn " + rendererIndex + ", renCon" + mode + ", renCa " + offloadSupported + ", afs "
                            + (String) DesugarArrays.stream(audioFormats).map(new FormatDescriber()).collect(Collectors.joining(", "))};
                    Map levels = MediaLog.levels;
                    MediaLog.log(category, "%s", args);
                }
            }

            PlayerSession audioSession = context.session;
            LoadingConfigSource adaptiveStore = settings.configStore;
            PlayerResponse adaptiveResponse;
            if (adaptiveStore.config == null) {
                bvkf flowable = adaptiveStore.configFuture;
                Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                    flowable.e(subscriber);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(ex);
                    throw wrapped;
                }
                Object first = subscriber.blockingGet();
                adaptiveResponse = (PlayerResponse) (first != null ? first : fallback);
            } else {
                adaptiveResponse = adaptiveStore.config;
            }
            MediaConfig mediaConfig1 = adaptiveResponse.mediaConfig;
            MediaConfigProto mediaProto1 = (mediaConfig1 == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig1).proto;
            boolean adaptiveAudio = true;
            // Adaptive audio is always used when adaptiveAudioThreshold is positive; otherwise
            // adaptiveAudioEnabled decides. The store is read again, so a config that finished
            // loading since the first read is picked up here.
            if ((mediaProto1 == null ? MediaConfigProto.DEFAULT_INSTANCE : mediaProto1).adaptiveAudioThreshold <= 0) {
                PlayerResponse thresholdResponse;
                if (adaptiveStore.config == null) {
                    bvkf flowable = adaptiveStore.configFuture;
                    Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                        flowable.e(subscriber);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(ex);
                        throw wrapped;
                    }
                    Object first = subscriber.blockingGet();
                    thresholdResponse = (PlayerResponse) (first != null ? first : fallback);
                } else {
                    thresholdResponse = adaptiveStore.config;
                }
                MediaConfig mediaConfig2 = thresholdResponse.mediaConfig;
                MediaConfigProto mediaProto2 = (mediaConfig2 == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig2).proto;
                adaptiveAudio = (mediaProto2 == null ? MediaConfigProto.DEFAULT_INSTANCE : mediaProto2).adaptiveAudioEnabled;
            }

            ExoTrackSelection selectedTrack = null;
            if (adaptiveAudio) {
                // Takes the first group with more than one matching audio format and builds an
                // adaptive selection over exactly those indices; groups with a single match are
                // skipped here.
                for (int k = 0; k < groups.length; k++) {
                    TrackGroup group = (TrackGroup) groups.trackGroups.get(k);
                    List groupMatches = findMatchingFormatIndices(group, audioFormats);
                    if (groupMatches.size() > 1) {
                        PlayerSource playerSource = playerContext.playerSource;
                        SessionCallback callback = new SessionCallback(audioSession);
                        int[] formatIndices = Ints.toArray(groupMatches);
                        NetworkState networkState = playerContext.networkState;
                        String playbackNonce;
                        DrmSessionInfo drmSession;
                        PlayerConfigModel playerConfig;
                        // Snapshot of session fields under the session's monitor, as in the video
                        // path; streamingData must be set.
                        synchronized (audioSession) {
                            playerConfig = audioSession.playerConfig;
                            playbackNonce = audioSession.streamingData.playbackNonce;
                            drmSession = audioSession.drmSession;
                        }
                        StreamConfig streamConfig = playerSource.streamConfig;
                        MediaCapabilities mediaCapabilities = playerSource.mediaCapabilities;
                        AudioAdaptiveParams params = new AudioAdaptiveParams(settings, playerConfig, streamConfig, networkState, callback, mediaCapabilities, playbackNonce, drmSession);
                        PlayerConfigProto configProto = playerConfig.b;
                        PlayerFeatureFlags flags = configProto.featureFlags;
                        boolean val3 = (flags == null ? PlayerFeatureFlags.DEFAULT_INSTANCE : flags).adaptiveSwitchEnabled;
                        PlayerFeatureFlags flags2 = configProto.featureFlags;
                        int val4 = (flags2 == null ? PlayerFeatureFlags.DEFAULT_INSTANCE : flags2).selectionIntervalMs;
                        // Zero selectionIntervalMs falls back to 2000 ms, the same rule as for
                        // video.
                        long intervalMs = val4 != 0 ? val4 : 2000L;
                        MedialibAdaptiveTrackSelection selection = new MedialibAdaptiveTrackSelection(params, group, context, val3, intervalMs, formatIndices);
                        selectedTrack = selection;
                        List selections = this.pendingSelections;
                        // Recorded with the current looper so registerPlayerListener and
                        // getTrackSelectionsForLooper can find it later.
                        synchronized (selections) {
                            Looper currentLooper = Looper.myLooper();
                            selections.add(new LooperRef(selection, currentLooper));
                        }
                        break;
                    }
                }
            }
            if (selectedTrack == null) {
                // Used when adaptive audio is off or no group had two or more matches. In the
                // second case every group has at most one match, so createTrackSelection returns a
                // fixed selection or throws when nothing matches at all.
                selectedTrack = createTrackSelection(audioSession, groups, audioFormats, context);
            }

            SelectionResult result = new SelectionResult(selectedTrack, rendererIndex, offloadConfig);
            int resultIndex = result.rendererIndex;
            // The offload or default configuration goes into the same slot as the audio selection,
            // keeping the pair aligned for that renderer.
            audioTracks[resultIndex] = result.audioTrack;
            offloadConfigs[resultIndex] = result.offloadConfig;
        }

        Tracks tracks = Tracks.EMPTY;
        // Empty track metadata; the context is the info object that comes back through
        // onSelectionActivated.
        return new TrackSelectorResult(offloadConfigs, audioTracks, tracks, context);
    }

    /**
     * Returns a new list of the live selections whose recorded looper is the same object as the
     * argument, compared by identity, and prunes entries whose get() is null on the way. Callers
     * get a copy and can iterate it without holding the lock.
     */
    public final List getTrackSelectionsForLooper(Looper looper) {
        List result = new ArrayList<>();
        List selections = this.pendingSelections;
        synchronized (selections) {
            Iterator it = selections.iterator();
            while (it.hasNext()) {
                LooperRef ref = (LooperRef) it.next();
                MedialibAdaptiveTrackSelection selection = (MedialibAdaptiveTrackSelection) ref.get();
                if (selection == null) {
                    it.remove();
                } else if (ref.looper == looper) {
                    result.add(selection);
                }
            }
        }
        return result;
    }

    public final void registerPlayerListener(ExoPlayer exoPlayer, Object params, int index) {
        // Two modes chosen by a flag: with it on, the method tracks one looper token per index and
        // sends at most one message to the shared timeline target; with it off, every live
        // adaptive selection receives its own message carrying params.
        FlagSource flagSource = this.sessionContext.settings.primaryFlagSource;
        if (flagSource.checkCounter + 566 >= 0) {
            boolean registryProbe = FlagRegistry.state.enabled;
        }
        boolean registryEnabled = FlagRegistry.state.enabled;

        ConfigRequest snapshot = flagSource.snapshot;
        if (snapshot != null) {
            ExperimentConfig expConfig = snapshot.getConfig().experimentFlags;
            if (expConfig == null) {
                expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) expConfig.flags.get(45888245L);
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                ExoPlayerImpl impl = (ExoPlayerImpl) exoPlayer;
                Looper looper = impl.internalPlayer.playbackLooper;
                SparseArray states = this.playerStates;
                Target target;
                synchronized (states) {
                    LooperToken existing = (LooperToken) states.get(index);
                    // Only an entry for the same index whose looper is the same object counts as
                    // tracked.
                    boolean alreadyTracked = existing != null && existing.looper == looper;
                    // Untracked players whose looper owns no adaptive selection are ignored. This
                    // call takes the pendingSelections lock while playerStates is held, so
                    // playerStates is always locked first and pendingSelections second.
                    if (!alreadyTracked && getTrackSelectionsForLooper(looper).isEmpty()) {
                        return;
                    }
                    // The token is replaced even when already tracked, so the latest params are
                    // what the timeline target sees.
                    states.put(index, new LooperToken(looper, params));
                    if (alreadyTracked) {
                        return;
                    }
                    if (this.selectionTimeline == null) {
                        this.selectionTimeline = new TimelineListener(this);
                    }
                    target = this.selectionTimeline;
                }
                // The message is built after leaving the playerStates lock;
                // verifyApplicationThread requires this call to come from the player's application
                // thread.
                impl.verifyApplicationThread();
                PlayerMessage requested = impl.createMessageInternal(target);
                if (requested.isSent) {
                    throw new IllegalStateException();
                }
                // No payload is set on this path, so the target tells players apart only by the
                // type, which carries the index and keys into playerStates.
                requested.type = index;
                requested.send();
                return;
            }
        }

        // Flag-off path: each live selection gets a message with params as payload and the index
        // as type; cleared references are removed.
        List selections = this.pendingSelections;
        synchronized (selections) {
            Iterator it = selections.iterator();
            while (it.hasNext()) {
                MedialibAdaptiveTrackSelection selection = (MedialibAdaptiveTrackSelection) ((LooperRef) it.next()).get();
                if (selection != null) {
                    ((ExoPlayerImpl) exoPlayer).verifyApplicationThread();
                    PlayerMessage requested = ((ExoPlayerImpl) exoPlayer).createMessageInternal(selection);
                    boolean sent = requested.isSent;
                    if (sent) {
                        throw new IllegalStateException();
                    }
                    requested.payload = params;
                    if (sent) {
                        throw new IllegalStateException();
                    }
                    requested.type = index;
                    requested.send();
                    continue;
                }
                it.remove();
            }
        }
    }

    @Override
    public final TrackSelectorResult selectTracks(
            RendererCapabilities[] capabilities, TrackGroupArray groups, MediaPeriodId periodId, Timeline timeline) {

        // Follows periodUid to the period index, then to its window index, then to that window's
        // media item, using default position 0, to reach the local configuration.
        LocalConfiguration localConfiguration = timeline.getWindow(timeline.getPeriod(timeline.getIndexOfPeriod(periodId.periodUid),
                new Period(), false).windowIndex, new Window(), 0L).mediaItem.localConfiguration;

        Object tag = (localConfiguration == null) ? null : localConfiguration.tag;
        // A missing local configuration or a tag that is not a SessionTag gives a null session;
        // with checks enabled getClass() fails right away with a NullPointerException.
        PlayerSession session = (tag instanceof SessionTag) ? ((SessionTag) tag).session : null;

        if (DebugFlags.checksEnabled) {
            session.getClass();
        }

        if (session.usesStreamState) {
            StreamState state = session.streamState;
            StreamState initState = StreamState.INITIAL;
            // The INITIAL state is rejected only when checks are enabled; otherwise selection goes
            // ahead with whatever the state holds.
            if (DebugFlags.checksEnabled && state == initState) {
                throw new IllegalStateException();
            }
            StreamState current = session.streamState;
            StreamQuerySource streamQuery = session.currentStreamQuery();
            StreamDescriptor desc = current.descriptor;
            VideoCodec videoCodec;
            boolean noDescriptor;
            // Without a descriptor the codec is INVALID and noDescriptor is true, which later
            // tells shouldUseSelection that video is off.
            if (desc != null) {
                videoCodec = ((ExoStreamDescriptor) desc).codec;
                noDescriptor = false;
            } else {
                videoCodec = VideoCodec.INVALID;
                noDescriptor = true;
            }

            PlayerContext source = this.sessionContext;
            boolean hasVideo = source.videoView != null;

            SelectionContext context = new SelectionContext(session, streamQuery, videoCodec, hasVideo);

            // Posted once per session, guarded by the same flag as the task in selectFormatTracks.
            if (!session.hasPendingSwitch) {
                Handler handler = this.handler;
                ReportEventTask reportTask = new ReportEventTask(session, streamQuery);
                handler.post(reportTask);
                session.hasPendingSwitch = true;
            }

            RendererConfiguration[] offloadConfigs = new RendererConfiguration[7];
            ExoTrackSelection[] tracks = new ExoTrackSelection[7];

            // The descriptor supplies its own selection and renderer slot, and that slot always
            // gets the default configuration.
            if (desc != null) {
                ExoTrackSelection format = desc.getFormatState();
                int rendererIndex = ((ExoStreamDescriptor) desc).rendererIndex;
                tracks[rendererIndex] = format;
                offloadConfigs[rendererIndex] = RendererConfiguration.DEFAULT;
            }

            RendererDescriptor audioLease = current.offloadState;
            if (audioLease != null) {
                ExperimentFlags settings = source.settings;
                AudioFormatAndRendererInformation audioInfo = (AudioFormatAndRendererInformation) audioLease;
                int rendererIndex;
                // Offload applies when OffloadChecker accepts the format and shouldUseSelection
                // agrees; then ordinal 5 goes to slot 4 and every other codec to slot 0, with mode
                // 2 for gapless or 1. Otherwise the lease's own renderer index and the default
                // configuration are used.
                if (OffloadChecker.isOffloadSupported(settings, audioInfo.format, capabilities)
                        && shouldUseSelection(session, !noDescriptor)) {
                    int ordinal = audioInfo.codec.ordinal();
                    rendererIndex = ordinal == 5 ? 4 : 0;
                    tracks[rendererIndex] = audioLease.getTrackSelection();
                    int offloadMode = session.playerSettings.requiresGaplessOffload() ? 2 : 1;
                    offloadConfigs[rendererIndex] = new RendererConfiguration(offloadMode);
                } else {
                    rendererIndex = audioInfo.rendererIndex;
                    tracks[rendererIndex] = audioLease.getTrackSelection();
                    offloadConfigs[rendererIndex] = RendererConfiguration.DEFAULT;
                }

                FlagSource diagnosticsSource = session.playerSettings.diagnosticsFlagSource;
                if (diagnosticsSource.checkCounter + 156 >= 0) {
                    boolean registryProbe = FlagRegistry.state.enabled;
                }
                boolean registryEnabled = FlagRegistry.state.enabled;
                LoadingConfigSource store = diagnosticsSource.store;
                if (store != null) {
                    PlayerResponse response;
                    if (store.config == null) {
                        bvkf flowable = store.configFuture;
                        Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                            flowable.e(subscriber);
                        } catch (NullPointerException ex) {
                            throw ex;
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            ErrorReporter6.onError(ex);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(ex);
                            throw wrapped;
                        }
                        Object first = subscriber.blockingGet();
                        response = (PlayerResponse) (first != null ? first : fallback);
                    } else {
                        response = store.config;
                    }
                    ExperimentConfig expConfig = response.experimentFlags;
                    if (expConfig == null) {
                        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flagValue = (ExperimentFlag) expConfig.flags.get(45615465L);
                    // Same diagnostic as in selectFormatTracks, but it probes the lease's
                    // exoFormat and logs only the lease format's f.
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        boolean supportsOffload;
                        try {
                            supportsOffload = (capabilities[0].supportsFormat(((AudioFormatAndRendererInformation) audioLease).exoFormat) & 0xe00) != 0;
                        } catch (ExoPlaybackException e) {
                            supportsOffload = false;
                        }

                        LogCategory log = LogCategory.EXO;
                        Object[] args = {"DSAO plat renIn " + rendererIndex + ", renCon" + offloadConfigs[rendererIndex].offloadModePreferred + ", renCa " + supportsOffload + ", afs "
                                + ((AudioFormatAndRendererInformation) current.offloadState).format.f};
                        Map levels = MediaLog.levels;
                        MediaLog.log(log, "%s", args);
                    }
                }
            }
            Tracks metadata = Tracks.EMPTY;
            return new TrackSelectorResult(offloadConfigs, tracks, metadata, context);
        } else {
            FormatSelectionBaseSource source = session.formatSelectionSource;
            // Ordinal 0 uses the source's own format selection; ordinal 1 falls back to an empty
            // query with default audio and video codec settings; any other ordinal throws.
            int ordinal = source.getType().ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new RuntimeException(null, null);
                }
                StreamQuery query = StreamQuery.EMPTY;
                AudioCodecSettings audioSettings = CodecSettingsDefaults.DEFAULT_AUDIO;
                VideoCodecSettings videoSettings = CodecSettingsDefaults.DEFAULT_VIDEO;
                int selectionKind = FormatSelectionBase.kind;
                ClientFormatSelection fallbackSelection = new ClientFormatSelection(query, audioSettings, videoSettings);
                return selectFormatTracks(session, groups, capabilities, fallbackSelection);
            }
            return selectFormatTracks(session, groups, capabilities, source.getFormatSelection());
        }
    }

    @Override
    public final void onSelectionActivated(Object client) {
        // A null info object is ignored; anything else must be the SelectionContext built by
        // selectTracks.
        if (client != null) {
            if (DebugFlags.checksEnabled && !(client instanceof SelectionContext)) {
                throw new IllegalArgumentException();
            }
            SelectionContext context = (SelectionContext) client;
            PlayerSession session = context.session;

            PlayerContext playerContext = this.sessionContext;
            ViewportDimensionsSupplier viewport = playerContext.viewport;
            ExperimentFlags settings = playerContext.settings;
            NetworkState network = playerContext.networkState;

            SelectionContext previous = session.formatSelection;
            // Computed before the session field is overwritten below, since the previous context
            // is lost afterwards; it is true only when moving from an auto-play selection to one
            // without auto-play.
            boolean codecSwitchRequested = previous != null
                    && previous.autoPlay
                    && !context.autoPlay;

            synchronized (session) {
                // Written under the session's monitor, the same lock the selection paths use to
                // read session fields.
                session.formatSelection = context;
            }

            FlagSource diagnosticsSource = settings.diagnosticsFlagSource;
            if (diagnosticsSource.checkCounter + 268 >= 0) {
                boolean registryProbe = FlagRegistry.state.enabled;
            }
            boolean registryEnabled = FlagRegistry.state.enabled;
            LoadingConfigSource store = diagnosticsSource.store;
            if (store != null) {
                PlayerResponse response;
                if (store.config == null) {
                    bvkf flowable = store.configFuture;
                    Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                        flowable.e(subscriber);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(ex);
                        throw wrapped;
                    }
                    Object first = subscriber.blockingGet();
                    response = (PlayerResponse) (first != null ? first : fallback);
                } else {
                    response = store.config;
                }
                ExperimentConfig expConfig = response.experimentFlags;
                if (expConfig == null) {
                    expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flagValue = (ExperimentFlag) expConfig.flags.get(45712886L);
                // With the diagnostics flag on, records the resolved codec, storing INVALID in
                // place of null.
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    VideoCodec resolvedCodec = context.videoCodec;
                    session.lastResolvedState.set(resolvedCodec == null ? VideoCodec.INVALID : resolvedCodec);
                }
            }

            // The viewport is read once per activation and passed to whichever refresh runs below.
            VideoInfo videoInfo = (VideoInfo) viewport.get();

            // Moving away from auto-play always refreshes with 10002; otherwise a refresh with 1
            // happens only when the session is not already switching, and none happens when it is.
            if (codecSwitchRequested) {
                session.refreshPlayback(settings, network, videoInfo, 10002, false);
            } else if (!session.isSwitching) {
                session.refreshPlayback(settings, network, videoInfo, 1, false);
            }
        }
    }
}
