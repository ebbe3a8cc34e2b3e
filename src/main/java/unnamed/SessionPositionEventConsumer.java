/*
 * Forwards each PositionEvent from a session's playback stream to its player state tracker, but
 * only while the session has moved off its initial video. It looks up the timeline node that
 * covers the event's position, holding the timeline's lock when an experiment flag is on, and
 * checks that the node belongs to the current video. It then makes the position relative to that
 * video's recorded start time, and the write to the tracker is bracketed by update() and
 * refresh().
 */
package unnamed;

public final class SessionPositionEventConsumer
implements ValueConsumer {
    public final VideoPlaybackStreams session;

    public SessionPositionEventConsumer(VideoPlaybackStreams session) {
        this.session = session;
    }

    @Override
    public final void accept(Object object) {
        VideoPlaybackStreams session = this.session;
        PlaybackTimeline timeline = session.timelineManager;
        FlagValues flags = timeline.components.playbackFlags;
        int startOffset = flags.startOffset;
        PositionEvent positionEvent = (PositionEvent) object;
        if (startOffset + 225 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        long positionMs = positionEvent.positionMs;
        boolean loaded = Flags.state.loaded;
        ConfigSource snapshot = flags.snapshot;
        TimelineNode node;
        lookup: {
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                // A boolean experiment flag decides whether the lookup holds the timeline's lock.
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45705635L);
                if (flag == null) {
                    flag = null;
                }
                // Only a flag whose value case is 1 has its value read as a Boolean; a missing
                // flag, another case or a false value takes the unlocked lookup after the labeled
                // block.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    synchronized (timeline) {
                        node = timeline.findNodeAt(positionMs);
                        break lookup;
                    }
                }
            }
            node = timeline.findNodeAt(positionMs);
        }
        if (node != null) {
            String currentVideoId = session.currentVideoId;
            if (node.videoId.equals(currentVideoId) && !session.currentVideoId.equals(session.initialVideoId)) {
                long relativePositionMs = positionEvent.positionMs;
                // Example: an absolute position of 90000 ms with a recorded start of 60000 ms
                // reaches the tracker as 30000. With no entry, the absolute value passes through
                // unchanged.
                StartTimeEntry entry = (StartTimeEntry) session.startTimes.get(session.currentVideoId);
                if (entry != null) {
                    relativePositionMs -= entry.startTime;
                }
                PlayerStateTracker player = session.player;
                if (player != null) {
                    SeekSource seekSource = positionEvent.seekSource;
                    player.update();
                    player.positionMs = relativePositionMs;
                    player.seekSourceNumber = seekSource.number;
                    player.refresh();
                }
            }
        }
    }
}
