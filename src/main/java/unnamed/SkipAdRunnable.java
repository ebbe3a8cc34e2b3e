/*
 * Runnable that commits a reset of the given playback timeline with trigger SKIP and false as its
 * first argument.
 */
package unnamed;

public final class SkipAdRunnable implements Runnable {
    public final PlaybackTimeline playbackTimeline;

    public SkipAdRunnable(PlaybackTimeline playbackTimeline) {
        this.playbackTimeline = playbackTimeline;
    }

    @Override
    public final void run() {
        playbackTimeline.commitReset(false, TriggerType.SKIP);
    }
}
