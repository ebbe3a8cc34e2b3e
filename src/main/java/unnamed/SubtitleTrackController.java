/*
 * Selects subtitle tracks that are loaded segment by segment through an external LoaderHandle.
 * selectTrack acts only once subtitleLoaderHandle has been set and the selection has changed. It
 * then resets itself and the presenter, and builds a SegmentHandler that joins the track's cue
 * timeline with a format handler chosen by the stream's itag. Finally it hands that handler to the
 * loader. handleEvent ignores timing, and reset releases the loader and removes subtitle cues from
 * the active timeline.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import j$.util.Objects;
import com.google.common.collect.ImmutableMap;

public final class SubtitleTrackController implements SubtitleHandler {
    private final SubtitleHost host;
    private final ResultCallback stateProvider;
    /**
     * Non-null only when a timeline, a format stream and a supported itag were all found for the
     * current track.
     */
    public SegmentHandler activeHandler;
    private final SubtitleState playerState;
    /**
     * Public and assigned from outside; while it is null, selectTrack does nothing at all.
     */
    public LoaderHandle subtitleLoaderHandle;
    /**
     * The last requested track; selectTrack compares it with Objects.equals to skip selecting the
     * same track again.
     */
    public SubtitleTrack currentTrack;

    public SubtitleTrackController(SubtitleState subtitleState, SubtitleHost subtitleHost, ResultCallback stateProvider) {
        this.playerState = subtitleState;
        this.host = subtitleHost;
        this.stateProvider = stateProvider;
    }

    @Override
    public final void handleEvent(TimingSnapshot timingSnapshot) {
    }

    @Override
    public final void reset() {
        LoaderHandle loaderHandle = this.subtitleLoaderHandle;
        if (loaderHandle != null) {
            loaderHandle.release();
        }
        SegmentHandler segmentHandler = this.activeHandler;
        if (segmentHandler != null) {
            segmentHandler.timeline.removeAllOfType(SubtitleSegment.class);
            this.activeHandler = null;
        }
        this.currentTrack = null;
    }

    @Override
    public final void selectTrack(SubtitleTrack subtitleTrack) {
        if (this.subtitleLoaderHandle != null) {
            // Example: reselecting the current track while a handler exists does nothing. The same
            // track with no handler is retried, and switching to null resets everything. Null with
            // no current track does nothing, because Objects.equals(null, null) is true and the
            // retry condition needs a non-null track.
            if (!Objects.equals(this.currentTrack, subtitleTrack) || (this.activeHandler == null && subtitleTrack != null)) {
                this.reset();
                SubtitlePresenter subtitlePresenter = (SubtitlePresenter) this.host;
                subtitlePresenter.reset();
                subtitlePresenter.currentTrack = null;
                SegmentHandler segmentHandler = null;
                // Assigned after reset, which sets currentTrack to null; the new track is recorded
                // even when no handler can be built.
                this.currentTrack = subtitleTrack;
                if (subtitleTrack != null) {
                    ImmutableMap copiedBreak = ImmutableMap.copyOf(subtitlePresenter.loadedTracks);
                    String trackKey = subtitleTrack.getKey();
                    Object mapEntry = copiedBreak.get(trackKey);
                    CueRangeCollection segmentTimeline = (CueRangeCollection) mapEntry;
                    // Without a timeline for the track's key, nothing is built and no load starts.
                    if (segmentTimeline != null) {
                        segmentHandler = this.activeHandler;
                        if (segmentHandler != null) {
                            segmentHandler.timeline.removeAllOfType(SubtitleSegment.class);
                        }
                        SubtitleState subtitleState = this.playerState;
                        ResultCallback provider = this.stateProvider;
                        PlayerResponseModel playerResponse = subtitleState.playerResponse;
                        SubtitleSegmentFormatHandler formatHandler = null;
                        SegmentHandler segmentHandler2 = null;
                        if (playerResponse != null) {
                            FormatStreamModel formatStreamModel = SubtitleTrackUtils.findFormatStream(playerResponse, subtitleTrack);
                            if (formatStreamModel != null) {
                                SubtitleSegmentRequest loadRequest = new SubtitleSegmentRequest(subtitleState, subtitleTrack);
                                AppComponents appComponents = subtitleState.appComponents;
                                FlagValues flagValues = appComponents.storage;
                                // The flag state is read but its value is not used
                                if (flagValues.startOffset + 257 >= 0) {
                                    boolean stateEnabled = Flags.state.enabled;
                                }
                                boolean stateEnabled = Flags.state.enabled;
                                SubtitleOptions subtitleOptions = null;
                                LoadingConfigSource configHolder = flagValues.configSource;
                                // Same config lookup as CabrSubtitleHandler. It may block until
                                // the config stream emits, falls back to ClientConfig.DEFAULT on
                                // null, and rewraps non-fatal subscribe failures as
                                // NullPointerException.
                                if (configHolder != null) {
                                    ClientConfig configResponse;
                                    if (configHolder.config == null) {
                                        // Block until the first config arrives, falling back to the default
                                        ConfigStream configSource = configHolder.configFuture;
                                        ClientConfig defaultConfig = ClientConfig.DEFAULT;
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
                                        configResponse = resultData == null ? defaultConfig : (ClientConfig) resultData;
                                    } else {
                                        configResponse = configHolder.config;
                                    }
                                    ExperimentConfig experiments = configResponse.experiments;
                                    ExperimentConfig finalExperiments = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                                    finalExperiments.getClass();
                                    Object exp = finalExperiments.flags.get(45694850L);
                                    ExperimentFlag finalExp = exp == null ? null : (ExperimentFlag) exp;
                                    // Options are kept only when the flag is present, its value
                                    // case is 1 and its value is true. Only the itag 386 handler
                                    // receives them.
                                    if (finalExp != null && finalExp.valueCase == 1 && (Boolean) finalExp.value) {
                                        subtitleOptions = subtitleState.subtitleOptions;
                                    }
                                }
                                // Itag 386 gets a handler built with options, a true argument and
                                // app components, and 387 gets one built from the callback only.
                                // Any other itag gets no handler, so no load starts.
                                int itag = formatStreamModel.proto.itag;
                                if (itag != 386) {
                                    if (itag == 387) {
                                        formatHandler = new Itag387FormatHandler(provider);
                                    }
                                } else {
                                    formatHandler = new Itag386FormatHandler(provider, subtitleOptions, true, appComponents);
                                }
                                if (formatHandler != null) {
                                    segmentHandler2 = new SegmentHandler(segmentTimeline, formatHandler, loadRequest);
                                }
                            }
                        }
                        // A null result is stored too, so a later selection of the same track
                        // passes the retry condition and tries again.
                        this.activeHandler = segmentHandler2;
                        segmentHandler = this.activeHandler;
                        if (segmentHandler != null) {
                            // The loader is given the new SegmentHandler with the track; the
                            // request built above is carried inside that handler.
                            this.subtitleLoaderHandle.load(subtitleTrack, segmentHandler);
                        }
                    }
                }
            }
        }
    }
}
