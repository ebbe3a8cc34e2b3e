/*
 * Stores the six loadVideo arguments and replays them, in the same order, on holder.delegate when
 * run. The delegate is read only when run executes, not at construction.
 */
package unnamed;

public final class LoadVideoTask implements Runnable {

    public final MainThreadPlayerListener holder;

    public final long startTimeMillis;

    public final long endTimeMillis;

    public final PlaybackRequest segmentType;

    public final boolean enabled;

    public final long offsetMillis;

    public final SequentialPlaybackMode metadata;

    public LoadVideoTask(
            MainThreadPlayerListener holder,
            long startTimeMillis,
            long endTimeMillis,
            PlaybackRequest segmentType,
            boolean enabled,
            long offsetMillis,
            SequentialPlaybackMode metadata
    ) {
        this.holder = holder;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.segmentType = segmentType;
        this.enabled = enabled;
        this.offsetMillis = offsetMillis;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        // No checks are made here; a null holder or delegate throws NullPointerException at this
        // point.
        holder.delegate.loadVideo(startTimeMillis, endTimeMillis, segmentType, enabled, offsetMillis, metadata);
    }
}
