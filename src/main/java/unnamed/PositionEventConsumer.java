/*
 * On each position event, flags that an ad break may be pending and records a zero-length pending
 * segment at that position, tagged with the video the timeline places there. Nothing happens until
 * SegmentLoadConsumer has given the manager a timeline.
 */
package unnamed;

public final class PositionEventConsumer implements ValueConsumer {
    public final PlaylistAdBreakManager controller;

    public PositionEventConsumer(PlaylistAdBreakManager controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object event) {
        PlaylistAdBreakManager controller = this.controller;
        PositionEvent positionEvent = (PositionEvent) event;
        PlaybackTimeline timeline = controller.playlist;
        if (timeline != null) {
            // The next completed segment load in SegmentLoadConsumer consumes this flag.
            controller.pendingAdBreak = true;
            long timeMicros = positionEvent.position;
            FlagSource flags = timeline.components.adFlags;
            if (flags.counter + 225 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            LocalConfigSource localConfig = flags.localConfig;
            // The experiment flag makes the timeline lookup synchronized
            boolean lockTimeline = false;
            if (localConfig != null) {
                ExperimentConfig experimentFlags = localConfig.getConfig().experimentFlags;
                if (experimentFlags == null) {
                    experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45705635L);
                lockTimeline = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
            }
            VideoTimelineItem item;
            if (lockTimeline) {
                synchronized (timeline) {
                    item = timeline.itemAt(timeMicros);
                }
            } else {
                item = timeline.itemAt(timeMicros);
            }
            // When no timeline item covers the position, the current video id is used. Start and
            // end are both the raw position, so a position of 5000 gives a segment from 5000 to
            // 5000.
            String videoId = item != null ? item.videoId : controller.currentVideoId;
            long startMs = positionEvent.position;
            controller.pendingSegment = new AdSegment(videoId, startMs, startMs);
        }
    }
}
