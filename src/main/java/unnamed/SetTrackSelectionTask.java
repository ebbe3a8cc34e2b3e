/*
 * Runnable that, when run, passes the stored PlaybackError to setTrackSelection on
 * holder.delegate, which is read only at that moment.
 */
package unnamed;

public final class SetTrackSelectionTask implements Runnable {
    public final MainThreadPlayerListener holder;
    public final PlaybackError track;

    public SetTrackSelectionTask(MainThreadPlayerListener holder, PlaybackError track) {
        this.holder = holder;
        this.track = track;
    }

    @Override
    public final void run() {
        this.holder.delegate.setTrackSelection(this.track);
    }
}
