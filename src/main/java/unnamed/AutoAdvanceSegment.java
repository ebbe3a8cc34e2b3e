/*
 * A timeline cue, running from the auto-advance offset to the end of the video, that sets the
 * owning controller's completed flag and notifies its listener.
 */
package unnamed;

public final class AutoAdvanceSegment extends PlaybackCue {
    final AutoAdvanceController owner;

    public AutoAdvanceSegment(AutoAdvanceController owner, long startMs, long endMs) {
        super(startMs, endMs, 1, 1, null);
        this.owner = owner;
    }

    @Override
    protected final void onPositionUpdate(long positionMs) {
        // Every position update clears completion.
        this.owner.completed = false;
    }

    @Override
    public final void onSegmentStarted(boolean seeked, boolean replayed, boolean interstitial) {
        AutoAdvanceController task = this.owner;
        // Entering the cue by seeking does not count; only reaching it through playback marks the
        // task complete and notifies the listener.
        if (seeked) {
            task.completed = false;
            return;
        }
        task.completed = true;
        DependencyListener listener = task.owner;
        if (listener != null) {
            listener.onDependencyComplete();
        }
    }
}
