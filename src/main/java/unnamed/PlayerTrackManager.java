/*
 * Tracks caption choices across videos for the current player response. updateResponse installs a
 * response, rebuilds trackList from the response's caption track-group config and picks a video.
 * selectVideo then sends a track id to the dispatcher with reason COMPOSITE_VIDEO_CHANGED. The
 * chosen CachedTrack per video id is kept in trackCache. That cache is filled by
 * TrackCacheConsumer here and by CacheStoreConsumer from FormatTrackConsumer, and it is cleared
 * whenever trackList is replaced or reset.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Collection$_EL;
import j$.util.Objects;
import j$.util.Optional;

import java.util.HashMap;
import java.util.List;

public final class PlayerTrackManager implements BindablePlayer {
    public final PlayerDispatcher dispatcher;
    private final AppComponents experiments;
    /**
     * Maps a video id to the CachedTrack last chosen for it. selectVideo reuses an entry instead
     * of searching for a default track.
     */
    public final HashMap trackCache;
    /**
     * Built with TrackKeyFunction and TrackValueFunction over the config's groups;
     * FormatTrackConsumer reads its values as lists of CachedTrack keyed by video id.
     */
    public ImmutableMap trackList;
    public PlayerResponseModel currentResponse;
    public final AppConfig playerConfig;
    public String currentVideoId;

    public PlayerTrackManager(
        PlayerDispatcher dispatcher,
        AppConfig playerConfig,
        AppComponents experiments) {
        this.dispatcher = dispatcher;
        this.trackCache = new HashMap();
        this.trackList = ImmutableMap.of();
        this.experiments = experiments;
        this.playerConfig = playerConfig;
    }

    @Override
    public Disposable[] bind(PlaybackSession playerRenderer) {
        throw null;
    }

    /**
     * Returns the tracks listed for the given video id, or an empty list.
     */
    public List getTracksFor(String videoId) {
        // The tracks are read from the current response's config each time, not from trackList.
        // Missing caption or track-group configs fall back to their DEFAULT instances.
        PlayerResponseModel response = this.currentResponse;
        List tracks;
        if (response == null) {
            tracks = EmptyLists.EMPTY;
        } else {
            VideoConfig captions = response.getConfig().captions;
            TrackGroupConfig trackGroupConfig = (captions == null ? VideoConfig.DEFAULT : captions).trackConfig;
            Optional match = Collection$_EL
                .stream((trackGroupConfig == null ? TrackGroupConfig.DEFAULT : trackGroupConfig).groups)
                .filter(new StreamIdPredicate(videoId))
                .filter(new NonEmptyTracksPredicate())
                .findFirst();
            if (true == match.isPresent()) {
                // A matching entry with null tracks becomes an empty Optional, so the caller gets
                // EmptyLists.EMPTY rather than null.
                match = Optional.ofNullable(((TrackEntry) match.get()).tracks);
            }
            tracks = (List)
                (true != match.isPresent()
                    ? EmptyLists.EMPTY
                    : match.get());
        }
        return tracks;
    }

    public void updateResponse(
        PlayerResponseModel newResponse, boolean selectDefault, boolean force) {
        // Same response: only go on when forced and the experiment flag is on.
        if (Objects.equals(newResponse, this.currentResponse)) {
            if (!force) {
                return;
            }
            FlagValues network = this.experiments.network;
            if (network.startOffset + 135 >= 0) {
                boolean enabled =
                    StateHolder.state.ready;
            }
            boolean enabled =
                StateHolder.state.ready;
            // With no config snapshot the forced refresh is skipped.
            ConfigSource snapshot = network.snapshot;
            if (snapshot == null) {
                return;
            }
            ExperimentConfig mConfig = snapshot
                .getConfig()
                .experimentConfig;
            ExperimentConfig mExperiment =
                mConfig == null ? ExperimentConfig.DEFAULT_INSTANCE : mConfig;
            ExperimentFlag mValue =
                (ExperimentFlag)
                    mExperiment
                        .flags
                        .get(
                            Long.valueOf(
                                45645460L));
            if (mValue == null) {
                mValue = null;
            }
            // The refresh goes on only when the flag stored under the fixed id is present, has
            // valueCase 1, and holds true.
            if (mValue == null
                || mValue.valueCase != 1
                || !(Boolean) mValue.value) {
                return;
            }
        }
        // Assigned before the checks below, so CaptionChecks calls on currentResponse see the new
        // response.
        this.currentResponse = newResponse;
        if (newResponse == null) {
            this.trackCache.clear();
            this.trackList = ImmutableMap.of();
            this.currentResponse = null;
            this.currentVideoId = null;
        } else {
            VideoConfig config = newResponse.getConfig().captions;
            TrackGroupConfig trackGroupConfig = (config == null ? VideoConfig.DEFAULT : config).trackConfig;
            if (trackGroupConfig == null) {
                trackGroupConfig = TrackGroupConfig.DEFAULT;
            }
            ImmutableMap newTrackList =
                (ImmutableMap)
                    Collection$_EL
                        .stream(trackGroupConfig.groups)
                        .collect(
                            ImmutableMap.toImmutableMap(
                                new TrackKeyFunction(), new TrackValueFunction()));
            // True when the rebuilt map equals the current trackList.
            boolean listChanged = newTrackList.equals(this.trackList);
            // A current video is kept when the map is unchanged, or when the new response has
            // auto-caption tracks; the cache and trackList are then left as they were.
            if (this.currentVideoId != null
                && (listChanged || CaptionChecks.hasAutoCaptionTracks(this.currentResponse))) {
                // Keep the current video; reselect it when asked to
                if (selectDefault) {
                    this.selectVideo(this.currentVideoId);
                }
            } else {
                // Otherwise the new map is installed only when the response has multiple caption
                // tracks. For example, a first response with several tracks and no current video
                // clears the cache, sets trackList and selects the config's defaultTrackId.
                if (CaptionChecks.hasMultipleCaptionTracks(this.currentResponse)) {
                    this.trackCache.clear();
                    this.trackList = newTrackList;
                    // A null defaultTrackId leaves currentVideoId null, and selectVideo then does
                    // nothing.
                    this.selectVideo(
                        this.currentVideoId = trackGroupConfig.defaultTrackId);
                } else {
                    this.trackCache.clear();
                    this.trackList = ImmutableMap.of();
                    // Resetting currentResponse means the same response passed again will not
                    // count as equal, so it will be processed in full.
                    this.currentResponse = null;
                    this.currentVideoId = null;
                }
            }
        }
    }

    /**
     * Selects the cached track for videoId, or else its first default track.
     */
    public void selectVideo(String videoId) {
        // Nothing happens without a current response or with a null id, and currentVideoId is then
        // left unchanged.
        if (this.currentResponse != null && videoId != null) {
            this.currentVideoId = videoId;
            CachedTrack cached = (CachedTrack) this.trackCache.get(videoId);
            if (cached != null) {
                // A cached track sends its altId when the response has auto-caption tracks, and
                // otherwise its id.
                String trackId =
                    CaptionChecks.hasAutoCaptionTracks(this.currentResponse)
                        ? cached.altId
                        : cached.id;
                this.dispatcher.dispatch(
                    trackId, SubtitleTrackSelectionReason.COMPOSITE_VIDEO_CHANGED);
            } else {
                // With no cached track, the first default track is cached and dispatched through
                // TrackCacheConsumer, which always sends its id. When there is no default track,
                // only currentVideoId changes.
                Optional match =
                    Collection$_EL
                        .stream(this.getTracksFor(videoId))
                        .filter(new DefaultTrackPredicate())
                        .findFirst();
                TrackCacheConsumer store = new TrackCacheConsumer(this, videoId);
                if (true == match.isPresent()) {
                    store.accept(match.get());
                }
            }
        }
    }
}
