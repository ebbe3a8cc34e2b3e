/*
 * A cue range on the playback timeline for one ad break or segment, owned by a
 * PlaylistAdBreakManager. Entering it makes onSegmentChanged send a pair of transitions through
 * the manager, post ad start and period events to the current video, and store a new pending
 * segment. onTick can trigger the same entry, and onPositionUpdate drops the range from the cue
 * manager. A remote experiment flag decides the label passed to the base class.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class AdBreakSegment extends PlaybackCueRange {
    final PlaylistAdBreakManager controller;
    private final String adBreakId;

    public AdBreakSegment(PlaylistAdBreakManager manager, String adBreakId, long startTimeMs, long endTimeMs) {
        // The label has to exist before super runs, so labelFor is static and reads only its
        // arguments.
        super(startTimeMs, endTimeMs, 1, 2, labelFor(manager, adBreakId));
        this.controller = manager;
        this.adBreakId = adBreakId;
    }

    private static String labelFor(PlaylistAdBreakManager manager, String adBreakId) {
        FlagSource flags = manager.config.adFlags;
        if (flags.counter + 537 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        RemoteConfigSource remoteConfigSource = flags.remoteConfig;
        String str;
        if (remoteConfigSource != null) {
            RemoteConfig remoteConfig;
            // With no cached remote config, the source is subscribed and this thread blocks for
            // its first value; a null value falls back to the default instance.
            if (remoteConfigSource.cached == null) {
                ValueSource source = remoteConfigSource.source;
                Object defaultConfig = RemoteConfig.defaultInstance;
                BlockingObserver observer = new BlockingFirstObserver();
                source.subscribe(observer);
                Object result = observer.blockingGet();
                remoteConfig = (RemoteConfig) (result != null ? result : defaultConfig);
            } else {
                remoteConfig = remoteConfigSource.cached;
            }
            ExperimentConfig experimentFlags = remoteConfig.experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45867404L);
            // The flag counts as on only when it holds the boolean case set to true; then id "x"
            // becomes "server_stitched_ad_logging:x", and a null id becomes the prefix followed by
            // "null".
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                str = "server_stitched_ad_logging:".concat(String.valueOf(adBreakId));
            } else {
                str = adBreakId;
            }
        } else {
            str = adBreakId;
        }
        return str;
    }

    @Override
    protected final void onPositionUpdate(long positionMs) {
        String str = this.adBreakId;
        PlaylistAdBreakManager controller = this.controller;
        CueRangeManager cueRangeManager = controller.listener;
        // A range whose id is the current video is always removed. Any other range is removed only
        // when the current player response has the stitched-ad bit set and stitched ads enabled,
        // and is kept when any lookup along the way is missing.
        if (!str.equals(controller.currentVideoId)) {
            SingleVideo playback = controller.currentVideo;
            if (playback == null) {
                return;
            }
            PlayerResponseModel model = playback.getPlayerResponse();
            if (model == null) {
                return;
            }
            PlayerConfig b = model.g().b;
            if ((b.presenceBits & 0x20000) == 0) {
                return;
            }
            StitchedAdConfig stitchedAdConfig = b.stitchedAdConfig;
            if (!(stitchedAdConfig == null ? StitchedAdConfig.defaultInstance : stitchedAdConfig).enabled) {
                return;
            }
        }
        if (cueRangeManager != null) {
            cueRangeManager.remove(this);
        }
    }

    @Override
    public final void onSegmentChanged(boolean entered, boolean seeking, boolean userSeek, long positionMs) {
        PlaylistAdBreakManager controller = this.controller;
        AdSegment pending = controller.pendingSegment;
        long fromPositionMs;
        String fromVideoId;
        // The transition starts from the pending segment's id and end time when that segment
        // belongs to another video or a seek is under way; otherwise it starts from the current
        // video at the given position.
        if (pending != null) {
            String currentVideoId = controller.currentVideoId;
            if (!pending.id.equals(currentVideoId) || seeking) {
                AdSegment pending2 = controller.pendingSegment;
                fromPositionMs = pending2.endMs;
                fromVideoId = pending2.id;
            } else {
                fromVideoId = controller.currentVideoId;
                fromPositionMs = positionMs;
            }
        } else {
            fromVideoId = controller.currentVideoId;
            fromPositionMs = positionMs;
        }
        AdSegment pendingSegment = controller.pendingSegment;
        // Entering the current video's own range with nothing pending from another video sends
        // nothing.
        boolean leavingOtherVideo = pendingSegment != null && !pendingSegment.id.equals(controller.currentVideoId);
        if (!leavingOtherVideo) {
            String str = this.adBreakId;
            if (str != null && str.equals(controller.currentVideoId)) {
                return;
            }
        }
        String adBreakId = this.adBreakId;
        // The first call uses fromVideoId, then this id, fromPositionMs and false. The second
        // swaps the ids and passes positionMs and true. Both carry the seek flag.
        controller.notifyTransition(fromVideoId, adBreakId, fromPositionMs, false, seeking);
        controller.notifyTransition(adBreakId, fromVideoId, positionMs, true, seeking);
        SingleVideo playback = controller.currentVideo;
        PlaybackTimeline timeline = controller.playlist;
        if (playback != null && timeline != null) {
            String cpn = null;
            // Entering the current video's own range reports a null ad id. The cpn stays null
            // unless the timeline item is a VideoTimelineItem with a player response.
            String adVideoId = adBreakId != null && adBreakId.equals(controller.currentVideoId) ? null : adBreakId;
            TimelineItem item = timeline.findItem(adBreakId);
            VideoTimelineItem videoItem;
            if (item instanceof VideoTimelineItem) {
                videoItem = (VideoTimelineItem) item;
            } else {
                videoItem = null;
            }
            if (videoItem != null) {
                PlayerResponseModel playerResponseModel = videoItem.playerResponse;
                if (playerResponseModel != null) {
                    cpn = playerResponseModel.getVideoId();
                }
            }
            playback.getAdEventSink().post(new AdStartEvent(controller.currentVideoId, adVideoId, cpn));
            playback.getAdEventSink().post(new AdPeriodEvent(positionMs, true));
        }
        CueEndpoint exit = this.exitEndpoint;
        // The pending segment runs from the entry position to this range's exit time; a later
        // transition leaves from that end time.
        controller.pendingSegment = new AdSegment(adBreakId, positionMs, exit.timeMs);
    }

    @Override
    protected final void onTick(long positionMs) {
        FlagSource flags = this.controller.config.adFlags;
        if (flags.counter + 71 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        LocalConfigSource localConfig = flags.localConfig;
        if (localConfig != null) {
            ExperimentConfig experimentFlags = localConfig.getConfig().experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45415907L);
            // Tick-driven transitions are skipped while this flag is on
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                return;
            }
        }
        // A tick only counts as an entry while the range is active and contains the position, and
        // it is reported as not seeking.
        if (this.active && containsPosition(positionMs)) {
            onSegmentChanged(false, false, false, positionMs);
        }
    }
}
