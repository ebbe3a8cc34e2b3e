package unnamed;

/**
 * Enters a cue that was added while the playhead already lies inside it: dispatches the cue's
 * enter callback at the given position, with the manager's paused state.
 */
final class PendingEnterTask implements Runnable {
  private final CueRangeManager manager;
  private final PlaybackCue cue;
  private final long position;

  PendingEnterTask(CueRangeManager manager, PlaybackCue cue, long position) {
    this.manager = manager;
    this.cue = cue;
    this.position = position;
  }

  @Override
  public void run() {
    cue.dispatchStateChange(manager.isTrackingPaused(), false, false, position);
  }
}
