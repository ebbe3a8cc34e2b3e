/*
 * Runnable that commits a reset of the held playback timeline with trigger TIMELINE_UPDATE and
 * false as its first argument.
 */
package unnamed;

public final class TimelineUpdateRunnable implements Runnable {
    public final PlaybackTimeline completedTimeline;

    public TimelineUpdateRunnable(PlaybackTimeline playbackTimeline) {
        this.completedTimeline = playbackTimeline;
    }

    @Override
    public final void run() {
        completedTimeline.commitReset(false, TriggerType.TIMELINE_UPDATE);
    }
}
