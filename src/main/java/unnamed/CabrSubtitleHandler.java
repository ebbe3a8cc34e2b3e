/*
 * Runs caption display for a selected subtitle track by keeping one active TrackHandler.
 * selectTrack first clears the presenter and this object. For the two DASH fMP4 timed-text formats
 * it then builds a CabrTrackHandler at once from the player response's format stream, live window,
 * ad and experiment config. Any other format is requested from the subtitle loader, and the
 * handler is built later in onResponse, or everything is reset in onError. handleEvent feeds
 * playback time to the active handler, and every path that replaces or drops that handler releases
 * the old one first.
 */
package unnamed;

import android.os.Looper;
import android.util.Pair;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;
import com.google.protos.youtube.api.innertube.ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig;

import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import com.google.common.collect.ImmutableMap;

public final class CabrSubtitleHandler
    implements LoadCallback, SubtitleHandler {
    private final SubtitleLoader subtitleLoader;
    private final SubtitleState playerState;
    /**
     * Public so SubtitleResetTask can reach it; every use here casts it to SubtitlePresenter, so a
     * host of any other type fails with ClassCastException.
     */
    public final SubtitleHost host;
    private final ResultCallback stateProvider;
    private final Executor executor;
    /**
     * The one handler that receives time updates; null when no track is selected, when the track's
     * timeline or format stream was not found, or while a loader request is pending.
     */
    private TrackHandler activeHandler;
    /**
     * Non-null only while a loader request started by selectTrack is outstanding; onResponse,
     * onError and reset each clear it.
     */
    private StartCallbackHolder pendingCallback;

    public CabrSubtitleHandler(SubtitleLoader subtitleLoader, 
            SubtitleState subtitleState, 
            Executor executor, 
            SubtitleHost subtitleHost, 
            ResultCallback stateProvider) {
        this.subtitleLoader = subtitleLoader;
        this.playerState = subtitleState;
        this.executor = executor;
        this.host = subtitleHost;
        this.stateProvider = stateProvider;
    }

    @Override
    public final void handleEvent(TimingSnapshot timingSnapshot) {
        TrackHandler trackHandler = this.activeHandler;
        if (trackHandler != null) {
            trackHandler.onTimeUpdate(timingSnapshot.startTimeMs);
        }
    }

    @Override
    public final void reset() {
        TrackHandler trackHandler = this.activeHandler;
        if (trackHandler != null) {
            trackHandler.release();
        }
        this.activeHandler = null;
        
        StartCallbackHolder callbackHolder = this.pendingCallback;
        if (callbackHolder != null) {
            // The loader still holds this holder, so its handler field is cleared as well as the
            // reference kept here.
            callbackHolder.handler = null;
            this.pendingCallback = null;
        }
        
        // Remove subtitle segments from every loaded track timeline
        Iterator iterator = ImmutableMap.copyOf(((SubtitlePresenter) this.host).loadedTracks).values().iterator();
        while (iterator.hasNext()) {
            CueRangeCollection segmentTimeline = (CueRangeCollection) iterator.next();
            segmentTimeline.removeAllOfType(SubtitleSegment.class);
        }
    }

    @Override
     public final void selectTrack(SubtitleTrack subtitleTrack) {
        SubtitlePresenter subtitlePresenter = (SubtitlePresenter) this.host;
        subtitlePresenter.reset();
        subtitlePresenter.currentTrack = null;
        reset();
        
        // A null track and the disable-captions option both end with nothing selected.
        if (subtitleTrack == null || "DISABLE_CAPTIONS_OPTION".equals(subtitleTrack.getTrackId())) {
            return;
        }
        
        // Only these two itags take the direct path; every other format type goes through the
        // subtitle loader in the else branch.
        if (subtitleTrack.getFormatType() == ItagFormat.DASH_FMP4_TT_WEBVTT.itag || 
            subtitleTrack.getFormatType() == ItagFormat.DASH_FMP4_TT_FMT3.itag) {
            
            ImmutableMap copiedBreak = ImmutableMap.copyOf(subtitlePresenter.loadedTracks);
            String trackKey = subtitleTrack.getKey();
            Object mapEntry = copiedBreak.get(trackKey);
            CueRangeCollection segmentTimeline = (CueRangeCollection) mapEntry;
            
            // With no timeline under the track's key nothing is built, and activeHandler stays
            // null from the reset above.
            if (segmentTimeline != null) {
                String videoId = subtitlePresenter.videoId;
                SubtitleState subtitleState = this.playerState;
                ResultCallback provider = this.stateProvider;
                TrackHandler newHandler = null;
                
                PlayerResponseModel playerResponse = subtitleState.playerResponse;
                // Without a player response or a matching format stream, newHandler stays null,
                // and null is what gets stored as activeHandler.
                if (playerResponse != null) {
                    FormatStreamModel formatStreamModel = SubtitleTrackUtils.findFormatStream(playerResponse, subtitleTrack);
                    if (formatStreamModel != null) {
                        PlayerResponseModel response = subtitleState.playerResponse;
                        PlayerConfig config = response.getPlayerData().config;
                        ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig liveConfig = config.windowedLiveConfig;
                        ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig defaultLiveConfig = liveConfig == null ?
                                ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : liveConfig;
                        
                        Long startMs = null;
                        Long endMs = null;
                        
                        // A missing windowed live config is read as the default instance. Bit 1 of
                        // bitField gates the start, and the end is read from the config only when
                        // the start came from there and bit 2 is set. Example: bit 1 alone with
                        // startMs 5000 gives the range (5000, null), and the format stream is not
                        // consulted.
                        if ((defaultLiveConfig.bitField & 1) != 0) {
                            ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig configToUse = config.windowedLiveConfig;
                            ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig actualConfig = configToUse == null ?
                                    ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : configToUse;
                            startMs = actualConfig.startMs;
                        }
                        if (startMs != null) {
                            ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig configToUse = config.windowedLiveConfig;
                            ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig actualConfig = configToUse == null ?
                                    ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : configToUse;
                            if ((actualConfig.bitField & 2) != 0) {
                                endMs = actualConfig.endMs;
                            }
                        } else {
                            // Fall back to the values carried by the format stream
                            long liveStartMs = formatStreamModel.getLiveStartMs();
                            if (liveStartMs >= 0L) {
                                startMs = Long.valueOf(liveStartMs);
                            }
                            
                            String queryParameter = formatStreamModel.uri.getQueryParameter("maxdsq");
                            long maxdsqParam = -1L;
                            if (queryParameter != null) {
                                try {
                                    maxdsqParam = Long.parseLong(queryParameter);
                                } catch (NumberFormatException e) {
                                    // A malformed value is treated as missing
                                }
                            }
                            
                            if (maxdsqParam >= 0L) {
                                endMs = Long.valueOf(maxdsqParam);
                            }
                        }
                        
                        Pair timeRange = new Pair<>(startMs, endMs);
                        PlayerResponseModel playerResponse2 = subtitleState.playerResponse;
                        SubtitleMetadata metadata = null;
                        
                        // Metadata is fetched only when a player response with player data is
                        // present and its ad config, or the default, is enabled; otherwise null is
                        // passed on.
                        if (playerResponse2 != null) {
                            Object getData = playerResponse2.getPlayerData();
                            if (getData != null) {
                                PlayerResponseModel response2 = subtitleState.playerResponse;
                                PlayerConfig retConfig = response2.getPlayerData().config;
                                AdConfig adConfig = retConfig.adConfig;
                                AdConfig defaultAdConfig = adConfig == null ?
                                        AdConfig.DEFAULT : adConfig;
                                            
                                if (defaultAdConfig.enabled) {
                                    metadata = (SubtitleMetadata) subtitleState.metadataProvider.get();
                                }
                            }
                        }
                        
                        ScheduledExecutorService scheduler = subtitleState.scheduler;
                        String clientNonce = subtitleState.clientNonce;
                        Video videoData = subtitleState.video;
                        TrackData trackData = null;
                        
                        // Track data is taken only when the state's video has the same id as the
                        // presenter's video id, so data for a different video is never attached.
                        if (videoData != null && videoData.getId().equals(videoId)) {
                            trackData = videoData.getTrackData();
                        }
                        
                        Long startTime = (Long) timeRange.first;
                        Long endTime = (Long) timeRange.second;
                        // Retry values are ten times those used for loader responses in
                        // onResponse.
                        RetryPolicy retryPolicy = new RetryPolicy(600000L, 600000L);
                        TrackEventListener eventListener = new TrackEventListener(subtitleState, subtitleTrack);
                        AppComponents appComponents = subtitleState.appComponents;
                        FlagValues flagValues = appComponents.storage;
                        // The flag state is read but its value is not used
                        if (flagValues.startOffset + 257 >= 0) {
                            boolean stateEnabled = FlagManager.state.enabled;
                        }
                        boolean stateEnabled = FlagManager.state.enabled;
                        SubtitleOptions subtitleOptions = null;
                        
                        LoadingConfigSource configHolder = flagValues.configSource;
                        if (configHolder != null) {
                            ConfigResponse configResponse;
                            // With no cached config this blocks the calling thread until the
                            // config stream emits its first value; a null result falls back to
                            // ConfigResponse.DEFAULT.
                            if (configHolder.config == null) {
                                // Block until the first config arrives, falling back to the default
                                ObservableStream configSource = configHolder.configFuture;
                                ConfigResponse defaultConfig = ConfigResponse.DEFAULT;
                                
                                BlockingObserver resultHolder = new FirstValueObserver();
                                
                                try {
                                    SubscribeHook extensions = ErrorReporter6.extensions;
                                    configSource.subscribe(resultHolder);
                                } catch (NullPointerException nl) {
                                    throw nl;
                                } catch (Throwable th) {
                                    Exceptions.throwIfFatal(th);
                                    ErrorReporter6.onError(th);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(th);
                                    throw npe;
                                }
                                
                                Object resultData = resultHolder.blockingGet();
                                configResponse = resultData == null ? defaultConfig : (ConfigResponse) resultData;
                            } else {
                                configResponse = configHolder.config;
                            }
                            ExperimentConfig experiments = configResponse.experiments;
                            ExperimentConfig finalExperiments = experiments == null ?
                                    ExperimentConfig.DEFAULT_INSTANCE : experiments;
                            
                            finalExperiments.getClass();
                            Object exp = finalExperiments.flags.get(45694850L);
                            ExperimentFlag finalExp = exp == null ? null : 
                                    (ExperimentFlag) exp;
                            
                            // Subtitle options are passed only when the experiment flag is
                            // present, its value case is 1 and its boolean value is true;
                            // otherwise null.
                            if (finalExp != null && finalExp.valueCase == 1 && (Boolean) finalExp.value) {
                                subtitleOptions = subtitleState.subtitleOptions;
                            }
                        }
                        
                        StateSnapshotProvider stateProvider = new StateSnapshotProvider(subtitleState);
                        
                        CabrTrackHandler cabrHandler = new CabrTrackHandler(
                            videoId,
                            scheduler,
                            formatStreamModel,
                            clientNonce,
                            segmentTimeline,
                            provider,
                            metadata,
                            trackData,
                            startTime,
                            endTime,
                            retryPolicy,
                            eventListener,
                            subtitleOptions,
                            stateProvider,
                            appComponents
                        );
                        
                        newHandler = cabrHandler;
                    }
                }
                
                TrackHandler oldActiveHandler = this.activeHandler;
                // The identity check keeps a handler from being released when it is being
                // reinstalled as itself.
                if (oldActiveHandler != null && oldActiveHandler != newHandler) {
                    this.activeHandler.release();
                }
                this.activeHandler = newHandler;
            }
        } else {
            // Other formats are fetched through the subtitle loader
            this.pendingCallback = new StartCallbackHolder(this);
            this.subtitleLoader.load(new SubtitleLoadRequest(subtitleTrack), this.pendingCallback);
        }
    }

    @Override
    public final void onError(Object request, Exception exception) {
        SubtitleLoadRequest req = (SubtitleLoadRequest) request;
        this.pendingCallback = null;
        
        StringCompat.logWithCauseAlt(
            PrimesLoggerHolder.singletonLogger.atError(),
            "error retrieving subtitle",
            "com/google/android/libraries/youtube/player/features/overlay/subtitles/CabrSubtitleTrackHandler",
            "onError",
            '\u0088',
            "CabrSubtitleTrackHandler.java",
            exception
        );
        
        Looper currentLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        
        // On the main looper the presenter and this object are reset inline. On any other thread
        // the same steps are wrapped in SubtitleResetTask and handed to the executor.
        if (currentLooper == mainLooper) {
            ((SubtitlePresenter) this.host).reset();
            SubtitlePresenter presenter = (SubtitlePresenter) this.host;
            presenter.currentTrack = null;
            this.reset();
        } else {
            SubtitleResetTask resetTask = new SubtitleResetTask(this);
            Runnable runnable = TaskWrapper.wrap(resetTask);
            this.executor.execute(runnable);
        }
    }

    @Override
    public final void onResponse(Object request, Object response) {
        SubtitleLoadRequest req = (SubtitleLoadRequest) request;
        SubtitleResponse resp = (SubtitleResponse) response;
        this.pendingCallback = null;
        
        if (resp == null) {
            SubtitlePresenter presenter = (SubtitlePresenter) this.host;
            presenter.reset();
            presenter.currentTrack = null;
            this.reset();
        } else {
            ImmutableMap copiedBreak = ImmutableMap.copyOf(((SubtitlePresenter) this.host).loadedTracks);
            SubtitleTrack subtitleTrack = req.track;
            String trackKey = subtitleTrack.getKey();
            Object mapEntry = copiedBreak.get(trackKey);
            CueRangeCollection segmentTimeline = (CueRangeCollection) mapEntry;
            
            // With no timeline for the requested track the response is dropped, and the current
            // activeHandler is left in place.
            if (segmentTimeline != null) {
                // Loader responses get a shorter retry policy than the direct path in selectTrack,
                // and the listener is bound to the track taken from the request.
                ResponseTrackHandler responseHandler = new ResponseTrackHandler(
                    resp,
                    segmentTimeline,
                    this.stateProvider,
                    new RetryPolicy(60000L, 60000L),
                    new TrackResponseListener(this.playerState, subtitleTrack),
                    this.playerState.stateProvider
                );
                
                TrackHandler oldHandler = this.activeHandler;
                if (oldHandler != null && oldHandler != responseHandler) {
                    this.activeHandler.release();
                }
                this.activeHandler = responseHandler;
            }
        }
    }
}
